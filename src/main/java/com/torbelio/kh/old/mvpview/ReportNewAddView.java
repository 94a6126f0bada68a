/*
 * Callbacks for an add form: refresh the data, close the activity, or report a failure message.
 */
package com.torbelio.kh.old.mvpview;

import com.torbelio.kh.old.basemvp.BaseView;

public interface ReportNewAddView extends BaseView{
    void notifyDataSetChanged();

    void finishActiVity();

    void onFailure(String e);
}
