/*
 * Shows one check-and-rectification record as a single RecyclerView row. setResponse stores the
 * response and asks for a full redraw, and getItemCount is 1 while a response is set.
 * onBindViewHolder fills three parts of the row: the check details with a photo grid, the
 * rectification section with its own photo grid, and the approval steps, which it hands to
 * ProcessAdapter. Missing parts are hidden or emptied. Each photo title keeps its original text in
 * the view tag, so a recycled row can restore that text when it gets images again.
 */
package com.torbelio.kh.business.fixRoom.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.torbelio.kh.business.fixRoom.data.remote.FMReformDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class NoteCheckDetailAdapter extends RecyclerView.Adapter<NoteCheckDetailAdapter.CheckDetailViewHolder> {

    /**
     * Used to build the layout managers and image adapters during each bind.
     */
    private Context context;
    /**
     * Null until setResponse is called. There is at most one row, so the position passed to the
     * bind step is never used.
     */
    private FMReformDetailResponse response;

    public NoteCheckDetailAdapter(Context context){
        this.context= context;
    }
    @Override
    public int getItemCount() {
        // A non-null response gives exactly 1 row; null gives 0.
        return response!=null?1:0;
    }

    public void setResponse(FMReformDetailResponse response) {
        this.response = response;
        // A full refresh is used because the single row either appears, disappears or changes
        // entirely.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CheckDetailViewHolder holder, int position) {
        // Nothing is touched without a response. getItemCount is 0 in that case, so no row should
        // be bound.
        if(response!=null){
            FMReformDetailResponse.DetailDataBean detailData = response.getDetailData();
            FMReformDetailResponse.CheckInfoDataBean checkInfoData = response.getCheckInfoData();
            List<FMReformDetailResponse.CheckApproveListBean> checkApproveList = response.getCheckApproveList();
            if(detailData!=null){
                // Status 0 hides the label, 1 to 3 show it in red, and 4 shows it in green. Any
                // other value leaves the label's visibility and colour as a previous bind set
                // them.
                int status = detailData.getStatus();
                switch (status){
                    case 0:
                        holder.status_des.setVisibility(View.GONE);
                        break;
                    case 1:
                    case 2:
                    case 3:
                        holder.status_des.setTextColor(Color.parseColor("#FF3A32"));
                        holder.status_des.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        holder.status_des.setTextColor(Color.parseColor("#30CA5E"));
                        holder.status_des.setVisibility(View.VISIBLE);
                        break;
                }
                // The text is set for every status, including 0, where the label is hidden.
                String statusDesc = detailData.getStatusDesc();
                holder.status_des.setText(statusDesc);
                holder.check_time.setText(detailData.getCheckTime());
                holder.check_user.setText(detailData.getUserName());
                holder.check_content.setText(detailData.getContent());
                List<String> imageUrlList = detailData.getImageUrlList();
                if(imageUrlList!=null&&imageUrlList.size()>0){
                    // Four-column grid. A fresh layout manager and ImgShowAdapter are attached on
                    // every bind.
                    GridLayoutManager layoutManager = new GridLayoutManager(context,4, RecyclerView.VERTICAL,false);
                    holder.check_photo_rv.setLayoutManager(layoutManager);
                    ImgShowAdapter.PictureShowBean pictureShowBean = new ImgShowAdapter.PictureShowBean();
                    pictureShowBean.setType(1);
                    pictureShowBean.setList(imageUrlList);
                    ImgShowAdapter imgShowAdapter = new ImgShowAdapter(pictureShowBean,context);
                    holder.check_photo_rv.setAdapter(imgShowAdapter);
                    // A tag here means an earlier bind of this recycled row replaced the title
                    // with the no-images text, so the saved original is put back.
                    if (holder.check_photo_title.getTag() != null){
                        holder.check_photo_title.setText((CharSequence) holder.check_photo_title.getTag());
                    }
                }else{
                    // Removing the adapter clears images that a recycled row may still show.
                    holder.check_photo_rv.setAdapter(null);
                    // The original title is saved only once. Otherwise a second empty bind would
                    // save the no-images text as the "original".
                    if (holder.check_photo_title.getTag() == null){
                        holder.check_photo_title.setTag(holder.check_photo_title.getText());
                    }
                    // With no images the grid is emptied and the title says so.
                    holder.check_photo_title.setText("巡查图片：无");
                }
            }
            // The rectification section is shown only when its data exists; otherwise its whole
            // layout is hidden.
            if(checkInfoData!=null){
                holder.redo_time.setText(checkInfoData.getApplyTime());
                holder.redo_content.setText(checkInfoData.getContent());
                List<String> imageUrlList = checkInfoData.getImageUrlList();
                if(imageUrlList!=null&&imageUrlList.size()>0){
                    GridLayoutManager layoutManager = new GridLayoutManager(context,4, RecyclerView.VERTICAL,false);
                    holder.redo_photo_rv.setLayoutManager(layoutManager);
                    ImgShowAdapter.PictureShowBean pictureShowBean = new ImgShowAdapter.PictureShowBean();
                    pictureShowBean.setType(1);
                    pictureShowBean.setList(imageUrlList);
                    ImgShowAdapter imgShowAdapter = new ImgShowAdapter(pictureShowBean,context);
                    holder.redo_photo_rv.setAdapter(imgShowAdapter);
                    if (holder.redo_photo_title.getTag() != null){
                        holder.redo_photo_title.setText((CharSequence) holder.redo_photo_title.getTag());
                    }
                }else{
                    holder.redo_photo_rv.setAdapter(null);
                    if (holder.redo_photo_title.getTag() == null){
                        holder.redo_photo_title.setTag(holder.redo_photo_title.getText());
                    }
                    // Same tag-and-restore scheme as the check photo title, applied to the
                    // rectification photo title.
                    holder.redo_photo_title.setText("整改图片：无");
                }
                holder.redo_layout.setVisibility(View.VISIBLE);
            }else{
                holder.redo_layout.setVisibility(View.GONE);
            }
            if(checkApproveList!=null&&checkApproveList.size()>0){
                // Each approval entry is copied into a ProcessBean in list order.
                List<ProcessAdapter.ProcessBean> processBeanList = new ArrayList<>();
                for(int i = 0;i<checkApproveList.size();i++){
                    ProcessAdapter.ProcessBean processBean = new ProcessAdapter.ProcessBean();
                    FMReformDetailResponse.CheckApproveListBean checkApproveListBean = checkApproveList.get(i);
                    // Only the first step gets setTopLine(false). Later steps keep ProcessBean's
                    // default.
                    if(i==0){
                        processBean.setTopLine(false);
                    }
                    processBean.setContentDes(checkApproveListBean.getContent());
                    processBean.setTime(checkApproveListBean.getCreateDate());
                    processBean.setHeadImg(checkApproveListBean.getPhoto());
                    processBean.setName(checkApproveListBean.getNodeDesc());
                    processBean.setStatus(checkApproveListBean.getStatus());
                    processBean.setStatusDes(checkApproveListBean.getStatusDesc());
                    processBeanList.add(processBean);
                }
                // A one-column grid lays the steps out as a vertical list.
                GridLayoutManager layoutManager = new GridLayoutManager(context,1, RecyclerView.VERTICAL,false);
                holder.process_rv.setLayoutManager(layoutManager);
                ProcessAdapter processAdapter = new ProcessAdapter(processBeanList,true);
                holder.process_rv.setAdapter(processAdapter);
                holder.deal_process_layout.setVisibility(View.VISIBLE);
            }else{
                holder.deal_process_layout.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public CheckDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_check_detail_layout,parent,false);
        return new CheckDetailViewHolder(view);
    }

    /**
     * Inner holder whose package-visible fields are filled from the ids in
     * item_check_detail_layout.
     */
    public class CheckDetailViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.status_des)
        TextView status_des;
        @BindView(R.id.check_time)
        TextView check_time;
        @BindView(R.id.check_user)
        TextView check_user;
        @BindView(R.id.check_content)
        TextView check_content;
        @BindView(R.id.check_photo_title)
        TextView check_photo_title;
        @BindView(R.id.check_photo_rv)
        RecyclerView check_photo_rv;
        @BindView(R.id.redo_time)
        TextView redo_time;
        @BindView(R.id.redo_content)
        TextView redo_content;
        @BindView(R.id.redo_photo_title)
        TextView redo_photo_title;
        @BindView(R.id.redo_photo_rv)
        RecyclerView redo_photo_rv;
        @BindView(R.id.process_rv)
        RecyclerView process_rv;
        @BindView(R.id.redo_layout)
        LinearLayout redo_layout;
        @BindView(R.id.deal_process_layout)
        LinearLayout deal_process_layout;

        public CheckDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding happens in the constructor, so every field is set before onBindViewHolder
            // runs. A missing id makes construction throw.
            ButterKnife.bind(this,itemView);
        }
    }
}
