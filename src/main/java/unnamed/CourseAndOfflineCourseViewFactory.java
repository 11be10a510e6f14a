package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the CourseAndOfflineCourse subcomponent, delegating to CourseAndOfflineCourseModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseAndOfflineCourseViewFactory implements Factory<CourseAndOfflineCourseContract.View> {
  public final CourseAndOfflineCourseModule module;

  public CourseAndOfflineCourseViewFactory(CourseAndOfflineCourseModule module) {
    this.module = module;
  }

  @Override
  public CourseAndOfflineCourseContract.View get() {
    return provideView(module);
  }

  public static CourseAndOfflineCourseViewFactory create(CourseAndOfflineCourseModule module) {
    return new CourseAndOfflineCourseViewFactory(module);
  }

  public static CourseAndOfflineCourseContract.View provideView(CourseAndOfflineCourseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
