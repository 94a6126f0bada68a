/*
 * Groups the home screen's sections into one container with a getter and a setter for each:
 * activities, banners, a single electron banner, everything items, looper messages and menus. Each
 * section stays null until its setter is called. The setters store the passed reference as is, so
 * later changes to a list show through the matching getter.
 */
package com.torbelio.kh.business.shell.data.remote;

import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronBannerResponse;

import java.util.List;

public class HomeAllResponse {

    private List<HomeActResponse> actResponse;
    private List<HomeBannerResponse> bannerResponse;
    /**
     * Unlike the other sections, this holds one object rather than a list.
     */
    private ElectronBannerResponse electronBannerResponse;
    private List<HomeEverythingResponse> everythingResponse;
    private List<HomeMsgLooperResponse> looperResponse;
    private List<HomeMenuResponse> menuResponse;

    public List<HomeActResponse> getActResponse() {
        return this.actResponse;
    }

    public List<HomeBannerResponse> getBannerResponse() {
        return this.bannerResponse;
    }

    public ElectronBannerResponse getElectronBannerResponse() {
        return this.electronBannerResponse;
    }

    public List<HomeEverythingResponse> getEverythingResponse() {
        return this.everythingResponse;
    }

    public List<HomeMsgLooperResponse> getLooperResponse() {
        return this.looperResponse;
    }

    public List<HomeMenuResponse> getMenuResponse() {
        return this.menuResponse;
    }

    /**
     * Keeps the caller's list reference without copying it. Passing null empties the section back
     * to its unset state.
     */
    public void setActResponse(List<HomeActResponse> paramList) {
        this.actResponse = paramList;
    }

    public void setBannerResponse(List<HomeBannerResponse> paramList) {
        this.bannerResponse = paramList;
    }

    public void setElectronBannerResponse(ElectronBannerResponse paramElectronBannerResponse) {
        this.electronBannerResponse = paramElectronBannerResponse;
    }

    public void setEverythingResponse(List<HomeEverythingResponse> paramList) {
        this.everythingResponse = paramList;
    }

    public void setLooperResponse(List<HomeMsgLooperResponse> paramList) {
        this.looperResponse = paramList;
    }

    public void setMenuResponse(List<HomeMenuResponse> paramList) {
        this.menuResponse = paramList;
    }
}
