/*
 * Supplies the preference-name String: get() calls AppModule.providePreferenceName() through
 * provideInstance and the proxy, and each call reaches the module again because no value is stored
 * here.
 */
package com.torbelio.kh.building.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidePreferenceNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvidePreferenceNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static AppModule_ProvidePreferenceNameFactory create(AppModule module) {
    return new AppModule_ProvidePreferenceNameFactory(module);
  }

  public static String provideInstance(AppModule module) {
    return proxyProvidePreferenceName(module);
  }

  public static String proxyProvidePreferenceName(AppModule instance) {
    // A null name fails here with NullPointerException, so injected preference names are never
    // null.
    return Preconditions.checkNotNull(instance.providePreferenceName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
