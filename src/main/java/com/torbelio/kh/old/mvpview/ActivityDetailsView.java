/*
 * Callbacks a presenter uses to drive the activity details screen: paging, refresh, list updates,
 * messages, like count and liked state.
 */
package com.torbelio.kh.old.mvpview;

import com.torbelio.kh.old.basemvp.BaseView;

public interface ActivityDetailsView extends BaseView{

    void finishLoadmore();

    void showMessage(String msg);

    void notifyDataSetChanged();

    void giveTheThumbsup(int good);

    void notyfyDatachange(int pos);

    void nextpage();
    void onSuccessRefishPage();
    void isliked();
}
