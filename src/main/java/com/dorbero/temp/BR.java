/*
 * Gives each bindable property name a fixed integer id. Id 0, _all, stands for a change to every
 * property of an object, and the other ids name variables such as viewModel.
 */
package com.dorbero.temp;

public class BR {
    /**
     * Observable fields report a whole-value change with this id.
     */
    public static final int _all = 0;

    public static final int KeyboardCommand = 1;

    public static final int airModel = 2;

    public static final int ariModel = 3;

    public static final int backClick = 4;

    public static final int bean = 5;

    public static final int checkCommand = 6;

    public static final int data = 7;

    public static final int focusCommand = 8;

    public static final int isShowMenu = 9;

    public static final int isSuccess = 10;

    public static final int item = 11;

    public static final int lengthUnit = 12;

    public static final int name = 13;

    public static final int res = 14;

    public static final int title = 15;

    public static final int toolbarViewModel = 16;

    public static final int viewModel = 17;
}
