/*
 * Builds AppIPreferencesHelper for dependency injection from two providers, one for the Context
 * and one for the preference file name bound under @PreferenceInfo. Each get() asks both providers
 * again and constructs a new helper, so caching the singleton is left to the component that holds
 * this factory.
 */
package com.torbelio.kh.building.data.local.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppIPreferencesHelper_Factory implements Factory<AppIPreferencesHelper> {
  private final Provider<Context> contextProvider;

  /**
   * Supplies the SharedPreferences file name; its value decides which file the helper opens.
   */
  private final Provider<String> prefFileNameProvider;

  public AppIPreferencesHelper_Factory(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    this.contextProvider = contextProvider;
    this.prefFileNameProvider = prefFileNameProvider;
  }

  @Override
  public AppIPreferencesHelper get() {
    return provideInstance(contextProvider, prefFileNameProvider);
  }

  public static AppIPreferencesHelper provideInstance(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    return new AppIPreferencesHelper(contextProvider.get(), prefFileNameProvider.get());
  }

  public static AppIPreferencesHelper_Factory create(Provider<Context> contextProvider,
      Provider<String> prefFileNameProvider) {
    return new AppIPreferencesHelper_Factory(contextProvider, prefFileNameProvider);
  }

  public static AppIPreferencesHelper newAppIPreferencesHelper(Context context,
      String prefFileName) {
    return new AppIPreferencesHelper(context, prefFileName);
  }
}
