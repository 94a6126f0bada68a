/*
 * Builds AppDataManager instances for the dependency-injection container from one Provider per
 * constructor argument. get() delegates to provideInstance, which pulls a value from every
 * provider at that moment and passes the values by position to the AppDataManager constructor.
 * create wraps a set of providers in a new factory, and newAppDataManager builds directly from
 * values the caller has already resolved. The factory holds only providers, never a built manager,
 * so each get() call yields a new AppDataManager.
 */
package com.torbelio.kh.building.data;

import android.content.Context;

import com.google.gson.Gson;
import com.torbelio.kh.building.data.local.dp.IDbHelper;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper2;
import com.torbelio.kh.building.data.remote.api.services.Api_1_Service;
import com.torbelio.kh.building.data.remote.api.services.Api_2_Service;
import com.torbelio.kh.building.data.remote.api.services.Api_3_Service;
import com.torbelio.kh.building.data.remote.api.services.GuardService;
import com.torbelio.kh.business.user.UserStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory is itself a Provider, so the container can call get() whenever an
 * AppDataManager is needed.
 */
public final class AppDataManager_Factory implements Factory<AppDataManager> {
  /**
   * The constructor stores providers instead of resolving them, so no dependency is created until
   * get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IDbHelper> dbHelperProvider;

  private final Provider<IPreferencesHelper> preferencesHelperProvider;

  private final Provider<IPreferencesHelper2> preferencesHelper2Provider;

  private final Provider<Gson> gsonProvider;

  private final Provider<UserStorage> userStorageProvider;

  private final Provider<Api_1_Service> service1Provider;

  private final Provider<Api_2_Service> service2Provider;

  private final Provider<Api_3_Service> service3Provider;

  private final Provider<GuardService> guardServiceProvider;

  public AppDataManager_Factory(
      Provider<Context> contextProvider,
      Provider<IDbHelper> dbHelperProvider,
      Provider<IPreferencesHelper> preferencesHelperProvider,
      Provider<IPreferencesHelper2> preferencesHelper2Provider,
      Provider<Gson> gsonProvider, Provider<UserStorage> userStorageProvider,
      Provider<Api_1_Service> service1Provider,
      Provider<Api_2_Service> service2Provider,
      Provider<Api_3_Service> service3Provider,
      Provider<GuardService> guardServiceProvider
      ) {
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.preferencesHelper2Provider = preferencesHelper2Provider;
    this.gsonProvider = gsonProvider;
    this.userStorageProvider=userStorageProvider;
    this.service1Provider = service1Provider;
    this.service2Provider = service2Provider;
    this.service3Provider = service3Provider;
    this.guardServiceProvider=guardServiceProvider;
  }

  /**
   * Delegates to provideInstance, so the construction steps live in one static method that can
   * also be called without a factory object.
   */
  @Override
  public AppDataManager get() {
    return provideInstance(contextProvider, dbHelperProvider, preferencesHelperProvider,preferencesHelper2Provider, gsonProvider,userStorageProvider,service1Provider,service2Provider,service3Provider,guardServiceProvider);
  }

  /**
   * Takes its arguments in the same order as the constructor, and each provider must stay in the
   * slot for its type; the argument types all differ, so a swapped argument fails to compile.
   */
  public static AppDataManager_Factory create(
      Provider<Context> contextProvider,
      Provider<IDbHelper> dbHelperProvider,
      Provider<IPreferencesHelper> preferencesHelperProvider,
      Provider<IPreferencesHelper2> preferencesHelper2Provider,
      Provider<Gson> gsonProvider, Provider<UserStorage> userStorageProvider,
      Provider<Api_1_Service> service1Provider,
      Provider<Api_2_Service> service2Provider,
      Provider<Api_3_Service> service3Provider,
      Provider<GuardService> guardServiceProvider) {
    return new AppDataManager_Factory(contextProvider, dbHelperProvider, preferencesHelperProvider,preferencesHelper2Provider,  gsonProvider,userStorageProvider,service1Provider,service2Provider,service3Provider,guardServiceProvider);
  }

  /**
   * Skips providers entirely: a caller that already holds the ten values builds the manager
   * directly, in the constructor's parameter order.
   */
  public static AppDataManager newAppDataManager(
      Context context,
      IDbHelper dbHelper,
      IPreferencesHelper preferencesHelper,
      IPreferencesHelper2 preferencesHelper2,
      Gson gson, UserStorage userStorage, Api_1_Service api_1_service, Api_2_Service api_2_service, Api_3_Service api_3_service,
      GuardService guardService
                                    ) {
    return new AppDataManager(context, dbHelper, preferencesHelper,preferencesHelper2,gson,userStorage,api_1_service,api_2_service,api_3_service,guardService);
  }

  /**
   * Calls get() on each provider in argument order, from context to guardService. A provider that
   * throws stops construction before the later providers are asked. A provider that returns null
   * passes that null into the matching AppDataManager field unchanged.
   */
  public static AppDataManager provideInstance(
          Provider<Context> contextProvider,
          Provider<IDbHelper> dbHelperProvider,
          Provider<IPreferencesHelper> preferencesHelperProvider,
          Provider<IPreferencesHelper2> preferencesHelper2Provider,
          Provider<Gson> gsonProvider, Provider<UserStorage> userStorageProvider, Provider<Api_1_Service> service1Provider,
          Provider<Api_2_Service> service2Provider,
          Provider<Api_3_Service> service3Provider,
          Provider<GuardService> guardServiceProvider) {
    return new AppDataManager(
            contextProvider.get(),
            dbHelperProvider.get(),
            preferencesHelperProvider.get(),
            preferencesHelper2Provider.get(),
            gsonProvider.get(), userStorageProvider.get(),service1Provider.get(),service2Provider.get(),service3Provider.get(),guardServiceProvider.get());
  }
}
