/*
 * Exposes thirty-seven views of the fragment_mine layout as final fields that a subclass sets once
 * through a single positional constructor. The fields are TextViews, ImageViews, LinearLayouts,
 * RelativeLayouts and CircleImageViews. The static inflateMine and bindMine overloads are the
 * entry points. Those without a component argument fetch DataBindingUtil.getDefaultComponent() and
 * delegate, and the component-taking forms cast what ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind builds for R.layout.fragment_mine. Field names and constructor parameter
 * names differ throughout, so the constructor body is the only record of which parameter feeds
 * which field.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.sytavik.wbpalmstar.widgetone.uex10075364.R;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final TextView commonCoin;

  /**
   * Set from the parameter fujintanyou.
   */
  @NonNull
  public final LinearLayout nearbyFriends;

  /**
   * Set from the parameter guanzhuhaoyou.
   */
  @NonNull
  public final LinearLayout followFriends;

  /**
   * One of four fields fed from parameters sharing the root wodexiaoxi: ivWodexiaoxi here,
   * llWodexiaoxi for myMessagesLayout, tvWodexiaoxi for myMessagesText and plain wodexiaoxi for
   * myMessagePanel.
   */
  @NonNull
  public final ImageView myMessagesIcon;

  /**
   * Set from the parameter jingguandayi.
   */
  @NonNull
  public final LinearLayout jingguanDayiLayout;

  /**
   * Set from jingpinpeixun; an ImageView, not a layout.
   */
  @NonNull
  public final ImageView premiumTrainingIcon;

  @NonNull
  public final TextView experienceText;

  @NonNull
  public final LinearLayout examCalendarLayout;

  @NonNull
  public final LinearLayout contactServiceLayout;

  @NonNull
  public final LinearLayout ebookLayout;

  @NonNull
  public final LinearLayout redeemLayout;

  @NonNull
  public final LinearLayout svipLayout;

  @NonNull
  public final LinearLayout myMessagesLayout;

  @NonNull
  public final TextView loginText;

  /**
   * Set from loginPhoto; avatar below is a second CircleImageView, set from photo, so the two must
   * not be confused.
   */
  @NonNull
  public final CircleImageView loginAvatar;

  @NonNull
  public final TextView firstMsgText;

  @NonNull
  public final TextView secondMsgText;

  @NonNull
  public final ImageView mySectionIcon;

  @NonNull
  public final LinearLayout onlineLessonsLayout;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Paired with checkedInText: this one comes from qiandao and that one from yiqiandao.
   */
  @NonNull
  public final TextView checkInText;

  @NonNull
  public final LinearLayout jobCenterLayout;

  @NonNull
  public final LinearLayout enterpriseRecruitLayout;

  /**
   * Set from rlLogin as a LinearLayout, while unloginLayout comes from rlUnlogin as a
   * RelativeLayout, so the rl prefix does not tell the view type.
   */
  @NonNull
  public final LinearLayout loginLayout;

  @NonNull
  public final RelativeLayout checkInLayout;

  @NonNull
  public final RelativeLayout unloginLayout;

  @NonNull
  public final TextView settingText;

  @NonNull
  public final TextView userMoneyText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView myMessagesText;

  @NonNull
  public final LinearLayout myFavoritesLayout;

  @NonNull
  public final LinearLayout myPostsLayout;

  /**
   * Set from the parameter wodexiaoxi, which is distinct from llWodexiaoxi behind
   * myMessagesLayout.
   */
  @NonNull
  public final LinearLayout myMessagePanel;

  @NonNull
  public final LinearLayout myDownloadsLayout;

  @NonNull
  public final LinearLayout projectTradeLayout;

  @NonNull
  public final TextView checkedInText;

  @NonNull
  public final LinearLayout knowledgeMapLayout;

  /**
   * Parameters follow the order of their names, not the order of the fields above. A subclass must
   * pass views in exactly this order, and two neighbours of the same type, such as msg1 and msg2,
   * would compile if swapped but fill the wrong fields.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commonCoin, LinearLayout fujintanyou, LinearLayout guanzhuhaoyou, ImageView ivWodexiaoxi,
      LinearLayout jingguandayi, ImageView jingpinpeixun, TextView jingyan, LinearLayout kaoshirili,
      LinearLayout llContactKefu, LinearLayout llEbook, LinearLayout llRedeemMine,
      LinearLayout llSvip, LinearLayout llWodexiaoxi, TextView login, CircleImageView loginPhoto,
      TextView msg1, TextView msg2, ImageView mySection, LinearLayout onlineLessons,
      CircleImageView photo, TextView qiandao, LinearLayout qiuzhizhongxin,
      LinearLayout qiyezhaoping, LinearLayout rlLogin, RelativeLayout rlQiandao,
      RelativeLayout rlUnlogin, TextView setting, TextView tvUserCenterMoney,
      TextView tvUserCenterUserName, TextView tvWodexiaoxi, LinearLayout wodeshouchang,
      LinearLayout wodetiezi, LinearLayout wodexiaoxi, LinearLayout wodexiazai,
      LinearLayout xiangmujiaoyi, TextView yiqiandao, LinearLayout zhishitupu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonCoin = commonCoin;
    this.nearbyFriends = fujintanyou;
    this.followFriends = guanzhuhaoyou;
    this.myMessagesIcon = ivWodexiaoxi;
    this.jingguanDayiLayout = jingguandayi;
    this.premiumTrainingIcon = jingpinpeixun;
    this.experienceText = jingyan;
    this.examCalendarLayout = kaoshirili;
    this.contactServiceLayout = llContactKefu;
    this.ebookLayout = llEbook;
    this.redeemLayout = llRedeemMine;
    this.svipLayout = llSvip;
    this.myMessagesLayout = llWodexiaoxi;
    this.loginText = login;
    this.loginAvatar = loginPhoto;
    this.firstMsgText = msg1;
    this.secondMsgText = msg2;
    this.mySectionIcon = mySection;
    this.onlineLessonsLayout = onlineLessons;
    this.avatar = photo;
    this.checkInText = qiandao;
    this.jobCenterLayout = qiuzhizhongxin;
    this.enterpriseRecruitLayout = qiyezhaoping;
    this.loginLayout = rlLogin;
    this.checkInLayout = rlQiandao;
    this.unloginLayout = rlUnlogin;
    this.settingText = setting;
    this.userMoneyText = tvUserCenterMoney;
    this.userNameText = tvUserCenterUserName;
    this.myMessagesText = tvWodexiaoxi;
    this.myFavoritesLayout = wodeshouchang;
    this.myPostsLayout = wodetiezi;
    this.myMessagePanel = wodexiaoxi;
    this.myDownloadsLayout = wodexiazai;
    this.projectTradeLayout = xiangmujiaoyi;
    this.checkedInText = yiqiandao;
    this.knowledgeMapLayout = zhishitupu;
  }

  @NonNull
  public static FragmentMineBinding inflateMine(@NonNull LayoutInflater inflater) {
    // The default component is a DataBindingComponent, so this resolves to the (inflater, Object)
    // overload, which inflates with a null parent and attachToRoot false.
    return inflateMine(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflateMine(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflateMine(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflateMine(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only lends layout
    // parameters.
    return (FragmentMineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflateMine(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bindMine(@NonNull View view) {
    return bindMine(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bindMine(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view inflated from fragment_mine instead of inflating a new one.
    return (FragmentMineBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_mine);
  }
}
