/*
 * Callback receiving a request's result data or its error message.
 */
package com.torbelio.kh.old.ui;

public interface UIDisplayer {

    void onSuccess(Object data);

    void onFailure(String err);


}
