package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.paly.view.CourseListActivity;

/**
 * Dagger members injector that sets the mPresenter field of a CourseListActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class CourseListActivity_MembersInjector implements MembersInjector<CourseListActivity> {
  public final Provider<ChapterPresenter2> presenterProvider;

  public CourseListActivity_MembersInjector(Provider<ChapterPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseListActivity> create(Provider<ChapterPresenter2> presenterProvider) {
    return new CourseListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.paly.view.CourseListActivity.mPresenter")
  public static void injectPresenter(CourseListActivity instance, ChapterPresenter2 presenter) {
    instance.mPresenter = presenter;
  }
}
