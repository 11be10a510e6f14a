package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the LeaveWord subcomponent, delegating to LeaveWordModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaveWordViewFactory implements Factory<LeaveWordContract.View> {
  public final LeaveWordModule module;

  public LeaveWordViewFactory(LeaveWordModule module) {
    this.module = module;
  }

  @Override
  public LeaveWordContract.View get() {
    return provideView(module);
  }

  public static LeaveWordViewFactory create(LeaveWordModule module) {
    return new LeaveWordViewFactory(module);
  }

  public static LeaveWordContract.View provideView(LeaveWordModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
