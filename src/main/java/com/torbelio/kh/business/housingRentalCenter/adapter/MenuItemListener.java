/*
 * Callback that SaleMenuAdapter invokes when a clicked menu entry has id 4 or 5.
 */
package com.torbelio.kh.business.housingRentalCenter.adapter;

public interface MenuItemListener {
    void tipMsg();
}
