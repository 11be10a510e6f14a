package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the KnowleageAtlas subcomponent, delegating to KnowleageAtlasModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KnowleageAtlasViewFactory implements Factory<KnowleageAtlasContract.View> {
  public final KnowleageAtlasModule module;

  public KnowleageAtlasViewFactory(KnowleageAtlasModule module) {
    this.module = module;
  }

  @Override
  public KnowleageAtlasContract.View get() {
    return provideView(module);
  }

  public static KnowleageAtlasViewFactory create(KnowleageAtlasModule module) {
    return new KnowleageAtlasViewFactory(module);
  }

  public static KnowleageAtlasContract.View provideView(KnowleageAtlasModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
