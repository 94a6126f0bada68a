/*
 * Shows a paged list of repair records for the barcode passed in the intent, with pull-to-refresh
 * and load-more. Every request goes through a new RepairRecordController that reports back to
 * uiDisplayer. mRemark marks a load-more, which requests page index and appends the results.
 * Otherwise page 1 is fetched and the list is replaced. Both outcomes stop the refresh and
 * load-more animations and dismiss the loading dialog, and tapping a row opens
 * ReportDetailsActivity for that record.
 */
package com.torbelio.kh.old.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.activity.fixThing.ReportDetailsActivity;
import com.torbelio.kh.old.adapter.RepairRecordAdapter;
import com.torbelio.kh.old.bean.RepairRecordBean;
import com.torbelio.kh.old.bean.postbean.RepairRecordPostBean;
import com.torbelio.kh.old.controller.RepairRecordController;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class RepairRecordActivity extends BaseActivity implements RepairRecordAdapter.OnItemClickListener, OnRefreshListener, OnLoadMoreListener {

    /**
     * The adapter reads this list directly, so every change to it must be followed by
     * notifyDataSetChanged.
     */
    private final List<RepairRecordBean.Repair> mAdapterList = new ArrayList<>();
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Taken from the last non-empty response; it stays 0 until then, so load-more before any
     * results shows the finished toast.
     */
    private int totalPage;
    RepairRecordAdapter repairAdapter;
    /**
     * Next page to request; it becomes 2 after the first non-empty page and rises by one per
     * appended page.
     */
    private int index = 1;
    /**
     * True for a load-more request, false for the first load and for refreshes.
     */
    private boolean mRemark;

    private UIDisplayer uiDisplayer = new UIDisplayer() {
        @Override
        public void onFailure(String obj) {
            loading.dismiss();
            // The failure message is shown as a toast; list, index and page count are left as they
            // were.
            ToastUtil.show(R.mipmap.zan2,obj);
            mSmartRefreshLayout.finishRefresh(0);
            mSmartRefreshLayout.finishLoadMore(0);
        }

        @Override
        public void onSuccess(Object object) {
            mSmartRefreshLayout.finishRefresh(0);
            mSmartRefreshLayout.finishLoadMore(0);
            RepairRecordBean.Record record = (RepairRecordBean.Record) object;
            // An empty page changes nothing, so a refresh that returns no records keeps the old
            // rows on screen.
            if (!record.array.isEmpty()) {
                totalPage = record.pageInfo.totalPage;
                // Example with totalPage 3: a refresh resets index to 1, replaces the rows and
                // leaves index 2. Load-more then fetches page 2 (index becomes 3) and page 3
                // (index becomes 4). The next load-more finds 4 > 3 and stops.
                if (!mRemark) {
                    mAdapterList.clear();
                    index = 1;
                }
                mAdapterList.addAll(record.array);
                repairAdapter.notifyDataSetChanged();
                index++;
            }

            loading.dismiss();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_record);
        ButterKnife.bind(this);

        // The adapter and refresh layout are set up before the first request, so the callback can
        // use them.
        initData();
        httpGetData();
    }
    private void httpGetData() {
        loading.show();
        String barcode = getIntent().getStringExtra("barcode");
        // A refresh always asks for page 1, whatever index holds; the page size is fixed at 10.
        RepairRecordPostBean repairRecordPostBean = new RepairRecordPostBean(mRemark ? index : 1, 10,barcode);
        RepairRecordController controller = new RepairRecordController(uiDisplayer, repairRecordPostBean, this);
        controller.getRepairRecordList();
    }

    private void initData() {
        mTilte.setText("报修记录");
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        repairAdapter = new RepairRecordAdapter(this, mAdapterList, this);
        mRecyclerView.setAdapter(repairAdapter);
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
    }

    @OnClick(R.id.ret)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(int position) {
        IntentBuilder
                .build(RepairRecordActivity.this, ReportDetailsActivity.class)
                .put("reportid", Integer.parseInt(mAdapterList.get(position).id))
                .start();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mRemark = false;
        httpGetData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        if (index <= totalPage) {
            mRemark = true;
            httpGetData();
        } else {
            // Resetting mRemark means a later request is treated as a refresh unless load-more
            // sets it again.
            mRemark = false;
            mSmartRefreshLayout.finishLoadMore(0);
            ToastUtil.show(R.mipmap.et_delete,"已加载完毕");
        }
    }
}
