package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.JoinlearnCourseFragment;

/**
 * Dagger members injector that sets the mPersenter field of a JoinlearnCourseFragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class JoinlearnCourseFragment_MembersInjector implements MembersInjector<JoinlearnCourseFragment> {
  public final Provider<CourseIndexPresenter> presenterProvider;

  public JoinlearnCourseFragment_MembersInjector(Provider<CourseIndexPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JoinlearnCourseFragment> create(Provider<CourseIndexPresenter> presenterProvider) {
    return new JoinlearnCourseFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JoinlearnCourseFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.JoinlearnCourseFragment.mPersenter")
  public static void injectPresenter(JoinlearnCourseFragment instance, CourseIndexPresenter presenter) {
    instance.mPersenter = presenter;
  }
}
