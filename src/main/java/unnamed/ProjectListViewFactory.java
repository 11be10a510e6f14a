package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the ProjectList subcomponent, delegating to ProjectListModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProjectListViewFactory implements Factory<ProjectListContract.View> {
  public final ProjectListModule module;

  public ProjectListViewFactory(ProjectListModule module) {
    this.module = module;
  }

  @Override
  public ProjectListContract.View get() {
    return provideView(module);
  }

  public static ProjectListViewFactory create(ProjectListModule module) {
    return new ProjectListViewFactory(module);
  }

  public static ProjectListContract.View provideView(ProjectListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
