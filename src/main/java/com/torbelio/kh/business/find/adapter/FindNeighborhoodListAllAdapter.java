/*
 * Binds each NeighbourResponse in a list to an item_nei_list_all row for a ListView: a circular
 * avatar, a display name, a label icon, the body text, up to three preview images, the write time,
 * and the like and comment counts. getView reads every value from data.get(position) on each call,
 * so whoever owns the list must call notifyDataSetChanged after changing it. Tapping a preview
 * opens PhotoViewActivity at that image's index. Tapping the like icon hands the row's position,
 * id and current liked flag to the hosting activity, which is chosen by the runtime type of the
 * context passed in.
 */
package com.torbelio.kh.business.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.torbelio.kh.R;
import com.torbelio.kh.business.find.activity.neigh.NeiHomeListActivity;
import com.torbelio.kh.business.find.activity.neigh.NeiTypeListActivity;
import com.torbelio.kh.business.find.data.remote.NeighbourResponse;
import com.torbelio.kh.old.util.bigphoto.PhotoViewActivity;

import java.io.Serializable;
import java.util.List;

public class FindNeighborhoodListAllAdapter extends BaseAdapter
{
    /**
     * Used for the preview image loads and to choose the like handler; the avatar load and the
     * activity launches use parent's context instead.
     */
    private Context context;
    /**
     * Kept by reference, not copied. Neighborhood1Frg passes its allData list and keeps clearing
     * and appending to that same object.
     */
    private List<NeighbourResponse> data;

    public FindNeighborhoodListAllAdapter(List<NeighbourResponse> data, Context context)
    { this.data    = data;
      this.context = context; }

    @Override
    public int getCount() { return data.size(); }

    @Override
    public Object getItem(int position) { return data.get(position); }

    /**
     * The id is only the row index, so it does not stay with an item whose position changes.
     */
    @Override
    public long getItemId(int position) { return position; }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // Rows are recycled, so convertView may still show another item's content; the views below
        // are looked up and set again for each position.
        if (convertView == null) convertView = View.inflate(parent.getContext(), R.layout.item_nei_list_all, null);

        //头像
        ImageView headIv = convertView.findViewById(R.id.iv_head);
        String    url    = data.get(position).getUserPhoto();
        // Loading as a Bitmap lets setResource wrap the result in a RoundedBitmapDrawable and draw
        // it as a circle instead of the plain square image. The placeholder shows while the load
        // runs.
        ;Glide.with(parent.getContext())
             .asBitmap()
             .load(url)
             .centerCrop()
             .placeholder(R.mipmap.head_default)
             .into(new BitmapImageViewTarget(headIv)
             {
                 @Override
                 protected void setResource(Bitmap bitmap)
                 {
                     RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(parent.getContext().getResources(), bitmap);
                     circularBitmapDrawable.setCircular(true);
                     headIv.setImageDrawable(circularBitmapDrawable);
                 }
             });


        //名字
        TextView name = convertView.findViewById(R.id.tv_name);
        String nameStr = data.get(position).getUserNickName();

        // An empty value and the literal text "null" both fall back to the same default name, so a
        // name stored as the string "null" is never shown word for word.
        if (TextUtils.isEmpty(nameStr)||"null".equals(nameStr)) nameStr = "匿名";

        name.setText(nameStr);


        //类型
        ImageView typeIv  = convertView.findViewById(R.id.iv_type);
        String    typeStr = data.get(position)
                                .getLabel();

        // Each known label string picks one icon. A label that matches none of them leaves typeIv
        // unchanged.
        if ("八卦杂谈".equals(typeStr))
        {
            typeIv.setImageResource(R.mipmap.nei1);
        } else if ("表扬物业".equals(typeStr))
        {
            typeIv.setImageResource(R.mipmap.nei2);
        } else if ("拼车拼团".equals(typeStr))
        {
            typeIv.setImageResource(R.mipmap.nei7);
        } else if ("二手闲置".equals(typeStr))
        {
            typeIv.setImageResource(R.mipmap.nei4);
        } else if ("房屋租赁".equals(typeStr))
        {
            typeIv.setImageResource(R.mipmap.nei5);
        } else if ("亲子话题".equals(typeStr))
        {
            typeIv.setImageResource(R.mipmap.nei8);
        } else if ("家有爱宠".equals(typeStr))
        {
            typeIv.setImageResource(R.mipmap.nei6);
        } else if ("失物招领".equals(typeStr))
        {
            typeIv.setImageResource(R.mipmap.nei9);
        } else if ("大家约起来".equals(typeStr))
        {
            typeIv.setImageResource(R.mipmap.nei3);
        }

