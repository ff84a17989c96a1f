package com.lorririx.library.binding.pointnumview;

import com.lorririx.library.view.PointNumView;

/**
 * 描述：波纹动画的ViewAdapter
 */

public final class ViewAdapter {

    /**
     *
     * @param view view
     * @param size 点的数量
     */
    public static void setRippleAnimation(PointNumView view,int size){
        // size is passed through as the point count.
        view.setPoint(size);
    }

}
