/*
 * Shows one release-pass record fetched by its id and offers a single action button whose label
 * depends on that record's review status. initViews builds a multi-type list adapter over
 * mAdapterList, wraps it in a scale-in animation adapter, and asks the presenter to load the
 * record with the "postion" intent extra. The presenter fills mAdapterList and calls back
 * notifyDataSetChanged with the response, which redraws the list and sets the button. A click then
 * sends a withdraw request or opens editing, and hideViewandRefish reloads the same record
 * afterwards.
 */
package com.torbelio.kh.business.menuOther.activity.goTicket;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.data.remote.GoTicketDetailResponse;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.bean.ReleaSenarAddItemBeanUI;
import com.torbelio.kh.old.itemlayout.ReleaSenarAddItem1;
import com.torbelio.kh.old.itemlayout.ReleaSenarAddItem10;
import com.torbelio.kh.old.itemlayout.ReleaSenarAddItem11;
import com.torbelio.kh.old.itemlayout.ReleaSenarAddItem2;
import com.torbelio.kh.old.itemlayout.ReleaSenarAddItem3;
import com.torbelio.kh.old.itemlayout.ReleaSenarAddItem5;
import com.torbelio.kh.old.itemlayout.ReleaSenarAddItem8;
import com.torbelio.kh.old.itemlayout.ReleaSenarAddItem9;
import com.torbelio.kh.old.mvpview.ReleaseBarDetailApiView;
import com.torbelio.kh.old.presenter.ReleaseBarDetailApiPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

