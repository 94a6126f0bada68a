/*
 * ImgShowAdapter calls this when a placeholder cell is tapped, passing the parent detail id.
 */
package com.torbelio.kh.business.common.adapter;

public interface ImgEnterDetailListener {
    void onVisitorDetail(int id);
}
