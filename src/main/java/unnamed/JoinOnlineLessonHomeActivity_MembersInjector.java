package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.home.view.JoinOnlineLessonHomeActivity;

/**
 * Dagger members injector that sets the mPresenter field of a JoinOnlineLessonHomeActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class JoinOnlineLessonHomeActivity_MembersInjector implements MembersInjector<JoinOnlineLessonHomeActivity> {
  public final Provider<JoinOnlineLessonHomePresenter> presenterProvider;

  public JoinOnlineLessonHomeActivity_MembersInjector(Provider<JoinOnlineLessonHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JoinOnlineLessonHomeActivity> create(Provider<JoinOnlineLessonHomePresenter> presenterProvider) {
    return new JoinOnlineLessonHomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JoinOnlineLessonHomeActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.home.view.JoinOnlineLessonHomeActivity.mPresenter")
  public static void injectPresenter(JoinOnlineLessonHomeActivity instance, JoinOnlineLessonHomePresenter presenter) {
    instance.mPresenter = presenter;
  }
}
