/*
 * Binds IPreferencesHelper to the object AppModule.providePreferencesHelper builds from an
 * AppIPreferencesHelper. Each get() pulls the concrete helper from the stored provider, passes it
 * to the module method and returns the non-null result; nothing is cached. create wraps the
 * constructor, and proxyProvidePreferencesHelper runs the module step with a helper already in
 * hand.
 */
package com.torbelio.kh.building.di.module;

import com.torbelio.kh.building.data.local.prefs.AppIPreferencesHelper;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelperFactory
    implements Factory<IPreferencesHelper> {
  private final AppModule module;

  /**
   * Kept as a Provider rather than an instance so the concrete helper is resolved only when get()
   * is called.
   */
  private final Provider<AppIPreferencesHelper> appPreferencesHelperProvider;

  public AppModule_ProvidePreferencesHelperFactory(
      AppModule module, Provider<AppIPreferencesHelper> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public IPreferencesHelper get() {
    return provideInstance(module, appPreferencesHelperProvider);
  }

  public static AppModule_ProvidePreferencesHelperFactory create(
      AppModule module, Provider<AppIPreferencesHelper> appPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
  }

  public static IPreferencesHelper provideInstance(
      AppModule module, Provider<AppIPreferencesHelper> appPreferencesHelperProvider) {
    return proxyProvidePreferencesHelper(module, appPreferencesHelperProvider.get());
  }

  public static IPreferencesHelper proxyProvidePreferencesHelper(
      AppModule instance, AppIPreferencesHelper appPreferencesHelper) {
    return Preconditions.checkNotNull(instance.providePreferencesHelper(appPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
