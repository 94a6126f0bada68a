/*
 * Item delegate for the cover row of the activity detail list. It is chosen for entries whose
 * currentType is TYPE_1. It fills in the banner, title, interest count, participation count and an
 * ended marker, all from entity.dataRes. convert looks up the binding from the holder's view on
 * every call, so recycled views are refilled each time.
 */
package com.torbelio.kh.business.busyAct.adapter

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.torbelio.kh.R
import com.torbelio.kh.business.busyAct.data.bean.DetailBean
import com.torbelio.kh.databinding.ItemCommunityDetailStyle1LayoutBinding
import com.torbelio.kh.old.basemvp.RViewHolder
import com.torbelio.kh.old.basemvp.RViewItem

/**
 * 封面样式
 */
class DetailStyle_1(private val context: Context) : RViewItem<DetailBean> {
    override fun convert(holder: RViewHolder?, entity: DetailBean, position: Int) {
        if (holder != null && holder.convertView != null) {
            // The binding is looked up from the recycled view on each convert call; a null result
            // leaves the row untouched.
            val bind = DataBindingUtil.bind<ItemCommunityDetailStyle1LayoutBinding>(holder.convertView)
            if (bind != null) {
                // dataRes must be non-null here; the !! on the next line throws otherwise.
                val bean = entity.dataRes
                //封面
                Glide.with(context).load(bean!!.banner).error(R.color.empty_img)
                    .into(bind.topImg!!)
                //标题
                bind.title1!!.setText(bean.title)
                //感兴趣
                bind.collectionTxt!!.setText(bean.likeCount.toString() + "人感兴趣")
                //已参与
                bind.joinTxt!!.setText(bean.partakeCount.toString() + "人参与")

                //是否结束
                val isEnd : Boolean = bean.isEnd
                // Ended activities show the end badge; others hide it with GONE, so it takes no
                // space.
                if (isEnd) {
                    bind.endImg!!.setVisibility(View.VISIBLE)
                } else {
                    bind.endImg!!.setVisibility(View.GONE)
                }
            }
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.item_community_detail_style_1_layout
    }

    override fun isItemView(entity: DetailBean, position: Int): Boolean {
        // Only TYPE_1 entries use this layout; position is ignored.
        return entity.currentType==DetailBean.TYPE_1
    }

    override fun openClick(): Boolean {
        return false
    }

}
