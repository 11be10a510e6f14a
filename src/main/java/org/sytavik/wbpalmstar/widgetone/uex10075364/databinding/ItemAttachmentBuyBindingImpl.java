/*
 * Fills the buy-attachment row from a FileObject: texts for name, size, price, balances and
 * download count, a button background, and the visibility of several parts chosen from the
 * object's values. setFileInfo stores the object, sets bit 0x1 and requests a rebind;
 * invalidateAll replaces the bits with 0x4. executeBindings takes and clears the bits under lock
 * and, when 0x1 or 0x4 is set, reads every getter once, derives the conditional values, then
 * writes all views in one block. Because the constructor ends in invalidateAll, a new binding
 * always runs one full pass.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

import unnamed.AttachmentUtil;
import unnamed.CoverImageBinder;

public class ItemAttachmentBuyBindingImpl extends ItemAttachmentBuyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Six views found only by id take slots 17 to 22, after slots 0 to 16 used by tagged
        // views.
        sViewsWithIds.put(R.id.iv_attachment, 17);
        sViewsWithIds.put(R.id.ll_size, 18);
        sViewsWithIds.put(R.id.tv_svip_desc, 19);
        sViewsWithIds.put(R.id.tv_join_svip, 20);
        sViewsWithIds.put(R.id.ll_get_bbs_coin, 21);
        sViewsWithIds.put(R.id.ll_get_pgc, 22);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final android.widget.TextView tvFileName;
    @NonNull
    public final android.widget.TextView tvSize;
    @NonNull
    public final android.widget.TextView tvPriceString;
    @NonNull
    public final android.widget.TextView tvNeedTpgc;
    @NonNull
    public final android.widget.LinearLayout llNotBuyable;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvHaveTpgc;
    @NonNull
    public final android.widget.TextView tvSvipRenew;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvPayPgc;
    @NonNull
    public final android.widget.TextView tvDownNum;
    @NonNull
    public final android.widget.TextView tvDeductPoints;

    public ItemAttachmentBuyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots in all: 0 to 16 from layout tags, 17 to 22 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ItemAttachmentBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class views come from mixed slots, for example llRenewal from 9, tvDiscountPgc from
        // 5, tvBuy from 15 and tvPostName from 1; these tagged ones also receive bound values
        // below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            );
        // Views passed to the base constructor are reached through the inherited fields, so only
        // their tags are cleared here.
        this.llRenewal.setTag(null);
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llNotBuyable = (android.widget.LinearLayout) bindings[12];
        this.llNotBuyable.setTag(null);
        this.tvBalance = (android.widget.TextView) bindings[13];
        this.tvBalance.setTag(null);
        this.tvBuy.setTag(null);
        this.tvDeductPoints = (android.widget.TextView) bindings[8];
        this.tvDeductPoints.setTag(null);
        this.tvDiscountPgc.setTag(null);
        this.tvDownNum = (android.widget.TextView) bindings[7];
        this.tvDownNum.setTag(null);
        this.tvFileName = (android.widget.TextView) bindings[2];
        this.tvFileName.setTag(null);
        this.tvHaveTpgc = (android.widget.TextView) bindings[14];
        this.tvHaveTpgc.setTag(null);
        this.tvNeedTpgc = (android.widget.TextView) bindings[11];
        this.tvNeedTpgc.setTag(null);
        this.tvPayPgc = (android.widget.TextView) bindings[6];
        this.tvPayPgc.setTag(null);
        this.tvPostName.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[4];
        this.tvPrice.setTag(null);
        this.tvPriceString = (android.widget.TextView) bindings[10];
        this.tvPriceString.setTag(null);
        this.tvSize = (android.widget.TextView) bindings[3];
        this.tvSize.setTag(null);
        this.tvSvipRenew = (android.widget.TextView) bindings[16];
        this.tvSvipRenew.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit 0x4 replaces any pending bits; the 0x5 mask in executeBindings
                // matches it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id of fileInfo and 8 that of util; any other id returns false.
        if (6 == variableId) {
            setFileInfo((org.peldedex.bbs.objects.FileObject) variable);
        }
        else if (8 == variableId) {
            setUtil((AttachmentUtil) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFileInfo(@Nullable org.peldedex.bbs.objects.FileObject FileInfo) {
        this.mFileInfo = FileInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 6, then schedules a rebind through the base class.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setUtil(@Nullable AttachmentUtil Util) {
        this.mUtil = Util;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under lock, so a setter running during binding leaves its bit
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.peldedex.bbs.objects.FileObject fileInfo = mFileInfo;
        // These defaults are what the views get when fileInfo is null: false, 0 and null.
        boolean fileInfoIsBuyable = false;
        int fileInfoIntDownNum = 0;
        int fileInfoIntDownNumViewGONELlRenewalAndroidVISIBLELlRenewalAndroidGONELlRenewalAndroidVISIBLELlRenewal = 0;
        java.lang.String fileInfoPriceString = null;
        java.lang.String fileInfoSvipRenewHtml = null;
        java.lang.String fileInfoThreadSubject = null;
        java.lang.String fileInfoSize = null;
        java.lang.String fileInfoPayPgc = null;
        java.lang.String fileInfoNeedTpgc = null;
        java.lang.String fileInfoDiscountPgc = null;
        java.lang.String fileInfoHaveTpgc = null;
        Drawable tvBuyAndroidDrawableSelectorSvipPayBtnTvBuyAndroidDrawableSelectorSvipPayBtnDisable = null;
        int fileInfoIsBuyableViewGONEViewVISIBLE = 0;
        int fileInfoDiscountPgcEquals0ViewGONEViewVISIBLE = 0;
        java.lang.String discountPgcTvDiscountPgc = null;
        java.lang.String fileInfoHaveDownNum = null;
        java.lang.String fileInfoBalance = null;
        int fileInfoSvipRenewHtmlViewGONETvSvipRenewAndroidVISIBLETvSvipRenewAndroidGONETvSvipRenewAndroidVISIBLETvSvipRenew = 0;
        java.lang.String groupThreadSubject = null;
        java.lang.String fileInfoFileName = null;

        // 0x5 is the fileInfo bit plus the full-rebind bit; a pending 0x1 gives 0x1 & 0x5 = 0x1,
        // so the values are read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null fileInfo every string stays null, isBuyable stays false and
                // intDownNum stays 0, which settles each branch below.
                if (fileInfo != null) {
                    // read fileInfo.priceString
                    fileInfoPriceString = fileInfo.getPriceString();
                    // read fileInfo.discountPgc
                    fileInfoDiscountPgc = fileInfo.getDiscountPgc();
                    // read fileInfo.haveDownNum
                    fileInfoHaveDownNum = fileInfo.getHaveDownNum();
                    // read fileInfo.needTpgc
                    fileInfoNeedTpgc = fileInfo.getNeedTpgc();
                    // read fileInfo.isBuyable
                    fileInfoIsBuyable = fileInfo.isBuyable();
                    // read fileInfo.threadSubject
                    fileInfoThreadSubject = fileInfo.getThreadSubject();
                    // read fileInfo.size
                    fileInfoSize = fileInfo.getSize();
                    // read fileInfo.payPgc
                    fileInfoPayPgc = fileInfo.getPayPgc();
                    // read fileInfo.fileName
                    fileInfoFileName = fileInfo.getFileName();
                    // read fileInfo.svipRenewHtml
                    fileInfoSvipRenewHtml = fileInfo.getSvipRenewHtml();
                    // read fileInfo.haveTpgc
                    fileInfoHaveTpgc = fileInfo.getHaveTpgc();
                    // read fileInfo.balance
                    fileInfoBalance = fileInfo.getBalance();
                    // read fileInfo.intDownNum
                    fileInfoIntDownNum = fileInfo.getIntDownNum();
                }
            // isBuyable picks the buy button background and hides llNotBuyable: true gives the
            // enabled selector and GONE, false gives the disabled selector and VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                // Sets the local branch bits listed in the flag mapping for the chosen isBuyable
                // case.
                if(fileInfoIsBuyable) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read fileInfo.isBuyable ? @drawable/selector_svip_pay_btn : @drawable/selector_svip_pay_btn_disable
                tvBuyAndroidDrawableSelectorSvipPayBtnTvBuyAndroidDrawableSelectorSvipPayBtnDisable = fileInfoIsBuyable ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvBuy.getContext(), R.drawable.selector_svip_pay_btn) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvBuy.getContext(), R.drawable.selector_svip_pay_btn_disable);
                // read fileInfo.isBuyable ? View.GONE : View.VISIBLE
                fileInfoIsBuyableViewGONEViewVISIBLE = ((fileInfoIsBuyable) ? (View.GONE) : (View.VISIBLE));
                // read ("来自："+fileInfo.threadSubject)
                groupThreadSubject = ("来自："+fileInfoThreadSubject);
            // read "0".equals(fileInfo.discountPgc)
            boolean fileInfoDiscountPgcEquals0 = "0".equals(fileInfoDiscountPgc);
            // read "".equals(fileInfo.svipRenewHtml)
            boolean fileInfoSvipRenewHtmlEquals = "".equals(fileInfoSvipRenewHtml);
            // read fileInfo.intDownNum > 0
            boolean fileInfoIntDownNumGt0 = fileInfoIntDownNum > 0;
            // discountPgc equal to "0" hides both discount views; any other value shows them, for
            // example "15" yields the prefix, 15 and the suffix, and null yields the text null
            // between them.
            if((dirtyFlags & 0x5L) != 0) {
                if(fileInfoDiscountPgcEquals0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // An empty svipRenewHtml hides tvSvipRenew; null does not equal "" so a null value
            // keeps it visible.
            if((dirtyFlags & 0x5L) != 0) {
                if(fileInfoSvipRenewHtmlEquals) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // A positive intDownNum hides llRenewal: 3 gives GONE, while 0, a negative count or a
            // missing fileInfo gives VISIBLE.
            if((dirtyFlags & 0x5L) != 0) {
                if(fileInfoIntDownNumGt0) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read "".equals(fileInfo.svipRenewHtml) ? View.GONE : View.VISIBLE
                fileInfoSvipRenewHtmlViewGONETvSvipRenewAndroidVISIBLETvSvipRenewAndroidGONETvSvipRenewAndroidVISIBLETvSvipRenew = ((fileInfoSvipRenewHtmlEquals) ? (View.GONE) : (View.VISIBLE));
                // read "0".equals(fileInfo.discountPgc) ? View.GONE : View.VISIBLE
                fileInfoDiscountPgcEquals0ViewGONEViewVISIBLE = ((fileInfoDiscountPgcEquals0) ? (View.GONE) : (View.VISIBLE));
                // read ("抵扣"+fileInfo.discountPgc+"通用积分")
                discountPgcTvDiscountPgc = ("抵扣" + fileInfoDiscountPgc) + ("通用积分");
                // read fileInfo.intDownNum > 0 ? View.GONE : View.VISIBLE
                fileInfoIntDownNumViewGONELlRenewalAndroidVISIBLELlRenewalAndroidGONELlRenewalAndroidVISIBLELlRenewal = ((fileInfoIntDownNumGt0) ? (View.GONE) : (View.VISIBLE));
        }
        // All writes use the same 0x5 test as the reads, so views change only in a pass that read
        // fresh values.
        if ((dirtyFlags & 0x5L) != 0) {

            // llRenewal visibility depends only on intDownNum, not on isBuyable.
            this.llRenewal.setVisibility(fileInfoIntDownNumViewGONELlRenewalAndroidVISIBLELlRenewalAndroidGONELlRenewalAndroidVISIBLELlRenewal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, fileInfoBalance);
            // The drawable was loaded through AppCompatResources with tvBuy's context, one of the
            // two selectors chosen by isBuyable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBuy, tvBuyAndroidDrawableSelectorSvipPayBtnTvBuyAndroidDrawableSelectorSvipPayBtnDisable);
            // tvDeductPoints and tvDiscountPgc share one visibility value, so they always show or
            // hide together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeductPoints, discountPgcTvDiscountPgc);
            this.tvDeductPoints.setVisibility(fileInfoDiscountPgcEquals0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountPgc, fileInfoDiscountPgc);
            this.tvDiscountPgc.setVisibility(fileInfoDiscountPgcEquals0ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDownNum, fileInfoHaveDownNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileName, fileInfoFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHaveTpgc, fileInfoHaveTpgc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeedTpgc, fileInfoNeedTpgc);
            // Inverse of isBuyable: shown when the file cannot be bought or fileInfo is null.
            this.llNotBuyable.setVisibility(fileInfoIsBuyableViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayPgc, fileInfoPayPgc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostName, groupThreadSubject);
            // tvPrice and tvPriceString both receive the same priceString.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, fileInfoPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceString, fileInfoPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSize, fileInfoSize);
            // Visibility is set first, then the raw svipRenewHtml string goes to
            // CoverImageBinder.setHtmlText for this view.
            this.tvSvipRenew.setVisibility(fileInfoSvipRenewHtmlViewGONETvSvipRenewAndroidVISIBLETvSvipRenewAndroidGONETvSvipRenewAndroidVISIBLETvSvipRenew);
            CoverImageBinder.setHtmlText(this.tvSvipRenew, fileInfoSvipRenewHtml);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fileInfo
        flag 1 (0x2L): util
        flag 2 (0x4L): null
        flag 3 (0x8L): fileInfo.buyable false
        flag 4 (0x10L): fileInfo.buyable true
        flag 5 (0x20L): "".equals(fileInfo.svipRenewHtml) false
        flag 6 (0x40L): "".equals(fileInfo.svipRenewHtml) true
        flag 7 (0x80L): "0".equals(fileInfo.discountPgc) false
        flag 8 (0x100L): "0".equals(fileInfo.discountPgc) true
        flag 9 (0x200L): fileInfo.buyable false
        flag 10 (0x400L): fileInfo.buyable true
        flag 11 (0x800L): fileInfo.intDownNum > 0 false
        flag 12 (0x1000L): fileInfo.intDownNum > 0 true
    flag mapping end*/
}
