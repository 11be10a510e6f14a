package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the Section subcomponent, delegating to SectionModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SectionViewFactory implements Factory<SectionContract.View> {
  public final SectionModule module;

  public SectionViewFactory(SectionModule module) {
    this.module = module;
  }

  @Override
  public SectionContract.View get() {
    return provideView(module);
  }

  public static SectionViewFactory create(SectionModule module) {
    return new SectionViewFactory(module);
  }

  public static SectionContract.View provideView(SectionModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
