package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for the logging interceptor of the OkHttp client (HttpClientModule.provideLoggingInterceptor).
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HttpClientSettingFactory implements Factory<HttpLoggingInterceptor> {
  public final HttpClientModule module;

  public HttpClientSettingFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideSetting(module);
  }

  public static HttpClientSettingFactory create(HttpClientModule module) {
    return new HttpClientSettingFactory(module);
  }

  public static HttpLoggingInterceptor provideSetting(HttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLoggingInterceptor());
  }
}
