package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.message.view.LeaveWordActivity;

/**
 * Dagger members injector that sets the mPresenter field of a LeaveWordActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class LeaveWordActivity_MembersInjector implements MembersInjector<LeaveWordActivity> {
  public final Provider<LeaveWordPresenter> presenterProvider;

  public LeaveWordActivity_MembersInjector(Provider<LeaveWordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LeaveWordActivity> create(Provider<LeaveWordPresenter> presenterProvider) {
    return new LeaveWordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LeaveWordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.message.view.LeaveWordActivity.mPresenter")
  public static void injectPresenter(LeaveWordActivity instance, LeaveWordPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
