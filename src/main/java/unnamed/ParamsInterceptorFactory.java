package unnamed;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Dagger factory for the interceptor that adds uid, token and the common headers (HttpClientModule.provideParamsInterceptor).
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ParamsInterceptorFactory implements Factory<Interceptor> {
  public final HttpClientModule module;

  public final Provider<Context> contextProvider;

  public ParamsInterceptorFactory(HttpClientModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    return provideParamsInterceptor(module, contextProvider.get());
  }

  public static ParamsInterceptorFactory create(HttpClientModule module, Provider<Context> contextProvider) {
    return new ParamsInterceptorFactory(module, contextProvider);
  }

  public static Interceptor provideParamsInterceptor(HttpClientModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideParamsInterceptor(context));
  }
}
