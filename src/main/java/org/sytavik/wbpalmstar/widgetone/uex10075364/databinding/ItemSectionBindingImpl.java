/*
 * Binds one section item to a row with a name view, a subject view and a stats line. setSection
 * stores the item, raises dirty bit 0x1 and asks for a rebind. executeBindings later takes and
 * clears the bits under the object's lock, reads the item's getters, builds the text and writes it
 * to the views. The subject view is hidden when the subject is null or empty. A null section
 * leaves every read value null, so Java string concatenation builds the stats line from the
 * literal "null" for each missing part.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the section row; it holds the root and two unnamed text views, while
 * nameView comes from the superclass.
 */
public class ItemSectionBindingImpl extends ItemSectionBinding  {

    /**
     * Both lookup tables are null, so mapBindings finds all four views through their binding tags
     * rather than by id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shows the subject; its visibility follows whether the subject is empty.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Shows the combined thread, post and last-post text.
     */
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the number of view slots: 0 is the root LinearLayout, 1 the name view, 2 the
        // subject view and 3 the stats view, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it has been mapped, and setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views are filled even before any section is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with bit 0x2.
                // executeBindings tests 0x3, so this bit and setSection's 0x1 both lead to the
                // same full recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and routed to setSection; any other id changes nothing
        // and returns false.
        if (4 == variableId) {
            setSection((org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.model.bean.SectionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSection(@Nullable org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.model.bean.SectionItem Data) {
        this.mSection = Data;
        synchronized(this) {
            // OR keeps bit 0x2 if a full refresh is already pending. The views change only when
            // executeBindings runs after requestRebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to super is 0, so nothing inside a SectionItem is observed;
        // changing the item's data needs another setSection call.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a setSection that arrives during
            // the bind raises a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionName = null;
        java.lang.String sectionPosts = null;
        java.lang.String sectionThreads = null;
        boolean vboundViewSubjectWithEmptySubject = false;
        int boundViewSubject1 = 0;
        java.lang.String sectionV_lastpost = null;
        // Read once into a local, so the whole pass uses one item even if setSection runs
        // meanwhile.
        org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.model.bean.SectionItem section = mSection;
        java.lang.String boundViewSubject3 = null;
        java.lang.String EMPTY_TEXT = null;
        java.lang.String stringFormatIntPostAndPostsAndThreads = null;

        // True for both setSection (0x1) and invalidateAll (0x2); with neither bit set, nothing
        // below runs and the views keep their text.
        if ((dirtyFlags & 0x3L) != 0) {



                // read section
                if (section != null) {
                    // read section.threads
                    sectionThreads = section.getThreads();
                    // read section.posts
                    sectionPosts = section.getPosts();
                    // read section.v_lastpost
                    sectionV_lastpost = section.getV_lastpost();
                    // read section.name
                    sectionName = section.getName();
                    // read section.subject
                    boundViewSubject3 = section.getSubject();
                }


                // read (section.threads) + (thread count label)
                stringFormatIntPostAndPostsAndThreads = (sectionThreads) + (" \u4e3b\u9898\u6570   ");


                // read section.subject == null
                vboundViewSubjectWithEmptySubject = boundViewSubject3 == null;
            // Bits 0x10 and 0x20 go only on the local copy and decide whether the length check
            // below runs: a non-null subject gets 0x10, a null one gets 0x20.
            if((dirtyFlags & 0x3L) != 0) {
                if(vboundViewSubjectWithEmptySubject) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (((threads text) + (section.posts)) + (post count label)) + (section.v_lastpost)
                EMPTY_TEXT = (((stringFormatIntPostAndPostsAndThreads) + (sectionPosts)) + (" \u5e16\u5b50\u6570   ")) + (sectionV_lastpost);
        }

        // Only a non-null subject reaches the length test: "abc" gives 3, so not empty; "" gives
        // 0, so empty. A null subject skips this block and stays marked empty from the null test.
        if ((dirtyFlags & 0x10L) != 0) {

                // read section.subject.length()
                boundViewSubject1 = boundViewSubject3 != null ? boundViewSubject3.length() : 0;

            // read section.subject.length() == 0
            vboundViewSubjectWithEmptySubject = boundViewSubject1 == 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read section.subject == null ? true : section.subject.length() == 0
                vboundViewSubjectWithEmptySubject = vboundViewSubjectWithEmptySubject ? true : false;
            // 0x8 marks an empty subject and 0x4 a non-empty one, again only on the local copy;
            // neither bit is read later in this method.
            if((dirtyFlags & 0x3L) != 0) {
                if(vboundViewSubjectWithEmptySubject) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // an empty subject hides its view
                boundViewSubject1 = vboundViewSubjectWithEmptySubject ? View.GONE : View.VISIBLE;
        }
        // The same 0x3 test gates the writes, so the views are touched only on a full or
        // section-driven pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: subject "" gives GONE and subject "Notice" gives VISIBLE; the text is set
            // either way.
            this.mboundView2.setVisibility(boundViewSubject1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, boundViewSubject3);
            // Example: threads "12", posts "340" and last post "x" give "12", the first label,
            // "340", the second label and "x", joined in that order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, EMPTY_TEXT);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, sectionName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section
        flag 1 (0x2L): null
        flag 2 (0x4L): section.subject is not null and not empty
        flag 3 (0x8L): section.subject is null or empty
        flag 4 (0x10L): section.subject != null
        flag 5 (0x20L): section.subject == null
    flag mapping end*/
}
