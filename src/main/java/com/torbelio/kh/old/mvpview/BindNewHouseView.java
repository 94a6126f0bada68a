/*
 * Callbacks BindNewHousePresenter drives: stop load-more, redraw rows, and addData when results
 * arrive.
 */
package com.torbelio.kh.old.mvpview;

import com.torbelio.kh.old.basemvp.BaseView;

public interface BindNewHouseView extends BaseView {

    void finishActivity();

    void notifyDataSetChanged();

    void finishLoadmore();   //加载状态
    void addData();
}
