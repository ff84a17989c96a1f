/*
 * Gives typed access to the views of the weight_activity layout and holds its two bound variables,
 * a WeightViewModel and a Boolean menu flag. Callers get an instance in one of two ways. The
 * inflate methods create the layout, and bind wraps a view already inflated from it. Both routes
 * go through ViewDataBinding, with either the default binding component or one the caller passes.
 * The two setters are abstract and left to a subclass, while the getters return whatever is held
 * in the protected fields.
 */
package com.dorbero.airplane.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.airplane.R;
import com.dorbero.airplane.model.weight.WeightViewModel;

public abstract class WeightActivityBinding extends ViewDataBinding {

    /**
     * Each public final view field is assigned once in the constructor and stays fixed for the
     * life of the binding; the annotation declares none of them null.
     */
    @NonNull
    public final ImageView ivBattery;

    @NonNull
    public final RelativeLayout lay;

    @NonNull
    public final LinearLayout layBattery;

    @NonNull
    public final ImageView layNav1;

    @NonNull
    public final ImageView layNav2;

    @NonNull
    public final ImageView layNav3;

    @NonNull
    public final LinearLayout laySingle;

    @NonNull
    public final LinearLayout layType1;

    @NonNull
    public final LinearLayout layType2;

    @NonNull
    public final LinearLayout layType3;

    @NonNull
    public final LinearLayout toolbar;

    /**
     * The bindable fields are protected so a concrete setter can store into them; getViewModel and
     * getIsShowMenu read them directly.
     */
    @Bindable
    protected WeightViewModel mViewModel;

    @Bindable
    protected Boolean mIsShowMenu;

    /**
     * Hands the binding component, root view and count of observable slots to ViewDataBinding,
     * then keeps the views the subclass found in the layout.
     */
    protected WeightActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView ivBattery, RelativeLayout lay, LinearLayout layBattery, ImageView layNav1,
                                    ImageView layNav2, ImageView layNav3, LinearLayout laySingle, LinearLayout layType1,
                                    LinearLayout layType2, LinearLayout layType3, LinearLayout toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBattery = ivBattery;
        this.lay = lay;
        this.layBattery = layBattery;
        this.layNav1 = layNav1;
        this.layNav2 = layNav2;
        this.layNav3 = layNav3;
        this.laySingle = laySingle;
        this.layType1 = layType1;
        this.layType2 = layType2;
        this.layType3 = layType3;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable WeightViewModel viewModel);

    @Nullable
    public WeightViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setIsShowMenu(@Nullable Boolean isShowMenu);

    @Nullable
    public Boolean getIsShowMenu() {
        return mIsShowMenu;
    }

    /**
     * Inflates weight_activity under root with the default binding component; the view is attached
     * to root only when attachToRoot is true.
     */
    @NonNull
    public static WeightActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeightActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot,
                                                @Nullable Object component) {
        return ViewDataBinding.<WeightActivityBinding>inflateInternal(inflater, R.layout.weight_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    public static WeightActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeightActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return ViewDataBinding.<WeightActivityBinding>inflateInternal(inflater, R.layout.weight_activity, null, false, component);
    }

    /**
     * Wraps a view already inflated from weight_activity; the cast assumes the view came from that
     * layout.
     */
    public static WeightActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeightActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (WeightActivityBinding) bind(component, view, R.layout.weight_activity);
    }
}
