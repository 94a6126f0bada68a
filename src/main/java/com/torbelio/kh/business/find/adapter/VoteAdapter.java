/*
 * Shows a paged list of votes, each row with a cover, title and either a live countdown with a
 * vote button or a finished overlay. setData appends a page and notifies just the inserted range;
 * clearData empties the list. For an open vote, onBindViewHolder starts a java.util.Timer whose
 * task ticks once a second on the timer's own thread, reads day, hour, minute and second from a
 * CountDownUtils and posts them to the row's DateHandler, which writes them on the main thread and
 * switches to the finished look when all four are zero. The counting list pairs holders with
 * running timers; rebinding, recycling and cancelTimeTask cancel and drop them.
 */
package com.torbelio.kh.business.find.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.CountDownUtils;
import com.torbelio.kh.business.find.activity.vote.NewVoteDetailsActivity;
import com.torbelio.kh.business.find.data.remote.VoteResponse;
import com.torbelio.kh.business.find.fragment.TabFragIndex2;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class VoteAdapter extends RecyclerView.Adapter<VoteAdapter.VoteViewHold> {
    private Context context;
    /**
     * Rows index this list directly, so an adapter position is also a list index.
     */
    private List<VoteResponse> list = new ArrayList<>();
    private TabFragIndex2 findFrag;
    /**
     * The bound holders whose vote counts down; each keeps the timer of its countdown.
     */
    private List<VoteViewHold> counting = new ArrayList<>();

    public VoteAdapter(Context context, TabFragIndex2 findFrag) {
        this.context = context;
        this.findFrag = findFrag;
    }

    /**
     * Stops the countdown timers of all rows.
     */
    public void cancelTimeTask() {
        for (VoteViewHold holder : counting) {
            holder.timer.cancel();
        }
        // Clearing the list means a later recycle or rebind of these holders does not cancel their
        // timers a second time.
        counting.clear();
    }

    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<VoteResponse> list) {
        if (list != null && list.size() > 0) {
            // New items go after the old ones; with 10 items and a page of 5, rows 10 to 14 are
            // announced. A null or empty page changes nothing.
            int start = this.list.size();
            this.list.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VoteViewHold holder, int position) {
        VoteResponse response = list.get(position);
        String pic = response.getCoverPhoto();
        String title = response.getTitle();
        long leaveTime = response.getDiffTime();
        boolean voteStatus = response.isVoteStatus(); // true 进行中 false 已结束
        response.isChoseStatus();
        Glide.with(context).load(pic).into(holder.main_img);
        holder.title.setText(title);
        // A holder bound again stops the countdown of the row it showed before.
        if (counting.remove(holder)) {
            holder.timer.cancel();
        }
        if (voteStatus) {
            holder.over_layout.setVisibility(View.GONE);// 已结束遮罩
            holder.time_layout.setVisibility(View.VISIBLE);//时分秒布局
            holder.vote_btn_txt.setVisibility(View.VISIBLE);//投票按钮
            CountDownUtils countDown = new CountDownUtils();
            // diffTime is taken as milliseconds; integer division drops the rest, so 90500 becomes
            // 90 seconds.
            countDown.initData(leaveTime / 1000);//秒
            Timer timer = new Timer();
            // The timer is stored on the holder before it joins counting, so every cancel path
            // finds a non-null timer.
            holder.timer = timer;
            counting.add(holder);
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // This runs on the Timer thread, not the main thread, so views are only
                    // touched through the handler.
                    long[] date = countDown.startCount();
                    Bundle bundle = new Bundle();
                    bundle.putLongArray("date", date);
                    // When day, hour, minute and second all reach 0, the vote is flagged as
                    // finished for the handler, and this tick is the last.
                    if (date[0] == 0 && date[1] == 0 && date[2] == 0 && date[3] == 0) {
                        bundle.putBoolean("voteFinish", true);
                        timer.cancel();
                    }
                    Message message = new Message();
                    message.setData(bundle);
                    holder.dateHandler.sendMessage(message);
                }
            };
            // A delay of 0 and a period of 1000 ms give a first tick at once, then one per second.
            timer.schedule(timerTask, 0, 1000);
        } else {
            // A finished vote gets the overlay and no timer.
            holder.over_layout.setVisibility(View.VISIBLE);// 已结束遮罩
            holder.time_layout.setVisibility(View.GONE);//时分秒布局
            holder.vote_btn_txt.setVisibility(View.GONE);//投票按钮
        }
    }

    @Override
    public void onViewRecycled(@NonNull VoteViewHold holder) {
        // A row leaving the list stops its countdown.
        if (counting.remove(holder)) {
            holder.timer.cancel();
        }
    }

    @NonNull
    @Override
    public VoteViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_find_vote_layout, parent, false);
        return new VoteViewHold(view);
    }

    class VoteViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.data_layout)
        RelativeLayout data_layout;
        @BindView(R.id.over_layout)
        RelativeLayout over_layout;
        @BindView(R.id.main_img)
        RoundedImageView main_img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.time_layout)
        LinearLayout time_layout;
        @BindView(R.id.day_txt)
        TextView day_txt;
        @BindView(R.id.hour_txt)
        TextView hour_txt;
        @BindView(R.id.minute_txt)
        TextView minute_txt;
        @BindView(R.id.second_txt)
        TextView second_txt;
        @BindView(R.id.vote_btn_txt)
        TextView vote_btn_txt;

        private DateHandler dateHandler;
        /**
         * Set only while the row counts down; read by the adapter to cancel it.
         */
        private Timer timer;

        public VoteViewHold(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The Handler is built with no Looper argument, so it uses the looper of the thread
            // creating the holder, which for onCreateViewHolder is the main thread; its messages
            // therefore update views there.
            dateHandler = new DateHandler(findFrag, VoteViewHold.this);
            data_layout.setOnClickListener(v -> {
                if (list != null && list.size() > 0) {
                    // getAdapterPosition can be -1 while a layout is pending, so the bounds check
                    // drops such taps.
                    int position = getAdapterPosition();
                    if (position >= 0 && position < list.size()) {
                        VoteResponse response = list.get(position);
                        IntentBuilder.build(context, NewVoteDetailsActivity.class)
                                .put("id", response.getId())
                                .start();
                    }
                }
            });
            vote_btn_txt.setOnClickListener(v -> {
                if (list != null && list.size() > 0) {
                    int position = getAdapterPosition();
                    if (position >= 0 && position < list.size()) {
                        VoteResponse voteBean = list.get(position);
                        boolean choseStatus = voteBean.isChoseStatus();
                        // Only a true choseStatus opens the details; false shows a toast instead.
                        if (choseStatus) {
                            IntentBuilder.build(context, NewVoteDetailsActivity.class)
                                    .put("id", voteBean.getId())
                                    .start();
                        } else {
                            ToastUtil.showSuccess(context, "你已经投过票啦");
                        }
                    }
                }

            });
        }
    }

    class DateHandler extends Handler {
        WeakReference<TabFragIndex2> findFragRef;
        private VoteViewHold viewHold;

        public DateHandler(TabFragIndex2 frag, VoteViewHold viewHold) {
            findFragRef = new WeakReference<>(frag);
            this.viewHold = viewHold;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle bundle = msg.getData();
            // date holds day, hour, minute and second at indexes 0 to 3, as put by the timer task.
            long[] date = bundle.getLongArray("date");
            viewHold.day_txt.setText("" + date[0]);
            viewHold.hour_txt.setText("" + date[1]);
            viewHold.minute_txt.setText("" + date[2]);
            viewHold.second_txt.setText("" + date[3]);
            // 已结束
            boolean voteFinish = bundle.getBoolean("voteFinish");
            if (voteFinish) {
                viewHold.over_layout.setVisibility(View.VISIBLE);
                viewHold.time_layout.setVisibility(View.GONE);
                viewHold.vote_btn_txt.setVisibility(View.GONE);
            }
        }
    }
}
