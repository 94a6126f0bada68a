/*
 * PhotoAdapter calls this when its add cell is tapped, passing a LOCATION_TYPE code.
 */
package com.torbelio.kh.business.common.adapter;

/**
 * 选择图片回调
 */
public interface IChoosePhotoCallback {
    void onChoosePhoto(int location);
}
