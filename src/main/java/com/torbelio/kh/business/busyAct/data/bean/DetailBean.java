/*
 * Public-field holder whose currentType selects among the TYPE constants, while its other fields
 * carry that kind's data.
 */
package com.torbelio.kh.business.busyAct.data.bean;

import com.torbelio.kh.business.busyAct.data.remote.ActivitiesDetailResponse;
import com.torbelio.kh.business.busyAct.data.remote.CommentsBean;

import java.util.List;

public class DetailBean {
    /**
     * Distinct non-zero values, so a currentType left at its default 0 matches none of them.
     */
    public static int TYPE_0 = 0x00101000;
    public static int TYPE_1 = 0x00100010;
    public static int TYPE_2 = 0x00100020;
    public static int TYPE_3 = 0x00100030;
    public static int TYPE_4 = 0x00100040;
    public static int TYPE_5 = 0x00100050;
    public static int TYPE_6 = 0x00100060;
    public int currentType = 0;

    public CommentsBean commentsBean;
    public ActivitiesDetailResponse dataRes;
    public ADGoodsBean goodsBean;
    public String photoImg;
    public String webXml;
    public boolean isNotEmptyComment;
    public List<String> photos;
    public int commentTotal;
    public boolean isHideLine = false;
}
