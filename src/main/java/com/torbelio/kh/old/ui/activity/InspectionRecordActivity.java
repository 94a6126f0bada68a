/*
 * Lists paged inspection or maintenance records for one piece of equipment, chosen by the
 * "indextype" extra (2 or 3). It also shows a banner with the latest result. initViews calls
 * initdata, which sets the title, the list and the refresh layout, then calls reQuestHttpData.
 * That method sends the page request through InspectionRecordController to uiDisplayer. onSuccess
 * updates the banner and then replaces or appends rows depending on mRemark, which onRefresh and
 * onLoadMore set before each request. Tapping an abnormal banner opens ReportDetailsActivity, and
 * tapping a row opens InspectionRecordDetailsActivity.
 */
package com.torbelio.kh.old.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.activity.fixThing.ReportDetailsActivity;
import com.torbelio.kh.old.adapter.InspectionRecordAdapter;
import com.torbelio.kh.old.adapter.RecycleViewDivider;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.InspectionRecordBean;
import com.torbelio.kh.old.bean.postbean.InspectionRecordPostBean;
import com.torbelio.kh.old.controller.InspectionRecordController;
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

/*
* 巡检记录
* */
public class InspectionRecordActivity extends BaseMvpActivity implements OnRefreshListener, OnLoadMoreListener, InspectionRecordAdapter.OnItemClickListener {
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.inspection_icon)
    ImageView inspectionIcon;
    @BindView(R.id.inspection_message)
    TextView inspectionMessage;
    @BindView(R.id.next_detials)
    ImageView nextDetials;
    @BindView(R.id.LinearLayout1)
    LinearLayout LinearLayout1;
    /**
     * This private list hides the inherited mAdapterList, so the adapter and onItemClick both work
     * on this one.
     */
    private final List<InspectionRecordBean.InspectionRecordSub> mAdapterList = new ArrayList<>();
    /**
     * pageIndex is the page that the next load-more requests. A refresh resets it so that it ends
     * at 2.
     */
    private int pageIndex = 1;
    private int totalPage = 1;
    /**
     * true means the pending request is a load-more whose rows are appended; false means a page-1
     * request whose rows replace the list.
     */
    private boolean mRemark;
    String equipmentId;
    // 2: inspection records, 3: maintenance records
    int indexType;
    /**
     * The last successful reply is kept so the banner click can read its incidentId.
     */
    InspectionRecordBean inspectionRecord;

    InspectionRecordAdapter adapter;
    private UIDisplayer uiDisplayer = new UIDisplayer() {
        @Override
        public void onSuccess(Object o) {
            mSmartRefreshLayout.finishRefresh(0);
            mSmartRefreshLayout.finishLoadMore(0);
            inspectionRecord = (InspectionRecordBean) o;
            InspectionRecordBean.Array message = inspectionRecord.pd;
            // Order status 0 and 1 both render the green "normal" banner without the details
            // arrow. Status 2 renders red with the arrow. Any other value leaves the banner as it
            // was.
            switch (message.orderStatus) {
                case 0:
                    if(indexType==2) {
                        inspectionMessage.setText("最近巡检结果正常");
                    }else if(indexType==3){
                        inspectionMessage.setText("最近保养结果正常");
                    }
                    nextDetials.setVisibility(View.GONE);
                    inspectionMessage.setTextColor(Color.parseColor("#2fc95e"));
                    inspectionIcon.setImageResource(R.mipmap.xunjianzhengchang);
                    break;
                case 1:
                    if(indexType==2) {
                        inspectionMessage.setText("最近巡检结果正常");
                    }else if(indexType==3){
                        inspectionMessage.setText("最近保养结果正常");
                    }
                    nextDetials.setVisibility(View.GONE);
                    inspectionMessage.setTextColor(Color.parseColor("#2fc95e"));
                    inspectionIcon.setImageResource(R.mipmap.xunjianzhengchang);

                    break;
                case 2:

                    switch (indexType) {
                        case 2:
                            // Incident status 0 to 3 counts as pending; any other value shows the
                            // handled wording.
                            if(message.incidentStatus==0||message.incidentStatus==1||message.incidentStatus==2||message.incidentStatus==3){
                                inspectionMessage.setText("最近巡检结果异常 （待处理)");
                            }else{
                                inspectionMessage.setText("最近巡检结果异常  （已处理)");
                            }
                            break;
                        case 3:

                            if(message.incidentStatus==0||message.incidentStatus==1||message.incidentStatus==2||message.incidentStatus==3){
                                inspectionMessage.setText("最近保养结果异常 （待处理)");
                            }else{
                                inspectionMessage.setText("最近保养结果异常  （已处理)");
                            }
                            break;
                    }
                    nextDetials.setVisibility(View.VISIBLE);
                    inspectionMessage.setTextColor(Color.parseColor("#ff3a31"));
                    inspectionIcon.setImageResource(R.mipmap.xunjianyichang);


                    break;
            }
            // An empty page changes nothing, so the rows, pageIndex and totalPage all keep their
            // previous values.
            if (!inspectionRecord.pd.array.isEmpty()) {
                totalPage = inspectionRecord.pd.pageInfo.totalPage;
                if (!mRemark) {
                    mAdapterList.clear();
                    pageIndex = 1;
                }
                // Trace: a refresh resets pageIndex to 1 and this increment makes it 2, so the
                // next load-more asks for page 2. Once that page arrives pageIndex is 3, and if
                // totalPage is 2, onLoadMore then stops.
                pageIndex++;
                mAdapterList.addAll(inspectionRecord.pd.array);
                adapter.notifyDataSetChanged();

            }
            loading.dismiss();
        }

        @Override
        public void onFailure(String message) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.zan2, message);
            mSmartRefreshLayout.finishRefresh(0);
            mSmartRefreshLayout.finishLoadMore(0);

            loading.dismiss();
        }
    };

    private void initdata() {
        equipmentId = getIntent().getStringExtra("equipmentId");
        indexType = getIntent().getIntExtra("indextype", 0);
        switch (indexType) {
            case 2:
                mTilte.setText("巡检记录");
                break;
            case 3:
                mTilte.setText("保养记录");
                break;
        }


        // The activity is passed as the click listener, so row taps arrive in onItemClick.
        adapter = new InspectionRecordAdapter(this, mAdapterList, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, 20, Color.parseColor("#f7f7f7")));
        mRecyclerView.setAdapter(adapter);
        //刷新控件
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mSmartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mSmartRefreshLayout.setOnRefreshListener(this);
        mSmartRefreshLayout.setOnLoadMoreListener(this);
        // The first request has mRemark false, so it asks for page 1.
        reQuestHttpData();
    }

    private void reQuestHttpData() {

        loading.show();
        // The page number is pageIndex only during a load-more and is otherwise 1. The page size
        // is fixed at 10, and the community id is sent as a string.
        InspectionRecordPostBean inspectionRecordPostBean = new InspectionRecordPostBean(indexType, userStory.getCommunityModel().getCommunityId() + "", equipmentId, mRemark ? pageIndex : 1, 10);
        InspectionRecordController inspectionRecordController = new InspectionRecordController(uiDisplayer, inspectionRecordPostBean,this);
        inspectionRecordController.inspectionAndmaintenance();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initdata();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inspection_record;
    }

    @Override
    public BasePresenter initPresenter() {
        // This screen has no presenter: requests go straight through InspectionRecordController.
        return null;
    }

    @OnClick({R.id.ret, R.id.LinearLayout1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.LinearLayout1:
                // The banner opens details only when the arrow is visible, which onSuccess allows
                // only for order status 2.
                if (nextDetials.getVisibility() == View.VISIBLE) {
                    try {
                        if (inspectionRecord != null) {
                            IntentBuilder.build(this, ReportDetailsActivity.class).put("reportid", inspectionRecord.pd.incidentId).start();
                        }
                    } catch (NumberFormatException e) {
                        ToastUtil.show(R.mipmap.et_delete, "无法查看详情");
                    }
                }
                break;
            case R.id.ret:
                finish();
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // pageIndex beyond totalPage means every page has been loaded. mRemark is reset, and the
        // footer stops without a request.
        if (pageIndex > totalPage) {
            mRemark = false;
            mSmartRefreshLayout.finishLoadMore(0);
            ToastUtil.show(R.mipmap.et_delete, "已加载完毕");
        } else {
            mRemark = true;
            reQuestHttpData();
        }
    }

    public void onViewClicked() {
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mRemark = false;
        // A refresh asks for page 1, and a non-empty reply replaces the whole list and resets
        // pageIndex; a failed refresh leaves both as they were.
        reQuestHttpData();
    }

    @Override
    public void onItemClick(int position) {
        // Passes the tapped row's detailId along with the equipment id and record type, so the
        // details screen knows which kind of record it shows.
        IntentBuilder.build(this, InspectionRecordDetailsActivity.class).put("equipmentId", equipmentId).put("detailId", mAdapterList.get(position).detailId)
                .put("indextype", indexType).start();
    }
}
