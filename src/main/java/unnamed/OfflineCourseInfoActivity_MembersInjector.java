package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.info.view.OfflineCourseInfoActivity;

/**
 * Dagger members injector that sets the mPresenter field of a OfflineCourseInfoActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class OfflineCourseInfoActivity_MembersInjector implements MembersInjector<OfflineCourseInfoActivity> {
  public final Provider<OfflineCourseInfoPresenter> presenterProvider;

  public OfflineCourseInfoActivity_MembersInjector(Provider<OfflineCourseInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflineCourseInfoActivity> create(Provider<OfflineCourseInfoPresenter> presenterProvider) {
    return new OfflineCourseInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OfflineCourseInfoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.info.view.OfflineCourseInfoActivity.mPresenter")
  public static void injectPresenter(OfflineCourseInfoActivity instance, OfflineCourseInfoPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
