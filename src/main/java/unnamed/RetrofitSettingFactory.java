package unnamed;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the Gson that Retrofit parses with (HttpClientModule.provideGson).
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RetrofitSettingFactory implements Factory<Gson> {
  public final HttpClientModule module;

  public RetrofitSettingFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideSetting(module);
  }

  public static RetrofitSettingFactory create(HttpClientModule module) {
    return new RetrofitSettingFactory(module);
  }

  public static Gson provideSetting(HttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
