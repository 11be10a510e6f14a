package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.list.view.ServeListFragment;

/**
 * Dagger members injector that sets the mPresenter field of a ServeListFragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class ServeListFragment_MembersInjector implements MembersInjector<ServeListFragment> {
  public final Provider<ServeListPresenter> presenterProvider;

  public ServeListFragment_MembersInjector(Provider<ServeListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ServeListFragment> create(Provider<ServeListPresenter> presenterProvider) {
    return new ServeListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServeListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.list.view.ServeListFragment.mPresenter")
  public static void injectPresenter(ServeListFragment instance, ServeListPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
