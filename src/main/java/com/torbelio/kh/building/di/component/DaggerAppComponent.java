/*
 * Implements AppComponent by wiring a graph of providers. The graph covers local storage
 * (database, two preference helpers, user storage), Gson, one shared OkHttpClient and
 * Retrofit.Builder, four Retrofit instances that each feed one service interface, and an
 * AppDataManager that takes all of them. The nested builder collects the Application and default
 * modules, the constructor runs initialize once, and inject(App) pulls the data manager, which
 * creates every scoped object it needs on first use. Almost every provider is wrapped in
 * DoubleCheck, so each object is made once per component instance; a second component built from a
 * new builder gets its own copies.
 */
package com.torbelio.kh.building.di.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.torbelio.kh.App;
import com.torbelio.kh.App_MembersInjector;
import com.torbelio.kh.building.data.AppDataManager;
import com.torbelio.kh.building.data.AppDataManager_Factory;
import com.torbelio.kh.building.data.local.dp.AppDatabase;
import com.torbelio.kh.building.data.local.dp.AppIDbHelper;
import com.torbelio.kh.building.data.local.dp.AppIDbHelper_Factory;
import com.torbelio.kh.building.data.local.dp.IDbHelper;
import com.torbelio.kh.building.data.local.prefs.AppIPreferencesHelper;
import com.torbelio.kh.building.data.local.prefs.AppIPreferencesHelper2;
import com.torbelio.kh.building.data.local.prefs.AppIPreferencesHelper2_Factory;
import com.torbelio.kh.building.data.local.prefs.AppIPreferencesHelper_Factory;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper;
import com.torbelio.kh.building.data.local.prefs.IPreferencesHelper2;
import com.torbelio.kh.building.data.remote.api.services.Api_1_Service;
import com.torbelio.kh.building.data.remote.api.services.Api_2_Service;
import com.torbelio.kh.building.data.remote.api.services.Api_3_Service;
import com.torbelio.kh.building.data.remote.api.services.GuardService;
import com.torbelio.kh.building.di.module.ApiModule;
import com.torbelio.kh.building.di.module.ApiModule_ProvideAppRetrofitFactory;
import com.torbelio.kh.building.di.module.ApiModule_ProvideAppServiceFactory;
import com.torbelio.kh.building.di.module.ApiModule_ProvideBangumiServiceFactory;
import com.torbelio.kh.building.di.module.ApiModule_ProvideGuardApiFactory;
import com.torbelio.kh.building.di.module.ApiModule_ProvideGuardServiceFactory;
import com.torbelio.kh.building.di.module.ApiModule_ProvideHomeServiceFactory;
import com.torbelio.kh.building.di.module.ApiModule_ProvideLiveRetrofitFactory;
import com.torbelio.kh.building.di.module.ApiModule_ProvideOkHttpClientFactory;
import com.torbelio.kh.building.di.module.ApiModule_ProvideOtherRetrofitFactory;
import com.torbelio.kh.building.di.module.ApiModule_ProvideRetrofitBuilderFactory;
import com.torbelio.kh.building.di.module.AppModule;
import com.torbelio.kh.building.di.module.AppModule_ProvideAppDatabaseFactory;
import com.torbelio.kh.building.di.module.AppModule_ProvideContextFactory;
import com.torbelio.kh.building.di.module.AppModule_ProvideDatabaseNameFactory;
import com.torbelio.kh.building.di.module.AppModule_ProvideDbHelperFactory;
import com.torbelio.kh.building.di.module.AppModule_ProvideGsonFactory;
import com.torbelio.kh.building.di.module.AppModule_ProvidePreferenceNameFactory;
import com.torbelio.kh.building.di.module.AppModule_ProvidePreferencesHelper2Factory;
import com.torbelio.kh.building.di.module.AppModule_ProvidePreferencesHelperFactory;
import com.torbelio.kh.building.di.module.AppModule_ProvideUserStorageFactory;
import com.torbelio.kh.business.user.UserStorage;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Always returns the Application handed to the builder.
   */
  private Provider<Application> applicationProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Unscoped, so each get asks the module again. Its only consumer is the scoped database
   * provider, so in practice it is asked once.
   */
  private AppModule_ProvideDatabaseNameFactory provideDatabaseNameProvider;

  /**
   * Declared before provideAppDatabaseProvider but assigned after it in initialize, because it is
   * built from the database provider.
   */
  private Provider<AppIDbHelper> appIDbHelperProvider;

  private Provider<AppDatabase> provideAppDatabaseProvider;

  private Provider<IDbHelper> provideDbHelperProvider;

  /**
   * Unscoped like the database name. Only the scoped appIPreferencesHelperProvider reads it, so it
   * is asked once.
   */
  private AppModule_ProvidePreferenceNameFactory providePreferenceNameProvider;

  /**
   * Each helper has two scoped layers: the concrete class, then the module binding that exposes it
   * as the interface type.
   */
  private Provider<AppIPreferencesHelper> appIPreferencesHelperProvider;

  private Provider<IPreferencesHelper> providePreferencesHelperProvider;

  private Provider<AppIPreferencesHelper2> appIPreferencesHelper2Provider;

  private Provider<IPreferencesHelper2> providePreferencesHelper2Provider;

  private Provider<Gson> provideGsonProvider;

  private Provider<UserStorage> provideUserStorageProvider;

  /**
   * This builder and the client provider below are shared by all four Retrofit providers.
   */
  private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * The app, live, other and guard Retrofit instances each feed exactly one service:
   * Api_1_Service, Api_2_Service, Api_3_Service and GuardService respectively.
   */
  private Provider<Retrofit> provideAppRetrofitProvider;

  private Provider<Api_1_Service> provideAppServiceProvider;

  private Provider<Retrofit> provideLiveRetrofitProvider;

  private Provider<Api_2_Service> provideHomeServiceProvider;

  private Provider<Retrofit> provideOtherRetrofitProvider;

  private Provider<Api_3_Service> provideBangumiServiceProvider;

  private Provider<Retrofit> provideGuardApiProvider;

  private Provider<GuardService> provideGuardServiceProvider;

  private Provider<AppDataManager> appDataManagerProvider;

  /**
   * Only the nested builder calls this, after it has filled in default modules and checked the
   * Application.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh builder typed as JennBuilder, so callers see only application() and Builder().
   */
  public static JennBuilder builder() {
    return new Builder();
  }

  /**
   * Built from an empty map, so no Activity has an injector factory registered. A new instance is
   * made on every call.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        Collections.emptyMap());
  }

  /**
   * Assignment order follows dependency order: each create call receives providers assigned on
   * earlier lines, so moving a line above the one that assigns its input would pass a null field
   * in. No provided object is built here; each is made on its first get.
   */
  private void initialize(final Builder builder) {
    // Builder() has already rejected a null Application, so this wrapper always holds a real
    // instance.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Scoped, so the database and both preference helpers share one Context.
    this.provideContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
    this.provideDatabaseNameProvider =
        AppModule_ProvideDatabaseNameFactory.create(builder.appModule);
    // Example: the first appIDbHelperProvider.get() calls the name factory once, builds the
    // database with the shared Context, then caches it for later calls.
    this.provideAppDatabaseProvider =
        DoubleCheck.provider(
            AppModule_ProvideAppDatabaseFactory.create(
                builder.appModule, provideDatabaseNameProvider, provideContextProvider));
    this.appIDbHelperProvider =
        DoubleCheck.provider(AppIDbHelper_Factory.create(provideAppDatabaseProvider));
    // DoubleCheck on both the concrete helper and this interface binding means each is created at
    // most once.
    this.provideDbHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideDbHelperFactory.create(builder.appModule, appIDbHelperProvider));
    this.providePreferenceNameProvider =
        AppModule_ProvidePreferenceNameFactory.create(builder.appModule);
    this.appIPreferencesHelperProvider =
        DoubleCheck.provider(
            AppIPreferencesHelper_Factory.create(
                provideContextProvider, providePreferenceNameProvider));
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvidePreferencesHelperFactory.create(
                builder.appModule, appIPreferencesHelperProvider));
    // Unlike the first preference helper, this one takes only the Context and no name.
    this.appIPreferencesHelper2Provider =
        DoubleCheck.provider(AppIPreferencesHelper2_Factory.create(provideContextProvider));
    this.providePreferencesHelper2Provider =
        DoubleCheck.provider(
            AppModule_ProvidePreferencesHelper2Factory.create(
                builder.appModule, appIPreferencesHelper2Provider));
    this.provideGsonProvider = DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));
    // Built from the first preference helper and the database helper, so it must be assigned after
    // both.
    this.provideUserStorageProvider =
        DoubleCheck.provider(
            AppModule_ProvideUserStorageFactory.create(
                builder.appModule, providePreferencesHelperProvider, provideDbHelperProvider));
    this.provideRetrofitBuilderProvider =
        DoubleCheck.provider(ApiModule_ProvideRetrofitBuilderFactory.create(builder.apiModule));
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(ApiModule_ProvideOkHttpClientFactory.create(builder.apiModule));
    // Each Retrofit provider receives the same cached builder and client; only the module method
    // that configures them differs.
    this.provideAppRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideAppRetrofitFactory.create(
                builder.apiModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider));
    this.provideAppServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideAppServiceFactory.create(builder.apiModule, provideAppRetrofitProvider));
    this.provideLiveRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideLiveRetrofitFactory.create(
                builder.apiModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider));
    this.provideHomeServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideHomeServiceFactory.create(builder.apiModule, provideLiveRetrofitProvider));
    this.provideOtherRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOtherRetrofitFactory.create(
                builder.apiModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider));
    this.provideBangumiServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideBangumiServiceFactory.create(builder.apiModule, provideOtherRetrofitProvider));
    // Same inputs as the other three Retrofit providers; it is the one behind GuardService.
    this.provideGuardApiProvider =
        DoubleCheck.provider(
            ApiModule_ProvideGuardApiFactory.create(
                builder.apiModule, provideRetrofitBuilderProvider, provideOkHttpClientProvider));
    this.provideGuardServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideGuardServiceFactory.create(builder.apiModule, provideGuardApiProvider));
    // Ten providers go in. Every provider assigned above is reachable from them, so the first get
    // builds the whole scoped graph in dependency order.
    this.appDataManagerProvider =
        DoubleCheck.provider(
            AppDataManager_Factory.create(
                provideContextProvider,
                provideDbHelperProvider,
                providePreferencesHelperProvider,
                providePreferencesHelper2Provider,
                provideGsonProvider,
                provideUserStorageProvider,
                provideAppServiceProvider,
                provideHomeServiceProvider,
                provideBangumiServiceProvider,
                provideGuardServiceProvider));
  }

  /**
   * Fills App's two members, the activity injector first and then the data manager. The get() call
   * is what triggers creation of the object graph.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectActivityDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectDataManager(instance, appDataManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(App app) {
    // The returned instance is not needed, because the members are set on app itself.
    injectApp(app);
  }

  /**
   * The two modules have no setters in this class, so Builder() always creates fresh AppModule and
   * ApiModule instances.
   */
  private static final class Builder implements JennBuilder {
    private Application application;

    private AppModule appModule;

    private ApiModule apiModule;

    @Override
    public AppComponent Builder() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(Application application) {
      // checkNotNull throws on null at once, so a null Application is rejected here rather than in
      // Builder().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
