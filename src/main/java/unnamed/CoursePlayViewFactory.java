package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the CoursePlay subcomponent, delegating to CoursePlayModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoursePlayViewFactory implements Factory<CoursePlayContract.View> {
  public final CoursePlayModule module;

  public CoursePlayViewFactory(CoursePlayModule module) {
    this.module = module;
  }

  @Override
  public CoursePlayContract.View get() {
    return provideView(module);
  }

  public static CoursePlayViewFactory create(CoursePlayModule module) {
    return new CoursePlayViewFactory(module);
  }

  public static CoursePlayContract.View provideView(CoursePlayModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
