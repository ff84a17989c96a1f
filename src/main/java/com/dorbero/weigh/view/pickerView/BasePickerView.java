/*
 * The overlay is inflated once in the constructor and later only attached to or removed from the
 * activity's content view. show, isShowing and dismiss all work off whether rootView currently has
 * a parent.
 */
package com.dorbero.weigh.view.pickerView;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorbero.weigh.R;

/**
 * Base of the bottom pickers: a dimmed overlay laid over the activity's content, holding the
 * picker's own views in contentContainer. Tapping the overlay outside the picker closes it.
 */
public class BasePickerView {
    protected Context context;
    protected ViewGroup contentContainer;
    private final ViewGroup decorView;
    private final ViewGroup rootView;

    public BasePickerView(Context context) {
        this.context = context;
        // context must be an Activity; any other Context makes this cast throw ClassCastException.
        decorView = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        // attachToRoot is false, so the overlay takes layout params from the content view without
        // being shown yet.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.w_pickerview_layout_basepickerview, decorView, false);
        contentContainer = rootView.findViewById(R.id.content_container);
        rootView.findViewById(R.id.outmost_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public View findViewById(int id) {
        // Searches only the picker's container, so subclasses must inflate their views into
        // contentContainer before looking them up.
        return contentContainer.findViewById(id);
    }

    public void show() {
        // Needed because adding a view that already has a parent throws IllegalStateException.
        if (isShowing()) {
            return;
        }
        decorView.addView(rootView);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    public void dismiss() {
        decorView.removeView(rootView);
    }
}
