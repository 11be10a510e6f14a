/*
 * Fills the mPresenter field of a ListenAudioFragment with a ChapterPresenter2 from the stored
 * provider; injectMembers has to run on the fragment before anything reads mPresenter.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.view.ListenAudioFragment;

@DaggerGenerated
@QualifierMetadata
public final class ListenAudioFragment_MembersInjector implements MembersInjector<ListenAudioFragment> {
  public final Provider<ChapterPresenter2> presenterProvider;

  public ListenAudioFragment_MembersInjector(Provider<ChapterPresenter2> mPresenterProvider) {
    this.presenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ListenAudioFragment> create(
      Provider<ChapterPresenter2> mPresenterProvider) {
    return new ListenAudioFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ListenAudioFragment instance) {
    // Each injection calls get() again, so injecting two fragments asks the provider twice.
    injectMPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.course.info.view.ListenAudioFragment.mPresenter")
  public static void injectMPresenter(ListenAudioFragment instance, ChapterPresenter2 mPresenter) {
    // Plain field assignment: an earlier value is overwritten and a null presenter is stored as
    // given.
    instance.mPresenter = mPresenter;
  }
}
