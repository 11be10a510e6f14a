package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.collect.view.CourseCollectFragment;

/**
 * Dagger members injector that sets the mPresenter field of a CourseCollectFragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class CourseCollectFragment_MembersInjector implements MembersInjector<CourseCollectFragment> {
  public final Provider<CourseCollectPresenter> presenterProvider;

  public CourseCollectFragment_MembersInjector(Provider<CourseCollectPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CourseCollectFragment> create(Provider<CourseCollectPresenter> presenterProvider) {
    return new CourseCollectFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CourseCollectFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.collect.view.CourseCollectFragment.mPresenter")
  public static void injectPresenter(CourseCollectFragment instance, CourseCollectPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