//放行条详情 从接口拿数据
public class ReleaseBarDetailApiActivity extends
        BaseMvpActivity<ReleaSenarAddItemBeanUI,ReleaseBarDetailApiView,ReleaseBarDetailApiPresenter>
        implements ReleaseBarDetailApiView {
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mfix)
    TextView mfix;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mcommit)
    TextView mTextView;
    //适配
    ScaleInAnimationAdapter animationAdapter;
    /**
     * Guards the action button against repeat requests: a click sets it false, and only
     * notifyDataSetChanged sets it true again.
     */
    boolean canSubmit = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_bar_detail_api;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTilte.setText("放行条详情");
        //刷新
        mSmartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // Only pull-to-refresh is used here, since one record has no further pages.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(this);

        //adapter创建
        BaseRvAdapter<ReleaSenarAddItemBeanUI> baseRvAdapter = new BaseRvAdapter(mAdapterList,this);
        // Created before the row types because item2 and item5 receive this wrapper together with
        // mAdapterList, so they can change the shared list and redraw it.
        animationAdapter =  new ScaleInAnimationAdapter(baseRvAdapter);

        //添加适配器类型
        ReleaSenarAddItem1 item1 = new ReleaSenarAddItem1(1,this);//详情index 1
        ReleaSenarAddItem2 item2 = new ReleaSenarAddItem2(1,this,mAdapterList,
                animationAdapter,null);//详情2
        ReleaSenarAddItem3 item3 = new ReleaSenarAddItem3(1,this);//地址

        ReleaSenarAddItem5 item5 = new ReleaSenarAddItem5(1,this,mAdapterList,
                animationAdapter);//时间
        /**
         * 下面是 放行条详情
         */
        ReleaSenarAddItem8 item8 = new ReleaSenarAddItem8(mAdapterList);
        //备注
        ReleaSenarAddItem9 item9 = new ReleaSenarAddItem9(this);

        //分割线
        ReleaSenarAddItem10 item10 = new ReleaSenarAddItem10();
        //报案信息
        ReleaSenarAddItem11 item11 = new ReleaSenarAddItem11(this);
        // Each registered row type handles its own kind of entry in mAdapterList, and an entry
        // with no matching style here cannot be shown.
        baseRvAdapter.addItemStyles(item1);
        baseRvAdapter.addItemStyles(item2);
        baseRvAdapter.addItemStyles(item3);
        baseRvAdapter.addItemStyles(item5);

        baseRvAdapter.addItemStyles(item8);//单列表文字
        baseRvAdapter.addItemStyles(item9);//备注
        baseRvAdapter.addItemStyles(item10);//分割线
        baseRvAdapter.addItemStyles(item11);//报案信息

        //初始化适配器
        initRecyclerView(mRecyclerView,animationAdapter);
        presenter.setMenuOtherViewModel();
        //加载数据
        presenter.loadDetail(getIntent().getIntExtra("postion",0));
        presenter.start();

    }

    @OnClick({R.id.mcommit,R.id.ret})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.mcommit:
                // While a request is pending, clicks on the button are dropped; if the label
                // matches neither action, the flag still stays false until the next data callback.
                if(canSubmit){
                    canSubmit = false;
                    //撤销
                    if(TextUtils.equals("撤销",mTextView.getText().toString())){
                        presenter.withdraw(getIntent().getIntExtra("postion",0));
                    }
                    //重新编辑
                    if(TextUtils.equals("重新编辑",mTextView.getText().toString())){
                        presenter.startActivityDetails();
                    }

                }

                break;
            case R.id.ret://返回
                finish();
                break;
        }
    }

    @Override
    public ReleaseBarDetailApiPresenter initPresenter() {
        return new ReleaseBarDetailApiPresenter(mAdapterList ,this
                ,userStory.getCommunityModel());
    }


    @Override
    public void showLoading() {
        loading.show();
    }

    @Override
    public void hideLoading() {

        loading.dismiss();
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both refresh gestures go to the presenter, which ends them through finishLoadmore.
        presenter.onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.onLoadMore(refreshLayout);
    }


    @Override
    public void notifyDataSetChanged(GoTicketDetailResponse bean) {
        // Re-enables the action button once fresh data has arrived, for example after a withdraw
        // or a reload.
        canSubmit = true;
        animationAdapter.notifyDataSetChanged();
        // Maps the status to the button: 0 or 1 shows "撤销" on a white background, 3, 6 or 9 shows
        // "重新编辑" on the button_bg image, and any other value hides it. For example, status 6 with
        // isLose 0 shows "重新编辑", while isLose 1 hides the button for every status.
        switch (bean.status){
            case 0://未审核
                if(bean.isLose==1){
                    mTextView.setVisibility(View.GONE);
                }else{
                    mTextView.setBackgroundColor(Color.parseColor("#ffffff"));
                    mTextView.setText("撤销");
                    mTextView.setTextColor(Color.parseColor("#222222"));
                    mTextView.setVisibility(View.VISIBLE);
                }

                break;
            case 1://审核中
                if(bean.isLose==1){
                    mTextView.setVisibility(View.GONE);
                }else{
                    mTextView.setBackgroundColor(Color.parseColor("#ffffff"));
                    mTextView.setText("撤销");
                    mTextView.setTextColor(Color.parseColor("#222222"));
                    mTextView.setVisibility(View.VISIBLE);
                }

                break;
            case 3://未通过
            case 6://未放行
            case 9://未归还
                if(bean.isLose==1){
                    mTextView.setVisibility(View.GONE);
                }else{
                    mTextView.setBackground(getResources().getDrawable(R.mipmap.button_bg));
                    mTextView.setText("重新编辑");
                    mTextView.setTextColor(Color.parseColor("#ffffff"));
                    mTextView.setVisibility(View.VISIBLE);
                }
                break;
            case 2://通过
            case 4://放行
            case 5://归还
            case 7://超时
            case 8://撤消
            default:
                mTextView.setVisibility(View.GONE);
                break;
        }
    }
    //重新加载详情
    @Override
    public void hideViewandRefish() {
        presenter.loadDetail(getIntent().getIntExtra("postion",0));
        presenter.start();
    }

    @Override
    public void finishLoadmore() {
        // A delay of 0 stops both the load-more and the refresh indicators at once, whichever one
        // is running.
        mSmartRefreshLayout.finishLoadMore(0);
        mSmartRefreshLayout.finishRefresh(0);
    }

    @Override
    protected void onCommunityChanged(UserStoryBean userStoryBean) {
        super.onCommunityChanged(userStoryBean);
        String open=getIntent().getStringExtra("openType");
        // Reloads only when the activity was opened with the openType value tested here; otherwise
        // a community change leaves the shown record as it is.
        if(!TextUtils.isEmpty(open) && "JPush".equals(open)){
            //加载数据
            presenter.loadDetail(getIntent().getIntExtra("postion",0));
            presenter.start();
        }
    }
}
