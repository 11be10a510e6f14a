package unnamed;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.sytavik.wbpalmstar.widgetone.uex10075364.App;

/**
 * Dagger members injector that hands the application its component (the apiComponent field).
 */
@DaggerGenerated
@QualifierMetadata
public final class App_MembersInjector implements MembersInjector<App> {
  public final Provider<AppComponent> componentProvider;

  public App_MembersInjector(Provider<AppComponent> componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static MembersInjector<App> create(Provider<AppComponent> componentProvider) {
    return new App_MembersInjector(componentProvider);
  }

  @Override
  public void injectMembers(App instance) {
    injectComponent(instance, componentProvider.get());
  }

  @InjectedFieldSignature("org.sytavik.wbpalmstar.widgetone.uex10075364.App.apiComponent")
  public static void injectComponent(App instance, AppComponent component) {
    instance.apiComponent = component;
  }
}
