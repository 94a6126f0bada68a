/*
 * Shows a list of feedback notes, one row per note, with the author name, the creation date, a
 * category label chosen from the note's type placed in front of the content, and an optional
 * three-column grid of photos. The list stays null until setData supplies one and redraws every
 * row. Until then getItemCount reports zero, so no row is bound before data exists.
 */
package com.torbelio.kh.business.account.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torbelio.kh.R
import com.torbelio.kh.building.utils.TextViewUtil
import com.torbelio.kh.business.account.model.CallBackNoteResponse
import com.torbelio.kh.business.common.adapter.ImgShowAdapter
import com.torbelio.kh.databinding.ItemCallBackSuggestionLayoutBinding

class CallBackNoteAdapter(private val context: Context) : RecyclerView.Adapter<CallBackNoteAdapter.NoteViewHolder>() {
    private var list: ArrayList<CallBackNoteResponse>? = null

    class NoteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {
        lateinit var bind: ItemCallBackSuggestionLayoutBinding

        init {
            // bind is only assigned when the inflated view carries a data-binding layout, and
            // onBindViewHolder relies on it being set.
            val binding = DataBindingUtil.bind<ItemCallBackSuggestionLayoutBinding>(
                itemView)
            if (binding != null) {
                bind = binding
            }
        }
    }

    /**
     * Each call creates a new grid layout manager and image adapter, so a row's photos are rebuilt
     * every time the row is bound.
     */
    private fun bindListPhoto(photo_rv: RecyclerView, photos: List<String>?) {
        photo_rv.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        val bean = ImgShowAdapter.PictureShowBean()
        bean.list = photos
        bean.type = 2
        val photoAdapter = ImgShowAdapter(bean, context)
        photo_rv.adapter = photoAdapter
    }

    override fun getItemCount(): Int {
        // Returns 0 while list is null, which keeps the list!! in onBindViewHolder from being
        // reached before setData.
        return if (list != null) list!!.size else 0
    }

    /**
     * Keeps the caller's list by reference; later changes to it show only after another notify
     * call.
     */
    fun setData(list: ArrayList<CallBackNoteResponse>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val response = list!![position]
        holder.bind!!.name.text = response.userName
        holder.bind!!.time.text = response.createDate
        var res = ""
        // Types 1 and 2 each get their own label, and every other value, including unknown ones,
        // gets the catch-all "other" label.
        when (response.type) {
            1 -> res = "吐槽现有功能·"
            2 -> res = "需要新功能·"
            else -> res = "其他·"
        }
        val strContent = res + response.content
        // The full text, the label and the color #FF8008 go to TextViewUtil, and the row shows the
        // styled text it returns rather than the plain string.
        val newStrContent = TextViewUtil.setSpanColorStr2(strContent, res, Color.parseColor("#FF8008"), true)
        holder.bind!!.content.text = newStrContent
        //设置图片
        if (response.fileList != null && response.fileList.size > 0) {
            bindListPhoto(holder.bind!!.photoRv, response.fileList)
        } else {
            // Rows are recycled, so without clearing the adapter a note with no photos would keep
            // showing the previous note's images.
            holder.bind!!.photoRv.adapter = null
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_call_back_suggestion_layout, parent, false)
        return NoteViewHolder(view)
    }

}
