/*
 * Binds the likes row of a post: a stack of overlapping circular avatars with one per liker, a
 * label shown only when there are likers, and a praise icon that reflects likeFlag. A tap on the
 * icon is reported through the Praise callback given to the constructor. The tap carries no row
 * data, so the callback must know which post it belongs to. The same item instance is the click
 * listener for every row it binds. Used for TYPE 2 beans.
 */
package com.torbelio.kh.old.itemlayout;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.torbelio.kh.R;
import com.torbelio.kh.business.homeOther.activity.EverythingDetailsActivity;
import com.torbelio.kh.business.homeOther.data.remote.EverythingDetailResponse;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ui.PepsiThrougTabDetailsBean;
import com.torbelio.kh.old.util.DisplayUtil;

import java.util.List;

/**
 * 喜欢实体类
 * */
public class RvPepsiThrougTabDetailsTwo implements RViewItem<PepsiThrougTabDetailsBean> , View.OnClickListener {
    EverythingDetailsActivity activity;
    Praise praiseCallback;
    public RvPepsiThrougTabDetailsTwo(EverythingDetailsActivity activity, Praise praiseCallback) {
        this.activity=activity;
        this.praiseCallback=praiseCallback;
    }

    /**
     * Loads the photo with a centre crop and turns the bitmap into a circular drawable before
     * setting it, with head3 as the placeholder.
     */
    private void setImg(String userPhoto,ImageView image_Head){
        Glide.with(activity).asBitmap().load(userPhoto).centerCrop().placeholder(R.mipmap.head3).into(new BitmapImageViewTarget(image_Head) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(activity.getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                image_Head.setImageDrawable(circularBitmapDrawable);
            }
        });
    }
    @Override
    public void convert(RViewHolder holder, PepsiThrougTabDetailsBean bean, int position) {

        //默认标签隐藏
        RelativeLayout rl_Join_Details=holder.getView(R.id.rl_join_details);
        TextView tv_Lable =holder.getView(R.id.tv_lable);

        List<EverythingDetailResponse.IssueDataBean.LikingListBean> likingList_bean = bean.likingList;
        // A null or empty list clears the avatars and sets the label to INVISIBLE, which keeps its
        // space in the layout, unlike GONE.
        if (likingList_bean != null && likingList_bean.size() > 0) {

            int rela_space = bean.likingList.size();
            // Avatars left from the row's earlier bind are removed before the new ones are added.
            rl_Join_Details.removeAllViews();

            for (int i = 0; i < rela_space; i++) {
                // Each avatar is 50 dp wide and offset i times 20 dp from the left, so neighbours
                // overlap by 30 dp and later ones draw on top. Three likers sit at 0, 20 and 40
                // dp, spanning 90 dp.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtil.dp2px(activity, 50), RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutParams.leftMargin = DisplayUtil.dp2px(activity, i * 20);
                ImageView imageView = new ImageView(activity);
                imageView.setLayoutParams(layoutParams);
                rl_Join_Details.addView(imageView);

                setImg(bean.likingList.get(i).userPhoto,imageView);
            }
            tv_Lable.setVisibility(View.VISIBLE);
        }else {
            rl_Join_Details.removeAllViews();
            tv_Lable.setVisibility(View.INVISIBLE);
        }

        ImageView praiseView=holder.getView(R.id.praise);
        // A likeFlag of 1 selects the filled icon and 0 selects the empty one; any other value
        // keeps the image the recycled view already had.
        if(bean.likeFlag==1){
            praiseView.setImageResource(R.mipmap.select_praise);
        }
        if(bean.likeFlag==0){
            praiseView.setImageResource(R.mipmap.unselect_praise);
        }
        praiseView.setOnClickListener(this);
    }

    @Override
    public boolean openClick() {
        return false;
    }

    @Override
    public int getItemLayout() {
        return R.layout.rvpepsithroughtabtwo;
    }

    @Override
    public boolean isItemView(PepsiThrougTabDetailsBean bean, int position) {
        return 2 == bean.TYPE;
    }

    @Override
    public void onClick(View v) {
        // Forwards every tap to the callback without the view or the position.
        praiseCallback.praise();
    }

    public interface Praise{//点赞
        void praise();
    }
}
