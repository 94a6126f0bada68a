/*
 * Read-only holder for one home-page banner item. Every field has a getter and none has a setter,
 * so this class's own code never changes a value. Unset strings read as null and unset ints as 0.
 */
package com.torbelio.kh.business.shell.data.remote;

/**
 * @Description 首页banner
 */
public class HomeBannerResponse {
    private String banner;//banner广告图首页
    private String descript;//摘要
    /**
     * Stored as an int, not a boolean. This class does not interpret its values; callers compare
     * them themselves.
     */
    private int hasOutHref;//外链跳转标志
    private int id;//id
    private String imageUrlOne;//首页广告图
    private String outHref;//外链地址
    private int personnelId;//创建人
    private String personnelName;//创建人
    /**
     * Also an int flag that this class only returns without checking it.
     */
    private int published;//发布标志
    private int readCount;//阅读次数
    private String releaseTime;//发布时间
    private String source;//来源
    private String title;//标题

    public String getBanner() {
        return this.banner;
    }

    public String getDescript() {
        return this.descript;
    }

    public int getHasOutHref() {
        return this.hasOutHref;
    }

    public int getId() {
        return this.id;
    }

    public String getImageUrlOne() {
        return this.imageUrlOne;
    }

    public String getOutHref() {
        return this.outHref;
    }

    public int getPersonnelId() {
        return this.personnelId;
    }

    public String getPersonnelName() {
        return this.personnelName;
    }

    public int getPublished() {
        return this.published;
    }

    public int getReadCount() {
        return this.readCount;
    }

    public String getReleaseTime() {
        return this.releaseTime;
    }

    public String getSource() {
        return this.source;
    }

    public String getTitle() {
        return this.title;
    }
}
