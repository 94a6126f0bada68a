/*
 * Callbacks a presenter uses either to show a message or to hand the screen a new list of
 * EverythingTypeResponse entries to display.
 */
package com.torbelio.kh.old.mvpview;

import com.torbelio.kh.business.homeOther.data.remote.EverythingTypeResponse;
import com.torbelio.kh.old.basemvp.BaseView;

import java.util.List;

public interface PepsiThroughView extends BaseView{

    void showMessage(String msg);

    void notifyDataSetChanged(List<EverythingTypeResponse> everythingTypeList);


}
