package com.dorbero.warmer;

/**
 * <p>This class contains all binding adapter IDs used in the application.
 * <p>Any ID in this application has a unique value, regardless of its type.
 */
public class BR {
  /**
   * Holds the binding variable IDs for this module. Every ID is unique. Zero, "_all", refers to
   * every variable.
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
