package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.view.AttendanceRecordActivity;

/**
 * Dagger members injector that sets the mPresenter field of a AttendanceRecordActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class AttendanceRecordActivity_MembersInjector implements MembersInjector<AttendanceRecordActivity> {
  public final Provider<AttendancePresenter> presenterProvider;

  public AttendanceRecordActivity_MembersInjector(Provider<AttendancePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AttendanceRecordActivity> create(Provider<AttendancePresenter> presenterProvider) {
    return new AttendanceRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AttendanceRecordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.view.AttendanceRecordActivity.mPresenter")
  public static void injectPresenter(AttendanceRecordActivity instance, AttendancePresenter presenter) {
    instance.mPresenter = presenter;
  }
}
