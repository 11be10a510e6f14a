package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the OfflineCourseChooseCampus subcomponent, delegating to OfflineCourseChooseCampusModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineCourseChooseCampusViewFactory implements Factory<OfflineCourseChooseCampusContract.View> {
  public final OfflineCourseChooseCampusModule module;

  public OfflineCourseChooseCampusViewFactory(OfflineCourseChooseCampusModule module) {
    this.module = module;
  }

  @Override
  public OfflineCourseChooseCampusContract.View get() {
    return provideView(module);
  }

  public static OfflineCourseChooseCampusViewFactory create(OfflineCourseChooseCampusModule module) {
    return new OfflineCourseChooseCampusViewFactory(module);
  }

  public static OfflineCourseChooseCampusContract.View provideView(OfflineCourseChooseCampusModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
