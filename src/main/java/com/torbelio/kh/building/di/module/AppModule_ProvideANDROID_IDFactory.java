/*
 * Supplies the String returned by AppModule.provideANDROID_ID as a Dagger Factory. Each get() call
 * pulls a fresh Context from the provider and passes it to that module method. Nothing is cached
 * here, so the module method runs again on every call.
 */
package com.torbelio.kh.building.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideANDROID_IDFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideANDROID_IDFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, contextProvider);
  }

  public static AppModule_ProvideANDROID_IDFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideANDROID_IDFactory(module, contextProvider);
  }

  public static String provideInstance(AppModule module, Provider<Context> contextProvider) {
    return proxyProvideANDROID_ID(module, contextProvider.get());
  }

  public static String proxyProvideANDROID_ID(AppModule instance, Context context) {
    // A null from provideANDROID_ID makes checkNotNull throw a NullPointerException with this
    // message, so null is never returned.
    return Preconditions.checkNotNull(instance.provideANDROID_ID(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
