/*
 * Callbacks through which a presenter updates the complaint details screen, such as ending
 * load-more and passing the reply count.
 */
package com.torbelio.kh.old.mvpview;

import com.torbelio.kh.old.basemvp.BaseView;

public interface ComplaintDetailsView extends BaseView{

    void finishLoadmore();

    void showMessage(String msg);

    void notifyDataSetChanged();

    void replyCount(int replyCount);

}
