package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.view.ServeInfoActivity;

/**
 * Dagger members injector that sets the mPresenter field of a ServeInfoActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class ServeInfoActivity_MembersInjector implements MembersInjector<ServeInfoActivity> {
  public final Provider<ServeInfoPresenter> presenterProvider;

  public ServeInfoActivity_MembersInjector(Provider<ServeInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServeInfoActivity> create(Provider<ServeInfoPresenter> presenterProvider) {
    return new ServeInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServeInfoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.serve.info.view.ServeInfoActivity.mPresenter")
  public static void injectPresenter(ServeInfoActivity instance, ServeInfoPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
