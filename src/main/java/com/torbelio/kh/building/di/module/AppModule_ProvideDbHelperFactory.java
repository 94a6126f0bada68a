/*
 * Supplies the IDbHelper binding: each get() first obtains an AppIDbHelper from the injected
 * provider, then hands it to AppModule.provideDbHelper, whose non-null result becomes the
 * interface-typed instance. Nothing is stored here, so whether the helper is shared depends on the
 * provider and the module.
 */
package com.torbelio.kh.building.di.module;

import com.torbelio.kh.building.data.local.dp.AppIDbHelper;
import com.torbelio.kh.building.data.local.dp.IDbHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDbHelperFactory implements Factory<IDbHelper> {
  private final AppModule module;

  private final Provider<AppIDbHelper> appDbHelperProvider;

  public AppModule_ProvideDbHelperFactory(
      AppModule module, Provider<AppIDbHelper> appDbHelperProvider) {
    this.module = module;
    this.appDbHelperProvider = appDbHelperProvider;
  }

  @Override
  public IDbHelper get() {
    return provideInstance(module, appDbHelperProvider);
  }

  public static AppModule_ProvideDbHelperFactory create(
      AppModule module, Provider<AppIDbHelper> appDbHelperProvider) {
    return new AppModule_ProvideDbHelperFactory(module, appDbHelperProvider);
  }

  public static IDbHelper provideInstance(
      AppModule module, Provider<AppIDbHelper> appDbHelperProvider) {
    // The provider is asked again on every call, and its scope decides whether this returns a new
    // or a shared AppIDbHelper.
    return proxyProvideDbHelper(module, appDbHelperProvider.get());
  }

  public static IDbHelper proxyProvideDbHelper(AppModule instance, AppIDbHelper appDbHelper) {
    return Preconditions.checkNotNull(instance.provideDbHelper(appDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
