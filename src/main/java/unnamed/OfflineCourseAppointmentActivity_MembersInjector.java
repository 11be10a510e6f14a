package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.appointment.OfflineCourseAppointmentActivity;

/**
 * Dagger members injector that sets the mPresenter field of a OfflineCourseAppointmentActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class OfflineCourseAppointmentActivity_MembersInjector implements MembersInjector<OfflineCourseAppointmentActivity> {
  public final Provider<OfflineCourseHomePresenter> presenterProvider;

  public OfflineCourseAppointmentActivity_MembersInjector(Provider<OfflineCourseHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OfflineCourseAppointmentActivity> create(Provider<OfflineCourseHomePresenter> presenterProvider) {
    return new OfflineCourseAppointmentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OfflineCourseAppointmentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.offlinecourse.appointment.OfflineCourseAppointmentActivity.mPresenter")
  public static void injectPresenter(OfflineCourseAppointmentActivity instance, OfflineCourseHomePresenter presenter) {
    instance.mPresenter = presenter;
  }
}
