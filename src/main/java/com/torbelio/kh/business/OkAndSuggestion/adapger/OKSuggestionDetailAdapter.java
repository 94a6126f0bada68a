/*
 * Shows one suggestion's detail as at most two rows. The head row holds the author, status, tagged
 * description and photos, and a body row, present only when replies exist, holds them in a nested
 * list. setResponse swaps in the data, getItemCount and getItemViewType derive the rows from it,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder routes to bindHead or
 * bindBody. The body holder's constructor builds the reply adapter into a field of this adapter,
 * so response must be set before it is created, and it must exist before bindBody runs.
 */
package com.torbelio.kh.business.OkAndSuggestion.adapger;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.TextViewUtil;
import com.torbelio.kh.business.OkAndSuggestion.data.remote.OkSuggestionDetailResponse;
import com.torbelio.kh.business.common.adapter.ImgShowAdapter;
import com.torbelio.kh.old.util.NameUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OKSuggestionDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Source of all row data; null means nothing is loaded and the list shows no rows.
     */
    private OkSuggestionDetailResponse response;
    /**
     * Set only by ViewHolderBody's constructor; bindBody fills whichever reply adapter the most
     * recently created body holder installed.
     */
    private SuggestionReplyAdapter subAdapter;

    public OKSuggestionDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Redraws every row, since the row count can move between 0, 1 and 2 with new data.
     */
    public void setResponse(OkSuggestionDetailResponse response) {
        this.response = response;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Example: a response with three replies gives 2 rows (head, body), a null or empty reply
        // list gives 1 row (head only), and no response gives 0.
        if (response != null) {
            List<OkSuggestionDetailResponse.ReplyListBean> replyList = response.getReplyList();
            if (replyList != null && replyList.size() > 0)
                return 2;
            return 1;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 0 comes only from position 0, so the head layout is always the first row and every
        // other row uses the body layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_s_and_p_head_layout, parent, false);
            holder = new ViewHolderHead(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_s_and_p_body_layout, parent, false);
            holder = new ViewHolderBody(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ViewHolderHead) {
            bindHead((ViewHolderHead) holder, position);
        }

        if (holder instanceof ViewHolderBody) {
            bindBody((ViewHolderBody) holder, position);
        }
    }

    private void bindBody(ViewHolderBody holder, int position) {
        // The position is unused because there is at most one body row; getItemCount never creates
        // a body row for an empty reply list, so the guard only skips a case that cannot reach
        // here.
        List<OkSuggestionDetailResponse.ReplyListBean> replyList = response.getReplyList();
        if (replyList != null && replyList.size() > 0) {
            subAdapter.setList(replyList);
        }
    }

    private void bindHead(ViewHolderHead holder, int position) {
        Glide.with(context).load(response.getUserPhoto()).error(R.mipmap.head1).into(holder.head_img);
        // The shown name comes from NameUtils, not from the response.
        holder.nike_name.setText(NameUtils.getShowName(false));
        holder.time_txt.setText(response.getReleaseTime());
        String statusStr = response.getStatusStr();
        holder.reply_txt.setText(statusStr);
        // The literal goes first, so a null status does not throw. Only an exact match gets the
        // gray style; any other value, null included, gets the red one.
        if (("未回复").equals(statusStr)) {
            holder.reply_txt.setTextColor(Color.parseColor("#FF666666"));
            holder.reply_txt.setBackgroundResource(R.drawable.bg_gray_6);
        } else {
            holder.reply_txt.setTextColor(Color.parseColor("#ffff3a31"));
            holder.reply_txt.setBackgroundResource(R.drawable.bg_red_1);
        }

        // Concatenation turns a null complaint type into the text null, so the prefix is never
        // null. For complaint type A and description B, the full text is A·B and the prefix A· is
        // passed with an orange color.
        String left_text = response.getComplaintType() + "·";
        SpannableString spannableString1 = TextViewUtil.setSpanColorStr(
                left_text + response.getDescript(), left_text, Color.parseColor("#FFFF8008")
        );
        holder.content_des.setText(spannableString1);

        // Each bind builds a fresh three-column grid and image adapter, so a rebind never reuses
        // the previous photo list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, LinearLayoutManager.VERTICAL, false);
        holder.photo_rv.setLayoutManager(gridLayoutManager);

        ImgShowAdapter.PictureShowBean adapterBean = new ImgShowAdapter.PictureShowBean();
        adapterBean.setList(response.getCustomImgList());
        adapterBean.setType(2);
        ImgShowAdapter adapter = new ImgShowAdapter(adapterBean, context);
        holder.photo_rv.setAdapter(adapter);

        // Type 2 gets the orange tag, and any other value takes the green branch. Each branch
        // hides the other branch's empty view and shows its own only when there are no replies, so
        // at most one of empty_1 and empty_2 is visible.
        if (response.getAdviceType() == 2) {
            holder.tag_layout.setBackgroundResource(R.drawable.bg_orange_4);
            holder.tag_img.setImageResource(R.mipmap.icon_complaint);
            holder.tag_txt.setTextColor(Color.parseColor("#FFFFA612"));
            holder.tag_txt.setText("表扬");

            List<OkSuggestionDetailResponse.ReplyListBean> replyList = response.getReplyList();
            holder.empty_2.setVisibility(View.GONE);
            if (replyList != null && replyList.size() > 0) {
                holder.empty_1.setVisibility(View.GONE);
            } else {
                holder.empty_1.setVisibility(View.VISIBLE);
            }
        } else {
            holder.tag_layout.setBackgroundResource(R.drawable.bg_green_1);
            holder.tag_img.setImageResource(R.mipmap.con_suggest);
            holder.tag_txt.setTextColor(Color.parseColor("#FF11BFBD"));
            holder.tag_txt.setText("建议");

            List<OkSuggestionDetailResponse.ReplyListBean> replyList = response.getReplyList();
            holder.empty_1.setVisibility(View.GONE);
            if (replyList != null && replyList.size() > 0) {
                holder.empty_2.setVisibility(View.GONE);
            } else {
                holder.empty_2.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position but 0 maps to the body type; with at most two rows, that is position 1.
        if (position == 0) return 0;
        return 1;
    }

    class ViewHolderHead extends RecyclerView.ViewHolder {

        @BindView(R.id.head_img)
        CircleImageView head_img;
        @BindView(R.id.nike_name)
        TextView nike_name;
        @BindView(R.id.time_txt)
        TextView time_txt;
        @BindView(R.id.reply_txt)
        TextView reply_txt;
        @BindView(R.id.content_des)
        TextView content_des;
        @BindView(R.id.tag_layout)
        RelativeLayout tag_layout;
        @BindView(R.id.tag_img)
        ImageView tag_img;
        @BindView(R.id.tag_txt)
        TextView tag_txt;
        @BindView(R.id.photo_rv)
        RecyclerView photo_rv;
        @BindView(R.id.empty_1)
        TextView empty_1;
        @BindView(R.id.empty_2)
        TextView empty_2;

        public ViewHolderHead(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class ViewHolderBody extends RecyclerView.ViewHolder {

        @BindView(R.id.body_rv)
        RecyclerView body_rv;

        public ViewHolderBody(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // One column, so replies stack as a single vertical list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1, LinearLayoutManager.VERTICAL, false);
            body_rv.setLayoutManager(gridLayoutManager);
            // Reading response.getId() here needs setResponse to have run first; this holds
            // because a body row exists only when response is non-null. The new adapter replaces
            // the outer field that bindBody fills afterwards.
            subAdapter = new SuggestionReplyAdapter(context, response.getId());
            body_rv.setAdapter(subAdapter);
        }
    }
}
