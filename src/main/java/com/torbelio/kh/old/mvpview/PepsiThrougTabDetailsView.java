/*
 * Callbacks a presenter uses to end load-more, show messages, refresh the list, set visibility by
 * type and close the soft keyboard.
 */
package com.torbelio.kh.old.mvpview;

import com.torbelio.kh.old.basemvp.BaseView;

public interface PepsiThrougTabDetailsView extends BaseView{
    void finishLoadmore();

    void showMessage(String msg);

    void notifyDataSetChanged();

    void setVisibility(int type);

    void closeInputsoft();


}
