package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.view.OfflineCourseAllActivity;

/**
 * Dagger members injector that sets the mPresenter field of a OfflineCourseAllActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class OfflineCourseAllActivity_MembersInjector implements MembersInjector<OfflineCourseAllActivity> {
  public final Provider<OfflineCourseAllPresenter> presenterProvider;

  public OfflineCourseAllActivity_MembersInjector(Provider<OfflineCourseAllPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflineCourseAllActivity> create(Provider<OfflineCourseAllPresenter> presenterProvider) {
    return new OfflineCourseAllActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OfflineCourseAllActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.all.view.OfflineCourseAllActivity.mPresenter")
  public static void injectPresenter(OfflineCourseAllActivity instance, OfflineCourseAllPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
