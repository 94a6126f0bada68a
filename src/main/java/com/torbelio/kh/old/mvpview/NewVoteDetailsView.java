/*
 * Callbacks to end load-more, refresh the list and recolor the text background at a position.
 */
package com.torbelio.kh.old.mvpview;

import com.torbelio.kh.old.basemvp.BaseView;

public interface NewVoteDetailsView extends BaseView{
    void finishLoadmore();

    void notifyDataSetChanged();

    void setTextBankGroundColor(int postion);
}
