/*
 * Builds the object graph that gives each screen of the app its presenter. A Builder takes an
 * optional HTTP client module and a required app module and produces the root component. On
 * request, the root creates a per-screen subcomponent from a module the caller passes in. When a
 * subcomponent is asked to inject a target, it creates a model around an AppApi obtained from the
 * root, then a presenter from that model and, in most cases, the view that a view factory derives
 * from the module, and hands the presenter to the target. No field of these classes holds a
 * created object, so each view injection runs the chain again from params interceptor and HTTP
 * client through Retrofit and AppApi to model and presenter. The required order is builder(),
 * appModule(...), optionally apiModule(...), build(), then a subcomponent factory method, then
 * inject on the target.
 */
package org.sytavik.wbpalmstar.widgetone.uex10075364;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import org.peldedex.bbs.fragment.PostListFra;
import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.AtalsListModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.CourseIndexModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.KnowleageAtlasModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.model.LearnRecordsModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.AtalsListActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.JoinlearnCourseFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.KnowleageAtlasFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.LearnRecordsFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.model.ChapterInfoModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.view.ChapterInfoActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.collect.view.CourseCollectFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model.CourseCollectModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model.CourseDescModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.model.CoursePlayModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.view.JoinLearnDescActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.free.FreeTrialsListActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.model.AwardModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.model.CourseChapterModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.service.JoinLearnAudioService;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.view.ImageOrWordFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.view.JoinLearnInfoActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.view.ListenAudioFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.message.model.LeaveWordModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.message.view.LeaveWordActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.paly.view.CourseListActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.paly.view.CoursePlayActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.search.model.JoinLearnSearchModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.search.view.JoinlearnSearchActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.feedback.model.FeedbackModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.feedback.view.FeedbackActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.home.model.JoinOnlineLessonHomeModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.home.view.JoinOnlineLessonHomeActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.index.model.JoinOnlineLessonIndexModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.index.view.JoinOnlineLessonIndexActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.model.AttendanceRecordModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.model.OnlineLessonsModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.view.AttendanceRecordActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.view.OnlineLessonsActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.model.SectionModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.view.SectionActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.model.OfflineCourseAllModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.view.OfflineCourseAllActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.appointment.OfflineCourseAppointmentActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.ask.model.OfflineCourseAskModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.ask.view.OfflineCourseAskActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.model.OfflineCourseChooseCampusModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.view.OfflineCourseChooseCampusActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.model.OfflineCourseHomeModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.view.OfflineCourseHomeFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.info.model.OfflineCourseInfoModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.info.view.OfflineCourseInfoActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.post.model.CourseAndOfflineCourseModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.model.CashAttchmentModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.cash.view.CashAttchmentActivity;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.list.model.ProjectListModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.list.model.ServeListModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.list.view.ProjectListFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.list.view.ServeListFragment;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.model.ServeInfoModel;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.view.ServeInfoActivity;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import unnamed.AppApiFactory;
import unnamed.AppComponent;
import unnamed.AppContextFactory;
import unnamed.AppModule;
import unnamed.App_MembersInjector;
import unnamed.AtalsListActivity_MembersInjector;
import unnamed.AtalsListModule;
import unnamed.AtalsListPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.AtalsListSubcomponent;
import unnamed.AtalsListViewFactory;
import unnamed.AttendanceRecordActivity_MembersInjector;
import unnamed.AttendancePresenter;
import unnamed.AttendanceRecordModule;
import org.sytavik.wbpalmstar.widgetone.uex10075364.AttendanceRecordSubcomponent;
import unnamed.AttendanceRecordViewFactory;
import unnamed.AwardModule;
import unnamed.AwardPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.AwardSubcomponent;
import unnamed.CashAttchmentActivity_MembersInjector;
import unnamed.CashAttchmentModule;
import unnamed.CashAttchmentPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.CashAttchmentSubcomponent;
import unnamed.CashAttchmentViewFactory;
import unnamed.ChapterInfoActivity_MembersInjector;
import unnamed.ChapterInfoModule;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ChapterInfoSubcomponent;
import unnamed.ChapterInfoViewFactory;
import unnamed.ChapterPresenter;
import unnamed.ChapterPresenter2;
import unnamed.CourseAndOfflineCourseModule;
import unnamed.CourseAndOfflineCoursePresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.CourseAndOfflineCourseSubcomponent;
import unnamed.CourseAndOfflineCourseViewFactory;
import org.sytavik.wbpalmstar.widgetone.uex10075364.CourseChapterSubcomponent;
import unnamed.CourseChapterViewFactory;
import unnamed.CourseCollectFragment_MembersInjector;
import unnamed.CourseCollectModule;
import unnamed.CourseCollectPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.CourseCollectSubcomponent;
import unnamed.CourseCollectViewFactory;
import unnamed.CourseDescModule;
import unnamed.CourseDescPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.CourseDescSubcomponent;
import unnamed.CourseDescViewFactory;
import unnamed.CourseIndexModule;
import unnamed.CourseIndexPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.CourseIndexSubcomponent;
import unnamed.CourseIndexViewFactory;
import unnamed.CourseListActivity_MembersInjector;
import unnamed.CoursePlayActivity_MembersInjector;
import unnamed.CoursePlayModule;
import unnamed.CoursePlayPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.CoursePlaySubcomponent;
import unnamed.CoursePlayViewFactory;
import unnamed.FeedbackActivity_MembersInjector;
import unnamed.FeedbackModule;
import unnamed.FeedbackPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.FeedbackSubcomponent;
import unnamed.FeedbackViewFactory;
import unnamed.FreeTrialsListActivity_MembersInjector;
import unnamed.HttpClientFactory;
import unnamed.HttpClientModule;
import unnamed.HttpClientOptionFactory;
import unnamed.HttpClientSettingFactory;
import unnamed.ImageOrWordFragment_MembersInjector;
import unnamed.ImageOrWordModule;
import unnamed.JoinLearnAudioService_MembersInjector;
import unnamed.JoinLearnDescActivity_MembersInjector;
import unnamed.JoinLearnInfoActivityMembersInjector;
import unnamed.JoinLearnSearchPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.JoinLearnSearchSubcomponent;
import unnamed.JoinLearnSearchViewFactory;
import unnamed.JoinOnlineLessonHomeActivity_MembersInjector;
import unnamed.JoinOnlineLessonHomeModule;
import unnamed.JoinOnlineLessonHomePresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.JoinOnlineLessonHomeSubcomponent;
import unnamed.JoinOnlineLessonHomeViewFactory;
import unnamed.JoinOnlineLessonIndexActivity_MembersInjector;
import unnamed.JoinOnlineLessonIndexModule;
import unnamed.JoinOnlineLessonIndexPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.JoinOnlineLessonIndexSubcomponent;
import unnamed.JoinOnlineLessonIndexViewFactory;
import unnamed.JoinlearnCourseFragment_MembersInjector;
import unnamed.KnowleageAtlasFragment_MembersInjector;
import unnamed.KnowleageAtlasModule;
import unnamed.KnowleageAtlasPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.KnowleageAtlasSubcomponent;
import unnamed.KnowleageAtlasViewFactory;
import unnamed.LearnRecordsFragment_MembersInjector;
import unnamed.LearnRecordsPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.LearnRecordsSubcomponent;
import unnamed.LearnRecordsViewFactory;
import unnamed.LeaveWordActivity_MembersInjector;
import unnamed.LeaveWordModule;
import unnamed.LeaveWordPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.LeaveWordSubcomponent;
import unnamed.LeaveWordViewFactory;
import unnamed.ListenAudioFragment_MembersInjector;
import unnamed.LocationPermissionListener;
import unnamed.OfflineCourseAllActivity_MembersInjector;
import unnamed.OfflineCourseAllModule;
import unnamed.OfflineCourseAllPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.OfflineCourseAllSubcomponent;
import unnamed.OfflineCourseAllViewFactory;
import unnamed.OfflineCourseAppointmentActivity_MembersInjector;
import unnamed.OfflineCourseAskActivity_MembersInjector;
import unnamed.OfflineCourseAskPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.OfflineCourseAskSubcomponent;
import unnamed.OfflineCourseAskViewFactory;
import unnamed.OfflineCourseChooseCampusActivity_MembersInjector;
import unnamed.OfflineCourseChooseCampusModule;
import unnamed.OfflineCourseChooseCampusPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.OfflineCourseChooseCampusSubcomponent;
import unnamed.OfflineCourseChooseCampusViewFactory;
import unnamed.OfflineCourseHomeFragment_MembersInjector;
import unnamed.OfflineCourseHomeModule;
import unnamed.OfflineCourseHomePresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.OfflineCourseHomeSubcomponent;
import unnamed.OfflineCourseHomeViewFactory;
import unnamed.OfflineCourseInfoActivity_MembersInjector;
import unnamed.OfflineCourseInfoModule;
import unnamed.OfflineCourseInfoPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.OfflineCourseInfoSubcomponent;
import unnamed.OfflineCourseInfoViewFactory;
import unnamed.OnlineLessonsActivity_MembersInjector;
import unnamed.OnlineLessonsModule;
import unnamed.OnlineLessonsPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.OnlineLessonsSubcomponent;
import unnamed.OnlineLessonsViewFactory;
import unnamed.ParamsInterceptorFactory;
import unnamed.PayViewModule;
import unnamed.PostListFra_MembersInjector;
import unnamed.ProjectListFragment_MembersInjector;
import unnamed.ProjectListModule;
import unnamed.ProjectListPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ProjectListSubcomponent;
import unnamed.ProjectListViewFactory;
import unnamed.RetrofitFactory;
import unnamed.RetrofitSettingFactory;
import unnamed.SearchPresenterInjector;
import unnamed.SectionActivity_MembersInjector;
import unnamed.SectionModule;
import unnamed.SectionPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.SectionSubcomponent;
import unnamed.SectionViewFactory;
import unnamed.ServeInfoActivity_MembersInjector;
import unnamed.ServeInfoModule;
import unnamed.ServeInfoPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ServeInfoSubcomponent;
import unnamed.ServeInfoViewFactory;
import unnamed.ServeListFragment_MembersInjector;
import unnamed.ServeListModule;
import unnamed.ServeListPresenter;
import org.sytavik.wbpalmstar.widgetone.uex10075364.ServeListSubcomponent;
import unnamed.ServeListViewFactory;
import unnamed.ViewModule;

