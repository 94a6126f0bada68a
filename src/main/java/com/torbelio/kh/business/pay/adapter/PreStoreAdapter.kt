/*
 * Shows a list of prepaid cost items in a RecyclerView, one row per item, with the cost name in
 * the medium font and the amount after a yuan sign. The caller passes the list to bindData, which
 * only swaps the reference and does not notify the adapter, so the caller must trigger the refresh
 * itself. A null list gives zero rows. The last row hides its bottom divider so the list ends
 * without a trailing line.
 */
package com.torbelio.kh.business.pay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.torbelio.kh.R
import com.torbelio.kh.building.utils.FontUtil
import com.torbelio.kh.business.pay.data.bean.PreStoreItemBean

class PreStoreAdapter : RecyclerView.Adapter<PreStoreAdapter.PreStoreViewHolder>() {
    
    /**
     * Stays null until bindData runs, and getItemCount reports 0 while it is null.
     */
    private var list:ArrayList<PreStoreItemBean>?=null
    
    fun bindData(data:ArrayList<PreStoreItemBean>?){
        list = data
    }
    
    override fun getItemCount(): Int {
        return list?.size?:0
    }

    override fun onBindViewHolder(holder: PreStoreViewHolder, position: Int) {
        list?.let{
            val item = it[position]
            
            holder.name_txt.text = item.costNames
            holder.name_txt.typeface = FontUtil.getMedium()
            holder.value_txt.text = "¥${item.precAmount}"

            // Compares against the current list size, so with three items only position 2 hides
            // the divider. Rows are recycled, so the else branch must restore visibility on a view
            // that earlier served as the last row.
            if(position == it.size - 1){
                holder.bottom_line_view.visibility = View.GONE
            }else{
                holder.bottom_line_view.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreStoreViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pre_store_account_info,parent,false)
        return PreStoreViewHolder(view)
    }


    inner class PreStoreViewHolder(root:View):RecyclerView.ViewHolder(root){
        var name_txt: TextView = root.findViewById<TextView>(R.id.name_txt)
        var value_txt: TextView = root.findViewById<TextView>(R.id.value_txt)
        var bottom_line_view: View = root.findViewById<View>(R.id.bottom_line_view)
    }
    
    
    
}
