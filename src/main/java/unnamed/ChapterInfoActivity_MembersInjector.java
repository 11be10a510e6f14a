package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.view.ChapterInfoActivity;

/**
 * Dagger members injector that sets the mPresenter field of a ChapterInfoActivity.
 */
@DaggerGenerated
@QualifierMetadata
public final class ChapterInfoActivity_MembersInjector implements MembersInjector<ChapterInfoActivity> {
  public final Provider<ChapterPresenter> presenterProvider;

  public ChapterInfoActivity_MembersInjector(Provider<ChapterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChapterInfoActivity> create(Provider<ChapterPresenter> presenterProvider) {
    return new ChapterInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChapterInfoActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.chapter.view.ChapterInfoActivity.mPresenter")
  public static void injectPresenter(ChapterInfoActivity instance, ChapterPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
