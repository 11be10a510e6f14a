package org.peldedex.bbs.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.bbs.adapter.SwpierRecyclerAdapter;
import org.peldedex.bbs.widget.bankuai.model.TreeNode;
import org.peldedex.bbs.widget.bankuai.view.AndroidTreeView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.bean.SubscribeBean;

/**
 * Managing sections (ForumMangerAct's section tree): tapping a third-level section in the tree subscribes it,
 * tapping it again unsubscribes it; what was added or removed is kept for the save (favorite_add/favorite_del),
 * and the fixed home feeds are never sent.
 */
@RunWith(RobolectricTestRunner.class)
public class BanKuaiHolderTest {

    @Test
    public void tappingASectionInTheTreeSubscribesAndUnsubscribesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SubscribeBean newest = new SubscribeBean("最新帖子", "http://api.example/appapi.php?utfencoded=1&client=android&ac=newthread");
        SubscribeBean kept = new SubscribeBean("会计", 12);
        SwpierRecyclerAdapter adapter = new SwpierRecyclerAdapter(activity, new ArrayList<>(Arrays.asList(newest, kept)), null, null);

        // the tree as ForumMangerAct.renderBanKuais builds it: area > forum > sub-forum
        TreeNode root = TreeNode.root();
        TreeNode one = new TreeNode(new BanKuaiHolder.Item(adapter, R.layout.item_bankuai_one, "1", "财会")).setViewHolder(new BanKuaiHolder(activity));
        TreeNode two = new TreeNode(new BanKuaiHolder.Item(adapter, R.layout.item_bankuai_two, "2", "税务")).setViewHolder(new BanKuaiHolder(activity));
        TreeNode third = new TreeNode(new BanKuaiHolder.Item(adapter, R.layout.item_bankuai_third, "35", "个税")).setViewHolder(new BanKuaiHolder(activity));
        TreeNode keptNode = new TreeNode(new BanKuaiHolder.Item(adapter, R.layout.item_bankuai_third, "12", "会计")).setViewHolder(new BanKuaiHolder(activity));
        two.addChild(third);
        two.addChild(keptNode);
        one.addChild(two);
        root.addChildren(one);
        FrameLayout container = new FrameLayout(activity);
        container.addView(new AndroidTreeView(activity, root).getView());
        activity.setContentView(container);

        tap(one);
        tap(two);
        tap(third);
        assertTrue(adapter.isSubscribed("35"));
        assertEquals(Arrays.asList(35), adapter.addIds);

        tap(third);
        assertFalse(adapter.isSubscribed("35"));
        assertTrue(adapter.addIds.isEmpty());
        assertTrue(adapter.removeIds.isEmpty());

        // unsubscribing a section that came subscribed is sent as a removal; the fixed feeds stay
        tap(keptNode);
        tap(keptNode);
        assertEquals(Arrays.asList(12), adapter.removeIds);
        adapter.onItemDismiss(0);
        assertEquals(Arrays.asList(12), adapter.removeIds);
    }

    private static void tap(TreeNode node) {
        View row = ((ViewGroup) node.getViewHolder().getView()).getChildAt(0);
        assertTrue(row.isShown());
        row.performClick();
    }
}
