/*
 * Supplies a fixed set of nine topic tags to a RecyclerView and lets the user pick one. The list
 * is filled once in the constructor. A row tap stores the chosen bean in focusBean, marks it as
 * the only focused tag and redraws every row. onBindViewHolder then styles each row by its isFocus
 * flag.
 */
package com.torbelio.kh.business.find.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.torbelio.kh.R
import com.torbelio.kh.business.find.data.bean.TagBean
import com.torbelio.kh.databinding.ItemFindTagStyle1Binding

class TagAdapter : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

    private var list = ArrayList<TagBean>()
    /**
     * Holds the last tag the user tapped, and is null until the first tap. It is public so callers
     * can read the choice.
     */
    var focusBean: TagBean? = null
    init {
        initTagData()
    }
    inner class TagViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var binding: ItemFindTagStyle1Binding? = null

        init {
            binding = DataBindingUtil.bind(view)
            binding?.rootLayout?.setOnClickListener {
                // adapterPosition can be -1 while the list is changing, so the bounds check stops
                // a tap from indexing outside list.
                if (adapterPosition >=0 && adapterPosition < list.size){
                    focusBean = list.get(adapterPosition)
                    focusItem(adapterPosition)
                }
            }
        }
    }

    private fun focusItem(position: Int) {
        var size = list.size
        for (i in 0 until size){
            // Sets every tag's flag, not only the tapped one, so at most one tag stays focused.
            // Tapping index 2 leaves only list[2] true.
            list.get(i).isFocus = i == position
        }
        // The whole list is redrawn because the row that was focused before, at a position not
        // tracked here, also changes style.
        notifyDataSetChanged()
    }

    private fun initTagData() {
        var TagBean1 = TagBean()
        var TagBean2 = TagBean()
        var TagBean3 = TagBean()
        var TagBean4 = TagBean()
        var TagBean5 = TagBean()
        var TagBean6 = TagBean()
        var TagBean7 = TagBean()
        var TagBean8 = TagBean()
        var TagBean9 = TagBean()
        TagBean1.name = "八卦杂谈"
        TagBean2.name = "表扬物业"
        TagBean3.name = "拼车拼团"
        TagBean4.name = "二手闲置"
        TagBean5.name = "房产租赁"
        TagBean6.name = "亲子话题"
        TagBean7.name = "家有爱宠"
        TagBean8.name = "失物招领"
        TagBean9.name = "大家约起来"
        list.add(TagBean1)
        list.add(TagBean2)
        list.add(TagBean3)
        list.add(TagBean4)
        list.add(TagBean5)
        list.add(TagBean6)
        list.add(TagBean7)
        list.add(TagBean8)
        list.add(TagBean9)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        var tagBean = list.get(position)
        // Each branch sets the background, text colour, icon and name, so a recycled holder shows
        // no style left over from its previous tag.
        if (tagBean.isFocus){
            holder.binding?.rootLayout?.setBackgroundResource(R.drawable.bg_orange_18)
            holder.binding?.name?.setTextColor(Color.parseColor("#FFFFFF"))
            holder.binding?.ic?.setImageResource(R.mipmap.ic_jin_style_2)
            holder.binding?.name?.text = tagBean.name
        }else{
            holder.binding?.rootLayout?.setBackgroundResource(R.drawable.bg_gray_18)
            holder.binding?.name?.setTextColor(Color.parseColor("#222222"))
            holder.binding?.ic?.setImageResource(R.mipmap.ic_jin_style_1)
            holder.binding?.name?.text = tagBean.name
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_find_tag_style_1, parent, false)
        return TagViewHolder(view)
    }
}
