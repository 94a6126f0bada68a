/*
 * Fills a ListView with the comments on a topic. Each row shows a circular avatar, the user name
 * (with an anonymous fallback), a formatted creation time and the comment text. Replies appear
 * below in a nested HeightListView backed by TBhfTipDetailsAdapter. Tapping the comment text or a
 * reply calls back into TipsDetailsActivity, passing the bean and the comment's row position. For
 * that reason the Context given to the constructor must be a TipsDetailsActivity, or the cast in
 * getView throws ClassCastException.
 */
package com.torbelio.kh.old.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.torbelio.kh.R;
import com.torbelio.kh.business.find.activity.gall.TipsDetailsActivity;
import com.torbelio.kh.business.find.data.remote.SubjectDetailResponse;
import com.torbelio.kh.old.customview.HeightListView;
import com.torbelio.kh.old.util.DateOldUtil;

import java.util.List;

public class TBTipDetailsAdapter extends BaseAdapter {
    private List<SubjectDetailResponse.BusinessBean> business_all;
    private Context context;
    public TBTipDetailsAdapter(List<SubjectDetailResponse.BusinessBean> dzlist, Context context) {
        this.business_all =dzlist ;
        this.context=context;
    }
    @Override
    public int getCount() {
        // The list must be non-null, since its size is read directly.
        return business_all.size();
    }
    @Override
    public Object getItem(int position) {
        return business_all.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.tb_item, null);
        }
        ImageView iv_head=convertView.findViewById(R.id.iv_head);
        //第一个隐藏上分割线
        View top_line=convertView.findViewById(R.id.top_line);
        // Only the first comment hides its top divider. Other rows set it back to visible because
        // views are recycled.
        if (position==0){
            top_line.setVisibility(View.GONE);
        }else {
            top_line.setVisibility(View.VISIBLE);
        }
        String userPhoto =business_all.get(position).getUserPhoto();
        // The avatar is loaded as a centre-cropped bitmap and then wrapped in a
        // RoundedBitmapDrawable set to circular, which produces a round head image. The
        // placeholder shows until loading finishes.
        Glide.with(context).asBitmap().load(userPhoto).centerCrop().placeholder(R.mipmap.head_default).into(new BitmapImageViewTarget(iv_head){
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create((context).getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                iv_head.setImageDrawable(circularBitmapDrawable);
            }
        });

        TextView tv_name=convertView.findViewById(R.id.tv_name);
        String userName =business_all.get(position).getUserName();
        // An empty name and the literal string "null" are both treated as missing, and the
        // anonymous label is shown instead.
        if (!TextUtils.isEmpty(userName)&&!"null".equals(userName)) {
            tv_name.setText(userName);
        } else {
            tv_name.setText("匿名");
        }

        TextView tv_time=convertView.findViewById(R.id.tv_time);
        // createTime goes through two DateOldUtil conversions. An empty result clears the text, so
        // a recycled row does not keep an earlier time.
        String time= DateOldUtil.getDataString4(DateOldUtil.getDataString33(business_all.get(position).getCreateTime()));
        if(!TextUtils.isEmpty(time))
            tv_time.setText(time);
        else
            tv_time.setText("");
        //回复楼层
        TipsDetailsActivity tipsActivity =(TipsDetailsActivity)context;
        TextView tv_content=convertView.findViewById(R.id.tv_content);
        tv_content.setText(business_all.get(position).getComment());
        // The click passes the whole comment bean and its position to the activity's hfPl2.
        tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                tipsActivity.hfPl2(business_all.get(position),position);
            }
        });

        // A new child adapter is created on every bind for this comment's replies.
        ListView lv_hf=(HeightListView)convertView.findViewById(R.id.lv_hf);
        List<SubjectDetailResponse.BusinessBean.ChildsBean> childs = business_all.get(position).getChilds();
        // A null or empty reply list hides the nested list entirely.
        if (childs!=null && childs.size()>0){
            lv_hf.setVisibility(View.VISIBLE);
            lv_hf.setAdapter(new TBhfTipDetailsAdapter(childs));
            lv_hf.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position2, long l) {
                    SubjectDetailResponse.BusinessBean.ChildsBean hfData = childs.get(position2);
                    // The reply is sent together with the outer comment's position, which the
                    // listener captures from getView, so the activity knows which comment the
                    // reply belongs to.
                    tipsActivity.hfPl(hfData, position);
                }
            });
        }else {
            lv_hf.setVisibility(View.GONE);
        }
        return convertView;
    }
}
