/*
 * Builds AppIDbHelper for the injection container from an AppDatabase provider. get() resolves the
 * provider on each call and creates a new helper, while newAppIDbHelper builds from a database the
 * caller has already resolved.
 */
package com.torbelio.kh.building.data.local.dp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppIDbHelper_Factory implements Factory<AppIDbHelper> {
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppIDbHelper_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AppIDbHelper get() {
    return provideInstance(appDatabaseProvider);
  }

  public static AppIDbHelper_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new AppIDbHelper_Factory(appDatabaseProvider);
  }

  public static AppIDbHelper newAppIDbHelper(AppDatabase appDatabase) {
    return new AppIDbHelper(appDatabase);
  }

  /**
   * Resolves the database at call time, not when the factory is made.
   */
  public static AppIDbHelper provideInstance(Provider<AppDatabase> appDatabaseProvider) {
    return new AppIDbHelper(appDatabaseProvider.get());
  }
}
