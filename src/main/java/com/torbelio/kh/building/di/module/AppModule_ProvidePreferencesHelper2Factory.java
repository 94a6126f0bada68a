/*
 * Binds IPreferencesHelper2 to whatever AppModule.providePreferencesHelper2 returns for an
 * AppIPreferencesHelper2. On get(), the concrete helper is pulled from the provider and passed to
 * the module, and the module's result is checked for null before it is returned. The static proxy
 * lets a caller run the module step with an already built helper instead of a provider.
 */
package com.torbelio.kh.building.di.module;

import com.torbelio.kh.building.data.local.prefs.AppIPreferencesHelper2;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelper2Factory
    implements Factory<IPreferencesHelper2> {
  private final AppModule module;

  private final Provider<AppIPreferencesHelper2> appPreferencesHelperProvider;

  public AppModule_ProvidePreferencesHelper2Factory(
      AppModule module, Provider<AppIPreferencesHelper2> appPreferencesHelperProvider) {
    this.module = module;
    this.appPreferencesHelperProvider = appPreferencesHelperProvider;
  }

  @Override
  public IPreferencesHelper2 get() {
    return provideInstance(module, appPreferencesHelperProvider);
  }

  public static AppModule_ProvidePreferencesHelper2Factory create(
      AppModule module, Provider<AppIPreferencesHelper2> appPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelper2Factory(module, appPreferencesHelperProvider);
  }

  public static IPreferencesHelper2 provideInstance(
      AppModule module, Provider<AppIPreferencesHelper2> appPreferencesHelperProvider) {
    // The concrete helper is resolved before the module method runs, so a failure while building
    // it surfaces here rather than inside the module.
    return proxyProvidePreferencesHelper2(module, appPreferencesHelperProvider.get());
  }

  public static IPreferencesHelper2 proxyProvidePreferencesHelper2(
      AppModule instance, AppIPreferencesHelper2 appPreferencesHelper) {
    return Preconditions.checkNotNull(instance.providePreferencesHelper2(appPreferencesHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
