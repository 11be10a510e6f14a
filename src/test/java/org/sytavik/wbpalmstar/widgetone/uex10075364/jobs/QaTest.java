package org.sytavik.wbpalmstar.widgetone.uex10075364.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.peldedex.bbs.objects.AnswerBean;
import org.peldedex.stub.server.StandInServer;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.sytavik.wbpalmstar.widgetone.uex10075364.DaYiUserCenterActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.DaYiXueInfoActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.R;
import org.sytavik.wbpalmstar.widgetone.uex10075364.SearchAskProblemActivity;

/** Q&A (issue 18) from the "me" tab's Q&A centre: my questions, reading one, favouring it, voting, searching. */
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
        AppFlow.waitUntil(() -> centre.adapter != null);

        assertEquals("What is GDP?", centre.adapterData.get(0).getTitle());
        assertEquals("2", server.requests("ask.example", "/appapi.php", "ac=listq").stream()
                .map(r -> r.query("status")).filter("2"::equals).findFirst().orElse(null));
        assertEquals("tk42", server.requests("ask.example", "/appapi.php", "ac=listf").get(0).query("token"));
        centre.listView.performItemClick(null, 1, 0);
        Intent read = AppFlow.started();
        assertEquals(DaYiXueInfoActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("9", read.getStringExtra("pid"));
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
}
