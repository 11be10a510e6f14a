package org.sytavik.wbpalmstar.widgetone.uex10075364.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.bbs.fragment.DaYiFragment;
import org.peldedex.bbs.fragment.DaYiXueFragment;
import org.peldedex.bbs.objects.AnswerBean;
import org.peldedex.bbs.objects.ExpertBean;
import org.peldedex.bbs.objects.ProgramaBean;
import org.peldedex.bbs.util.UIHelper;
import org.peldedex.stub.server.RecordedRequest;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.DaYiUserCenterActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.DaYiWenInfoActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.DaYiXueExpertInfoActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.DaYiXueLeiBieActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.DaYiXueListActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.DaYiXueTiWenActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.SearchExpertActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.base.GlobalCommon;
import org.sytavik.wbpalmstar.widgetone.uex10075364.DaYiXueInfoActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.SearchAskProblemActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.Touch;

/**
 * Q&A from the "me" tab's Q&A centre: my questions, reading one, favouring it, voting, searching, answering
 * and adopting; the answerer's page; the Q&A page of the find page (categories, asking) and the screens nothing starts.
 */
@RunWith(RobolectricTestRunner.class)
public class QaTest {

    private static final String QUESTION = "{\"id\":\"9\",\"title\":\"What is GDP?\",\"author\":\"bob\","
            + "\"authorid\":\"5\",\"answers\":\"1\",\"price\":\"0\",\"status\":\"2\",\"favorite\":\"0\"}";
    private StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
        AppFlow.signIn(42, "tk42", "alice");
    }

    @After
    public void stopServer() {
        server.close();
    }

    private DaYiUserCenterActivity openQaCentre() throws Exception {
        FragmentActivity main = AppFlow.mainOnTab("我的");
        Intent centre = AppFlow.tap(main, R.id.jingguandayi);
        assertEquals(DaYiUserCenterActivity.class.getName(), centre.getComponent().getClassName());
        return AppFlow.open(centre);
    }

    private DaYiXueInfoActivity openQuestion() throws Exception {
        server.answer("ask.qaboard.example", "/appapi.php", "ac=detailq", "{\"status\":1,\"data\":{\"msg\":" + QUESTION + "}}");
        server.answer("ask.qaboard.example", "/appapi.php", "ac=listan", "{\"status\":1,\"data\":{\"msg\":[{\"id\":\"31\","
                + "\"qid\":\"9\",\"authorid\":\"6\",\"author\":\"carol\",\"content\":\"Output.\",\"dianzan_up_exist\":\"0\"}]}}");
        Intent intent = new Intent(AppFlow.app(), DaYiXueInfoActivity.class).putExtra("pid", "9");
        DaYiXueInfoActivity screen = AppFlow.open(intent);
        AppFlow.waitUntil(() -> screen.adapter != null);
        return screen;
    }

    @Test
    public void myAnsweredQuestionsListFromTheMeTabAndOpenTheQuestion() throws Exception {
        server.answer("ask.example", "/appapi.php", "ac=listq", "{\"status\":1,\"data\":{\"msg\":[" + QUESTION + "]}}");
        server.answer("ask.example", "/appapi.php", "ac=listf", "{\"status\":1,\"data\":{\"msg\":[]}}");
        DaYiUserCenterActivity centre = openQaCentre();
        AppFlow.waitUntil(() -> centre.adapter != null && !server.requests("ask.example", "/appapi.php", "ac=listf").isEmpty());

        assertEquals("What is GDP?", centre.adapterData.get(0).getTitle());
        assertEquals("2", server.requests("ask.example", "/appapi.php", "ac=listq").stream()
                .map(r -> r.query("status")).filter("2"::equals).findFirst().orElse(null));
        assertEquals("tk42", server.requests("ask.example", "/appapi.php", "ac=listf").get(0).query("token"));
        for (RecordedRequest mine : server.requests("ask.example", "/appapi.php", "ac=listq")) {
            assertEquals(mine.rawQuery, "42", mine.query("exman"));
        }
        centre.listView.performItemClick(null, 1, 0);
        Intent read = AppFlow.started();
        assertEquals(DaYiXueInfoActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("9", read.getStringExtra("pid"));
    }

    @Test
    public void aQuestionOnTheSecondPageOfMyQuestionsOpensItself() throws Exception {
        StringBuilder page1 = new StringBuilder();
        for (int id = 1; id <= 20; id++) {
            page1.append(id > 1 ? "," : "").append(QUESTION.replace("\"id\":\"9\"", "\"id\":\"" + id + "\""));
        }
        server.answer("ask.example", "/appapi.php", "ac=listq", "{\"status\":1,\"data\":{\"msg\":[" + page1 + "]}}");
        server.answer("ask.example", "/appapi.php", "ac=listf", "{\"status\":1,\"data\":{\"msg\":[]}}");
        DaYiUserCenterActivity centre = openQaCentre();
        AppFlow.waitUntil(() -> centre.adapterData.size() == 20);

        server.answer("ask.example", "/appapi.php", "ac=listq", "{\"status\":1,\"data\":{\"msg\":["
                + QUESTION.replace("\"id\":\"9\"", "\"id\":\"21\"") + "]}}");
        android.widget.ListAdapter rows = centre.listView.getAdapter();
        rows.getView(rows.getCount() - 1, null, centre.listView).performClick(); // the load-more footer
        AppFlow.waitUntil(() -> centre.adapterData.size() == 21);

        centre.listView.performItemClick(null, 21, 0);
        assertEquals("21", AppFlow.started().getStringExtra("pid"));
    }

    @Test
    public void aQuestionShowsItsAnswersAndIsFavoured() throws Exception {
        DaYiXueInfoActivity screen = openQuestion();
        assertEquals("bob", screen.nameText.getText().toString());
        assertEquals(2, screen.adapter.getCount()); // the question row and one answer
        assertEquals("9", server.requests("ask.qaboard.example", "/appapi.php", "ac=listan").get(0).query("qid"));

        server.answer("ask.qaboard.example", "/appapi.php", "ac=addf", "{\"status\":1,\"data\":{\"msg\":\"收藏成功\"}}");
        screen.findViewById(R.id.collect).performClick();
        AppFlow.waitUntil(() -> "1".equals(screen.problem.favorite));

        assertEquals("9", server.requests("ask.qaboard.example", "/appapi.php", "ac=addf").get(0).query("qid"));
        assertEquals("1", screen.problem.favorite);
    }

    @Test
    public void aSecondUpVoteIsRefusedWithoutARequestAndAFirstOneIsSent() throws Exception {
        DaYiXueInfoActivity screen = openQuestion();
        AnswerBean answer = screen.answers.get(1);
        answer.dianzan_up_exist = "1";
        screen.vote(answer, "up", "wena");
        assertEquals("已经点赞过", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("appapi.qaboard.example", "/appapi.php", "mod=dianzan&ac=do&op=up").isEmpty());

        server.answer("appapi.qaboard.example", "/appapi.php", "mod=dianzan&ac=do&op=up", "{\"status\":1,\"data\":{\"msg\":"
                + "{\"msg\":\"点赞成功\",\"ids\":[{\"id\":\"31\",\"dianzan_up_exist\":\"1\",\"dianzan_up_nums\":\"1\"}]}}}");
        answer.dianzan_up_exist = "0";
        screen.vote(answer, "up", "wena");
        AppFlow.waitUntil(() -> "1".equals(answer.dianzan_up_exist));
        assertEquals("1", answer.dianzan_up_exist);
        assertEquals("31", server.requests("appapi.qaboard.example", "/appapi.php", "mod=dianzan&ac=do&op=up").get(0).form("id"));
    }

    @Test
    public void searchingQuestionsNeedsAWordAndSendsIt() throws Exception {
        DaYiXueInfoActivity question = openQuestion();
        question.findViewById(R.id.search).performClick();
        SearchAskProblemActivity search = AppFlow.open(AppFlow.started());

        search.findViewById(R.id.imageView4).performClick();
        assertEquals("请输入要查询的条件", ShadowToast.getTextOfLatestToast());

        server.answer("qa.example", "/appapi.php", "ac=listq", "{\"status\":1,\"data\":{\"msg\":[" + QUESTION + "]}}");
        ((EditText) search.findViewById(R.id.et_search_content)).setText("GDP");
        search.findViewById(R.id.imageView4).performClick();
        AppFlow.waitUntil(() -> search.problems != null && !search.problems.isEmpty());
        assertEquals("GDP", server.requests("qa.example", "/appapi.php", "ac=listq").get(0).query("content"));
        assertEquals("What is GDP?", search.problems.get(0).getTitle());
    }

    @Test
    public void aNewSearchAfterAShortOneLoadsFurtherPagesAgain() throws Exception {
        SearchAskProblemActivity search = AppFlow.open(new Intent(AppFlow.app(), SearchAskProblemActivity.class));
        server.answer("qa.example", "/appapi.php", "ac=listq", "{\"status\":1,\"data\":{\"msg\":[" + QUESTION + "]}}");
        ((EditText) search.findViewById(R.id.et_search_content)).setText("GDP");
        search.findViewById(R.id.imageView4).performClick();
        AppFlow.waitUntil(() -> search.problems.size() == 1);
        assertEquals(0, search.listView.getFooterViewsCount()); // a short result: nothing more to load

        server.answer("qa.example", "/appapi.php", "ac=listq", "{\"status\":1,\"data\":{\"msg\":["
                + String.join(",", java.util.Collections.nCopies(18, QUESTION)) + "]}}");
        ((EditText) search.findViewById(R.id.et_search_content)).setText("price");
        search.findViewById(R.id.imageView4).performClick();
        AppFlow.waitUntil(() -> search.problems.size() == 18);
        assertEquals(1, search.listView.getFooterViewsCount());
    }

    @Test
    public void rulesOfTheQaCentreNoLoginAndNothingChosenToDelete() throws Exception {
        DaYiUserCenterActivity centre = openQaCentre();
        centre.deleteButton.performClick();
        assertEquals("请选择要删除的问题", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("ask.example", "/appapi.php", "ac=deletef").isEmpty());

        AppFlow.signedOut();
        FragmentActivity main = AppFlow.mainOnTab("我的");
        assertEquals("org.sytavik.wbpalmstar.widgetone.uex10075364.LoginPeldeDexActivity",
                AppFlow.tap(main, R.id.jingguandayi).getComponent().getClassName());
    }

    @Test
    public void anAnswersCommentsAreReadAndACommentIsSentButNotAnEmptyOne() throws Exception {
        DaYiXueInfoActivity question = openQuestion();
        server.answer("qa.example", "/appapi.php", "ac=listco", "{\"status\":1,\"data\":{\"msg\":[{\"author\":\"dan\","
                + "\"content\":\"Agreed\",\"date\":\"today\"}]}}");
        server.answer("qa.example", "/appapi.php", "ac=addco", "{\"status\":1,\"data\":{\"msg\":\"ok\"}}");
        question.listView.performItemClick(null, 2, 0);
        Intent comments = AppFlow.started();
        assertEquals("org.sytavik.wbpalmstar.widgetone.uex10075364.DaYiWenHuiDaActivity", comments.getComponent().getClassName());
        android.app.Activity answer = AppFlow.open(comments);
        AppFlow.waitUntil(() -> !server.requests("qa.example", "/appapi.php", "ac=listco").isEmpty());
        assertEquals("31", server.requests("qa.example", "/appapi.php", "ac=listco").get(0).query("aid"));

        answer.findViewById(R.id.btn_dayiwen_huida).performClick();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) answer.findViewById(R.id.et_dayiwen_huida_daan)).setText("Thanks");
        answer.findViewById(R.id.btn_dayiwen_huida).performClick();
        AppFlow.waitUntil(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Thanks", server.requests("qa.example", "/appapi.php", "ac=addco").get(0).form("content"));
        assertEquals("31", server.requests("qa.example", "/appapi.php", "ac=addco").get(0).form("aid"));
    }

    private static final String ASKED = "{\"id\":\"12\",\"title\":\"Why inflation?\",\"author\":\"alice\","
            + "\"answers\":\"1\",\"price\":\"5\",\"status\":\"1\",\"favorite\":\"0\",\"authorid\":";

    private static final String ANSWER_31 = "{\"id\":\"31\",\"qid\":\"12\",\"authorid\":\"6\",\"author\":\"carol\","
            + "\"content\":\"Money.\",\"status\":\"1\",\"adopttime\":\"0\"}";

    /** An open question (status 1) as the question search opens it, with one answer that may be adopted. */
    private DaYiWenInfoActivity openAskedQuestion(String authorId) throws Exception {
        DaYiWenInfoActivity screen = openAskedQuestion(authorId, true, ANSWER_31);
        AppFlow.waitUntil(() -> screen.adapter != null);
        return screen;
    }

    /** The same question with its details given or refused and the answers given. */
    private DaYiWenInfoActivity openAskedQuestion(String authorId, boolean detailed, String answers) throws Exception {
        DaYiXueInfoActivity question = openQuestion();
        question.findViewById(R.id.search).performClick();
        SearchAskProblemActivity search = AppFlow.open(AppFlow.started());
        String asked = ASKED + "\"" + authorId + "\"}";
        server.answer("qa.example", "/appapi.php", "ac=listq", "{\"status\":1,\"data\":{\"msg\":[" + QUESTION + "," + asked + "]}}");
        ((EditText) search.findViewById(R.id.et_search_content)).setText("inflation");
        search.findViewById(R.id.imageView4).performClick();
        AppFlow.waitUntil(() -> search.problems != null && search.problems.size() == 2);

        server.answer("ask.qa-site.example", "/appapi.php", "ac=detailq", detailed ? "{\"status\":1,\"data\":{\"msg\":" + asked + "}}"
                : "{\"status\":0,\"data\":{\"msg\":\"问题不存在\"}}");
        server.answer("ask.qa-site.example", "/appapi.php", "ac=listan", "{\"status\":1,\"data\":{\"msg\":[" + answers + "]}}");
        search.listView.performItemClick(null, 2, 0);
        Intent open = AppFlow.started();
        assertEquals(DaYiWenInfoActivity.class.getName(), open.getComponent().getClassName());
        DaYiWenInfoActivity screen = AppFlow.open(open);
        server.await("ask.qa-site.example", "/appapi.php", "ac=detailq", 5000);
        return screen;
    }

    private static View answerRow(DaYiWenInfoActivity screen) {
        return screen.adapter.getView(1, null, screen.listView);
    }

    @Test
    public void anOpenQuestionIsAnsweredButNotWithAnEmptyAnswer() throws Exception {
        DaYiWenInfoActivity screen = openAskedQuestion("5");
        server.answer("ask.qa-site.example", "/appapi.php", "ac=adda", "{\"status\":1,\"data\":{\"msg\":\"回答成功\"}}");
        screen.findViewById(R.id.btn_dayixue_list_tiwen).performClick();
        Dialog dialog = UIHelper.getLoadingDialog();
        dialog.findViewById(R.id.dialog_answer).performClick();
        assertEquals("回答内容不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests("ask.qa-site.example", "/appapi.php", "ac=adda").isEmpty());

        ((EditText) dialog.findViewById(R.id.dialog_daan)).setText("Too much money.");
        dialog.findViewById(R.id.dialog_answer).performClick();
        AppFlow.waitUntil(() -> server.requests("ask.qa-site.example", "/appapi.php", "ac=listan").size() == 2);
        assertEquals("Too much money.", server.requests("ask.qa-site.example", "/appapi.php", "ac=adda").get(0).form("content"));
        assertEquals("12", server.requests("ask.qa-site.example", "/appapi.php", "ac=adda").get(0).form("qid"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anAnswerToAQuestionWhoseDetailsFailedIsNotSent() throws Exception {
        DaYiWenInfoActivity screen = openAskedQuestion("5", false, ANSWER_31);
        AppFlow.waitUntil(() -> "问题不存在".equals(ShadowToast.getTextOfLatestToast()));
        screen.findViewById(R.id.btn_dayixue_list_tiwen).performClick();
        Dialog dialog = UIHelper.getLoadingDialog();
        // whatever box is up, sending from it neither crashes nor sends an answer without its question
        if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.dialog_daan) != null) {
            ((EditText) dialog.findViewById(R.id.dialog_daan)).setText("Too much money.");
            dialog.findViewById(R.id.dialog_answer).performClick();
        }
        assertTrue(server.requests("ask.qa-site.example", "/appapi.php", "ac=adda").isEmpty());
    }

    @Test
    public void aFullPageOfAnswersLeavesMoreToLoad() throws Exception {
        StringBuilder twenty = new StringBuilder(ANSWER_31);
        for (int i = 1; i < 20; i++) twenty.append(',').append(ANSWER_31);
        DaYiWenInfoActivity screen = openAskedQuestion("5", true, twenty.toString());
        AppFlow.waitUntil(() -> screen.adapter != null && screen.adapter.getCount() == 21);
        assertEquals("a full page took the load-more footer away", 1, screen.listView.getFooterViewsCount());
        ((View) screen.listView.getmFooter().getParent()).performClick();
        RecordedRequest more = server.await("ask.qa-site.example", "/appapi.php", "ac=listan&page=2", 5000);
        assertNotNull("the second page of answers was not asked for", more);
    }

    @Test
    public void theAskerAdoptsAnAnswer() throws Exception {
        GlobalCommon.REFRESE_DAYI_WEN_LIST = false;
        DaYiWenInfoActivity screen = openAskedQuestion("42");
        View best = answerRow(screen).findViewById(R.id.setting_best);
        assertEquals(View.VISIBLE, best.getVisibility());

        server.answer("ask.qa-site.example", "/appapi.php", "ac=adopta", "{\"status\":1,\"data\":{\"msg\":\"采纳成功\"}}");
        best.performClick();
        AppFlow.waitUntil(() -> "采纳成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("31", server.requests("ask.qa-site.example", "/appapi.php", "ac=adopta").get(0).query("answerid"));
        assertEquals("tk42", server.requests("ask.qa-site.example", "/appapi.php", "ac=adopta").get(0).query("token"));
        assertEquals(View.VISIBLE, answerRow(screen).findViewById(R.id.best_answer).getVisibility());
        assertEquals(View.GONE, answerRow(screen).findViewById(R.id.setting_best).getVisibility());
    }

    @Test
    public void onlyTheAskerMayAdoptAndARefusedAdoptionChangesNothing() throws Exception {
        GlobalCommon.REFRESE_DAYI_WEN_LIST = false;
        DaYiWenInfoActivity other = openAskedQuestion("5");
        assertEquals(View.GONE, answerRow(other).findViewById(R.id.setting_best).getVisibility());

        DaYiWenInfoActivity mine = openAskedQuestion("42");
        server.answer("ask.qa-site.example", "/appapi.php", "ac=adopta", "{\"status\":0,\"data\":{\"msg\":\"已采纳过答案\"}}");
        answerRow(mine).findViewById(R.id.setting_best).performClick();
        AppFlow.waitUntil(() -> "已采纳过答案".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已采纳过答案", ShadowToast.getTextOfLatestToast());
        assertFalse(GlobalCommon.REFRESE_DAYI_WEN_LIST);
        assertEquals(View.GONE, answerRow(mine).findViewById(R.id.best_answer).getVisibility());
    }

    /** The answerer's page, opened from the answer's photo, its questions the server's listq answer. */
    private DaYiXueExpertInfoActivity openAnswerersPage(String questions) throws Exception {
        server.answer("qa.example", "/appapi.php", "ac=listq", "{\"status\":1,\"data\":{\"msg\":[" + questions + "]}}");
        DaYiXueInfoActivity question = openQuestion();
        answerRowOf(question).findViewById(R.id.photo).performClick();
        Intent page = AppFlow.started();
        assertEquals(DaYiXueExpertInfoActivity.class.getName(), page.getComponent().getClassName());
        DaYiXueExpertInfoActivity expert = AppFlow.open(page);
        AppFlow.waitUntil(() -> server.requests("qa.example", "/appapi.php", "ac=listq").size() == 2);
        return expert;
    }

    @Test
    public void anAnswerersPageShowsTheirQuestionsAndAsksThemOne() throws Exception {
        DaYiXueExpertInfoActivity expert = openAnswerersPage(QUESTION);

        assertEquals("carol的主页", ((android.widget.TextView) expert.findViewById(R.id.tv_dayixue_info_name)).getText().toString());
        assertTrue(server.requests("qa.example", "/appapi.php", "ac=listq").stream().anyMatch(r -> "6".equals(r.query("useran"))));
        assertTrue(server.requests("qa.example", "/appapi.php", "ac=listq").stream().anyMatch(r -> "6".equals(r.query("exman"))));
        expert.findViewById(R.id.btn_dayixue_ats).performClick();
        Intent ask = AppFlow.started();
        assertEquals(DaYiXueTiWenActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("6", ((ExpertBean) ask.getSerializableExtra("data")).uid);
    }

    @Test
    public void anAnswererWithManyQuestionsIsStillAskedByTouch() throws Exception {
        DaYiXueExpertInfoActivity expert = openAnswerersPage(String.join(",", java.util.Collections.nCopies(12, QUESTION)));
        AppFlow.waitUntil(() -> ((android.widget.ListView) expert.findViewById(R.id.lv_dayixue_expert_info)).getCount() > 12);
        Touch.tap(expert.findViewById(R.id.btn_dayixue_ats));
        Intent ask = AppFlow.started();
        assertEquals(DaYiXueTiWenActivity.class.getName(), ask.getComponent().getClassName());
    }

    private static View answerRowOf(DaYiXueInfoActivity question) {
        return ((android.widget.BaseAdapter) question.adapter).getView(1, null, question.listView);
    }

    @Test
    public void expertsAreListedAndSearchedByNameButNotByAnEmptyOne() throws Exception {
        server.answer("qa.example", "/appapi.php", "ac=listusera", "{\"status\":1,\"data\":{\"msg\":[{\"uid\":\"6\","
                + "\"username\":\"carol\",\"answers\":\"12\",\"credit2\":\"300\"}]}}");
        // nothing in the app starts the expert search; it opens as its own screen
        SearchExpertActivity search = AppFlow.open(new Intent(AppFlow.app(), SearchExpertActivity.class));
        AppFlow.waitUntil(() -> !search.experts.isEmpty());
        assertEquals("carol", search.experts.get(0).username);

        search.findViewById(R.id.imageView4).performClick();
        assertEquals("搜索条件不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_search_content)).setText("carol");
        search.findViewById(R.id.imageView4).performClick();
        AppFlow.waitUntil(() -> server.requests("qa.example", "/appapi.php", "ac=listusera").size() == 2);
        assertEquals("carol", server.requests("qa.example", "/appapi.php", "ac=listusera").get(1).query("username"));
        assertEquals("1", server.requests("qa.example", "/appapi.php", "ac=listusera").get(1).query("page"));

        search.listView.performItemClick(null, 1, 0);
        Intent page = AppFlow.started();
        assertEquals(DaYiXueExpertInfoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("6", ((ExpertBean) page.getSerializableExtra("expert")).uid);
    }

    /** The Q&A page (DaYiFragment) as the find page (FindFragment) shows it. */
    private DaYiFragment openQaPage() {
        FragmentActivity host = org.robolectric.Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DaYiFragment page = new DaYiFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        AppFlow.idle();
        return page;
    }

    @Test
    public void aCategoryOfTheLearnPageListsItsWikiQuestions() throws Exception {
        server.answer("ask.forum.example", "/appapi.php", "ac=listtype", "{\"status\":1,\"data\":{\"msg\":[{\"id\":\"3\","
                + "\"name\":\"Accounting\",\"questions\":\"8\"}]}}");
        server.answer("ask.forum.example", "/appapi.php", "ac=listqwiki", "{\"status\":1,\"data\":{\"msg\":[" + QUESTION + "]}}");
        DaYiFragment qa = openQaPage();
        ((androidx.viewpager.widget.ViewPager) qa.getView().findViewById(R.id.viewPager)).setCurrentItem(1);
        AppFlow.idle();
        DaYiXueFragment learn = (DaYiXueFragment) qa.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DaYiXueFragment).findFirst().orElseThrow(AssertionError::new);
        AppFlow.waitUntil(() -> learn.programAdapter != null);
        assertEquals("1", server.requests("ask.forum.example", "/appapi.php", "ac=listtype").get(0).query("grade"));

        learn.gridView.performItemClick(null, 0, 0);
        Intent list = AppFlow.started();
        assertEquals(DaYiXueListActivity.class.getName(), list.getComponent().getClassName());
        DaYiXueListActivity questions = AppFlow.open(list);
        AppFlow.waitUntil(() -> !server.requests("ask.forum.example", "/appapi.php", "ac=listqwiki").isEmpty());
        assertEquals("3", server.requests("ask.forum.example", "/appapi.php", "ac=listqwiki").get(0).query("cid"));
        AppFlow.waitUntil(() -> questions.problems != null && !questions.problems.isEmpty());
        assertEquals("What is GDP?", questions.problems.get(0).getTitle());
    }

    @Test
    public void theCategoryPickerHandsBackTheChosenCategory() throws Exception {
        server.answer("qa.example", "/appapi.php", "", "{\"status\":1,\"data\":{\"msg\":[{\"id\":\"3\",\"name\":\"Accounting\"}]}}");
        // nothing in the app starts the picker; it opens as its own screen
        DaYiXueLeiBieActivity picker = AppFlow.open(new Intent(AppFlow.app(), DaYiXueLeiBieActivity.class));
        AppFlow.waitUntil(() -> picker.adapter != null);
        picker.gridView.performItemClick(null, 0, 0);
        assertTrue(picker.isFinishing());
        assertEquals(1, shadowOf(picker).getResultCode());
        assertEquals("Accounting", ((ProgramaBean) shadowOf(picker).getResultIntent().getSerializableExtra("data")).getName());
    }

    @Test
    public void aQuestionIsAskedFromTheQaPageButNotWithoutATitle() throws Exception {
        DaYiFragment qa = openQaPage();
        qa.getView().findViewById(R.id.edit).performClick();
        Intent open = AppFlow.started();
        assertEquals(DaYiXueTiWenActivity.class.getName(), open.getComponent().getClassName());
        DaYiXueTiWenActivity ask = AppFlow.open(open);

        ask.findViewById(R.id.btn_dayi_tiwen).performClick();
        assertEquals("问题标题不能为空", ShadowToast.getTextOfLatestToast());
        server.answer("ask.forum.example", "/appapi.php", "ac=addq", "{\"status\":1,\"data\":{\"msg\":\"提问成功\"}}");
        ask.titleInput.setText("How to read a balance sheet?");
        ask.contentInput.setText("Step by step");
        ask.findViewById(R.id.btn_dayi_tiwen).performClick();
        AppFlow.waitUntil(ask::isFinishing);
        assertEquals("How to read a balance sheet?", server.requests("ask.forum.example", "/appapi.php", "ac=addq").get(0).form("title"));
        assertEquals("alice", server.requests("ask.forum.example", "/appapi.php", "ac=addq").get(0).form("author"));
        assertTrue(ask.isFinishing());
    }

    @Test
    public void askingNeedsALogin() throws Exception {
        AppFlow.signedOut();
        DaYiXueTiWenActivity ask = AppFlow.open(new Intent(AppFlow.app(), DaYiXueTiWenActivity.class));
        assertTrue(ask.isFinishing());
        assertEquals("org.sytavik.wbpalmstar.widgetone.uex10075364.LoginPeldeDexActivity",
                AppFlow.started().getComponent().getClassName());
    }
}
