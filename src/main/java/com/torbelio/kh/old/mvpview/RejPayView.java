/*
 * Callbacks for a payment screen: paging and refresh, a styled Spanned label, a control choice,
 * hiding views by bind state, and starting a page from two URLs.
 */
package com.torbelio.kh.old.mvpview;

import android.text.Spanned;

import com.torbelio.kh.old.basemvp.BaseView;

public interface RejPayView extends BaseView{

    void finishLoadmore();

    void notifyDataSetChanged();

    void setLableText(Spanned spanned);

    void chooseControl(int type);

    void hideView(int isBind);

    void startActivity(String url,String ruleUrl);
}
