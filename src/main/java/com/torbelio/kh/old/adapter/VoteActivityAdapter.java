/*
 * Shows vote options in a RecyclerView: each card has a photo, content text, a sequence label, a
 * vote count, and a chosen or not-chosen look taken from the option's select field. Tapping the
 * photo opens DetailsofVotingActivity with the option under the extra "voteChoose". Tapping the
 * card reads the position stored as the card's tag during binding and passes it, with the option,
 * to the OnItemClickListener given to the constructor.
 */
package com.torbelio.kh.old.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.find.activity.vote.NewVoteDetailsActivity;
import com.torbelio.kh.old.bean.NewVoteDetailsBean;
import com.torbelio.kh.old.ui.activity.DetailsofVotingActivity;
import com.torbelio.kh.old.util.IntentBuilder;

import java.util.List;

public class VoteActivityAdapter extends RecyclerView.Adapter<VoteActivityAdapter.VoteActivityAdapterViewHolder> {

  LayoutInflater inflater;
  List<NewVoteDetailsBean> voteDetails;
  private NewVoteDetailsActivity mNewVoteDetailsActivity;
  public OnItemClickListener mOnItemClickListener;


  public VoteActivityAdapter(List<NewVoteDetailsBean> voteDetails, NewVoteDetailsActivity mNewVoteDetailsActivity, OnItemClickListener mOnItemClickListener) {

    this.mNewVoteDetailsActivity = mNewVoteDetailsActivity;
    this.voteDetails = voteDetails;
    // The inflater is built from the activity, so the activity passed in must be non-null.
    inflater = LayoutInflater.from(mNewVoteDetailsActivity);
    this.mOnItemClickListener = mOnItemClickListener;
  }

  /**
   * Inner rather than static, so onClick can reach the adapter's voteDetails and
   * mOnItemClickListener.
   */
  public class VoteActivityAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public TextView tv;
    public ImageView iv1, iv2;
    public TextView tv2, tv3;
    public LinearLayout ll;

    public VoteActivityAdapterViewHolder(View view) {
      super(view);
      iv1 = view.findViewById(R.id.iv_t);
      tv = view.findViewById(R.id.tv);
      tv2 = view.findViewById(R.id.tv2);
      tv3 = view.findViewById(R.id.tv3);
      ll = view.findViewById(R.id.ll);
      iv2 = view.findViewById(R.id.iv1);
      // Only the ll container reports item clicks, with the holder itself as its listener.
      ll.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
      // Relies on onBindViewHolder having stored the position as the view's tag; the cast unboxes
      // that Integer.
      int position = (int) view.getTag();
      mOnItemClickListener.onItemClick(position,
              voteDetails.get(position));
    }

  }

  @Override
  public int getItemCount() {
    return voteDetails.size();

  }

  @Override
  public void onBindViewHolder(@NonNull VoteActivityAdapterViewHolder holder, int postion) {
    final int position = postion;
    String url = voteDetails.get(position).photo;
    // A new listener is made on every bind and captures this bind's position, replacing the one
    // from the item the view showed before.
    holder.iv1.setOnClickListener(new View.OnClickListener() {

      @Override
      public void onClick(View v) {


        IntentBuilder.build(mNewVoteDetailsActivity,
                DetailsofVotingActivity.class)
                .put("voteChoose", voteDetails.get(position)).start();

      }
    });
    // An option with a null or empty photo URL shows the onetoone image instead of starting a
    // Glide load.
    if (TextUtils.isEmpty(url)) {
      holder.iv1.setImageResource(R.mipmap.onetoone);
    } else {
      Glide.with(mNewVoteDetailsActivity)
              .load(url).into(holder.iv1);
    }
    holder.tv.setText(voteDetails.get(position).content);
    holder.tv2.setText("编号:" + voteDetails.get(position).sequence);
    holder.tv3.setText(voteDetails.get(position).voteCount + "票");
    // A select value of -1 means not chosen and gets vote_gv_bg2 with the unselect icon; any other
    // value, e.g. 0 or 1, is drawn as chosen.
    if (voteDetails.get(position).select == -1) {
      holder.ll.setBackgroundResource(R.drawable.vote_gv_bg2);
      holder.iv2.setImageResource(R.mipmap.vote_unselect);
    } else {
      holder.ll.setBackgroundResource(R.drawable.vote_gv_bg1);
      holder.iv2.setImageResource(R.mipmap.vote_select);
    }
    // Stores the position for the holder's onClick, which has no other way to tell which item the
    // card shows.
    holder.ll.setTag(position);
  }

  @NonNull
  @Override
  public VoteActivityAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
    // Passing the parent with attachToRoot false gives the row layout params from the RecyclerView
    // while leaving the attaching to it.
    return new VoteActivityAdapterViewHolder(inflater.inflate(R.layout.voteactivityutem6, viewGroup, false));
  }

  public interface OnItemClickListener {
    void onItemClick(int postion, NewVoteDetailsBean newVoteDetailsBean);
  }

}