/**
 * Generated component: builds the application graph and one subcomponent per screen,
 * each wiring a model and a presenter into its view.
 */
@DaggerGenerated
public final class ApiComponent {
    /**
     * Private, so the class serves only as a namespace and the graph is reached through builder().
     */
    private ApiComponent() {}

    /**
     * Each call returns an independent Builder with both modules unset, so separate builders never
     * share configuration.
     */
    public static Builder builder() {
        // Nothing is validated here; module checks happen in the setters and in build().
        return new Builder();
    }

    /**
     * Holds the two modules until build() is called. The fields are public, so any code holding
     * the builder can assign them directly, and such an assignment bypasses the null checks in the
     * two setter methods below.
     */
    public static final class Builder {
        /**
         * Stays null unless apiModule(...) is called or the field is written directly; build()
         * then substitutes a default HttpClientModule.
         */
        public HttpClientModule apiModule;
        /**
         * Must be non-null by the time build() runs; unlike apiModule it has no default.
         */
        public AppModule appModule;

        /**
         * Private, so builder() is the only way to obtain an instance.
         */
        private Builder() {}

        /**
         * Optional setter that overrides the HttpClientModule build() would otherwise create;
         * returns the same builder for chaining.
         */
        public Builder apiModule(HttpClientModule apiModule) {
            // checkNotNull throws NullPointerException on a null argument, so passing null cannot
            // be used to fall back to the default; to get the default, leave this setter uncalled.
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }

        /**
         * Required setter; if it is never called, build() fails instead of returning a component.
         */
        public Builder appModule(AppModule appModule) {
            // A null argument fails here at the setter with NullPointerException, rather than
            // later inside build() with a different exception.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        /**
         * Returns the root typed as the AppComponent interface, so callers reach accessAppApi and
         * the provider methods only if they cast to ApiComponentImpl.
         */
        public AppComponent build() {
            // the api module has a default, the app module must be supplied
            if (apiModule == null) {
                // The default is written back into the builder field, so a second build() on the
                // same builder reuses this HttpClientModule instance instead of creating another
                // one.
                apiModule = new HttpClientModule();
            }
            // Fails with an exception when appModule is still null, so a root never exists without
            // an app module; apiModule cannot be null at this point because of the step just
            // above.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            // The builder fields are not cleared afterwards, so calling build() twice yields two
            // distinct roots that share both module objects.
            return new ApiComponentImpl(apiModule, appModule);
        }
    }

    /**
     * The root component keeps only the two modules. Every other object is produced on demand by
     * its provider methods, and each subcomponent factory hands this instance to the new
     * subcomponent so that its models can reach appApi().
     */
    public static final class ApiComponentImpl implements AppComponent {
        /**
         * The reference to this root that is passed to every subcomponent constructor below; the
         * subcomponents use it only as the argument to accessAppApi.
         */
        public final ApiComponentImpl apiComponentImpl = this;
        /**
         * Every network-side factory call takes this module as its first argument: params
         * interceptor, HTTP client, client setting, client option, Retrofit, Retrofit setting and
         * AppApi.
         */
        public final HttpClientModule apiModule;
        /**
         * Used only to obtain the context passed to the params interceptor and to the HTTP client;
         * AppContextFactory.provideContext is called again on each of those uses.
         */
        public final AppModule appModule;

        /**
         * Neither argument is checked here. The builder guarantees both are non-null, so code that
         * constructs this class directly must supply non-null modules itself.
         */
        public ApiComponentImpl(HttpClientModule apiModuleParam, AppModule appModuleParam) {
            apiModule = apiModuleParam;
            appModule = appModuleParam;
        }

