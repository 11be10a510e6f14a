/*
 * Shows one resume, picked by the id in the launching Intent: it fetches the resume from the
 * server and binds its fields to the detail views. onCreate runs initView, then initData, then
 * setListener. initData appends the id to detailUrl and then, depending on login state and
 * showType, either checks viewing permission first or loads the resume directly. loadResume parses
 * the reply into the shared resume field, which bindResumeData, the favorite toggle and the
 * contact dialog all read, so they return early or do nothing until it is set. The favorite
 * requests flip resume.favorited between "0" and "1" and swap the button image to match.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.apache.http.Header;
import org.peldedex.bbs.objects.Resume;
import org.peldedex.bbs.util.IHandle;
import org.peldedex.bbs.util.JsonResponse;
import org.peldedex.bbs.util.LogUtils;
import org.peldedex.bbs.util.UIHelper;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;

import unnamed.AnalyticsConfig;
import unnamed.UserPrefs;

public class ResumeInfo extends BaseAct implements View.OnClickListener {
    /**
     * initData appends the id from the Intent to this base, and loadResume requests the resulting
     * string.
     */
    public String detailUrl = "http://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=rc&op=view&jianliid=";

    public TextView backButton;
    public ImageView favoriteButton;
    public ImageView portraitView;
    public TextView titleName;
    public TextView nameText;
    public TextView trainText;
    public TextView genderText;
    public TextView expectationText;
    public TextView workareaText;
    public TextView actionText;
    public TextView workTypeText;
    public TextView yearsText;
    public TextView publishTimeText;
    public TextView addressText;
    public TextView detailText;
    public TextView advantageText;
    public TextView stateText;

    public RelativeLayout contentContainer;

    /**
     * The loaded resume, shared by binding, favoriting and contact actions. It stays null until a
     * detail reply parses, and the click handlers check for that.
     */
    public Resume resume;

    /**
     * Read from the Intent in initView. "collect" hides the favorite button, and "recevier" makes
     * initData load directly without the permission check.
     */
    public String showType;

    /**
     * Message-based way to deliver a Resume: getNetData takes it from Message.obj, stores it and
     * binds the views, while showMsg shows text as a toast.
     */
    public Handler netHandler = new IHandle() {

        @Override
        public void getNetData(Message msg) {
            resume = (Resume) msg.obj;
            bindResumeData();
        }

        @Override
        public void showMsg(String msg) {
            Toast.makeText(ResumeInfo.this, msg, Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Description: 检查是否能查看简历的权限
     */
    public final void checkViewable(String id) {
        // Asks the server whether the current account may view resume id, and the reply status
        // picks one of three paths. "1" loads the resume, "7" closes this screen and opens
        // CompanyToken, and any other status shows a dialog with the server text.
        JsonResponse response = new JsonResponse("http://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=rc&op=viewcheck&jianliid=" + id, this) {

            @Override
            public void onResult(final String result, Gson gson) {
                String status = getStatus();
                if ("1".equals(status)) {
                    loadResume();
                } else if ("7".equals(status)) {
                    // finish comes before startActivity, so pressing back from CompanyToken does
                    // not return to this still-hidden screen.
                    finish();
                    startActivity(new Intent(ResumeInfo.this, CompanyToken.class));
                    if(!TextUtils.isEmpty(result)){
                        Toast.makeText(ResumeInfo.this, result, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Both dialog buttons finish this activity, so the user never stays on a
                    // resume they may not view. The buy button first opens ResumeRechargeActivity.
                    AlertDialog.Builder builder = new AlertDialog.Builder(ResumeInfo.this.mContext);
                    builder.setMessage(result);
                    builder.setPositiveButton("购买", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            startActivity(new Intent(ResumeInfo.this, ResumeRechargeActivity.class));
                            finish();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            finish();
                        }
                    });
                    builder.show();
                }
            }

        };

    }

    /**
     * Description:收藏简历
     */
    public final void addFavorite() {
        RequestParams params = new RequestParams();
        ArrayList<Integer> ids = new ArrayList<>();
        // The id is parsed as an int and sent as a one-element list under "id". A non-numeric id
        // throws NumberFormatException before the request is built.
        ids.add(Integer.parseInt(resume.getId()));
        params.put("id", ids);
        JsonResponse response = new JsonResponse(this, "http://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=rc&op=copany_favorite_record", params) {

            @Override
            public void onResult(String result, Gson gson) {
                super.onResult(result, gson);
                // Success is judged only by the reply text containing 成功. For any other text, the
                // flag and the icon stay as they were.
                if (result != null && result.contains("成功")) {
                    // Setting the flag to "1" makes the next tap on the button call
                    // removeFavorite.
                    resume.favorited = "1";
                    favoriteButton.setImageResource(R.drawable.cancel_collected);
                }
            }

        };
    }

    /**
     * Description:取消收藏
     */
    public final void removeFavorite() {
        RequestParams params = new RequestParams();
        ArrayList<Integer> ids = new ArrayList<>();
        ids.add(Integer.parseInt(resume.getId()));
        params.put("id", ids);
        JsonResponse response = new JsonResponse(this, "http://appapi.bbs.example/appapi.php?utfencoded=1&client=android&ac=rc&op=copany_favorite_record_del",
                params) {

            @Override
            public void onResult(String result, Gson gson) {
                super.onResult(result, gson);
                // Mirror of addFavorite: only a reply containing 成功 resets the flag to "0", which
                // sends the next tap back to addFavorite.
                if (result != null && result.contains("成功")) {
                    resume.favorited = "0";
                    favoriteButton.setImageResource(R.drawable.bring_in_sc);
                }
            }

        };
    }

    /**
     * Description: 加载简历数据
     */
    public final void loadResume() {

        // Requests detailUrl, which must already carry the id that initData appended.
        JsonResponse response = new JsonResponse(detailUrl, this) {

            @Override
            public void parseJson(String jsonText, Gson gson) {
                super.parseJson(jsonText, gson);
                Type type = new TypeToken<Resume>() {
                }.getType();
                // gson maps the whole reply onto Resume. Views are bound only when this yields a
                // non-null object, so an empty reply keeps contentContainer hidden.
                resume = gson.fromJson(jsonText, type);
                // 绑定到当前显示的布局
                if (resume != null) {
                    bindResumeData();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String content, String jsonText) {
                super.onSuccess(statusCode, headers, content, jsonText);
                String status = getStatus();
                LogUtils.i("状态:" + status);
                // Same "7" handling as checkViewable, without the toast. The status is read after
                // super.onSuccess has run.
                if ("7".equals(status)) {
                    finish();
                    startActivity(new Intent(ResumeInfo.this, CompanyToken.class));
                }
            }

        };
    }

    // 弹出联系对话框:打电话或发邮件
    public final void showContactDialog() {
        // Nothing opens until a resume is loaded, because both buttons read its phone number and
        // email address.
        if (resume == null) {
            return;
        }
        UIHelper.showDialog(this, new UIHelper.DialogCallBack() {
            @Override
            public void callBack(Button call, Button email, final Dialog dialog) {
                call.setText("打电话(" + resume.getDianhua() + ")");
                call.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_CALL dials at once instead of opening the dialer, which on
                        // Android needs the CALL_PHONE permission.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + resume.getDianhua()));
                        startActivity(intent);
                    }
                });
                email.setText("发邮件");
                email.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_SENDTO with a mailto: Uri limits the handlers to email apps.
                        Intent intent = new Intent(Intent.ACTION_SENDTO);
                        intent.setData(Uri.parse("mailto:" + resume.getMyemail()));
                        startActivity(intent);
                    }
                });
            }
        });
    }

    /**
     * Makes the content visible and copies each resume getter into its view, and the pairing below
     * is the mapping to follow when changing a field. Any exception, such as a view missing from
     * the layout, is printed and leaves the remaining views unset.
     */
    public final void bindResumeData() {
        try {
            contentContainer.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(resume.getZhaopian_url())) {
                // The portrait is loaded with Glide only when a URL is present; otherwise the
                // layout's default image stays.
                com.bumptech.glide.Glide.with(mContext).load(resume.getZhaopian_url()).into(portraitView);
            }
            titleName.setText(resume.getXingming());
            nameText.setText(resume.getXingming());
            trainText.setText(resume.getLingyu());
            genderText.setText(resume.getXinjin());
            expectationText.setText(resume.getNianling());
            workareaText.setText(resume.getZhiye());
            actionText.setText(resume.getDidian());
            workTypeText.setText(resume.getXueli());
            yearsText.setText(resume.getNianxian());
            publishTimeText.setText(resume.getDateline());
            addressText.setText(resume.getZhudi());
            detailText.setText(resume.getJianli());
            advantageText.setText(resume.getPingjia());
            stateText.setText(resume.getZhuangtai());
            // Only the favorited state changes the icon; for "0" the layout's default image is
            // kept.
            if ("1".equals(resume.favorited)) {
                favoriteButton.setImageResource(R.drawable.cancel_collected);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Must run after initView, because it reads the showType and contentContainer that initView
     * sets.
     */
    public final void initData() {
        // 获取传过来的数据
        String id = getIntent().getStringExtra("id");

        // 获取登录相关的信息
        UserPrefs prefs = UserPrefs.getInstance(this);

        // 组装详情的url
        detailUrl += id;

        contentContainer.setVisibility(View.GONE);
        // With login required and any showType other than "recevier", the permission check decides
        // whether to load. "recevier" loads directly. In every other case no request is sent and
        // the content stays hidden.
        if (prefs.requireLogin() && !"recevier".equals(showType)) {
            checkViewable(id);
        } else if ("recevier".equals(showType)) {
            loadResume();
        }

    }

    /**
     * Binds every view field; bindResumeData depends on all of them being found here.
     */
    public final void initView() {
        backButton = (TextView) findViewById(R.id.iv_resume_info_back);
        portraitView = (ImageView) findViewById(R.id.iv_resume_info_touxiang);
        favoriteButton = (ImageView) findViewById(R.id.iv_resume_info_collect);
        titleName = (TextView) findViewById(R.id.tv_resume_info_title_name);
        nameText = (TextView) findViewById(R.id.tv_resume_info_name);
        trainText = (TextView) findViewById(R.id.tv_resume_info_lingyu);
        genderText = (TextView) findViewById(R.id.tv_resume_info_xinshui);
        expectationText = (TextView) findViewById(R.id.tv_resume_info_shengri);
        workareaText = (TextView) findViewById(R.id.tv_resume_info_yixiang);
        actionText = (TextView) findViewById(R.id.tv_resume_info_didian);
        workTypeText = (TextView) findViewById(R.id.tv_resume_info_xueli);
        yearsText = (TextView) findViewById(R.id.tv_resume_info_nianxian);
        publishTimeText = (TextView) findViewById(R.id.tv_resume_info_faburiqi);
        addressText = (TextView) findViewById(R.id.tv_resume_info_xianju);
        detailText = (TextView) findViewById(R.id.tv_resume_info_miaoshu);
        advantageText = (TextView) findViewById(R.id.tv_resume_info_zige);
        stateText = (TextView) findViewById(R.id.TextView18);
        contentContainer = (RelativeLayout) findViewById(R.id.relativeLayout2);
        findViewById(R.id.btn_resume_info_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showContactDialog();
            }
        });
        // 收藏的情况下,不显示,不能收藏
        showType = getIntent().getStringExtra("showType");
        // When opened with showType "collect", the favorite button is hidden, though the click
        // listener below is still attached.
        if ("collect".equals(showType)) {
            findViewById(R.id.iv_resume_info_collect).setVisibility(View.GONE);
        }
        findViewById(R.id.iv_resume_info_collect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resume == null) {
                    return;
                }
                // A favorited value other than "0" or "1", including null, makes the tap do
                // nothing.
                if ("0".equals(resume.favorited)) {
                    addFavorite();
                } else if ("1".equals(resume.favorited)) {
                    removeFavorite();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back view is registered to this listener, in setListener.
        if (v.getId() == R.id.iv_resume_info_back) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_info);
        initView();
        initData();
        setListener();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics session tracking runs only when the stats switch is on. onPause and onResume
        // use the same check, so the calls stay paired.
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AnalyticsConfig.StatsSwitch.isEnabled(this)) {
            MobclickAgent.onResume(this);
        }
    }

    public final void setListener() {
        backButton.setOnClickListener(this);
    }
}
