/*
 * Connects the layout whose root is a LinearLayout holding 37 tagged child views to the binding
 * base class. The static table maps each view id to a slot number. The two-argument constructor
 * has mapBindings fill a 38-slot array from the view tree, then passes the slots to the superclass
 * in the order of its parameters. Binding state is a single dirty-flag long guarded by this
 * object's monitor: invalidateAll sets it and requests a rebind, and executeBindings only clears
 * it because the layout has no expressions or variables.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public class FragmentMineBindingImpl extends org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentMineBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is no include table.
        sIncludes = null;
        // Keys are view resource ids and values are slots in the bindings array. Slot 0 is kept
        // for the root, so the children take slots 1 through 37.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting, 1);
        sViewsWithIds.put(R.id.rl_unlogin, 2);
        sViewsWithIds.put(R.id.photo, 3);
        sViewsWithIds.put(R.id.login, 4);
        sViewsWithIds.put(R.id.rl_login, 5);
        sViewsWithIds.put(R.id.login_photo, 6);
        sViewsWithIds.put(R.id.tv_user_center_user_name, 7);
        sViewsWithIds.put(R.id.msg1, 8);
        sViewsWithIds.put(R.id.rl_qiandao, 9);
        sViewsWithIds.put(R.id.qiandao, 10);
        sViewsWithIds.put(R.id.yiqiandao, 11);
        sViewsWithIds.put(R.id.jingyan, 12);
        sViewsWithIds.put(R.id.tv_user_center_money, 13);
        sViewsWithIds.put(R.id.msg2, 14);
        sViewsWithIds.put(R.id.common_coin, 15);
        sViewsWithIds.put(R.id.jingpinpeixun, 16);
        sViewsWithIds.put(R.id.my_section, 17);
        // Slot numbers are only positions in the array; the superclass constructor below takes
        // them in a different order.
        sViewsWithIds.put(R.id.ll_contact_kefu, 18);
        sViewsWithIds.put(R.id.ll_redeem_mine, 19);
        sViewsWithIds.put(R.id.ll_ebook, 20);
        sViewsWithIds.put(R.id.wodetiezi, 21);
        sViewsWithIds.put(R.id.wodexiaoxi, 22);
        sViewsWithIds.put(R.id.ll_wodexiaoxi, 23);
        sViewsWithIds.put(R.id.iv_wodexiaoxi, 24);
        sViewsWithIds.put(R.id.tv_wodexiaoxi, 25);
        sViewsWithIds.put(R.id.wodeshouchang, 26);
        sViewsWithIds.put(R.id.wodexiazai, 27);
        sViewsWithIds.put(R.id.guanzhuhaoyou, 28);
        sViewsWithIds.put(R.id.xiangmujiaoyi, 29);
        sViewsWithIds.put(R.id.jingguandayi, 30);
        sViewsWithIds.put(R.id.ll_svip, 31);
        sViewsWithIds.put(R.id.online_lessons, 32);
        sViewsWithIds.put(R.id.qiyezhaoping, 33);
        sViewsWithIds.put(R.id.qiuzhizhongxin, 34);
        sViewsWithIds.put(R.id.kaoshirili, 35);
        sViewsWithIds.put(R.id.zhishitupu, 36);
        // 37 is the highest slot, which is why mapBindings is asked for 38 slots. A new id given
        // slot 38 would need that size raised.
        sViewsWithIds.put(R.id.fujintanyou, 37);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and returns an Object[38] in which slot i holds the
        // view whose id maps to i, with the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order must match the superclass constructor's parameter list, not
        // the slot order. For example, the first view argument is slot 15 (common_coin, a
        // TextView). The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[32]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[36]
            );
        // Slot 0 is the root LinearLayout. It is kept here because the superclass has no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so a later
        // lookup from the view finds this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all 64 bits set. Only bit 0x1 is used afterward, and any
                // nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use to write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables. This stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding consists only of clearing the flag,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
