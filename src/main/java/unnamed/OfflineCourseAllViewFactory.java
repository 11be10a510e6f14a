package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the OfflineCourseAll subcomponent, delegating to OfflineCourseAllModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineCourseAllViewFactory implements Factory<OfflineCourseAllContract.View> {
  public final OfflineCourseAllModule module;

  public OfflineCourseAllViewFactory(OfflineCourseAllModule module) {
    this.module = module;
  }

  @Override
  public OfflineCourseAllContract.View get() {
    return provideView(module);
  }

  public static OfflineCourseAllViewFactory create(OfflineCourseAllModule module) {
    return new OfflineCourseAllViewFactory(module);
  }

  public static OfflineCourseAllContract.View provideView(OfflineCourseAllModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
