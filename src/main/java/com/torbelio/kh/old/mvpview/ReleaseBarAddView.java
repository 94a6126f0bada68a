/*
 * Callbacks for an add form: refresh the data, finish with a message, reset the form and hide the
 * keyboard.
 */
package com.torbelio.kh.old.mvpview;

import com.torbelio.kh.old.basemvp.BaseView;

public interface ReleaseBarAddView extends BaseView{

    void notifyDataSetChanged();

    void finishActiviy(String msg);

    void reset();

    void hideKeyBordView();

}
