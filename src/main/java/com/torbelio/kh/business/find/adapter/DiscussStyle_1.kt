/*
 * Binds one TYPE_1 discussion entry into a row on the neighbourhood detail screen. convert fills
 * the name, time, content and avatar from the DiscussBean, and isItemView lets the list choose
 * this layout only for TYPE_1 entries. A tap on the row is passed back to the activity's
 * editDiscuss with the entry and the tapped view.
 */
package com.torbelio.kh.business.find.adapter

import android.view.View
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.torbelio.kh.R
import com.torbelio.kh.business.find.activity.neigh.NeighbourhoodDetailActivity
import com.torbelio.kh.business.find.data.bean.DiscussBean
import com.torbelio.kh.databinding.ItemDiscessStyle1Binding
import com.torbelio.kh.old.basemvp.RViewHolder
import com.torbelio.kh.old.basemvp.RViewItem

class DiscussStyle_1(private val context: NeighbourhoodDetailActivity) : RViewItem<DiscussBean> {
    override fun convert(holder: RViewHolder?, entity: DiscussBean, position: Int) {
        var view = holder?.convertView
        if (view != null){
            var binding = DataBindingUtil.bind<ItemDiscessStyle1Binding>(view)
            if (binding != null){
                binding.name.text = entity.name
                binding.time.text = entity.time
                binding.content.text = entity.content
                // If the avatar load fails, Glide shows the head1 mipmap instead.
                Glide.with(context)
                    .load(entity.headImg)
                    .error(R.mipmap.head1)
                    .into(binding.headImg)
                // Both branches set visibility, so a reused row never keeps the line state of an
                // earlier entry. Top entries hide the line.
                if (entity.isTop){
                    binding.topLine.visibility = View.GONE
                }else{
                    binding.topLine.visibility = View.VISIBLE
                }
                binding.rootLayout.setOnClickListener {
                    context.editDiscuss(entity,it)
                }
            }
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.item_discess_style_1
    }

    override fun isItemView(entity: DiscussBean, position: Int): Boolean {
        return entity.currentType == DiscussBean.TYPE_1
    }

    override fun openClick(): Boolean {
        return false
    }
}
