/*
 * Paged-list view contract: hide the refresh footer, stop load-more, redraw rows.
 */
package com.torbelio.kh.old.mvpview;

import com.torbelio.kh.old.basemvp.BaseView;

public interface RejMainView extends BaseView {

    //设置刷新底部为不可见
    void setisNotVisible();

    void finishLoadmore();

    void notifyDataSetChanged();

}
