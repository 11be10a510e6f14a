/*
 * Shows another member's profile. The uid from the launching intent selects the member, a two-tab
 * pager lists that member's posts and the people they follow, and the header is filled from a
 * userinfo request. onCreate reads the intent before it builds the pager or sends the request,
 * because both use userId. The follow and message buttons both need userInfo, which stays null
 * until that request succeeds, so taps before then do nothing.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.peldedex.bbs.fragment.GuanZhuFrag;
import org.peldedex.bbs.fragment.PostListFra;
import org.peldedex.bbs.objects.TouserMsg;
import org.peldedex.bbs.util.HttpCallBack;
import org.peldedex.bbs.util.HttpUtils;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.UserInfoBean;

import unnamed.UserPrefs;

public class OtherUserCenterActivity extends BaseAct implements View.OnClickListener {

    public UserPrefs userManager;
    public UserInfoBean userInfo;
    public int userId;

    /**
     * 标签页标题
     */
    public String[] tabTitles = {"发布的帖子", "关注的人"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_other_user_center);
        initData();
        setupViewPager();
        setListener();
        loadUserInfo();
    }

    public final void setListener() {
        mHolder.setOnclick(R.id.guanzhu,this);
        mHolder.setOnclick(R.id.back,this);
        mHolder.setOnclick(R.id.sixin,this);
    }

    public final void initData() {
        // Defaults to 0 when the intent has no int extra named uid.
        userId = getIntent().getIntExtra("uid",0);
        userManager = UserPrefs.getInstance(mContext);
    }


    public final void setupViewPager() {

        // 帖子、关注
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public Fragment getItem(int position) {

                // Position 0 is a post list built from a friend_thread request for userId, and
                // every other position is the follow list for the same user. The tab count comes
                // from tabTitles, so a third title without its own case would show another follow
                // list.
                switch (position){
                    case 0:
                        String url = "http://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=misc&op=friend_thread&fuid=" + userId;
                        return PostListFra.newInstance(url,"发布的帖子");
                    default:
                        return GuanZhuFrag.newInstance(userId+"");
                }
            }
        };
        ViewPager mPager = (ViewPager) mHolder.getView(R.id.viewpager);
        TabLayout tabLayout = (TabLayout) mHolder.getView(R.id.tabLayout);
        mPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(mPager);
        mPager.setCurrentItem(0);
    }

    public final void loadUserInfo() {

        String url = "https://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=misc&op=userinfo&viewuid=" + userId
                + "&uid=" + userManager.getUid()
                + "&token=" + userManager.getToken();

        // Only status 1 parses data into userInfo and fills the header. Any non-empty msg is
        // toasted whatever the status, so a success can also show a toast.
        HttpUtils.getInstance().url(url).get(new HttpCallBack() {
            @Override
            public void onResponse(int status, String msg, String data) {
                if (status == 1){

                    Type type = new TypeToken<UserInfoBean>(){}.getType();
                    userInfo =  new Gson().fromJson(data, type);

                    if (userInfo != null){
                        renderUserInfo();
                    }
                }
                if (!TextUtils.isEmpty(msg)){
                    Toast.makeText(mContext,msg, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }


    public final void renderUserInfo(){

        // 头像
        mHolder.setImageByUrl(R.id.login_photo,userInfo.getAvatar(),R.drawable.noavatar_middle);

        // 昵称
        mHolder.setText(R.id.name,userInfo.getUsername());
        // 等级
        mHolder.setText(R.id.msg1,userInfo.getGrouptitle());

        // 经验值
        mHolder.setText(R.id.jingyan,userInfo.getExtcredits1());
        // 钱
        mHolder.setText(R.id.tv_user_center_money,userInfo.getExtcredits3());
        // 关注
        if (userInfo.getIsguanzhu() == 1){
            // A follow flag of 1 shows the unfollow label, and any other value shows the follow
            // label.
            mHolder.setText(R.id.guanzhu,"取消关注");
        } else {
            mHolder.setText(R.id.guanzhu,"关注");
        }


    }

    @Override
    public void onClick(View v) {
            // Dispatches by view id for the three views registered in setListener.
            switch (v.getId()){
                case R.id.back:
                    finish();
                    break;
                case R.id.guanzhu:

                    toggleFollow();

                    break;
                case R.id.sixin:

                    openChat();

                    break;
            }
    }

    /**
     * Picks the request from the cached flag: when it is 1, a delguanzhu request with userId as
     * deluid, otherwise an addfans request with userId as fuid. On status 1 the flag is flipped
     * locally and the label redrawn, without reloading the user info.
     */
    public final void toggleFollow() {

        if(userInfo == null) return;

        StringBuilder url = new StringBuilder();
        url.append("https://appapi.bbs.example/appapi.php?utfencoded=1&client=android&");

        if (userInfo.getIsguanzhu() == 1){
            url.append("ac=misc&op=delguanzhu&deluid=");
        } else {
            url.append("ac=misc&op=addfans&fuid=");
        }

        url.append(userId).append("&").append("uid=").append(userManager.getUid())
                .append("&").append("token=").append(userManager.getToken());


        HttpUtils.getInstance().url(url.toString()).get(new HttpCallBack() {
            @Override
            public void onResponse(int status, String msg, String data) {
                if (status == 1){
                    userInfo.setIsguanzhu(userInfo.getIsguanzhu() == 1 ? 0 : 1);

                    if (userInfo.getIsguanzhu() == 1){
                        mHolder.setText(R.id.guanzhu,"取消关注");
                    } else {
                        mHolder.setText(R.id.guanzhu,"关注");
                    }
                }
                if (!TextUtils.isEmpty(msg)){
                    Toast.makeText(mContext,msg, Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Needs userInfo for the name and avatar, so it does nothing until loadUserInfo has succeeded.
     * The built TouserMsg is passed to TalkedMsgActivity as the touserMsg extra.
     */
    public final void openChat() {
        if (userInfo == null) return;

        TouserMsg touserMsg = new TouserMsg();
        touserMsg.setMsgToId(userId);
        touserMsg.setTouserNameString(userInfo.getUsername());
        touserMsg.setAvatarString(userInfo.getAvatar());

        Intent intent= new Intent(mContext,TalkedMsgActivity.class);
        intent.putExtra("touserMsg", touserMsg);
        startActivity(intent);
    }

}
