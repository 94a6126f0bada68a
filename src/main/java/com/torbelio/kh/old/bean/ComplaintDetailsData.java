/*
 * Describes one row of a complaint detail view: type holds one of the seven constants and each
 * constructor fills just the fields that kind of row uses. Fields a constructor does not touch
 * keep their defaults of null, 0 or false, and isRow, lastItem, canEvaluation and
 * appendReplyStatus are set by no constructor, so callers write them directly on the public
 * fields.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

public class ComplaintDetailsData {
    public static final int COMPLAINTDETAILSDATAONE = 1;
    public static final int COMPLAINTDETAILSDATATWO = 2;
    public static final int COMPLAINTDETAILSDATATHREE = 3;
    public static final int COMPLAINTDETAILSDATATFOUR = 4;
    public static final int COMPLAINTDETAILSDATATFIVE = 5;
    public static final int COMPLAINTDETAILSDATATSIX = 6;
    public static final int COMPLAINTDETAILSDATATSEVEN = 7;

    public int type;
    public int isRow;
    public boolean lastItem;
    public String id;
    public String complaintId;


    public int canEvaluation;
    public String status;
    public String releaseTime;
    public int endScore;

    public String appendReplyStatus;
    public String complaintType;

    public String imageUrlOne;
    public String imageUrlTwo;
    public String imageUrlThree;

    public String descript;
    public int serviceScore;
    public String userPhoto;
    public String userName;
    public String parentUserName;
    public String personnelName;
    public List<String> photos;

    public ComplaintDetailsData(int type) {
        this.type = type;
    }

    /**
     * Stores the userName argument in both userName and personnelName, so either field gives this
     * row's name.
     */
    public ComplaintDetailsData(int type, String userPhoto,
                                String userName, String releaseTime,
                                String descript, List<String> photos, String complaintId) {
        this.type = type;
        this.releaseTime = releaseTime;
        this.descript = descript;
        this.photos = photos;
        this.complaintId = complaintId;
        this.userName = userName;
        this.personnelName = userName;
        this.userPhoto = userPhoto;

    }

    /**
     * This six-argument form and the seven-argument one below share their first five parameter
     * types; a call with six arguments sets id, while one with seven sets userName and
     * parentUserName and leaves id null.
     */
    public ComplaintDetailsData(int type, String releaseTime,
                                String descript, List<String> photos,
                                String complaintId, String id) {
        this.type = type;
        this.releaseTime = releaseTime;
        this.descript = descript;
        this.photos = photos;
        this.complaintId = complaintId;
        this.id = id;
    }

    /**
     * Sets the two int scores and both ids but no photos, so photos stays null for this row.
     */
    public ComplaintDetailsData(int type, String personnelName,
                                String releaseTime, String descript,
                                int serviceScore, int endScore,
                                String complaintId, String id) {
        this.type = type;
        this.personnelName = personnelName;
        this.releaseTime = releaseTime;
        this.descript = descript;
        this.serviceScore = serviceScore;
        this.endScore = endScore;
        this.complaintId = complaintId;
        this.id = id;
    }

    public ComplaintDetailsData(int type, String releaseTime,
                                String descript, List<String> photos,
                                String complaintId, String userName, String parentUserName) {
        this.type = type;
        this.releaseTime = releaseTime;
        this.descript = descript;
        this.photos = photos;
        this.complaintId = complaintId;
        this.userName = userName;
        this.parentUserName = parentUserName;
    }


    /**
     * This constructor and the next both take ten arguments and Java tells them apart by type: a
     * call whose sixth argument is a String lands here and stores up to three separate image URLs,
     * while one with ints in sixth and seventh place and a List in eighth lands in the next.
     */
    public ComplaintDetailsData(int type, String userPhoto,
                                String personnelName, String releaseTime,
                                String status, String descript,
                                String imageUrlOne, String imageUrlTwo,
                                String imageUrlThree, String complaintType) {
        this.type = type;
        this.userPhoto = userPhoto;
        this.personnelName = personnelName;
        this.releaseTime = releaseTime;
        this.status = status;
        this.descript = descript;
        this.imageUrlOne = imageUrlOne;
        this.imageUrlTwo = imageUrlTwo;
        this.imageUrlThree = imageUrlThree;
        this.complaintType = complaintType;
    }


    /**
     * Keeps photos as a list instead of the three image URL fields, along with the two scores and
     * both ids.
     */
    public ComplaintDetailsData(int type, String userPhoto,
                                String personnelName, String releaseTime,
                                String descript, int serviceScore, int endScore,
                                List<String> photos, String complaintId, String id) {
        this.type = type;
        this.userPhoto = userPhoto;
        this.personnelName = personnelName;
        this.releaseTime = releaseTime;
        this.descript = descript;
        this.photos = photos;
        this.complaintId = complaintId;
        this.id = id;
        this.serviceScore = serviceScore;
        this.endScore = endScore;
    }
}
