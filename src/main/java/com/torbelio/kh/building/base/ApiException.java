package com.torbelio.kh.building.base;

import com.torbelio.kh.building.data.model.error.ErrorResponse;

/**
 * A refused call (a code other than "01", or an error body) carried through the Rx chain to
 * BaseSubscriber, which hands its ErrorResponse to onError.
 */
public class ApiException extends RuntimeException {

    private final ErrorResponse errorResponse;

    public ApiException(ErrorResponse errorResponse) {
        super(errorResponse != null ? errorResponse.getMessage() : null);
        this.errorResponse = errorResponse;
    }

    public ErrorResponse getErrorResponse() {
        return errorResponse;
    }
}
