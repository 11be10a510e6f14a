package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.view.OfflineCourseHomeFragment;

/**
 * Dagger members injector that sets the mPresenter field of a OfflineCourseHomeFragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class OfflineCourseHomeFragment_MembersInjector implements MembersInjector<OfflineCourseHomeFragment> {
  public final Provider<OfflineCourseHomePresenter> presenterProvider;

  public OfflineCourseHomeFragment_MembersInjector(Provider<OfflineCourseHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflineCourseHomeFragment> create(Provider<OfflineCourseHomePresenter> presenterProvider) {
    return new OfflineCourseHomeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OfflineCourseHomeFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.home.view.OfflineCourseHomeFragment.mPresenter")
  public static void injectPresenter(OfflineCourseHomeFragment instance, OfflineCourseHomePresenter presenter) {
    instance.mPresenter = presenter;
  }
}
