/*
 * Dagger module with no bindings, so it registers no activity injectors.
 */
package com.torbelio.kh.building.di.builder;

import dagger.Module;

@Module
public abstract class ActivityBuilder {
}
