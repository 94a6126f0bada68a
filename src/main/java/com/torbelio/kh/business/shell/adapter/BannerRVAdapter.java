/*
 * Shows home-page banner images in a RecyclerView and opens a detail web page when one is tapped.
 * setList swaps in the data and redraws, onCreateViewHolder and onBindViewHolder inflate an item
 * and load its image with Glide, and the holder's click listener reads the same list to build the
 * target URL. Internal banners point at a news page under the current H5 path, and external ones
 * use their own link after notifying the view model. clearAll empties the list in place.
 */
package com.torbelio.kh.business.shell.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.App;
import com.torbelio.kh.Constants;
import com.torbelio.kh.R;
import com.torbelio.kh.business.homeOther.activity.BannerDetailsWebActivity;
import com.torbelio.kh.business.shell.data.remote.HomeBannerResponse;
import com.torbelio.kh.business.shell.viewModel.HomeViewModel;
import com.torbelio.kh.business.user.master.SwitchEnvironmentMaster;

import java.util.List;

class BannerRVAdapter extends RecyclerView.Adapter<BannerRVAdapter.BannerViewHolder>{
    /**
     * Kept by reference, not copied, so clearAll empties the caller's list too; null until setList
     * runs, which getItemCount treats as zero items.
     */
    private List<HomeBannerResponse> list;
    private Context context;
    private HomeViewModel viewModel;
    public BannerRVAdapter(Context context,HomeViewModel viewModel){
        this.context = context;
        this.viewModel = viewModel;
    }
    public void setList(List<HomeBannerResponse> list) {
        this.list = list;
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {
        // Needs setList to have run first, which holds because getItemCount reports 0 while list
        // is null.
        String imageurl = list.get(position).getBanner();
        // The load targets the recycled view, so it replaces the image left by the banner that
        // view showed before.
        Glide.with(context).load(imageurl).error(R.mipmap.defaultpic).into(holder.imageView); //异常显示/加载
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_top_banner_layout,parent,false);
        return new BannerViewHolder(view);
    }
    @Override
    public int getItemCount() {
        int size = 0;
        if (list!=null){
            size = list.size();
        }
        return size;
    }

    class BannerViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_view)
        RoundedImageView imageView;
        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imageView.setOnClickListener(v -> {
                // getAdapterPosition returns NO_POSITION (-1) while an item is pending removal or
                // layout, and it can be out of range after clearAll; both cases are skipped so
                // list.get cannot throw.
                if (list != null && list.size()>0&&getAdapterPosition()<list.size()&&getAdapterPosition()!=RecyclerView.NO_POSITION){
                    HomeBannerResponse response = list.get(getAdapterPosition());
                    int id = response.getId();
                    String url;
                    // hasOutHref 0 means an in-app news page, so id 42 yields currentH5Path +
                    // "news?id=42"; any other value records the outside read through the view
                    // model and opens the banner's outHref.
                    if (response.getHasOutHref()==0){
                        String currentH5Path = SwitchEnvironmentMaster.getCurrentH5Path();
                        url = currentH5Path + "news?id="+id;
                    }else {
                        viewModel.doReadOutLink();
                        url = response.getOutHref();
                    }
                    //跳转WebViewAct
                    Intent intent = new Intent(context, BannerDetailsWebActivity.class);
                    // The web activity receives a fixed title and the URL chosen above as extras.
                    intent.putExtra("title","详情");
                    intent.putExtra("url",url);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * 清空数据
     */
    public void clearAll(){
        // Does nothing before setList; otherwise it empties the shared list and redraws with no
        // items.
        if (list!=null){
            list.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Reads the stored ENVIRONMENT int from the machine preference file, defaulting to 0 when
     * unset, and logs it under the ApiModule tag.
     */
    private int getSpEnvironment(){
        SharedPreferences sharedPreferences = App.getInstance().getSharedPreferences(Constants.PREF_NAME_MACHINE,
                Context.MODE_PRIVATE);
        int toEnvironment = sharedPreferences.getInt("ENVIRONMENT",
                0);
        Log.e("ApiModule",  "getSpEnvironment: "+toEnvironment);
        return toEnvironment;
    }
}
