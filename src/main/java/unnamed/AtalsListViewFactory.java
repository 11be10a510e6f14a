package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the AtalsList subcomponent, delegating to AtalsListModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AtalsListViewFactory implements Factory<CourseAtlasContract.CourseAtlasListener> {
  public final AtalsListModule module;

  public AtalsListViewFactory(AtalsListModule module) {
    this.module = module;
  }

  @Override
  public CourseAtlasContract.CourseAtlasListener get() {
    return provideView(module);
  }

  public static AtalsListViewFactory create(AtalsListModule module) {
    return new AtalsListViewFactory(module);
  }

  public static CourseAtlasContract.CourseAtlasListener provideView(AtalsListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
