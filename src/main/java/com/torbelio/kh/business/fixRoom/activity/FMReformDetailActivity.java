/*
 * Hosts a rectification detail screen whose loading and display are done by
 * FMReformDetailViewHandler. The activity only supplies the back view and refresh layout and
 * forwards lifecycle events and pull-to-refresh to the handler. startMe stores the
 * FMReformDetailRequest in the intent under "FMPatrolDetailRequestKey"; this activity does not
 * read that extra itself.
 */
package com.torbelio.kh.business.fixRoom.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshActivity;
import com.torbelio.kh.business.fixRoom.data.remote.FMReformDetailRequest;
import com.torbelio.kh.business.fixRoom.viewHandler.FMReformDetailViewHandler;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.databinding.ActivityFMReformDetailBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FMReformDetailActivity extends BaseRefreshActivity<ActivityFMReformDetailBinding, FMViewModel> {

    private  FMReformDetailViewHandler fmReformDetailViewHandler;

    public static void startMe(Context context, FMReformDetailRequest patrolDetailRequest){

        Intent intent=new Intent(context,FMReformDetailActivity.class);
        // This putExtra overload compiles only because the request type is Serializable or
        // Parcelable.
        intent.putExtra("FMPatrolDetailRequestKey",patrolDetailRequest);
        context.startActivity(intent);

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
    protected void loadMoreData() {

    }

    @Override
    protected void initData() {
        super.initData();


        // Built before the first onResume, which calls into it without a null check.
        fmReformDetailViewHandler=new FMReformDetailViewHandler(this,dataBinding,viewModel,userStoryBean);
        fmReformDetailViewHandler.onCreate();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after teardown; refreshData checks for null because of this.
        fmReformDetailViewHandler=null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground lets the handler reload or update its content.
        fmReformDetailViewHandler.onResume();
    }

    @Override
    protected void refreshData() {
        if (fmReformDetailViewHandler!=null){
            fmReformDetailViewHandler.loadingData();
        }
    }

    @Override
    public FMViewModel getViewModel() {
        return new ViewModelProvider(this).get(FMViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_f_m_reform_detail;
    }
}
