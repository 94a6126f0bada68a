/*
 * Lists the goods in an order's details, one row per PdBean. Each item goes, together with the
 * activity, to ViewHodlerGoodsDetails.bindItemData, which fills the row's views. The adapter only
 * inflates rows and supplies data, and the row count tracks the list size.
 */
package com.torbelio.kh.old.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.bean.ZxhdDdDetailsBean;
import com.torbelio.kh.old.ui.activity.MyddDetailsActivity;
import com.torbelio.kh.old.viewholder.ViewHodlerGoodsDetails;

import java.util.List;

/*
 * 我的订单
 * */
public class GoodsDetailsRecycleAdapter extends RecyclerView.Adapter<ViewHodlerGoodsDetails> {
    private MyddDetailsActivity activity;//订单详情
    private List<ZxhdDdDetailsBean.PdBean> mList;


    public GoodsDetailsRecycleAdapter(MyddDetailsActivity activity, List<ZxhdDdDetailsBean.PdBean> list) {
        this.activity = activity;
        this.mList = list;

    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodlerGoodsDetails holder, int position) {
        // All rendering is handed to the holder, which also gets the activity along with the item.
        holder.bindItemData(activity, mList.get(position));
    }


    @NonNull
    @Override
    public ViewHodlerGoodsDetails onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHodlerGoodsDetails(LayoutInflater.from(activity).inflate(R.layout.layou, parent, false));
    }


}
