/*
 * Callbacks to end load-more, refresh the list and show or hide an empty view from a flag.
 */
package com.torbelio.kh.old.mvpview;

import com.torbelio.kh.old.basemvp.BaseView;

public interface OnekeyOpenDoorView extends BaseView{
    void finishLoadmore();

    void notifyDataSetChanged();

    void emptyView(boolean boo);
}
