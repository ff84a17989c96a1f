// Stand-in for me.jessyan.autosize.internal.CustomAdapt (AndroidAutoSize, not served by any registry
// here): the interface a screen implements to give its own design size (Java-method form, as the
// library declares it).
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** true: the design size is a width; false: a height. */
    boolean isBaseOnWidth();

    /** The design size in dp. */
    float getSizeInDp();
}
