/*
 * Callbacks for a detail screen: end load-more, redraw from a GoTicketDetailResponse, and hide
 * views while refreshing.
 */
package com.torbelio.kh.old.mvpview;

import com.torbelio.kh.business.menuOther.data.remote.GoTicketDetailResponse;
import com.torbelio.kh.old.basemvp.BaseView;

public interface ReleaseBarDetailApiView extends BaseView{

    void finishLoadmore();

    void notifyDataSetChanged(GoTicketDetailResponse goTicketDetailResponse);

    void hideViewandRefish();

}
