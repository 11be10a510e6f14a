package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the ChapterInfo subcomponent, delegating to ChapterInfoModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChapterInfoViewFactory implements Factory<ChapterContract2.View2> {
  public final ChapterInfoModule module;

  public ChapterInfoViewFactory(ChapterInfoModule module) {
    this.module = module;
  }

  @Override
  public ChapterContract2.View2 get() {
    return provideView(module);
  }

  public static ChapterInfoViewFactory create(ChapterInfoModule module) {
    return new ChapterInfoViewFactory(module);
  }

  public static ChapterContract2.View2 provideView(ChapterInfoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
