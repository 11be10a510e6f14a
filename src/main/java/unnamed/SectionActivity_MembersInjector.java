package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.view.SectionActivity;

/**
 * Dagger members injector that sets the mPresenter field of a SectionActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class SectionActivity_MembersInjector implements MembersInjector<SectionActivity> {
  public final Provider<SectionPresenter> presenterProvider;

  public SectionActivity_MembersInjector(Provider<SectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SectionActivity> create(Provider<SectionPresenter> presenterProvider) {
    return new SectionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SectionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.section.view.SectionActivity.mPresenter")
  public static void injectPresenter(SectionActivity instance, SectionPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
