package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the view of the ServeList subcomponent, delegating to ServeListModule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ServeListViewFactory implements Factory<ServeListContract.ServeListView> {
  public final ServeListModule module;

  public ServeListViewFactory(ServeListModule module) {
    this.module = module;
  }

  @Override
  public ServeListContract.ServeListView get() {
    return provideView(module);
  }

  public static ServeListViewFactory create(ServeListModule module) {
    return new ServeListViewFactory(module);
  }

  public static ServeListContract.ServeListView provideView(ServeListModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideView());
  }
}
