/*
 * Lets the user reorder subscribed forum tabs in a grid and pick forums from a browsable tree,
 * then stores the result locally and on the server. On creation the list saved under
 * "subSaveName/v2" (or four built-in tabs) is merged with the server's favorites in syncFavorites.
 * That request's callback then calls setupRecycler, which builds the draggable four-column grid
 * and calls loadBanKuais to fill the tree, whose items share the same adapter. Leaving through the
 * back key or back button goes through saveAndExit, which sends one add or delete request per
 * changed forum id. It finishes once pendingCount callbacks have been counted in completedCount.
 */
package org.peldedex.bbs.act;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.peldedex.bbs.adapter.SwpierRecyclerAdapter;
import org.peldedex.bbs.hack.swiper.recycler.OnStartDragListener;
import org.peldedex.bbs.hack.swiper.recycler.SimpleItemTouchHelperCallback;
import org.peldedex.bbs.helper.BanKuaiHolder;
import org.peldedex.bbs.util.HttpCallBack;
import org.peldedex.bbs.util.HttpUtils;
import org.peldedex.bbs.util.LogUtils;
import org.peldedex.bbs.util.SPUtils;
import org.peldedex.bbs.widget.bankuai.model.TreeNode;
import org.peldedex.bbs.widget.bankuai.view.AndroidTreeView;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.BaseAct;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.BanKuai;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.SubscribeBean;

import unnamed.UserPrefs;

public class ForumMangerAct extends BaseAct implements OnStartDragListener{

