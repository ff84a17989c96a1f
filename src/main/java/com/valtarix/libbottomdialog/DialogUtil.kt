/*
 * Declares an empty singleton object with no members.
 */
package com.valtarix.libbottomdialog

object DialogUtil {
}
