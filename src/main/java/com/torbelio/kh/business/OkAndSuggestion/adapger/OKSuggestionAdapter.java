/*
 * RecyclerView adapter that shows OkSuggestionResponse records as cards and opens
 * OkSuggestionDetailActivity with a record id. Callers append pages with setList and reset with
 * clear. Both act on the single list that getItemCount, onBindViewHolder and the row click read.
 * ViewHolder_1 is an inner class so its click handler can reach that list and the adapter's
 * context. The adapter is also the ImgEnterDetailListener handed to ImgShowAdapter, and its
 * onVisitorDetail opens the same detail screen.
 */
package com.torbelio.kh.business.OkAndSuggestion.adapger;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.CardUtils;
import com.torbelio.kh.building.utils.TextViewUtil;
import com.torbelio.kh.business.OkAndSuggestion.activity.OkSuggestionDetailActivity;
import com.torbelio.kh.business.OkAndSuggestion.data.remote.OkSuggestionResponse;
import com.torbelio.kh.business.common.adapter.ImgEnterDetailListener;
import com.torbelio.kh.business.common.adapter.ImgShowAdapter;
import com.torbelio.kh.old.util.NameUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class OKSuggestionAdapter extends RecyclerView.Adapter<OKSuggestionAdapter.ViewHolder_1>   implements ImgEnterDetailListener {
    private Context context;
    /**
     * Owned by the adapter; setList adds incoming items to it rather than keeping the caller's
     * list.
     */
    private List<OkSuggestionResponse> list = new ArrayList<>();

    public OKSuggestionAdapter(Context context) {
        this.context = context;
    }

    /**
     * Drops all rows and asks RecyclerView to rebind everything, since no narrower change range
     * applies.
     */
    public void clear() {
        list.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onVisitorDetail(int id) {
        Intent intent = new Intent(context, OkSuggestionDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    class ViewHolder_1 extends RecyclerView.ViewHolder{
        @BindView(R.id.root_layout)       LinearLayout root_layout;
        @BindView(R.id.head_img)          CircleImageView head_img;
        @BindView(R.id.nike_name)         TextView        nike_name;
        @BindView(R.id.time_txt)          TextView        time_txt;
        @BindView(R.id.reply_txt)         TextView        reply_txt;
        @BindView(R.id.content_des)       TextView        content_des;
        @BindView(R.id.tag_layout)        RelativeLayout  tag_layout;
        @BindView(R.id.tag_img)           ImageView       tag_img;
        @BindView(R.id.tag_txt)           TextView        tag_txt;
        @BindView(R.id.photo_rv)          RecyclerView    photo_rv;
        @BindView(R.id.card_view)          CardView       card_view;

        public ViewHolder_1(@NonNull View itemView) {
            super(itemView);
            // Binding must come first: card_view and root_layout stay null until ButterKnife fills
            // them.
            ButterKnife.bind(this, itemView);
            CardUtils.setCardShadowColor(card_view,Color.parseColor("#F0F0F0"),Color.parseColor("#03000000"));
            root_layout.setOnClickListener(v -> {
                // The position is read at click time, so rows inserted above do not shift it;
                // NO_POSITION, e.g. during removal or before layout, is ignored.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                OkSuggestionResponse bean = list.get(position);
                int id = bean.getId();
                Intent intent = new Intent(context,OkSuggestionDetailActivity.class);
                intent.putExtra("id",id);
                context.startActivity(intent);

            });
        }
    }


    /**
     * Appends rather than replaces, and ignores null or empty input. With 10 rows held and 5 new
     * ones, positions 10 to 14 are reported as inserted, so only those rows are bound.
     */
    public void setList(List<OkSuggestionResponse>  list){
        if (list != null && list.size()>0){
            int start = this.list.size();
            this.list.addAll(list);
            notifyItemRangeInserted(start,list.size());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull OKSuggestionAdapter.ViewHolder_1 holder, int position) {
        OkSuggestionResponse bean = list.get(position);
        Glide.with(context)
                .load(bean.getUserPhoto())
                .error(R.mipmap.head1)
                .into(holder.head_img);
        holder.nike_name.setText(NameUtils.getShowName(false));
        holder.time_txt.setText(bean.getReleaseTime());
        String status = bean.getStatusStr();
        holder.reply_txt.setText(status);
        // Only the exact text "未回复" gets grey styling; any other status, including null, gets the
        // red style.
        if ("未回复".equals(status)){
            holder.reply_txt.setTextColor(Color.parseColor("#FF666666"));
            holder.reply_txt.setBackgroundResource(R.drawable.bg_gray_6);
        }else {
            holder.reply_txt.setTextColor(Color.parseColor("#ffff3a31"));
            holder.reply_txt.setBackgroundResource(R.drawable.bg_red_1);
        }

        // The type and a middle dot go in front of the description, e.g. type "A" and text "B"
        // give "A·B"; the prefix goes to TextViewUtil with colour #FFFF8008. A null type shows as
        // "null·".
        String type= bean.getComplaintType()+"·";
        String descript = type+ bean.getDescript();
        SpannableString string = TextViewUtil.setSpanColorStr(descript,type, Color.parseColor("#FFFF8008"));
        holder.content_des.setText(string);
        List<String> plist = bean.getCustomImgList();
        // Each branch sets visibility because a reused holder may still show the previous row's
        // photos; the images, this adapter as listener and the record id go to ImgShowAdapter.
        if (plist != null && plist.size()>0){
            holder.photo_rv.setVisibility(View.VISIBLE);
            ImgShowAdapter.show(context,
                    holder.photo_rv,
                    1,
                    2,
                    8,
                    3,
                    plist,
                    this,
                    bean.getId());
        }else {
            holder.photo_rv.setVisibility(View.GONE);
        }
        // Advice type 2 gets the 表扬 tag; every other value falls through to the 建议 tag.
        if (bean.getAdviceType() == 2){
            holder.tag_layout.setBackgroundResource(R.drawable.bg_orange_4);
            holder.tag_img.setImageResource(R.mipmap.icon_complaint);
            holder.tag_txt.setTextColor(Color.parseColor("#FFFFA612"));
            holder.tag_txt.setText("表扬");
        }else {
            holder.tag_layout.setBackgroundResource(R.drawable.bg_green_1);
            holder.tag_img.setImageResource(R.mipmap.con_suggest);
            holder.tag_txt.setTextColor(Color.parseColor("#FF11BFBD"));
            holder.tag_txt.setText("建议");
        }
    }

    @NonNull
    @Override
    public ViewHolder_1 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent only
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_s_and_p_layout,parent,false);
        return new ViewHolder_1(view);
    }


}
