/*
 * Callbacks from activity detail items: liking a comment by id, and opening the participant or
 * comment lists.
 */
package com.torbelio.kh.business.busyAct.adapter

interface ActivityiesDetailListener {

    /**
     * 点赞
     */
    fun zan(commentId:Int)

    /**
     * 查看参与列表
     */
    fun joinList()

    /**
     * 查看评论列表
     */
    fun commentList()
}
