/*
 * Turns a tap on a home banner image into navigation. The holder keeps the banner list, view model
 * and context it is created with. Its click listener maps the adapter position back to a banner
 * and then picks a destination from the banner's out-link flag. Flag 2 opens the in-app shopping
 * page, and every other flag opens BannerDetailsWebActivity with a URL that is either built or
 * taken from the banner.
 */
package com.torbelio.kh.business.shell.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.App;
import com.torbelio.kh.Constants;
import com.torbelio.kh.business.homeOther.activity.BannerDetailsWebActivity;
import com.torbelio.kh.business.other.WebH5ShoppingActivity;
import com.torbelio.kh.business.shell.data.remote.HomeBannerResponse;
import com.torbelio.kh.business.shell.viewModel.HomeViewModel;
import com.torbelio.kh.business.user.master.SwitchEnvironmentMaster;

import java.util.List;

/**
 * banner
 */
public class BannerHolder extends RecyclerView.ViewHolder {
    /**
     * The item view itself, cast from the constructor's view, so the view passed in must be an
     * ImageView or construction throws.
     */
    public ImageView imageView;
    private List<HomeBannerResponse> list;
    private HomeViewModel viewModel;
    private Context context;
    public BannerHolder(@NonNull View view, List<HomeBannerResponse> datas, HomeViewModel viewModel, Context context) {
        super(view);
        this.imageView = (ImageView) view;
        this.list = datas;
        this.viewModel = viewModel;
        this.context = context;
        //ImageView点击监听
        imageView.setOnClickListener(v -> {
                    // With a null list, every tap does nothing.
                    if(datas ==null) return;
                    // Adapter positions are one ahead of datas: adapter position 3 reads datas[2].
                    // Adapter position 0 gives -1 here and is moved to the last item, and the
                    // trailing copy gives datas.size() and is moved to the first item.
                    int position = getAdapterPosition()-1;
                    if(position==-1) position = datas.size()-1;
                    else if(position==datas.size()) position = 0;
                    // Guards an empty list: with no banners, the remap above turns -1 into
                    // size()-1, which is still -1.
                    if(datas.size()>0 && position < datas.size()){
                        HomeBannerResponse homeBannerResponse = datas.get(position);
                        int newsId = homeBannerResponse.getId();
                        String url;
                        int isHref = homeBannerResponse.getHasOutHref();
                        if(isHref == 2){
                            // Splits only at the first "com" and keeps everything after it. For
                            // example, "abccomx/y" gives ["abc", "x/y"] and "x/y" is passed on. A
                            // string with no "com" gives a one-entry array, and an empty path is
                            // passed instead.
                            String[] href = homeBannerResponse.getOutHref().split("com", 2);
                            if(href.length == 1){
                                WebH5ShoppingActivity.startMe(context,"");
                            }else if(href.length > 1){
                                WebH5ShoppingActivity.startMe(context,href[1]);
                            }

                        }else{
                            // Flag 0 builds a news page URL from the current H5 base path and the
                            // banner id. Flag 1 first tells the view model an out-link was read
                            // and then uses the out-link as given. Any other flag sends an empty
                            // URL.
                            switch (homeBannerResponse.getHasOutHref()) {
                                case 0:
                                    url = SwitchEnvironmentMaster.getCurrentH5Path() + "news" + "?id=" + newsId;
                                    break;
                                case 1:
                                    viewModel.doReadOutLink();
                                    url = homeBannerResponse.getOutHref();
                                    break;
                                default:
                                    url = "";
                                    break;
                            }
                            Intent intent = new Intent(context, BannerDetailsWebActivity.class);
                            intent.putExtra("title", "详情");
                            intent.putExtra("url", url);
                            context.startActivity(intent);
                        }



                    }
                }
        );
    }

    /**
     * Reads the stored ENVIRONMENT int from the machine preferences, giving 0 when it is absent,
     * and logs it under the ApiModule tag.
     */
    private int getSpEnvironment(){
        int environment = App.getInstance().getSharedPreferences(Constants.PREF_NAME_MACHINE, Context.MODE_PRIVATE).getInt("ENVIRONMENT", 0);
        Log.e("ApiModule", "getSpEnvironment: "+environment);
        return environment;

    }
}
