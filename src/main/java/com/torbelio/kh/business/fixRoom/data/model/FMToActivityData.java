package com.torbelio.kh.business.fixRoom.data.model;

import com.torbelio.kh.business.fixRoom.data.IInfoData;

/**
 * What a tab fragment tells its activity through SendToActivityViewModel: which tab it is.
 */
public class FMToActivityData implements IInfoData {
    private int tab;

    public int getTab() {
        return tab;
    }

    public void setTab(int tab) {
        this.tab = tab;
    }
}
