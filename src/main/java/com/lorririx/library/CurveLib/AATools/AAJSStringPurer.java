/*
 * Escapes a function's source so it can sit inside a quoted string.
 */
package com.lorririx.library.CurveLib.AATools;

/**
 * Makes a JavaScript function text fit into the chart options JSON as one string.
 */
public class AAJSStringPurer {

    /**
     * Wraps the function in parentheses and puts it on one line with its quotes and backslashes
     * escaped.
     */
    public static String pureAnonymousJSFunctionString(String JSFunctionStr) {
        String pureJSFunctionStr = "(" + JSFunctionStr + ")";
        // Backslashes are doubled first. If this ran after the quote step, it would double the
        // backslashes just added, so a"b would come out as a\\"b instead of a\"b.
        pureJSFunctionStr = pureJSFunctionStr.replace("\\", "\\\\");
        pureJSFunctionStr = pureJSFunctionStr.replace("\"", "\\\"");
        pureJSFunctionStr = pureJSFunctionStr.replace("'", "\\'");
        pureJSFunctionStr = pureJSFunctionStr.replace("\n", "");
        pureJSFunctionStr = pureJSFunctionStr.replace("\r", "");
        pureJSFunctionStr = pureJSFunctionStr.replace("\t", "");
        return pureJSFunctionStr;
    }
}
