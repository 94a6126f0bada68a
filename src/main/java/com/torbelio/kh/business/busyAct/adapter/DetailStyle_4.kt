/*
 * Item delegate for TYPE_4 entries that only toggles an empty-comment placeholder. When
 * entity.isNotEmptyComment is true the placeholder is GONE; otherwise it is shown. It holds no
 * context or listener and loads nothing.
 */
package com.torbelio.kh.business.busyAct.adapter

import android.view.View

import androidx.databinding.DataBindingUtil

import com.torbelio.kh.R
import com.torbelio.kh.business.busyAct.data.bean.DetailBean
import com.torbelio.kh.databinding.ItemCommunityDetailStyle4LayoutBinding
import com.torbelio.kh.old.basemvp.RViewHolder
import com.torbelio.kh.old.basemvp.RViewItem

class DetailStyle_4 : RViewItem<DetailBean> {
    override fun convert(holder: RViewHolder?, entity: DetailBean, position: Int) {
        if (holder != null && holder.convertView != null) {
            // A null binding leaves the placeholder in whatever state the recycled view already
            // had.
            val bind = DataBindingUtil.bind<ItemCommunityDetailStyle4LayoutBinding>(holder.convertView)
            if (bind != null) {
                if (entity.isNotEmptyComment) {
                    //显示评论
                    bind.emptyCommentLayout!!.visibility = View.GONE
                } else {
                    bind.emptyCommentLayout!!.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.item_community_detail_style_4_layout
    }

    override fun isItemView(entity: DetailBean, position: Int): Boolean {
        // Only TYPE_4 entries are routed here; position is not used.
        return entity.currentType == DetailBean.TYPE_4
    }

    override fun openClick(): Boolean {
        return false
    }
}
