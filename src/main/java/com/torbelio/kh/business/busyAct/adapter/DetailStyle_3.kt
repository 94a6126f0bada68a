/*
 * Item delegate for TYPE_3 entries. It shows the activity's start and end times, place,
 * participation limit and contact, plus an optional goods card and a strip of participant avatars.
 * Tapping the contact phone opens the dialer, and tapping the participant strip calls the
 * listener's joinList. All data comes from entity.dataRes and entity.goodsBean.
 */
package com.torbelio.kh.business.busyAct.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.torbelio.kh.R
import com.torbelio.kh.business.busyAct.data.bean.DetailBean
import com.torbelio.kh.business.busyAct.data.remote.PartakesBean
import com.torbelio.kh.databinding.ItemCommunityDetailStyle3LayoutBinding
import com.torbelio.kh.old.basemvp.RViewHolder
import com.torbelio.kh.old.basemvp.RViewItem

/**
 * 活动信息、商品、参与
 */
class DetailStyle_3(private val context: Context, private val listener: ActivityiesDetailListener) : RViewItem<DetailBean> {
    override fun convert(holder: RViewHolder?, entity: DetailBean, position: Int) {
        if (holder != null && holder.convertView != null) {
            val bind = DataBindingUtil.bind<ItemCommunityDetailStyle3LayoutBinding>(holder.convertView)
            if (bind != null) {
                // dataRes is assumed non-null; the !! on the next line throws if it is missing.
                val data = entity.dataRes
                bind.startTimeValue!!.text = data!!.startTime
                bind.endTimeValue!!.text = data.endTime
                bind.addressValue!!.text = data.locale
                bind.conditionValue!!.text = data.limitCountStr
                bind.masterValue!!.text = data.contacts
                bind.telValue!!.text = data.contactsPhone
                //展示商品卡片
                if (entity.goodsBean != null) {
                    bind.goodsView!!.bindGoodsInfo(entity.goodsBean)
                    bind.goodsLayout!!.visibility = View.VISIBLE
                } else {
                    bind.goodsLayout!!.visibility = View.GONE
                }
                //负责人的电话
                bind.telValue!!.setOnClickListener(View.OnClickListener {
                    // The number is read at tap time. A null or empty phone does nothing;
                    // otherwise ACTION_DIAL opens the dialer with the number filled in but not
                    // called.
                    val phone: String? = data.contactsPhone
                    if (!TextUtils.isEmpty(phone)) {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:$phone")
                        context.startActivity(intent)
                    }
                })
                //判断参与的用户信息
                val joins: List<PartakesBean> = data.partakes
                // With no participants the whole strip is hidden.
                if (joins.size > 0) {
                    val imgs = ArrayList<ImageView>()
                    imgs.add(bind.head1!!)
                    imgs.add(bind.head2!!)
                    imgs.add(bind.head3!!)
                    imgs.add(bind.head4!!)
                    imgs.add(bind.head5!!)
                    // There are five avatar slots: the first four show photos, and the fifth
                    // appears only when there are more than four participants.
                    var index = 0
                    for (img in imgs) {
                        try {
                            // Example: with 2 participants, slots 0 and 1 load photos. Slots 2 and
                            // 3 throw IndexOutOfBoundsException and fall to the catch, which hides
                            // them. Slot 4 is INVISIBLE because the size is not above 4.
                            if (index < 4) {
                                //展示前四张图片
                                val response = joins[index]
                                Glide.with(context).load(response!!.userPhoto).error(R.mipmap.head3)
                                    .into(img)
                                img.visibility = View.VISIBLE
                            } else if (joins.size > 4) {
                                // No photo is loaded into the fifth slot; it only becomes visible
                                // as a marker that there are more than four participants.
                                img.visibility = View.VISIBLE
                            } else {
                                img.visibility = View.INVISIBLE
                            }
                        } catch (e: Exception) {
                            // INVISIBLE rather than GONE keeps the slot's space, so the visible
                            // avatars stay in place.
                            img.visibility = View.INVISIBLE
                        }
                        // Total is partakeCount, matching the cover item.
                        bind.joinTotalDes!!.text = "已有" + data.partakeCount + "人参与"
                        index++
                    }
                    bind.joinLayout!!.visibility = View.VISIBLE
                    //点击参加列表
                    bind.joinLayout!!.setOnClickListener {
                        listener.joinList()
                    }
                } else {
                    bind.joinLayout!!.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemLayout(): Int {
        return R.layout.item_community_detail_style_3_layout
    }

    override fun isItemView(entity: DetailBean, position: Int): Boolean {
        // Only TYPE_3 entries are routed here; position is not used.
        return entity.currentType == DetailBean.TYPE_3
    }

    override fun openClick(): Boolean {
        return false
    }
}
