/*
 * Opens the ImagePreview full-screen viewer over a list of image URLs, starting at a chosen
 * position.
 */
package com.torbelio.kh.business.busyAct.adapter

import android.content.Context

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo

import com.torbelio.kh.R

class DetailUtil {
    companion object{
        fun lookBigImageView(imgUrlList: List<String>, index: Int, context: Context) {
            // An index at or past the end opens nothing, so a non-negative index on an empty list
            // never opens the viewer. Negative values still pass this check.
            if (index < imgUrlList.size) {
                val imageInfoArrayList = ArrayList<ImageInfo>()
                for (imgUrl in imgUrlList) {
                    val info = ImageInfo()
                    info.originUrl = imgUrl
                    // Each URL serves as both original and thumbnail, so under AlwaysThumb the
                    // viewer still loads the same full URL.
                    info.thumbnailUrl = imgUrl
                    imageInfoArrayList.add(info)
                }
                // The viewer is set up so that a tap closes it while dragging does not. The close
                // and download buttons are hidden even though their icons are set, and a page
                // indicator is shown.
                ImagePreview.getInstance() // 上下文
                    .setContext(context)
                    // 从第几张图片开始，索引从0开始
                    .setIndex(index)
                    .setImageInfoList(imageInfoArrayList)
                    // 加载策略
                    .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysThumb)
                    // 保存文件夹名称
                    .setFolderName("reb_BigImageViewDownload")
                    .setScaleLevel(1, 3, 8)
                    // 缩放动画时长，单位 ms
                    .setZoomTransitionDuration(300)
                    // 是否启用点击图片关闭
                    .setEnableClickClose(true)
                    // 是否启用上拉/下拉关闭
                    .setEnableDragClose(false)
                    // 是否显示关闭页面按钮
                    .setShowCloseButton(false)
                    // 设置关闭按钮图片资源
                    .setCloseIconResId(R.drawable.ic_action_close)
                    // 是否显示下载按钮
                    .setShowDownButton(false)
                    // 设置下载按钮图片资源
                    .setDownIconResId(R.drawable.icon_download_new)
                    // 是否显示指示器
                    .setShowIndicator(true)
                    .start()
            }
        }
    }

}
