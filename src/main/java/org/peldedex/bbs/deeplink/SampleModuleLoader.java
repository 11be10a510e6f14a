package org.peldedex.bbs.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.sytavik.wbpalmstar.widgetone.uex10075364.PostActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.deeplink.DeeplinkIntents;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.AtalsListActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.JoinLearnCourseActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.KnowleageAtlasActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.view.ChapterInfoActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.view.JoinLearnDescActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.free.FreeTrialsListActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.view.JoinLearnInfoActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.message.view.LeaveWordActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.paly.view.CourseListActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.paly.view.CoursePlayActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.search.view.JoinlearnSearchActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.feedback.view.FeedbackActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.main.MainActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.message.view.MessageAct;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.home.view.JoinOnlineLessonHomeActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.index.view.JoinOnlineLessonIndexActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.view.AttendanceRecordActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.view.OnlineLessonsActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.view.SectionActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.view.SectionPostListActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.view.OfflineCourseAllActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.view.OfflineCourseDayActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.appointment.OfflineCourseAppointmentActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.ask.view.OfflineCourseAskActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.view.OfflineCourseChooseCampusActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.info.view.OfflineCourseInfoActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.map.OfflineCourseMapActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.view.CashAttchmentActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.view.ServeInfoActivity;

/**
 * Implements Parser for use by DeepLinkModuleDispatcher. In DeepLinkActivity it is the first
 * loader passed to the dispatcher, ahead of LibraryDeepLinkModuleLoader.
 */
public final class SampleModuleLoader implements Parser {
  /**
   * Contains the same 32 entries, in the same order, as LibraryDeepLinkModuleLoader. For the
   * shared post/detail template, the METHOD entry pointing at
   * DeeplinkIntents.intentForTaskStackBuilderMethods is listed before the PostActivity CLASS
   * entry, so the METHOD entry is the one returned. The method is named only by a string, so a
   * rename is caught at run time, not at compile time. Both post/ and main open MainActivity. Keep
   * the order in mind when adding a template that may overlap an existing one.
   */
  public static final List<DeepLinkEntry> REGISTRY = Collections.unmodifiableList(Arrays.asList(
      new DeepLinkEntry("jg://forum.example/mine/section/post/list", DeepLinkEntry.Type.CLASS, SectionPostListActivity.class, null),
    new DeepLinkEntry("jg://forum.example//onlinelesson/joinhome", DeepLinkEntry.Type.CLASS, JoinOnlineLessonHomeActivity.class, null),
    new DeepLinkEntry("jg://forum.example//onlinelesson/joinindex", DeepLinkEntry.Type.CLASS, JoinOnlineLessonIndexActivity.class, null),
    new DeepLinkEntry("jg://forum.example/act/attendance/record", DeepLinkEntry.Type.CLASS, AttendanceRecordActivity.class, null),
    new DeepLinkEntry("jg://forum.example/act/joinlearn/course", DeepLinkEntry.Type.CLASS, JoinLearnCourseActivity.class, null),
    new DeepLinkEntry("jg://forum.example/course/play/list", DeepLinkEntry.Type.CLASS, CourseListActivity.class, null),
    new DeepLinkEntry("jg://forum.example/offlinecourse/all/day", DeepLinkEntry.Type.CLASS, OfflineCourseDayActivity.class, null),
    new DeepLinkEntry("jg://forum.example/act/onlinelessons", DeepLinkEntry.Type.CLASS, OnlineLessonsActivity.class, null),
    new DeepLinkEntry("jg://forum.example/atals/list", DeepLinkEntry.Type.CLASS, AtalsListActivity.class, null),
    new DeepLinkEntry("jg://forum.example/course/play", DeepLinkEntry.Type.CLASS, CoursePlayActivity.class, null),
    new DeepLinkEntry("jg://forum.example/freetrials/info", DeepLinkEntry.Type.CLASS, ChapterInfoActivity.class, null),
    new DeepLinkEntry("jg://forum.example/freetrials/list", DeepLinkEntry.Type.CLASS, FreeTrialsListActivity.class, null),
    new DeepLinkEntry("jg://forum.example/join/search", DeepLinkEntry.Type.CLASS, JoinlearnSearchActivity.class, null),
    new DeepLinkEntry("jg://forum.example/joinlearn/desc", DeepLinkEntry.Type.CLASS, JoinLearnDescActivity.class, null),
    new DeepLinkEntry("jg://forum.example/joinlearn/info", DeepLinkEntry.Type.CLASS, JoinLearnInfoActivity.class, null),
    new DeepLinkEntry("jg://forum.example/knowleage/atlas", DeepLinkEntry.Type.CLASS, KnowleageAtlasActivity.class, null),
    new DeepLinkEntry("jg://forum.example/leave/word", DeepLinkEntry.Type.CLASS, LeaveWordActivity.class, null),
    new DeepLinkEntry("jg://forum.example/mine/section", DeepLinkEntry.Type.CLASS, SectionActivity.class, null),
    new DeepLinkEntry("jg://forum.example/offlinecourse/all", DeepLinkEntry.Type.CLASS, OfflineCourseAllActivity.class, null),
    new DeepLinkEntry("jg://forum.example/offlinecourse/appointment", DeepLinkEntry.Type.CLASS, OfflineCourseAppointmentActivity.class, null),
    new DeepLinkEntry("jg://forum.example/offlinecourse/ask", DeepLinkEntry.Type.CLASS, OfflineCourseAskActivity.class, null),
    new DeepLinkEntry("jg://forum.example/offlinecourse/choosecampus", DeepLinkEntry.Type.CLASS, OfflineCourseChooseCampusActivity.class, null),
    new DeepLinkEntry("jg://forum.example/offlinecourse/info", DeepLinkEntry.Type.CLASS, OfflineCourseInfoActivity.class, null),
    new DeepLinkEntry("jg://forum.example/offlinecourse/map", DeepLinkEntry.Type.CLASS, OfflineCourseMapActivity.class, null),
    new DeepLinkEntry("jg://forum.example/post/detail", DeepLinkEntry.Type.METHOD, DeeplinkIntents.class, "intentForTaskStackBuilderMethods"),
    new DeepLinkEntry("jg://forum.example/post/detail", DeepLinkEntry.Type.CLASS, PostActivity.class, null),
    new DeepLinkEntry("jg://forum.example/post/", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
    new DeepLinkEntry("jg://forum.example/rash/attchment", DeepLinkEntry.Type.CLASS, CashAttchmentActivity.class, null),
    new DeepLinkEntry("jg://forum.example/serve/info", DeepLinkEntry.Type.CLASS, ServeInfoActivity.class, null),
    new DeepLinkEntry("jg://forum.example/feedback", DeepLinkEntry.Type.CLASS, FeedbackActivity.class, null),
    new DeepLinkEntry("jg://forum.example/main", DeepLinkEntry.Type.CLASS, MainActivity.class, null),
    new DeepLinkEntry("jg://forum.example/message", DeepLinkEntry.Type.CLASS, MessageAct.class, null)
      ));

  /**
   * Checks entries one by one and returns on the first hit, so a URI that matches nothing costs
   * one check against each of the 32 entries.
   */
  @Override public DeepLinkEntry parseUri(String uri) {
    for (DeepLinkEntry entry : REGISTRY) {
      // Template matching, including how path segments are compared, belongs to
      // DeepLinkEntry.matches; this loop only fixes which entry is tried first.
      if (entry.matches(uri)) {
        return entry;
      }
    }
    // Null is returned when no template matched, and marks the URI as unresolved by this loader.
    return null;
  }
}
