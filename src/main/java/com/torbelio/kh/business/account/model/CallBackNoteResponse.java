/*
 * Plain data holder for one suggestion record: ids, type, user name, text, creation date string,
 * files and photo.
 */
package com.torbelio.kh.business.account.model;

import java.util.List;

public class CallBackNoteResponse {

    public int id;
    public int userId;
    public int type;
    public String userName;
    public String content;
    public String createDate;
    public List<String> fileList;
    public String photo;

}
