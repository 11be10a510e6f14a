/*
 * Holds references to the views of the joinlearn_item_leave_word layout that code reaches by id:
 * the reply icon, the up flag, its container and the praise count. It also holds the LeaveWord the
 * layout displays. The static factories inflate that layout or wrap an existing view through
 * ViewDataBinding, and the forms without a component supply DataBindingUtil.getDefaultComponent().
 * getLeaveWord reads the stored LeaveWord, while setting it is left to the subclass so it can mark
 * the binding dirty.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zhy.autolayout.AutoLinearLayout;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.LeaveWord;

public abstract class JoinlearnItemLeaveWordBinding extends ViewDataBinding {
  /**
   * The constructor does not set this, so it stays null until setLeaveWord runs.
   */
  @Bindable
  public LeaveWord mLeaveWord;

  @NonNull
  public final ImageView commentReply;

  @NonNull
  public final ImageView flagUp;

  @NonNull
  public final AutoLinearLayout llUp;

  @NonNull
  public final TextView praiseNum;

  /**
   * Only the four id-referenced views come in here; the other views filled from the LeaveWord are
   * held by the subclass.
   */
  public JoinlearnItemLeaveWordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView commentReply, ImageView flagUp, AutoLinearLayout llUp,
      TextView praiseNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentReply = commentReply;
    this.flagUp = flagUp;
    this.llUp = llUp;
    this.praiseNum = praiseNum;
  }

  @NonNull
  public static JoinlearnItemLeaveWordBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinlearnItemLeaveWordBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflate: there is no parent, so the root gets no layout params from one.
    return (JoinlearnItemLeaveWordBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.joinlearn_item_leave_word, null, false, bindingComponent);
  }

  @NonNull
  public static JoinlearnItemLeaveWordBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttached(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JoinlearnItemLeaveWordBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a non-null root, the root view's layout params come from it even when attachToRoot is
    // false.
    return (JoinlearnItemLeaveWordBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.joinlearn_item_leave_word, root, attachToRoot, bindingComponent);
  }

  public static JoinlearnItemLeaveWordBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoinlearnItemLeaveWordBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an existing view of this layout instead of inflating one; unlike the inflate methods,
    // it is not marked @NonNull.
    return (JoinlearnItemLeaveWordBinding)ViewDataBinding.bind(bindingComponent, view,
        R.layout.joinlearn_item_leave_word);
  }

  /**
   * The implementation stores the value and schedules a rebind; null is accepted.
   */
  public abstract void setLeaveWord(@Nullable LeaveWord leaveWord);

  @Nullable
  public LeaveWord getLeaveWord() {
    return mLeaveWord;
  }
}
