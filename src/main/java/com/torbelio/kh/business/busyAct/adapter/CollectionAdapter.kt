/*
 * RecyclerView adapter that lists participants (ActJoinResponse), showing each one's name, time
 * and avatar. setData appends a batch and notifies only the inserted range, while clearData
 * empties the list and refreshes everything. Each holder binds its row through data binding, and
 * onBindViewHolder falls back to a placeholder name and avatar when data is missing.
 */
package com.torbelio.kh.business.busyAct.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torbelio.kh.R
import com.torbelio.kh.business.busyAct.data.remote.ActJoinResponse
import com.torbelio.kh.databinding.JoinDetailsItemBinding

class CollectionAdapter(private val context: Context) : RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder?>() {
    /**
     * Backing list, created in the init block at the end of the class; it holds every row appended
     * since the last clearData.
     */
    private val list: ArrayList<ActJoinResponse>

    /**
     * 清除数据
     */
    fun clearData() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class CollectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Null if DataBindingUtil.bind cannot bind the inflated view; onBindViewHolder then leaves
         * that row unfilled.
         */
        val bind: JoinDetailsItemBinding?

        init {
            bind = DataBindingUtil.bind(view)
        }
    }

    fun setData(list: List<ActJoinResponse>) {
        // Start index is the old size, so with 10 rows and 5 new ones the notification covers
        // positions 10 to 14.
        val start = this.list.size
        this.list.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onBindViewHolder(holder: CollectionViewHolder, position: Int) {
        val response = list[position]
        val bind = holder.bind
        if (bind != null) {
            // A null or empty nickname shows the anonymous label instead.
            if (TextUtils.isEmpty(response.nickName)) {
                bind.name.setText("匿名")
            } else {
                bind.name.setText(response.nickName)
            }
            bind.time.setText(response.atTime)
            // If the photo fails to load, head3 is shown instead.
            Glide.with(context).load(response.userPhoto)
                .error(R.mipmap.head3)
                .into(bind.headImg)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CollectionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.join_details_item, parent, false)
        return CollectionViewHolder(view)
    }

    init {
        list = ArrayList()
    }
}
