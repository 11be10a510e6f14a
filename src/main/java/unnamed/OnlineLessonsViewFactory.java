package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the OnlineLessons subcomponent, delegating to OnlineLessonsModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnlineLessonsViewFactory implements Factory<OnlineLessonsContract.View> {
  public final OnlineLessonsModule module;

  public OnlineLessonsViewFactory(OnlineLessonsModule module) {
    this.module = module;
  }

  @Override
  public OnlineLessonsContract.View get() {
    return provideView(module);
  }

  public static OnlineLessonsViewFactory create(OnlineLessonsModule module) {
    return new OnlineLessonsViewFactory(module);
  }

  public static OnlineLessonsContract.View provideView(OnlineLessonsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
