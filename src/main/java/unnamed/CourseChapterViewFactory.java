package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the CourseChapter subcomponent, delegating to ImageOrWordModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourseChapterViewFactory implements Factory<ChapterContract.View2> {
  public final ImageOrWordModule module;

  public CourseChapterViewFactory(ImageOrWordModule module) {
    this.module = module;
  }

  @Override
  public ChapterContract.View2 get() {
    return provideView(module);
  }

  public static CourseChapterViewFactory create(ImageOrWordModule module) {
    return new CourseChapterViewFactory(module);
  }

  public static ChapterContract.View2 provideView(ImageOrWordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
