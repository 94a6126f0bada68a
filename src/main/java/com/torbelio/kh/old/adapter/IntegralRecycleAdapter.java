/*
 * Feeds a list of PointRuleResponse items to a RecyclerView. Each row is inflated from
 * layoutitemintegral and filled by ViewHodlerIntegral.
 */
package com.torbelio.kh.old.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.mine.data.remote.PointRuleResponse;
import com.torbelio.kh.old.viewholder.ViewHodlerIntegral;

import java.util.List;

public class IntegralRecycleAdapter extends RecyclerView.Adapter<ViewHodlerIntegral> {

    private Activity activity;
    private List<PointRuleResponse> mList;


    public  IntegralRecycleAdapter(Activity activity,List<PointRuleResponse> mList){
        this.activity=activity;
        this.mList=mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public ViewHodlerIntegral onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent but attachToRoot false, so the row gets the parent's layout
        // params without being added twice.
        ViewHodlerIntegral mViewHodlerIntegral=new ViewHodlerIntegral(LayoutInflater.from(activity).inflate(R.layout.layoutitemintegral,viewGroup,false));
        return mViewHodlerIntegral;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodlerIntegral viewHodlerIntegral, int i) {
        // Row contents come entirely from bindItemData; the list is held by reference, so caller
        // changes need a notify call.
        viewHodlerIntegral.bindItemData(mList.get(i));
    }
}
