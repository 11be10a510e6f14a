package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the JoinLearnSearch subcomponent, delegating to ViewModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class JoinLearnSearchViewFactory implements Factory<JoinLearnSearchContract.View> {
  public final ViewModule module;

  public JoinLearnSearchViewFactory(ViewModule module) {
    this.module = module;
  }

  @Override
  public JoinLearnSearchContract.View get() {
    return provideView(module);
  }

  public static JoinLearnSearchViewFactory create(ViewModule module) {
    return new JoinLearnSearchViewFactory(module);
  }

  public static JoinLearnSearchContract.View provideView(ViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
