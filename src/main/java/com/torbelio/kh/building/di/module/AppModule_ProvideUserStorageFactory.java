/*
 * Builds the UserStorage binding from two other bindings: each get() resolves an
 * IPreferencesHelper and an IDbHelper from their providers, passes both to
 * AppModule.provideUserStorage and returns its result after a null check. Nothing is stored here,
 * so any reuse of the storage depends on the module method or the providers.
 */
package com.torbelio.kh.building.di.module;

import com.torbelio.kh.building.data.local.dp.IDbHelper;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper;
import com.torbelio.kh.business.user.UserStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideUserStorageFactory implements Factory<UserStorage> {
  private final AppModule module;

  private final Provider<IPreferencesHelper> iPreferencesHelperProvider;

  private final Provider<IDbHelper> iDbHelperProvider;

  public AppModule_ProvideUserStorageFactory(
      AppModule module,
      Provider<IPreferencesHelper> iPreferencesHelperProvider,
      Provider<IDbHelper> iDbHelperProvider) {
    this.module = module;
    this.iPreferencesHelperProvider = iPreferencesHelperProvider;
    this.iDbHelperProvider = iDbHelperProvider;
  }

  @Override
  public UserStorage get() {
    return provideInstance(module, iPreferencesHelperProvider, iDbHelperProvider);
  }

  public static AppModule_ProvideUserStorageFactory create(
      AppModule module,
      Provider<IPreferencesHelper> iPreferencesHelperProvider,
      Provider<IDbHelper> iDbHelperProvider) {
    return new AppModule_ProvideUserStorageFactory(
        module, iPreferencesHelperProvider, iDbHelperProvider);
  }

  public static UserStorage provideInstance(
      AppModule module,
      Provider<IPreferencesHelper> iPreferencesHelperProvider,
      Provider<IDbHelper> iDbHelperProvider) {
    // The preferences helper is resolved before the database helper because Java evaluates
    // arguments left to right; both exist before the module method runs.
    return proxyProvideUserStorage(
        module, iPreferencesHelperProvider.get(), iDbHelperProvider.get());
  }

  public static UserStorage proxyProvideUserStorage(
      AppModule instance,
      IPreferencesHelper iPreferencesHelper,
      IDbHelper iDbHelper) {
    // A null UserStorage from the module throws NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNull(instance.provideUserStorage(iPreferencesHelper, iDbHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
