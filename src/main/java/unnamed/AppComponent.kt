package unnamed

import dagger.Component
import org.sytavik.wbpalmstar.widgetone.uex10075364.App
import org.sytavik.wbpalmstar.widgetone.uex10075364.AtalsListSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.AttendanceRecordSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.AwardSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.CashAttchmentSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ChapterInfoSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.CourseAndOfflineCourseSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.CourseChapterSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.CourseCollectSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.CourseDescSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.CourseIndexSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.CoursePlaySubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.FeedbackSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.JoinLearnSearchSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.JoinOnlineLessonHomeSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.JoinOnlineLessonIndexSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.KnowleageAtlasSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.LearnRecordsSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.LeaveWordSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.OfflineCourseAllSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.OfflineCourseAskSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.OfflineCourseChooseCampusSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.OfflineCourseHomeSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.OfflineCourseInfoSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.OnlineLessonsSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ProjectListSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.SectionSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ServeInfoSubcomponent
import org.sytavik.wbpalmstar.widgetone.uex10075364.ServeListSubcomponent

/**
 * The application graph (generated: ApiComponent): the OkHttp/Retrofit stack of HttpClientModule over the
 * Context of AppModule, and one subcomponent per screen.
 */
@Component(modules = [HttpClientModule::class, AppModule::class])
interface AppComponent {
    fun inject(app: App)

    fun sectionSubcomponent(module: SectionModule): SectionSubcomponent

    fun offlineCourseHomeSubcomponent(module: OfflineCourseHomeModule): OfflineCourseHomeSubcomponent

    fun knowleageAtlasSubcomponent(module: KnowleageAtlasModule): KnowleageAtlasSubcomponent

    fun courseIndexSubcomponent(module: CourseIndexModule): CourseIndexSubcomponent

    fun joinOnlineLessonHomeSubcomponent(module: JoinOnlineLessonHomeModule): JoinOnlineLessonHomeSubcomponent

    fun cashAttchmentSubcomponent(module: CashAttchmentModule): CashAttchmentSubcomponent

    fun coursePlaySubcomponent(module: CoursePlayModule): CoursePlaySubcomponent

    fun joinLearnSearchSubcomponent(module: ViewModule): JoinLearnSearchSubcomponent

    fun courseDescSubcomponent(module: CourseDescModule): CourseDescSubcomponent

    fun leaveWordSubcomponent(module: LeaveWordModule): LeaveWordSubcomponent

    fun onlineLessonsSubcomponent(module: OnlineLessonsModule): OnlineLessonsSubcomponent

    fun offlineCourseAskSubcomponent(module: LocationPermissionListener): OfflineCourseAskSubcomponent

    fun offlineCourseAllSubcomponent(module: OfflineCourseAllModule): OfflineCourseAllSubcomponent

    fun courseCollectSubcomponent(module: CourseCollectModule): CourseCollectSubcomponent

    fun courseAndOfflineCourseSubcomponent(module: CourseAndOfflineCourseModule): CourseAndOfflineCourseSubcomponent

    fun projectListSubcomponent(module: ProjectListModule): ProjectListSubcomponent

    fun awardSubcomponent(module: AwardModule): AwardSubcomponent

    fun attendanceRecordSubcomponent(module: AttendanceRecordModule): AttendanceRecordSubcomponent

    fun atalsListSubcomponent(module: AtalsListModule): AtalsListSubcomponent

    fun offlineCourseChooseCampusSubcomponent(module: OfflineCourseChooseCampusModule): OfflineCourseChooseCampusSubcomponent

    fun courseChapterSubcomponent(module: ImageOrWordModule): CourseChapterSubcomponent

    fun offlineCourseInfoSubcomponent(module: OfflineCourseInfoModule): OfflineCourseInfoSubcomponent

    fun serveInfoSubcomponent(module: ServeInfoModule): ServeInfoSubcomponent

    fun serveListSubcomponent(module: ServeListModule): ServeListSubcomponent

    fun joinOnlineLessonIndexSubcomponent(module: JoinOnlineLessonIndexModule): JoinOnlineLessonIndexSubcomponent

    fun chapterInfoSubcomponent(module: ChapterInfoModule): ChapterInfoSubcomponent

    fun learnRecordsSubcomponent(module: PayViewModule): LearnRecordsSubcomponent

    fun feedbackSubcomponent(module: FeedbackModule): FeedbackSubcomponent
}
