/*
 * Holds one neighbourhood list item: a type code, discussion count, author name and photo, comment
 * text, topic id and a NeighbourResponse reference.
 */
package com.torbelio.kh.business.find.data.bean;

import com.torbelio.kh.business.find.data.remote.NeighbourResponse;

public class NeighbourhoodBean {
    /**
     * type_1 and type_2 hold the same values as DiscussBean.TYPE_1 and TYPE_2, so an int on its
     * own does not tell which class's constant was meant.
     */
    public static int type_1=65537;
    public static int type_2=65538;
    public static int type_3 =65539;

    public int type;
    public int discussCount;
    public String userName;
    public String userPhoto;
    public String comment;
    public NeighbourResponse source;
    public int topicId;
}
