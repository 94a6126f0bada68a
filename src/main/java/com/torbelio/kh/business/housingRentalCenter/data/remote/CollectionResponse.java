/*
 * Response body that holds a single boolean result field.
 */
package com.torbelio.kh.business.housingRentalCenter.data.remote;

public class CollectionResponse {
    public boolean result;
}
