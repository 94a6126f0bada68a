/*
 * Endpoint-free interface, built from the app Retrofit provider for the data manager.
 */
package com.torbelio.kh.building.data.remote.api.services;

public interface Api_1_Service {
}
