/*
 * Declares an empty interface, with no methods, that AppDataManager implements.
 */
package com.torbelio.kh.building.data;

public interface DataManager {
}
