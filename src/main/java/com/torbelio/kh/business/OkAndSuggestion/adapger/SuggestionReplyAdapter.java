/*
 * Lists the replies to one suggestion; each row shows the replier, date, text, an optional photo
 * grid and a nested list of child replies. The detail adapter creates it with the suggestion id
 * and pushes replies through setList, and onBindViewHolder fills each row and hands its children
 * to that row's own nested adapter. Tapping a row's reply icon opens OkSuggestionAddReplyActivity
 * with the replier's name, the suggestion id and that reply's id, read from the list at the
 * clicked position.
 */
package com.torbelio.kh.business.OkAndSuggestion.adapger;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.OkAndSuggestion.activity.OkSuggestionAddReplyActivity;
import com.torbelio.kh.business.OkAndSuggestion.data.remote.OkSuggestionDetailResponse;
import com.torbelio.kh.business.common.adapter.ImgShowAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SuggestionReplyAdapter extends RecyclerView.Adapter<SuggestionReplyAdapter.ReplyViewHolder> {

    /**
     * Refilled in place by setList instead of keeping the caller's list, so later changes to that
     * list do not show here.
     */
    private List<OkSuggestionDetailResponse.ReplyListBean> list = new ArrayList<>();
    private Context context;
    /**
     * Fixed at construction and sent with every reply click, so all rows point at the same
     * suggestion.
     */
    private int suggestionId;

    public SuggestionReplyAdapter(Context context, int supId) {
        this.context = context;
        this.suggestionId = supId;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Clear-then-copy means calling it twice with the same list leaves no duplicates; a null
     * argument would make addAll throw.
     */
    public void setList(List<OkSuggestionDetailResponse.ReplyListBean> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ReplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reply_layout, parent, false);
        return new ReplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReplyViewHolder holder, int position) {
        if (list != null) {
            OkSuggestionDetailResponse.ReplyListBean item = list.get(position);
            List<OkSuggestionDetailResponse.ReplyListBean.ChildsBean> childList = item.getChilds();

            // Set on every bind because holders are recycled: the nested adapter may still hold
            // the id and children of the row it showed before.
            holder.subAdapter.setReplyId(item.getId());
            holder.subAdapter.setList(childList);

            Glide.with(context).load(item.getPersonnelPhoto()).error(R.mipmap.head1).into(holder.head_img);
            holder.nike_name.setText(item.getPersonnelName());
            holder.date_txt.setText(item.getReleaseTime());
            holder.reply_des.setText(item.getDescript());

            // As in the head row, each bind builds a fresh three-column grid and image adapter,
            // here with a corner radius of 8.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);

            ImgShowAdapter.PictureShowBean adapterBean = new ImgShowAdapter.PictureShowBean();
            adapterBean.setList(item.getCustomImgList());
            adapterBean.setType(2);
            ImgShowAdapter adapter = new ImgShowAdapter(adapterBean, context);
            holder.photo_rv.setLayoutManager(gridLayoutManager);
            adapter.setCornerRadius(8);

            holder.photo_rv.setAdapter(adapter);
            // A null or empty image list hides the grid, so a text-only reply takes no photo
            // space.
            if (item.getCustomImgList() != null && item.getCustomImgList().size() > 0)
                holder.photo_rv.setVisibility(View.VISIBLE);
            else
                holder.photo_rv.setVisibility(View.GONE);
        }
    }

    class ReplyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.reply_img)
        ImageView reply_img;
        @BindView(R.id.head_img)
        CircleImageView head_img;
        @BindView(R.id.nike_name)
        TextView nike_name;
        @BindView(R.id.date_txt)
        TextView date_txt;
        @BindView(R.id.reply_des)
        TextView reply_des;
        @BindView(R.id.photo_rv)
        RecyclerView photo_rv;
        @BindView(R.id.sub_reply_rv)
        RecyclerView sub_reply_rv;

        // each row keeps its own adapter for the nested replies
        SuggestionReplySubAdapter subAdapter;

        public ReplyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1, LinearLayoutManager.VERTICAL, false);
            sub_reply_rv.setLayoutManager(gridLayoutManager);
            subAdapter = new SuggestionReplySubAdapter(context);
            sub_reply_rv.setAdapter(subAdapter);

            reply_img.setOnClickListener(v -> {
                // The position is read at click time, not captured at bind, so a recycled or moved
                // holder opens the reply it now shows. NO_POSITION, for example while the row is
                // being removed, skips the click.
                int pos = getAdapterPosition();
                if (list != null && pos != RecyclerView.NO_POSITION) {
                    OkSuggestionDetailResponse.ReplyListBean item = list.get(pos);
                    Intent intent = new Intent(context, OkSuggestionAddReplyActivity.class);
                    intent.putExtra("name", item.getPersonnelName());
                    intent.putExtra("suggestionId", suggestionId);
                    intent.putExtra("replyId", item.getId());
                    context.startActivity(intent);
                }
            });
        }
    }
}
