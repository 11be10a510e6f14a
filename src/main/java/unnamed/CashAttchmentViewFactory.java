package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the CashAttchment subcomponent, delegating to CashAttchmentModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashAttchmentViewFactory implements Factory<CashAttchmentContract.View> {
  public final CashAttchmentModule module;

  public CashAttchmentViewFactory(CashAttchmentModule module) {
    this.module = module;
  }

  @Override
  public CashAttchmentContract.View get() {
    return provideView(module);
  }

  public static CashAttchmentViewFactory create(CashAttchmentModule module) {
    return new CashAttchmentViewFactory(module);
  }

  public static CashAttchmentContract.View provideView(CashAttchmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
