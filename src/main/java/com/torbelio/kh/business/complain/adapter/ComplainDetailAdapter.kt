/*
 * Shows a complaint's replies as a vertical timeline of rows. setData replaces the whole list and
 * redraws every row. For each row, onBindViewHolder uses the reply's status to set the name label,
 * the evaluation badge and the description, and uses its flags to set the connector lines and the
 * dark or grey colouring. Photos go into a nested three-column grid backed by a new ImgShowAdapter
 * on each bind.
 */
package com.torbelio.kh.business.complain.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torbelio.kh.R
import com.torbelio.kh.business.common.adapter.ImgShowAdapter
import com.torbelio.kh.business.complain.data.rote.ReplyBean
import com.torbelio.kh.databinding.ItemComplainDetailLayoutBinding

open class ComplainDetailAdapter(private val context: Context) :
    RecyclerView.Adapter<ComplainDetailAdapter.BodyViewHolder>() {
    /**
     * The adapter owns this list; setData copies the caller's entries into it, so later changes to
     * the caller's list are not seen until setData is called again.
     */
    private val list = ArrayList<ReplyBean>()

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(data: List<ReplyBean>) {
        list.clear()
        list.addAll(data)
        // Every row is rebound; there is no per-item diffing.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BodyViewHolder, position: Int) {
        val bean: ReplyBean = list.get(position)

        // Holders are recycled, so the badge is hidden first and only status 3 shows it again.
        holder.rootView.checkGroup.visibility = View.GONE
        when (bean.status) {
            // Status 0 appends the accepted-order label to the name and never shows the evaluation
            // badge.
            0 -> holder.rootView.nikeName.text = bean.userName + " (已接单)"
            else -> {
                holder.rootView.nikeName.text = bean.userName
                if (bean.status == 3) {
                    holder.rootView.checkGroup.visibility = View.VISIBLE
                    if (bean.evaluationStatus == 1) {
                        // The drawable's level picks the icon state: evaluationStatus 1 gives
                        // level 1, and any other value, including 0 or 2, gives level 0.
                        holder.rootView.checkImg.drawable.level = 1
                        holder.rootView.checkStatus.text = "满意"
                    } else {
                        holder.rootView.checkImg.drawable.level = 0
                        holder.rootView.checkStatus.text = "不满意"
                    }
                } else {
                    holder.rootView.checkGroup.visibility = View.GONE
                }
            }
        }
        Glide.with(context).load(bean.userPhoto).error(R.mipmap.head1).into(
            holder.rootView.headImg
        )
        holder.rootView.timeTxt.setText(bean.releaseTime)
        //判断文案
        if (bean.status > 0 && bean.descript != null) {
            if (bean.status == 8) {
                holder.rootView.contentDesGroup.visibility = View.GONE
            } else {
                holder.rootView.contentDes.text = bean.descript
                holder.rootView.contentDesGroup.visibility = View.VISIBLE
            }
        } else {
            holder.rootView.contentDesGroup.visibility = View.GONE
        }
        //判断图片
        if (bean.photos != null && bean.photos!!.size > 0) {
            bindListPhoto(holder.rootView.photoRv, bean.photos!!)
            holder.rootView.photoRvGroup.visibility = View.VISIBLE
        } else {
            holder.rootView.photoRvGroup.visibility = View.GONE
        }
        //判断时间线显示
        if (bean.topLineShow) {
            holder.rootView.topLine.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the line's space, so the timeline stays aligned at the first and
            // last rows.
            holder.rootView.topLine.visibility = View.INVISIBLE
        }
        if (bean.bottomLineShow) {
            holder.rootView.bottomLine.visibility = View.VISIBLE
        } else {
            holder.rootView.bottomLine.visibility = View.INVISIBLE
        }

        //判断显示颜色
        if (bean.isLight) {
            holder.rootView.nikeName.setTextColor(Color.parseColor("#222222"))
            holder.rootView.contentDes.setTextColor(Color.parseColor("#222222"))
            holder.rootView.timeTxt.setTextColor(Color.parseColor("#222222"))
            holder.rootView.photoRv.alpha = 1f
        } else {
            holder.rootView.nikeName.setTextColor(Color.parseColor("#999999"))
            holder.rootView.contentDes.setTextColor(Color.parseColor("#999999"))
            holder.rootView.timeTxt.setTextColor(Color.parseColor("#999999"))
            holder.rootView.photoRv.alpha = 0.5f
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_complain_detail_layout, parent, false)
        return BodyViewHolder(view)
    }

    private fun bindListPhoto(photo_rv: RecyclerView, photos: List<String>) {
        // The layout manager and adapter are replaced on each bind rather than reused.
        photo_rv.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        val bean = ImgShowAdapter.PictureShowBean()
        bean.setList(photos)
        bean.setType(2)
        val adapter = ImgShowAdapter(bean, context, 8)
        photo_rv.adapter = adapter
    }

    inner class BodyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var rootView: ItemComplainDetailLayoutBinding

        init {
            // The view was inflated without being attached, so rootView is the item view itself;
            // the !! throws if the layout has no data binding.
            val bind: ViewDataBinding = DataBindingUtil.bind(view.rootView)!!
            rootView = bind as ItemComplainDetailLayoutBinding
        }
    }
}
