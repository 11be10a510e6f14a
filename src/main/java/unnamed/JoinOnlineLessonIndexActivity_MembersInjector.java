package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.index.view.JoinOnlineLessonIndexActivity;

/**
 * Dagger members injector that sets the mPresenter field of a JoinOnlineLessonIndexActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class JoinOnlineLessonIndexActivity_MembersInjector implements MembersInjector<JoinOnlineLessonIndexActivity> {
  public final Provider<JoinOnlineLessonIndexPresenter> presenterProvider;

  public JoinOnlineLessonIndexActivity_MembersInjector(Provider<JoinOnlineLessonIndexPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JoinOnlineLessonIndexActivity> create(Provider<JoinOnlineLessonIndexPresenter> presenterProvider) {
    return new JoinOnlineLessonIndexActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JoinOnlineLessonIndexActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.mine.onlinelessons.join.index.view.JoinOnlineLessonIndexActivity.mPresenter")
  public static void injectPresenter(JoinOnlineLessonIndexActivity instance, JoinOnlineLessonIndexPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
