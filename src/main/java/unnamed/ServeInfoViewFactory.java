package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the ServeInfo subcomponent, delegating to ServeInfoModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServeInfoViewFactory implements Factory<ServeInfoContract.ServeInfoView> {
  public final ServeInfoModule module;

  public ServeInfoViewFactory(ServeInfoModule module) {
    this.module = module;
  }

  @Override
  public ServeInfoContract.ServeInfoView get() {
    return provideView(module);
  }

  public static ServeInfoViewFactory create(ServeInfoModule module) {
    return new ServeInfoViewFactory(module);
  }

  public static ServeInfoContract.ServeInfoView provideView(ServeInfoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
