package org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.bbs.base.adapter.BaseAdapter;
import org.peldedex.bbs.objects.VipAndGuestObject;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentRecommendBinding;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemAttachmentRecommendBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemDialogVipBinding;
import org.sytavik.wbpalmstar.widgetone.uex10075364.databinding.ItemDialogVipBindingImpl;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.entity.AttachmentRecommend;

/**
 * The attachment screen's recommendations (the last row without its divider, a cash attachment opening the rash
 * page) and the package choice of the VIP dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentAdaptersTest {

    // The rows are bound as the app's data-binding mapper binds them (it is not built yet): by their Impl.
    private static View inflate(FrameLayout parent, int layout) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
    }

    private static AttachmentRecommend recommend(String attachid, String xianjin) {
        AttachmentRecommend item = new AttachmentRecommend();
        item.setAttachid(attachid);
        item.setFilename(attachid + ".pdf");
        item.setXianjin(xianjin);
        return item;
    }

    @Test
    public void theLastRecommendationHasNoDividerAndACashOneOpensTheRashPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        RecommendAdapter adapter = new RecommendAdapter(activity, new ArrayList<>());
        adapter.replaceData(Arrays.asList(recommend("9001", "1"), recommend("9002", "0")));

        BaseAdapter<AttachmentRecommend, ItemAttachmentRecommendBinding>.ViewHolder first = adapter.new ViewHolder(
                new ItemAttachmentRecommendBindingImpl(null, inflate(parent, R.layout.item_attachment_recommend)));
        adapter.onBindViewHolder(first, 0);
        BaseAdapter<AttachmentRecommend, ItemAttachmentRecommendBinding>.ViewHolder last = adapter.new ViewHolder(
                new ItemAttachmentRecommendBindingImpl(null, inflate(parent, R.layout.item_attachment_recommend)));
        adapter.onBindViewHolder(last, 1);
        assertEquals(View.VISIBLE, first.getBinding().line.getVisibility());
        assertEquals(View.GONE, last.getBinding().line.getVisibility());
        assertEquals("9001.pdf", ((TextView) first.getBinding().getRoot().findViewById(R.id.tv_name)).getText().toString());

        first.getBinding().llContainer.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("jg://bbs.forum.example/attachment/rash?gid=9001", opened.getDataString());
        last.getBinding().llContainer.performClick();
        opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("jg://bbs.forum.example/attachment/info?gid=9002", opened.getDataString());
    }

    private static VipAndGuestObject vip(int vid) {
        VipAndGuestObject vip = new VipAndGuestObject();
        vip.setVid(vid);
        vip.setShixian(12);
        vip.setPrice(100f);
        return vip;
    }

    private static int shownResource(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingAnotherPackageChoosesItAndUnmarksTheFirst() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        List<VipAndGuestObject> vips = new ArrayList<>(Arrays.asList(vip(1), vip(2)));
        PostBuyVipAdapter adapter = new PostBuyVipAdapter(vips, vips.get(0));

        BaseAdapter<VipAndGuestObject, ItemDialogVipBinding>.ViewHolder first = adapter.new ViewHolder(
                new ItemDialogVipBindingImpl(null, inflate(parent, R.layout.item_dialog_vip)));
        adapter.onBindViewHolder(first, 0);
        BaseAdapter<VipAndGuestObject, ItemDialogVipBinding>.ViewHolder second = adapter.new ViewHolder(
                new ItemDialogVipBindingImpl(null, inflate(parent, R.layout.item_dialog_vip)));
        adapter.onBindViewHolder(second, 1);
        assertEquals(R.mipmap.item_dialog_vip_status_pre, shownResource(first.getBinding().checkImage));
        assertEquals(R.mipmap.item_dialog_vip_status_normal, shownResource(second.getBinding().checkImage));

        second.getBinding().itemLayout.performClick();
        assertSame(vips.get(1), adapter.getSelectData());
        assertEquals(R.mipmap.item_dialog_vip_status_normal, shownResource(first.getBinding().checkImage));
        assertEquals(R.mipmap.item_dialog_vip_status_pre, shownResource(second.getBinding().checkImage));
    }
}
