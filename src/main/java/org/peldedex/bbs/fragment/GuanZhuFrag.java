/*
 * Shows a pull-to-refresh list of users fetched from the forum API for the uid passed in through
 * the fragment arguments. onCreate reads that uid, initData wires the refresh layout and sends the
 * first request, and every refresh sends the same request again. A successful response is parsed
 * with Gson into the shared list, which is refilled in place. The adapter is built once and holds
 * that list, so later loads only notify it. Tapping a row opens the user center screen for that
 * row's fuid.
 */
package org.peldedex.bbs.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.peldedex.bbs.util.HttpCallBack;
import org.peldedex.bbs.util.HttpUtils;
import org.peldedex.bbs.widget.swiperRefreshLayout.SwipyRefreshLayout;
import org.peldedex.bbs.widget.swiperRefreshLayout.SwipyRefreshLayoutDirection;
import org.sytavik.wbpalmstar.widgetone.uex10075364.OtherUserCenterActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseRecycleAdapter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.RecycleViewHolder;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.GuanZhuBean;

public class GuanZhuFrag extends BaseFra {
    /**
     * Key under which newInstance stores the uid and onCreate reads it back.
     */
    public static final String ARG_PARAM1 = "param1";

    /**
     * Uid whose list is requested. It is set only from the arguments; with none it stays null and
     * is appended to the query as the text null.
     */
    public String viewUid;

    public GuanZhuFrag() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @return A new instance of fragment GuanZhuFrag.
     */
    public static GuanZhuFrag newInstance(String param1) {
        GuanZhuFrag fragment = new GuanZhuFrag();
        Bundle args = new Bundle();
        // Fragment arguments are kept by the framework when the fragment is recreated, so the uid
        // is stored here rather than in a field.
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        initHelper();
        refreshLayout = uiHolder.getView(R.id.swiperefresh);
        refreshLayout.setColorSchemeResources(R.color.activity_title_text);
        // The first load starts before the listener is attached.
        requestGuanZhuList();
        refreshLayout.setOnRefreshListener(
                new SwipyRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh(SwipyRefreshLayoutDirection direction) {
                        // The direction is ignored, so a pull from either end reloads the whole
                        // list rather than fetching another page.
                        requestGuanZhuList();
                    }
                });
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guan_zhu, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            viewUid = getArguments().getString(ARG_PARAM1);
        }
    }

    public SwipyRefreshLayout refreshLayout;
    /**
     * After the first successful load this same instance is kept and refilled, because the adapter
     * holds this reference.
     */
    public ArrayList<GuanZhuBean> guanZhuBeans;
    public BaseRecycleAdapter<GuanZhuBean> guanZhuAdapter;

    /**
     * Sends the viewed uid plus the helper's uid and token as query parameters; results arrive
     * through the callback below.
     */
    public final void requestGuanZhuList() {
        HttpUtils
                .getInstance()
                .url("https://appapi.forum.example/appapi.php?utfencoded=1&client=android&ac=misc&op=guanzhulist&viewuid=" + viewUid + "&uid=" + helper.getUid() + "&token=" + helper.getToken())
                .get(new HttpCallBack() {
                    @Override
                    public void onAfter() {
                        // Runs after the request ends, so the spinner and progress view are hidden
                        // whatever the outcome.
                        refreshLayout.setRefreshing(false);
                        try {
                            // Any exception from finding or hiding the progress view is printed
                            // and ignored.
                            uiHolder.getView(R.id.progress).setVisibility(View.GONE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onResponse(int code, String msg, String data) {
                        if (code == 1) {
                            Type type = new TypeToken<ArrayList<GuanZhuBean>>() {
                            }.getType();
                            // Gson yields null for null or empty data, and a null result leaves
                            // the list and adapter unchanged.
                            ArrayList<GuanZhuBean> list = new Gson().fromJson(data, type);
                            if (list != null) {
                                // The first success adopts the parsed list; later ones clear and
                                // refill it, so 3 rows followed by a response of 5 leave the same
                                // list holding 5.
                                if (guanZhuBeans == null) {
                                    guanZhuBeans = list;
                                } else {
                                    guanZhuBeans.clear();
                                    guanZhuBeans.addAll(list);
                                }
                                refreshAdapter();
                            }
                        } else {
                            // For any code other than 1, the server message is shown as a toast
                            // unless it is empty, and the current rows stay.
                            if (!TextUtils.isEmpty(msg)) {
                                Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    public final void refreshAdapter() {
        // The adapter is built on first data and bound to guanZhuBeans; later calls only notify
        // it.
        if (guanZhuAdapter == null) {
            guanZhuAdapter = new BaseRecycleAdapter<GuanZhuBean>(activity, guanZhuBeans, R.layout.item_guan_zhu_list) {
                @Override
                public void onBindViewHolder(RecycleViewHolder holder, int position, final GuanZhuBean a) {
                    holder.setImageByUrl(R.id.photo, a.getAvatar(), R.drawable.noavatar_small);
                    holder.setText(R.id.group, a.getGrouptitle());
                    // Label, colon, then the count, so 12 posts shows as 帖子:12.
                    holder.setText(R.id.post_num, "帖子" + ":" + a.getPosts());
                    holder.setText(R.id.guanzhu_num, "关注" + ":" + a.getCount_attention());
                    holder.setText(R.id.name, a.getUsername());
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(activity,OtherUserCenterActivity.class);
                            // fuid is a string in the bean but is passed as an int extra under the
                            // key uid.
                            intent.putExtra("uid",Integer.parseInt(a.getFuid()));
                            startActivity(intent);
                        }
                    });
                }
            };
            try {
                // The adapter field is already set, so if attaching it throws, later calls still
                // take the notify branch.
                uiHolder.setRecycleViewAdapter(R.id.rv, guanZhuAdapter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            guanZhuAdapter.notifyDataSetChanged();
        }
    }
}
