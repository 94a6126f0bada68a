/*
 * Renders the HTML held in webXml into a WebView for TYPE_2 entries, after wrapping that fragment
 * in a full page. getHtmlData builds the wrapper and webViewInit loads the result. convert calls
 * it only when webXml is non-empty, and otherwise leaves the WebView untouched.
 */
package com.torbelio.kh.business.busyAct.adapter

import android.content.Context
import android.text.TextUtils
import android.webkit.WebView

import androidx.databinding.DataBindingUtil

import com.torbelio.kh.R
import com.torbelio.kh.business.busyAct.data.bean.DetailBean
import com.torbelio.kh.databinding.ItemCommunityDetailStyle0LayoutBinding
import com.torbelio.kh.old.basemvp.RViewHolder
import com.torbelio.kh.old.basemvp.RViewItem

class DetailStyle_Web(private val context: Context) : RViewItem<DetailBean> {

    //包装html字符串，宽度为屏幕宽度
    private fun getHtmlData(bodyHTML: String): String {
        // The viewport tag fixes the page width to the device width and disables pinch zoom. The
        // img rule caps images at the container width with auto height, so they scale down and
        // keep their proportions.
        val head =
            "<html><head>" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
            "<style>img{max-width: 100%; width:auto; height:auto!important;}</style>" +
            "</head><body>"
        val foot = "</body></html>"
        return head + bodyHTML + foot
    }

    private fun webViewInit(webview: WebView, content: String) {
        // No base URL or history URL is given, so the wrapped string is loaded directly as utf-8
        // HTML data.
        webview.loadDataWithBaseURL(null, getHtmlData(content), "text/html", "utf-8", null)
    }

    override fun convert(holder: RViewHolder?, entity: DetailBean, position: Int) {
        val contentView = holder?.convertView ?: return
        val layoutBinding =
            DataBindingUtil.bind<ItemCommunityDetailStyle0LayoutBinding>(contentView)
        if (layoutBinding ==null)return
        val html:String? = entity.webXml
        if (!TextUtils.isEmpty(html)){

            webViewInit(layoutBinding.webView, entity.webXml!!)
        }
    }

    override fun isItemView(entity: DetailBean, position: Int): Boolean {
        return entity.currentType == DetailBean.TYPE_2
    }

    override fun getItemLayout(): Int {
        return R.layout.item_community_detail_style_0_layout
    }

    override fun openClick(): Boolean {
        return false
    }
}
