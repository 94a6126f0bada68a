/*
 * View contract: redraw the list or close the screen when done.
 */
package com.torbelio.kh.old.mvpview;

import com.torbelio.kh.old.basemvp.BaseView;

/**
 * Description:添加房屋
 */
public interface NewBindHomeView extends BaseView{
    void notifyDataSetChanged();

    void finishActivity();

}
