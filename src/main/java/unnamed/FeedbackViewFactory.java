package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the Feedback subcomponent, delegating to FeedbackModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackViewFactory implements Factory<FeedbackContract.FeedbackView> {
  public final FeedbackModule module;

  public FeedbackViewFactory(FeedbackModule module) {
    this.module = module;
  }

  @Override
  public FeedbackContract.FeedbackView get() {
    return provideView(module);
  }

  public static FeedbackViewFactory create(FeedbackModule module) {
    return new FeedbackViewFactory(module);
  }

  public static FeedbackContract.FeedbackView provideView(FeedbackModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
