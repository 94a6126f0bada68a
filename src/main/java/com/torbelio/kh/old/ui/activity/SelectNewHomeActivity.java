/*
 * Lists the buildings of a community in one RecyclerView and, for a tapped building, its rooms in
 * a second one, then reports the chosen room back through EventBus and closes. The presenter is
 * given the same mAdapterList that the building adapter shows, and it reports changes through
 * notifyDataSetChanged. roomItemStyle renders the room list in mRecyclerView2 and filters it from
 * the search box. A MessageEvent 101 carrying a HouseListBean.PdBean switches to another
 * community: the list is emptied, the room panel is hidden and the buildings are requested again
 * for that community's id.
 */
package com.torbelio.kh.old.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.bean.HomeListBean;
import com.torbelio.kh.old.bean.HouseListBean;
import com.torbelio.kh.old.bean.ui.MainUIBean;
import com.torbelio.kh.old.eventmessage.MessageEvent;
import com.torbelio.kh.old.itemlayout.RVSelectNewHomeItemOne;
import com.torbelio.kh.old.mvpview.SelectNewHomeView;
import com.torbelio.kh.old.presenter.SelectNewHomePresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 选择房产
 */
public class SelectNewHomeActivity extends BaseMvpActivity<HomeListBean.PdBean, SelectNewHomeView, SelectNewHomePresenter>
        implements SelectNewHomeView, ItemListener<HomeListBean.PdBean> {

    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.tv_current_community)
    TextView tvCurrentCommunity;
    @BindView(R.id.mRecyclerView1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.mRecyclerView2)
    RecyclerView mRecyclerView2;
    //楼栋列表
    BaseRvAdapter<HomeListBean.PdBean> communityListAdapter;
    //房间列表
    RVSelectNewHomeItemOne roomItemStyle;
    @BindView(R.id.mLinearLayout)
    LinearLayout mLinearLayout;
    @BindView(R.id.filter_edit)
    EditText filterEdit;
    //用户当前选择的小区
    HouseListBean.PdBean selectedHouse;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_new_home;
    }

    @Override
    public SelectNewHomePresenter initPresenter() {
        // Hands the presenter the very list the building adapter is built on in initViews, so both
        // work on one list object.
        return new SelectNewHomePresenter(mAdapterList, this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        communityListAdapter = new BaseRvAdapter<>(mAdapterList, this);
        // roomItemStyle is given mRecyclerView2, the room list, while being registered as an item
        // style of the building adapter.
        roomItemStyle = new RVSelectNewHomeItemOne(SelectNewHomeActivity.this, mRecyclerView2);
        communityListAdapter.addItemStyles(roomItemStyle);
        communityListAdapter.setmOnItemClickListener(this);
        mTilte.setText("选择房产");

        Intent intent = getIntent();
        // The key is "CommunityId" with this capitalisation; if the extra is absent, null reaches
        // the presenter as it is.
        String communityId = intent.getStringExtra("CommunityId");
        initRecyclerView(mRecyclerView1, communityListAdapter);
        filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                roomItemStyle.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable et) {
            }
        });

        //显示当前小区
        OfficeModel officeModel = this.community;
        // community comes from BaseMvpActivity; the header keeps its layout text when that model
        // is null or has no name.
        if (officeModel != null && !TextUtils.isEmpty(officeModel.getCommunityName()))
            tvCurrentCommunity.setText(officeModel.getCommunityName());

        presenter.reQuestHttpData(communityId);
    }

    @OnClick({R.id.ret, R.id.tv_change_city})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ret) {
            finish();
        }
    }


    @Override
    public void notifyDataSetChanged() {
        communityListAdapter.notifyDataSetChanged();
    }


    @Override
    public void onItemClick(View view, HomeListBean.PdBean item, int position) {
        // A building without rooms hides the room panel instead of showing an empty list.
        if (item.getRooms() != null && item.getRooms().size() > 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            roomItemStyle.onItemClick(item, position);
        } else {
            mLinearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 选择房产
     */
    public void finishActivity(HomeListBean.PdBean.RoomsBean roomsBean) {
        //使用EventBus切换前面页面的数据
        MainUIBean mainUIBean = new MainUIBean();
        mainUIBean.roomName = roomsBean.getRoomName();
        // An empty or null room id leaves roomId at its default; a non-numeric one makes
        // Long.parseLong throw NumberFormatException before anything is posted.
        if (!TextUtils.isEmpty(roomsBean.getRoomId())) {
            mainUIBean.roomId = Long.parseLong(roomsBean.getRoomId());
        }
        // selectedHouse is set only by a 101 event; without one, the community fields of the bean
        // stay unset.
        if (selectedHouse != null) {
            mainUIBean.communityName = selectedHouse.getCommunityName();
            mainUIBean.communityId = selectedHouse.getCommunityId();
        }
        // Code 102 carries the chosen room; 101 is the code this screen itself listens for when
        // the community changes.
        MessageEvent messageEvent = new MessageEvent(102);
        messageEvent.object = mainUIBean;
        EventBus.getDefault().post(messageEvent);
        finish();
    }


    @Override
    public boolean onItemLongClick(View view, HomeListBean.PdBean item, int position) {
        return false;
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

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        // Other event codes are ignored.
        if (event.message == 101) {
            selectedHouse = (HouseListBean.PdBean) event.object;
            tvCurrentCommunity.setText(selectedHouse.getCommunityName());
            // Clearing and redrawing before the new request keeps the old community's buildings
            // off screen while the new ones load.
            mAdapterList.clear();
            notifyDataSetChanged();
            mLinearLayout.setVisibility(View.GONE);
            // The numeric community id is turned into a string to match the string form that the
            // intent extra supplies in initViews.
            presenter.reQuestHttpData(selectedHouse.getCommunityId() + "");
        }
    }
}
