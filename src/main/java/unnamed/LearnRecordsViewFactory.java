package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the LearnRecords subcomponent, delegating to PayViewModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LearnRecordsViewFactory implements Factory<LearnRecordsContract.View2> {
  public final PayViewModule module;

  public LearnRecordsViewFactory(PayViewModule module) {
    this.module = module;
  }

  @Override
  public LearnRecordsContract.View2 get() {
    return provideView(module);
  }

  public static LearnRecordsViewFactory create(PayViewModule module) {
    return new LearnRecordsViewFactory(module);
  }

  public static LearnRecordsContract.View2 provideView(PayViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
