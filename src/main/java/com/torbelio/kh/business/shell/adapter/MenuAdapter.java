/*
 * Lays out the home menu grid from one list of menu entries. Row 0 shows the first three entries
 * side by side, each later row shows a single entry offset by two, and the last row opens
 * MenuActivity. getItemCount, getItemViewType, onBindViewHolder and both click listeners share
 * that index mapping and read the list as it is at the moment they run. Taps on entries go through
 * onItemClick, which does nothing until setUserStoryBean has supplied a user. The full list from
 * setAllList is used only when opening MenuActivity.
 */
package com.torbelio.kh.business.shell.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.shell.activity.MenuActivity;
import com.torbelio.kh.business.shell.data.remote.HomeMenuResponse;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.business.user.master.MenuMaster;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<HomeMenuResponse> list;
    private List<HomeMenuResponse> allList;
    private UserStoryBean userStoryBean;
    /**
     * View type ids for the three-entry first row and the single-entry later rows;
     * onCreateViewHolder picks the layout by comparing against them.
     */
    private static final int TYPE_1 = 0x00010001;//第一行类型
    private static final int TYPE_2 = 0x00010002;//第二行开始类型

    public MenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        if(position>0){//第二行开始
            return TYPE_2;
        }
        return TYPE_1;
    }

    @Override
    public int getItemCount() {
        // Gives one row fewer than there are entries. Row 0 takes three entries and rows 1..n-2
        // take entries 3..n, so the final row has no entry. With 6 entries this gives 5 rows: row
        // 0 shows entries 0-2, rows 1-3 show entries 3-5, and row 4 would need entry 6, which is
        // past the end. A null or empty list gives no rows, so binding never reads a null list.
        return list!=null && list.size()>0?list.size()-1:0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if(viewType == TYPE_1){
            holder = new MenuViewHolderType_1(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_home_type_1_layout,parent,false));
        }else{
            holder = new MenuViewHolderType_2(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu_home_type_2_layout,parent,false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(position==0){//显示第一行
            // With three entries or fewer, the first row is left unbound.
            if(list.size()>2){
                if(holder instanceof MenuViewHolderType_1){
                    MenuViewHolderType_1 type_1 = (MenuViewHolderType_1) holder;
                    HomeMenuResponse homeMenuResponse_0 = list.get(0);
                    HomeMenuResponse homeMenuResponse_1 = list.get(1);
                    HomeMenuResponse homeMenuResponse_2 = list.get(2);
                    //图片
                    Glide.with(context).load(homeMenuResponse_0.getMenuPictureUrl()).into(type_1.left_img);
                    Glide.with(context).load(homeMenuResponse_1.getMenuPictureUrl()).into(type_1.mid_img);
                    Glide.with(context).load(homeMenuResponse_2.getMenuPictureUrl()).into(type_1.right_img);
                    //文本
                    type_1.left_name.setText(homeMenuResponse_0.getMenuName());
                    type_1.mid_name.setText(homeMenuResponse_1.getMenuName());
                    type_1.right_name.setText(homeMenuResponse_2.getMenuName());
                }
            }
        }
        // Later positions bind their item p + 2, and only when the list holds more than three
        // items.
        if(position>0 && list.size()>3){//显示第二行

            // The last row fails this test and is left unbound; a tap on it opens MenuActivity
            // instead.
            if(position+2 < list.size()){
                if(holder instanceof MenuViewHolderType_2){
                    HomeMenuResponse homeMenuResponse = list.get(position+2);
                    MenuViewHolderType_2 type_2 = (MenuViewHolderType_2) holder;
                    //文本设置
                    String name = homeMenuResponse.getMenuName();
                    if(!TextUtils.isEmpty(name)){
                        type_2.menu_name.setText(name);
                    }
                    // If the image fails to load, the view shows the gray color resource instead.
                    Glide.with(context).load(homeMenuResponse.getMenuPictureUrl())
                            .error(R.color.text_gray_c6f)
                            .into(type_2.menu_img);
                }
            }



        }
    }


    public void setList(List<HomeMenuResponse> list) {
        // Keeps the caller's list object itself, so a later clearAll empties that same object.
        this.list = list;
        notifyDataSetChanged();
    }

    public void setAllList(List<HomeMenuResponse> allList) {
        this.allList = allList;
    }

    /**
     * Holder for the first row; each of its three slots sends the menu code of a fixed entry, 0, 1
     * or 2, to onItemClick.
     */
    class MenuViewHolderType_1 extends RecyclerView.ViewHolder{
        @BindView(R.id.left_layout)
        RelativeLayout left_layout;
        @BindView(R.id.left_img)
        CircleImageView left_img;
        @BindView(R.id.left_name)
        TextView left_name;
        @BindView(R.id.mid_layout)
        RelativeLayout mid_layout;
        @BindView(R.id.mid_img)
        CircleImageView mid_img;
        @BindView(R.id.mid_name)
        TextView mid_name;
        @BindView(R.id.right_layout)
        RelativeLayout right_layout;
        @BindView(R.id.right_img)
        CircleImageView right_img;
        @BindView(R.id.right_name)
        TextView right_name;

        public MenuViewHolderType_1(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            left_layout.setOnClickListener(v -> {
                if(list!=null && list.size()>0){
                    String code = list.get(0).getMenuCode();
                    onItemClick(code);
                }
            });
            mid_layout.setOnClickListener(v -> {
                if(list!=null && list.size()>0){
                    String code = list.get(1).getMenuCode();
                    onItemClick(code);
                }
            });
            right_layout.setOnClickListener(v -> {
                if(list!=null && list.size()>2){
                    String code = list.get(2).getMenuCode();
                    onItemClick(code);
                }
            });

        }
    }

    class MenuViewHolderType_2 extends RecyclerView.ViewHolder{
        @BindView(R.id.menu_img)
        ImageView menu_img;
        @BindView(R.id.menu_name)
        TextView menu_name;
        @BindView(R.id.root_layout)
        ConstraintLayout root_layout;

        public MenuViewHolderType_2(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            //点击事件
            root_layout.setOnClickListener(v -> {
                // getAdapterPosition() + 2 is the entry this row shows; the last row has no entry,
                // so it opens MenuActivity with the full list.
                if(list!=null && list.size()>0){
                    if(getAdapterPosition() + 2 <list.size()){
                        String code = list.get(getAdapterPosition() + 2).getMenuCode();
                        onItemClick(code);
                    }else{
                        Intent intent = new Intent(context, MenuActivity.class);
                        // allList is cast to an ArrayList here, so setAllList must have been given
                        // an ArrayList, or this tap fails on the cast.
                        intent.putParcelableArrayListExtra("menuKey", (ArrayList<? extends Parcelable>) allList);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    /**
     * Ignores the tap when setUserStoryBean has supplied no user. Otherwise it reads the user's
     * verified value from the community model and passes it with the code to a new MenuMaster.
     */
    private void onItemClick(String code) {
        if(userStoryBean!=null){
            int verified = userStoryBean.getCommunityModel().getVerified();
            MenuMaster menuMaster = new MenuMaster(context);
            menuMaster.skipMenuView(code, verified);
        }
    }

    public void setUserStoryBean(UserStoryBean userStoryBean) {
        this.userStoryBean = userStoryBean;
    }

    /**
     * 清空数据
     */
    public void clearAll(){
        // Empties the list in place instead of dropping it, so getItemCount falls to 0 and the
        // caller's list is emptied too. A null list is left as it is.
        if(list!=null){
           list.clear();
           notifyDataSetChanged();
        }
    }
}
