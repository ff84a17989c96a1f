/*
 * Abstract binding for the g_dialog_photo layout. It has no variables and exposes four views as
 * final fields: a root RelativeLayout, a cancel LinearLayout and two TextViews. Its static
 * factories route to inflateInternal or bind with that layout id.
 */
package com.dorbero.gps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbero.gps.R;

public abstract class GDialogPhotoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lay;

  @NonNull
  public final LinearLayout layCancel;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  /**
   * The subclass passes in views it found in the inflated tree; each field is assigned once here.
   */
  protected GDialogPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lay, LinearLayout layCancel, TextView tvCamera, TextView tvGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lay = lay;
    this.layCancel = layCancel;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
  }

  @NonNull
  public static GDialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GDialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GDialogPhotoBinding>inflateInternal(inflater, R.layout.g_dialog_photo, root, attachToRoot, component);
  }

  @NonNull
  public static GDialogPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GDialogPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<GDialogPhotoBinding>inflateInternal(inflater, R.layout.g_dialog_photo, null, false, component);
  }

  public static GDialogPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GDialogPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from g_dialog_photo.
    return (GDialogPhotoBinding)bind(component, view, R.layout.g_dialog_photo);
  }
}
