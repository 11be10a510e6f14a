package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the CourseCollect subcomponent, delegating to CourseCollectModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseCollectViewFactory implements Factory<CourseCollectContract.View> {
  public final CourseCollectModule module;

  public CourseCollectViewFactory(CourseCollectModule module) {
    this.module = module;
  }

  @Override
  public CourseCollectContract.View get() {
    return provideView(module);
  }

  public static CourseCollectViewFactory create(CourseCollectModule module) {
    return new CourseCollectViewFactory(module);
  }

  public static CourseCollectContract.View provideView(CourseCollectModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
