/*
 * Contract for views that show and hide a loading indicator.
 */
package com.torbelio.kh.old.basemvp;

public interface BaseView {
    void showLoading();

    void hideLoading();
}
