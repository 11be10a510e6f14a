package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.view.OnlineLessonsActivity;

/**
 * Dagger members injector that sets the mPresenter field of a OnlineLessonsActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class OnlineLessonsActivity_MembersInjector implements MembersInjector<OnlineLessonsActivity> {
  public final Provider<OnlineLessonsPresenter> presenterProvider;

  public OnlineLessonsActivity_MembersInjector(Provider<OnlineLessonsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnlineLessonsActivity> create(Provider<OnlineLessonsPresenter> presenterProvider) {
    return new OnlineLessonsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnlineLessonsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.open.view.OnlineLessonsActivity.mPresenter")
  public static void injectPresenter(OnlineLessonsActivity instance, OnlineLessonsPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