        //内容
        TextView content = convertView.findViewById(R.id.tv_content);
        String   conStr  = data.get(position)
                               .getBody();
        content.setText(conStr);

        //图片
        List<String> imgs      = data.get(position).getFileList();
        LinearLayout imgLayout = convertView.findViewById(R.id.img_layout);
        ImageView    img1Iv    = convertView.findViewById(R.id.img_1);
        ImageView    img2Iv    = convertView.findViewById(R.id.img_2);
        ImageView    img3Iv    = convertView.findViewById(R.id.img_3);

        // The whole image block is hidden when the list is null or empty. Otherwise len is at
        // least 1 and each of the three slots is shown or hidden on its own. For example, two URLs
        // show img_1 and img_2 and set img_3 to GONE; any URLs after the third are not previewed.
        if (imgs != null && imgs.size() > 0)
        {
            imgLayout.setVisibility(View.VISIBLE);
            int len = imgs.size();
            if (len >= 1)
            {
                Glide.with(context)
                     .load(imgs.get(0))
                     .placeholder(R.mipmap.zw1)
                     .into(img1Iv);

                img1Iv.setVisibility(View.VISIBLE);
                // Every preview passes the whole URL list plus its own index as "pos", so the
                // viewer opens on the tapped image and the rest of the list is still available to
                // it. The cast needs the list object returned by getFileList to be Serializable at
                // runtime.
                img1Iv.setOnClickListener(v ->
                                          {
                                              Intent it = new Intent(parent.getContext(), PhotoViewActivity.class);
                                              it.putExtra("urls", (Serializable) imgs);
                                              it.putExtra("pos", 0);
                                              parent.getContext().startActivity(it);
                                          });
            } else
            {
                img1Iv.setVisibility(View.GONE);
            }
            if (len >= 2)
            {
                Glide.with(context)
                     .load(imgs.get(1))
                     .placeholder(R.mipmap.zw1)
                     .into(img2Iv);

                img2Iv.setVisibility(View.VISIBLE);
                img2Iv.setOnClickListener(v ->
                                          {
                                              Intent it = new Intent(parent.getContext(), PhotoViewActivity.class);
                                              it.putExtra("urls", (Serializable) imgs);
                                              it.putExtra("pos", 1);
                                              parent.getContext().startActivity(it);
                                          });
            } else
            {
                img2Iv.setVisibility(View.GONE);
            }
            if (len >= 3)
            {
                Glide.with(context)
                     .load(imgs.get(2))
                     .placeholder(R.mipmap.zw1)
                     .into(img3Iv);

                img3Iv.setVisibility(View.VISIBLE);
                img3Iv.setOnClickListener(v ->
                                          {
                                              Intent it = new Intent(parent.getContext(), PhotoViewActivity.class);
                                              it.putExtra("urls", (Serializable) imgs);
                                              it.putExtra("pos", 2);
                                              parent.getContext().startActivity(it);
                                          });
            } else
            {
                img3Iv.setVisibility(View.GONE);
            }
        } else
        {
            imgLayout.setVisibility(View.GONE);
        }

        //时间
        TextView time    = convertView.findViewById(R.id.tv_time);
        String   timeStr = data.get(position)
                               .getWriteTime();
        time.setText(timeStr);

        //赞
        ImageView zan   = convertView.findViewById(R.id.iv_zan);
        boolean   liked = data.get(position)
                              .isLiked();

        // liked is read once here and captured by the click listener below, so a tap reports the
        // state as it was at bind time.
        zan.setImageResource(liked ? R.mipmap.zan2 : R.mipmap.zan1);

        TextView zanCount    = convertView.findViewById(R.id.tv_zan_number);
        // Appending to "" turns the number into a String. Passing a plain int to setText would be
        // taken as a string resource id.
        String   zanCountStr = data.get(position).getLikeCount() + "";
        zanCount.setText(zanCountStr);

        //评论
        ImageView joinIv       = convertView.findViewById(R.id.iv_join);
        TextView  joinCount    = convertView.findViewById(R.id.tv_join_number);
        // The count is converted to text the same way as the like count above.
        String    joinCountStr = data.get(position).getCommentCount() + "";
        joinCount.setText(joinCountStr);


        //监听
        zan.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            { if (context instanceof NeiHomeListActivity)
              {
                  NeiHomeListActivity mainHomeActivity = (NeiHomeListActivity) context;
                  mainHomeActivity.nei1frg.zan(position, data.get(position)
                                                             .getId(), liked);
              } else if (context instanceof NeiTypeListActivity)
              {
                  NeiTypeListActivity activity = (NeiTypeListActivity) context;
                  activity.zan(position, data.get(position)
                                             .getId(), liked);
              } }
        });

        return convertView;
    }
}