    public SwpierRecyclerAdapter adapter;
    public ItemTouchHelper itemTouchHelper;
    public RecyclerView recyclerView;
    /**
     * Tabs in display order. syncFavorites rewrites this list in place with clear/addAll, and the
     * adapter is only built on it afterwards. initDefaultSubscribes replaces the reference
     * instead, which is also before the adapter exists.
     */
    public List<SubscribeBean> subscribes = new ArrayList<>();
    public UserPrefs userInfo;
    public ProgressDialog progressDialog = null;
    /**
     * Read from the intent extra "openType", 0 when absent. Value 1 makes a logged-out exit also
     * store the added ids as the first-run forum list.
     */
    public int openType;
    /**
     * Number of favorite add/delete requests sent by the current save. favoriteForums callbacks
     * compare completedCount against it to decide when to finish.
     */
    public int pendingCount = 0;
    public int completedCount = 0;// 已完成的请求数量
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_manger);
        userInfo = UserPrefs.getInstance(mContext);
        openType = getIntent().getIntExtra("openType",0);
        loadSubscribes();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                saveAndExit();
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        if(viewHolder!=null){
            itemTouchHelper.startDrag(viewHolder);
        }
    }


    public final void setListener(){
        mHolder.setOnclick(R.id.back, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndExit();
            }
        });
        mHolder.getView(R.id.edit_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Leaving edit mode hides the confirm button again; the long-click listener in
                // setupRecycler is what shows it.
                adapter.endEdit();
                mHolder.getView(R.id.edit_ok).setVisibility(View.GONE);
            }
        });

    }

    public  void saveAndExit(){
        // Logged-out users, or a screen whose grid was never built, make no network calls. The
        // list is saved locally only when the adapter and its data exist, then the activity
        // closes.
        if(!userInfo.isLogined()||adapter == null){
            // For openType 1 the added ids are stored as "first_forum_data" and "first_open" is
            // set to false.
            if(openType == 1 && adapter != null){
                String s2 = new Gson().toJson(adapter.addIds);
                SPUtils.putString(mContext,"first_forum_data",s2);
                SPUtils.putBoolean(mContext,"first_open",false);
            }
            if(adapter!=null&&adapter.data!=null){
                String s1 = new Gson().toJson(adapter.data);
                LogUtils.i("保存的版块"+s1);
                SPUtils.putString(mContext,"subSaveName/v2",s1);
                SPUtils.putBoolean(mContext, GlobalCommon.REFRESE_SUB,true);
            }
            if(progressDialog!=null&&progressDialog.isShowing()){
                progressDialog.dismiss();
            }
            finish();
            return;
        }
        //有新增版块,或有移除版块且尚未在保存时,显示保存进度
        if(adapter.addIds!=null&&adapter.addIds.size()>0||(adapter.removeIds.size()>0&&(progressDialog==null||!progressDialog.isShowing()))){
            progressDialog = new ProgressDialog(mContext);
            progressDialog.setTitle("正在保存..");
            progressDialog.show();
        }else{
            //没有操作版块,直接退出;
            String s1 = new Gson().toJson(adapter.data);
            SPUtils.putString(mContext, "subSaveName/v2",s1);
            SPUtils.putBoolean(mContext,GlobalCommon.REFRESE_SUB,true);
            finish();
            return;
        }
        // Counters start from zero for each save so callbacks from this round are compared only
        // with this round's total.
        pendingCount = 0;
        completedCount = 0;
        //废弃版块数组
        ArrayList<Integer> removeArr = adapter.removeIds;
        if (removeArr.size() > 0) {
            // The total covers both lists. For example, 2 removed and 3 added ids give
            // pendingCount 5, and the activity finishes on the fifth counted callback.
            pendingCount += removeArr.size();
            String remove = "https://api.example/appapi.php?utfencoded=1&client=android&ac=misc&op=favorite_del&uid=" + userInfo.getUid() + "&token=" + userInfo.getToken() + "&type=forum&id=";
            favoriteForums(removeArr, remove);

            // The empty branch leaves BAN_KUAI_INDEX unchanged when it points at a tab other than
            // the last. Only an index of -1 or the last position leads to the check below.
            if (GlobalCommon.BAN_KUAI_INDEX != -1 && GlobalCommon.BAN_KUAI_INDEX != subscribes.size() - 1) {

            } else {
                //移除的版块有没有包括默认的版块
                String string = SPUtils.getString(mContext, "subSaveName/v2", "");
                if(!TextUtils.isEmpty(string)){

                    Type elementTypes = new TypeToken<ArrayList<SubscribeBean>>() {
                    }.getType();
                    ArrayList<SubscribeBean> beans = new Gson().fromJson(string, elementTypes);
                    if(beans!=null&&beans.size()>0){
                        // If the last tab of the previously saved list is among the removed ids,
                        // BAN_KUAI_INDEX is reset to 0, the first tab.
                        if (removeArr.contains(beans.get(beans.size() - 1).getId())) {
                            GlobalCommon.BAN_KUAI_INDEX = 0;
                        }
                    }
                }
            }

            LogUtils.i("最后一个是:"+subscribes.get(subscribes.size()-1).getTitle());

        }
        //添加的板块数组
        ArrayList<Integer> addArr = adapter.addIds;
        if (addArr.size() > 0) {
            pendingCount += addArr.size();
            String add = "https://api.example/appapi.php?utfencoded=1&client=android&ac=misc&op=favorite_add&uid=" + userInfo.getUid() + "&token=" + userInfo.getToken() + "&type=forum&id=";
            favoriteForums(addArr, add);
        }
        // Finishes here when neither list queued a request, since no callback would then close the
        // activity.
        if (pendingCount == 0) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            String s1 = new Gson().toJson(adapter.data);
            SPUtils.putString(mContext, "subSaveName/v2",s1);
            SPUtils.putBoolean(mContext,GlobalCommon.REFRESE_SUB,true);
            finish();
        }
    }

    public final void loadBanKuais(){
        // Fetches the full forum hierarchy. Only on status 1 with a non-null parse is the list
        // rendered as a tree and the raw JSON cached under "allBanKuai".
        String banKuai = "https://api.example/appapi.php?utfencoded=1&client=android" +
                "&uid=" + userInfo.getUid() + "&token=" + userInfo.getToken();
        HttpUtils.getInstance().url(banKuai).get(new HttpCallBack() {
            @Override
            public void onResponse(int status, String message, String data) {
                if (status == 1) {
                    Type elementTypes = new TypeToken<ArrayList<BanKuai>>() {
                    }.getType();
                    ArrayList<BanKuai> beans = new Gson().fromJson(data, elementTypes);
                    if (beans != null) {
                        //加入容器
                        renderBanKuais(beans);
                        //保存
                        SPUtils.putString(mContext, "allBanKuai", data);
                    }
                }
            }
        });
    }

    //加载已订阅的板块
    public void loadSubscribes() {
        String savedData = SPUtils.getString(mContext, "subSaveName/v2", "");
        // A saved string that parses to null or an empty list leads to neither a sync nor the
        // defaults, so setupRecycler is not reached on that path.
        if (!TextUtils.isEmpty(savedData)) {
            Type elementType = new TypeToken<ArrayList<SubscribeBean>>() {}.getType();
            List<SubscribeBean> localSubs = new Gson().fromJson(savedData, elementType);
            if (localSubs != null && localSubs.size() > 0) {
                subscribes.clear();
                subscribes.addAll(localSubs);
                syncFavorites();
            }
        } else {
            initDefaultSubscribes();
        }
    }

    /**
     * 同步/初始化 默认版块
     */
    public final void initDefaultSubscribes() {
        subscribes = new ArrayList<>();
        initHelper();
        // Each add(0, ...) inserts at the front, so the tabs end up in reverse call order: 最新悬赏,
        // 最新精华, 二日人气, 最新帖子. Both login states get the same four.
        if (userInfo.isLogined()) {
            subscribes.add(0, new SubscribeBean("最新帖子", "http://api.example/appapi.php?utfencoded=1&client=android&ac=newthread"));
            subscribes.add(0, new SubscribeBean("二日人气", "http://api.example/appapi.php?utfencoded=1&client=android&ac=hotthread"));
            subscribes.add(0, new SubscribeBean("最新精华", "http://api.example/appapi.php?utfencoded=1&client=android&ac=bestthread"));
            subscribes.add(0, new SubscribeBean("最新悬赏", "http://api.example/appapi.php?utfencoded=1&client=android&ac=bianji_tuijian"));
        } else {
            subscribes.add(0, new SubscribeBean("最新帖子", "http://api.example/appapi.php?utfencoded=1&client=android&ac=newthread"));
            subscribes.add(0, new SubscribeBean("二日人气", "http://api.example/appapi.php?utfencoded=1&client=android&ac=hotthread"));
            subscribes.add(0, new SubscribeBean("最新精华", "http://api.example/appapi.php?utfencoded=1&client=android&ac=bestthread"));
            subscribes.add(0, new SubscribeBean("最新悬赏", "http://api.example/appapi.php?utfencoded=1&client=android&ac=bianji_tuijian"));

        }
        //同步服务器数据
        syncFavorites();
    }


    // =========================================请求=============================================================================

    /**
     * 同步板块逻辑
     * 1.获取本地数据
     * 2.从网络中拉取更新的板块,合并...
     * 3.去除重复的,并把本地自定义的置于网络拉取的前面...
     * 4.保存更新后的数据
     * 5.刷新列表
     */
    public final void syncFavorites() {
        // onAfter calls setupRecycler, so the grid is built only after this request's callback,
        // from whatever subscribes holds then.
        String url = "http://api.example/appapi.php?utfencoded=1&client=android&ac=misc&op=favorite&type=forum" +
                "&uid=" + userInfo.getUid() + "&token=" + userInfo.getToken();
        HttpUtils.getInstance().url(url).get(new HttpCallBack() {
            @Override
            public void onResponse(int status, String message, String data) {
                if (status == 1) {
                    Type elementTypes = new TypeToken<ArrayList<SubscribeBean>>() {
                    }.getType();
                    List<SubscribeBean> beans = new Gson().fromJson(data, elementTypes);
                    if (userInfo.isLogined()) {
                        if (beans != null && beans.size() > 0) {
                            // The merge keeps the local order for forums the server also has and
                            // appends the server's new ones. Example: local [最新悬赏, A, B] and
                            // server [B, C] give [最新悬赏, B, C].
                            LinkedHashSet<SubscribeBean> set = new LinkedHashSet<>();
                            for (int i = 0; i < subscribes.size(); i++) {
                                SubscribeBean local = subscribes.get(i);
                                //按本地顺序取出服务器中相同的版块
                                int serviceIndex = beans.indexOf(local);
                                if (serviceIndex != -1) {
                                    SubscribeBean remove = beans.remove(serviceIndex);
                                    set.add(remove);
                                }
                                //添加用户默认的
                                if ("最新帖子".equals(local.getTitle())||"二日人气".equals(local.getTitle())||"最新精华".equals(local.getTitle())||"最新悬赏".equals(local.getTitle())) {
                                    set.add(local);
                                }

                            }
                            set.addAll(beans);
                            subscribes.clear();
                            subscribes.addAll(set);
                        }
                        // The list is saved and the refresh flag set even when the server returns
                        // no favorites, as long as the user is logged in. Logged-out users get
                        // nothing stored here.
                        String json = new Gson().toJson(subscribes);
                        SPUtils.putString(mContext,"subSaveName/v2",json);
                        SPUtils.putBoolean(mContext, GlobalCommon.REFRESE_SUB,true);
                    }

                }
            }

            @Override
            public void onAfter() {
                super.onAfter();
                setupRecycler();
            }
        });
    }

    public final void setupRecycler() {
        // The long-click listener enters edit mode only when not already editing and shows
        // edit_ok. Returning true consumes the long click.
        adapter = new SwpierRecyclerAdapter(mContext, subscribes, this, new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(!adapter.isEdit){
                    mHolder.getView(R.id.edit_ok).setVisibility(View.VISIBLE);
                    adapter.startEdit();
                }
                return true;
            }
        });

        recyclerView = (RecyclerView) mHolder.getView(R.id.swipe_target);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // The touch helper callback wraps the adapter so drags and swipes act on its data, and
        // onStartDrag hands drags to this helper.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        //加载板块

        loadBanKuais();
    }

    public final void favoriteForums(ArrayList<Integer> list, String reqPath) {
        // Sends one GET per id, appending the id to reqPath.
        for (int i = 0; i < list.size(); i++) {
            Integer id = list.get(i);
            String path = reqPath + String.valueOf(id);
            HttpUtils.getInstance().url(path).get(new HttpCallBack() {
                @Override
                public void onAfter() {
                    super.onAfter();
                    // Completion is counted in onAfter, and the status passed to onResponse plays
                    // no part in it. The callback that brings completedCount up to pendingCount
                    // saves adapter.data, sets the refresh flag and finishes.
                    completedCount++;
                    if (completedCount >= pendingCount) {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        // 完成数达到请求数后保存并退出
                        String s1 = new Gson().toJson(adapter.data);
                        SPUtils.putString(mContext, "subSaveName/v2",s1);
                        SPUtils.putBoolean(mContext,GlobalCommon.REFRESE_SUB,true);
                        finish();
                    }
                }

                @Override
                public void onResponse(int status, String message, String data) {
                    String s = "status:" + status +
                            "msg:" + message +
                            "data:" + data;
                }
            });
        }
    }


    //rend板块树
    public final void renderBanKuais(ArrayList<BanKuai> banKuais){
        // Builds a three-level tree. Each BanKuai becomes a top node using item_bankuai_one, its
        // forums use item_bankuai_two, and their subforums use item_bankuai_third. Every item
        // carries the shared adapter plus the fid and name. An exception here is printed and the
        // tree is not added to the container.
        try {
            TreeNode root = TreeNode.root();
            for (int i = 0;i < banKuais.size(); i++){
                BanKuai bankuai = banKuais.get(i);
                TreeNode one_node = new TreeNode(new BanKuaiHolder.Item(adapter,R.layout.item_bankuai_one, bankuai.getFid(), bankuai.getName())).setViewHolder(new BanKuaiHolder(mContext));
                addForumNodes(one_node, bankuai);
                root.addChildren(one_node);
            }
            AndroidTreeView tView = new AndroidTreeView(mContext, root);
            tView.setDefaultAnimation(true);
            tView.setDefaultContainerStyle(R.style.TreeNodeStyleDivided,true);
            RelativeLayout container = (RelativeLayout) mHolder.getView(R.id.container);
            container.addView(tView.getView());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void addForumNodes(TreeNode parentNode, BanKuai bankuai){
        try {
            // An exception in one section's children, such as a null forum list making subs.size()
            // throw, is caught here. The top-level node is still added, with whatever children
            // were attached before the failure.
            List<BanKuai.ForumsEntity> subs = bankuai.getForums();
            for(int i = 0; i < subs.size(); i++){
                BanKuai.ForumsEntity sub = subs.get(i);
                TreeNode two_node = new TreeNode(new BanKuaiHolder.Item(adapter, R.layout.item_bankuai_two,
                    sub.getFid(), sub.getName())).setViewHolder(new BanKuaiHolder(mContext));
                addSubforumNodes(two_node, sub);
                parentNode.addChild(two_node);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void addSubforumNodes(TreeNode parentNode, BanKuai.ForumsEntity subBankuai){
        try {
            // As with forums, a failure while adding subforums is caught here, so the forum node
            // still reaches its parent with the subforums added so far.
            List<BanKuai.ForumsEntity.SubforumsEntity> subs = subBankuai.getSubforums();
            for(int i = 0; i < subs.size(); i++){
                BanKuai.ForumsEntity.SubforumsEntity sub = subs.get(i);
                TreeNode subNode = new TreeNode(new BanKuaiHolder.Item(adapter, R.layout.item_bankuai_third,
                    sub.getFid(), sub.getName())).setViewHolder(new BanKuaiHolder(mContext));

                parentNode.addChild(subNode);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
