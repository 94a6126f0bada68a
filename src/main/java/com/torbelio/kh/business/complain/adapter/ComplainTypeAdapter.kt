/*
 * Swaps the parent's six default entries for eight complaint categories numbered 1 to 8.
 */
package com.torbelio.kh.business.complain.adapter

import com.torbelio.kh.business.OkAndSuggestion.adapger.OkSuggestionTypeAdapter
import com.torbelio.kh.business.OkAndSuggestion.data.bean.TypeEntity

/**
 * 投诉类型单选网格：与表扬建议的类型网格相同，只是类型换成投诉的分类。
 */
class ComplainTypeAdapter : OkSuggestionTypeAdapter() {
    init {
        val names = arrayOf("安全管理类", "环境管理类", "工程管理类", "服务人员类", "邻里纠纷类", "地产相关类", "综合管理类", "其他类")
        // Assigns the field directly rather than through setList, so no change notification fires.
        // It runs inside the constructor, before any row is bound.
        list = names.mapIndexed { i, name -> TypeEntity(false, name, i + 1) }.toMutableList()
    }
}
