/*
 * A read-only record of id, title, photo, community id and phone: with no setters or constructor,
 * its fields keep the Java defaults, 0 or null, unless they are set by means outside this class's
 * methods.
 */
package com.torbelio.kh.business.menuOther.data.remote;

public class ClassCallTelResponse {

    private int id;
    private String title;
    private String photo;
    private int communityId;
    private String phone;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPhoto() {
        return photo;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getPhone() {
        return phone;
    }
}
