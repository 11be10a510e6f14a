/*
 * Builds an OkHttpClient by taking a Context, a logging interceptor, a general interceptor and a
 * progress interceptor from their providers and handing all four to the module's
 * provideHttpClient. The instance get() path and the static provideHttpClient share the same null
 * check, so a direct caller can pass its own arguments and keep that guarantee.
 */
package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for the OkHttpClient; each get() call asks every provider again, so scoping or caching
 * is left to the component that owns this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HttpClientFactory implements Factory<OkHttpClient> {
  /**
   * The module assembles the client; this factory only gathers the inputs and forwards them.
   */
  public final HttpClientModule module;

  public final Provider<Context> contextProvider;

  public final Provider<HttpLoggingInterceptor> commonInterceptorProvider;

  public final Provider<Interceptor> paramsInterceptorProvider;

  public final Provider<ProgressInterceptor> progressInterceptorProvider;

  public HttpClientFactory(HttpClientModule module, Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> commonInterceptorProvider,
      Provider<Interceptor> paramsInterceptorProvider,
      Provider<ProgressInterceptor> progressInterceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.commonInterceptorProvider = commonInterceptorProvider;
    this.paramsInterceptorProvider = paramsInterceptorProvider;
    this.progressInterceptorProvider = progressInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Arguments are fetched left to right, so the context provider runs before the three
    // interceptor providers, and a provider that throws stops the call before the module is
    // reached.
    return provideHttpClient(module, contextProvider.get(), commonInterceptorProvider.get(), paramsInterceptorProvider.get(), progressInterceptorProvider.get());
  }

  public static HttpClientFactory create(HttpClientModule module,
      Provider<Context> contextProvider,
      Provider<HttpLoggingInterceptor> commonInterceptorProvider,
      Provider<Interceptor> paramsInterceptorProvider,
      Provider<ProgressInterceptor> progressInterceptorProvider) {
    return new HttpClientFactory(module, contextProvider, commonInterceptorProvider, paramsInterceptorProvider, progressInterceptorProvider);
  }

  public static OkHttpClient provideHttpClient(HttpClientModule instance, Context context,
      HttpLoggingInterceptor commonInterceptor, Interceptor paramsInterceptor,
      ProgressInterceptor progressInterceptor) {
    // Throws NullPointerException when the module returns null rather than passing a null client
    // on.
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(context, commonInterceptor, paramsInterceptor, progressInterceptor));
  }
}
