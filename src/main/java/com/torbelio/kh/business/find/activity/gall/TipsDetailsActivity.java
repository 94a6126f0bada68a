/*
 * Shows one topic with its comments and posts new comments or replies, all through FindViewModel.
 * initViews binds the views, observes the detail and the post result, then calls loadingDetail,
 * whose response reaches showDetail. showDetail flattens the comments and their replies into rows
 * for CommentAdapter. A tap on a comment row stores its id in replyCommentId, which submit sends
 * along. After a successful post the reply target is reset and the detail is fetched again, so the
 * new message appears only through that reload.
 */
package com.torbelio.kh.business.find.activity.gall;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.Base3Request;
import com.torbelio.kh.business.find.data.remote.SubjectDetailRequest;
import com.torbelio.kh.business.find.data.remote.SubjectDetailResponse;
import com.torbelio.kh.business.find.viewModel.FindViewModel;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One topic ("idid"): its cover, text and counts, then the comments, each followed by its replies.
 * A tap on a comment makes the next message a reply to it; otherwise it comments on the topic.
 */
public class TipsDetailsActivity extends BaseMvpActivity {

    /**
     * Topic id from the "idid" extra, or -1 when the extra is absent; -1 stops loadingDetail from
     * sending any request.
     */
    private int galleryId;
    private FindViewModel findViewModel;
    private ImageView cover;
    private TextView title, time, counts, descript;
    private EditText etSay;
    /**
     * Mixed rows in display order: a SubjectDetailResponse.BusinessBean for each comment, with its
     * ChildsBean replies right after it; the adapter tells the two kinds apart with instanceof.
     */
    private final List<Object> rows = new ArrayList<>();
    private CommentAdapter commentAdapter;
    /**
     * The comment the next message replies to, or null for a comment on the topic itself.
     */
    private String replyCommentId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tips_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.mTilte)).setText("话题详情");
        findViewById(R.id.ret).setOnClickListener(v -> finish());
        galleryId = getIntent().getIntExtra("idid", -1);
        cover = findViewById(R.id.cover_img);
        title = findViewById(R.id.title);
        time = findViewById(R.id.time);
        counts = findViewById(R.id.counts);
        descript = findViewById(R.id.descript);
        etSay = findViewById(R.id.et_say);
        RecyclerView rv = findViewById(R.id.comment_rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        commentAdapter = new CommentAdapter();
        rv.setAdapter(commentAdapter);
        findViewById(R.id.submit_commit).setOnClickListener(v -> submit());

        findViewModel = new ViewModelProvider(this).get(FindViewModel.class);
        findViewModel.getSubjectDetailResponseMutableLiveData().observe(this, this::showDetail);
        findViewModel.getAddFindSuccess().observe(this, success -> {
            // The spinner was shown by submit, so it is dismissed on both outcomes.
            loading.dismiss();
            if (success) {
                // Clearing the text, the reply target and the hint returns the box to commenting
                // on the topic before the reload brings in the new message.
                etSay.setText("");
                replyCommentId = null;
                etSay.setHint("说点什么吧");
                loadingDetail();
            } else {
                ToastUtil.showError(this, "评论失败");
            }
        });
        loadingDetail();
    }

    private void loadingDetail() {
        if (galleryId == -1) {
            return;
        }
        SubjectDetailRequest request = new SubjectDetailRequest();
        request.setGalleryId(galleryId);
        // The detail is always requested as page 1 of a Base3Request; nothing on this screen asks
        // for further pages.
        Base3Request<SubjectDetailRequest> base3Request = new Base3Request<>();
        base3Request.setModel(request);
        base3Request.setPageNum(1);
        findViewModel.doSubjectDetail(base3Request);
    }

    private void showDetail(SubjectDetailResponse detail) {
        Glide.with(this).load(detail.getPhotos()).placeholder(R.mipmap.zw5).into(cover);
        title.setText(detail.getTitle());
        time.setText(detail.getCreateTimeStr());
        counts.setText(detail.getReadCount() + "浏览  " + detail.getCommentCount() + "评论");
        descript.setText(detail.getDescript());
        // Clearing first makes each reload replace the rows instead of appending to them. Example:
        // comment A with replies a1 and a2, then comment B with no replies, gives rows A, a1, a2,
        // B.
        rows.clear();
        if (detail.getBusiness() != null) {
            for (SubjectDetailResponse.BusinessBean comment : detail.getBusiness()) {
                rows.add(comment);
                // A comment whose reply list is null adds only itself.
                if (comment.getChilds() != null) {
                    rows.addAll(comment.getChilds());
                }
            }
        }
        commentAdapter.notifyDataSetChanged();
    }

    private void submit() {
        String content = etSay.getText().toString().trim();
        // Whitespace-only input trims to empty and is rejected before the spinner is shown or any
        // request is sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showError(this, "请输入评论内容");
            return;
        }
        loading.show();
        // A null replyCommentId posts a comment on the topic; a set one posts a reply to that
        // comment.
        findViewModel.soSubjectAddReply(galleryId, replyCommentId, content);
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter: this screen works through FindViewModel instead.
        return null;
    }

    /**
     * Refresh and load-more do nothing here; the detail reloads only at start and after a
     * successful post.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    /**
     * Reads the activity's rows list directly and uses one item layout for both comments and
     * replies.
     */
    class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder> {

        @NonNull
        @Override
        public CommentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tips_comment, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull CommentHolder holder, int position) {
            Object row = rows.get(position);
            if (row instanceof SubjectDetailResponse.BusinessBean) {
                SubjectDetailResponse.BusinessBean comment = (SubjectDetailResponse.BusinessBean) row;
                // Holders are recycled, so the padding is reset here: a holder that last showed a
                // reply would otherwise keep its 48-pixel indent.
                holder.itemView.setPadding(0, 0, 0, 0);
                Glide.with(TipsDetailsActivity.this).load(comment.getUserPhoto()).placeholder(R.mipmap.head1).into(holder.head);
                holder.name.setText(comment.getUserName());
                holder.comment.setText(comment.getComment());
                holder.time.setText(comment.getCreateTimeStr());
                holder.itemView.setOnClickListener(v -> {
                    // Only comment rows set a reply target; the id becomes a String by
                    // concatenation with an empty string.
                    replyCommentId = comment.getId() + "";
                    etSay.setHint("回复：" + comment.getUserName());
                });
            } else {
                SubjectDetailResponse.BusinessBean.ChildsBean reply = (SubjectDetailResponse.BusinessBean.ChildsBean) row;
                // setPadding takes pixels, so the reply indent is 48 pixels whatever the screen
                // density.
                holder.itemView.setPadding(48, 0, 0, 0);
                Glide.with(TipsDetailsActivity.this).load(reply.getUserPhoto()).placeholder(R.mipmap.head1).into(holder.head);
                holder.name.setText(reply.getUserName() + " 回复 " + reply.getParentUserName());
                holder.comment.setText(reply.getComment());
                holder.time.setText(reply.getCreateTime());
                // Removes any listener a recycled holder kept from a comment row, so tapping a
                // reply changes nothing.
                holder.itemView.setOnClickListener(null);
            }
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }

        class CommentHolder extends RecyclerView.ViewHolder {
            ImageView head;
            TextView name, comment, time;

            CommentHolder(View itemView) {
                super(itemView);
                head = itemView.findViewById(R.id.head_img);
                name = itemView.findViewById(R.id.name);
                comment = itemView.findViewById(R.id.comment);
                time = itemView.findViewById(R.id.time);
            }
        }
    }
}
