/*
 * Fills the chapter-info screen from a ChapterInfo. setData stores the model, sets dirty bit 0x1
 * and asks for a rebind; executeBindings later copies the model's strings into twelve views in one
 * pass. mapBindings finds the views once and puts them in a 37-slot array: slot 0 is the root,
 * slots 1 to 12 are the views that get bound values, and slots 13 to 36 come from the id table and
 * are passed to the parent. The dirtyFlags field, guarded by synchronized blocks on this, is the
 * state that the setters and the binding pass share.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.ChapterInfo;

import unnamed.CoverImageBinder;

public class JoinlearnActivityChapterInfoBindingImpl extends JoinlearnActivityChapterInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to a fixed slot from 13 up; these views are found by id and receive no
        // bound values in this class.
        sViewsWithIds.put(R.id.bar, 13);
        sViewsWithIds.put(R.id.sv, 14);
        sViewsWithIds.put(R.id.ll_play, 15);
        sViewsWithIds.put(R.id.play_flag, 16);
        sViewsWithIds.put(R.id.last_sv, 17);
        sViewsWithIds.put(R.id.ll_leave_word, 18);
        sViewsWithIds.put(R.id.recycler, 19);
        sViewsWithIds.put(R.id.padding1, 20);
        sViewsWithIds.put(R.id.padding2, 21);
        sViewsWithIds.put(R.id.ll_bottom_play, 22);
        sViewsWithIds.put(R.id.avatar, 23);
        sViewsWithIds.put(R.id.title, 24);
        sViewsWithIds.put(R.id.audiotime, 25);
        sViewsWithIds.put(R.id.chapter, 26);
        sViewsWithIds.put(R.id.play_progress, 27);
        sViewsWithIds.put(R.id.videoProgess, 28);
        sViewsWithIds.put(R.id.btn, 29);
        sViewsWithIds.put(R.id.rl_read, 30);
        sViewsWithIds.put(R.id.ll_edit, 31);
        sViewsWithIds.put(R.id.ll_collect, 32);
        sViewsWithIds.put(R.id.iv_collect, 33);
        sViewsWithIds.put(R.id.tv_collect, 34);
        sViewsWithIds.put(R.id.read, 35);
        sViewsWithIds.put(R.id.rl_subscibe, 36);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView chapterTitleView;
    @NonNull
    public final android.widget.TextView authorView;
    @NonNull
    public final android.widget.TextView dateView;
    @NonNull
    public final android.widget.TextView titleSubView;
    @NonNull
    public final android.widget.TextView audioTimeView;
    @NonNull
    public final android.widget.TextView audioCountView;
    @NonNull
    public final android.widget.TextView authorSubView;

    public JoinlearnActivityChapterInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is one past the highest slot used (36), so every index the constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public JoinlearnActivityChapterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // bindings[25] becomes audioTime, bindings[1] becomes listPic and bindings[11] becomes
        // webView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
            , (org.peldedex.bbs.base.widget.StatusBarPaddingView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[12]
            , (org.sytavik.wbpalmstar.widgetone.uex10075364.widget.MyScrollView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[34]
            , (org.peldedex.bbs.widget.VideoProgressView) bindings[28]
            , (org.peldedex.bbs.base.widget.ProgressWebView) bindings[11]
            );
        // Clears the tag on each view that executeBindings writes to, including listPic, subscibe,
        // teacherAvatar and webView, which the parent holds.
        this.listPic.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[10];
        this.titleView.setTag(null);
        this.chapterTitleView = (android.widget.TextView) bindings[2];
        this.chapterTitleView.setTag(null);
        this.authorView = (android.widget.TextView) bindings[4];
        this.authorView.setTag(null);
        this.dateView = (android.widget.TextView) bindings[5];
        this.dateView.setTag(null);
        this.titleSubView = (android.widget.TextView) bindings[6];
        this.titleSubView.setTag(null);
        this.audioTimeView = (android.widget.TextView) bindings[7];
        this.audioTimeView.setTag(null);
        this.audioCountView = (android.widget.TextView) bindings[8];
        this.audioCountView.setTag(null);
        this.authorSubView = (android.widget.TextView) bindings[9];
        this.authorSubView.setTag(null);
        this.subscibe.setTag(null);
        this.teacherAvatar.setTag(null);
        this.webView.setTag(null);
        // Records this binding on the root view before invalidateAll requests the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4, which the 0x5 mask in executeBindings treats like a data change,
                // so a full pass runs even while data is null.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the same id that setData passes to notifyPropertyChanged and id 3 goes to
        // setCourseTitle; any other id leaves variableSet false.
        if (4 == variableId) {
            setData((org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.ChapterInfo) variable);
        }
        else if (3 == variableId) {
            setCourseTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseTitle(@Nullable String CourseTitle) {
        this.courseTitle = CourseTitle;
    }

    @Override
    public void setData(@Nullable org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.bean.ChapterInfo Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x1 marks data as changed and is set before requestRebind, so the scheduled pass
            // sees it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and resets the flags under the lock, so a setData that arrives during the pass
        // leaves a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChapterInfo data = this.data;
        String dataTeacherAvatar = null;
        String dataContent = null;
        String dataSort = null;
        String dataAuthor = null;
        String dataAudiotime = null;
        String dataTitle = null;
        String dataDateline = null;
        String dataPrice = null;
        String dataAudiolistencount = null;
        String dataList_pic = null;
        String stringEDingYueDataPrice = null;
        String stringADataAudiolistencountIBoFang = null;
        String chapterTitleText = null;

        // rebind when the data changed or everything was invalidated
        if ((dirtyFlags & 0x5L) != 0) {
                // When data is null every local stays null, but the concatenations below still
                // run.
                if (data != null) {
                    dataTeacherAvatar = data.getTeacher_avatar();
                    dataContent = data.getContent();
                    dataSort = data.getSort();
                    dataAuthor = data.getAuthor();
                    dataAudiotime = data.getAudiotime();
                    dataTitle = data.getTitle();
                    dataDateline = data.getDateline();
                    dataPrice = data.getPrice();
                    dataAudiolistencount = data.getAudiolistencount();
                    dataList_pic = data.getList_pic();
                }

                // Java string concatenation turns a null operand into "null", so a null price or
                // listen count appears as that text rather than throwing.
                stringEDingYueDataPrice = "订阅：¥" + dataPrice;
                stringADataAudiolistencountIBoFang = dataAudiolistencount + "已播放";
                // With sort "3" and title "Intro", chapterTitleText becomes "第3讲 | Intro"; with
                // null data it becomes "第null讲 | null".
                chapterTitleText = "第" + dataSort + "讲 | " + dataTitle;
        }
        // Uses the same mask as above, so the views are written exactly when the values were
        // recomputed; when data is null they receive null for the fields taken from the model.
        if ((dirtyFlags & 0x5L) != 0) {
            // CoverImageBinder receives image URLs for listPic and teacherAvatar, and the content
            // string for webView.
            CoverImageBinder.loadImage(this.listPic, dataList_pic);
            // titleView and titleSubView both show dataTitle, and authorView and authorSubView
            // both show dataAuthor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chapterTitleView, chapterTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorView, dataAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, dataDateline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleSubView, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioTimeView, dataAudiotime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.audioCountView, stringADataAudiolistencountIBoFang);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorSubView, dataAuthor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscibe, stringEDingYueDataPrice);
            CoverImageBinder.loadImage(this.teacherAvatar, dataTeacherAvatar);
            CoverImageBinder.loadContent(this.webView, dataContent);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
