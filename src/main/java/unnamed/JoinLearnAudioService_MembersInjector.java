package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.service.JoinLearnAudioService;

/**
 * Dagger members injector that sets the mPersenter field of a JoinLearnAudioService.
 */
@DaggerGenerated
@QualifierMetadata
public final class JoinLearnAudioService_MembersInjector implements MembersInjector<JoinLearnAudioService> {
  public final Provider<AwardPresenter> presenterProvider;

  public JoinLearnAudioService_MembersInjector(Provider<AwardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JoinLearnAudioService> create(Provider<AwardPresenter> presenterProvider) {
    return new JoinLearnAudioService_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JoinLearnAudioService instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.service.JoinLearnAudioService.mPersenter")
  public static void injectPresenter(JoinLearnAudioService instance, AwardPresenter presenter) {
    instance.mPersenter = presenter;
  }
}
