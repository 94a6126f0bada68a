/*
 * Supplies a tab's title and its selected and unselected icon ids to the tab layout library
 * through CustomTabEntity.
 */
package com.torbelio.kh.old.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

public class MainTab implements CustomTabEntity {
    private String title = "";
    private int selectedIcon;
    private int unselectedIcon;

    public MainTab(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    /**
     * Leaves both icon ids at 0; the empty-string default for title is overwritten, even when null
     * is passed.
     */
    public MainTab(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
