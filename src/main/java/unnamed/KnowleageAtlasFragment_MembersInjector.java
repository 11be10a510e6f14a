package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.KnowleageAtlasFragment;

/**
 * Dagger members injector that sets the mPersenter field of a KnowleageAtlasFragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class KnowleageAtlasFragment_MembersInjector implements MembersInjector<KnowleageAtlasFragment> {
  public final Provider<KnowleageAtlasPresenter> presenterProvider;

  public KnowleageAtlasFragment_MembersInjector(Provider<KnowleageAtlasPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KnowleageAtlasFragment> create(Provider<KnowleageAtlasPresenter> presenterProvider) {
    return new KnowleageAtlasFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(KnowleageAtlasFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.KnowleageAtlasFragment.mPersenter")
  public static void injectPresenter(KnowleageAtlasFragment instance, KnowleageAtlasPresenter presenter) {
    instance.mPersenter = presenter;
  }
}