        /**
         * Every subcomponent factory below follows this pattern: reject a null module, then pair
         * it with this root in a new implementation object. Nothing is remembered between calls,
         * so two calls with the same module return two distinct subcomponents.
         */
        @Override
        public SectionSubcomponent sectionSubcomponent(SectionModule module) {
            // Throws NullPointerException before any object is created, so a null module never
            // reaches the subcomponent constructor, which does no check of its own.
            Preconditions.checkNotNull(module);
            // The new SectionSubcomponentImpl keeps this module and reads it each time a
            // SectionPresenter is built.
            return new SectionSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * Returns the subcomponent that serves two targets, the offline-course appointment
         * activity and the offline-course home fragment.
         */
        @Override
        public OfflineCourseHomeSubcomponent offlineCourseHomeSubcomponent(OfflineCourseHomeModule module) {
            Preconditions.checkNotNull(module);
            return new OfflineCourseHomeSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * The resulting subcomponent injects KnowleageAtlasFragment with a
         * KnowleageAtlasPresenter.
         */
        @Override
        public KnowleageAtlasSubcomponent knowleageAtlasSubcomponent(KnowleageAtlasModule module) {
            Preconditions.checkNotNull(module);
            return new KnowleageAtlasSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * Builds a new AppApi on every call. Because retrofit() in turn builds a new OkHttpClient
         * and params Interceptor, each model created by a subcomponent gets its own full client
         * stack rather than a shared one.
         */
        public final AppApi appApi() {
            // Each model constructor in the subcomponents below reaches this method through
            // accessAppApi. Constructing a model is therefore what triggers one pass through
            // retrofit(), httpClient() and paramsInterceptor().
            return AppApiFactory.provideAppApi(apiModule, retrofit());
        }

        /**
         * Only the component itself is handed to App through its members injector. No model or
         * presenter is created on this path, so app injection does not build the network chain.
         */
        public final App injectApp(App instance) {
            App_MembersInjector.injectComponent(instance, this);
            return instance;
        }

        /**
         * The params interceptor that httpClient() installs; it depends on both modules, the api
         * module and the context taken from the app module.
         */
        public final Interceptor paramsInterceptor() {
            // Called once for each httpClient() call, so each client receives whatever interceptor
            // the factory returns for that call; nothing is reused from an earlier call.
            return ParamsInterceptorFactory.provideParamsInterceptor(apiModule, AppContextFactory.provideContext(appModule));
        }

        /**
         * Assembles the OkHttpClient from five inputs taken from the two modules and from
         * paramsInterceptor().
         */
        public final OkHttpClient httpClient() {
            // Java evaluates these arguments left to right: context, client setting, params
            // interceptor, then client option. An exception in any of them stops the call before
            // provideHttpClient runs.
            return HttpClientFactory.provideHttpClient(apiModule, AppContextFactory.provideContext(appModule), HttpClientSettingFactory.provideSetting(apiModule), paramsInterceptor(), HttpClientOptionFactory.provideOption(apiModule));
        }

        /**
         * Each call builds a new OkHttpClient through httpClient() and pairs it with the setting
         * from the api module. Two calls therefore yield two independent Retrofit instances.
         */
        public final Retrofit retrofit() {
            // The client is built before the Retrofit setting is read. Together with appApi(),
            // this makes the chain appApi, retrofit, httpClient, paramsInterceptor, where each
            // level calls the next exactly once per call.
            return RetrofitFactory.provideRetrofit(apiModule, httpClient(), RetrofitSettingFactory.provideSetting(apiModule));
        }

        /**
         * The resulting subcomponent injects JoinlearnCourseFragment with a CourseIndexPresenter.
         */
        @Override
        public CourseIndexSubcomponent courseIndexSubcomponent(CourseIndexModule module) {
            Preconditions.checkNotNull(module);
            return new CourseIndexSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * The resulting subcomponent injects JoinOnlineLessonHomeActivity.
         */
        @Override
        public JoinOnlineLessonHomeSubcomponent joinOnlineLessonHomeSubcomponent(JoinOnlineLessonHomeModule module) {
            Preconditions.checkNotNull(module);
            return new JoinOnlineLessonHomeSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * Returns a subcomponent that serves two different activity classes both named
         * CashAttchmentActivity, one in ui.post.attachment.cash.view and one in
         * ui.post.attachment.view.
         */
        @Override
        public CashAttchmentSubcomponent cashAttchmentSubcomponent(CashAttchmentModule module) {
            Preconditions.checkNotNull(module);
            return new CashAttchmentSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * The resulting subcomponent injects CoursePlayActivity with a CoursePlayPresenter.
         */
        @Override
        public CoursePlaySubcomponent coursePlaySubcomponent(CoursePlayModule module) {
            Preconditions.checkNotNull(module);
            return new CoursePlaySubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * Interface entry point for the App object; it delegates to injectApp and drops the
         * returned instance, which is the same object passed in.
         */
        @Override
        public void inject(App app) {
            injectApp(app);
        }

        /**
         * Takes a ViewModule as its module argument; that object is the source of the view handed
         * to JoinLearnSearchPresenter.
         */
        @Override
        public JoinLearnSearchSubcomponent joinLearnSearchSubcomponent(ViewModule module) {
            Preconditions.checkNotNull(module);
            return new JoinLearnSearchSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * Returns a subcomponent that serves JoinLearnDescActivity and JoinLearnInfoActivity; each
         * gets its own CourseDescPresenter.
         */
        @Override
        public CourseDescSubcomponent courseDescSubcomponent(CourseDescModule module) {
            Preconditions.checkNotNull(module);
            return new CourseDescSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * The resulting subcomponent injects LeaveWordActivity.
         */
        @Override
        public LeaveWordSubcomponent leaveWordSubcomponent(LeaveWordModule module) {
            Preconditions.checkNotNull(module);
            return new LeaveWordSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * The resulting subcomponent injects OnlineLessonsActivity.
         */
        @Override
        public OnlineLessonsSubcomponent onlineLessonsSubcomponent(OnlineLessonsModule module) {
            Preconditions.checkNotNull(module);
            return new OnlineLessonsSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * Takes a LocationPermissionListener as its module argument; the subcomponent stores it
         * and later passes it to OfflineCourseAskViewFactory to obtain the view.
         */
        @Override
        public OfflineCourseAskSubcomponent offlineCourseAskSubcomponent(LocationPermissionListener module) {
            Preconditions.checkNotNull(module);
            return new OfflineCourseAskSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * The resulting subcomponent injects OfflineCourseAllActivity.
         */
        @Override
        public OfflineCourseAllSubcomponent offlineCourseAllSubcomponent(OfflineCourseAllModule module) {
            Preconditions.checkNotNull(module);
            return new OfflineCourseAllSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * The resulting subcomponent injects CourseCollectFragment.
         */
        @Override
        public CourseCollectSubcomponent courseCollectSubcomponent(CourseCollectModule module) {
            Preconditions.checkNotNull(module);
            return new CourseCollectSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * The resulting subcomponent injects PostListFra, a fragment from the org.peldedex.bbs
         * package, with a CourseAndOfflineCoursePresenter.
         */
        @Override
        public CourseAndOfflineCourseSubcomponent courseAndOfflineCourseSubcomponent(CourseAndOfflineCourseModule module) {
            Preconditions.checkNotNull(module);
            return new CourseAndOfflineCourseSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * The resulting subcomponent injects ProjectListFragment.
         */
        @Override
        public ProjectListSubcomponent projectListSubcomponent(ProjectListModule module) {
            Preconditions.checkNotNull(module);
            return new ProjectListSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * The award module is null-checked here even though the subcomponent does not keep it; the
         * AwardPresenter it builds receives no view.
         */
        @Override
        public AwardSubcomponent awardSubcomponent(AwardModule module) {
            Preconditions.checkNotNull(module);
            return new AwardSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * The resulting subcomponent injects AttendanceRecordActivity with an AttendancePresenter.
         */
        @Override
        public AttendanceRecordSubcomponent attendanceRecordSubcomponent(AttendanceRecordModule module) {
            Preconditions.checkNotNull(module);
            return new AttendanceRecordSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * The resulting subcomponent injects AtalsListActivity.
         */
        @Override
        public AtalsListSubcomponent atalsListSubcomponent(AtalsListModule module) {
            Preconditions.checkNotNull(module);
            return new AtalsListSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * The resulting subcomponent injects OfflineCourseChooseCampusActivity.
         */
        @Override
        public OfflineCourseChooseCampusSubcomponent offlineCourseChooseCampusSubcomponent(OfflineCourseChooseCampusModule module) {
            Preconditions.checkNotNull(module);
            return new OfflineCourseChooseCampusSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * Takes an ImageOrWordModule. The resulting subcomponent serves two activities and two
         * fragments, and each of them is injected with its own ChapterPresenter2.
         */
        @Override
        public CourseChapterSubcomponent courseChapterSubcomponent(ImageOrWordModule module) {
            Preconditions.checkNotNull(module);
            return new CourseChapterSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * The resulting subcomponent injects OfflineCourseInfoActivity.
         */
        @Override
        public OfflineCourseInfoSubcomponent offlineCourseInfoSubcomponent(OfflineCourseInfoModule module) {
            Preconditions.checkNotNull(module);
            return new OfflineCourseInfoSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * The resulting subcomponent injects ServeInfoActivity.
         */
        @Override
        public ServeInfoSubcomponent serveInfoSubcomponent(ServeInfoModule module) {
            Preconditions.checkNotNull(module);
            return new ServeInfoSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * The resulting subcomponent injects ServeListFragment.
         */
        @Override
        public ServeListSubcomponent serveListSubcomponent(ServeListModule module) {
            Preconditions.checkNotNull(module);
            return new ServeListSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * The resulting subcomponent injects JoinOnlineLessonIndexActivity.
         */
        @Override
        public JoinOnlineLessonIndexSubcomponent joinOnlineLessonIndexSubcomponent(JoinOnlineLessonIndexModule module) {
            Preconditions.checkNotNull(module);
            return new JoinOnlineLessonIndexSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * Uses ChapterPresenter, a different class from the ChapterPresenter2 used by the course
         * chapter subcomponent.
         */
        @Override
        public ChapterInfoSubcomponent chapterInfoSubcomponent(ChapterInfoModule module) {
            Preconditions.checkNotNull(module);
            return new ChapterInfoSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * Takes a PayViewModule as its module argument; it is the source of the view for
         * LearnRecordsPresenter.
         */
        @Override
        public LearnRecordsSubcomponent learnRecordsSubcomponent(PayViewModule module) {
            Preconditions.checkNotNull(module);
            return new LearnRecordsSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * The resulting subcomponent injects FeedbackActivity.
         */
        @Override
        public FeedbackSubcomponent feedbackSubcomponent(FeedbackModule module) {
            Preconditions.checkNotNull(module);
            return new FeedbackSubcomponentImpl(apiComponentImpl, module);
        }

        /**
         * The static bridge that the nested subcomponent classes call with their stored root. It
         * adds nothing beyond component.appApi(), so a null argument fails with
         * NullPointerException.
         */
        public static AppApi accessAppApi(ApiComponentImpl component) {
            return component.appApi();
        }
    }

    /**
     * Wires PostListFra. Each injection builds a CourseAndOfflineCourseModel on a new appApi()
     * result, wraps it in a CourseAndOfflineCoursePresenter together with the view derived from
     * the module, and hands that presenter to the fragment.
     */
    public static final class CourseAndOfflineCourseSubcomponentImpl implements CourseAndOfflineCourseSubcomponent {
        public final CourseAndOfflineCourseSubcomponentImpl courseAndOfflineCourseSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * Kept for the lifetime of the subcomponent and read on every presenter construction, so
         * presenters built from one subcomponent all take their view from this one module.
         */
        public final CourseAndOfflineCourseModule courseAndOfflineCourseModule;

        public CourseAndOfflineCourseSubcomponentImpl(ApiComponentImpl apiComponentImpl, CourseAndOfflineCourseModule courseAndOfflineCourseModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            courseAndOfflineCourseModule = courseAndOfflineCourseModuleParam;
        }

        @Override
        public void inject(PostListFra frg) {
            // Delegates to injectPostListFra; the returned fragment is the same object passed in,
            // so the return value is dropped.
            injectPostListFra(frg);
        }

        public final CourseAndOfflineCourseModel courseAndOfflineCourseModel() {
            // A new model on each call; nothing here lets two presenters share one model.
            return new CourseAndOfflineCourseModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final CourseAndOfflineCoursePresenter courseAndOfflineCoursePresenter() {
            // Java evaluates the model argument before the view, so a failure while building the
            // network chain happens before the view factory is consulted.
            return new CourseAndOfflineCoursePresenter(courseAndOfflineCourseModel(), CourseAndOfflineCourseViewFactory.provideView(courseAndOfflineCourseModule));
        }

        public final PostListFra injectPostListFra(PostListFra instance) {
            // Injecting the same fragment twice builds a second, independent presenter and hands
            // it over as well.
            PostListFra_MembersInjector.injectPresenter(instance, courseAndOfflineCoursePresenter());
            return instance;
        }
    }

    /**
     * Wires OfflineCourseAllActivity to an OfflineCourseAllPresenter. The only state is the root
     * and the module, so a single instance can inject any number of activities, each with its own
     * model.
     */
    public static final class OfflineCourseAllSubcomponentImpl implements OfflineCourseAllSubcomponent {
        public final OfflineCourseAllSubcomponentImpl offlineCourseAllSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * Passed to OfflineCourseAllViewFactory each time a presenter is built.
         */
        public final OfflineCourseAllModule offlineCourseAllModule;

        public OfflineCourseAllSubcomponentImpl(ApiComponentImpl apiComponentImpl, OfflineCourseAllModule offlineCourseAllModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            offlineCourseAllModule = offlineCourseAllModuleParam;
        }

        @Override
        public void inject(OfflineCourseAllActivity activity) {
            // The returned activity is the same one passed in and is not needed here.
            injectOfflineCourseAllActivity(activity);
        }

        public final OfflineCourseAllActivity injectOfflineCourseAllActivity(OfflineCourseAllActivity instance) {
            // The presenter is constructed before the injector runs, so an exception during
            // construction leaves the activity without a new presenter.
            OfflineCourseAllActivity_MembersInjector.injectPresenter(instance, offlineCourseAllPresenter());
            return instance;
        }

        public final OfflineCourseAllModel offlineCourseAllModel() {
            // Obtains the API through the root on each call rather than from a field.
            return new OfflineCourseAllModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final OfflineCourseAllPresenter offlineCourseAllPresenter() {
            // Model first, then view; this matches the presenter constructor's parameter order.
            return new OfflineCourseAllPresenter(offlineCourseAllModel(), OfflineCourseAllViewFactory.provideView(offlineCourseAllModule));
        }
    }

    /**
     * Wires OfflineCourseAskActivity. The module slot here holds a LocationPermissionListener,
     * which serves only as the input to the view factory.
     */
    public static final class OfflineCourseAskSubcomponentImpl implements OfflineCourseAskSubcomponent {
        public final OfflineCourseAskSubcomponentImpl offlineCourseAskSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * Named as a module but typed LocationPermissionListener; its only use in this class is as
         * the argument to OfflineCourseAskViewFactory.provideView.
         */
        public final LocationPermissionListener offlineCourseAskModule;

        /**
         * No null check here; the root's offlineCourseAskSubcomponent factory has already rejected
         * a null listener.
         */
        public OfflineCourseAskSubcomponentImpl(ApiComponentImpl apiComponentImpl, LocationPermissionListener offlineCourseAskModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            offlineCourseAskModule = offlineCourseAskModuleParam;
        }

        @Override
        public void inject(OfflineCourseAskActivity activity) {
            injectOfflineCourseAskActivity(activity);
        }

        public final OfflineCourseAskActivity injectOfflineCourseAskActivity(OfflineCourseAskActivity instance) {
            // A new presenter per activity injection, built through offlineCourseAskPresenter().
            OfflineCourseAskActivity_MembersInjector.injectPresenter(instance, offlineCourseAskPresenter());
            return instance;
        }

        public final OfflineCourseAskModel offlineCourseAskModel() {
            // Each model gets the result of its own appApi() call.
            return new OfflineCourseAskModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final OfflineCourseAskPresenter offlineCourseAskPresenter() {
            // The view comes from the stored listener at presenter construction time, not when the
            // subcomponent was created.
            return new OfflineCourseAskPresenter(offlineCourseAskModel(), OfflineCourseAskViewFactory.provideView(offlineCourseAskModule));
        }
    }

    /**
     * Wires OfflineCourseInfoActivity to an OfflineCourseInfoPresenter that is rebuilt on every
     * injection.
     */
    public static final class OfflineCourseInfoSubcomponentImpl implements OfflineCourseInfoSubcomponent {
        public final OfflineCourseInfoSubcomponentImpl offlineCourseInfoSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * Read only inside offlineCourseInfoPresenter().
         */
        public final OfflineCourseInfoModule offlineCourseInfoModule;

        public OfflineCourseInfoSubcomponentImpl(ApiComponentImpl apiComponentImpl, OfflineCourseInfoModule offlineCourseInfoModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            offlineCourseInfoModule = offlineCourseInfoModuleParam;
        }

        @Override
        public void inject(OfflineCourseInfoActivity activity) {
            // Public interface entry; the named inject helper below does the actual work.
            injectOfflineCourseInfoActivity(activity);
        }

        public final OfflineCourseInfoActivity injectOfflineCourseInfoActivity(OfflineCourseInfoActivity instance) {
            // The activity's injector receives the presenter; the model is reachable only through
            // that presenter.
            OfflineCourseInfoActivity_MembersInjector.injectPresenter(instance, offlineCourseInfoPresenter());
            return instance;
        }

        public final OfflineCourseInfoModel offlineCourseInfoModel() {
            // Calling this directly also triggers the full network chain through accessAppApi.
            return new OfflineCourseInfoModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final OfflineCourseInfoPresenter offlineCourseInfoPresenter() {
            // The model is created inside this expression, so each presenter is paired with a
            // model no other presenter holds.
            return new OfflineCourseInfoPresenter(offlineCourseInfoModel(), OfflineCourseInfoViewFactory.provideView(offlineCourseInfoModule));
        }
    }

    /**
     * Wires OfflineCourseChooseCampusActivity to an OfflineCourseChooseCampusPresenter.
     */
    public static final class OfflineCourseChooseCampusSubcomponentImpl implements OfflineCourseChooseCampusSubcomponent {
        public final OfflineCourseChooseCampusSubcomponentImpl offlineCourseChooseCampusSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * The source of the view passed to the campus presenter.
         */
        public final OfflineCourseChooseCampusModule offlineCourseChooseCampusModule;

        public OfflineCourseChooseCampusSubcomponentImpl(ApiComponentImpl apiComponentImpl, OfflineCourseChooseCampusModule offlineCourseChooseCampusModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            offlineCourseChooseCampusModule = offlineCourseChooseCampusModuleParam;
        }

        @Override
        public void inject(OfflineCourseChooseCampusActivity activity) {
            // Delegates to the named helper so that the helper's return value stays available to
            // direct callers.
            injectOfflineCourseChooseCampusActivity(activity);
        }

        public final OfflineCourseChooseCampusActivity injectOfflineCourseChooseCampusActivity(OfflineCourseChooseCampusActivity instance) {
            // Builds the model, then the presenter, then hands the presenter to the activity; this
            // order follows from the nested calls.
            OfflineCourseChooseCampusActivity_MembersInjector.injectPresenter(instance, offlineCourseChooseCampusPresenter());
            return instance;
        }

        public final OfflineCourseChooseCampusModel offlineCourseChooseCampusModel() {
            // One appApi() pass per model.
            return new OfflineCourseChooseCampusModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final OfflineCourseChooseCampusPresenter offlineCourseChooseCampusPresenter() {
            // The view factory is consulted anew for each presenter.
            return new OfflineCourseChooseCampusPresenter(offlineCourseChooseCampusModel(), OfflineCourseChooseCampusViewFactory.provideView(offlineCourseChooseCampusModule));
        }
    }

    /**
     * Serves two targets with the same presenter class. The appointment activity and the home
     * fragment each get a separate OfflineCourseHomePresenter with its own model, while both draw
     * their view from the one stored module.
     */
    public static final class OfflineCourseHomeSubcomponentImpl implements OfflineCourseHomeSubcomponent {
        public final OfflineCourseHomeSubcomponentImpl offlineCourseHomeSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * Shared by both inject paths, so the appointment activity and the home fragment receive
         * views derived from the same module object.
         */
        public final OfflineCourseHomeModule offlineCourseHomeModule;

        public OfflineCourseHomeSubcomponentImpl(ApiComponentImpl apiComponentImpl, OfflineCourseHomeModule offlineCourseHomeModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            offlineCourseHomeModule = offlineCourseHomeModuleParam;
        }

        /**
         * Injects OfflineCourseAppointmentActivity through the home subcomponent rather than a
         * subcomponent of its own.
         */
        @Override
        public void inject(OfflineCourseAppointmentActivity act) {
            injectOfflineCourseAppointmentActivity(act);
        }

        /**
         * Fragment entry point; it is independent of the activity overload and builds its own
         * presenter.
         */
        @Override
        public void inject(OfflineCourseHomeFragment frg) {
            injectOfflineCourseHomeFragment(frg);
        }

        public final OfflineCourseAppointmentActivity injectOfflineCourseAppointmentActivity(OfflineCourseAppointmentActivity instance) {
            // Calls offlineCourseHomePresenter() afresh, so this activity never shares a presenter
            // with a fragment injected from the same subcomponent.
            OfflineCourseAppointmentActivity_MembersInjector.injectPresenter(instance, offlineCourseHomePresenter());
            return instance;
        }

        public final OfflineCourseHomeFragment injectOfflineCourseHomeFragment(OfflineCourseHomeFragment instance) {
            // Same construction path as the activity above, but a separate call, which yields a
            // separate presenter and model.
            OfflineCourseHomeFragment_MembersInjector.injectPresenter(instance, offlineCourseHomePresenter());
            return instance;
        }

        public final OfflineCourseHomeModel offlineCourseHomeModel() {
            // Invoked once per presenter, so injecting both targets makes two appApi() passes.
            return new OfflineCourseHomeModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final OfflineCourseHomePresenter offlineCourseHomePresenter() {
            // The only presenter constructor in this class; both inject helpers go through it.
            return new OfflineCourseHomePresenter(offlineCourseHomeModel(), OfflineCourseHomeViewFactory.provideView(offlineCourseHomeModule));
        }
    }

    /**
     * Wires SectionActivity to a SectionPresenter built from a SectionModel and the view derived
     * from the stored module.
     */
    public static final class SectionSubcomponentImpl implements SectionSubcomponent {
        public final SectionSubcomponentImpl sectionSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * Supplies SectionViewFactory each time a presenter is made.
         */
        public final SectionModule sectionModule;

        /**
         * Stores the two references without checks; the root factory has already rejected a null
         * module.
         */
        public SectionSubcomponentImpl(ApiComponentImpl apiComponentImpl, SectionModule sectionModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            sectionModule = sectionModuleParam;
        }

        @Override
        public void inject(SectionActivity act) {
            // Delegates and discards the returned activity, which is the argument itself.
            injectSectionActivity(act);
        }

        public final SectionActivity injectSectionActivity(SectionActivity instance) {
            // Each injection hands over a newly built presenter.
            SectionActivity_MembersInjector.injectPresenter(instance, sectionPresenter());
            return instance;
        }

        public final SectionModel sectionModel() {
            // The model depends only on the API obtained through the root.
            return new SectionModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final SectionPresenter sectionPresenter() {
            // Model is built first, then the view is obtained from the module.
            return new SectionPresenter(sectionModel(), SectionViewFactory.provideView(sectionModule));
        }
    }

    /**
     * Wires JoinOnlineLessonIndexActivity to a JoinOnlineLessonIndexPresenter.
     */
    public static final class JoinOnlineLessonIndexSubcomponentImpl implements JoinOnlineLessonIndexSubcomponent {
        public final JoinOnlineLessonIndexSubcomponentImpl joinOnlineLessonIndexSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * Read on each presenter construction by JoinOnlineLessonIndexViewFactory.
         */
        public final JoinOnlineLessonIndexModule joinOnlineLessonIndexModule;

        public JoinOnlineLessonIndexSubcomponentImpl(ApiComponentImpl apiComponentImpl, JoinOnlineLessonIndexModule joinOnlineLessonIndexModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            joinOnlineLessonIndexModule = joinOnlineLessonIndexModuleParam;
        }

        @Override
        public void inject(JoinOnlineLessonIndexActivity act) {
            injectJoinOnlineLessonIndexActivity(act);
        }

        public final JoinOnlineLessonIndexActivity injectJoinOnlineLessonIndexActivity(JoinOnlineLessonIndexActivity instance) {
            // A presenter is constructed per call; repeated injection of one activity yields
            // several presenters.
            JoinOnlineLessonIndexActivity_MembersInjector.injectPresenter(instance, joinOnlineLessonIndexPresenter());
            return instance;
        }

        public final JoinOnlineLessonIndexModel joinOnlineLessonIndexModel() {
            // Each model construction makes its own pass through the network chain.
            return new JoinOnlineLessonIndexModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final JoinOnlineLessonIndexPresenter joinOnlineLessonIndexPresenter() {
            // The model and the view are both obtained when this runs.
            return new JoinOnlineLessonIndexPresenter(joinOnlineLessonIndexModel(), JoinOnlineLessonIndexViewFactory.provideView(joinOnlineLessonIndexModule));
        }
    }

    /**
     * Wires JoinOnlineLessonHomeActivity to a JoinOnlineLessonHomePresenter through the same
     * model, presenter and injection path as the other single-target subcomponents.
     */
    public static final class JoinOnlineLessonHomeSubcomponentImpl implements JoinOnlineLessonHomeSubcomponent {
        public final JoinOnlineLessonHomeSubcomponentImpl joinOnlineLessonHomeSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * The source of the view for each home presenter.
         */
        public final JoinOnlineLessonHomeModule joinOnlineLessonHomeModule;

        public JoinOnlineLessonHomeSubcomponentImpl(ApiComponentImpl apiComponentImpl, JoinOnlineLessonHomeModule joinOnlineLessonHomeModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            joinOnlineLessonHomeModule = joinOnlineLessonHomeModuleParam;
        }

        @Override
        public void inject(JoinOnlineLessonHomeActivity act) {
            injectJoinOnlineLessonHomeActivity(act);
        }

        public final JoinOnlineLessonHomeActivity injectJoinOnlineLessonHomeActivity(JoinOnlineLessonHomeActivity instance) {
            // The presenter passed in is fully built, with model and view, before the activity
            // receives it.
            JoinOnlineLessonHomeActivity_MembersInjector.injectPresenter(instance, joinOnlineLessonHomePresenter());
            return instance;
        }

        public final JoinOnlineLessonHomeModel joinOnlineLessonHomeModel() {
            // Obtains its API via the static bridge on the root.
            return new JoinOnlineLessonHomeModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final JoinOnlineLessonHomePresenter joinOnlineLessonHomePresenter() {
            // The view is derived from the module at this moment, not cached.
            return new JoinOnlineLessonHomePresenter(joinOnlineLessonHomeModel(), JoinOnlineLessonHomeViewFactory.provideView(joinOnlineLessonHomeModule));
        }
    }

    /**
     * Wires ServeInfoActivity to a ServeInfoPresenter.
     */
    public static final class ServeInfoSubcomponentImpl implements ServeInfoSubcomponent {
        public final ServeInfoSubcomponentImpl serveInfoSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * Read only when a presenter is constructed.
         */
        public final ServeInfoModule serveInfoModule;

        public ServeInfoSubcomponentImpl(ApiComponentImpl apiComponentImpl, ServeInfoModule serveInfoModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            serveInfoModule = serveInfoModuleParam;
        }

        @Override
        public void inject(ServeInfoActivity act) {
            injectServeInfoActivity(act);
        }

        public final ServeInfoActivity injectServeInfoActivity(ServeInfoActivity instance) {
            // Builds the presenter and hands it to the activity in one step.
            ServeInfoActivity_MembersInjector.injectPresenter(instance, serveInfoPresenter());
            return instance;
        }

        public final ServeInfoModel serveInfoModel() {
            // A new model per presenter.
            return new ServeInfoModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final ServeInfoPresenter serveInfoPresenter() {
            // The model comes first in the argument list and is therefore built before the view is
            // fetched.
            return new ServeInfoPresenter(serveInfoModel(), ServeInfoViewFactory.provideView(serveInfoModule));
        }
    }

    /**
     * Wires ServeListFragment to a ServeListPresenter.
     */
    public static final class ServeListSubcomponentImpl implements ServeListSubcomponent {
        public final ServeListSubcomponentImpl serveListSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * The module that ServeListViewFactory turns into the view.
         */
        public final ServeListModule serveListModule;

        public ServeListSubcomponentImpl(ApiComponentImpl apiComponentImpl, ServeListModule serveListModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            serveListModule = serveListModuleParam;
        }

        @Override
        public void inject(ServeListFragment fragment) {
            // Fragment entry point; delegates to the named helper.
            injectServeListFragment(fragment);
        }

        public final ServeListFragment injectServeListFragment(ServeListFragment instance) {
            // Each fragment injection creates its own presenter.
            ServeListFragment_MembersInjector.injectPresenter(instance, serveListPresenter());
            return instance;
        }

        public final ServeListModel serveListModel() {
            // One appApi() pass per model.
            return new ServeListModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final ServeListPresenter serveListPresenter() {
            // A new presenter object on each call; callers must not expect identity across calls.
            return new ServeListPresenter(serveListModel(), ServeListViewFactory.provideView(serveListModule));
        }
    }

    /**
     * Wires ProjectListFragment to a ProjectListPresenter.
     */
    public static final class ProjectListSubcomponentImpl implements ProjectListSubcomponent {
        public final ProjectListSubcomponentImpl projectListSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * Passed to ProjectListViewFactory for every presenter.
         */
        public final ProjectListModule projectListModule;

        public ProjectListSubcomponentImpl(ApiComponentImpl apiComponentImpl, ProjectListModule projectListModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            projectListModule = projectListModuleParam;
        }

        @Override
        public void inject(ProjectListFragment fragment) {
            injectProjectListFragment(fragment);
        }

        public final ProjectListFragment injectProjectListFragment(ProjectListFragment instance) {
            // The presenter passed to the fragment's injector is constructed on the spot.
            ProjectListFragment_MembersInjector.injectPresenter(instance, projectListPresenter());
            return instance;
        }

        public final ProjectListModel projectListModel() {
            // Each model is built on its own API result.
            return new ProjectListModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final ProjectListPresenter projectListPresenter() {
            // A failure in the model's network chain surfaces before the view factory runs.
            return new ProjectListPresenter(projectListModel(), ProjectListViewFactory.provideView(projectListModule));
        }
    }

    /**
     * Wires FeedbackActivity to a FeedbackPresenter. The model and presenter methods are declared
     * before the inject helper here, but the call path is the same: inject, presenter, model,
     * root.
     */
    public static final class FeedbackSubcomponentImpl implements FeedbackSubcomponent {
        public final FeedbackSubcomponentImpl feedbackSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * The source of the view for FeedbackPresenter.
         */
        public final FeedbackModule feedbackModule;

        public FeedbackSubcomponentImpl(ApiComponentImpl apiComponentImpl, FeedbackModule feedbackModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            feedbackModule = feedbackModuleParam;
        }

        @Override
        public void inject(FeedbackActivity act) {
            // Delegates to injectFeedbackActivity.
            injectFeedbackActivity(act);
        }

        public final FeedbackModel feedbackModel() {
            // Each call makes a new pass through the root's network chain.
            return new FeedbackModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final FeedbackPresenter feedbackPresenter() {
            // Combines a new model with the view derived from the stored module.
            return new FeedbackPresenter(feedbackModel(), FeedbackViewFactory.provideView(feedbackModule));
        }

        public final FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
            // The activity receives a presenter that is not shared with any other injected
            // activity.
            FeedbackActivity_MembersInjector.injectPresenter(instance, feedbackPresenter());
            return instance;
        }
    }

    /**
     * Serves two activity classes that share a simple name. The cash.view activity goes through
     * its members injector; the other one, in ui.post.attachment.view, is written to directly.
     * Both get a new CashAttchmentPresenter whose view comes from the same module.
     */
    public static final class CashAttchmentSubcomponentImpl implements CashAttchmentSubcomponent {
        public final CashAttchmentSubcomponentImpl cashAttchmentSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * Read by both inject paths through cashAttchmentPresenter().
         */
        public final CashAttchmentModule cashAttchmentModule;

        public CashAttchmentSubcomponentImpl(ApiComponentImpl apiComponentImpl, CashAttchmentModule cashAttchmentModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            cashAttchmentModule = cashAttchmentModuleParam;
        }

        @Override
        public void inject(CashAttchmentActivity act) {
            // Handles the imported CashAttchmentActivity from ui.post.attachment.cash.view.
            injectCashAttchmentActivity(act);
        }

        public final CashAttchmentModel cashAttchmentModel() {
            // Each call obtains its API via the root.
            return new CashAttchmentModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final CashAttchmentPresenter cashAttchmentPresenter() {
            // The single presenter constructor used by both inject overloads in this class.
            return new CashAttchmentPresenter(cashAttchmentModel(), CashAttchmentViewFactory.provideView(cashAttchmentModule));
        }

        public final CashAttchmentActivity injectCashAttchmentActivity(CashAttchmentActivity instance) {
            // Builds a presenter and passes it to this activity's members injector.
            CashAttchmentActivity_MembersInjector.injectPresenter(instance, cashAttchmentPresenter());
            return instance;
        }

        /**
         * Targets the CashAttchmentActivity in ui.post.attachment.view, a different class from the
         * imported one, so overload resolution picks this method by the argument's declared type.
         */
        @Override
        public void inject(org.sytavik.wbpalmstar.widgetone.uex10075364.ui.post.attachment.view.CashAttchmentActivity act) {
            // A direct field write instead of a members injector. mPresenter must stay visible to
            // this class and assignable from CashAttchmentPresenter, or this line stops compiling.
            act.mPresenter = cashAttchmentPresenter();
        }
    }

    /**
     * Wires AttendanceRecordActivity. The presenter class is AttendancePresenter, while the
     * factory method is named attendanceRecordPresenter.
     */
    public static final class AttendanceRecordSubcomponentImpl implements AttendanceRecordSubcomponent {
        public final AttendanceRecordSubcomponentImpl attendanceRecordSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * The source of the view for AttendancePresenter.
         */
        public final AttendanceRecordModule attendanceRecordModule;

        public AttendanceRecordSubcomponentImpl(ApiComponentImpl apiComponentImpl, AttendanceRecordModule attendanceRecordModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            attendanceRecordModule = attendanceRecordModuleParam;
        }

        @Override
        public void inject(AttendanceRecordActivity act) {
            injectAttendanceRecordActivity(act);
        }

        public final AttendanceRecordModel attendanceRecordModel() {
            // One appApi() pass per model.
            return new AttendanceRecordModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final AttendancePresenter attendanceRecordPresenter() {
            // Builds an AttendancePresenter from a new model and the view derived from the module.
            return new AttendancePresenter(attendanceRecordModel(), AttendanceRecordViewFactory.provideView(attendanceRecordModule));
        }

        public final AttendanceRecordActivity injectAttendanceRecordActivity(AttendanceRecordActivity instance) {
            // The activity's injector receives the presenter that attendanceRecordPresenter() just
            // built.
            AttendanceRecordActivity_MembersInjector.injectPresenter(instance, attendanceRecordPresenter());
            return instance;
        }
    }

    /**
     * Wires OnlineLessonsActivity to an OnlineLessonsPresenter.
     */
    public static final class OnlineLessonsSubcomponentImpl implements OnlineLessonsSubcomponent {
        public final OnlineLessonsSubcomponentImpl onlineLessonsSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * The source of the view for each presenter.
         */
        public final OnlineLessonsModule onlineLessonsModule;

        public OnlineLessonsSubcomponentImpl(ApiComponentImpl apiComponentImpl, OnlineLessonsModule onlineLessonsModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            onlineLessonsModule = onlineLessonsModuleParam;
        }

        @Override
        public void inject(OnlineLessonsActivity act) {
            injectOnlineLessonsActivity(act);
        }

        public final OnlineLessonsActivity injectOnlineLessonsActivity(OnlineLessonsActivity instance) {
            // Each injection constructs a new presenter, including its model.
            OnlineLessonsActivity_MembersInjector.injectPresenter(instance, onlineLessonsPresenter());
            return instance;
        }

        public final OnlineLessonsModel onlineLessonsModel() {
            // The model is built around the root's API, obtained afresh.
            return new OnlineLessonsModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final OnlineLessonsPresenter onlineLessonsPresenter() {
            // Model first, then view; any exception propagates to the inject call.
            return new OnlineLessonsPresenter(onlineLessonsModel(), OnlineLessonsViewFactory.provideView(onlineLessonsModule));
        }
    }

    /**
     * Wires CourseCollectFragment to a CourseCollectPresenter.
     */
    public static final class CourseCollectSubcomponentImpl implements CourseCollectSubcomponent {
        public final CourseCollectSubcomponentImpl courseCollectSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * The source of the view for the collect presenter.
         */
        public final CourseCollectModule courseCollectModule;

        public CourseCollectSubcomponentImpl(ApiComponentImpl apiComponentImpl, CourseCollectModule courseCollectModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            courseCollectModule = courseCollectModuleParam;
        }

        @Override
        public void inject(CourseCollectFragment fag) {
            // Fragment entry point; delegates to the named helper.
            injectCourseCollectFragment(fag);
        }

        public final CourseCollectModel courseCollectModel() {
            // A new model and API pass per call.
            return new CourseCollectModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final CourseCollectPresenter courseCollectPresenter() {
            // Combines the model with the view the factory derives from the stored module.
            return new CourseCollectPresenter(courseCollectModel(), CourseCollectViewFactory.provideView(courseCollectModule));
        }

        public final CourseCollectFragment injectCourseCollectFragment(CourseCollectFragment instance) {
            // The fragment receives a presenter built solely for this injection.
            CourseCollectFragment_MembersInjector.injectPresenter(instance, courseCollectPresenter());
            return instance;
        }
    }

    /**
     * Wires CoursePlayActivity to a CoursePlayPresenter.
     */
    public static final class CoursePlaySubcomponentImpl implements CoursePlaySubcomponent {
        public final CoursePlaySubcomponentImpl coursePlaySubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * The source of the view for CoursePlayPresenter.
         */
        public final CoursePlayModule coursePlayModule;

        public CoursePlaySubcomponentImpl(ApiComponentImpl apiComponentImpl, CoursePlayModule coursePlayModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            coursePlayModule = coursePlayModuleParam;
        }

        @Override
        public void inject(CoursePlayActivity act) {
            injectCoursePlayActivity(act);
        }

        public final CoursePlayModel coursePlayModel() {
            // Each call obtains its API through the root.
            return new CoursePlayModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final CoursePlayPresenter coursePlayPresenter() {
            // A new presenter with its own model on each call.
            return new CoursePlayPresenter(coursePlayModel(), CoursePlayViewFactory.provideView(coursePlayModule));
        }

        public final CoursePlayActivity injectCoursePlayActivity(CoursePlayActivity instance) {
            // Builds and hands over the presenter in one step.
            CoursePlayActivity_MembersInjector.injectPresenter(instance, coursePlayPresenter());
            return instance;
        }
    }

    /**
     * Serves four targets: CourseListActivity, ImageOrWordFragment, FreeTrialsListActivity and
     * ListenAudioFragment. Each injection calls courseChapterPresenter() separately, so no two
     * targets share a presenter or model, but all of them draw their view from the one
     * ImageOrWordModule.
     */
    public static final class CourseChapterSubcomponentImpl implements CourseChapterSubcomponent {
        public final CourseChapterSubcomponentImpl courseChapterSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * Typed ImageOrWordModule although the field name refers to the course chapter; it is
         * shared by all four inject paths.
         */
        public final ImageOrWordModule courseChapterModule;

        public CourseChapterSubcomponentImpl(ApiComponentImpl apiComponentImpl, ImageOrWordModule courseChapterModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            courseChapterModule = courseChapterModuleParam;
        }

        /**
         * Each overload picks its helper by the argument's static type.
         */
        @Override
        public void inject(CourseListActivity act) {
            injectCourseListActivity(act);
        }

        /**
         * Routes the fragment to the helper that uses ImageOrWordFragment_MembersInjector.
         */
        @Override
        public void inject(ImageOrWordFragment frg) {
            injectImageOrWordFragment(frg);
        }

        /**
         * FreeTrialsListActivity is served by this subcomponent, not by one of its own.
         */
        @Override
        public void inject(FreeTrialsListActivity act) {
            injectFreeTrialsListActivity(act);
        }

        /**
         * Routes ListenAudioFragment to the helper that uses injectMPresenter rather than
         * injectPresenter.
         */
        @Override
        public void inject(ListenAudioFragment fag) {
            injectListenAudioFragment(fag);
        }

        public final CourseChapterModel courseChapterModel() {
            // Invoked once per presenter, so each of the four targets triggers its own network
            // chain.
            return new CourseChapterModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final ChapterPresenter2 courseChapterPresenter() {
            // Builds a ChapterPresenter2, the presenter type shared by all four targets.
            return new ChapterPresenter2(courseChapterModel(), CourseChapterViewFactory.provideView(courseChapterModule));
        }

        public final CourseListActivity injectCourseListActivity(CourseListActivity instance) {
            // A new presenter for the list activity on each injection.
            CourseListActivity_MembersInjector.injectPresenter(instance, courseChapterPresenter());
            return instance;
        }

        public final FreeTrialsListActivity injectFreeTrialsListActivity(FreeTrialsListActivity instance) {
            // Same presenter construction as for the list activity, but a separate call and
            // therefore a separate object.
            FreeTrialsListActivity_MembersInjector.injectPresenter(instance, courseChapterPresenter());
            return instance;
        }

        public final ImageOrWordFragment injectImageOrWordFragment(ImageOrWordFragment instance) {
            // The fragment gets its own presenter instance.
            ImageOrWordFragment_MembersInjector.injectPresenter(instance, courseChapterPresenter());
            return instance;
        }

        public final ListenAudioFragment injectListenAudioFragment(ListenAudioFragment instance) {
            // This fragment's injector exposes injectMPresenter; renaming the member in either
            // place breaks this call.
            ListenAudioFragment_MembersInjector.injectMPresenter(instance, courseChapterPresenter());
            return instance;
        }
    }

    /**
     * Wires AtalsListActivity to an AtalsListPresenter.
     */
    public static final class AtalsListSubcomponentImpl implements AtalsListSubcomponent {
        public final AtalsListSubcomponentImpl atalsListSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * The source of the view for AtalsListPresenter.
         */
        public final AtalsListModule atalsListModule;

        public AtalsListSubcomponentImpl(ApiComponentImpl apiComponentImpl, AtalsListModule atalsListModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            atalsListModule = atalsListModuleParam;
        }

        @Override
        public void inject(AtalsListActivity act) {
            injectAtalsListActivity(act);
        }

        public final AtalsListModel atalsListModel() {
            // One appApi() pass per model.
            return new AtalsListModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final AtalsListPresenter atalsListPresenter() {
            // Combines a new model with the view derived from the stored module.
            return new AtalsListPresenter(atalsListModel(), AtalsListViewFactory.provideView(atalsListModule));
        }

        public final AtalsListActivity injectAtalsListActivity(AtalsListActivity instance) {
            // The activity receives the presenter just constructed.
            AtalsListActivity_MembersInjector.injectPresenter(instance, atalsListPresenter());
            return instance;
        }
    }

    /**
     * Wires LeaveWordActivity to a LeaveWordPresenter.
     */
    public static final class LeaveWordSubcomponentImpl implements LeaveWordSubcomponent {
        public final LeaveWordSubcomponentImpl leaveWordSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * Read by LeaveWordViewFactory on every presenter construction.
         */
        public final LeaveWordModule leaveWordModule;

        public LeaveWordSubcomponentImpl(ApiComponentImpl apiComponentImpl, LeaveWordModule leaveWordModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            leaveWordModule = leaveWordModuleParam;
        }

        @Override
        public void inject(LeaveWordActivity act) {
            injectLeaveWordActivity(act);
        }

        public final LeaveWordActivity injectLeaveWordActivity(LeaveWordActivity instance) {
            // Each injection hands over a new presenter.
            LeaveWordActivity_MembersInjector.injectPresenter(instance, leaveWordPresenter());
            return instance;
        }

        public final LeaveWordModel leaveWordModel() {
            // A new model per presenter.
            return new LeaveWordModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final LeaveWordPresenter leaveWordPresenter() {
            // Model first, then view.
            return new LeaveWordPresenter(leaveWordModel(), LeaveWordViewFactory.provideView(leaveWordModule));
        }
    }

    /**
     * Wires JoinlearnSearchActivity. The view comes from a ViewModule, and injection goes through
     * SearchPresenterInjector.injectMPresenter rather than an activity-named members injector.
     */
    public static final class JoinLearnSearchSubcomponentImpl implements JoinLearnSearchSubcomponent {
        public final JoinLearnSearchSubcomponentImpl joinLearnSearchSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * Typed ViewModule; its only use here is as the input to JoinLearnSearchViewFactory.
         */
        public final ViewModule joinLearnSearchModule;

        public JoinLearnSearchSubcomponentImpl(ApiComponentImpl apiComponentImpl, ViewModule joinLearnSearchModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            joinLearnSearchModule = joinLearnSearchModuleParam;
        }

        @Override
        public void inject(JoinlearnSearchActivity act) {
            // Delegates to the named helper.
            injectJoinlearnSearchActivity(act);
        }

        public final JoinlearnSearchActivity injectJoinlearnSearchActivity(JoinlearnSearchActivity instance) {
            // Depends on SearchPresenterInjector exposing injectMPresenter for this activity type.
            SearchPresenterInjector.injectMPresenter(instance, joinLearnSearchPresenter());
            return instance;
        }

        public final JoinLearnSearchModel joinLearnSearchModel() {
            // Each call makes a new pass through the root's network chain.
            return new JoinLearnSearchModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final JoinLearnSearchPresenter joinLearnSearchPresenter() {
            // Builds a JoinLearnSearchPresenter from a new model and the view derived from the
            // ViewModule.
            return new JoinLearnSearchPresenter(joinLearnSearchModel(), JoinLearnSearchViewFactory.provideView(joinLearnSearchModule));
        }
    }

    /**
     * Wires JoinlearnCourseFragment, which receives a CourseIndexPresenter.
     */
    public static final class CourseIndexSubcomponentImpl implements CourseIndexSubcomponent {
        public final CourseIndexSubcomponentImpl courseIndexSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * The source of the view for CourseIndexPresenter.
         */
        public final CourseIndexModule courseIndexModule;

        public CourseIndexSubcomponentImpl(ApiComponentImpl apiComponentImpl, CourseIndexModule courseIndexModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            courseIndexModule = courseIndexModuleParam;
        }

        @Override
        public void inject(JoinlearnCourseFragment fragment) {
            // Fragment entry point; delegates to the named helper.
            injectJoinlearnCourseFragment(fragment);
        }

        public final CourseIndexModel courseIndexModel() {
            // A new model around the root's API on each call.
            return new CourseIndexModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final CourseIndexPresenter courseIndexPresenter() {
            // Each call yields a distinct presenter.
            return new CourseIndexPresenter(courseIndexModel(), CourseIndexViewFactory.provideView(courseIndexModule));
        }

        public final JoinlearnCourseFragment injectJoinlearnCourseFragment(JoinlearnCourseFragment instance) {
            // The fragment's injector receives the presenter just built.
            JoinlearnCourseFragment_MembersInjector.injectPresenter(instance, courseIndexPresenter());
            return instance;
        }
    }

    /**
     * Wires KnowleageAtlasFragment to a KnowleageAtlasPresenter.
     */
    public static final class KnowleageAtlasSubcomponentImpl implements KnowleageAtlasSubcomponent {
        public final KnowleageAtlasSubcomponentImpl knowleageAtlasSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * The source of the view for KnowleageAtlasPresenter.
         */
        public final KnowleageAtlasModule knowleageAtlasModule;

        public KnowleageAtlasSubcomponentImpl(ApiComponentImpl apiComponentImpl, KnowleageAtlasModule knowleageAtlasModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            knowleageAtlasModule = knowleageAtlasModuleParam;
        }

        @Override
        public void inject(KnowleageAtlasFragment frag) {
            injectKnowleageAtlasFragment(frag);
        }

        public final KnowleageAtlasFragment injectKnowleageAtlasFragment(KnowleageAtlasFragment instance) {
            // A new presenter per fragment injection.
            KnowleageAtlasFragment_MembersInjector.injectPresenter(instance, knowleageAtlasPresenter());
            return instance;
        }

        public final KnowleageAtlasModel knowleageAtlasModel() {
            // One appApi() pass per model.
            return new KnowleageAtlasModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final KnowleageAtlasPresenter knowleageAtlasPresenter() {
            // Model first, then view from the stored module.
            return new KnowleageAtlasPresenter(knowleageAtlasModel(), KnowleageAtlasViewFactory.provideView(knowleageAtlasModule));
        }
    }

    /**
     * Wires LearnRecordsFragment. The view comes from the PayViewModule stored as
     * learnRecordsModule.
     */
    public static final class LearnRecordsSubcomponentImpl implements LearnRecordsSubcomponent {
        public final LearnRecordsSubcomponentImpl learnRecordsSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * Typed PayViewModule; its only use is as the argument to
         * LearnRecordsViewFactory.provideView.
         */
        public final PayViewModule learnRecordsModule;

        public LearnRecordsSubcomponentImpl(ApiComponentImpl apiComponentImpl, PayViewModule learnRecordsModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            learnRecordsModule = learnRecordsModuleParam;
        }

        @Override
        public void inject(LearnRecordsFragment frag) {
            injectLearnRecordsFragment(frag);
        }

        public final LearnRecordsFragment injectLearnRecordsFragment(LearnRecordsFragment instance) {
            // Each fragment injection builds and hands over its own presenter.
            LearnRecordsFragment_MembersInjector.injectPresenter(instance, learnRecordsPresenter());
            return instance;
        }

        public final LearnRecordsModel learnRecordsModel() {
            // A new model per presenter.
            return new LearnRecordsModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final LearnRecordsPresenter learnRecordsPresenter() {
            // Combines a new model with the view the factory derives from the PayViewModule.
            return new LearnRecordsPresenter(learnRecordsModel(), LearnRecordsViewFactory.provideView(learnRecordsModule));
        }
    }

    /**
     * Serves JoinLearnDescActivity and JoinLearnInfoActivity. Each injection builds its own
     * CourseDescPresenter from a new model, and both draw their view from the same stored module.
     */
    public static final class CourseDescSubcomponentImpl implements CourseDescSubcomponent {
        public final CourseDescSubcomponentImpl courseDescSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * Shared by both inject paths.
         */
        public final CourseDescModule courseDescModule;

        public CourseDescSubcomponentImpl(ApiComponentImpl apiComponentImpl, CourseDescModule courseDescModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            courseDescModule = courseDescModuleParam;
        }

        /**
         * Routes the description activity to its members injector.
         */
        @Override
        public void inject(JoinLearnDescActivity act) {
            injectJoinLearnDescActivity(act);
        }

        /**
         * Routes the info activity to JoinLearnInfoActivityMembersInjector, whose member is
         * injectMPresenter.
         */
        @Override
        public void inject(JoinLearnInfoActivity act) {
            injectJoinLearnInfoActivity(act);
        }

        public final CourseDescModel courseDescModel() {
            // Invoked once per presenter, so the two activities never share a model.
            return new CourseDescModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final CourseDescPresenter courseDescPresenter() {
            // The single presenter constructor used by both inject helpers.
            return new CourseDescPresenter(courseDescModel(), CourseDescViewFactory.provideView(courseDescModule));
        }

        public final JoinLearnDescActivity injectJoinLearnDescActivity(JoinLearnDescActivity instance) {
            // A new presenter for the description activity.
            JoinLearnDescActivity_MembersInjector.injectPresenter(instance, courseDescPresenter());
            return instance;
        }

        public final JoinLearnInfoActivity injectJoinLearnInfoActivity(JoinLearnInfoActivity instance) {
            // Same presenter class as the description activity, but a separate instance passed
            // through injectMPresenter.
            JoinLearnInfoActivityMembersInjector.injectMPresenter(instance, courseDescPresenter());
            return instance;
        }
    }

    /**
     * Wires ChapterInfoActivity to a ChapterPresenter built from a ChapterInfoModel.
     */
    public static final class ChapterInfoSubcomponentImpl implements ChapterInfoSubcomponent {
        public final ChapterInfoSubcomponentImpl chapterInfoSubcomponentImpl = this;
        public final ApiComponentImpl apiComponentImpl;
        /**
         * The source of the view for ChapterPresenter.
         */
        public final ChapterInfoModule chapterInfoModule;

        public ChapterInfoSubcomponentImpl(ApiComponentImpl apiComponentImpl, ChapterInfoModule chapterInfoModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
            chapterInfoModule = chapterInfoModuleParam;
        }

        @Override
        public void inject(ChapterInfoActivity act) {
            injectChapterInfoActivity(act);
        }

        public final ChapterInfoModel chapterInfoModel() {
            // One appApi() pass per model.
            return new ChapterInfoModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final ChapterPresenter chapterInfoPresenter() {
            // The presenter type here is ChapterPresenter, not ChapterPresenter2.
            return new ChapterPresenter(chapterInfoModel(), ChapterInfoViewFactory.provideView(chapterInfoModule));
        }

        public final ChapterInfoActivity injectChapterInfoActivity(ChapterInfoActivity instance) {
            // The activity's injector receives the presenter just built.
            ChapterInfoActivity_MembersInjector.injectPresenter(instance, chapterInfoPresenter());
            return instance;
        }
    }

    /**
     * Wires JoinLearnAudioService, a service rather than a screen, to an AwardPresenter that is
     * built from a model alone.
     */
    public static final class AwardSubcomponentImpl implements AwardSubcomponent {
        public final AwardSubcomponentImpl awardSubcomponentImpl = this;
        /**
         * The only reference this subcomponent keeps; it is used solely to reach the API for the
         * award model.
         */
        public final ApiComponentImpl apiComponentImpl;

        // the award module provides nothing this graph needs, so it is not kept
        public AwardSubcomponentImpl(ApiComponentImpl apiComponentImpl, AwardModule awardModuleParam) {
            this.apiComponentImpl = apiComponentImpl;
        }

        @Override
        public void inject(JoinLearnAudioService s) {
            // Delegates to injectJoinLearnAudioService.
            injectJoinLearnAudioService(s);
        }

        public final AwardModel awardModel() {
            // Each call obtains a new API result through the root.
            return new AwardModel(ApiComponentImpl.accessAppApi(apiComponentImpl));
        }

        public final AwardPresenter awardPresenter() {
            // The only presenter in this graph built without a view argument; its sole
            // collaborator is the model.
            return new AwardPresenter(awardModel());
        }

        public final JoinLearnAudioService injectJoinLearnAudioService(JoinLearnAudioService instance) {
            // Each service injection builds a new AwardPresenter and model.
            JoinLearnAudioService_MembersInjector.injectPresenter(instance, awardPresenter());
            return instance;
        }
    }
}
