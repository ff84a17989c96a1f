/*
 * Answers the data-binding lookups for this module. Both layout tables are empty, so both
 * getDataBinder overloads return null and getLayoutId returns 0 for every tag. convertBrIdToString
 * translates ids 0 to 17 into their variable names. Anything else is left to the single dependency
 * mapper that collectDependencies returns.
 */
package com.lorririx.ble;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The ble module has no data-binding layouts, so this mapper maps none; it only answers for its BR
 * ids and hands the rest to its dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for an unknown tag; that null is turned into 0 instead of being
    // unboxed, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 17, so callers get null there; for
    // example 17 gives "viewModel".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The capacity 18 matches the ids 0 through 17 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "KeyboardCommand");
      sKeys.put(2, "airModel");
      sKeys.put(3, "ariModel");
      sKeys.put(4, "backClick");
      sKeys.put(5, "bean");
      sKeys.put(6, "checkCommand");
      sKeys.put(7, "data");
      sKeys.put(8, "focusCommand");
      sKeys.put(9, "isShowMenu");
      sKeys.put(10, "isSuccess");
      sKeys.put(11, "item");
      sKeys.put(12, "lengthUnit");
      sKeys.put(13, "name");
      sKeys.put(14, "res");
      sKeys.put(15, "title");
      sKeys.put(16, "toolbarViewModel");
      sKeys.put(17, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
