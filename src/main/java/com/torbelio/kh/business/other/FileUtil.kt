/*
 * Saves an image into the system gallery from either a data URI or a web address, and returns
 * whether the save succeeded.
 */
package com.torbelio.kh.business.other

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import android.util.Base64
import java.net.URL

/**
 * 商城 H5 的“保存图片”：把网址或 base64 的图片存进系统相册
 */
class FileUtil {
    companion object {
        fun saveImg(context: Context, path: String?): Boolean {
            if (path.isNullOrEmpty()) return false
            return try {
                // A value starting with data:image is treated as base64, and only the text after
                // the first comma is decoded, so "data:image/png;base64,<payload>" decodes just
                // <payload>.
                val bitmap: Bitmap? = if (path.startsWith("data:image")) {
                    val bytes = Base64.decode(path.substring(path.indexOf(',') + 1), Base64.DEFAULT)
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                } else {
                    URL(path).openStream().use { BitmapFactory.decodeStream(it) }
                }
                // A bitmap that fails to decode, a failed gallery insert or any thrown exception
                // all end in false.
                bitmap != null && MediaStore.Images.Media.insertImage(
                        context.contentResolver, bitmap, "img_" + System.currentTimeMillis(), null) != null
            } catch (e: Exception) {
                false
            }
        }
    }
}
