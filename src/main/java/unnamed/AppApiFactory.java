package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.api.AppApi;

import retrofit2.Retrofit;

/**
 * Dagger factory for the AppApi that HttpClientModule.provideApi creates from the Retrofit.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppApiFactory implements Factory<AppApi> {
  public final HttpClientModule module;

  public final Provider<Retrofit> retrofitProvider;

  public AppApiFactory(HttpClientModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    return provideAppApi(module, retrofitProvider.get());
  }

  public static AppApiFactory create(HttpClientModule module, Provider<Retrofit> retrofitProvider) {
    return new AppApiFactory(module, retrofitProvider);
  }

  public static AppApi provideAppApi(HttpClientModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi(retrofit));
  }
}
