/*
 * Lists the user's electronic passes in a pull-to-refresh list and links to the registration form.
 * Refresh, load-more and each return to the screen through onResume all call the same full-list
 * request, and load-more is switched off. The observer ends the refresh animation, switches
 * between the list and an empty view, and turns each response into a HistoryAdapter row.
 */
package com.torbelio.kh.business.healthQR.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshActivity;
import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronQRInfoResponse;
import com.torbelio.kh.business.healthQR.adapter.HistoryAdapter;
import com.torbelio.kh.business.healthQR.viewModel.HealthViewModel;
import com.torbelio.kh.databinding.ActivityHistoryQRBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HistoryQRActivity extends BaseRefreshActivity<ActivityHistoryQRBinding,HealthViewModel>  {
    private HistoryAdapter historyAdapter;

    private void initRV(){
        // One span, vertical orientation (1), not reversed, so the passes form a plain list.
        GridLayoutManager manager = new GridLayoutManager(this,1,1,false);
        historyAdapter = new HistoryAdapter(this);
        dataBinding.body.recyclerview.setLayoutManager(manager);
        dataBinding.body.recyclerview.setAdapter(historyAdapter);
    }
    private void loadingData(){
        viewModel.doElectronPassList();
    }
    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }

    @Override
    public SmartRefreshLayout buildRefreshLayout() {
        return dataBinding.body.refreshLayout;
    }

    @Override
    protected void initData() {
        super.initData();
        // With load-more disabled, reloads come from pull-to-refresh and onResume.
        setViewEnableLoadMore(false);
        dataBinding.title.titleName.setText("电子通行证");
        dataBinding.title.titleName.setTextColor(Color.parseColor("#FF222222"));
        dataBinding.title.titleName.getPaint().setFakeBoldText(true); //加粗
        dataBinding.title.titleBtn.setTextColor(Color.parseColor("#FFFF8008"));
        dataBinding.title.titleBtn.setText("新增通行证");
        dataBinding.title.titleBtn.setVisibility(View.VISIBLE);
        initRV();
        // The form is opened without extras; a pass added there appears when onResume reloads
        // after the user comes back.
        dataBinding.title.titleBtn.setOnClickListener(view->{
            Intent mIntent = new Intent(this, HInfoEditActivity.class);
            startActivity(mIntent);
        });
        viewModel.getInfoList().observe(this,(List<ElectronQRInfoResponse> pageBean)->{
            // Called first, so the refresh indicator also stops for empty or null replies.
            setRefreshEnd();
            if(pageBean != null && pageBean.size() > 0){
                dataBinding.dateLayout.setVisibility(View.VISIBLE);
                dataBinding.emptyLayout.setVisibility(View.GONE);
            }else{
                dataBinding.dateLayout.setVisibility(View.GONE);
                dataBinding.emptyLayout.setVisibility(View.VISIBLE);
            }
            List<HistoryAdapter.HistoryInfoBean> list = new ArrayList<>();
            // null counts as zero items. The adapter is updated only when at least one item
            // arrives; otherwise dateLayout is hidden and the empty view shown.
            int b = pageBean == null ? 0 : pageBean.size();
            if(b > 0){
                for(ElectronQRInfoResponse type:pageBean){
                    HistoryAdapter.HistoryInfoBean bean = new HistoryAdapter.HistoryInfoBean();
                    bean.setStatus(type.status);
                    bean.setCommunityName(type.fullName);
                    bean.setDate(type.createDate);
                    // The numeric id is stored as a string, e.g. 57 becomes "57"; fullName fills
                    // the community name and phone fills the tel field.
                    bean.setId(type.id+"");
                    bean.setName(type.name);
                    bean.setTel(type.phone);
                    list.add(bean);
                }
                historyAdapter.setList(list);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first start, so new passes appear
        // without a manual pull.
        refreshData();
    }

    @Override
    protected void loadMoreData() {
        // Repeats the full request with no page parameter, the same as refreshData.
        loadingData();
    }

    @Override
    protected void refreshData() {
        loadingData();
    }

    @Override
    public HealthViewModel getViewModel() {
        return new ViewModelProvider(this).get(HealthViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_q_r;
    }


}
