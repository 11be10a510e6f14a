package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.paly.view.CoursePlayActivity;

/**
 * Dagger members injector that sets the mPresenter field of a CoursePlayActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class CoursePlayActivity_MembersInjector implements MembersInjector<CoursePlayActivity> {
  public final Provider<CoursePlayPresenter> presenterProvider;

  public CoursePlayActivity_MembersInjector(Provider<CoursePlayPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoursePlayActivity> create(Provider<CoursePlayPresenter> presenterProvider) {
    return new CoursePlayActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoursePlayActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.paly.view.CoursePlayActivity.mPresenter")
  public static void injectPresenter(CoursePlayActivity instance, CoursePlayPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
