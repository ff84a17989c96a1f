package com.dorbero.camber;

/**
 * BR是一个由注解处理器生成的类，用于在DataBinding过程中标识布局文件中的变量和表达式。
 * 它是DataBinding库的一部分，帮助开发者更方便地访问和绑定数据。
 * 每个字段对应一个绑定变量或方法，在布局文件中通过 @{} 表达式使用
 */
public class BR {

  /**
   * The value 0 is reserved for _all, so every named variable below takes a distinct id from 1
   * upward.
   */
  public static final int _all = 0; // 特殊标识符，用于匹配所有变量

  /**
   * Ids here are looked up by int value, so two fields must never share a number, and renumbering
   * one changes which variable a binding notifies.
   */
  public static final int KeyboardCommand = 1; // 用于定义键盘命令的绑定

  public static final int airModel = 2; // 用于定义空气模式的绑定

  public static final int ariModel = 3; // 用于定义另一个空气模式的绑定

  public static final int backClick = 4; // 用于定义返回点击的绑定

  public static final int bean = 5; // 用于定义Bean对象的绑定

  public static final int checkCommand = 6; // 用于定义检查命令的绑定

  public static final int data = 7; // 用于定义数据的绑定

  public static final int focusCommand = 8; // 用于定义焦点命令的绑定

  public static final int isShowMenu = 9; // 用于定义是否显示菜单的绑定

  public static final int isSuccess = 10; // 用于定义是否成功的绑定

  public static final int item = 11; // 用于定义项目的绑定

  public static final int lengthUnit = 12; // 用于定义长度单位的绑定

  public static final int name = 13; // 用于定义名称的绑定

  public static final int res = 14; // 用于定义结果或资源的绑定

  public static final int title = 15; // 用于定义标题的绑定

  public static final int toolbarViewModel = 16; // 用于定义工具栏视图模型的绑定

  public static final int viewModel = 17; // 用于定义视图模型的绑定
}
