package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.list.view.ProjectListFragment;

/**
 * Dagger members injector that sets the mPresenter field of a ProjectListFragment.
 */
@DaggerGenerated
@QualifierMetadata
public final class ProjectListFragment_MembersInjector implements MembersInjector<ProjectListFragment> {
  public final Provider<ProjectListPresenter> presenterProvider;

  public ProjectListFragment_MembersInjector(Provider<ProjectListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProjectListFragment> create(Provider<ProjectListPresenter> presenterProvider) {
    return new ProjectListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProjectListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.ui.project.list.view.ProjectListFragment.mPresenter")
  public static void injectPresenter(ProjectListFragment instance, ProjectListPresenter presenter) {
    instance.mPresenter = presenter;
  }
}
