/*
 * Adapter for a fixed set of four toggleable category tags, built in the init block. Tapping a row
 * flips that bean's isLight flag and redraws the whole list. onBindViewHolder styles each row from
 * that flag, switching the background, the text colour and the level of the image drawable.
 * isNotEmpty reads the same flags and returns the selected names joined with commas.
 */
package com.torbelio.kh.business.busyAct.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.torbelio.kh.R
import com.torbelio.kh.business.busyAct.data.bean.CommentMenuBean
import com.torbelio.kh.databinding.ItemActivitiesMenuLayoutBinding

class CommentMenuAdapter : RecyclerView.Adapter<CommentMenuAdapter.CommentMenuViewHolder?>() {
    /**
     * Filled once in init with four beans and never resized afterwards, so positions 0 to 3 stay
     * stable.
     */
    private val list: ArrayList<CommentMenuBean>

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * 返回被选中项的名称，以逗号分隔
     */
    fun isNotEmpty(): String {
        // Each selected name is followed by a comma, so selecting the first and third tags gives
        // 温馨社区,我的小确信, with a trailing comma; with nothing selected the result is an empty string.
        val stringBuffer = StringBuffer()
        for (menuBean in list) {
            if (menuBean.isLight) {
                stringBuffer.append(menuBean.name).append(",")
            }
        }
        return stringBuffer.toString()
    }

    inner class CommentMenuViewHolder(private val view: View) : RecyclerView.ViewHolder(
        view
    ) {
        /**
         * Null when the view cannot be bound; the init block and onBindViewHolder then skip all
         * work for this row.
         */
        var bind: ItemActivitiesMenuLayoutBinding? = DataBindingUtil.bind<ItemActivitiesMenuLayoutBinding>(view)

        init {
            if (bind != null && bind!!.rootLayout != null) {
                // The listener is set once per holder and reads adapterPosition at click time, so
                // it acts on whichever bean the holder is currently showing.
                bind!!.rootLayout.setOnClickListener {
                    val bean = list[adapterPosition]
                    bean.isLight = !bean.isLight
                    // A full refresh rebinds every row, so the clicked tag is redrawn in its new
                    // state.
                    notifyDataSetChanged()
                }
            }
        }
    }

    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentMenuViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_activities_menu_layout, parent, false)
        return CommentMenuViewHolder(view)
    }

    public override fun onBindViewHolder(holder: CommentMenuViewHolder, position: Int) {
        if (holder.bind != null) {
            val bean = list[position]
            if (holder.bind != null && holder.bind!!.name != null) {
                holder.bind!!.name!!.setText(bean.name)
            }
            if (holder.bind != null && holder.bind!!.img != null) {
                holder.bind!!.img!!.setImageResource(bean.sourceImg)
            }
            // Selected rows get the orange background, orange text and image level 1; unselected
            // rows get the gray background, gray text and level 0.
            if (bean.isLight) {
                if (holder.bind != null && holder.bind!!.rootLayout != null) {
                    holder.bind!!.rootLayout!!.setBackgroundResource(R.drawable.bg_orange_19)
                }
                var drawable: Drawable? = null
                if (holder.bind != null && holder.bind!!.img != null) {
                    drawable = holder.bind!!.img!!.drawable
                }
                if (drawable != null) {
                    drawable.level = 1
                }
                if (holder.bind != null && holder.bind!!.name != null) {
                    holder.bind!!.name!!.setTextColor(Color.parseColor("#FF8008"))
                }
            } else {
                if (holder.bind != null && holder.bind!!.rootLayout != null) {
                    holder.bind!!.rootLayout!!.setBackgroundResource(R.drawable.bg_gray_19)
                }
                var drawable: Drawable? = null
                if (holder.bind != null && holder.bind!!.img != null) {
                    drawable = holder.bind!!.img!!.drawable
                }
                if (drawable != null) {
                    drawable.level = 0
                }
                if (holder.bind != null && holder.bind!!.name != null) {
                    holder.bind!!.name!!.setTextColor(Color.parseColor("#999999"))
                }
            }
        }
    }

    init {
        list = ArrayList<CommentMenuBean>()

        // Builds ids 0 to 3 in order; each id picks its label and image, and its list position
        // equals its id.
        for (i in 0..3) {
            val bean = CommentMenuBean()
            bean.id = i
            // The bean is added before its name and image are set, and because the list holds the
            // same object, the later assignments still take effect.
            list.add(bean)
            if (i == 0) {
                bean.name = "温馨社区"
                bean.sourceImg = R.drawable.activities_menu_type_1_img_level
            } else if (i == 1) {
                bean.name = "健康通行"
                bean.sourceImg = R.drawable.activities_menu_type_2_img_level
            } else if (i == 2) {
                bean.name = "我的小确信"
                bean.sourceImg = R.drawable.activities_menu_type_3_img_level
            } else if (i == 3) {
                bean.name = "邻里一家亲"
                bean.sourceImg = R.drawable.activities_menu_type_4_img_level
            }
        }
    }
}
