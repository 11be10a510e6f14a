/*
 * Supplies an Android Context to Dagger by passing each get() to the module's provideContext; the
 * static create and provideContext methods build the factory or fetch the value without holding an
 * instance.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppContextFactory implements Factory<Context> {
  public final AppModule module;

  public AppContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static AppContextFactory create(AppModule module) {
    return new AppContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    // Throws NullPointerException if the module returns null, so a null Context is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
