/*
 * Declares the singleton Dagger component that combines the API, app and Android injection
 * modules, takes the Application through its builder, and injects the App.
 */
package com.torbelio.kh.building.di.component;

import android.app.Application;

import com.torbelio.kh.App;
import com.torbelio.kh.building.di.builder.ActivityBuilder;
import com.torbelio.kh.building.di.module.ApiModule;
import com.torbelio.kh.building.di.module.AppModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Component(modules = {
        ApiModule.class,
        AppModule.class,
        AndroidInjectionModule.class, ActivityBuilder.class
})
@Singleton
public interface AppComponent {

	void inject(App app);

	@Component.Builder
	interface JennBuilder {

		@BindsInstance
		AppComponent.JennBuilder application(Application application);

				/**
				 * Named Builder rather than build. It throws IllegalStateException if application
				 * was never set.
				 */
				AppComponent Builder();

	}
}
