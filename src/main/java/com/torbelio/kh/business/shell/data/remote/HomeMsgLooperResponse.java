/*
 * Read-only holder for one scrolling message line: an id, a read-state int and a title, each
 * returned unchanged by its getter.
 */
package com.torbelio.kh.business.shell.data.remote;

public class HomeMsgLooperResponse {
    private int id;
    private int readed;
    private String title;

    public int getId() {
        return this.id;
    }

    public int getReaded() {
        return this.readed;
    }

    public String getTitle() {
        return this.title;
    }
}
