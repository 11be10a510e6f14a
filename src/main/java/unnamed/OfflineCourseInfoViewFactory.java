package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the OfflineCourseInfo subcomponent, delegating to OfflineCourseInfoModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineCourseInfoViewFactory implements Factory<OfflineCourseInfoContract.View> {
  public final OfflineCourseInfoModule module;

  public OfflineCourseInfoViewFactory(OfflineCourseInfoModule module) {
    this.module = module;
  }

  @Override
  public OfflineCourseInfoContract.View get() {
    return provideView(module);
  }

  public static OfflineCourseInfoViewFactory create(OfflineCourseInfoModule module) {
    return new OfflineCourseInfoViewFactory(module);
  }

  public static OfflineCourseInfoContract.View provideView(OfflineCourseInfoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
