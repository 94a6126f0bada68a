/*
 * One notice entry. Its fields are public, and there are getters for every field except kindStr,
 * which callers must read as a field. readed is an int flag rather than a boolean, so callers
 * compare it against a number.
 */
package com.torbelio.kh.business.homeOther.data.remote;

public class NoticeResponse {


    public int id;
    public String title;
    public int readed;
    public String releaseTime;
    public String descript;
    public String kindStr;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getReaded() {
        return readed;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public String getDescript() {
        return descript;
    }
}
