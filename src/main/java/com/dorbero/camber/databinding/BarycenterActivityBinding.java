/*
 * Abstract data binding for the barycenter screen layout. It holds final references to the
 * layout's id views and the included keyboard binding, plus two bindable variables: a view model
 * and a show-menu flag. The inflate overloads without a component pass the default component to
 * the deprecated overloads, which inflate the fixed layout, and bind casts an existing view's
 * binding to this type. A concrete subclass implements the two setters and the rebind.
 */
package com.dorbero.camber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.camber.R;
import com.dorbero.camber.model.barycenter.BarycenterViewModel;

/**
 * Binding for R.layout.c_barycenter_activity. Each final view field is filled once by the
 * constructor and never reassigned, so callers can keep these references for the life of the
 * binding.
 */
public abstract class BarycenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBattery;

  /**
   * ivLeft and ivRight, like ivPreLeft and ivPreRight, are separate views set from separate
   * constructor arguments of the same type.
   */
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPostArrow;

  @NonNull
  public final ImageView ivPreArrow;

  @NonNull
  public final ImageView ivPreLeft;

  @NonNull
  public final ImageView ivPreRight;

  @NonNull
  public final ImageView ivRight;

  /**
   * Bindable variable set through setViewModel. The layout expressions read their data from this
   * model, so it may be null until it is assigned.
   */
  @Bindable
  protected BarycenterViewModel mViewModel;

  /**
   * Boxed Boolean, so it can be null before the first setIsShowMenu call. Callers unboxing the
   * result of getIsShowMenu must handle that case.
   */
  @Bindable
  protected Boolean mIsShowMenu;

  /**
   * Binding of an included layout rather than a plain view. Its own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutKeyboardBinding keyboard;

  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LinearLayout lay1;

  @NonNull
  public final LinearLayout layBattery;

  @NonNull
  public final LinearLayout layHint;

  @NonNull
  public final LinearLayout layHint2;

  /**
   * layNav1 to layNav4 are ImageViews despite the lay prefix, unlike the layType fields, which are
   * LinearLayouts.
   */
  @NonNull
  public final ImageView layNav1;

  @NonNull
  public final ImageView layNav2;

  @NonNull
  public final ImageView layNav3;

  @NonNull
  public final ImageView layNav4;

  @NonNull
  public final RelativeLayout layPost;

  @NonNull
  public final LinearLayout layPostArrow;

  @NonNull
  public final RelativeLayout layPre;

  @NonNull
  public final LinearLayout layPreArrow;

  @NonNull
  public final LinearLayout layTotal;

  @NonNull
  public final LinearLayout layType1;

  @NonNull
  public final LinearLayout layType2;

  @NonNull
  public final LinearLayout layType3;

  @NonNull
  public final LinearLayout layType4;

  /**
   * The toolbar is a HorizontalScrollView, so its content scrolls sideways.
   */
  @NonNull
  public final HorizontalScrollView toolbar;

  /**
   * Argument order must match the order in which the concrete subclass passes views. Two views of
   * the same type swapped here would compile but bind to the wrong fields.
   */
  protected BarycenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBattery, ImageView ivLeft, ImageView ivPostArrow,
      ImageView ivPreArrow, ImageView ivPreLeft, ImageView ivPreRight, ImageView ivRight,
      LayoutKeyboardBinding keyboard, RelativeLayout lay, LinearLayout lay1,
      LinearLayout layBattery, LinearLayout layHint, LinearLayout layHint2, ImageView layNav1,
      ImageView layNav2, ImageView layNav3, ImageView layNav4, RelativeLayout layPost,
      LinearLayout layPostArrow, RelativeLayout layPre, LinearLayout layPreArrow,
      LinearLayout layTotal, LinearLayout layType1, LinearLayout layType2, LinearLayout layType3,
      LinearLayout layType4, HorizontalScrollView toolbar) {
    // _localFieldCount sets how many observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as given, with no checks. The @NonNull on the fields holds only if the
    // subclass passes every view.
    this.ivBack = ivBack;
    this.ivBattery = ivBattery;
    this.ivLeft = ivLeft;
    this.ivPostArrow = ivPostArrow;
    this.ivPreArrow = ivPreArrow;
    this.ivPreLeft = ivPreLeft;
    this.ivPreRight = ivPreRight;
    this.ivRight = ivRight;
    this.keyboard = keyboard;
    this.lay = lay;
    this.lay1 = lay1;
    this.layBattery = layBattery;
    this.layHint = layHint;
    this.layHint2 = layHint2;
    this.layNav1 = layNav1;
    this.layNav2 = layNav2;
    this.layNav3 = layNav3;
    this.layNav4 = layNav4;
    this.layPost = layPost;
    this.layPostArrow = layPostArrow;
    this.layPre = layPre;
    this.layPreArrow = layPreArrow;
    this.layTotal = layTotal;
    this.layType1 = layType1;
    this.layType2 = layType2;
    this.layType3 = layType3;
    this.layType4 = layType4;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BarycenterViewModel viewModel);

  @Nullable
  public BarycenterViewModel getViewModel() {
    // Returns the last model stored by the subclass's setViewModel, or null before any call.
    return mViewModel;
  }

  /**
   * Implemented by the subclass. Null is accepted, so layout expressions reading the flag must
   * cope with it.
   */
  public abstract void setIsShowMenu(@Nullable Boolean isShowMenu);

  @Nullable
  public Boolean getIsShowMenu() {
    // Returns whatever was last stored, null included.
    return mIsShowMenu;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params
   * and the view is not added to it.
   */
  @NonNull
  public static BarycenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns the component set for the whole app, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarycenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal ties this class to R.layout.c_barycenter_activity. Inflating any other layout
    // through it is not possible.
    return ViewDataBinding.<BarycenterActivityBinding>inflateInternal(inflater, R.layout.c_barycenter_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BarycenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view's layout params from XML are not applied until it is
    // added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BarycenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is returned detached.
    return ViewDataBinding.<BarycenterActivityBinding>inflateInternal(inflater, R.layout.c_barycenter_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated barycenter_activity layout, or the cast in the
   * overload below fails.
   */
  public static BarycenterActivityBinding bind(@NonNull View view) {
    // Uses the app-wide default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BarycenterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout's id and casts the result to
    // this type.
    return (BarycenterActivityBinding)bind(component, view, R.layout.c_barycenter_activity);
  }
}
