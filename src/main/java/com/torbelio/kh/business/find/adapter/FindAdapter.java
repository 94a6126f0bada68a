/*
 * Fills a fixed three-row RecyclerView section. Row 0 shows up to two SubjectResponse entries, row
 * 1 shows the first VoteResponse with a live countdown, and row 2 shows up to two
 * NeighbourResponse posts. Each row falls back to an empty card when its list is null or empty.
 * setSourceBean replaces all three lists and redraws. getItemViewType maps position to type,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder fills it. Click
 * listeners in the holders read the shared list fields at click time, so they follow the latest
 * data. The countdown ticks on a Timer thread and posts each value to the holder's DateHandler,
 * which changes the views on its own thread.
 */
package com.torbelio.kh.business.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.CountDownUtils;
import com.torbelio.kh.business.common.adapter.ImgShowAdapter;
import com.torbelio.kh.business.find.activity.gall.TipsDetailsActivity;
import com.torbelio.kh.business.find.activity.gall.TipsListActivity;
import com.torbelio.kh.business.find.activity.neigh.NeighbourhoodAddActivity;
import com.torbelio.kh.business.find.activity.neigh.NeighbourhoodDetailActivity;
import com.torbelio.kh.business.find.activity.vote.NewVoteDetailsActivity;
import com.torbelio.kh.business.find.activity.vote.VoteRoteActivity;
import com.torbelio.kh.business.find.data.bean.FindViewSourceBean;
import com.torbelio.kh.business.find.data.remote.NeighbourResponse;
import com.torbelio.kh.business.find.data.remote.SubjectResponse;
import com.torbelio.kh.business.find.data.remote.VoteResponse;
import com.torbelio.kh.business.find.fragment.FindFrag;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type ids. getItemViewType returns one per position and onCreateViewHolder matches on
     * them, so the values only need to differ from each other.
     */
    private static final int TYPE_1 = 0x01;
    private static final int TYPE_2 = 0x02;
    private static final int TYPE_3 = 0x03;

    private FindViewSourceBean sourceBean =null;
    /**
     * Lists from the last setSourceBean call. Any of them may be null, and every bind and click
     * path checks for null and size before reading an element.
     */
    private List<SubjectResponse> subjectResponseList;
    private List<VoteResponse> voteResponseList;
    private List<NeighbourResponse> neighbourResponseList;
    private Context context;
    /**
     * Handed to each DateHandler when a vote holder is created.
     */
    public FindFrag findFrag;
    /**
     * The countdown task scheduled by the most recent vote-row bind that had voteStatus true.
     * cancelTimeTask stops this task.
     */
    private TimerTask timerTask;

    public FindAdapter(Context context, FindFrag findFrag) {
        this.context = context;
        this.findFrag = findFrag;

    }

    /**
     * 倒计时线程销毁
     */
    public void cancelTimeTask(){
        // Null until the first vote-row bind that starts a countdown. TimerTask.cancel prevents
        // further runs of the task, but a run already in progress still finishes and may still
        // post its message.
        if(null != timerTask){
            timerTask.cancel();
        }
    }


    /**
     * Picks the branch by holder class, not by position, so each holder reads only its own list.
     * The three ifs are separate, but a holder matches only one instanceof, so one branch runs per
     * call. Every branch sets visibility both ways, so a recycled holder never keeps views from an
     * earlier state.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof FindTypeViewHold_1) {
            FindTypeViewHold_1 hold_1 = (FindTypeViewHold_1) holder;
            // A null or empty list shows the empty card in place of data_layout.
            if (subjectResponseList != null && subjectResponseList.size() > 0) {
                hold_1.data_layout.setVisibility(View.VISIBLE);
                hold_1.empty_layout.setVisibility(View.GONE);
                // Hidden first and made visible again further down only when a second entry
                // exists, so a list of one never shows the second block.
                hold_1.data_2_layout.setVisibility(View.GONE);
                if (subjectResponseList.size()>=1){
                    SubjectResponse subjectResponse = subjectResponseList.get(0);


                    String banner = subjectResponse.getBanner();
                    String title = subjectResponse.getTitle();
                    String createTimeStr = subjectResponse.getCreateTimeStr();
                    int commentCount = subjectResponse.getCommentCount();
                    List<String> fileList = subjectResponse.getFileList();

                    // Glide loads the banner asynchronously into main_img, bound to this adapter's
                    // context.
                    Glide.with(context).load(banner).into(hold_1.main_img);

                    hold_1.title.setText(title);
                    // Example: createTimeStr T and commentCount 12 give "T·12人讨论", with the suffix
                    // reading as a count of people discussing.
                    String info_num = createTimeStr + "·" + commentCount + "人讨论";
                    hold_1.date_txt.setText(info_num);

                    // Only the first file of the first entry is shown. A null or empty file list
                    // hides content_img, so a recycled row does not keep an old image visible.
                    if (fileList != null && fileList.size() > 0) {
                        Glide.with(context).load(fileList.get(0)).into(hold_1.content_img);
                        hold_1.content_img.setVisibility(View.VISIBLE);
                    } else {
                        hold_1.content_img.setVisibility(View.GONE);
                    }
                }




                if (subjectResponseList.size()>=2){
                    SubjectResponse subjectResponse = subjectResponseList.get(1);


                    String title = subjectResponse.getTitle();
                    String createTimeStr = subjectResponse.getCreateTimeStr();
                    int commentCount = subjectResponse.getCommentCount();
                    subjectResponse.getFileList();

                    // The second entry uses the same time and count format as the first but writes
                    // to the _2 views.
                    hold_1.title_2.setText(title);
                    String info_num = createTimeStr + "·" + commentCount + "人讨论";
                    hold_1.date_2_txt.setText(info_num);

                    String banner = subjectResponse.getBanner();
                    // The second entry's thumbnail comes from its banner, not from its file list.
                    // TextUtils.isEmpty treats a null banner as empty and hides the image.
                    if (!TextUtils.isEmpty(banner)){
                        Glide.with(context).load(banner).into(hold_1.content_img_2);
                        hold_1.content_img_2.setVisibility(View.VISIBLE);
                    }else {
                        hold_1.content_img_2.setVisibility(View.GONE);
                    }

                    hold_1.data_2_layout.setVisibility(View.VISIBLE);
                }else {
                    hold_1.data_2_layout.setVisibility(View.GONE);
                }

            } else {
                hold_1.data_layout.setVisibility(View.GONE);
                hold_1.empty_layout.setVisibility(View.VISIBLE);
            }
        }

        if (holder instanceof FindTypeViewHold_2) {
            FindTypeViewHold_2 hold_2 = (FindTypeViewHold_2) holder;
            if (voteResponseList != null && voteResponseList.size() > 0) {
                hold_2.data_layout.setVisibility(View.VISIBLE);
                hold_2.empty_layout.setVisibility(View.GONE);

                // Only the first vote is shown, whatever the size of the list.
                VoteResponse voteResponse = voteResponseList.get(0);

                String coverPhoto = voteResponse.getCoverPhoto();
                String title = voteResponse.getTitle();
                long diffTime = voteResponse.getDiffTime();
                boolean voteStatus = voteResponse.isVoteStatus();
                voteResponse.isChoseStatus();



                Glide.with(context).load(coverPhoto).into(hold_2.main_img);
                hold_2.title.setText(title);
                // voteStatus true shows the countdown and the vote button. False shows over_layout
                // and hides both.
                if (voteStatus) {
                    hold_2.over_layout.setVisibility(View.GONE);
                    hold_2.time_layout.setVisibility(View.VISIBLE);
                    hold_2.vote_btn_txt.setVisibility(View.VISIBLE);

                    // a rebind must not leave the previous countdown running
                    cancelTimeTask();
                    CountDownUtils countDown = new CountDownUtils();
                    // diffTime is divided by 1000 with integer division before being given to
                    // CountDownUtils. Example: 90500 becomes 90, dropping the remainder.
                    countDown.initData(diffTime / 1000);
                    // run executes on the Timer's background thread, so it does not touch views.
                    // It packs the counter's values into a Message for the holder's handler.
                    timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            // startCount is called once per tick. DateHandler reads the returned
                            // array as day, hour, minute and second in indexes 0 to 3, so the
                            // array must have at least four values.
                            long[] date = countDown.startCount();

                            Bundle data = new Bundle();
                            data.putLongArray("date", date);

                            // voteFinish is added only when all four parts reach zero. DateHandler
                            // then swaps the countdown for the over layout, and this tick is the
                            // last.
                            if (date[0] == 0 && date[1] == 0 && date[2] == 0 && date[3] == 0) {
                                data.putBoolean("voteFinish", true);
                                // cancel inside run stops this task from being scheduled again.
                                // The message below is still sent, so the final zero values and
                                // voteFinish reach the handler.
                                cancel();
                            }
                            Message msg = new Message();
                            msg.setData(data);
                            // hold_2 is captured at this bind. sendMessage queues the message to
                            // the handler's thread, so the view changes happen there and not on
                            // the Timer thread.
                            hold_2.dateHandler.sendMessage(msg);
                        }
                    };
                    // Each bind that starts a countdown creates its own Timer, and so its own
                    // thread. A delay of 0 gives the first tick at once, then ticks follow with a
                    // fixed 1000 ms delay between runs.
                    new Timer().schedule(timerTask, 0, 1000);
                } else {
                    hold_2.over_layout.setVisibility(View.VISIBLE);
                    hold_2.time_layout.setVisibility(View.GONE);
                    hold_2.vote_btn_txt.setVisibility(View.GONE);
                }
            } else {
                hold_2.data_layout.setVisibility(View.GONE);
                hold_2.empty_layout.setVisibility(View.VISIBLE);
            }
        }

        if (holder instanceof FindTypeViewHold_3) {
            FindTypeViewHold_3 hold_3 = (FindTypeViewHold_3) holder;
            // The same two-slot pattern as the subject row. Entry 0 fills the top block, and entry
            // 1 fills data_2_layout or hides it.
            if (neighbourResponseList != null && neighbourResponseList.size() > 0) {
                hold_3.data_layout.setVisibility(View.VISIBLE);
                hold_3.empty_layout.setVisibility(View.GONE);


                if (neighbourResponseList.size()>=1){
                    NeighbourResponse neighbourResponse = neighbourResponseList.get(0);

                    String body = neighbourResponse.getBody();
                    String userPhoto = neighbourResponse.getUserPhoto();
                    String userNickName = neighbourResponse.getUserNickName();
                    String writeTimeStr = neighbourResponse.getWriteTimeStr();
                    int likeCount = neighbourResponse.getLikeCount();
                    int commentCount = neighbourResponse.getCommentCount();
                    boolean liked = neighbourResponse.isLiked();
                    List<String> fileList = neighbourResponse.getFileList();
                    String label = neighbourResponse.getLabel();


                    // R.mipmap.head1 is shown if the avatar fails to load.
                    Glide.with(context).load(userPhoto).error(R.mipmap.head1).into(hold_3.head_img);

                    hold_3.nikeName.setText(userNickName);
                    hold_3.date.setText(writeTimeStr);
                    hold_3.title.setText(body);
                    // liked chooses between the selected and the normal like icon.
                    if (liked) {
                        hold_3.invited_count_ic.setImageResource(R.mipmap.find_btn_like_sel);
                    } else {
                        hold_3.invited_count_ic.setImageResource(R.mipmap.find_btn_like_nor);
                    }
                    // Concatenating "" turns the int into text. Passing the int straight to
                    // setText would make Android treat it as a string resource id.
                    hold_3.invited_count.setText(likeCount + "");
                    hold_3.info_num.setText(commentCount + "");
                    hold_3.tag_txt.setText(label);

                    if (fileList != null && fileList.size() > 0) {
                        // A fresh three-column grid and ImgShowAdapter are built on every bind, so
                        // a recycled row shows only this entry's files. setType(2) and the list
                        // are put on the bean before the adapter is made from it.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
                        hold_3.content_img_rv.setLayoutManager(gridLayoutManager);
                        ImgShowAdapter.PictureShowBean pictureShowBean = new ImgShowAdapter.PictureShowBean();
                        pictureShowBean.setType(2);
                        pictureShowBean.setList(fileList);
                        ImgShowAdapter imgShowAdapter = new ImgShowAdapter(pictureShowBean, context);
                        // Corner radius 8 is set only for the first entry's images. The second
                        // entry's adapter below keeps ImgShowAdapter's default radius.
                        imgShowAdapter.setCornerRadius(8);
                        hold_3.content_img_rv.setAdapter(imgShowAdapter);
                    } else {
                        // Removing the adapter clears images left from an earlier bind when this
                        // entry has no files.
                        hold_3.content_img_rv.setAdapter(null);
                    }
                }



                if (neighbourResponseList.size()>=2){
                    NeighbourResponse neighbourResponse = neighbourResponseList.get(1);

                    String body = neighbourResponse.getBody();
                    String userPhoto = neighbourResponse.getUserPhoto();
                    String userNickName = neighbourResponse.getUserNickName();
                    String writeTimeStr = neighbourResponse.getWriteTimeStr();
                    int likeCount = neighbourResponse.getLikeCount();
                    int commentCount = neighbourResponse.getCommentCount();
                    boolean liked = neighbourResponse.isLiked();
                    List<String> fileList = neighbourResponse.getFileList();
                    String label = neighbourResponse.getLabel();


                    Glide.with(context).load(userPhoto).error(R.mipmap.head1).into(hold_3.head_img_2);

                    hold_3.nikeName_2.setText(userNickName);
                    hold_3.date_2.setText(writeTimeStr);
                    hold_3.title_2.setText(body);
                    if (liked) {
                        hold_3.invited_count_ic_2.setImageResource(R.mipmap.find_btn_like_sel);
                    } else {
                        hold_3.invited_count_ic_2.setImageResource(R.mipmap.find_btn_like_nor);
                    }
                    // The like and comment counts are converted to text the same way as for the
                    // first entry, so setText does not look them up as resource ids.
                    hold_3.invited_count_2.setText(likeCount + "");
                    hold_3.info_num_2.setText(commentCount + "");
                    hold_3.tag_txt_2.setText(label);

                    if (fileList != null && fileList.size() > 0) {
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false);
                        hold_3.content_img_rv_2.setLayoutManager(gridLayoutManager);
                        ImgShowAdapter.PictureShowBean pictureShowBean = new ImgShowAdapter.PictureShowBean();
                        pictureShowBean.setType(2);
                        pictureShowBean.setList(fileList);
                        ImgShowAdapter imgShowAdapter = new ImgShowAdapter(pictureShowBean, context);
                        hold_3.content_img_rv_2.setAdapter(imgShowAdapter);
                    } else {
                        hold_3.content_img_rv_2.setAdapter(null);
                    }

                    // The second block is shown only after all its views are filled.
                    hold_3.data_2_layout.setVisibility(View.VISIBLE);
                }else {
                    hold_3.data_2_layout.setVisibility(View.GONE);
                }

            } else {
                hold_3.data_layout.setVisibility(View.GONE);
                hold_3.empty_layout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inflates with attachToRoot false, so RecyclerView adds the view itself. A viewType other
     * than 1 to 3 would leave viewHolder null, but getItemViewType returns only those three
     * values.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_1) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_find_type_1_layout, viewGroup, false);
            viewHolder = new FindTypeViewHold_1(inflate);
        }

        if (viewType == TYPE_2) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_find_type_2_layout, viewGroup, false);
            viewHolder = new FindTypeViewHold_2(inflate);
        }

        if (viewType == TYPE_3) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_find_type_3_layout, viewGroup, false);
            viewHolder = new FindTypeViewHold_3(inflate);
        }


        return viewHolder;
    }

    /**
     * sourceBean must be non-null, since its getters are called directly. The three returned lists
     * are stored as is, so any of them may be null, and notifyDataSetChanged rebinds all three
     * rows.
     */
    public void setSourceBean(FindViewSourceBean sourceBean){
        this.subjectResponseList = sourceBean.getSubjectResponseList();
        this.voteResponseList = sourceBean.getVoteResponseList();
        this.neighbourResponseList = sourceBean.getNeighbourResponseList();
        notifyDataSetChanged();
    }

    /**
     * Always three rows, one per type, even with no data. A missing list shows an empty card
     * instead of removing its row.
     */
    @Override
    public int getItemCount() {
        return 3;
    }


    /**
     * Example: position 1 gives TYPE_2. Any position outside 0 to 2 falls back to TYPE_3, the
     * initial value.
     */
    @Override
    public int getItemViewType(int position) {
        int type = TYPE_3;
        switch (position) {
            case 0:
                type = TYPE_1;
                break;
            case 1:
                type = TYPE_2;
                break;
            case 2:
                type = TYPE_3;
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Views for the subject row: a lead entry with a banner and first file, and a second entry
     * block. Its listeners are set once and read subjectResponseList when clicked, so after
     * setSourceBean they open whichever entry is current.
     */
    class FindTypeViewHold_1 extends RecyclerView.ViewHolder {

        @BindView(R.id.more_layout)
        RelativeLayout more_layout;
        @BindView(R.id.data_layout)
        CardView data_layout;
        @BindView(R.id.empty_layout)
        CardView empty_layout;
        @BindView(R.id.main_img)
        RoundedImageView main_img;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.date_txt)
        TextView date_txt;
        @BindView(R.id.content_img)
        RoundedImageView content_img;

        @BindView(R.id.data_1_layout)
        RelativeLayout data_1_layout;

        @BindView(R.id.data_2_layout)
        RelativeLayout data_2_layout;
        @BindView(R.id.title_2)
        TextView title_2;
        @BindView(R.id.date_2_txt)
        TextView date_2_txt;
        @BindView(R.id.content_img_2)
        RoundedImageView content_img_2;


        public FindTypeViewHold_1(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Opens TipsListActivity with no extras.
            more_layout.setOnClickListener(v -> {
                context.startActivity(new Intent(context, TipsListActivity.class));
            });

            // Opens the first entry's details and passes its id under the key "idid", the key both
            // detail listeners use.
            main_img.setOnClickListener(v->{
                if (subjectResponseList != null && subjectResponseList.size() > 0) {
                    SubjectResponse subjectResponse = subjectResponseList.get(0);
                    int id = subjectResponse.getId();
                    Intent intent = new Intent(context, TipsDetailsActivity.class);
                    intent.putExtra("idid", id);
                    context.startActivity(intent);
                }
            });

            // Does the same as main_img, so a tap on the image or on the block opens the same
            // entry.
            data_1_layout.setOnClickListener(v -> {
                if (subjectResponseList != null && subjectResponseList.size() > 0) {
                    SubjectResponse subjectResponse = subjectResponseList.get(0);
                    int id = subjectResponse.getId();
                    Intent intent = new Intent(context, TipsDetailsActivity.class);
                    intent.putExtra("idid", id);
                    context.startActivity(intent);
                }
            });

            data_2_layout.setOnClickListener(v->{
                // Requires at least two entries before reading index 1, matching the check that
                // decides whether data_2_layout is shown.
                if (subjectResponseList != null && subjectResponseList.size() > 1) {
                    SubjectResponse subjectResponse = subjectResponseList.get(1);
                    int id = subjectResponse.getId();
                    Intent intent = new Intent(context, TipsDetailsActivity.class);
                    intent.putExtra("idid", id);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Views for the vote row: cover image, title, a day/hour/minute/second countdown, over_layout
     * for an ended vote, and the vote button.
     */
    class FindTypeViewHold_2 extends RecyclerView.ViewHolder {

        @BindView(R.id.more_layout)
        RelativeLayout more_layout;
        @BindView(R.id.data_layout)
        CardView data_layout;
        @BindView(R.id.empty_layout)
        CardView empty_layout;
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

        /**
         * Built once per holder on the thread that creates the holder, and with no Looper passed,
         * so its messages are handled on that thread's looper. Each TimerTask sends its ticks
         * here.
         */
        private DateHandler dateHandler;
        public FindTypeViewHold_2(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            dateHandler = new DateHandler(findFrag,this);
            // Opens VoteRoteActivity with no extras.
            more_layout.setOnClickListener(v->{
                Intent intent = new Intent(context, VoteRoteActivity.class);
                context.startActivity(intent);
            });


            // main_img and data_layout both open NewVoteDetailsActivity for the first vote,
            // passing its id under the key "id".
            main_img.setOnClickListener(v->{
                if (voteResponseList != null && voteResponseList.size() > 0) {
                    VoteResponse voteResponse = voteResponseList.get(0);
                    IntentBuilder.build(context, NewVoteDetailsActivity.class)
                            .put("id",voteResponse.getId())
                            .start();
                }
            });

            data_layout.setOnClickListener(v->{
                if (voteResponseList != null && voteResponseList.size() > 0) {
                    VoteResponse voteResponse = voteResponseList.get(0);
                    IntentBuilder.build(context, NewVoteDetailsActivity.class)
                            .put("id",voteResponse.getId())
                            .start();
                }
            });

            // Opens the vote details when isChoseStatus is true. Otherwise it shows a toast saying
            // the user has already voted.
            vote_btn_txt.setOnClickListener(v->{
                if (voteResponseList != null && voteResponseList.size() > 0) {
                    VoteResponse voteResponse = voteResponseList.get(0);

                    if (voteResponse.isChoseStatus()){
                        IntentBuilder.build(context, NewVoteDetailsActivity.class)
                                .put("id",voteResponse.getId())
                                .start();
                    }else {
                        ToastUtil.showSuccess(context,"你已经投过票啦");
                    }
                }
            });


        }
    }

    /**
     * Applies countdown ticks from the Timer thread on its own looper. Each message's bundle must
     * carry a long array under "date" with at least four values. The TimerTask in onBindViewHolder
     * always puts one.
     */
    class DateHandler extends Handler {
        WeakReference<FindFrag> fragRef;
        private FindTypeViewHold_2 viewHold;

        public DateHandler(FindFrag frag,FindTypeViewHold_2 viewHold) {
            fragRef = new WeakReference<>(frag);
            // Bound to one holder for its whole life, so every tick goes to that holder's views,
            // whatever it is currently showing.
            this.viewHold = viewHold;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            Bundle data = msg.getData();
            long[] dateAry = data.getLongArray("date");

            // Values are shown unpadded. Example: 5 seconds shows "5", not "05".
            viewHold.day_txt.setText(dateAry[0] + "");
            viewHold.hour_txt.setText(dateAry[1] + "");
            viewHold.minute_txt.setText(dateAry[2] + "");
            viewHold.second_txt.setText(dateAry[3] + "");

            // getBoolean returns false when the key is missing, so ordinary ticks leave visibility
            // unchanged. Only the final tick switches the row to the ended state.
            if (data.getBoolean("voteFinish")) {
                viewHold.over_layout.setVisibility(View.VISIBLE);
                viewHold.time_layout.setVisibility(View.GONE);
                viewHold.vote_btn_txt.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Views for the neighbour row. Most views come in pairs: the plain field serves entry 0 and
     * the _2 field serves entry 1.
     */
    class FindTypeViewHold_3 extends RecyclerView.ViewHolder {

        @BindView(R.id.data_layout)
        CardView data_layout;
        @BindView(R.id.empty_layout)
        CardView empty_layout;
        @BindView(R.id.data_2_layout)
        RelativeLayout data_2_layout;

        @BindView(R.id.data_1_layout)
        RelativeLayout data_1_layout;
        @BindView(R.id.more_layout)
        RelativeLayout more_layout;
        @BindView(R.id.do_create_msg)
        TextView do_create_msg;

        @BindView(R.id.do_create_msg_2)
        TextView do_create_msg_2;
        @BindView(R.id.head_img)
        CircleImageView head_img;
        @BindView(R.id.head_img_2)
        CircleImageView head_img_2;
        @BindView(R.id.nikeName)
        TextView nikeName;

        @BindView(R.id.nikeName_2)
        TextView nikeName_2;

        @BindView(R.id.date)
        TextView date;

        @BindView(R.id.date_2)
        TextView date_2;
        @BindView(R.id.title)
        TextView title;

        @BindView(R.id.title_2)
        TextView title_2;

        @BindView(R.id.content_img_rv)
        RecyclerView content_img_rv;

        @BindView(R.id.content_img_rv_2)
        RecyclerView content_img_rv_2;

        @BindView(R.id.invited_count_ic)
        ImageView invited_count_ic;
        @BindView(R.id.invited_count_ic_2)
        ImageView invited_count_ic_2;

        @BindView(R.id.invited_count)
        TextView invited_count;

        @BindView(R.id.invited_count_2)
        TextView invited_count_2;

        @BindView(R.id.info_num)
        TextView info_num;


        @BindView(R.id.info_num_2)
        TextView info_num_2;

        @BindView(R.id.tag_txt)
        TextView tag_txt;

        @BindView(R.id.tag_txt_2)
        TextView tag_txt_2;

        public FindTypeViewHold_3(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Both create buttons open NeighbourhoodAddActivity with no extras, whether or not any
            // entries exist.
            do_create_msg.setOnClickListener(v -> {
                Intent intent = new Intent(context, NeighbourhoodAddActivity.class);
                context.startActivity(intent);
            });

            do_create_msg_2.setOnClickListener(v ->{
                Intent intent = new Intent(context, NeighbourhoodAddActivity.class);
                context.startActivity(intent);
            });


            // Opens the details for entry 0, passing its id under the key "id".
            data_1_layout.setOnClickListener(v->{
                if (neighbourResponseList != null && neighbourResponseList.size() > 0) {
                    NeighbourResponse neighbourResponse = neighbourResponseList.get(0);
                    int id = neighbourResponse.getId();
                    Intent intent = new Intent(context, NeighbourhoodDetailActivity.class);
                    intent.putExtra("id",id);
                    context.startActivity(intent);
                }
            });


            data_2_layout.setOnClickListener(v->{
                // Reads entry 1 only when the list has at least two entries, which is the same
                // condition under which onBindViewHolder shows data_2_layout.
                if (neighbourResponseList != null && neighbourResponseList.size()>=2) {
                    NeighbourResponse neighbourResponse = neighbourResponseList.get(1);
                    int id = neighbourResponse.getId();
                    Intent intent = new Intent(context, NeighbourhoodDetailActivity.class);
                    intent.putExtra("id",id);
                    context.startActivity(intent);
                }
            });
        }
    }
}
