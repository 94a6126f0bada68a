/*
 * Callbacks a presenter uses to end load-more, show messages, refresh the list and set visibility
 * by type.
 */
package com.torbelio.kh.old.mvpview;

import com.torbelio.kh.old.basemvp.BaseView;

public interface ReportNewView extends BaseView{
    void finishLoadmore();

    void showMessage(String msg);

    void notifyDataSetChanged();

    void setVisibility(int type);


}
