/*
 * View contract whose only extra call asks it to redraw its list.
 */
package com.torbelio.kh.old.mvpview;

import com.torbelio.kh.old.basemvp.BaseView;

/**
 * Description:添加房屋
 */
public interface SelectNewHomeView extends BaseView{
    void notifyDataSetChanged();
}
