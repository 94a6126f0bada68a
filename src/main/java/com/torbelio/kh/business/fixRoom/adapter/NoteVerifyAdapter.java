/*
 * Shows one verification record in a RecyclerView. setResponse stores a detail response and
 * refreshes, getItemCount then reports one row, and onBindViewHolder fills that row with the
 * status, applicant, text, image grid and approval timeline. Images go to an ImgShowAdapter in a
 * four-column grid. Approval steps with a non-zero status become ProcessBean objects and are
 * handed to ProcessAdapter, which reverses their order. VerifyViewHolder holds the row's views,
 * which ButterKnife binds when the holder is created.
 */
package com.torbelio.kh.business.fixRoom.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.business.common.adapter.ImgShowAdapter;
import com.torbelio.kh.business.fixRoom.data.remote.FMVerifyDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class NoteVerifyAdapter extends RecyclerView.Adapter< NoteVerifyAdapter.VerifyViewHolder> {
        private Context context;
        /**
         * Stays null until setResponse is called; while it is null the adapter shows no row and
         * binding writes nothing.
         */
        private FMVerifyDetailResponse response;

public NoteVerifyAdapter(Context context){
        this.context  = context;
        }

@Override
public int getItemCount() {
        // The whole response maps to a single item, so position is never read when binding.
        return response != null?1:0;
        }

public void setResponse(FMVerifyDetailResponse response) {
        this.response = response;
        // Refreshes the whole list, because the row count can switch between zero and one.
        notifyDataSetChanged();
        }

@Override
public void onBindViewHolder(@NonNull VerifyViewHolder holder, int position) {
        if (response != null){
        FMVerifyDetailResponse.DetailDataBean detailData = response.getDetailData();
        if (detailData != null){
        String statusDesc = detailData.getStatusDesc();
        // An empty description leaves whatever text the view already had.
        if (!TextUtils.isEmpty(statusDesc)){
        holder.status_des.setText(statusDesc);
        }
        int status = detailData.getStatus();
        // The color depends only on the numeric status. Statuses 5, 8, 10, 13 and 17 share one
        // color, 18 gets another, and every other value falls to default.
        switch (status){
default :
        holder.status_des.setTextColor(Color.parseColor("#FF8008"));
        break;
case 17 :
case 13 :
case 10 :
case 8 :
case 5 :
        holder.status_des.setTextColor(Color.parseColor("#FF3A32"));
        break;
case 18 :
        holder.status_des.setTextColor(Color.parseColor("#30CA5E"));
        break;
        }
        String applyTime = detailData.getApplyTime();
        holder.verify_create_time.setText(applyTime);
        holder.verify_name.setText(detailData.getUserName());
        holder.verify_content.setText(detailData.getContent());
        List<String> imageUrlList = detailData.getImageUrlList();
        // A fresh layout manager and ImgShowAdapter are created on each bind, so a new response
        // replaces the previous grid.
        if (imageUrlList != null && imageUrlList.size() > 0){
        GridLayoutManager gridLayoutManager
        = new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false);
        holder.photo_rv.setLayoutManager(gridLayoutManager);
        ImgShowAdapter.PictureShowBean pictureShowBean = new ImgShowAdapter.PictureShowBean();
        pictureShowBean.setType(1);
        pictureShowBean.setList(imageUrlList);
        ImgShowAdapter crtPicShowAdapter
        = new ImgShowAdapter(pictureShowBean, context);
        holder.photo_rv.setAdapter(crtPicShowAdapter);
        // The tag holds the title's original layout text, saved the first time a record without
        // images was shown. It is put back here so that a record with images does not keep the
        // "none" label.
        if (holder.apply_photo_title.getTag() != null){
        holder.apply_photo_title.setText((CharSequence) holder.apply_photo_title.getTag());
        }
        }else {
        holder.photo_rv.setAdapter(null);
        // The text is saved only once, so a later bind without images does not overwrite the
        // original title with the "none" text.
        if (holder.apply_photo_title.getTag() == null){
        holder.apply_photo_title.setTag(holder.apply_photo_title.getText());
        }
        holder.apply_photo_title.setText("申请图片：无");
        }
        }
        // This is read even when getDetailData returns null, so the timeline can appear without
        // the detail fields.
        List<FMVerifyDetailResponse.VerifyApproveListBean> verifyApproveList = response.getVerifyApproveList();
        if (verifyApproveList != null && verifyApproveList.size() > 0){
        holder.verify_process_layout.setVisibility(View.VISIBLE);
        List<ProcessAdapter.ProcessBean> list = new ArrayList<>();
        for (int i = 0; i < verifyApproveList.size();i++){
        FMVerifyDetailResponse.VerifyApproveListBean processBean = verifyApproveList.get(i);
        // Steps with status 0 are skipped. For example, statuses [2, 0, 1] give two beans, and the
        // first of them (status 2) has no top line.
        if (processBean.getStatus() != 0){
        ProcessAdapter.ProcessBean bean = new ProcessAdapter.ProcessBean();
        // Only the first kept entry loses its top line. After ProcessAdapter reverses the list,
        // this bean ends up last.
        if (list.isEmpty()){
        bean.setTopLine(false);
        }
        bean.setContentDes(processBean.getContent());
        bean.setTime(processBean.getCreateDate());
        bean.setHeadImg(processBean.getPhoto());
        bean.setName(processBean.getNodeDesc());
        bean.setStatus(processBean.getStatus());
        bean.setStatusDes(processBean.getStatusDesc());
        list.add(bean);
        }
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,1,
        RecyclerView.VERTICAL,false);
        holder.process_rv.setLayoutManager(gridLayoutManager);
        // Passing true makes ProcessAdapter reverse this list in place, so the last kept step is
        // shown first.
        ProcessAdapter processAdapter = new ProcessAdapter(list, true);
        holder.process_rv.setAdapter(processAdapter);
        }else {
        holder.verify_process_layout.setVisibility(View.GONE);
        }
        }
        }

@NonNull
@Override
public VerifyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_verify_layout, parent, false);
        return new VerifyViewHolder(view);
        }

public static class VerifyViewHolder extends RecyclerView.ViewHolder{
@BindView(R.id.status_des)
        TextView status_des;
@BindView(R.id.verify_create_time)
        TextView verify_create_time;
@BindView(R.id.verify_name)
        TextView verify_name;
        @BindView(R.id.verify_content)
        TextView verify_content;
        @BindView(R.id.apply_photo_title)
        TextView apply_photo_title;
        @BindView(R.id.photo_rv)
        RecyclerView photo_rv;
        @BindView(R.id.verify_process_layout)
        LinearLayout verify_process_layout;
        @BindView(R.id.process_rv)
        RecyclerView process_rv;
public VerifyViewHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        }
        }
        }
