/*
 * Vote list view: redraw rows, end loading, hide one position's background image.
 */
package com.torbelio.kh.old.mvpview;

import com.torbelio.kh.old.basemvp.BaseView;

public interface VoteListView extends BaseView {


    //通知刷新
    void notifyDataSetChanged();

    //隐藏加载
    void hideViewandRefish();

    //隐藏图片背景
    void hideImageBg(int pos);


}
