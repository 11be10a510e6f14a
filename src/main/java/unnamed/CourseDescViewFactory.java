package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the CourseDesc subcomponent, delegating to CourseDescModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseDescViewFactory implements Factory<CourseDescContract.View> {
  public final CourseDescModule module;

  public CourseDescViewFactory(CourseDescModule module) {
    this.module = module;
  }

  @Override
  public CourseDescContract.View get() {
    return provideView(module);
  }

  public static CourseDescViewFactory create(CourseDescModule module) {
    return new CourseDescViewFactory(module);
  }

  public static CourseDescContract.View provideView(CourseDescModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
