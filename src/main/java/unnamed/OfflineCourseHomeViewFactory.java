package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the OfflineCourseHome subcomponent, delegating to OfflineCourseHomeModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineCourseHomeViewFactory implements Factory<OfflineCourseHomeContract.View> {
  public final OfflineCourseHomeModule module;

  public OfflineCourseHomeViewFactory(OfflineCourseHomeModule module) {
    this.module = module;
  }

  @Override
  public OfflineCourseHomeContract.View get() {
    return provideView(module);
  }

  public static OfflineCourseHomeViewFactory create(OfflineCourseHomeModule module) {
    return new OfflineCourseHomeViewFactory(module);
  }

  public static OfflineCourseHomeContract.View provideView(OfflineCourseHomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
