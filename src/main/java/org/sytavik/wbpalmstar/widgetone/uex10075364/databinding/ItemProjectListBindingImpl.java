/*
 * Concrete binding for one project list row: it copies four ProjectObject values into the row's
 * views and shows or hides the top image. setProject stores the object, sets bit 0x1 in
 * mDirtyFlags and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * later takes and clears the flags under the object's lock. When either bit is set, it reads the
 * project and writes every view in one pass. mDirtyFlags is the state shared between these calls,
 * so each access to it is synchronized.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import org.peldedex.bbs.objects.ProjectObject;

public class ItemProjectListBindingImpl extends ItemProjectListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull

  public final RelativeLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  public ItemProjectListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Maps the inflated tree into a five-slot array, one slot per bound view, with the root at
    // index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemProjectListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order fixes which view goes where: 4 is the date, 1 the top image, 3 the price and 2
    // the title, matching the parameter order of the abstract constructor.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears the binding tags that mapBindings used to find these views, leaving the views' tags
    // free.
    this.dateView.setTag(null);
    this.topImage.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.priceView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the row shows data, or the empty defaults, without any
    // setProject call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, because executeBindings treats either low bit as a full
      // refresh, so 0x2 alone is enough.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 4 is the only id this binding accepts; any other id returns false and leaves
    // state unchanged.
    if (4 == variableId) {
      setProject((ProjectObject) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProject(@Nullable ProjectObject Data) {
    this.mProject = Data;
    synchronized(this) {
      // The flag is set under the lock before the rebind request, so the scheduled executeBindings
      // sees the change.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding's variable 4 are notified before the views are refreshed.
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing in one locked step means a setProject arriving during the bind sets a
    // fresh flag for another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String projectBiaoti = null;
    String projectYusuan = null;
    int projectStatus = 0;
    boolean topImageVisibleAndProjectStatusEq1 = false;
    int projectJbnum = 0;
    String stringValueOfProjectJbnumIdRng = null;
    String projectDateLine = null;
    ProjectObject project = mProject;

    // Mask 0x3 covers both the setProject bit and the invalidateAll bit, and either one triggers a
    // full reread.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null project every local keeps its default: status 0, jbnum 0 and null texts.
        if (project != null) {
          // read project.biaoti
          projectBiaoti = project.getBiaoti();
          // read project.yusuan
          projectYusuan = project.getYusuan();
          // read project.status
          projectStatus = project.getStatus();
          // read project.dateLine
          projectDateLine = project.getDateLine();
          // read project.jbnum
          projectJbnum = project.getJbnum();
        }


        // read project.status == 1
        topImageVisibleAndProjectStatusEq1 = (projectStatus) == (1);
        // read String.valueOf(project.jbnum) + "人竞标 "
        stringValueOfProjectJbnumIdRng = String.valueOf(projectJbnum) + "人竞标 ";
        if((dirtyFlags & 0x3L) != 0) {
          if(topImageVisibleAndProjectStatusEq1) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }
    }
    if((dirtyFlags & 0x3L) != 0) {

      // The date text is the bid count, then the fixed suffix literal, then dateLine; for jbnum 3
      // it reads "3", the suffix, then the dateLine string.
      TextViewBindingAdapter.setText(this.dateView, stringValueOfProjectJbnumIdRng + projectDateLine);
      // The top image shows only when status equals 1. Any other status, including the
      // null-project default 0, gives GONE, so the image takes no space.
      this.topImage.setVisibility(((topImageVisibleAndProjectStatusEq1) ? (View.VISIBLE) : (View.GONE)));
      // yusuan and biaoti go to the price and title views as they are, with no formatting applied.
      TextViewBindingAdapter.setText(this.priceView, projectYusuan);
      TextViewBindingAdapter.setText(this.titleView, projectBiaoti);
    }
  }

}
