/*
 * Binds the footer row for TYPE_6 entries. It shows entity.commentTotal inside fixed label text
 * and hands any tap on the whole row to listener.commentList().
 */
package com.torbelio.kh.business.busyAct.adapter

import androidx.databinding.DataBindingUtil

import com.torbelio.kh.R
import com.torbelio.kh.business.busyAct.data.bean.DetailBean
import com.torbelio.kh.databinding.ItemCommunityDetailStyle6LayoutBinding
import com.torbelio.kh.old.basemvp.RViewHolder
import com.torbelio.kh.old.basemvp.RViewItem

class DetailStyle_6(private val listener: ActivityiesDetailListener) : RViewItem<DetailBean> {
    override fun convert(holder: RViewHolder?, entity: DetailBean, position: Int) {
        val contentView = holder?.convertView ?: return
        val layoutBinding =
            DataBindingUtil.bind<ItemCommunityDetailStyle6LayoutBinding>(contentView)
        if (layoutBinding ==null)return
        layoutBinding.commentTotalTxt.text = ("全部" + entity.commentTotal + "条评论 >")
        // The click listener is replaced on every bind, so a recycled row never keeps a handler
        // from an earlier entry. The entity itself is not passed along.
        layoutBinding.rootLayout.setOnClickListener { listener.commentList() }
    }

    override fun isItemView(entity: DetailBean, position: Int): Boolean {
        return entity.currentType == DetailBean.TYPE_6
    }

    override fun getItemLayout(): Int {
        return R.layout.item_community_detail_style_6_layout
    }

    override fun openClick(): Boolean {
        return false
    }
}
