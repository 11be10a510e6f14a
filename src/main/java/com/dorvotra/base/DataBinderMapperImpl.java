/*
 * Maps layout resource IDs and root-view tags to generated binding classes for two layouts,
 * base_dialog_photo_choose and base_item_load_move. A layout ID is first turned into a local code
 * through LAYOUT_ID_MAP. The root view's tag must then equal the expected "layout/<name>_0"
 * string, and only then is a binding built. LayoutIdLookup covers the reverse direction, from tag
 * to layout ID, and BrIdNames turns binding-variable IDs into names. All three tables are filled
 * in static initializers, so they are complete before any method can run.
 */
package com.dorvotra.base;

import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.BaseDialogPhotoChooseBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.BaseItemLoadMoveBindingImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not one of these layouts".
   */
  public static final int LAYOUT_DIALOG_PHOTO_CHOOSE = 1;

  public static final int LAYOUT_ITEM_LOAD_MOVE = 2;

  public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(2);

  static {
    LAYOUT_ID_MAP.put(R.layout.base_dialog_photo_choose, LAYOUT_DIALOG_PHOTO_CHOOSE);
    LAYOUT_ID_MAP.put(R.layout.base_item_load_move, LAYOUT_ITEM_LOAD_MOVE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For a layout ID not in the map this is 0, the branch is skipped and the method returns null.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag written on the layout root says which layout and which variant the view was
      // inflated from, so a view without a tag cannot be matched.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOG_PHOTO_CHOOSE: {
          // Only the "_0" tag is accepted for each layout; any other tag throws instead of
          // producing a binding of the wrong type.
          if("layout/base_dialog_photo_choose_0".equals(tag)) {
            return new BaseDialogPhotoChooseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_dialog_photo_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM_LOAD_MOVE: {
          if("layout/base_item_load_move_0".equals(tag)) {
            return new BaseItemLoadMoveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for base_item_load_move is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and no layout has a case here, so the result is null
      // even when the tag is present.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // For example, "layout/base_item_load_move_0" gives R.layout.base_item_load_move, while a null
    // or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // ID 0 gives "_all" and ID 1 gives "data"; any other ID gives null from SparseArray.get.
    return BrIdNames.namesById.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base-adapters mapper so that its bindings are found as well.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdNames {
    public static final SparseArray<String> namesById = new SparseArray<String>(2);
    static {
      namesById.put(0, "_all");
      namesById.put(1, "data");
    }
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(2);
    static {
      idsByTag.put("layout/base_dialog_photo_choose_0", R.layout.base_dialog_photo_choose);
      idsByTag.put("layout/base_item_load_move_0", R.layout.base_item_load_move);
    }
  }
}
