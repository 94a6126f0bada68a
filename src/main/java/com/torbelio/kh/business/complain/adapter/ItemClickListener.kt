/*
 * Lets a row adapter report a tapped item or an item's id.
 */
package com.torbelio.kh.business.complain.adapter

interface ItemClickListener<T> {
    fun itemOnClick(t: T)
    fun discussTxt(id: Long)
}
