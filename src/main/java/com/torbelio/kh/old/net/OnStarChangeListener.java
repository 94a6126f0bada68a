/*
 * Interface with no methods; implementing it adds no callbacks.
 */
package com.torbelio.kh.old.net;

public interface OnStarChangeListener {
}
