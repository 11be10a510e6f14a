package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the OfflineCourseAsk subcomponent, delegating to LocationPermissionListener.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OfflineCourseAskViewFactory implements Factory<OfflineAskApi.AskView> {
  public final LocationPermissionListener module;

  public OfflineCourseAskViewFactory(LocationPermissionListener module) {
    this.module = module;
  }

  @Override
  public OfflineAskApi.AskView get() {
    return provideView(module);
  }

  public static OfflineCourseAskViewFactory create(LocationPermissionListener module) {
    return new OfflineCourseAskViewFactory(module);
  }

  public static OfflineAskApi.AskView provideView(LocationPermissionListener instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
