package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.view.OfflineCourseChooseCampusActivity;

/**
 * Dagger members injector that sets the mPresenter field of a OfflineCourseChooseCampusActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class OfflineCourseChooseCampusActivity_MembersInjector implements MembersInjector<OfflineCourseChooseCampusActivity> {
  public final Provider<OfflineCourseChooseCampusPresenter> presenterProvider;

  public OfflineCourseChooseCampusActivity_MembersInjector(Provider<OfflineCourseChooseCampusPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflineCourseChooseCampusActivity> create(Provider<OfflineCourseChooseCampusPresenter> presenterProvider) {
    return new OfflineCourseChooseCampusActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OfflineCourseChooseCampusActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.campus.view.OfflineCourseChooseCampusActivity.mPresenter")
  public static void injectPresenter(OfflineCourseChooseCampusActivity instance, OfflineCourseChooseCampusPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
