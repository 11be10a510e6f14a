package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the JoinOnlineLessonHome subcomponent, delegating to JoinOnlineLessonHomeModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JoinOnlineLessonHomeViewFactory implements Factory<JoinOnlineLessonContract.View> {
  public final JoinOnlineLessonHomeModule module;

  public JoinOnlineLessonHomeViewFactory(JoinOnlineLessonHomeModule module) {
    this.module = module;
  }

  @Override
  public JoinOnlineLessonContract.View get() {
    return provideView(module);
  }

  public static JoinOnlineLessonHomeViewFactory create(JoinOnlineLessonHomeModule module) {
    return new JoinOnlineLessonHomeViewFactory(module);
  }

  public static JoinOnlineLessonContract.View provideView(JoinOnlineLessonHomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
