/*
 * Callbacks to end load-more, refresh the list and switch a background view by type.
 */
package com.torbelio.kh.old.mvpview;

import com.torbelio.kh.old.basemvp.BaseView;

public interface ReleaseBarView extends BaseView{
    void finishLoadmore();

    void notifyDataSetChanged();

   void bgIsView(int type);

}
