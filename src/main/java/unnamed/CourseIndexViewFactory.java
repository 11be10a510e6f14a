package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the CourseIndex subcomponent, delegating to CourseIndexModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseIndexViewFactory implements Factory<CourseIndexContract.View> {
  public final CourseIndexModule module;

  public CourseIndexViewFactory(CourseIndexModule module) {
    this.module = module;
  }

  @Override
  public CourseIndexContract.View get() {
    return provideView(module);
  }

  public static CourseIndexViewFactory create(CourseIndexModule module) {
    return new CourseIndexViewFactory(module);
  }

  public static CourseIndexContract.View provideView(CourseIndexModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
