/*
 * Fills one row of a knowledge-atlas list from a KnowledgeGraph item. setData stores the item and
 * marks it dirty, and the data-binding framework later calls executeBindings, which reads the
 * item's position, viewed flag, current flag, name and number and writes them into the views. The
 * position chooses the layout: parity decides whether the left or right half shows, the last digit
 * of a non-negative position makes one of ten connector or stub views visible, and position zero
 * shows the start block. The viewed flag chooses colors and backgrounds, and the current flag
 * shows or hides both marker images. Pending work is tracked in mDirtyFlags, which is read and
 * cleared under this object's lock.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.KnowledgeGraph;

/**
 * Concrete binding for the atlas item. It adds fields for views the parent constructor does not
 * take and binds its one variable, a KnowledgeGraph, onto all of them.
 */
public class ItemKnowleageAtlasBindingImpl extends ItemKnowleageAtlasBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the array that mapBindings fills. Only slots 20 to 25 are
     * found by id; the constructor reads slots 0 to 19 as well.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match an index the constructor reads: 20 is cast to the
        // AutoRelativeLayout argument, 22 to the plain View argument, and 21, 23, 24 and 25 to
        // ImageView arguments.
        sViewsWithIds.put(R.id.root_right, 20);
        sViewsWithIds.put(R.id.bg, 21);
        sViewsWithIds.put(R.id.start_padding, 22);
        sViewsWithIds.put(R.id.start, 23);
        sViewsWithIds.put(R.id.left_flag, 24);
        sViewsWithIds.put(R.id.right_flag, 25);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout rootLayout;
    /**
     * Visible only when position % 10 == 9.
     */
    @NonNull
    public final android.view.View topLine;
    /**
     * Visible for even positions; odd positions show leftRootLayout instead.
     */
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout rightLayout;
    /**
     * Visible only when position % 10 == 0.
     */
    @NonNull
    public final android.view.View topDot;
    /**
     * Visible only when position % 10 == 6.
     */
    @NonNull
    public final android.view.View bottomDot;
    /**
     * Visible only when position % 10 == 2.
     */
    @NonNull
    public final android.view.View middleLine;
    /**
     * Visible only when position % 10 == 8.
     */
    @NonNull
    public final android.view.View bottomLine;
    /**
     * Visible only when position % 10 == 4.
     */
    @NonNull
    public final android.view.View centerLine;
    /**
     * Visible only while the item reports isCurrent.
     */
    @NonNull
    public final android.widget.ImageView rightCurrentFlag;
    /**
     * Shows the item's num, colored by its viewed flag, on the right half.
     */
    @NonNull
    public final android.widget.TextView rightNum;
    /**
     * Shows the same num as rightNum, on the left half.
     */
    @NonNull
    public final android.widget.TextView leftNum;
    @NonNull
    public final android.widget.ImageView leftCurrentFlag;
    /**
     * Visible only when position % 10 == 5.
     */
    @NonNull
    public final android.view.View stubTop;
    /**
     * Visible only when position % 10 == 1.
     */
    @NonNull
    public final android.view.View stubMiddle;
    /**
     * Visible only when position % 10 == 7.
     */
    @NonNull
    public final android.view.View stubBottom;
    /**
     * Visible only when position % 10 == 3.
     */
    @NonNull
    public final android.view.View stubEnd;

    /**
     * Walks the root's view tree once through mapBindings and passes the filled slot array to the
     * constructor below.
     */
    public ItemKnowleageAtlasBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 26 must exceed the highest slot index used, 25; a smaller size would
        // leave out views the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the layout places there, so a view of another class in a slot
     * throws ClassCastException.
     */
    public ItemKnowleageAtlasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (com.zhy.autolayout.AutoLinearLayout) bindings[2]
            , (com.zhy.autolayout.AutoRelativeLayout) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[22]
            );
        // Clearing each bound view's tag removes the marker the layout used to place that view in
        // the slot array, so the tag reads null afterwards.
        this.leftText.setTag(null);
        this.startLayout.setTag(null);
        this.rootLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topLine = (android.view.View) bindings[10];
        this.topLine.setTag(null);
        this.rightLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[11];
        this.rightLayout.setTag(null);
        this.topDot = (android.view.View) bindings[12];
        this.topDot.setTag(null);
        this.bottomDot = (android.view.View) bindings[13];
        this.bottomDot.setTag(null);
        this.middleLine = (android.view.View) bindings[14];
        this.middleLine.setTag(null);
        this.bottomLine = (android.view.View) bindings[15];
        this.bottomLine.setTag(null);
        this.centerLine = (android.view.View) bindings[16];
        this.centerLine.setTag(null);
        this.rightCurrentFlag = (android.widget.ImageView) bindings[17];
        this.rightCurrentFlag.setTag(null);
        this.rightNum = (android.widget.TextView) bindings[19];
        this.rightNum.setTag(null);
        this.leftNum = (android.widget.TextView) bindings[4];
        this.leftNum.setTag(null);
        this.leftCurrentFlag = (android.widget.ImageView) bindings[5];
        this.leftCurrentFlag.setTag(null);
        this.stubTop = (android.view.View) bindings[6];
        this.stubTop.setTag(null);
        this.stubMiddle = (android.view.View) bindings[7];
        this.stubMiddle.setTag(null);
        this.stubBottom = (android.view.View) bindings[8];
        this.stubBottom.setTag(null);
        this.stubEnd = (android.view.View) bindings[9];
        this.stubEnd.setTag(null);
        this.rightText.setTag(null);
        this.leftRootLayout.setTag(null);
        // Stores this binding as the root's tag so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind; without it the views keep their layout defaults until
        // setData is called.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x2 alone. That is enough because executeBindings treats 0x1
     * and 0x2 the same, since both fall in its 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock so the framework can schedule executeBindings without holding
        // this object's monitor.
        requestRebind();
    }

    /**
     * True while any bit is pending, including the all-ones starting value before the
     * constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 4 is accepted. Any other id returns false and changes nothing, and a
     * non-KnowledgeGraph value for id 4 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setData((org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.KnowledgeGraph) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; executeBindings then renders the zero/false/null defaults.
     */
    @Override
    public void setData(@Nullable org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.bean.KnowledgeGraph Data) {
        // The field is written before the dirty bit so the next executeBindings pass reads the new
        // item.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses property id 4, the same id that setVariable accepts, so listeners see the change
        // under that id.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes every view value from one snapshot of mData and then applies them all at once, but
     * only if bit 0x1 or 0x2 was pending.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setData that runs after this
        // point sets its bit again and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when data is null. A null item renders as position 0, not viewed
        // and not current, with null text, so the start block, the top dot and the right half are
        // shown.
        boolean dataIsCurrent = false;
        java.lang.String dataPointname = null;
        java.lang.String dataNum = null;
        int dataViewed = 0;
        int dataPosition = 0;
        KnowledgeGraph data = mData;
        Drawable leftTextBackground = null;
        Drawable rightTextBackground = null;
        int leftTextColor = 0;
        int leftNumColor = 0;
        int rightNumColor = 0;
        int rightTextColor = 0;
        int currentFlagVisibility = 0;
        int startLayoutVisibility = 0;
        int rootLeftVisibility = 0;
        int rightLayoutVisibility = 0;
        int topDotVisibility = 0;
        int stubMiddleVisibility = 0;
        int middleLineVisibility = 0;
        int stubEndVisibility = 0;
        int centerLineVisibility = 0;
        int stubTopVisibility = 0;
        int bottomDotVisibility = 0;
        int stubBottomVisibility = 0;
        int bottomLineVisibility = 0;
        int topLineVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // Each getter is read once here so that every view is computed from the same
                // values.
                if (data != null) {
                    // read data.position
                    dataPosition = data.getPosition();
                    // read data.pointname
                    dataPointname = data.getPointname();
                    // read data.viewed
                    dataViewed = data.getViewed();
                    // read data.num
                    dataNum = data.getNum();
                    // read data.isCurrent
                    dataIsCurrent = data.isCurrent();
                }
            // The bits ORed into the local copy here and in the blocks below record which branch
            // each condition took. Only the 0x3 mask decides whether the views are written.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsCurrent) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }


                // read (data.position) % (10)
                int positionMod10 = (dataPosition) % (10);
                // read data.position == 0
                boolean positionIsZero = (dataPosition) == (0);
                // read (data.position) % (2)
                int positionMod2 = (dataPosition) % (2);
                // read data.viewed == 1
                boolean dataViewedIsOne = (dataViewed) == (1);
                // read data.isCurrent? View.VISIBLE : View.GONE
                currentFlagVisibility = ((dataIsCurrent) ? (View.VISIBLE) : (View.GONE));
            // Position zero is tested on its own because it also satisfies the % 10 == 0 and
            // even-parity checks; it is the only value that shows startLayout.
            if((dirtyFlags & 0x3L) != 0) {
                if(positionIsZero) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            // Only viewed == 1 counts as viewed; any other value, such as 0, 2 or -1, gets the
            // normal backgrounds and the read_no color.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataViewedIsOne) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read (data.position) % (10) == 3
                boolean positionMod10Is3 = ((positionMod10) == (3));
                // read (data.position) % (10) == 7
                boolean positionMod10Is7 = ((positionMod10) == (7));
                // read (data.position) % (10) == 0
                boolean positionMod10Is0 = ((positionMod10) == (0));
                // read (data.position) % (10) == 4
                boolean positionMod10Is4 = ((positionMod10) == (4));
                // read (data.position) % (10) == 8
                boolean positionMod10Is8 = ((positionMod10) == (8));
                // read (data.position) % (10) == 1
                boolean positionMod10Is1 = ((positionMod10) == (1));
                // read (data.position) % (10) == 9
                boolean positionMod10Is9 = ((positionMod10) == (9));
                // read (data.position) % (10) == 5
                boolean positionMod10Is5 = ((positionMod10) == (5));
                // read (data.position) % (10) == 2
                boolean positionMod10Is2 = ((positionMod10) == (2));
                // read (data.position) % (10) == 6
                boolean positionMod10Is6 = ((positionMod10) == (6));
                // read (data.position) % (2) == 1
                boolean positionMod2Is1 = ((positionMod2) == (1));
                // read (data.position) % (2) == 0
                boolean positionMod2Is0 = ((positionMod2) == (0));
                // read data.position == 0 ? View.VISIBLE : View.GONE
                startLayoutVisibility = ((positionIsZero) ? (View.VISIBLE) : (View.GONE));
                // read data.viewed == 1 ? @drawable/atlas_left_pre : @drawable/atlas_left_normal
                leftTextBackground = AppCompatResources.getDrawable(this.leftText.getContext(), ((dataViewedIsOne) ? (R.drawable.atlas_left_pre) : (R.drawable.atlas_left_normal)));
                // read data.viewed == 1 ? @color/atlas_read_yes : @color/atlas_read_no
                leftTextColor = ((dataViewedIsOne) ? (getColorFromResource(this.leftText, R.color.atlas_read_yes)) : (getColorFromResource(this.leftText, R.color.atlas_read_no)));
                // Each color is looked up through its own view's context, using the same two color
                // resources as the left text.
                leftNumColor = ((dataViewedIsOne) ? (getColorFromResource(this.leftNum, R.color.atlas_read_yes)) : (getColorFromResource(this.leftNum, R.color.atlas_read_no)));
                rightNumColor = ((dataViewedIsOne) ? (getColorFromResource(this.rightNum, R.color.atlas_read_yes)) : (getColorFromResource(this.rightNum, R.color.atlas_read_no)));
                rightTextColor = ((dataViewedIsOne) ? (getColorFromResource(this.rightText, R.color.atlas_read_yes)) : (getColorFromResource(this.rightText, R.color.atlas_read_no)));
                // read data.viewed == 1 ? @drawable/atlas_right_pre : @drawable/atlas_right_normal
                rightTextBackground = AppCompatResources.getDrawable(this.rightText.getContext(), ((dataViewedIsOne) ? (R.drawable.atlas_right_pre) : (R.drawable.atlas_right_normal)));
            // Worked example: position 27 gives 27 % 10 = 7 and 27 % 2 = 1, so stubBottom is the
            // only digit-driven view shown, leftRootLayout shows and rightLayout is gone. A
            // negative position such as -3 gives -3 % 10 = -3 in Java, which matches no digit, and
            // -3 % 2 = -1, so neither half is shown.
            if((dirtyFlags & 0x3L) != 0) {
                if(positionMod10Is3) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(positionMod10Is7) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(positionMod10Is0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(positionMod10Is4) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(positionMod10Is8) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(positionMod10Is1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(positionMod10Is9) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(positionMod10Is5) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(positionMod10Is2) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(positionMod10Is6) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(positionMod2Is1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(positionMod2Is0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read (data.position) % (10) == 0 ? View.VISIBLE : View.GONE
                topDotVisibility = ((positionMod10Is0) ? (View.VISIBLE) : (View.GONE));
                // read (data.position) % (10) == 8 ? View.VISIBLE : View.GONE
                bottomLineVisibility = ((positionMod10Is8) ? (View.VISIBLE) : (View.GONE));
                // read (data.position) % (10) == 2 ? View.VISIBLE : View.GONE
                middleLineVisibility = ((positionMod10Is2) ? (View.VISIBLE) : (View.GONE));
                // read (data.position) % (10) == 6 ? View.VISIBLE : View.GONE
                bottomDotVisibility = ((positionMod10Is6) ? (View.VISIBLE) : (View.GONE));
                // read (data.position) % (10) == 3 ? View.VISIBLE : View.GONE
                stubEndVisibility = ((positionMod10Is3) ? (View.VISIBLE) : (View.GONE));
                // read (data.position) % (10) == 7 ? View.VISIBLE : View.GONE
                stubBottomVisibility = ((positionMod10Is7) ? (View.VISIBLE) : (View.GONE));
                // read (data.position) % (10) == 4 ? View.VISIBLE : View.GONE
                centerLineVisibility = ((positionMod10Is4) ? (View.VISIBLE) : (View.GONE));
                // read (data.position) % (10) == 9 ? View.VISIBLE : View.GONE
                topLineVisibility = ((positionMod10Is9) ? (View.VISIBLE) : (View.GONE));
                // read (data.position) % (10) == 5 ? View.VISIBLE : View.GONE
                stubTopVisibility = ((positionMod10Is5) ? (View.VISIBLE) : (View.GONE));
                // read (data.position) % (2) == 0 ? View.VISIBLE : View.GONE
                rightLayoutVisibility = ((positionMod2Is0) ? (View.VISIBLE) : (View.GONE));
                // read (data.position) % (10) == 1 ? View.VISIBLE : View.GONE
                stubMiddleVisibility = ((positionMod10Is1) ? (View.VISIBLE) : (View.GONE));
                // read (data.position) % (2) == 1 ? View.VISIBLE : View.GONE
                rootLeftVisibility = ((positionMod2Is1) ? (View.VISIBLE) : (View.GONE));
        }
        // The same mask as above, so the views are written only in a pass where the values were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

                // The left text gets its background, color and pointname together; the right text
                // receives the same values at its own side.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.leftText, leftTextBackground);
                this.leftText.setTextColor(leftTextColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftText, dataPointname);
                // Only position 0 shows the start block; every other position hides it.
                this.startLayout.setVisibility(startLayoutVisibility);
                this.topLine.setVisibility(topLineVisibility);
                this.rightLayout.setVisibility(rightLayoutVisibility);
                this.topDot.setVisibility(topDotVisibility);
                this.bottomDot.setVisibility(bottomDotVisibility);
                this.middleLine.setVisibility(middleLineVisibility);
                this.bottomLine.setVisibility(bottomLineVisibility);
                this.centerLine.setVisibility(centerLineVisibility);
                // Both current-flag images share one visibility; which one is seen depends on the
                // side shown by leftRootLayout and rightLayout.
                this.rightCurrentFlag.setVisibility(currentFlagVisibility);
                // Both number views receive the same num, and only the one on the visible half is
                // seen.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightNum, dataNum);
                this.rightNum.setTextColor(rightNumColor);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftNum, dataNum);
                this.leftNum.setTextColor(leftNumColor);
                this.leftCurrentFlag.setVisibility(currentFlagVisibility);
                this.stubTop.setVisibility(stubTopVisibility);
                this.stubMiddle.setVisibility(stubMiddleVisibility);
                this.stubBottom.setVisibility(stubBottomVisibility);
                this.stubEnd.setVisibility(stubEndVisibility);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rightText, rightTextBackground);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightText, dataPointname);
                this.rightText.setTextColor(rightTextColor);
                // leftRootLayout shows for odd positions and rightLayout for even ones, so each item
                // shows one side only.
                this.leftRootLayout.setVisibility(rootLeftVisibility);
        }
    }
    // dirty flag: bit 0x1 is set when data changes, bit 0x2 by invalidateAll
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
