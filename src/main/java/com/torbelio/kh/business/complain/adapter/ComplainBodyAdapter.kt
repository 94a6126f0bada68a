/*
 * Shows a growing list of RoteResponse records in a RecyclerView, one item_complain_body_layout
 * row per record, bound through data binding. Rows are added with addList and removed with
 * clearList; both change the private list and notify the adapter so positions stay in step. Each
 * bind loads the avatar with Glide, puts the complaint type in front of the description, and hands
 * any photos to ImgShowAdapter with this adapter as the detail listener. Taps on a row and on its
 * status icon go to the caller's ItemClickListener, and photo taps open ComplainDetailActivity.
 */
package com.torbelio.kh.business.complain.adapter

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torbelio.kh.R
import com.torbelio.kh.building.utils.TextViewUtil
import com.torbelio.kh.business.common.adapter.ImgEnterDetailListener
import com.torbelio.kh.business.common.adapter.ImgShowAdapter
import com.torbelio.kh.business.complain.data.rote.RoteResponse
import com.torbelio.kh.business.complain.ui.ComplainDetailActivity
import com.torbelio.kh.databinding.ItemComplainBodyLayoutBinding
import com.torbelio.kh.old.util.NameUtils

class ComplainBodyAdapter(
    private val context: Context,
    private val type: Int,
    private val itemListener: ItemClickListener<RoteResponse>
) : RecyclerView.Adapter<ComplainBodyAdapter.BodyViewHolder>(), ImgEnterDetailListener {
    private val list: ArrayList<RoteResponse> = ArrayList<RoteResponse>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyViewHolder {
        val view: View = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_complain_body_layout, parent, false)
        return BodyViewHolder(view)
    }

    override fun onBindViewHolder(holder: BodyViewHolder, position: Int) {
        val response: RoteResponse = list[position]
        // The status group is shown only for visitStatus 4, and the else branch resets it because
        // a recycled holder would otherwise keep the previous row's visibility.
        if (response.visitStatus == 4) {
            holder.bindView.statusGroup.setVisibility(View.VISIBLE)
        } else {
            holder.bindView.statusGroup.setVisibility(View.GONE)
        }
        Glide.with(context).load(response.userPhoto)
            .error(R.mipmap.head3)
            .into(holder.bindView.headImg)
        holder.bindView.nikeName.setText(NameUtils.getShowName(true))
        holder.bindView.timeTxt.setText(response.releaseTime)
        // For example, type "A" and descript "B" give the text "A·B" with the prefix "A·" passed
        // alongside it to setSpanColorStr.
        val des: String = response.complaintType + "·"
        val str: SpannableString = TextViewUtil.setSpanColorStr(
            des + response.descript,
            des,
            Color.parseColor("#FF8008")
        )
        holder.bindView.contentDes.setText(str)
        val photos: List<String>? = response.photos
        // A null list and an empty list both hide the grid, and setting GONE here also clears a
        // grid left visible by a recycled holder.
        if (photos != null && photos.size > 0) {
            holder.bindView.photoRv.setVisibility(View.VISIBLE)
            bindListPhoto(holder.bindView.photoRv, photos, response.id)
        } else {
            holder.bindView.photoRv.setVisibility(View.GONE)
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    private fun bindListPhoto(photoRv: RecyclerView, photos: List<String>, id: Long) {
        // The record id is passed as an Int, and onVisitorDetail widens an id back to Long for the
        // "id" intent extra.
        ImgShowAdapter.show(context, photoRv, 1, 2, 8, 3, photos, this, id.toInt())
    }

    override fun onVisitorDetail(id: Int) {
        //进行详情
        val intent: Intent = Intent(context, ComplainDetailActivity::class.java)
        intent.putExtra("id", id.toLong())
        context.startActivity(intent)
    }


    fun addList(list: List<RoteResponse>) {
        if (list.isEmpty()) {
            return
        }
        // New rows go after the old end, so with 10 rows and 5 new ones
        // notifyItemRangeInserted(10, 5) announces positions 10 to 14; an empty batch returned
        // above so no zero-length range is sent.
        val start = this.list.size
        this.list.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun clearList() {
        list.clear()
        notifyDataSetChanged()
    }

    inner class BodyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var bindView: ItemComplainBodyLayoutBinding

        init {
            bindView = DataBindingUtil.bind(view)!!
            bindView.rootLayout.setOnClickListener(View.OnClickListener {
                // adapterPosition is negative while the holder's row is being removed or not yet
                // laid out, and skipping then keeps the list from being indexed with -1.
                if (adapterPosition >= 0) {
                    itemListener.itemOnClick(list[adapterPosition])
                }
            })
            bindView.statusImg.setOnClickListener(View.OnClickListener {
                if (adapterPosition < 0) {
                    return@OnClickListener
                }
                val response: RoteResponse = list[adapterPosition]
                // The status icon reports only the record id through discussTxt, while a row tap
                // passes the whole record.
                itemListener.discussTxt(response.id)
            })
        }
    }
}
