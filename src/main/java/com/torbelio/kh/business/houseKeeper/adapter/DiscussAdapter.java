/*
 * Shows a list of EvaluateBean reviews in a RecyclerView, one item_discuss_layout row per entry.
 * setList replaces the whole list and forces a full rebind. onCreateViewHolder inflates rows whose
 * views DiscussViewHolder binds through ButterKnife, and onBindViewHolder fills them from the bean
 * at that position. Until setList is called the list is null and the adapter reports zero rows.
 */
package com.torbelio.kh.business.houseKeeper.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.TextViewUtil;
import com.torbelio.kh.business.houseKeeper.data.bean.EvaluateBean;
import com.torbelio.kh.old.customview.RatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DiscussAdapter extends RecyclerView.Adapter<DiscussAdapter.DiscussViewHolder> {
    private Context context;
    /**
     * Null until setList; the caller's list is kept by reference, so later changes to it show only
     * after another notify.
     */
    private List<EvaluateBean> list;

    public DiscussAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setList(List<EvaluateBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DiscussViewHolder holder, int position) {
        // Only positions below getItemCount reach here, and that count is zero while list is null,
        // so list is set here.
        EvaluateBean evaluateBean = list.get(position);
        int score = evaluateBean.getScore();
        holder.star_layout.setSelectedNumber(score);
        // The score is an int, so a score of 4 shows as "4.0".
        holder.number_star.setText(score+".0");

        // Falls back to the head1 image if the photo fails to load.
        Glide.with(context).load(evaluateBean.getPhoto()).error(R.mipmap.head1).into(holder.head_img);
        holder.nikeName.setText(evaluateBean.getNickname());
        holder.date_txt.setText(evaluateBean.getCreateTime());


        // TextUtils.isEmpty treats null like "", so a null text also takes the first branch and no
        // "null" is appended. Both branches build the label, a space, then the text: label "Tidy"
        // with text "Great" gives "Tidy Great", and an empty text gives "Tidy ". The label is also
        // passed separately, with an opaque orange ARGB color.
        String text = evaluateBean.getText();
        if(TextUtils.isEmpty(text)){
            SpannableString str = TextViewUtil.setSpanColorStr(evaluateBean.getLabel()+" ", evaluateBean.getLabel(), Color.parseColor("#FFFF8008"));
            holder.discuss_txt.setText(str);
        }else{
            SpannableString str = TextViewUtil.setSpanColorStr(evaluateBean.getLabel()+" "+text, evaluateBean.getLabel(), Color.parseColor("#FFFF8008"));
            holder.discuss_txt.setText(str);
        }

    }


    @NonNull
    @Override
    public DiscussViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discuss_layout, parent, false);
        return new DiscussViewHolder(view);
    }


    class DiscussViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.star_bar)
        RatingBar star_layout;
        @BindView(R.id.head_img)
        CircleImageView head_img;
        @BindView(R.id.nikeName)
        TextView nikeName;
        @BindView(R.id.date_txt)
        TextView date_txt;
        @BindView(R.id.discuss_txt)
        TextView discuss_txt;
        @BindView(R.id.number_star)
        TextView number_star;

        public DiscussViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
