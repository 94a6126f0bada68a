/*
 * Shows the details of one inspection or maintenance record. initData reads the record's ids and
 * type from the intent and sets the title. It then attaches an adapter over mAdapterList, shows
 * the loading dialog and asks RecordDetailsController to fetch the record, which reports back
 * through uiDisplayer. On success, three rows are built from the returned bean: a summary (type
 * 1), photos (type 2) and options (type 3). They are appended and the adapter is refreshed. The
 * back button simply finishes the activity.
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
import com.torbelio.kh.old.adapter.InspectionRecordDetailsAdapter;
import com.torbelio.kh.old.bean.DataModleTwo;
import com.torbelio.kh.old.bean.RecordDetailsBean;
import com.torbelio.kh.old.bean.postbean.InspectionRecordDetailsPostBean;
import com.torbelio.kh.old.controller.RecordDetailsController;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 巡检/保养详情错误信息查看
 * 依据传入的状态不同加载不同的界面
 */

public class InspectionRecordDetailsActivity extends BaseActivity {

    @BindView(R.id.ret)
    ImageView ret;
    /**
     * 标题
     */
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private InspectionRecordDetailsAdapter mInspectionRecordDetailsAdapter;
    //数据源
    private final List<DataModleTwo> mAdapterList = new ArrayList<>();
    /**
     * Defaults to 0 when the extra is missing, which matches neither case below.
     */
    private int indextype;//2 巡检  3 保养
    int detailId;//详情id
    String equipmentId;//设备id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_record_details);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        indextype = getIntent().getIntExtra("indextype", 0);
        equipmentId = getIntent().getStringExtra("equipmentId");
        detailId = getIntent().getIntExtra("detailId", 0);

        // Any value other than 2 or 3 leaves whatever title the layout already has.
        switch (indextype) {
            case 2://巡检
                mTilte.setText("巡检详情");
                break;
            case 3://保养
                mTilte.setText("保养详情");
                break;
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given this same list instance, so rows added later become visible after
        // notifyDataSetChanged.
        mInspectionRecordDetailsAdapter = new InspectionRecordDetailsAdapter(this, mAdapterList, indextype);
        mRecyclerView.setAdapter(mInspectionRecordDetailsAdapter);
        // Both callbacks dismiss this dialog, so it closes whether the request succeeds or fails.
        loading.show();
        InspectionRecordDetailsPostBean inspectionRecordDetailsPostBean = new InspectionRecordDetailsPostBean(equipmentId, detailId);
        // uiDisplayer is declared further down but is a field initialiser, so it is already set
        // when onCreate runs this line.
        RecordDetailsController recordDetailsController = new RecordDetailsController(uiDisplayer, inspectionRecordDetailsPostBean, this);
        recordDetailsController.getRecordDetailsData();

    }

    private UIDisplayer uiDisplayer = new UIDisplayer() {
        @Override
        public void onFailure(String why) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.et_delete, why);
        }

        @Override
        public void onSuccess(Object object) {
            loading.dismiss();
            // The cast assumes the controller delivers a RecordDetailsBean.DetailsBean on success;
            // any other type throws ClassCastException.
            RecordDetailsBean.DetailsBean mDetailsBean = (RecordDetailsBean.DetailsBean) object;
            //1正常 2异常
            DataModleTwo mDataModleOne = new DataModleTwo(1, mDetailsBean.status,
                    mDetailsBean.eqName, "地址:  " + mDetailsBean.location, "时间:  " + DateOldUtil.getDataString33(mDetailsBean.finishTime),
                    "巡检人:  " + mDetailsBean.name, mDetailsBean.incidentId, mDetailsBean.incidentStatus);

            // Status 1 gives the "normal" message and 2 the "abnormal" one. Any other status
            // leaves inspection_message unset.
            switch (mDataModleOne.status) {
                case 1:
                    switch (indextype) {
                        case 2://巡检
                            mDataModleOne.inspection_message = "本次巡检结果正常";
                            break;
                        case 3://保养
                            mDataModleOne.inspection_message = "本次保养结果正常";
                            break;
                    }
                    break;
                case 2:
                    switch (indextype) {
                        case 2:
                            // incidentStatus 0 to 3 counts as still pending and anything else as
                            // handled; for example, 3 gives "待处理" and 4 gives "已处理".
                            mDataModleOne.inspection_message = mDetailsBean.incidentStatus==1||mDetailsBean.incidentStatus==0||mDetailsBean.incidentStatus==2||mDetailsBean.incidentStatus==3 ?
                                    "最近巡检结果异常 （待处理)":
                                    "最近巡检结果异常 （已处理)";
                            break;
                        case 3:
                            mDataModleOne.inspection_message = mDetailsBean.incidentStatus==1||mDetailsBean.incidentStatus==0||mDetailsBean.incidentStatus==2||mDetailsBean.incidentStatus==3 ?
                                    "本次保养结果异常 （待处理)":
                                    "本次保养结果异常 （已处理)";
                            break;
                    }
                    break;
            }

            DataModleTwo mDataModleTwo = new DataModleTwo(2, mDetailsBean.photos, mDetailsBean.incidentId);
            DataModleTwo mDataModleThree = new DataModleTwo();
            mDataModleThree.type = 3;
            mDataModleThree.mDataOptions = mDetailsBean.options;
            mDataModleThree.incidentId = mDetailsBean.incidentId;
            // The rows are added in type order 1, 2, 3, so the summary comes first, then photos,
            // then options.
            mAdapterList.add(mDataModleOne);
            mAdapterList.add(mDataModleTwo);
            mAdapterList.add(mDataModleThree);
            mInspectionRecordDetailsAdapter.notifyDataSetChanged();
        }
    };

    @OnClick(R.id.ret)
    public void onViewClicked() {
        finish();
    }
}
