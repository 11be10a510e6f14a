package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.LearnRecordsFragment;

/**
 * Dagger members injector that sets the mPersenter field of a LearnRecordsFragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class LearnRecordsFragment_MembersInjector implements MembersInjector<LearnRecordsFragment> {
  public final Provider<LearnRecordsPresenter> presenterProvider;

  public LearnRecordsFragment_MembersInjector(Provider<LearnRecordsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LearnRecordsFragment> create(Provider<LearnRecordsPresenter> presenterProvider) {
    return new LearnRecordsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LearnRecordsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.atlas.view.LearnRecordsFragment.mPersenter")
  public static void injectPresenter(LearnRecordsFragment instance, LearnRecordsPresenter presenter) {
    instance.mPersenter = presenter;
  }
}
