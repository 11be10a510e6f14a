package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.ask.view.OfflineCourseAskActivity;

/**
 * Dagger members injector that sets the mPresenter field of a OfflineCourseAskActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class OfflineCourseAskActivity_MembersInjector implements MembersInjector<OfflineCourseAskActivity> {
  public final Provider<OfflineCourseAskPresenter> presenterProvider;

  public OfflineCourseAskActivity_MembersInjector(Provider<OfflineCourseAskPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflineCourseAskActivity> create(Provider<OfflineCourseAskPresenter> presenterProvider) {
    return new OfflineCourseAskActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OfflineCourseAskActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.ask.view.OfflineCourseAskActivity.mPresenter")
  public static void injectPresenter(OfflineCourseAskActivity instance, OfflineCourseAskPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
