/*
 * Callbacks to end load-more and refresh the ranking list, plus a pair that either shows content
 * from a DoorCheckResponse or hides it.
 */
package com.torbelio.kh.old.mvpview;

import com.torbelio.kh.business.door.data.remote.DoorCheckResponse;
import com.torbelio.kh.old.basemvp.BaseView;

public interface RankingListView extends BaseView{
    void finishLoadmore();

    void notifyDataSetChanged();

    void setVisible(DoorCheckResponse doorCheckResponse);
    void setisNotVisible();
}
