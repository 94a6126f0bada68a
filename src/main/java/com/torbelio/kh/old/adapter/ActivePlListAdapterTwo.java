/*
 * Adapts a list of activity comments into ListView rows that show avatar, name, text, time, like
 * state and like count. Rows are reused through convertView, and each avatar is loaded by Glide
 * and drawn as a circle. Tapping the like icon does not change anything here. It passes the row
 * position and the comment id to the screen that hosts the list: the detail screen through its
 * active2Frg, or the reply-list screen directly.
 */
package com.torbelio.kh.old.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.torbelio.kh.R;
import com.torbelio.kh.business.busyAct.activity.ActiveDetailsActivity;
import com.torbelio.kh.business.busyAct.activity.BusyActReplyListActivity;
import com.torbelio.kh.business.busyAct.data.remote.ActDetailResponse;

import java.util.ArrayList;

public class ActivePlListAdapterTwo extends BaseAdapter {

    /**
     * The count, the items and every row's contents are read from this list by position.
     */
    private ArrayList<ActDetailResponse.CommentsBean> business;
    private Context context;
    public ActivePlListAdapterTwo(ArrayList<ActDetailResponse.CommentsBean> business, Context context) {
        this.business = business;
        this.context = context;
    }
    @Override
    public int getCount() {
        return business.size();
    }

    @Override
    public Object getItem(int position) {
        return business.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is also the item id, so an id follows the position, not the comment.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A reused row still holds its old contents, so every field below is set again for each
        // position, and the like icon is set in both of its states.
        if (convertView==null){
            convertView= View.inflate(parent.getContext(), R.layout.item_active_3_say_lv,null);
        }
        //头像
        final ImageView headView=convertView.findViewById(R.id.iv_head);
        String user=business.get(position).getUserPhoto();
        Glide.with(parent.getContext())
                .asBitmap()
                .load(user)
                .centerCrop()
                .placeholder(R.mipmap.head_default)
                .into(new BitmapImageViewTarget(headView){
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Replaces the target's default setResource so the loaded bitmap is shown
                        // as a circular drawable instead of a square one.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(parent.getContext().getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        headView.setImageDrawable(circularBitmapDrawable);
                    }
                });
        //用户名
        TextView nameView=convertView.findViewById(R.id.tv_name);
        final String name = business.get(position).getUserName();
        // Empty names and the literal text "null" are both shown as the anonymous label.
        nameView.setText(TextUtils.isEmpty(name) || "null".equals(name) ? "匿名" : name);
        //评论内容
        TextView stateView=convertView.findViewById(R.id.tv_content);
        stateView.setText(business.get(position).getComment());
        TextView time=convertView.findViewById(R.id.tv_time);
        time.setText(business.get(position).getCreateTime());
        //点赞
        ImageView zanView=convertView.findViewById(R.id.iv_zan);
        if (business.get(position).isLiked()){
            zanView.setImageResource(R.mipmap.zan2);
        }else {
            zanView.setImageResource(R.mipmap.zan1);
        }
        zanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host is recognized by its class, and a context of any other type makes the
                // tap do nothing. The comment id is turned into text and parsed back into an int
                // before it is passed on.
                if (context instanceof ActiveDetailsActivity){//详情页
                    ((ActiveDetailsActivity)context).active2Frg.zan(position,Integer.parseInt(business.get(position).getCommentId()+""));
                }else if (context instanceof BusyActReplyListActivity){//评论列表
                    ((BusyActReplyListActivity)context).zan(position,Integer.parseInt(business.get(position).getCommentId()+""));
                }
            }
        });
        //点赞数量
        TextView zanNumView=convertView.findViewById(R.id.tv_zan_number);
        zanNumView.setText(business.get(position).getLikeCount());
        return convertView;
    }
}
