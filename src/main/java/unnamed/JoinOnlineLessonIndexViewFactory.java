package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the JoinOnlineLessonIndex subcomponent, delegating to JoinOnlineLessonIndexModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JoinOnlineLessonIndexViewFactory implements Factory<JoinOnlineLessonIndexContract.View> {
  public final JoinOnlineLessonIndexModule module;

  public JoinOnlineLessonIndexViewFactory(JoinOnlineLessonIndexModule module) {
    this.module = module;
  }

  @Override
  public JoinOnlineLessonIndexContract.View get() {
    return provideView(module);
  }

  public static JoinOnlineLessonIndexViewFactory create(JoinOnlineLessonIndexModule module) {
    return new JoinOnlineLessonIndexViewFactory(module);
  }

  public static JoinOnlineLessonIndexContract.View provideView(JoinOnlineLessonIndexModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
