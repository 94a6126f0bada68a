/*
 * Lists door password generation records page by page and opens a record's detail screen on tap.
 * Its data comes from DoorViewModel rather than a presenter. doorPwdMakeList advances page and
 * asks the view model for that page, and one LiveData observer applies every result. The page
 * counter is shared by the request side and the observer, which replaces the rows on page 1 and
 * appends on later pages. An empty-state view is shown whenever the list is empty.
 */
package com.torbelio.kh.business.door.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.business.door.data.remote.DoorMakePwdResponse;
import com.torbelio.kh.business.door.viewModel.DoorViewModel;
import com.torbelio.kh.old.adapter.PassWordRecordAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.util.IntentBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DoorMakePwdHistoryActivity extends BaseMvpActivity implements OnRefreshListener, OnLoadMoreListener, PassWordRecordAdapter.OnItemClickListener {
    PassWordRecordAdapter adapter;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.typeIv)
    RelativeLayout typeIv;
    private final List<DoorMakePwdResponse> mAdapterList = new ArrayList<>();

    /**
     * Last requested page; 0 means none yet, because doorPwdMakeList increments before requesting,
     * so the first request is page 1.
     */
    private int page = 0;
    private DoorViewModel doorViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pass_word_record;
    }

    private void doorPwdMakeList(){
        page++;
        doorViewModel.doDoorPwdMakeLog(page);
    }

    private void initdata() {
        // Scoped to this activity so it outlives configuration changes; it must exist before the
        // first doorPwdMakeList call below.
        doorViewModel = new ViewModelProvider(this).get(DoorViewModel.class);
        mTilte.setText("密码生成记录");
        mTilte.setTextColor(Color.parseColor("#222222"));
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PassWordRecordAdapter(mAdapterList, this, this);
        mRecyclerView.setAdapter(adapter);
        doorPwdMakeList();
        // Handles every page. It ends both the refresh and the load-more animations, whichever one
        // started the request, and decides between replace and append from the current page value.
        // Example: the first load gets page 1, load more gets page 2 and appends it, and
        // pull-to-refresh sets page to 0, requests page 1 and the list is cleared.
        doorViewModel.getMakePwdListLD().observe(this,doorMakePwdResponses -> {
            loading.dismiss();
            mSmartRefreshLayout.finishLoadMore();
            mSmartRefreshLayout.finishRefresh();
            if (page == 1) {
                mAdapterList.clear();
            }
            // A null result adds nothing, but a cleared page 1 must still be shown.
            if (doorMakePwdResponses != null) {
                mAdapterList.addAll(doorMakePwdResponses);
            }
            adapter.notifyDataSetChanged();
            // typeIv is the empty-state container, visible only when no rows remain.
            if (mAdapterList.size() > 0) {
                typeIv.setVisibility(View.GONE);
            } else {
                typeIv.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initdata();
    }

    @OnClick(R.id.ret)
    public void onViewClicked() {
        finish();
    }

    /**
     * Builds the detail intent from the row at postion in mAdapterList; Integer.parseInt throws if
     * that row's type is not a numeric string.
     */
    @Override
    public void onItemClick(int postion) {
        // secretId is turned into a String with + "", and type ("1" owner, "2" visitor) is passed on
        // as the int "index" that the detail screen reads.
        IntentBuilder.build(this, DoorPwdDetailActivity.class)
                .put("secretId", mAdapterList.get(postion).getSecretId() + "")
                .put("index", Integer.parseInt(mAdapterList.get(postion).getType()))
                .start();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        doorPwdMakeList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reset so the next request is page 1 and the observer replaces the list instead of
        // appending.
        page = 0;
        doorPwdMakeList();
    }

    /**
     * No presenter; this screen's data flows through DoorViewModel.
     */
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

}
