package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.view.ImageOrWordFragment;

/**
 * Dagger members injector that sets the mPresenter field of a ImageOrWordFragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class ImageOrWordFragment_MembersInjector implements MembersInjector<ImageOrWordFragment> {
  public final Provider<ChapterPresenter2> presenterProvider;

  public ImageOrWordFragment_MembersInjector(Provider<ChapterPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ImageOrWordFragment> create(Provider<ChapterPresenter2> presenterProvider) {
    return new ImageOrWordFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ImageOrWordFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.view.ImageOrWordFragment.mPresenter")
  public static void injectPresenter(ImageOrWordFragment instance, ChapterPresenter2 presenter) {
    instance.mPresenter = presenter;
  }
}
