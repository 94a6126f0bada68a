/*
 * Dagger members injector for App that holds one provider per injected field. injectMembers takes
 * a value from each provider and writes it into the matching package-private App field. The
 * activity injector is written first, then the data manager. The static create and inject helpers
 * let a component build or call it without holding an instance.
 */
package com.torbelio.kh;

import android.app.Activity;

import com.torbelio.kh.building.data.AppDataManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>>
      activityDispatchingAndroidInjectorProvider;

  private final Provider<AppDataManager> dataManagerProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>>
          activityDispatchingAndroidInjectorProvider,
      Provider<AppDataManager> dataManagerProvider) {
    this.activityDispatchingAndroidInjectorProvider =
        activityDispatchingAndroidInjectorProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>>
          activityDispatchingAndroidInjectorProvider,
      Provider<AppDataManager> dataManagerProvider) {
    return new App_MembersInjector(
        activityDispatchingAndroidInjectorProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Each call to get on a provider may return a new or a shared instance, depending on how the
    // component binds it. The value is assigned as-is, including null.
    injectActivityDispatchingAndroidInjector(
        instance, activityDispatchingAndroidInjectorProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectActivityDispatchingAndroidInjector(
      App instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.dispatchingInjector = activityDispatchingAndroidInjector;
  }

  /**
   * Writes the field directly, which is why App declares dataManager without a private modifier.
   */
  public static void injectDataManager(
      App instance, AppDataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
