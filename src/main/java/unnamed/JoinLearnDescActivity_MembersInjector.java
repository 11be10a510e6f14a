package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.view.JoinLearnDescActivity;

/**
 * Dagger members injector that sets the mPresenter field of a JoinLearnDescActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class JoinLearnDescActivity_MembersInjector implements MembersInjector<JoinLearnDescActivity> {
  public final Provider<CourseDescPresenter> presenterProvider;

  public JoinLearnDescActivity_MembersInjector(Provider<CourseDescPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JoinLearnDescActivity> create(Provider<CourseDescPresenter> presenterProvider) {
    return new JoinLearnDescActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JoinLearnDescActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.desc.view.JoinLearnDescActivity.mPresenter")
  public static void injectPresenter(JoinLearnDescActivity instance, CourseDescPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
