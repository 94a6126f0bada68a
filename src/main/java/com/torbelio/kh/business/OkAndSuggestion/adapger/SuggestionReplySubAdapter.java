/*
 * Shows the nested replies under one suggestion reply as a list of rows: sender name, release
 * time, reply text and a three-column grid of images. The caller hands over the child list through
 * setList, which also refreshes the list, and may set a reply id through setReplyId. Each row then
 * picks its text style by comparing that id with the child's own id. The row's image grid gets a
 * fresh layout manager and ImgShowAdapter on every bind.
 */
package com.torbelio.kh.business.OkAndSuggestion.adapger;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.TextViewUtil;
import com.torbelio.kh.business.OkAndSuggestion.data.remote.OkSuggestionDetailResponse;
import com.torbelio.kh.business.common.adapter.ImgShowAdapter;

import java.util.List;

public class SuggestionReplySubAdapter extends RecyclerView.Adapter<SuggestionReplySubAdapter.SubReplyViewHolder>{
    private Context context;
    private List<OkSuggestionDetailResponse.ReplyListBean.ChildsBean> list;
    /**
     * Id compared with each child's id in onBindViewHolder; it stays 0 until setReplyId is called,
     * and setting it does not refresh rows already shown.
     */
    private int replyId;
    public SuggestionReplySubAdapter(Context context){
        this.context = context;
    }
    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setList is
        // called.
        return list != null?list.size():0;
    }
    public void setList(List<OkSuggestionDetailResponse.ReplyListBean.ChildsBean> list){
        this.list = list;
        notifyDataSetChanged();
    }
    public void setReplyId(int replyId){
        this.replyId = replyId;
    }
    @Override
    public void onBindViewHolder(@NonNull SubReplyViewHolder holder, int position) {
        if(list!=null){
            OkSuggestionDetailResponse.ReplyListBean.ChildsBean bean = list.get(position);
            holder.nike_name.setText(bean.getPersonnelName());
            holder.date_txt.setText(bean.getReleaseTime());

            int id = bean.getId();
            // When the ids differ, the name is shown in the highlight color and the text is the
            // plain description; when they match, the name turns grey and the text names the
            // replied-to person.
            if(replyId!=id){
                holder.nike_name.setTextColor(Color.parseColor("#FFFF8008"));
                holder.reply_des.setText(bean.getDescript());
            }else{
                holder.nike_name.setTextColor(Color.parseColor("#FF666666"));
                // With replyPersonnelName "A" and descript "ok", spanStr is "回复A:ok" and str is
                // "A:", which is passed with the highlight color to TextViewUtil.setSpanColorStr.
                String spanStr = "回复"+bean.getReplyPersonnelName()+":"+bean.getDescript();
                String str = bean.getReplyPersonnelName()+":";
                SpannableString spannableString = TextViewUtil.setSpanColorStr(spanStr,str, Color.parseColor("#FFFF8008"));
                holder.reply_des.setText(spannableString);
            }

            // A new three-column vertical grid and image adapter are built on every bind, so a
            // recycled row never keeps the previous child's images.
            GridLayoutManager mGridLayoutManager=new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL,false);
            ImgShowAdapter.PictureShowBean pictureShowBean = new ImgShowAdapter.PictureShowBean();
            // The images come from ChildsBean.getCustomImgList, which builds the list from the
            // child's three image URL fields.
            pictureShowBean.setList(bean.getCustomImgList());
            // Type 2 and corner radius 8 are handed to ImgShowAdapter as they stand.
            pictureShowBean.setType(2);
            ImgShowAdapter imgShowAdapter = new ImgShowAdapter(pictureShowBean,context);
            imgShowAdapter.setCornerRadius(8);
            holder.photo_rv.setLayoutManager(mGridLayoutManager);
            holder.photo_rv.setAdapter(imgShowAdapter);
        }

    }

    @NonNull
    @Override
    public SubReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_sub_reply_layout, parent,false);
        return new SubReplyViewHolder(view);
    }
    class SubReplyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.nike_name)
        TextView nike_name;
        @BindView(R.id.date_txt)
        TextView date_txt;
        @BindView(R.id.reply_des)
        TextView reply_des;
        @BindView(R.id.photo_rv)
        RecyclerView photo_rv;

        public SubReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four annotated fields from itemView through the generated binding class.
            ButterKnife.bind(this,itemView);
        }
    }
}
