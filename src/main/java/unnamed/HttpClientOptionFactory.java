package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for the progress interceptor of the OkHttp client (HttpClientModule.provideProgressInterceptor).
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HttpClientOptionFactory implements Factory<ProgressInterceptor> {
  public final HttpClientModule module;

  public HttpClientOptionFactory(HttpClientModule module) {
    this.module = module;
  }

  @Override
  public ProgressInterceptor get() {
    return provideOption(module);
  }

  public static HttpClientOptionFactory create(HttpClientModule module) {
    return new HttpClientOptionFactory(module);
  }

  public static ProgressInterceptor provideOption(HttpClientModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProgressInterceptor());
  }
}
