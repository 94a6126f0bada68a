/*
 * Binds one TYPE_2 discussion entry into its own row layout. It uses the same name, time, avatar
 * and tap-to-editDiscuss handling as the TYPE_1 row. How the content line is built depends on how
 * masterCommentId compares with parentCommentId.
 */
package com.torbelio.kh.business.find.adapter

import android.graphics.Color
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.torbelio.kh.R
import com.torbelio.kh.building.utils.TextViewUtil
import com.torbelio.kh.business.find.activity.neigh.NeighbourhoodDetailActivity
import com.torbelio.kh.business.find.data.bean.DiscussBean
import com.torbelio.kh.databinding.ItemDiscessStyle2Binding
import com.torbelio.kh.old.basemvp.RViewHolder
import com.torbelio.kh.old.basemvp.RViewItem

class DiscussStyle_2(private val context: NeighbourhoodDetailActivity) : RViewItem<DiscussBean> {
    override fun convert(holder: RViewHolder?, entity: DiscussBean, position: Int) {
        var view = holder?.convertView
        if (view != null){
            var binding = DataBindingUtil.bind<ItemDiscessStyle2Binding>(view)
            if (binding != null){
                binding.name.text = entity.name
                binding.time.text = entity.time
                var masterCommentId = entity.masterCommentId
                var parentCommentId = entity.parentCommentId
                // Equal nonzero ids show the content as it is. For example, master 5 and parent 5
                // give plain text.
                if (masterCommentId == parentCommentId && masterCommentId!=0){
                    binding.content.text = entity.content
                } else if (masterCommentId!= 0 && masterCommentId != parentCommentId){
                    var text = ""
                    text = "回复${entity.parentUserName}：${entity.content}"
                    binding.content.text = TextViewUtil.setSpanColorStr(text, entity.parentUserName, Color.parseColor("#666666"))
                }
                Glide.with(context)
                    .load(entity.headImg)
                    .error(R.mipmap.head1)
                    .into(binding.headImg)
                binding.rootLayout.setOnClickListener {
                    context.editDiscuss(entity,it)
                }
            }
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.item_discess_style_2
    }

    override fun isItemView(entity: DiscussBean, position: Int): Boolean {
        return entity.currentType == DiscussBean.TYPE_2
    }

    override fun openClick(): Boolean {
        return false    }
}
