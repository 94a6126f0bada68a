/*
 * Lists communities for a city code passed in the intent, filters them by typed text and handles a
 * tap on an entry. initViews reads citycode, the city name and strflag from the intent, requests
 * the list through HouseListController and wires the filter box and list. On success, listCallback
 * refills mAdapterList and installs a new MyAdapterTwo, which the filter watcher then uses. When
 * strflag is exactly "true", back and the return icon only show a toast, and a tap stores the
 * community in userStory. Otherwise back, the return icon and a tap all finish the screen. The
 * change-city text finishes it in either mode.
 */
package com.torbelio.kh.old.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.MyAdapterTwo;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.HouseListBean;
import com.torbelio.kh.old.bean.postbean.HouseListPostBean;
import com.torbelio.kh.old.controller.HouseListController;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.building.utils.ActivityCollector;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

/**
 * 添加房屋
 */
public class BindHouseActivity extends BaseMvpActivity implements View.OnClickListener {
    private TextView currentCityView;
    private String citycode;
    EditText filterEdit;
    private ListView lv;
    private MyAdapterTwo mMyAdapter;
    /**
     * Shared with the adapter; it is cleared and refilled on each successful response.
     */
    private final ArrayList<HouseListBean.PdBean> mAdapterList = new ArrayList<>();
    private int index;
    /**
     * Only the exact string "true" switches on the must-pick mode; null or any other value means
     * the screen can be left freely.
     */
    private String strflag;


    UIDisplayer listCallback=new UIDisplayer() {
        @Override
        public void onSuccess(Object obj) {
            loading.dismiss();
            // The controller must deliver an ArrayList of PdBean here, or this cast throws.
            ArrayList<HouseListBean.PdBean> arrayList = (ArrayList<HouseListBean.PdBean>) obj;
            mAdapterList.clear();
            mAdapterList.addAll(arrayList);
            // A new adapter is created and set on each success, so the filter always works on the
            // newest list.
            mMyAdapter = new MyAdapterTwo(BindHouseActivity.this, mAdapterList);
            lv.setAdapter(mMyAdapter);
        }

        @Override
        public void onFailure(String msg) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.et_delete,msg);
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        currentCityView = findViewById(R.id.tv_current_city);
        ImageView ret = findViewById(R.id.iv_ret);
        ret.setOnClickListener(this);
        TextView changecity = findViewById(R.id.tv_change_city);
        changecity.setOnClickListener(this);
        filterEdit = findViewById(R.id.filter_edit);
        lv = findViewById(R.id.lv);
        ImageView saoshou = findViewById(R.id.iv_saoyisao);
        saoshou.setOnClickListener(this);
        Intent intent = getIntent();
        citycode = intent.getStringExtra("citycode");
        String currentCiyName = intent.getStringExtra("cityname");
        strflag = intent.getStringExtra("strflag");
        currentCityView.setText(currentCiyName);
        // The request is sent before the filter watcher exists, and the watcher checks for a null
        // adapter because typing may start before the response arrives.
        RequestData();
        initView();
        // Only index 1 registers this activity with ActivityCollector. Any other value or a missing
        // extra (default 0) skips it.
        index = getIntent().getIntExtra("index", 0);
        if (index == 1) {
            ActivityCollector.getInstance().addActivity(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindhouse;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    private void initView() {
        filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 列表数据返回前还没有适配器
                if (mMyAdapter != null) {
                    mMyAdapter.getFilter().filter(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With strflag "true" a tap stores the picked community in userStory and
                // keeps the screen open. Otherwise a tap just closes it.
                if ("true".equals(strflag)) {
                    userStory.getCommunityModel().setCommunityName(mAdapterList.get(position).getCommunityName());
                    // The id is turned into a string by concatenation before it is stored.
                    userStory.getCommunityModel().setCommunityId(mAdapterList.get(position).getCommunityId()+"");
                } else {
                    finish();
                }

            }
        });
    }

    //请求数据
    public void RequestData() {
        // The loading dialog shown here is dismissed by listCallback on either outcome.
        HouseListPostBean postBean=new HouseListPostBean(citycode);
        HouseListController houseListController=new HouseListController(this.listCallback,postBean,this);
        loading.show();
        houseListController.getHouseList();
    }


    @Override
    public void onBackPressed() {
        // super is never called here, so in must-pick mode back does nothing but show the toast.
        if ("true".equals(strflag)) {
            ToastUtil.show(R.mipmap.et_delete,"请先选择房产信息");
        } else {
            finish();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ret:
                if ("true".equals(strflag)) {
                    ToastUtil.show(R.mipmap.et_delete,"请先选择房产信息");
                } else {
                    finish();
                }
                break;
            // Changing city closes this screen even in must-pick mode.
            case R.id.tv_change_city:
                finish();
                break;
            // A tap on the scan icon is received but does nothing.
            case R.id.iv_saoyisao:
                break;
        }

    }
}
