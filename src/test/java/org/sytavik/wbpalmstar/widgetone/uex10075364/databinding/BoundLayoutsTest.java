package org.sytavik.wbpalmstar.widgetone.uex10075364.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.peldedex.bbs.objects.ProjectObject;
import org.robolectric.RuntimeEnvironment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;


/**
 * The bound layouts carry what their generated bindings look for: the root tag that DataBinderMapperImpl checks,
 * the binding_N tags and the ids of sViewsWithIds. Each layout is inflated and bound as the mapper binds it, by
 * its Impl's (DataBindingComponent, View) constructor.
 */
@RunWith(RobolectricTestRunner.class)
public class BoundLayoutsTest {

    private static final String PACKAGE = "org.sytavik.wbpalmstar.widgetone.uex10075364.databinding";

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void boundLayoutsGiveTheirImplTheirViews() {
        View infoRoot = inflater.inflate(R.layout.dialog_project_info_system, null, false);
        assertEquals("layout/dialog_project_info_system_0", infoRoot.getTag());
        DialogProjectInfoSystemBinding info = new DialogProjectInfoSystemBindingImpl(null, infoRoot);
        assertSame(infoRoot, info.getRoot());
        assertEquals(R.id.tv_title, info.titleView.getId());
        assertEquals(R.id.tv_msg, info.msgView.getId());
        assertEquals(R.id.view, info.lineView.getId());
        assertEquals(R.id.tv_cancle, info.cancelView.getId());
        assertEquals(R.id.tv_see, info.seeView.getId());

        View mineRoot = inflater.inflate(R.layout.fragment_redeem_mine_good, null, false);
        FragmentRedeemMineGoodBinding mine = new FragmentRedeemMineGoodBindingImpl(null, mineRoot);
        assertEquals(R.id.rl_loading, mine.loadingLayout.getId());
        assertSame(mineRoot.findViewById(R.id.recycler).getParent(), mine.refreshLayout);
        assertSame(mineRoot.findViewById(R.id.ll_good_empty), mine.toRedeemText.getParent());

        View footerRoot = inflater.inflate(R.layout.base_item_load_move, null, false);
        assertEquals("layout-v9/base_item_load_move_0", footerRoot.getTag());
        BaseItemLoadMoveBinding footer = new BaseItemLoadMoveBindingImpl(null, footerRoot);
        assertSame(footer.loadingLayout, footer.loadingProgress.getParent());
        assertSame(footer.loadFailView, footer.promptText.getParent());
        assertTrue(footer.setVariable(4, "row"));
        assertEquals("row", footer.getItem());
        assertFalse(footer.setVariable(1, "row"));

        View projectRoot = inflater.inflate(R.layout.item_project_list, null, false);
        ItemProjectListBinding project = new ItemProjectListBindingImpl(null, projectRoot);
        ProjectObject object = new ProjectObject();
        object.setBiaoti("Shop fit-out");
        object.setYusuan("5000");
        object.setJbnum(3);
        object.setDateLine("2024-05-01");
        object.setStatus(1);
        assertTrue(project.setVariable(4, object));
        project.executePendingBindings();
        assertEquals("Shop fit-out", project.titleView.getText().toString());
        assertEquals("5000", project.priceView.getText().toString());
        assertEquals("3人竞标 2024-05-01", project.dateView.getText().toString());
        assertEquals(View.VISIBLE, project.topImage.getVisibility());
    }
}
