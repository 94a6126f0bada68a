/*
 * Describes one section of the home list: a type constant, a sort index, and response data held in
 * nullable fields. HomeFrag puts these beans in its adapter list, and compareTo orders them by
 * index. Nothing in the class ties a data field to a type value; callers set whichever field they
 * need.
 */
package com.torbelio.kh.business.shell.fragment.bean;

import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronBannerResponse;
import com.torbelio.kh.business.shell.data.remote.HomeActResponse;
import com.torbelio.kh.business.shell.data.remote.HomeBannerResponse;
import com.torbelio.kh.business.shell.data.remote.HomeEverythingResponse;
import com.torbelio.kh.business.shell.data.remote.HomeMenuResponse;
import com.torbelio.kh.business.shell.data.remote.HomeMsgLooperResponse;

import java.util.List;

public class HomeViewBean implements Comparable<HomeViewBean> {


    /**
     * Each constant is 0x00010000 plus a section number, for example TYPE_3 = 0x00010003 = 65539.
     */
    public static final int TYPE_1 = 0x00010001;  //banner
    public static final int TYPE_2 = 0x00010002;  //menu
    public static final int TYPE_3 = 0x00010003;  //公告
    public static final int TYPE_4 = 0x00010004;  //活动
    public static final int TYPE_5 = 0x00010005;  //健康码
    public static final int TYPE_6 = 0x00010006;  //周边万物
    public static final int TYPE_7 = 0x00010007;  //业管舆情
    public static final int TYPE_8 = 0x00010008;  //组队小分队


    /**
     * Public and mutable, and not checked against the TYPE constants.
     */
    public int type;
    /**
     * The sort key used by compareTo.
     */
    public int index;

    /**
     * Each of these fields stays null unless its setter is called.
     */
    private List<HomeBannerResponse> bannerResponse;
    private List<HomeMsgLooperResponse> looperResponse;
    private List<HomeMenuResponse> menuResponse;
    private List<HomeActResponse> actResponse;
    private ElectronBannerResponse electronBannerResponse;
    private List<HomeEverythingResponse> everythingResponse;

    public List<HomeBannerResponse> getBannerResponse() {
        return bannerResponse;
    }

    public List<HomeMsgLooperResponse> getLooperResponse() {
        return looperResponse;
    }

    public void setBannerResponse(List<HomeBannerResponse> bannerResponse) {
        this.bannerResponse = bannerResponse;
    }

    public void setLooperResponse(List<HomeMsgLooperResponse> looperResponse) {
        this.looperResponse = looperResponse;
    }

    public List<HomeMenuResponse> getMenuResponse() {
        return menuResponse;
    }

    public void setMenuResponse(List<HomeMenuResponse> menuResponse) {
        this.menuResponse = menuResponse;
    }

    public List<HomeActResponse> getActResponse() {
        return actResponse;
    }

    public void setActResponse(List<HomeActResponse> actResponse) {
        this.actResponse = actResponse;
    }

    public ElectronBannerResponse getElectronBannerResponse() {
        return electronBannerResponse;
    }

    public void setElectronBannerResponse(ElectronBannerResponse electronBannerResponse) {
        this.electronBannerResponse = electronBannerResponse;
    }

    public List<HomeEverythingResponse> getEverythingResponse() {
        return everythingResponse;
    }

    public void setEverythingResponse(List<HomeEverythingResponse> everythingResponse) {
        this.everythingResponse = everythingResponse;
    }

    @Override
    public int compareTo(HomeViewBean o) {
        return index - o.index;
    }
}
