/*
 * Shows a growing list of ViewHolderFMEntity rows and reports row taps to a listener. Each row
 * holds a title, status text, avatar, content text, date and an optional highlight icon. setList
 * appends each new batch to one internal list and notifies only the inserted range, and
 * clearListData empties it. Every holder gets a reference to that same list, so clicks look the
 * entity up in the adapter's current data. Binding colors the status text by status code and loads
 * the avatar with Glide, falling back to R.mipmap.head3.
 */
package com.torbelio.kh.business.fixRoom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class FixRoomHomeAdapter extends RecyclerView.Adapter<FixRoomHomeAdapter.ViewHolderFM>{

    /**
     * This single backing list is never replaced, only cleared or appended to. That is why holders
     * can safely keep a reference to it.
     */
    private List<ViewHolderFM.ViewHolderFMEntity> list = new ArrayList<>();
    private ViewHolderFM.ViewHolderFMItemClickListener listener;
    private Context context;
    /**
     * Refers to the most recently created holder. Binding always goes through the holder
     * RecyclerView passes in.
     */
    private ViewHolderFM viewHolderFM;

    public FixRoomHomeAdapter(Context context,ViewHolderFM.ViewHolderFMItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void clearListData(){
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Returns the live list, not a copy. Changing it without a notify call leaves RecyclerView out
     * of step with the data.
     */
    public List<ViewHolderFM.ViewHolderFMEntity> getList() {
        return list;
    }

    public void setList(List<ViewHolderFM.ViewHolderFMEntity> list) {
        // For example, with 10 rows held and 5 new ones, start is 10 and rows 10 to 14 are
        // announced as inserted. An empty argument inserts nothing, and a null argument throws
        // NullPointerException from addAll.
        int start = this.list.size();
        this.list.addAll(list);
        notifyItemRangeInserted(start,list.size());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderFM holder, int position) {
        holder.bindData(list.get(position));
    }

    @NonNull
    @Override
    public ViewHolderFM onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = ViewHolderFM.bindLayout(parent);
        // Every holder receives the adapter's own list and the same listener.
        viewHolderFM =   new ViewHolderFM(item,context,list);
        viewHolderFM.registerListener(listener);
        return viewHolderFM;
    }

    public static class ViewHolderFM extends RecyclerView.ViewHolder {

        @BindView(R.id.status_icon)
        CircleImageView status_icon;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.status_des)
        TextView status_des;
        @BindView(R.id.head_img)
        CircleImageView head_img;
        @BindView(R.id.content_des)
        TextView content_des;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.root_layout)
        ConstraintLayout root_layout;

        private ViewHolderFMItemClickListener listener;
        private Context context;
        private List<ViewHolderFMEntity> list;
        public ViewHolderFM(@NonNull View itemView,Context context,List<ViewHolderFMEntity> list) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            this.context = context;
            this.list = list;
            // The listener field is read on each click, so it may be registered after the
            // constructor runs, as onCreateViewHolder does.
            root_layout.setOnClickListener(view -> {
                // The size check rejects a position that no longer fits the list, for example just
                // after clearListData empties it.
                if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION && getAdapterPosition() < list.size()){
                    listener.onClick(list.get(getAdapterPosition()));
                }
            });
        }

        public static View bindLayout(ViewGroup parent){
            return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fm_home_layout,parent,false);
        }

        public void bindData(ViewHolderFMEntity entity){

            // Only a highlight of exactly 1 shows the icon. Any other value hides it with GONE, so
            // it takes no space.
            if (entity.getHighlight() == 1) {
                status_icon.setVisibility(View.VISIBLE);
            }else {
                status_icon.setVisibility(View.GONE);
            }

            int status = entity.getStatus();
            // Statuses 5, 8, 10, 13 and 17 share one color, 18 gets a second, and every other
            // value gets a third. A color is set on every bind, so a recycled row never keeps the
            // previous row's color.
            if (status == 5 || status ==8 || status == 10 || status == 13 || status == 17) {
                status_des.setTextColor(Color.parseColor("#FF3A31"));
            }else if (status == 18) {
                status_des.setTextColor(Color.parseColor("#666666"));
            }else {
                status_des.setTextColor(Color.parseColor("#FF8008"));
            }


            title.setText(entity.getTitle());
            status_des.setText(entity.getStatusDes());
            // If the image fails to load, R.mipmap.head3 is shown. The request is tied to the
            // lifecycle of the context passed in.
            Glide.with(context).load(entity.getImgPath()).error(R.mipmap.head3).into(head_img);
            content_des.setText(entity.getContentDes());
            date.setText(entity.getDate());
        }

        public void registerListener(ViewHolderFMItemClickListener listener){
            this.listener = listener;
        }

        public interface ViewHolderFMItemClickListener{
            void onClick(ViewHolderFMEntity entity);
        }

        public static class ViewHolderFMEntity{
            /**
             * Carried for the click listener's use. The adapter itself never reads it.
             */
            private int id;
            public String imgPath;    //图片地址
            public String title;      //标题
            public String statusDes;  //进程状态描述
            public String contentDes; //内容描述
            public String date;       //日期
            public int highlight;     //高亮 1是高亮 0是不高亮
            /**
             * Compared with fixed codes in bindData to choose the status text color.
             */
            public int status;        //状态

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getStatusDes() {
                return statusDes;
            }

            public void setStatusDes(String statusDes) {
                this.statusDes = statusDes;
            }

            public String getContentDes() {
                return contentDes;
            }

            public void setContentDes(String contentDes) {
                this.contentDes = contentDes;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public int getHighlight() {
                return highlight;
            }

            public void setHighlight(int highlight) {
                this.highlight = highlight;
            }
        }
    }
}
