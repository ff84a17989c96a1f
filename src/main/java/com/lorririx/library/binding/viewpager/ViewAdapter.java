/*
 * Binding adapter that moves a ViewPager straight to the page index bound to setCurrentItem
 * whenever that value changes.
 */
package com.lorririx.library.binding.viewpager;

import androidx.databinding.BindingAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * viewpager设置
 */
public class ViewAdapter {
    //setCurrentItem对应的是xml中的property属性
    //requireAll如果为true，就代表着这两个参数都必须要写，否则编译报错
    @BindingAdapter(value = {"setCurrentItem"}, requireAll = false)
    public static void setCurrentItem(ViewPager viewPager, int item) {
        viewPager.setCurrentItem(item, false);//false表示：不需要滑动动画
    }

}
