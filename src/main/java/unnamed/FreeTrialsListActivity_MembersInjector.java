package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.free.FreeTrialsListActivity;

/**
 * Dagger members injector that sets the mPresenter field of a FreeTrialsListActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class FreeTrialsListActivity_MembersInjector implements MembersInjector<FreeTrialsListActivity> {
  public final Provider<ChapterPresenter2> presenterProvider;

  public FreeTrialsListActivity_MembersInjector(Provider<ChapterPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FreeTrialsListActivity> create(Provider<ChapterPresenter2> presenterProvider) {
    return new FreeTrialsListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FreeTrialsListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.free.FreeTrialsListActivity.mPresenter")
  public static void injectPresenter(FreeTrialsListActivity instance, ChapterPresenter2 presenter) {
    instance.mPresenter = presenter;
  }
}
