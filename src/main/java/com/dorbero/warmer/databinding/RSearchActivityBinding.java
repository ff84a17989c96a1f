/*
 * Abstract base binding for the search screen layout. It holds final references to five views that
 * have ids, plus the view model slot. Its static factories either inflate r_search_activity or
 * attach to a view that already exists. Every factory ends in inflateInternal or bind with a fixed
 * layout id, so callers always get back an object typed as this class. The concrete subclass
 * supplies the view references and the rebind logic.
 */
package com.dorbero.warmer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.warmer.R;
import com.dorbero.warmer.model.search.SearchViewModel;

/**
 * Base binding for the search screen layout. It exposes the id-tagged views and the
 * SearchViewModel variable.
 */
public abstract class RSearchActivityBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Only the subclass's setViewModel writes this field, and that method also raises the viewModel
   * change notice, so assigning the field directly skips both the notice and the rebind.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  /**
   * Assigned once in the constructor from the view array that the subclass maps; none of these
   * references ever changes for the life of the binding.
   */
  public final RelativeLayout connectSuccessLl;

  public final ImageView iv;

  public final RelativeLayout searchRl;

  public final ImageView serviceIv;

  public final TextView topTv;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may register;
   * the search subclass passes 0.
   */
  protected RSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout connectSuccessLl, ImageView iv, RelativeLayout searchRl, ImageView serviceIv,
      TextView topTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectSuccessLl = connectSuccessLl;
    this.iv = iv;
    this.searchRl = searchRl;
    this.serviceIv = serviceIv;
    this.topTv = topTv;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind; the toolbar only
   * refreshes on the next binding pass.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    // Returns the last value given to setViewModel, which may be null.
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static RSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever is installed globally through DataBindingUtil, which may
    // be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the two-argument form below, and the layout id is fixed, so
   * no other layout can come out of this class.
   */
  @NonNull
  @Deprecated
  public static RSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RSearchActivityBinding>inflateInternal(inflater, R.layout.r_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like inflating with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and not attached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<RSearchActivityBinding>inflateInternal(inflater, R.layout.r_search_activity, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated, for example through setContentView; no new views
   * are created.
   */
  public static RSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from r_search_activity. bind looks up the
    // binding for that layout id.
    return (RSearchActivityBinding)bind(component, view, R.layout.r_search_activity);
  }
}
