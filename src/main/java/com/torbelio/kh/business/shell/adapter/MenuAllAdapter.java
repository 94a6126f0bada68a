/*
 * Shows every menu entry as a row with an image and a title, and turns a tap into a menu jump. The
 * list is set once at construction and read by position in both binding and clicks. Taps need a
 * user from setUserStoryBean and otherwise do nothing.
 */
package com.torbelio.kh.business.shell.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.shell.data.remote.HomeMenuResponse;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.business.user.master.MenuMaster;

import java.util.List;

/**
 * 菜单列表
 */
public class MenuAllAdapter extends RecyclerView.Adapter<MenuAllAdapter.MenuViewHolder> {
    private Context context;
    private List<HomeMenuResponse> list;
    private UserStoryBean userStoryBean;

    public MenuAllAdapter(Context context, List<HomeMenuResponse> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, which keeps onBindViewHolder from reading it.
        return list != null ? list.size() : 0;
    }

    public void setUserStoryBean(UserStoryBean userStoryBean) {
        this.userStoryBean = userStoryBean;
    }

    @Override
    public void onBindViewHolder(@NonNull MenuViewHolder holder, int position) {
        HomeMenuResponse homeMenuResponse = list.get(position);
        holder.title.setText(homeMenuResponse.getMenuName());
        // If the image fails to load, the view shows the gray color resource.
        Glide.with(context).load(homeMenuResponse.getMenuPictureUrl())
                .error(R.color.text_gray_c6f)
                .into(holder.img);

    }

    @NonNull
    @Override
    public MenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_all_layout, parent, false);
        return new MenuViewHolder(view);
    }

    class MenuViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.root_layout)
        LinearLayout root_layout;


        public MenuViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            root_layout.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // NO_POSITION comes back when the row is no longer tied to an adapter position,
                // for example while it is being removed. The tap is dropped instead of indexing
                // the list with -1.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                String code = list.get(position).getMenuCode();
                // Without a user the tap is ignored; otherwise the code and the user's verified
                // value go to a new MenuMaster.
                if (userStoryBean != null) {
                    int verified = userStoryBean.getCommunityModel().getVerified();
                    MenuMaster menuMaster = new MenuMaster(context);
                    menuMaster.skipMenuView(code, verified);
                }

            });
        }
    }
}
