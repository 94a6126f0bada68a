/*
 * Binds one comment row of a detail list (entries whose currentType is TYPE_5): avatar, display
 * name, time, text and a like counter with a tap toggle. A tap changes only the state captured for
 * the current bind and reports every tap to the listener with the comment id. The shown count and
 * icon therefore come back from the bean each time the row is bound again.
 */
package com.torbelio.kh.business.busyAct.adapter

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.torbelio.kh.App
import com.torbelio.kh.R
import com.torbelio.kh.business.busyAct.data.bean.DetailBean
import com.torbelio.kh.databinding.ItemCommunityDetailStyle5LayoutBinding
import com.torbelio.kh.old.basemvp.RViewHolder
import com.torbelio.kh.old.basemvp.RViewItem
import com.torbelio.kh.old.util.NameUtils

class DetailStyle_5(
    private val context: Context,
    private val listener: ActivityiesDetailListener
) :
    RViewItem<DetailBean> {
    override fun convert(holder: RViewHolder?, entity: DetailBean, position: Int) {
        val contentView = holder?.convertView ?: return
        val layoutBinding =
            DataBindingUtil.bind<ItemCommunityDetailStyle5LayoutBinding>(contentView)
        if (layoutBinding ==null)return
        // This is set before the commentsBean check, so the divider is updated even for entries
        // that carry no comment.
        if (entity.isHideLine){
            layoutBinding.bottomLineView.visibility = View.GONE
        }else{
            layoutBinding.bottomLineView.visibility = View.VISIBLE
        }
        val bean = entity.commentsBean
        if (bean ==null)return
        Glide
            .with(context)
            .load(bean.userPhoto)
            .error(R.mipmap.head3)
            .into(layoutBinding.headImg)
        // The current user's own comments show the name from NameUtils instead of the stored
        // userName.
        if (bean.userId == App.getInstance().dataManager.userStorage.userStoryBean.userModel.userId) {
            layoutBinding.name.text = NameUtils.getShowName(false)
        } else {
            layoutBinding.name.text = bean.userName
        }
        layoutBinding.dateTxt.text = bean.createTime
        layoutBinding.contentTxt.text = bean.comment
        // INVISIBLE rather than GONE keeps the counter's layout space when there are no likes.
        if (bean.likeCount == 0) {
            layoutBinding.niceCount.visibility = View.INVISIBLE
        } else {
            layoutBinding.niceCount.visibility = View.VISIBLE
            layoutBinding.niceCount.text = bean.likeCount.toString()
        }
        // likeTotal and doIsLiked are local to this bind and captured by the click lambda, and
        // they are not written back to bean. Example: with likeCount 3 and liked true, one tap
        // gives 2 and level 0, and a second tap gives 3 and level 1.
        var likeTotal = bean.likeCount
        val drawable =  layoutBinding.niceImg.drawable
        var doIsLiked: Boolean
        if (bean.liked) {
            //已赞
            doIsLiked = true
            drawable.level =  1
        } else {
            doIsLiked = false
            drawable.level =  0
        }
        layoutBinding.niceImg.setOnClickListener {
            if (doIsLiked){
                doIsLiked = false
                likeTotal--
                drawable.level = 0
            }else{
                doIsLiked = true
                likeTotal++
                drawable.level = 1
            }
            layoutBinding.niceCount.text = likeTotal.toString()
            if (likeTotal == 0) {
                layoutBinding.niceCount.visibility = View.INVISIBLE
            } else {
                layoutBinding.niceCount.visibility = View.VISIBLE
                layoutBinding.niceCount.text = likeTotal.toString()
            }
            // This is called on every tap, for both like and unlike, and passes only the comment
            // id.
            listener.zan(bean.commentId)
        }
    }

    override fun isItemView(entity: DetailBean, position: Int): Boolean {
        return entity.currentType == DetailBean.TYPE_5
    }

    override fun getItemLayout(): Int {
        return R.layout.item_community_detail_style_5_layout
    }

    override fun openClick(): Boolean {
        return false
    }
}
