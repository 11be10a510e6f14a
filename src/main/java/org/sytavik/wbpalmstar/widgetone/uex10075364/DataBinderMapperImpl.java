/*
 * Maps Android layout resource ids to the binding classes for the app's data-bound layouts, and
 * converts between view tags, layout ids and binding-property names. A lookup starts in
 * getDataBinder. The static INTERNAL_ID_TO_IDS table turns an R.layout id into a dense internal id
 * from 1 to 167, and that id picks one of four bindGroup methods in blocks of 50. The chosen
 * switch compares the root view's tag with one exact string before it constructs the matching
 * binding implementation. The nested LayoutTagIds table maps the other way, from tag string to
 * R.layout id, and BrNames turns small binding-property ids into names. All tables are filled once
 * in static initializers and only read afterwards.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityAppointmentBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityAtlasListBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityAttachmentBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityAttendanceReacordBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityCashAttachmentBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityCoursePalyBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityFeedbackBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityJoinOnlineLessonHomeBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityJoinOnlineLessonIndexBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityMessageBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityNewMainBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityOfflineCourseAllBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityOfflineCourseAskBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityOfflineCourseChooseCampusBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityOfflineCourseDayBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityOfflineCourseInfoBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityOfflineCourseMapBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityOnlineCourseSearchBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityOnlineLessonsBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivitySectionBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivitySectionPostListBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityServeInfoBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivityShareBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ActivitySvipBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.BaseDialogBindPhoneBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.BaseDialogPhotoChooseBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.BaseItemLoadMoveBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogApplyOnlineLessonBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogAttachmentBuyFailBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogAttachmentDownloadDescBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogAttachmentGroupQrcodeBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogAttchmentWebviewBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogBiddingRankBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogContentEditBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogCourseCommentReplyBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogEbookCommentBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogFlowPoolAttachmentBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogFlowPoolAwardBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogFlowPoolGiveCourseBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogFlowPoolInviteGroupBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogFlowPoolQuestionBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogOfflineCourseAppointmentBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogOfflineCourseAskBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogOfflineCourseAskSuccessBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogOnlineLessonAttendanceGuideBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogOnlineLessonEditCheckInBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogOnlineLessonExplainBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogOnlineLessonRepostBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogOnlineLessonSignInBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogOnlineLessonSignInGuideBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogPostAttachmentInfoBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogPostBuyVipBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogPrivacyAgreementBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogProjectBuyBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogProjectCommentBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogProjectInfoSystemBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogProjectServePayBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogProjectViewContactBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogRedeemAddressBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogRedeemConcatSellerBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogRedeemConfirmPayBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogRedeemCustomerServiceBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogRedeemEndTipsBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogRedeemHelpBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogRedeemIdentifyVerifyBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogRedeemPublishSaveBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogRedeemTipBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogRedeemUploadBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogRedeemViewCretBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogSelectVipDateBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogShareLinkBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogSvipAgreementBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogSvipRenewalBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogUnbindPhoneNotifyBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.DialogUpdateAppBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentEbookAllBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentEbookHomeBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentEbookPurchasedBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentEmptyBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentFindBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentMessageBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentMessageListBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentMineBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentOfflineCourseDayBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentOfflineCourseHomeBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentOfflineCourseHomeItemBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentOfflineCourseInfoItemBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentOfflineCoursePostItemBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentProjectListNewBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentRedeemHomeBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentRedeemHomeItemBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentRedeemMineGoodBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentSectionBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.FragmentServeListBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAtlasListBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentBoughtBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentBuyBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentBuySucceedBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentHtmlBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentNoCopyrightBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentRecommendBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttendanceRecordBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemBiddingRankBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemCourseCollectBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemDialogRecommendBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemDialogVipBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemEbookAllBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemEbookInfoCommentBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemEbookInfoHotBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemEbookPurchasedBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemKnowleageAtlasBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemLearnRecordsBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemOfflineCourseAllBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemOfflineCourseAppointmentBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemOfflineCourseAskBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemOfflineCourseChooseCampusBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemOfflineCourseChooseCampusNearbyBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemOfflineCourseChooseCampusOtherBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemOfflineCourseHomeBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemPostListOfflineCourseBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemProjectHeadServeBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemProjectInfoBidBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemProjectInfoDescBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemProjectInfoFootBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemProjectListBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemProjectListHeadBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemRedeemAddPhotoBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemRedeemGoodCollectBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemRedeemGoodPhotoBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemRedeemHomeBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemRedeemMineBoughtGoodBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemRedeemMinePublishGoodBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemRedeemMineSoldGoodBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemSectionBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemSendRepalyPostFaceBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemServeCerBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemServeEduBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemServeWorkBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemSubMainBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemSvipBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemSvipKindBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemSvipWelfareBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnActivityChapterInfoBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnActivityFreeTrialsListBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnActivityJoinlearnDescBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnActivityJoinlearnInfoBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnActivityKnowleageAtlasBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnActivityLeaveWordBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnActivitySearchBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnDialogAwardBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnDialogPaymentBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnFragmentImageOrWordBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnFragmentImageWordBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnFragmentKnowleageAltasBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnFragmentLearnCourseBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnFragmentLearnRecordsBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnFragmentListenAudioBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemJoinlearnChapterBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemKnowleageAtlas1BindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemKnowleageAtlas2BindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemLearnRecordsBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemLearnRecordsDateBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemLeaveWordBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemListenAudioBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemMainBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemReadImageTextBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.JoinlearnItemSearchBindingImpl;

/**
 * Instances keep no per-instance state, so every answer depends only on the static tables and the
 * arguments passed in. For an unknown layout id the binder lookups return null rather than
 * throwing. An exception is reserved for a registered layout whose root view has no tag or the
 * wrong tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each INTERNAL_ID_n constant holds exactly n, for n from 1 to 167. They are declared in
   * interleaved order (27, 79, 131, 28, 80, ...), and that order has no effect. Because they are
   * compile-time constants, the bindGroup switches can use them as case labels. If one value
   * changed without the matching put in the static block, the internal id that put produces would
   * match a different case or no case at all.
   */
  public static final int INTERNAL_ID_27 = 27;

  /**
   * 79 lies in the range 51 to 100, so getDataBinder computes (79 - 1) / 50 = 1 and sends it to
   * bindGroup2.
   */
  public static final int INTERNAL_ID_79 = 79;

  /**
   * 131 gives (131 - 1) / 50 = 2, so its case sits in bindGroup3.
   */
  public static final int INTERNAL_ID_131 = 131;

  public static final int INTERNAL_ID_28 = 28;

  public static final int INTERNAL_ID_80 = 80;

  public static final int INTERNAL_ID_132 = 132;

  public static final int INTERNAL_ID_29 = 29;

  public static final int INTERNAL_ID_81 = 81;

  public static final int INTERNAL_ID_133 = 133;

  public static final int INTERNAL_ID_30 = 30;

  public static final int INTERNAL_ID_82 = 82;

  public static final int INTERNAL_ID_134 = 134;

  public static final int INTERNAL_ID_31 = 31;

  public static final int INTERNAL_ID_83 = 83;

  public static final int INTERNAL_ID_135 = 135;

  public static final int INTERNAL_ID_32 = 32;

  public static final int INTERNAL_ID_84 = 84;

  public static final int INTERNAL_ID_136 = 136;

  public static final int INTERNAL_ID_33 = 33;

  public static final int INTERNAL_ID_85 = 85;

  public static final int INTERNAL_ID_137 = 137;

  public static final int INTERNAL_ID_34 = 34;

  public static final int INTERNAL_ID_86 = 86;

  public static final int INTERNAL_ID_138 = 138;

  public static final int INTERNAL_ID_35 = 35;

  public static final int INTERNAL_ID_87 = 87;

  public static final int INTERNAL_ID_139 = 139;

  public static final int INTERNAL_ID_36 = 36;

  public static final int INTERNAL_ID_88 = 88;

  public static final int INTERNAL_ID_140 = 140;

  public static final int INTERNAL_ID_37 = 37;

  public static final int INTERNAL_ID_89 = 89;

  public static final int INTERNAL_ID_141 = 141;

  public static final int INTERNAL_ID_38 = 38;

  public static final int INTERNAL_ID_90 = 90;

  public static final int INTERNAL_ID_142 = 142;

  public static final int INTERNAL_ID_39 = 39;

  public static final int INTERNAL_ID_91 = 91;

  public static final int INTERNAL_ID_143 = 143;

  public static final int INTERNAL_ID_40 = 40;

  public static final int INTERNAL_ID_92 = 92;

  public static final int INTERNAL_ID_144 = 144;

  public static final int INTERNAL_ID_41 = 41;

  public static final int INTERNAL_ID_93 = 93;

  public static final int INTERNAL_ID_145 = 145;

  public static final int INTERNAL_ID_42 = 42;

  public static final int INTERNAL_ID_94 = 94;

  public static final int INTERNAL_ID_146 = 146;

  public static final int INTERNAL_ID_43 = 43;

  public static final int INTERNAL_ID_95 = 95;

  public static final int INTERNAL_ID_147 = 147;

  public static final int INTERNAL_ID_44 = 44;

  public static final int INTERNAL_ID_96 = 96;

  public static final int INTERNAL_ID_148 = 148;

  public static final int INTERNAL_ID_45 = 45;

  public static final int INTERNAL_ID_97 = 97;

  public static final int INTERNAL_ID_149 = 149;

  public static final int INTERNAL_ID_46 = 46;

  public static final int INTERNAL_ID_98 = 98;

  /**
   * 150 gives (150 - 1) / 50 = 2 under integer division, which makes it the last case handled by
   * bindGroup3.
   */
  public static final int INTERNAL_ID_150 = 150;

  public static final int INTERNAL_ID_47 = 47;

  public static final int INTERNAL_ID_99 = 99;

  /**
   * 151 gives (151 - 1) / 50 = 3, so it is the first id routed to bindGroup4. That method holds
   * only the 17 ids from 151 through 167.
   */
  public static final int INTERNAL_ID_151 = 151;

  public static final int INTERNAL_ID_48 = 48;

  /**
   * 100 gives (100 - 1) / 50 = 1, so it is the last case of bindGroup2. 101 already moves on to
   * group 2.
   */
  public static final int INTERNAL_ID_100 = 100;

  public static final int INTERNAL_ID_152 = 152;

  public static final int INTERNAL_ID_49 = 49;

  /**
   * 101 gives (101 - 1) / 50 = 2, the first id handled by bindGroup3.
   */
  public static final int INTERNAL_ID_101 = 101;

  public static final int INTERNAL_ID_153 = 153;

  /**
   * 50 gives 49 / 50, which truncates to 0, so 50 is the last case of bindGroup1 rather than the
   * first of bindGroup2.
   */
  public static final int INTERNAL_ID_50 = 50;

  public static final int INTERNAL_ID_102 = 102;

  public static final int INTERNAL_ID_154 = 154;

  /**
   * 51 gives (51 - 1) / 50 = 1 and opens bindGroup2. Subtracting one first is what aligns the
   * blocks as 1-50, 51-100, 101-150 and 151-167 instead of 0-49, 50-99 and so on.
   */
  public static final int INTERNAL_ID_51 = 51;

  public static final int INTERNAL_ID_103 = 103;

  public static final int INTERNAL_ID_155 = 155;

  public static final int INTERNAL_ID_52 = 52;

  public static final int INTERNAL_ID_104 = 104;

  public static final int INTERNAL_ID_156 = 156;

  /**
   * No constant holds 0, and that gap matters. SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats any result not above zero as an unknown layout. An internal id
   * of 0 therefore could not be told apart from a miss.
   */
  public static final int INTERNAL_ID_1 = 1;

  public static final int INTERNAL_ID_53 = 53;

  public static final int INTERNAL_ID_105 = 105;

  public static final int INTERNAL_ID_157 = 157;

  public static final int INTERNAL_ID_2 = 2;

  public static final int INTERNAL_ID_54 = 54;

  public static final int INTERNAL_ID_106 = 106;

  public static final int INTERNAL_ID_158 = 158;

  public static final int INTERNAL_ID_3 = 3;

  public static final int INTERNAL_ID_55 = 55;

  public static final int INTERNAL_ID_107 = 107;

  public static final int INTERNAL_ID_159 = 159;

  public static final int INTERNAL_ID_4 = 4;

  public static final int INTERNAL_ID_56 = 56;

  public static final int INTERNAL_ID_108 = 108;

  public static final int INTERNAL_ID_160 = 160;

  public static final int INTERNAL_ID_5 = 5;

  public static final int INTERNAL_ID_57 = 57;

  public static final int INTERNAL_ID_109 = 109;

  public static final int INTERNAL_ID_161 = 161;

  public static final int INTERNAL_ID_6 = 6;

  public static final int INTERNAL_ID_58 = 58;

  public static final int INTERNAL_ID_110 = 110;

  public static final int INTERNAL_ID_162 = 162;

  public static final int INTERNAL_ID_7 = 7;

  public static final int INTERNAL_ID_59 = 59;

  public static final int INTERNAL_ID_111 = 111;

  public static final int INTERNAL_ID_163 = 163;

  public static final int INTERNAL_ID_8 = 8;

  public static final int INTERNAL_ID_60 = 60;

  public static final int INTERNAL_ID_112 = 112;

  public static final int INTERNAL_ID_164 = 164;

  public static final int INTERNAL_ID_9 = 9;

  public static final int INTERNAL_ID_61 = 61;

  public static final int INTERNAL_ID_113 = 113;

  public static final int INTERNAL_ID_165 = 165;

  public static final int INTERNAL_ID_10 = 10;

  public static final int INTERNAL_ID_62 = 62;

  public static final int INTERNAL_ID_114 = 114;

  public static final int INTERNAL_ID_166 = 166;

  public static final int INTERNAL_ID_11 = 11;

  public static final int INTERNAL_ID_63 = 63;

  public static final int INTERNAL_ID_115 = 115;

  /**
   * 167 is the largest internal id, and (167 - 1) / 50 = 3 puts it in bindGroup4. An internal id
   * of 201 or more would give group 4, which the switch in getDataBinder does not list, so such an
   * id would fall through to the final return null.
   */
  public static final int INTERNAL_ID_167 = 167;

  public static final int INTERNAL_ID_12 = 12;

  public static final int INTERNAL_ID_64 = 64;

  public static final int INTERNAL_ID_116 = 116;

  public static final int INTERNAL_ID_13 = 13;

  public static final int INTERNAL_ID_65 = 65;

  public static final int INTERNAL_ID_117 = 117;

  public static final int INTERNAL_ID_14 = 14;

  public static final int INTERNAL_ID_66 = 66;

  public static final int INTERNAL_ID_118 = 118;

  public static final int INTERNAL_ID_15 = 15;

  public static final int INTERNAL_ID_67 = 67;

  public static final int INTERNAL_ID_119 = 119;

  public static final int INTERNAL_ID_16 = 16;

  public static final int INTERNAL_ID_68 = 68;

  public static final int INTERNAL_ID_120 = 120;

  public static final int INTERNAL_ID_17 = 17;

  public static final int INTERNAL_ID_69 = 69;

  public static final int INTERNAL_ID_121 = 121;

  public static final int INTERNAL_ID_18 = 18;

  public static final int INTERNAL_ID_70 = 70;

  public static final int INTERNAL_ID_122 = 122;

  public static final int INTERNAL_ID_19 = 19;

  public static final int INTERNAL_ID_71 = 71;

  public static final int INTERNAL_ID_123 = 123;

  public static final int INTERNAL_ID_20 = 20;

  public static final int INTERNAL_ID_72 = 72;

  public static final int INTERNAL_ID_124 = 124;

  public static final int INTERNAL_ID_21 = 21;

  public static final int INTERNAL_ID_73 = 73;

  public static final int INTERNAL_ID_125 = 125;

  public static final int INTERNAL_ID_22 = 22;

  public static final int INTERNAL_ID_74 = 74;

  public static final int INTERNAL_ID_126 = 126;

  public static final int INTERNAL_ID_23 = 23;

  public static final int INTERNAL_ID_75 = 75;

  public static final int INTERNAL_ID_127 = 127;

  public static final int INTERNAL_ID_24 = 24;

  public static final int INTERNAL_ID_76 = 76;

  public static final int INTERNAL_ID_128 = 128;

  /**
   * Ids 25, 26 and 27 belong to the only three layouts whose expected tags begin with layout-v9/
   * instead of layout/. The routing arithmetic treats them like any other id in group 0.
   */
  public static final int INTERNAL_ID_25 = 25;

  public static final int INTERNAL_ID_77 = 77;

  public static final int INTERNAL_ID_129 = 129;

  public static final int INTERNAL_ID_26 = 26;

  public static final int INTERNAL_ID_78 = 78;

  public static final int INTERNAL_ID_130 = 130;

  /**
   * Keys are R.layout resource ids and values are the consecutive internal ids 1 to 167, one entry
   * per data-bound layout. The initial capacity of 167 matches the number of puts below. A miss
   * returns 0, which getDataBinder and the views overload both read as "not registered here".
   */
  public static final SparseIntArray INTERNAL_ID_TO_IDS = new SparseIntArray(167);

  static {
    // Each put pairs a layout with its internal id, numbered consecutively from 1. The value must
    // equal the INTERNAL_ID constant on that layout's case, because getDataBinder passes it
    // straight into the bindGroup switch. Example: R.layout.activity_appointment maps to 1, (1 -
    // 1) / 50 = 0, and bindGroup1's INTERNAL_ID_1 case builds ActivityAppointmentBindingImpl.
    INTERNAL_ID_TO_IDS.put(R.layout.activity_appointment, 1);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_atlas_list, 2);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_attachment, 3);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_attendance_reacord, 4);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_cash_attachment, 5);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_course_paly, 6);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_feedback, 7);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_join_online_lesson_home, 8);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_join_online_lesson_index, 9);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_message, 10);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_new_main, 11);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_offline_course_all, 12);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_offline_course_ask, 13);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_offline_course_choose_campus, 14);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_offline_course_day, 15);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_offline_course_info, 16);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_offline_course_map, 17);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_online_course_search, 18);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_online_lessons, 19);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_section, 20);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_section_post_list, 21);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_serve_info, 22);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_share, 23);
    INTERNAL_ID_TO_IDS.put(R.layout.activity_svip, 24);
    // This layout and the next two are the entries whose expected tags use the layout-v9 folder.
    // The internal id lookup itself ignores folders; only the tag comparison in bindGroup1 depends
    // on it.
    INTERNAL_ID_TO_IDS.put(R.layout.base_dialog_bind_phone, 25);
    INTERNAL_ID_TO_IDS.put(R.layout.base_dialog_photo_choose, 26);
    INTERNAL_ID_TO_IDS.put(R.layout.base_item_load_move, 27);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_apply_online_lesson, 28);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_attachment_buy_fail, 29);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_attachment_download_desc, 30);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_attachment_group_qrcode, 31);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_attchment_webview, 32);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_bidding_rank, 33);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_content_edit, 34);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_course_comment_reply, 35);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_ebook_comment, 36);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_flow_pool_attachment, 37);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_flow_pool_award, 38);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_flow_pool_give_course, 39);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_flow_pool_invite_group, 40);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_flow_pool_question, 41);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_offline_course_appointment, 42);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_offline_course_ask, 43);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_offline_course_ask_success, 44);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_online_lesson_attendance_guide, 45);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_online_lesson_edit_check_in, 46);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_online_lesson_explain, 47);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_online_lesson_repost, 48);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_online_lesson_sign_in, 49);
    // Internal id 50 is the last one routed to bindGroup1. The next put starts group 1.
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_online_lesson_sign_in_guide, 50);
    // Internal id 51 begins the second bind group. Inserting a layout before this point would mean
    // renumbering every later put together with its case label, or the two would drift apart.
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_post_attachment_info, 51);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_post_buy_vip, 52);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_privacy_agreement, 53);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_project_buy, 54);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_project_comment, 55);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_project_info_system, 56);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_project_serve_pay, 57);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_project_view_contact, 58);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_redeem_address, 59);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_redeem_concat_seller, 60);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_redeem_confirm_pay, 61);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_redeem_customer_service, 62);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_redeem_end_tips, 63);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_redeem_help, 64);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_redeem_identify_verify, 65);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_redeem_publish_save, 66);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_redeem_tip, 67);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_redeem_upload, 68);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_redeem_view_cret, 69);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_select_vip_date, 70);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_share_link, 71);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_svip_agreement, 72);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_svip_renewal, 73);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_unbind_phone_notify, 74);
    INTERNAL_ID_TO_IDS.put(R.layout.dialog_update_app, 75);
    INTERNAL_ID_TO_IDS.put(R.layout.fragment_ebook_all, 76);
    INTERNAL_ID_TO_IDS.put(R.layout.fragment_ebook_home, 77);
    INTERNAL_ID_TO_IDS.put(R.layout.fragment_ebook_purchased, 78);
    INTERNAL_ID_TO_IDS.put(R.layout.fragment_empty, 79);
    INTERNAL_ID_TO_IDS.put(R.layout.fragment_find, 80);
    INTERNAL_ID_TO_IDS.put(R.layout.fragment_message, 81);
    INTERNAL_ID_TO_IDS.put(R.layout.fragment_message_list, 82);
    INTERNAL_ID_TO_IDS.put(R.layout.fragment_mine, 83);
    INTERNAL_ID_TO_IDS.put(R.layout.fragment_offline_course_day, 84);
    INTERNAL_ID_TO_IDS.put(R.layout.fragment_offline_course_home, 85);
    INTERNAL_ID_TO_IDS.put(R.layout.fragment_offline_course_home_item, 86);
    INTERNAL_ID_TO_IDS.put(R.layout.fragment_offline_course_info_item, 87);
    INTERNAL_ID_TO_IDS.put(R.layout.fragment_offline_course_post_item, 88);
    INTERNAL_ID_TO_IDS.put(R.layout.fragment_project_list_new, 89);
    INTERNAL_ID_TO_IDS.put(R.layout.fragment_redeem_home, 90);
    INTERNAL_ID_TO_IDS.put(R.layout.fragment_redeem_home_item, 91);
    INTERNAL_ID_TO_IDS.put(R.layout.fragment_redeem_mine_good, 92);
    INTERNAL_ID_TO_IDS.put(R.layout.fragment_section, 93);
    INTERNAL_ID_TO_IDS.put(R.layout.fragment_serve_list, 94);
    INTERNAL_ID_TO_IDS.put(R.layout.item_atlas_list, 95);
    INTERNAL_ID_TO_IDS.put(R.layout.item_attachment_bought, 96);
    INTERNAL_ID_TO_IDS.put(R.layout.item_attachment_buy, 97);
    INTERNAL_ID_TO_IDS.put(R.layout.item_attachment_buy_succeed, 98);
    INTERNAL_ID_TO_IDS.put(R.layout.item_attachment_html, 99);
    // Internal id 100 closes group 1. The entry after it, 101, is the first handled by bindGroup3.
    INTERNAL_ID_TO_IDS.put(R.layout.item_attachment_no_copyright, 100);
    INTERNAL_ID_TO_IDS.put(R.layout.item_attachment_recommend, 101);
    INTERNAL_ID_TO_IDS.put(R.layout.item_attendance_record, 102);
    INTERNAL_ID_TO_IDS.put(R.layout.item_bidding_rank, 103);
    INTERNAL_ID_TO_IDS.put(R.layout.item_course_collect, 104);
    INTERNAL_ID_TO_IDS.put(R.layout.item_dialog_recommend, 105);
    INTERNAL_ID_TO_IDS.put(R.layout.item_dialog_vip, 106);
    INTERNAL_ID_TO_IDS.put(R.layout.item_ebook_all, 107);
    INTERNAL_ID_TO_IDS.put(R.layout.item_ebook_info_comment, 108);
    INTERNAL_ID_TO_IDS.put(R.layout.item_ebook_info_hot, 109);
    INTERNAL_ID_TO_IDS.put(R.layout.item_ebook_purchased, 110);
    INTERNAL_ID_TO_IDS.put(R.layout.item_knowleage_atlas, 111);
    INTERNAL_ID_TO_IDS.put(R.layout.item_learn_records, 112);
    INTERNAL_ID_TO_IDS.put(R.layout.item_offline_course_all, 113);
    INTERNAL_ID_TO_IDS.put(R.layout.item_offline_course_appointment, 114);
    INTERNAL_ID_TO_IDS.put(R.layout.item_offline_course_ask, 115);
    INTERNAL_ID_TO_IDS.put(R.layout.item_offline_course_choose_campus, 116);
    INTERNAL_ID_TO_IDS.put(R.layout.item_offline_course_choose_campus_nearby, 117);
    INTERNAL_ID_TO_IDS.put(R.layout.item_offline_course_choose_campus_other, 118);
    INTERNAL_ID_TO_IDS.put(R.layout.item_offline_course_home, 119);
    INTERNAL_ID_TO_IDS.put(R.layout.item_post_list_offline_course, 120);
    INTERNAL_ID_TO_IDS.put(R.layout.item_project_head_serve, 121);
    INTERNAL_ID_TO_IDS.put(R.layout.item_project_info_bid, 122);
    INTERNAL_ID_TO_IDS.put(R.layout.item_project_info_desc, 123);
    INTERNAL_ID_TO_IDS.put(R.layout.item_project_info_foot, 124);
    INTERNAL_ID_TO_IDS.put(R.layout.item_project_list, 125);
    INTERNAL_ID_TO_IDS.put(R.layout.item_project_list_head, 126);
    INTERNAL_ID_TO_IDS.put(R.layout.item_redeem_add_photo, 127);
    INTERNAL_ID_TO_IDS.put(R.layout.item_redeem_good_collect, 128);
    INTERNAL_ID_TO_IDS.put(R.layout.item_redeem_good_photo, 129);
    INTERNAL_ID_TO_IDS.put(R.layout.item_redeem_home, 130);
    INTERNAL_ID_TO_IDS.put(R.layout.item_redeem_mine_bought_good, 131);
    INTERNAL_ID_TO_IDS.put(R.layout.item_redeem_mine_publish_good, 132);
    INTERNAL_ID_TO_IDS.put(R.layout.item_redeem_mine_sold_good, 133);
    INTERNAL_ID_TO_IDS.put(R.layout.item_section, 134);
    INTERNAL_ID_TO_IDS.put(R.layout.item_send_repaly_post_face, 135);
    INTERNAL_ID_TO_IDS.put(R.layout.item_serve_cer, 136);
    INTERNAL_ID_TO_IDS.put(R.layout.item_serve_edu, 137);
    INTERNAL_ID_TO_IDS.put(R.layout.item_serve_work, 138);
    INTERNAL_ID_TO_IDS.put(R.layout.item_sub_main, 139);
    INTERNAL_ID_TO_IDS.put(R.layout.item_svip, 140);
    INTERNAL_ID_TO_IDS.put(R.layout.item_svip_kind, 141);
    INTERNAL_ID_TO_IDS.put(R.layout.item_svip_welfare, 142);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_activity_chapter_info, 143);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_activity_free_trials_list, 144);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_activity_joinlearn_desc, 145);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_activity_joinlearn_info, 146);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_activity_knowleage_atlas, 147);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_activity_leave_word, 148);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_activity_search, 149);
    // Internal id 150 is the last layout served by bindGroup3.
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_dialog_award, 150);
    // Internal id 151 is the first of the 17 layouts handled by bindGroup4.
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_dialog_payment, 151);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_fragment_image_or_word, 152);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_fragment_image_word, 153);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_fragment_knowleage_altas, 154);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_fragment_learn_course, 155);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_fragment_learn_records, 156);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_fragment_listen_audio, 157);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_item_joinlearn_chapter, 158);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_item_knowleage_atlas_1, 159);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_item_knowleage_atlas_2, 160);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_item_learn_records, 161);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_item_learn_records_date, 162);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_item_leave_word, 163);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_item_listen_audio, 164);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_item_main, 165);
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_item_read_image_text, 166);
    // The final entry, 167, equals the table's initial capacity and the number of tags in
    // LayoutTagIds. A new layout needs a put here, a matching tag in LayoutTagIds and a case whose
    // group follows from (id - 1) / 50.
    INTERNAL_ID_TO_IDS.put(R.layout.joinlearn_item_search, 167);
  }

  /**
   * Returns a new list on each call holding one new instance of the data binding library's
   * baseAdapters mapper, so the framework can consult that mapper as well as this one. The
   * capacity of 1 matches the single add. Nothing is cached, so two calls return distinct lists
   * and distinct mapper objects.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Handles internal ids 1 to 50, the ones getDataBinder routes as group 0. Each case compares the
   * tag with one exact string by calling equals on the literal. A non-String tag, or a String that
   * differs in any character, fails the check and throws IllegalArgumentException naming the
   * layout and echoing the tag. An id outside 1 to 50 matches no case and returns null, and each
   * success constructs a new binding object.
   */
  public final ViewDataBinding bindGroup1(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Every case body either returns or throws, so no case can fall through into the next even
    // though none has a break.
    switch(localizedLayoutId) {
      case INTERNAL_ID_1: {
        // Example: the root view of activity_appointment arrives with internal id 1. If its tag is
        // exactly layout/activity_appointment_0 the binding is created; any other tag value ends
        // in the exception two lines below.
        if ("layout/activity_appointment_0".equals(tag)) {
          return new ActivityAppointmentBindingImpl(component, view);
        }
        // The message concatenates the received tag with +, so a non-String tag appears through
        // its toString. The layout name in the message is a literal and does not come from the
        // tag.
        throw new IllegalArgumentException("The tag for activity_appointment is invalid. Received: " + tag);
      }
      // Internal id 2 reaches this case only after getDataBinder found
      // R.layout.activity_atlas_list in INTERNAL_ID_TO_IDS. This tag literal must stay identical
      // to that layout's key in LayoutTagIds, or getLayoutId and this check would disagree about
      // the same view.
      case INTERNAL_ID_2: {
        if ("layout/activity_atlas_list_0".equals(tag)) {
          return new ActivityAtlasListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_atlas_list is invalid. Received: " + tag);
      }
      case INTERNAL_ID_3: {
        if ("layout/activity_attachment_0".equals(tag)) {
          return new ActivityAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attachment is invalid. Received: " + tag);
      }
      // The layout name, tag literal, class name and message all spell activity_attendance_reacord
      // the same way. Renaming the layout means changing all four, plus its entries in both static
      // tables.
      case INTERNAL_ID_4: {
        if ("layout/activity_attendance_reacord_0".equals(tag)) {
          return new ActivityAttendanceReacordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendance_reacord is invalid. Received: " + tag);
      }
      case INTERNAL_ID_5: {
        if ("layout/activity_cash_attachment_0".equals(tag)) {
          return new ActivityCashAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cash_attachment is invalid. Received: " + tag);
      }
      case INTERNAL_ID_6: {
        if ("layout/activity_course_paly_0".equals(tag)) {
          return new ActivityCoursePalyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_course_paly is invalid. Received: " + tag);
      }
      // (7 - 1) / 50 = 0, so id 7 is served here. Because equals is called on the literal, a null
      // tag would simply fail the comparison rather than throw NullPointerException; getDataBinder
      // already rejects a null tag before this point.
      case INTERNAL_ID_7: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case INTERNAL_ID_8: {
        if ("layout/activity_join_online_lesson_home_0".equals(tag)) {
          return new ActivityJoinOnlineLessonHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_online_lesson_home is invalid. Received: " + tag);
      }
      case INTERNAL_ID_9: {
        if ("layout/activity_join_online_lesson_index_0".equals(tag)) {
          return new ActivityJoinOnlineLessonIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_online_lesson_index is invalid. Received: " + tag);
      }
      case INTERNAL_ID_10: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      // The tag alone never chooses the class; the layout id does. If the root of
      // activity_new_main carried layout/activity_message_0, this comparison fails and throws
      // instead of building a binding for the other layout.
      case INTERNAL_ID_11: {
        if ("layout/activity_new_main_0".equals(tag)) {
          return new ActivityNewMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_main is invalid. Received: " + tag);
      }
      case INTERNAL_ID_12: {
        if ("layout/activity_offline_course_all_0".equals(tag)) {
          return new ActivityOfflineCourseAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_course_all is invalid. Received: " + tag);
      }
      case INTERNAL_ID_13: {
        if ("layout/activity_offline_course_ask_0".equals(tag)) {
          return new ActivityOfflineCourseAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_course_ask is invalid. Received: " + tag);
      }
      case INTERNAL_ID_14: {
        if ("layout/activity_offline_course_choose_campus_0".equals(tag)) {
          return new ActivityOfflineCourseChooseCampusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_course_choose_campus is invalid. Received: " + tag);
      }
      case INTERNAL_ID_15: {
        if ("layout/activity_offline_course_day_0".equals(tag)) {
          return new ActivityOfflineCourseDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_course_day is invalid. Received: " + tag);
      }
      case INTERNAL_ID_16: {
        if ("layout/activity_offline_course_info_0".equals(tag)) {
          return new ActivityOfflineCourseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_course_info is invalid. Received: " + tag);
      }
      // Id 17 follows the same pattern as every case here: exact tag match returns a fresh
      // ActivityOfflineCourseMapBindingImpl, any mismatch throws.
      case INTERNAL_ID_17: {
        if ("layout/activity_offline_course_map_0".equals(tag)) {
          return new ActivityOfflineCourseMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_offline_course_map is invalid. Received: " + tag);
      }
      case INTERNAL_ID_18: {
        if ("layout/activity_online_course_search_0".equals(tag)) {
          return new ActivityOnlineCourseSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_course_search is invalid. Received: " + tag);
      }
      case INTERNAL_ID_19: {
        if ("layout/activity_online_lessons_0".equals(tag)) {
          return new ActivityOnlineLessonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_lessons is invalid. Received: " + tag);
      }
      case INTERNAL_ID_20: {
        if ("layout/activity_section_0".equals(tag)) {
          return new ActivitySectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_section is invalid. Received: " + tag);
      }
      case INTERNAL_ID_21: {
        if ("layout/activity_section_post_list_0".equals(tag)) {
          return new ActivitySectionPostListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_section_post_list is invalid. Received: " + tag);
      }
      case INTERNAL_ID_22: {
        if ("layout/activity_serve_info_0".equals(tag)) {
          return new ActivityServeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_serve_info is invalid. Received: " + tag);
      }
      case INTERNAL_ID_23: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      // Id 24 is the last activity layout and the last layout/ tag before the three layout-v9/
      // cases that follow.
      case INTERNAL_ID_24: {
        if ("layout/activity_svip_0".equals(tag)) {
          return new ActivitySvipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_svip is invalid. Received: " + tag);
      }
      // Id 25, in group 0, is the first of three cases whose expected tag starts with layout-v9/,
      // the folder name carrying Android's v9 API-level resource qualifier. The comparison is
      // exact, so a tag of layout/base_dialog_bind_phone_0 is rejected here.
      case INTERNAL_ID_25: {
        // The folder prefix is part of the compared string, so this check and the matching key in
        // LayoutTagIds must both carry layout-v9/.
        if ("layout-v9/base_dialog_bind_phone_0".equals(tag)) {
          return new BaseDialogBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_bind_phone is invalid. Received: " + tag);
      }
      // Id 26 is the second layout-v9 tag; the same exact-match rule applies.
      case INTERNAL_ID_26: {
        if ("layout-v9/base_dialog_photo_choose_0".equals(tag)) {
          return new BaseDialogPhotoChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_dialog_photo_choose is invalid. Received: " + tag);
      }
      // Id 27 ends the layout-v9 trio. From 28 onward every expected tag in this class begins with
      // layout/ again.
      case INTERNAL_ID_27: {
        if ("layout-v9/base_item_load_move_0".equals(tag)) {
          return new BaseItemLoadMoveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_item_load_move is invalid. Received: " + tag);
      }
      // Id 28 begins the dialog layouts. Their internal ids run to 75, crossing from bindGroup1
      // into bindGroup2 between 50 and 51.
      case INTERNAL_ID_28: {
        if ("layout/dialog_apply_online_lesson_0".equals(tag)) {
          return new DialogApplyOnlineLessonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_apply_online_lesson is invalid. Received: " + tag);
      }
      case INTERNAL_ID_29: {
        if ("layout/dialog_attachment_buy_fail_0".equals(tag)) {
          return new DialogAttachmentBuyFailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_attachment_buy_fail is invalid. Received: " + tag);
      }
      case INTERNAL_ID_30: {
        if ("layout/dialog_attachment_download_desc_0".equals(tag)) {
          return new DialogAttachmentDownloadDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_attachment_download_desc is invalid. Received: " + tag);
      }
      case INTERNAL_ID_31: {
        if ("layout/dialog_attachment_group_qrcode_0".equals(tag)) {
          return new DialogAttachmentGroupQrcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_attachment_group_qrcode is invalid. Received: " + tag);
      }
      // The layout name dialog_attchment_webview is used as it stands in the tag literal, the
      // class name and the message. All three must match the layout file name, not the
      // dialog_attachment_* neighbours.
      case INTERNAL_ID_32: {
        if ("layout/dialog_attchment_webview_0".equals(tag)) {
          return new DialogAttchmentWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_attchment_webview is invalid. Received: " + tag);
      }
      case INTERNAL_ID_33: {
        if ("layout/dialog_bidding_rank_0".equals(tag)) {
          return new DialogBiddingRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bidding_rank is invalid. Received: " + tag);
      }
      case INTERNAL_ID_34: {
        if ("layout/dialog_content_edit_0".equals(tag)) {
          return new DialogContentEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_content_edit is invalid. Received: " + tag);
      }
      case INTERNAL_ID_35: {
        if ("layout/dialog_course_comment_reply_0".equals(tag)) {
          return new DialogCourseCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_comment_reply is invalid. Received: " + tag);
      }
      case INTERNAL_ID_36: {
        if ("layout/dialog_ebook_comment_0".equals(tag)) {
          return new DialogEbookCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ebook_comment is invalid. Received: " + tag);
      }
      // Id 37 gives (37 - 1) / 50 = 0. A tag from the neighbouring dialog_flow_pool_award layout
      // would fail here, because each case accepts exactly one string.
      case INTERNAL_ID_37: {
        if ("layout/dialog_flow_pool_attachment_0".equals(tag)) {
          return new DialogFlowPoolAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flow_pool_attachment is invalid. Received: " + tag);
      }
      case INTERNAL_ID_38: {
        if ("layout/dialog_flow_pool_award_0".equals(tag)) {
          return new DialogFlowPoolAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flow_pool_award is invalid. Received: " + tag);
      }
      case INTERNAL_ID_39: {
        if ("layout/dialog_flow_pool_give_course_0".equals(tag)) {
          return new DialogFlowPoolGiveCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flow_pool_give_course is invalid. Received: " + tag);
      }
      case INTERNAL_ID_40: {
        if ("layout/dialog_flow_pool_invite_group_0".equals(tag)) {
          return new DialogFlowPoolInviteGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flow_pool_invite_group is invalid. Received: " + tag);
      }
      case INTERNAL_ID_41: {
        if ("layout/dialog_flow_pool_question_0".equals(tag)) {
          return new DialogFlowPoolQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_flow_pool_question is invalid. Received: " + tag);
      }
      // Ids 42 to 44 cover three offline-course dialogs with distinct tags.
      // dialog_offline_course_ask_0 and dialog_offline_course_ask_success_0 differ only in the
      // suffix, and equals keeps them apart.
      case INTERNAL_ID_42: {
        if ("layout/dialog_offline_course_appointment_0".equals(tag)) {
          return new DialogOfflineCourseAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_offline_course_appointment is invalid. Received: " + tag);
      }
      case INTERNAL_ID_43: {
        if ("layout/dialog_offline_course_ask_0".equals(tag)) {
          return new DialogOfflineCourseAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_offline_course_ask is invalid. Received: " + tag);
      }
      case INTERNAL_ID_44: {
        if ("layout/dialog_offline_course_ask_success_0".equals(tag)) {
          return new DialogOfflineCourseAskSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_offline_course_ask_success is invalid. Received: " + tag);
      }
      case INTERNAL_ID_45: {
        if ("layout/dialog_online_lesson_attendance_guide_0".equals(tag)) {
          return new DialogOnlineLessonAttendanceGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_online_lesson_attendance_guide is invalid. Received: " + tag);
      }
      case INTERNAL_ID_46: {
        if ("layout/dialog_online_lesson_edit_check_in_0".equals(tag)) {
          return new DialogOnlineLessonEditCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_online_lesson_edit_check_in is invalid. Received: " + tag);
      }
      case INTERNAL_ID_47: {
        if ("layout/dialog_online_lesson_explain_0".equals(tag)) {
          return new DialogOnlineLessonExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_online_lesson_explain is invalid. Received: " + tag);
      }
      case INTERNAL_ID_48: {
        if ("layout/dialog_online_lesson_repost_0".equals(tag)) {
          return new DialogOnlineLessonRepostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_online_lesson_repost is invalid. Received: " + tag);
      }
      case INTERNAL_ID_49: {
        if ("layout/dialog_online_lesson_sign_in_0".equals(tag)) {
          return new DialogOnlineLessonSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_online_lesson_sign_in is invalid. Received: " + tag);
      }
      // Id 50 is the last case of bindGroup1. (50 - 1) / 50 = 0 keeps it here even though 50 is
      // the group size.
      case INTERNAL_ID_50: {
        if ("layout/dialog_online_lesson_sign_in_guide_0".equals(tag)) {
          return new DialogOnlineLessonSignInGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_online_lesson_sign_in_guide is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched, meaning the id is outside 1 to 50. getDataBinder's (id -
    // 1) / 50 routing never sends such an id here, but a direct call with, say, 51 returns null.
    return null;
  }

  /**
   * Covers internal ids 51 to 100, the ones getDataBinder routes as group 1. It uses the same
   * exact-tag rule as bindGroup1: a match returns a new binding, a mismatch throws
   * IllegalArgumentException, and an id outside the range returns null.
   */
  public final ViewDataBinding bindGroup2(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      // Id 51 gives (51 - 1) / 50 = 1 and is the first case here. It continues the dialog layouts
      // begun in bindGroup1.
      case INTERNAL_ID_51: {
        if ("layout/dialog_post_attachment_info_0".equals(tag)) {
          return new DialogPostAttachmentInfoBindingImpl(component, view);
        }
        // The exception here, like every other case's, carries the layout name and the tag
        // received. That lets the failing layout be identified from the message alone.
        throw new IllegalArgumentException("The tag for dialog_post_attachment_info is invalid. Received: " + tag);
      }
      case INTERNAL_ID_52: {
        if ("layout/dialog_post_buy_vip_0".equals(tag)) {
          return new DialogPostBuyVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_post_buy_vip is invalid. Received: " + tag);
      }
      case INTERNAL_ID_53: {
        if ("layout/dialog_privacy_agreement_0".equals(tag)) {
          return new DialogPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy_agreement is invalid. Received: " + tag);
      }
      case INTERNAL_ID_54: {
        if ("layout/dialog_project_buy_0".equals(tag)) {
          return new DialogProjectBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_project_buy is invalid. Received: " + tag);
      }
      case INTERNAL_ID_55: {
        if ("layout/dialog_project_comment_0".equals(tag)) {
          return new DialogProjectCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_project_comment is invalid. Received: " + tag);
      }
      case INTERNAL_ID_56: {
        if ("layout/dialog_project_info_system_0".equals(tag)) {
          return new DialogProjectInfoSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_project_info_system is invalid. Received: " + tag);
      }
      case INTERNAL_ID_57: {
        if ("layout/dialog_project_serve_pay_0".equals(tag)) {
          return new DialogProjectServePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_project_serve_pay is invalid. Received: " + tag);
      }
      case INTERNAL_ID_58: {
        if ("layout/dialog_project_view_contact_0".equals(tag)) {
          return new DialogProjectViewContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_project_view_contact is invalid. Received: " + tag);
      }
      // Ids 59 to 69 are the dialog_redeem_* layouts. Each has its own tag and binding class, and
      // no two share a case.
      case INTERNAL_ID_59: {
        if ("layout/dialog_redeem_address_0".equals(tag)) {
          return new DialogRedeemAddressBindingImpl(component, view);
        }
        // Only an exact match on layout/dialog_redeem_concat_seller_0 avoids this exception. The
        // name is used as it stands in all places.
        throw new IllegalArgumentException("The tag for dialog_redeem_address is invalid. Received: " + tag);
      }
      case INTERNAL_ID_60: {
        if ("layout/dialog_redeem_concat_seller_0".equals(tag)) {
          return new DialogRedeemConcatSellerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_concat_seller is invalid. Received: " + tag);
      }
      case INTERNAL_ID_61: {
        if ("layout/dialog_redeem_confirm_pay_0".equals(tag)) {
          return new DialogRedeemConfirmPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_confirm_pay is invalid. Received: " + tag);
      }
      case INTERNAL_ID_62: {
        if ("layout/dialog_redeem_customer_service_0".equals(tag)) {
          return new DialogRedeemCustomerServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_customer_service is invalid. Received: " + tag);
      }
      case INTERNAL_ID_63: {
        if ("layout/dialog_redeem_end_tips_0".equals(tag)) {
          return new DialogRedeemEndTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_end_tips is invalid. Received: " + tag);
      }
      case INTERNAL_ID_64: {
        if ("layout/dialog_redeem_help_0".equals(tag)) {
          return new DialogRedeemHelpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_help is invalid. Received: " + tag);
      }
      case INTERNAL_ID_65: {
        if ("layout/dialog_redeem_identify_verify_0".equals(tag)) {
          return new DialogRedeemIdentifyVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_identify_verify is invalid. Received: " + tag);
      }
      case INTERNAL_ID_66: {
        if ("layout/dialog_redeem_publish_save_0".equals(tag)) {
          return new DialogRedeemPublishSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_publish_save is invalid. Received: " + tag);
      }
      case INTERNAL_ID_67: {
        if ("layout/dialog_redeem_tip_0".equals(tag)) {
          return new DialogRedeemTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_tip is invalid. Received: " + tag);
      }
      case INTERNAL_ID_68: {
        if ("layout/dialog_redeem_upload_0".equals(tag)) {
          return new DialogRedeemUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_upload is invalid. Received: " + tag);
      }
      // The name dialog_redeem_view_cret is used as spelled in the tag, the class and the message,
      // so the three stay consistent with one another.
      case INTERNAL_ID_69: {
        if ("layout/dialog_redeem_view_cret_0".equals(tag)) {
          return new DialogRedeemViewCretBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_view_cret is invalid. Received: " + tag);
      }
      case INTERNAL_ID_70: {
        if ("layout/dialog_select_vip_date_0".equals(tag)) {
          return new DialogSelectVipDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_vip_date is invalid. Received: " + tag);
      }
      case INTERNAL_ID_71: {
        if ("layout/dialog_share_link_0".equals(tag)) {
          return new DialogShareLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_link is invalid. Received: " + tag);
      }
      case INTERNAL_ID_72: {
        if ("layout/dialog_svip_agreement_0".equals(tag)) {
          return new DialogSvipAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_svip_agreement is invalid. Received: " + tag);
      }
      case INTERNAL_ID_73: {
        if ("layout/dialog_svip_renewal_0".equals(tag)) {
          return new DialogSvipRenewalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_svip_renewal is invalid. Received: " + tag);
      }
      case INTERNAL_ID_74: {
        if ("layout/dialog_unbind_phone_notify_0".equals(tag)) {
          return new DialogUnbindPhoneNotifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unbind_phone_notify is invalid. Received: " + tag);
      }
      // Id 75 is the last dialog layout. From 76 the fragment layouts begin, still within
      // bindGroup2.
      case INTERNAL_ID_75: {
        if ("layout/dialog_update_app_0".equals(tag)) {
          return new DialogUpdateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
      }
      // Id 76 gives (76 - 1) / 50 = 1, the first fragment layout routed here.
      case INTERNAL_ID_76: {
        if ("layout/fragment_ebook_all_0".equals(tag)) {
          return new FragmentEbookAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ebook_all is invalid. Received: " + tag);
      }
      case INTERNAL_ID_77: {
        if ("layout/fragment_ebook_home_0".equals(tag)) {
          return new FragmentEbookHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ebook_home is invalid. Received: " + tag);
      }
      case INTERNAL_ID_78: {
        if ("layout/fragment_ebook_purchased_0".equals(tag)) {
          return new FragmentEbookPurchasedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ebook_purchased is invalid. Received: " + tag);
      }
      // Id 79 is fragment_empty; its case follows the same exact-match and throw pattern as its
      // neighbours.
      case INTERNAL_ID_79: {
        if ("layout/fragment_empty_0".equals(tag)) {
          return new FragmentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
      }
      case INTERNAL_ID_80: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new FragmentFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case INTERNAL_ID_81: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case INTERNAL_ID_82: {
        if ("layout/fragment_message_list_0".equals(tag)) {
          return new FragmentMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_list is invalid. Received: " + tag);
      }
      case INTERNAL_ID_83: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case INTERNAL_ID_84: {
        if ("layout/fragment_offline_course_day_0".equals(tag)) {
          return new FragmentOfflineCourseDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_course_day is invalid. Received: " + tag);
      }
      case INTERNAL_ID_85: {
        if ("layout/fragment_offline_course_home_0".equals(tag)) {
          return new FragmentOfflineCourseHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_course_home is invalid. Received: " + tag);
      }
      // fragment_offline_course_home_0 and fragment_offline_course_home_item_0 are separate keys
      // with separate cases. A view tagged with one is rejected by the other's case.
      case INTERNAL_ID_86: {
        if ("layout/fragment_offline_course_home_item_0".equals(tag)) {
          return new FragmentOfflineCourseHomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_course_home_item is invalid. Received: " + tag);
      }
      case INTERNAL_ID_87: {
        if ("layout/fragment_offline_course_info_item_0".equals(tag)) {
          return new FragmentOfflineCourseInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_course_info_item is invalid. Received: " + tag);
      }
      case INTERNAL_ID_88: {
        if ("layout/fragment_offline_course_post_item_0".equals(tag)) {
          return new FragmentOfflineCoursePostItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_course_post_item is invalid. Received: " + tag);
      }
      // Id 89 gives (89 - 1) / 50 = 1; the layout name fragment_project_list_new is used as it
      // stands.
      case INTERNAL_ID_89: {
        if ("layout/fragment_project_list_new_0".equals(tag)) {
          return new FragmentProjectListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_list_new is invalid. Received: " + tag);
      }
      case INTERNAL_ID_90: {
        if ("layout/fragment_redeem_home_0".equals(tag)) {
          return new FragmentRedeemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_home is invalid. Received: " + tag);
      }
      case INTERNAL_ID_91: {
        if ("layout/fragment_redeem_home_item_0".equals(tag)) {
          return new FragmentRedeemHomeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_home_item is invalid. Received: " + tag);
      }
      case INTERNAL_ID_92: {
        if ("layout/fragment_redeem_mine_good_0".equals(tag)) {
          return new FragmentRedeemMineGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redeem_mine_good is invalid. Received: " + tag);
      }
      case INTERNAL_ID_93: {
        if ("layout/fragment_section_0".equals(tag)) {
          return new FragmentSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_section is invalid. Received: " + tag);
      }
      // Id 94 is the last fragment layout; the item_* layouts start at 95.
      case INTERNAL_ID_94: {
        if ("layout/fragment_serve_list_0".equals(tag)) {
          return new FragmentServeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_serve_list is invalid. Received: " + tag);
      }
      // Id 95 begins the item layouts. They span internal ids 95 to 142 and so cross from
      // bindGroup2 into bindGroup3 between 100 and 101.
      case INTERNAL_ID_95: {
        if ("layout/item_atlas_list_0".equals(tag)) {
          return new ItemAtlasListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_atlas_list is invalid. Received: " + tag);
      }
      case INTERNAL_ID_96: {
        if ("layout/item_attachment_bought_0".equals(tag)) {
          return new ItemAttachmentBoughtBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment_bought is invalid. Received: " + tag);
      }
      case INTERNAL_ID_97: {
        if ("layout/item_attachment_buy_0".equals(tag)) {
          return new ItemAttachmentBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment_buy is invalid. Received: " + tag);
      }
      case INTERNAL_ID_98: {
        if ("layout/item_attachment_buy_succeed_0".equals(tag)) {
          return new ItemAttachmentBuySucceedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment_buy_succeed is invalid. Received: " + tag);
      }
      case INTERNAL_ID_99: {
        if ("layout/item_attachment_html_0".equals(tag)) {
          return new ItemAttachmentHtmlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment_html is invalid. Received: " + tag);
      }
      // Id 100 is the last case here, since (100 - 1) / 50 = 1. Id 101 belongs to bindGroup3.
      case INTERNAL_ID_100: {
        if ("layout/item_attachment_no_copyright_0".equals(tag)) {
          return new ItemAttachmentNoCopyrightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment_no_copyright is invalid. Received: " + tag);
      }
    }
    // Returned only for an id outside 51 to 100, which getDataBinder does not route here. A direct
    // call with an id from another group gets null rather than an exception.
    return null;
  }

  /**
   * Covers internal ids 101 to 150, group 2 in getDataBinder's routing. It keeps the same contract
   * as the other groups: exact tag match returns a new binding, any other tag throws, and an id
   * outside the range returns null.
   */
  public final ViewDataBinding bindGroup3(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      // Id 101 gives (101 - 1) / 50 = 2 and is the first case here.
      case INTERNAL_ID_101: {
        if ("layout/item_attachment_recommend_0".equals(tag)) {
          return new ItemAttachmentRecommendBindingImpl(component, view);
        }
        // As elsewhere, the tag is not converted or trimmed before comparison. A tag with extra
        // whitespace or a different case fails and is reported verbatim in this message.
        throw new IllegalArgumentException("The tag for item_attachment_recommend is invalid. Received: " + tag);
      }
      case INTERNAL_ID_102: {
        if ("layout/item_attendance_record_0".equals(tag)) {
          return new ItemAttendanceRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_record is invalid. Received: " + tag);
      }
      case INTERNAL_ID_103: {
        if ("layout/item_bidding_rank_0".equals(tag)) {
          return new ItemBiddingRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bidding_rank is invalid. Received: " + tag);
      }
      case INTERNAL_ID_104: {
        if ("layout/item_course_collect_0".equals(tag)) {
          return new ItemCourseCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_course_collect is invalid. Received: " + tag);
      }
      case INTERNAL_ID_105: {
        if ("layout/item_dialog_recommend_0".equals(tag)) {
          return new ItemDialogRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_recommend is invalid. Received: " + tag);
      }
      case INTERNAL_ID_106: {
        if ("layout/item_dialog_vip_0".equals(tag)) {
          return new ItemDialogVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_vip is invalid. Received: " + tag);
      }
      case INTERNAL_ID_107: {
        if ("layout/item_ebook_all_0".equals(tag)) {
          return new ItemEbookAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ebook_all is invalid. Received: " + tag);
      }
      case INTERNAL_ID_108: {
        if ("layout/item_ebook_info_comment_0".equals(tag)) {
          return new ItemEbookInfoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ebook_info_comment is invalid. Received: " + tag);
      }
      case INTERNAL_ID_109: {
        if ("layout/item_ebook_info_hot_0".equals(tag)) {
          return new ItemEbookInfoHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ebook_info_hot is invalid. Received: " + tag);
      }
      case INTERNAL_ID_110: {
        if ("layout/item_ebook_purchased_0".equals(tag)) {
          return new ItemEbookPurchasedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ebook_purchased is invalid. Received: " + tag);
      }
      // The name item_knowleage_atlas is used as it stands. Its tag differs from
      // joinlearn_item_knowleage_atlas_1_0 and _2_0 in bindGroup4, and each has its own case.
      case INTERNAL_ID_111: {
        if ("layout/item_knowleage_atlas_0".equals(tag)) {
          return new ItemKnowleageAtlasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_knowleage_atlas is invalid. Received: " + tag);
      }
      case INTERNAL_ID_112: {
        if ("layout/item_learn_records_0".equals(tag)) {
          return new ItemLearnRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_records is invalid. Received: " + tag);
      }
      case INTERNAL_ID_113: {
        if ("layout/item_offline_course_all_0".equals(tag)) {
          return new ItemOfflineCourseAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_course_all is invalid. Received: " + tag);
      }
      case INTERNAL_ID_114: {
        if ("layout/item_offline_course_appointment_0".equals(tag)) {
          return new ItemOfflineCourseAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_course_appointment is invalid. Received: " + tag);
      }
      case INTERNAL_ID_115: {
        if ("layout/item_offline_course_ask_0".equals(tag)) {
          return new ItemOfflineCourseAskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_course_ask is invalid. Received: " + tag);
      }
      // Ids 116 to 118 are three related item layouts. item_offline_course_choose_campus_0 is a
      // distinct string from the _nearby_0 and _other_0 tags, so each view must carry its own
      // layout's tag.
      case INTERNAL_ID_116: {
        if ("layout/item_offline_course_choose_campus_0".equals(tag)) {
          return new ItemOfflineCourseChooseCampusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_course_choose_campus is invalid. Received: " + tag);
      }
      case INTERNAL_ID_117: {
        if ("layout/item_offline_course_choose_campus_nearby_0".equals(tag)) {
          return new ItemOfflineCourseChooseCampusNearbyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_course_choose_campus_nearby is invalid. Received: " + tag);
      }
      case INTERNAL_ID_118: {
        if ("layout/item_offline_course_choose_campus_other_0".equals(tag)) {
          return new ItemOfflineCourseChooseCampusOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_course_choose_campus_other is invalid. Received: " + tag);
      }
      case INTERNAL_ID_119: {
        if ("layout/item_offline_course_home_0".equals(tag)) {
          return new ItemOfflineCourseHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_course_home is invalid. Received: " + tag);
      }
      // Id 120 gives (120 - 1) / 50 = 2, which routes it here through the same arithmetic as every
      // id from 101 to 150.
      case INTERNAL_ID_120: {
        if ("layout/item_post_list_offline_course_0".equals(tag)) {
          return new ItemPostListOfflineCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_post_list_offline_course is invalid. Received: " + tag);
      }
      case INTERNAL_ID_121: {
        if ("layout/item_project_head_serve_0".equals(tag)) {
          return new ItemProjectHeadServeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_head_serve is invalid. Received: " + tag);
      }
      case INTERNAL_ID_122: {
        if ("layout/item_project_info_bid_0".equals(tag)) {
          return new ItemProjectInfoBidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_info_bid is invalid. Received: " + tag);
      }
      case INTERNAL_ID_123: {
        if ("layout/item_project_info_desc_0".equals(tag)) {
          return new ItemProjectInfoDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_info_desc is invalid. Received: " + tag);
      }
      case INTERNAL_ID_124: {
        if ("layout/item_project_info_foot_0".equals(tag)) {
          return new ItemProjectInfoFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_info_foot is invalid. Received: " + tag);
      }
      case INTERNAL_ID_125: {
        if ("layout/item_project_list_0".equals(tag)) {
          return new ItemProjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_list is invalid. Received: " + tag);
      }
      case INTERNAL_ID_126: {
        if ("layout/item_project_list_head_0".equals(tag)) {
          return new ItemProjectListHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_project_list_head is invalid. Received: " + tag);
      }
      case INTERNAL_ID_127: {
        if ("layout/item_redeem_add_photo_0".equals(tag)) {
          return new ItemRedeemAddPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_redeem_add_photo is invalid. Received: " + tag);
      }
      case INTERNAL_ID_128: {
        if ("layout/item_redeem_good_collect_0".equals(tag)) {
          return new ItemRedeemGoodCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_redeem_good_collect is invalid. Received: " + tag);
      }
      case INTERNAL_ID_129: {
        if ("layout/item_redeem_good_photo_0".equals(tag)) {
          return new ItemRedeemGoodPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_redeem_good_photo is invalid. Received: " + tag);
      }
      case INTERNAL_ID_130: {
        if ("layout/item_redeem_home_0".equals(tag)) {
          return new ItemRedeemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_redeem_home is invalid. Received: " + tag);
      }
      // Ids 131 to 133 are the item_redeem_mine_* layouts. Each builds a different binding class,
      // chosen only by the internal id.
      case INTERNAL_ID_131: {
        if ("layout/item_redeem_mine_bought_good_0".equals(tag)) {
          return new ItemRedeemMineBoughtGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_redeem_mine_bought_good is invalid. Received: " + tag);
      }
      case INTERNAL_ID_132: {
        if ("layout/item_redeem_mine_publish_good_0".equals(tag)) {
          return new ItemRedeemMinePublishGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_redeem_mine_publish_good is invalid. Received: " + tag);
      }
      case INTERNAL_ID_133: {
        if ("layout/item_redeem_mine_sold_good_0".equals(tag)) {
          return new ItemRedeemMineSoldGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_redeem_mine_sold_good is invalid. Received: " + tag);
      }
      case INTERNAL_ID_134: {
        if ("layout/item_section_0".equals(tag)) {
          return new ItemSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_section is invalid. Received: " + tag);
      }
      // The name item_send_repaly_post_face is used as spelled in the tag, the class and the
      // message.
      case INTERNAL_ID_135: {
        if ("layout/item_send_repaly_post_face_0".equals(tag)) {
          return new ItemSendRepalyPostFaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_send_repaly_post_face is invalid. Received: " + tag);
      }
      case INTERNAL_ID_136: {
        if ("layout/item_serve_cer_0".equals(tag)) {
          return new ItemServeCerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serve_cer is invalid. Received: " + tag);
      }
      case INTERNAL_ID_137: {
        if ("layout/item_serve_edu_0".equals(tag)) {
          return new ItemServeEduBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serve_edu is invalid. Received: " + tag);
      }
      case INTERNAL_ID_138: {
        if ("layout/item_serve_work_0".equals(tag)) {
          return new ItemServeWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_serve_work is invalid. Received: " + tag);
      }
      case INTERNAL_ID_139: {
        if ("layout/item_sub_main_0".equals(tag)) {
          return new ItemSubMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_main is invalid. Received: " + tag);
      }
      // Ids 140 to 142 are the item_svip* layouts. item_svip_0 must match exactly, so the
      // item_svip_kind_0 tag does not satisfy this case.
      case INTERNAL_ID_140: {
        if ("layout/item_svip_0".equals(tag)) {
          return new ItemSvipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip is invalid. Received: " + tag);
      }
      case INTERNAL_ID_141: {
        if ("layout/item_svip_kind_0".equals(tag)) {
          return new ItemSvipKindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_kind is invalid. Received: " + tag);
      }
      case INTERNAL_ID_142: {
        if ("layout/item_svip_welfare_0".equals(tag)) {
          return new ItemSvipWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_svip_welfare is invalid. Received: " + tag);
      }
      // Id 143 begins the joinlearn_* layouts, which run to 167 and cross into bindGroup4 at 151.
      case INTERNAL_ID_143: {
        if ("layout/joinlearn_activity_chapter_info_0".equals(tag)) {
          return new JoinlearnActivityChapterInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_activity_chapter_info is invalid. Received: " + tag);
      }
      case INTERNAL_ID_144: {
        if ("layout/joinlearn_activity_free_trials_list_0".equals(tag)) {
          return new JoinlearnActivityFreeTrialsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_activity_free_trials_list is invalid. Received: " + tag);
      }
      case INTERNAL_ID_145: {
        if ("layout/joinlearn_activity_joinlearn_desc_0".equals(tag)) {
          return new JoinlearnActivityJoinlearnDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_activity_joinlearn_desc is invalid. Received: " + tag);
      }
      case INTERNAL_ID_146: {
        if ("layout/joinlearn_activity_joinlearn_info_0".equals(tag)) {
          return new JoinlearnActivityJoinlearnInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_activity_joinlearn_info is invalid. Received: " + tag);
      }
      case INTERNAL_ID_147: {
        if ("layout/joinlearn_activity_knowleage_atlas_0".equals(tag)) {
          return new JoinlearnActivityKnowleageAtlasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_activity_knowleage_atlas is invalid. Received: " + tag);
      }
      case INTERNAL_ID_148: {
        if ("layout/joinlearn_activity_leave_word_0".equals(tag)) {
          return new JoinlearnActivityLeaveWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_activity_leave_word is invalid. Received: " + tag);
      }
      case INTERNAL_ID_149: {
        if ("layout/joinlearn_activity_search_0".equals(tag)) {
          return new JoinlearnActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_activity_search is invalid. Received: " + tag);
      }
      // Id 150 is the last case of bindGroup3, since (150 - 1) / 50 = 2.
      case INTERNAL_ID_150: {
        if ("layout/joinlearn_dialog_award_0".equals(tag)) {
          return new JoinlearnDialogAwardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_dialog_award is invalid. Received: " + tag);
      }
    }
    // Returned only for an id outside 101 to 150; getDataBinder never routes such an id to this
    // method.
    return null;
  }

  /**
   * Covers internal ids 151 to 167, the 17 ids of group 3, which is the last group getDataBinder
   * handles. It follows the same exact-tag contract as the other three bind methods.
   */
  public final ViewDataBinding bindGroup4(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    switch(localizedLayoutId) {
      // Id 151 gives (151 - 1) / 50 = 3 and opens this group.
      case INTERNAL_ID_151: {
        if ("layout/joinlearn_dialog_payment_0".equals(tag)) {
          return new JoinlearnDialogPaymentBindingImpl(component, view);
        }
        // The message reports the received tag unchanged. A view of another layout reaching this
        // case therefore shows its own tag here.
        throw new IllegalArgumentException("The tag for joinlearn_dialog_payment is invalid. Received: " + tag);
      }
      case INTERNAL_ID_152: {
        if ("layout/joinlearn_fragment_image_or_word_0".equals(tag)) {
          return new JoinlearnFragmentImageOrWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_fragment_image_or_word is invalid. Received: " + tag);
      }
      case INTERNAL_ID_153: {
        if ("layout/joinlearn_fragment_image_word_0".equals(tag)) {
          return new JoinlearnFragmentImageWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_fragment_image_word is invalid. Received: " + tag);
      }
      // The name joinlearn_fragment_knowleage_altas is used as it stands; its spelling differs
      // from the ..._atlas layouts and must stay consistent between this literal and LayoutTagIds.
      case INTERNAL_ID_154: {
        if ("layout/joinlearn_fragment_knowleage_altas_0".equals(tag)) {
          return new JoinlearnFragmentKnowleageAltasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_fragment_knowleage_altas is invalid. Received: " + tag);
      }
      case INTERNAL_ID_155: {
        if ("layout/joinlearn_fragment_learn_course_0".equals(tag)) {
          return new JoinlearnFragmentLearnCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_fragment_learn_course is invalid. Received: " + tag);
      }
      case INTERNAL_ID_156: {
        if ("layout/joinlearn_fragment_learn_records_0".equals(tag)) {
          return new JoinlearnFragmentLearnRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_fragment_learn_records is invalid. Received: " + tag);
      }
      case INTERNAL_ID_157: {
        if ("layout/joinlearn_fragment_listen_audio_0".equals(tag)) {
          return new JoinlearnFragmentListenAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_fragment_listen_audio is invalid. Received: " + tag);
      }
      case INTERNAL_ID_158: {
        if ("layout/joinlearn_item_joinlearn_chapter_0".equals(tag)) {
          return new JoinlearnItemJoinlearnChapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_item_joinlearn_chapter is invalid. Received: " + tag);
      }
      // The layout name itself ends in _1, so the expected tag ends in _1_0. Id 160 below differs
      // only in that digit, and equals keeps the two apart.
      case INTERNAL_ID_159: {
        if ("layout/joinlearn_item_knowleage_atlas_1_0".equals(tag)) {
          return new JoinlearnItemKnowleageAtlas1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_item_knowleage_atlas_1 is invalid. Received: " + tag);
      }
      // Id 160 is the _2 counterpart of id 159 and needs the tag ending _2_0.
      case INTERNAL_ID_160: {
        if ("layout/joinlearn_item_knowleage_atlas_2_0".equals(tag)) {
          return new JoinlearnItemKnowleageAtlas2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_item_knowleage_atlas_2 is invalid. Received: " + tag);
      }
      case INTERNAL_ID_161: {
        if ("layout/joinlearn_item_learn_records_0".equals(tag)) {
          return new JoinlearnItemLearnRecordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_item_learn_records is invalid. Received: " + tag);
      }
      case INTERNAL_ID_162: {
        if ("layout/joinlearn_item_learn_records_date_0".equals(tag)) {
          return new JoinlearnItemLearnRecordsDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_item_learn_records_date is invalid. Received: " + tag);
      }
      case INTERNAL_ID_163: {
        if ("layout/joinlearn_item_leave_word_0".equals(tag)) {
          return new JoinlearnItemLeaveWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_item_leave_word is invalid. Received: " + tag);
      }
      case INTERNAL_ID_164: {
        if ("layout/joinlearn_item_listen_audio_0".equals(tag)) {
          return new JoinlearnItemListenAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_item_listen_audio is invalid. Received: " + tag);
      }
      // Id 165 gives (165 - 1) / 50 = 3, routing it here.
      case INTERNAL_ID_165: {
        if ("layout/joinlearn_item_main_0".equals(tag)) {
          return new JoinlearnItemMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_item_main is invalid. Received: " + tag);
      }
      case INTERNAL_ID_166: {
        if ("layout/joinlearn_item_read_image_text_0".equals(tag)) {
          return new JoinlearnItemReadImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for joinlearn_item_read_image_text is invalid. Received: " + tag);
      }
      // Id 167 is the highest internal id and the last case anywhere; (167 - 1) / 50 = 3.
      case INTERNAL_ID_167: {
        if ("layout/joinlearn_item_search_0".equals(tag)) {
          return new JoinlearnItemSearchBindingImpl(component, view);
        }
        // Like every case, this one throws rather than returning null on a wrong tag. A registered
        // layout with a bad tag is therefore always reported, never silently skipped.
        throw new IllegalArgumentException("The tag for joinlearn_item_search is invalid. Received: " + tag);
      }
    }
    // Returned for an id outside 151 to 167; getDataBinder routes only ids in that range here.
    return null;
  }

  /**
   * Resolves a single-root view to its binding in three steps. The SparseIntArray lookup turns
   * layoutId into an internal id, with 0 meaning not registered. The root view's tag must be
   * non-null. The internal id then selects one of four bind methods, and null comes back for an
   * unregistered layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not among the 167 keys, so the check below
    // sees 0 for any layout this class does not know.
    int localizedLayoutId = INTERNAL_ID_TO_IDS.get(layoutId);
    // Only positive values are registered internal ids. For 0, the view's tag is never read and
    // the method goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the group method compares the same value
      // that was checked for null.
      final Object tag = view.getTag();
      // A missing tag throws RuntimeException before any group is chosen. This is a different
      // exception type from the IllegalArgumentException a wrong but non-null tag produces later.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in groups of 50, one bind method per group
      int group = (localizedLayoutId - 1) / 50;
      // Worked routing: internal id 1 gives 0, 50 gives 49 / 50 = 0, 51 gives 1, 100 gives 1, 101
      // gives 2, 150 gives 2, 151 gives 3 and 167 gives 166 / 50 = 3. Because the internal id is
      // at least 1 here, group is never below 0.
      switch(group) {
        case 0: {
          // Group 0 covers internal ids 1 to 50.
          return bindGroup1(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Group 1 covers internal ids 51 to 100.
          return bindGroup2(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Group 2 covers internal ids 101 to 150.
          return bindGroup3(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Group 3 covers internal ids 151 to 167. An internal id of 201 or more would give group
          // 4, which has no case, and would fall out of the switch.
          return bindGroup4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layout, and for a group number with no case.
    return null;
  }

  /**
   * The multi-root overload checks its input but builds nothing. It returns null for a null or
   * empty array. It throws RuntimeException when the layout is registered and the first view has
   * no tag. Every other case also ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null-or-empty check runs first, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not among the 167 registered
    // here.
    int localizedLayoutId = INTERNAL_ID_TO_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether or not the layout is registered.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id, returning 0 for a null tag or any
   * tag not in LayoutTagIds. Example: layout/activity_share_0 gives R.layout.activity_share. Both
   * layout/activity_share_1 and activity_share_0 give 0, because the key must match exactly.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key and find nothing here, so this check gives the same 0 the
    // map lookup would, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The result is kept as a boxed Integer so a miss can be detected before unboxing; unboxing a
    // null directly would throw NullPointerException.
    Integer tmpVal = LayoutTagIds.tagToLayoutId.get(tag);
    // 0 stands for "not found", the same sentinel INTERNAL_ID_TO_IDS yields for a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding-property name for an id from BrNames. SparseArray.get yields null for a
   * missing key, so any id outside 0 to 8 gives null rather than an exception. Example: 3 gives
   * courseTitle and 9 gives null.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = BrNames.idToName.get(id);
    return tmpVal;
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId. The map is filled when this nested
   * class is first initialized, on first access to tagToLayoutId, not when the outer class loads.
   * The private constructor below prevents instances.
   */
  public static class LayoutTagIds {
    /**
     * The 167 keys are the same tag strings the bindGroup methods compare against, so each tag
     * maps back to the layout whose case accepts it. HashMap rounds the initial capacity of 167 up
     * to 256 buckets, with a resize threshold of 192 at the default load factor, so all entries
     * fit without rehashing.
     */
    public final static HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(167);

    static {
      // Keys have the form folder/name_0. The value is the same R.layout constant
      // INTERNAL_ID_TO_IDS uses as a key, which keeps the two tables in step. For example, this
      // key leads to R.layout.activity_appointment, and that layout maps to internal id 1.
      tagToLayoutId.put("layout/activity_appointment_0", R.layout.activity_appointment);
      tagToLayoutId.put("layout/activity_atlas_list_0", R.layout.activity_atlas_list);
      tagToLayoutId.put("layout/activity_attachment_0", R.layout.activity_attachment);
      tagToLayoutId.put("layout/activity_attendance_reacord_0", R.layout.activity_attendance_reacord);
      tagToLayoutId.put("layout/activity_cash_attachment_0", R.layout.activity_cash_attachment);
      tagToLayoutId.put("layout/activity_course_paly_0", R.layout.activity_course_paly);
      tagToLayoutId.put("layout/activity_feedback_0", R.layout.activity_feedback);
      tagToLayoutId.put("layout/activity_join_online_lesson_home_0", R.layout.activity_join_online_lesson_home);
      tagToLayoutId.put("layout/activity_join_online_lesson_index_0", R.layout.activity_join_online_lesson_index);
      tagToLayoutId.put("layout/activity_message_0", R.layout.activity_message);
      tagToLayoutId.put("layout/activity_new_main_0", R.layout.activity_new_main);
      tagToLayoutId.put("layout/activity_offline_course_all_0", R.layout.activity_offline_course_all);
      tagToLayoutId.put("layout/activity_offline_course_ask_0", R.layout.activity_offline_course_ask);
      tagToLayoutId.put("layout/activity_offline_course_choose_campus_0", R.layout.activity_offline_course_choose_campus);
      tagToLayoutId.put("layout/activity_offline_course_day_0", R.layout.activity_offline_course_day);
      tagToLayoutId.put("layout/activity_offline_course_info_0", R.layout.activity_offline_course_info);
      tagToLayoutId.put("layout/activity_offline_course_map_0", R.layout.activity_offline_course_map);
      tagToLayoutId.put("layout/activity_online_course_search_0", R.layout.activity_online_course_search);
      tagToLayoutId.put("layout/activity_online_lessons_0", R.layout.activity_online_lessons);
      tagToLayoutId.put("layout/activity_section_0", R.layout.activity_section);
      tagToLayoutId.put("layout/activity_section_post_list_0", R.layout.activity_section_post_list);
      tagToLayoutId.put("layout/activity_serve_info_0", R.layout.activity_serve_info);
      tagToLayoutId.put("layout/activity_share_0", R.layout.activity_share);
      tagToLayoutId.put("layout/activity_svip_0", R.layout.activity_svip);
      // These three keys keep the layout-v9/ folder prefix, matching the literals in bindGroup1's
      // cases 25 to 27. A lookup with layout/base_dialog_bind_phone_0 returns 0.
      tagToLayoutId.put("layout-v9/base_dialog_bind_phone_0", R.layout.base_dialog_bind_phone);
      tagToLayoutId.put("layout-v9/base_dialog_photo_choose_0", R.layout.base_dialog_photo_choose);
      tagToLayoutId.put("layout-v9/base_item_load_move_0", R.layout.base_item_load_move);
      // From here on every key starts with layout/ again, as in the bindGroup cases from 28
      // onward.
      tagToLayoutId.put("layout/dialog_apply_online_lesson_0", R.layout.dialog_apply_online_lesson);
      tagToLayoutId.put("layout/dialog_attachment_buy_fail_0", R.layout.dialog_attachment_buy_fail);
      tagToLayoutId.put("layout/dialog_attachment_download_desc_0", R.layout.dialog_attachment_download_desc);
      tagToLayoutId.put("layout/dialog_attachment_group_qrcode_0", R.layout.dialog_attachment_group_qrcode);
      tagToLayoutId.put("layout/dialog_attchment_webview_0", R.layout.dialog_attchment_webview);
      tagToLayoutId.put("layout/dialog_bidding_rank_0", R.layout.dialog_bidding_rank);
      tagToLayoutId.put("layout/dialog_content_edit_0", R.layout.dialog_content_edit);
      tagToLayoutId.put("layout/dialog_course_comment_reply_0", R.layout.dialog_course_comment_reply);
      tagToLayoutId.put("layout/dialog_ebook_comment_0", R.layout.dialog_ebook_comment);
      tagToLayoutId.put("layout/dialog_flow_pool_attachment_0", R.layout.dialog_flow_pool_attachment);
      tagToLayoutId.put("layout/dialog_flow_pool_award_0", R.layout.dialog_flow_pool_award);
      tagToLayoutId.put("layout/dialog_flow_pool_give_course_0", R.layout.dialog_flow_pool_give_course);
      tagToLayoutId.put("layout/dialog_flow_pool_invite_group_0", R.layout.dialog_flow_pool_invite_group);
      tagToLayoutId.put("layout/dialog_flow_pool_question_0", R.layout.dialog_flow_pool_question);
      tagToLayoutId.put("layout/dialog_offline_course_appointment_0", R.layout.dialog_offline_course_appointment);
      tagToLayoutId.put("layout/dialog_offline_course_ask_0", R.layout.dialog_offline_course_ask);
      tagToLayoutId.put("layout/dialog_offline_course_ask_success_0", R.layout.dialog_offline_course_ask_success);
      tagToLayoutId.put("layout/dialog_online_lesson_attendance_guide_0", R.layout.dialog_online_lesson_attendance_guide);
      tagToLayoutId.put("layout/dialog_online_lesson_edit_check_in_0", R.layout.dialog_online_lesson_edit_check_in);
      tagToLayoutId.put("layout/dialog_online_lesson_explain_0", R.layout.dialog_online_lesson_explain);
      tagToLayoutId.put("layout/dialog_online_lesson_repost_0", R.layout.dialog_online_lesson_repost);
      tagToLayoutId.put("layout/dialog_online_lesson_sign_in_0", R.layout.dialog_online_lesson_sign_in);
      // Last key whose layout routes to bindGroup1 (internal id 50); the next entry belongs to
      // group 1.
      tagToLayoutId.put("layout/dialog_online_lesson_sign_in_guide_0", R.layout.dialog_online_lesson_sign_in_guide);
      tagToLayoutId.put("layout/dialog_post_attachment_info_0", R.layout.dialog_post_attachment_info);
      tagToLayoutId.put("layout/dialog_post_buy_vip_0", R.layout.dialog_post_buy_vip);
      tagToLayoutId.put("layout/dialog_privacy_agreement_0", R.layout.dialog_privacy_agreement);
      tagToLayoutId.put("layout/dialog_project_buy_0", R.layout.dialog_project_buy);
      tagToLayoutId.put("layout/dialog_project_comment_0", R.layout.dialog_project_comment);
      tagToLayoutId.put("layout/dialog_project_info_system_0", R.layout.dialog_project_info_system);
      tagToLayoutId.put("layout/dialog_project_serve_pay_0", R.layout.dialog_project_serve_pay);
      tagToLayoutId.put("layout/dialog_project_view_contact_0", R.layout.dialog_project_view_contact);
      tagToLayoutId.put("layout/dialog_redeem_address_0", R.layout.dialog_redeem_address);
      tagToLayoutId.put("layout/dialog_redeem_concat_seller_0", R.layout.dialog_redeem_concat_seller);
      tagToLayoutId.put("layout/dialog_redeem_confirm_pay_0", R.layout.dialog_redeem_confirm_pay);
      tagToLayoutId.put("layout/dialog_redeem_customer_service_0", R.layout.dialog_redeem_customer_service);
      tagToLayoutId.put("layout/dialog_redeem_end_tips_0", R.layout.dialog_redeem_end_tips);
      tagToLayoutId.put("layout/dialog_redeem_help_0", R.layout.dialog_redeem_help);
      tagToLayoutId.put("layout/dialog_redeem_identify_verify_0", R.layout.dialog_redeem_identify_verify);
      tagToLayoutId.put("layout/dialog_redeem_publish_save_0", R.layout.dialog_redeem_publish_save);
      tagToLayoutId.put("layout/dialog_redeem_tip_0", R.layout.dialog_redeem_tip);
      tagToLayoutId.put("layout/dialog_redeem_upload_0", R.layout.dialog_redeem_upload);
      tagToLayoutId.put("layout/dialog_redeem_view_cret_0", R.layout.dialog_redeem_view_cret);
      tagToLayoutId.put("layout/dialog_select_vip_date_0", R.layout.dialog_select_vip_date);
      tagToLayoutId.put("layout/dialog_share_link_0", R.layout.dialog_share_link);
      tagToLayoutId.put("layout/dialog_svip_agreement_0", R.layout.dialog_svip_agreement);
      tagToLayoutId.put("layout/dialog_svip_renewal_0", R.layout.dialog_svip_renewal);
      tagToLayoutId.put("layout/dialog_unbind_phone_notify_0", R.layout.dialog_unbind_phone_notify);
      tagToLayoutId.put("layout/dialog_update_app_0", R.layout.dialog_update_app);
      tagToLayoutId.put("layout/fragment_ebook_all_0", R.layout.fragment_ebook_all);
      tagToLayoutId.put("layout/fragment_ebook_home_0", R.layout.fragment_ebook_home);
      tagToLayoutId.put("layout/fragment_ebook_purchased_0", R.layout.fragment_ebook_purchased);
      tagToLayoutId.put("layout/fragment_empty_0", R.layout.fragment_empty);
      tagToLayoutId.put("layout/fragment_find_0", R.layout.fragment_find);
      tagToLayoutId.put("layout/fragment_message_0", R.layout.fragment_message);
      tagToLayoutId.put("layout/fragment_message_list_0", R.layout.fragment_message_list);
      tagToLayoutId.put("layout/fragment_mine_0", R.layout.fragment_mine);
      tagToLayoutId.put("layout/fragment_offline_course_day_0", R.layout.fragment_offline_course_day);
      tagToLayoutId.put("layout/fragment_offline_course_home_0", R.layout.fragment_offline_course_home);
      tagToLayoutId.put("layout/fragment_offline_course_home_item_0", R.layout.fragment_offline_course_home_item);
      tagToLayoutId.put("layout/fragment_offline_course_info_item_0", R.layout.fragment_offline_course_info_item);
      tagToLayoutId.put("layout/fragment_offline_course_post_item_0", R.layout.fragment_offline_course_post_item);
      tagToLayoutId.put("layout/fragment_project_list_new_0", R.layout.fragment_project_list_new);
      tagToLayoutId.put("layout/fragment_redeem_home_0", R.layout.fragment_redeem_home);
      tagToLayoutId.put("layout/fragment_redeem_home_item_0", R.layout.fragment_redeem_home_item);
      tagToLayoutId.put("layout/fragment_redeem_mine_good_0", R.layout.fragment_redeem_mine_good);
      tagToLayoutId.put("layout/fragment_section_0", R.layout.fragment_section);
      tagToLayoutId.put("layout/fragment_serve_list_0", R.layout.fragment_serve_list);
      tagToLayoutId.put("layout/item_atlas_list_0", R.layout.item_atlas_list);
      tagToLayoutId.put("layout/item_attachment_bought_0", R.layout.item_attachment_bought);
      tagToLayoutId.put("layout/item_attachment_buy_0", R.layout.item_attachment_buy);
      tagToLayoutId.put("layout/item_attachment_buy_succeed_0", R.layout.item_attachment_buy_succeed);
      tagToLayoutId.put("layout/item_attachment_html_0", R.layout.item_attachment_html);
      // Last key whose layout routes to bindGroup2 (internal id 100).
      tagToLayoutId.put("layout/item_attachment_no_copyright_0", R.layout.item_attachment_no_copyright);
      tagToLayoutId.put("layout/item_attachment_recommend_0", R.layout.item_attachment_recommend);
      tagToLayoutId.put("layout/item_attendance_record_0", R.layout.item_attendance_record);
      tagToLayoutId.put("layout/item_bidding_rank_0", R.layout.item_bidding_rank);
      tagToLayoutId.put("layout/item_course_collect_0", R.layout.item_course_collect);
      tagToLayoutId.put("layout/item_dialog_recommend_0", R.layout.item_dialog_recommend);
      tagToLayoutId.put("layout/item_dialog_vip_0", R.layout.item_dialog_vip);
      tagToLayoutId.put("layout/item_ebook_all_0", R.layout.item_ebook_all);
      tagToLayoutId.put("layout/item_ebook_info_comment_0", R.layout.item_ebook_info_comment);
      tagToLayoutId.put("layout/item_ebook_info_hot_0", R.layout.item_ebook_info_hot);
      tagToLayoutId.put("layout/item_ebook_purchased_0", R.layout.item_ebook_purchased);
      tagToLayoutId.put("layout/item_knowleage_atlas_0", R.layout.item_knowleage_atlas);
      tagToLayoutId.put("layout/item_learn_records_0", R.layout.item_learn_records);
      tagToLayoutId.put("layout/item_offline_course_all_0", R.layout.item_offline_course_all);
      tagToLayoutId.put("layout/item_offline_course_appointment_0", R.layout.item_offline_course_appointment);
      tagToLayoutId.put("layout/item_offline_course_ask_0", R.layout.item_offline_course_ask);
      tagToLayoutId.put("layout/item_offline_course_choose_campus_0", R.layout.item_offline_course_choose_campus);
      tagToLayoutId.put("layout/item_offline_course_choose_campus_nearby_0", R.layout.item_offline_course_choose_campus_nearby);
      tagToLayoutId.put("layout/item_offline_course_choose_campus_other_0", R.layout.item_offline_course_choose_campus_other);
      tagToLayoutId.put("layout/item_offline_course_home_0", R.layout.item_offline_course_home);
      tagToLayoutId.put("layout/item_post_list_offline_course_0", R.layout.item_post_list_offline_course);
      tagToLayoutId.put("layout/item_project_head_serve_0", R.layout.item_project_head_serve);
      tagToLayoutId.put("layout/item_project_info_bid_0", R.layout.item_project_info_bid);
      tagToLayoutId.put("layout/item_project_info_desc_0", R.layout.item_project_info_desc);
      tagToLayoutId.put("layout/item_project_info_foot_0", R.layout.item_project_info_foot);
      tagToLayoutId.put("layout/item_project_list_0", R.layout.item_project_list);
      tagToLayoutId.put("layout/item_project_list_head_0", R.layout.item_project_list_head);
      tagToLayoutId.put("layout/item_redeem_add_photo_0", R.layout.item_redeem_add_photo);
      tagToLayoutId.put("layout/item_redeem_good_collect_0", R.layout.item_redeem_good_collect);
      tagToLayoutId.put("layout/item_redeem_good_photo_0", R.layout.item_redeem_good_photo);
      tagToLayoutId.put("layout/item_redeem_home_0", R.layout.item_redeem_home);
      tagToLayoutId.put("layout/item_redeem_mine_bought_good_0", R.layout.item_redeem_mine_bought_good);
      tagToLayoutId.put("layout/item_redeem_mine_publish_good_0", R.layout.item_redeem_mine_publish_good);
      tagToLayoutId.put("layout/item_redeem_mine_sold_good_0", R.layout.item_redeem_mine_sold_good);
      tagToLayoutId.put("layout/item_section_0", R.layout.item_section);
      tagToLayoutId.put("layout/item_send_repaly_post_face_0", R.layout.item_send_repaly_post_face);
      tagToLayoutId.put("layout/item_serve_cer_0", R.layout.item_serve_cer);
      tagToLayoutId.put("layout/item_serve_edu_0", R.layout.item_serve_edu);
      tagToLayoutId.put("layout/item_serve_work_0", R.layout.item_serve_work);
      tagToLayoutId.put("layout/item_sub_main_0", R.layout.item_sub_main);
      tagToLayoutId.put("layout/item_svip_0", R.layout.item_svip);
      tagToLayoutId.put("layout/item_svip_kind_0", R.layout.item_svip_kind);
      tagToLayoutId.put("layout/item_svip_welfare_0", R.layout.item_svip_welfare);
      tagToLayoutId.put("layout/joinlearn_activity_chapter_info_0", R.layout.joinlearn_activity_chapter_info);
      tagToLayoutId.put("layout/joinlearn_activity_free_trials_list_0", R.layout.joinlearn_activity_free_trials_list);
      tagToLayoutId.put("layout/joinlearn_activity_joinlearn_desc_0", R.layout.joinlearn_activity_joinlearn_desc);
      tagToLayoutId.put("layout/joinlearn_activity_joinlearn_info_0", R.layout.joinlearn_activity_joinlearn_info);
      tagToLayoutId.put("layout/joinlearn_activity_knowleage_atlas_0", R.layout.joinlearn_activity_knowleage_atlas);
      tagToLayoutId.put("layout/joinlearn_activity_leave_word_0", R.layout.joinlearn_activity_leave_word);
      tagToLayoutId.put("layout/joinlearn_activity_search_0", R.layout.joinlearn_activity_search);
      // Last key whose layout routes to bindGroup3 (internal id 150).
      tagToLayoutId.put("layout/joinlearn_dialog_award_0", R.layout.joinlearn_dialog_award);
      tagToLayoutId.put("layout/joinlearn_dialog_payment_0", R.layout.joinlearn_dialog_payment);
      tagToLayoutId.put("layout/joinlearn_fragment_image_or_word_0", R.layout.joinlearn_fragment_image_or_word);
      tagToLayoutId.put("layout/joinlearn_fragment_image_word_0", R.layout.joinlearn_fragment_image_word);
      tagToLayoutId.put("layout/joinlearn_fragment_knowleage_altas_0", R.layout.joinlearn_fragment_knowleage_altas);
      tagToLayoutId.put("layout/joinlearn_fragment_learn_course_0", R.layout.joinlearn_fragment_learn_course);
      tagToLayoutId.put("layout/joinlearn_fragment_learn_records_0", R.layout.joinlearn_fragment_learn_records);
      tagToLayoutId.put("layout/joinlearn_fragment_listen_audio_0", R.layout.joinlearn_fragment_listen_audio);
      tagToLayoutId.put("layout/joinlearn_item_joinlearn_chapter_0", R.layout.joinlearn_item_joinlearn_chapter);
      // The layout name already ends in _1, so the key is ..._1_0. The _2 layout on the next line
      // is a separate key mapping to a separate layout id.
      tagToLayoutId.put("layout/joinlearn_item_knowleage_atlas_1_0", R.layout.joinlearn_item_knowleage_atlas_1);
      tagToLayoutId.put("layout/joinlearn_item_knowleage_atlas_2_0", R.layout.joinlearn_item_knowleage_atlas_2);
      tagToLayoutId.put("layout/joinlearn_item_learn_records_0", R.layout.joinlearn_item_learn_records);
      tagToLayoutId.put("layout/joinlearn_item_learn_records_date_0", R.layout.joinlearn_item_learn_records_date);
      tagToLayoutId.put("layout/joinlearn_item_leave_word_0", R.layout.joinlearn_item_leave_word);
      tagToLayoutId.put("layout/joinlearn_item_listen_audio_0", R.layout.joinlearn_item_listen_audio);
      tagToLayoutId.put("layout/joinlearn_item_main_0", R.layout.joinlearn_item_main);
      tagToLayoutId.put("layout/joinlearn_item_read_image_text_0", R.layout.joinlearn_item_read_image_text);
      // Final key, for internal id 167. Any new data-bound layout needs a key here as well as
      // entries in INTERNAL_ID_TO_IDS and a bind-group case.
      tagToLayoutId.put("layout/joinlearn_item_search_0", R.layout.joinlearn_item_search);
    }

    /**
     * Private so the holder is never instantiated; only its static map is used.
     */
    private LayoutTagIds() {}
  }

  /**
   * Holder for the names of binding-property ids 0 to 8, read by convertBrIdToString. Like
   * LayoutTagIds, it is initialized on first access to idToName and cannot be instantiated.
   */
  public static class BrNames {
    /**
     * The capacity of 9 matches the nine puts below. The ids are consecutive from 0, so the
     * SparseArray holds them in key order with no gaps.
     */
    public final static SparseArray<String> idToName = new SparseArray<String>(9);

    static {
      // Id 0 maps to _all. The names for ids 1 to 8 follow in alphabetical order, so a name added
      // between them would shift the ids of the later ones.
      idToName.put(0, "_all");
      idToName.put(1, "book");
      idToName.put(2, "comment");
      idToName.put(3, "courseTitle");
      idToName.put(4, "data");
      idToName.put(5, "good");
      idToName.put(6, "info");
      idToName.put(7, "type");
      idToName.put(8, "util");
    }

    /**
     * Private so the holder is never instantiated; only idToName is used.
     */
    private BrNames() {}
  }
}
