/*
 * Dagger module with no bindings; AppComponent's module list does not include it.
 */
package com.torbelio.kh.building.di.builder;

import dagger.Module;

@Module
public abstract class AppFragmentProvider {
}
