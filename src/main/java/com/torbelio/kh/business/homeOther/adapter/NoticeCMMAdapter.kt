/*
 * Shows a growing list of notices in a RecyclerView, each row with a split release date, title,
 * description, kind and an unread red dot. Callers append pages with bindData and empty the list
 * with clearData, and row positions index straight into the adapter's own list. Tapping a row sets
 * that notice to read in the list, opens NoticeDetailWebActivity with its id, and redraws the list
 * so the dot goes away.
 */
package com.torbelio.kh.business.homeOther.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torbelio.kh.R
import com.torbelio.kh.business.homeOther.activity.NoticeDetailWebActivity
import com.torbelio.kh.business.homeOther.data.remote.NoticeResponse
import com.torbelio.kh.databinding.ItemNoticeCmmLayoutBinding

class NoticeCMMAdapter(private val context: Context) : RecyclerView.Adapter<NoticeCMMAdapter.NoticeCMMViewHolder>() {

    private val list: ArrayList<NoticeResponse> = arrayListOf()

    /**
     * Null or empty input changes nothing. Otherwise only the new range is announced: with 10 rows
     * held and 5 added, the insert starts at 15 - 5 = 10 with a count of 5.
     */
    fun bindData(newList: List<NoticeResponse>?) {
        if (newList != null && newList.isNotEmpty()) {
            list.addAll(newList)
            notifyItemRangeInserted(list.size - newList.size, newList.size)
        }
    }

    fun clearData() {
        list.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: NoticeCMMViewHolder, position: Int) {
        val bindVie = holder.bindVie
        if (bindVie != null) {
            // Only the first row shows the top spacer, and every other row hides it so recycled
            // views don't keep it.
            if (position == 0) {
                bindVie.topEmptyView.visibility = View.VISIBLE
            } else {
                bindVie.topEmptyView.visibility = View.GONE
            }
            val response = list[position]
            val releaseTime = response.releaseTime
            // A value shaped like X-Y-Z gives day text Z and the other line X.Y. With fewer than
            // three parts, both date views keep whatever the recycled view last showed.
            var arrays = releaseTime.split("-")
            if (arrays.size > 2) {
                bindVie.dateTxtDay.text = arrays[2]
                bindVie.dateTxt.text = "${arrays[0]}.${arrays[1]}"
            }
            bindVie.title1.text = response.title
            bindVie.title2.text = response.descript
            bindVie.typeTxt.text = response.kindStr
            if (response.readed == 0) {
                //未读
                bindVie.redPointCircle.visibility = View.VISIBLE
            } else {
                //已读
                bindVie.redPointCircle.visibility = View.GONE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeCMMViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_notice_cmm_layout, parent, false)
        return NoticeCMMViewHolder(itemView)
    }

    inner class NoticeCMMViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The binding is nullable, and onBindViewHolder and the click listener skip their work
         * when no binding could be made for the view.
         */
        var bindVie: ItemNoticeCmmLayoutBinding? = DataBindingUtil.bind(view)

        init {
            bindVie?.rootLayout?.setOnClickListener {
                // adapterPosition is negative when the holder has no current item, and the check
                // keeps list[position] from failing in that case.
                var position = adapterPosition
                if (position >= 0) {
                    val response = list[position]
                    response.readed = 1

                    val intent = Intent(context, NoticeDetailWebActivity::class.java)
                    intent.putExtra("id", response.id)
                    context.startActivity(intent)
                    // A full refresh rebinds the tapped row, so its readed value of 1 now hides
                    // the red dot.
                    notifyDataSetChanged()
                }
            }
        }
    }
}
