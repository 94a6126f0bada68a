/*
 * Holds the service report rows for a RecyclerView and binds each one to item_service_report,
 * showing the title, subtitle, first content entry, time, and a red dot for unread reports. The
 * list is exposed as data so the activity can read a clicked row's id. It changes only through
 * setData, addData, clear and updateRead, and each of these sends the matching change
 * notification. Clicks are passed on by position to the one registered OnItemClickListener.
 */
package com.torbelio.kh.business.serviceReport.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torbelio.kh.R
import com.torbelio.kh.business.serviceReport.bean.ServiceReportListBean

class ServiceReportListAdapter(private var context: Context?) :
    RecyclerView.Adapter<ServiceReportListAdapter.MyViewHolder>() {
    /**
     * Backing list for every row; the positions handed to the click listener index into it.
     */
    val data: MutableList<ServiceReportListBean> = ArrayList()
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<ServiceReportListBean>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    fun addData(data: List<ServiceReportListBean>) {
        val before = this.data.size
        this.data.addAll(data)
        // Only the new range is notified: with 10 rows and 5 added, positions 10 to 14 are
        // inserted and rows already bound stay untouched.
        notifyItemRangeInserted(before, data.size)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clear() {
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * Scans the whole list and marks every row with a matching id as read, refreshing each such
     * position so its red dot is hidden; an unknown id changes nothing.
     */
    fun updateRead(id: Long) {
        // The index is counted by hand because forEach does not supply one.
        var position = 0
        data.forEach {
            if (it.id == id) {
                it.readFlag = true
                notifyItemChanged(position)
            }
            position++
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_service_report, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Binding is left to the holder, which reads the row from data at this position.
        holder.setData(position)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var rlParent: RelativeLayout? = itemView.findViewById(R.id.rl_parent)
        private var tvTitle: TextView? = itemView.findViewById(R.id.tv_title)
        private var tvSubTitle: TextView? = itemView.findViewById(R.id.tv_sub_title)
        private var tvContent: TextView? = itemView.findViewById(R.id.tv_content)
        private var ivRedDot: ImageView? = itemView.findViewById(R.id.iv_red_dot)
        private var tvTime: TextView? = itemView.findViewById(R.id.tv_time)
        fun setData(position: Int) {
            val storeBillListBean = data[position]
            tvTitle?.text = storeBillListBean.briefTitle
            tvSubTitle?.text = storeBillListBean.briefSubtitle
            // Only the first content entry is shown; a null or empty list leaves the text blank.
            tvContent?.text = storeBillListBean.serviceBriefContentList?.getOrNull(0)?.content
            tvTime?.text = storeBillListBean.updateTime
            // The red dot shows only while the report is unread.
            ivRedDot?.visibility = if (storeBillListBean.readFlag) View.GONE else View.VISIBLE
            // The listener receives the position captured when the row was bound, not the row
            // itself.
            rlParent?.setOnClickListener { onItemClickListener?.onItemClick(position) }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
