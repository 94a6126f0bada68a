/*
 * Sets each ReplyBean's timeline flags from its position, then passes the list to the parent
 * adapter's setData.
 */
package com.torbelio.kh.business.complain.adapter

import android.content.Context
import com.torbelio.kh.business.complain.data.rote.ReplyBean

/**
 * 投诉处理流程（时间线）：最新的一条高亮，首条不画上方连线，末条不画下方连线。
 */
class ComlaintDetailFlowAdapter(context: Context, data: ArrayList<ReplyBean>) : ComplainDetailAdapter(context) {
    init {
        updateData(data)
    }

    fun updateData(data: List<ReplyBean>) {
        for ((i, bean) in data.withIndex()) {
            // With three items, the first gets only a bottom line, the middle one gets both lines
            // and the last gets only a top line. A single item gets neither.
            bean.topLineShow = i > 0
            bean.bottomLineShow = i < data.size - 1
            bean.isLight = i == 0
        }
        setData(data)
    }
}
