/*
 * Loads the community's topics page by page from FindViewModel into a list with pull-to-refresh
 * and load-more. The page field links request and response: loadingData increments it and requests
 * that page, and the LiveData observer reads it when the result arrives to decide between
 * replacing and appending. onRefresh resets page to 0 so the next request is page 1, while
 * onLoadMore just asks for the next one. A tapped row opens TipsDetailsActivity for that topic.
 */
package com.torbelio.kh.business.find.activity.gall;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.torbelio.kh.R;
import com.torbelio.kh.business.find.data.remote.SubjectResponse;
import com.torbelio.kh.business.find.viewModel.FindViewModel;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of the community's topics (menu "ht"). A row opens TipsDetailsActivity with the
 * topic id under "idid". Like VotePeopleListActivity it talks to FindViewModel directly.
 */
public class TipsListActivity extends BaseMvpActivity {

    private SmartRefreshLayout srl;
    /**
     * Shown whenever the accumulated list is empty after a result, including when the first page
     * comes back null or empty.
     */
    private View emptyView;
    private FindViewModel findViewModel;
    /**
     * Topics from every page loaded since the last refresh, in arrival order.
     */
    private final List<SubjectResponse> subjects = new ArrayList<>();
    private TipsAdapter tipsAdapter;
    /**
     * Incremented before each request, so 0 means the next request asks for page 1.
     */
    private int page = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tips_list;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.mTilte)).setText("话题");
        findViewById(R.id.ret).setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.empty_view);
        srl = findViewById(R.id.srl);
        srl.setRefreshHeader(new ClassicsHeader(this));
        srl.setRefreshFooter(new ClassicsFooter(this));
        srl.setOnRefreshListener(this);
        srl.setOnLoadMoreListener(this);
        RecyclerView rv = findViewById(R.id.rv);
        tipsAdapter = new TipsAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(tipsAdapter);

        findViewModel = new ViewModelProvider(this).get(FindViewModel.class);
        findViewModel.getSubjectListMutableLiveData().observe(this, list -> {
            // Both indicators are stopped and the spinner dismissed on every result, whichever of
            // refresh, load-more or the first load started the request.
            srl.finishRefresh();
            srl.finishLoadMore();
            loading.dismiss();
            // Page 1 replaces the rows, later pages append.
            if (page == 1) {
                subjects.clear();
            }
            // A null list adds nothing; on page 1 the rows have already been cleared, so the empty
            // view appears.
            if (list != null) {
                subjects.addAll(list);
            }
            tipsAdapter.notifyDataSetChanged();
            emptyView.setVisibility(subjects.isEmpty() ? View.VISIBLE : View.GONE);
        });
        loadingData();
    }

    private void loadingData() {
        // Example: the first load moves page from 0 to 1; a load-more then asks for 2; a refresh
        // sets 0 and asks for 1 again, so its result replaces the rows.
        page++;
        loading.show();
        findViewModel.doSubjectList(page);
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter; the data comes from FindViewModel.
        return null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset to 0, not 1, because loadingData increments before requesting.
        page = 0;
        loadingData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page after the last one requested; the observer appends its result.
        loadingData();
    }

    class TipsAdapter extends RecyclerView.Adapter<TipsAdapter.TipsHolder> {

        @NonNull
        @Override
        public TipsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TipsHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tips_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull TipsHolder holder, int position) {
            SubjectResponse subject = subjects.get(position);
            Glide.with(TipsListActivity.this).load(subject.getPhotos()).placeholder(R.mipmap.zw5).into(holder.img);
            holder.title.setText(subject.getTitle());
            holder.time.setText(subject.getCreateTimeStr());
            holder.count.setText(subject.getReadCount() + "浏览  " + subject.getCommentCount() + "评论");
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(TipsListActivity.this, TipsDetailsActivity.class);
                // TipsDetailsActivity reads this extra with getIntExtra, defaulting to -1.
                intent.putExtra("idid", subject.getId());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return subjects.size();
        }

        class TipsHolder extends RecyclerView.ViewHolder {
            ImageView img;
            TextView title, time, count;

            TipsHolder(View itemView) {
                super(itemView);
                img = itemView.findViewById(R.id.img);
                title = itemView.findViewById(R.id.title);
                time = itemView.findViewById(R.id.time);
                count = itemView.findViewById(R.id.count);
            }
        }
    }
}
