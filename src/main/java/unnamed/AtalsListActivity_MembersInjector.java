package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.AtalsListActivity;

/**
 * Dagger members injector that sets the mPrestener field of a AtalsListActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class AtalsListActivity_MembersInjector implements MembersInjector<AtalsListActivity> {
  public final Provider<AtalsListPresenter> presenterProvider;

  public AtalsListActivity_MembersInjector(Provider<AtalsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AtalsListActivity> create(Provider<AtalsListPresenter> presenterProvider) {
    return new AtalsListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AtalsListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.AtalsListActivity.mPrestener")
  public static void injectPresenter(AtalsListActivity instance, AtalsListPresenter presenter) {
    instance.mPrestener = presenter;
  }
}
