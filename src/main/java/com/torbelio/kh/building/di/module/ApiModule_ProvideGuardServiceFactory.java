/*
 * Factory that supplies the GuardService made by ApiModule.provideGuardService. get() takes a
 * Retrofit from the stored provider, passes it to the module method and rejects a null result.
 * This class caches nothing, so each get() creates the service anew from whichever Retrofit the
 * provider returns.
 */
package com.torbelio.kh.building.di.module;

import com.torbelio.kh.building.data.remote.api.services.GuardService;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideGuardServiceFactory implements Factory<GuardService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideGuardServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GuardService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static GuardService provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvideGuardService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideGuardServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideGuardServiceFactory(module, retrofitProvider);
  }

  public static GuardService proxyProvideGuardService(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideGuardService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
