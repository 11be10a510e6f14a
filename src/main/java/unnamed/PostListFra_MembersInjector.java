package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.peldedex.bbs.fragment.PostListFra;

/**
 * Dagger members injector that sets the mPresenter field of a PostListFra.
 */
@DaggerGenerated
@QualifierMetadata
public final class PostListFra_MembersInjector implements MembersInjector<PostListFra> {
  public final Provider<CourseAndOfflineCoursePresenter> presenterProvider;

  public PostListFra_MembersInjector(Provider<CourseAndOfflineCoursePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostListFra> create(Provider<CourseAndOfflineCoursePresenter> presenterProvider) {
    return new PostListFra_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostListFra instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.peldedex.bbs.fragment.PostListFra.mPresenter")
  public static void injectPresenter(PostListFra instance, CourseAndOfflineCoursePresenter presenter) {
    instance.mPresenter = presenter;
  }
}
