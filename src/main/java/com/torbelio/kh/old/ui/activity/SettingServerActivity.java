/*
 * Loads the server address list for the logged-in phone number, lets the user mark one entry, and
 * on save asks for confirmation before relaunching the app. initData sends the request through
 * UrlServerController, and uiDisplayer appends the reply to mAdapterList, which SettingAdapter
 * renders. Item clicks come back through onItemClick into SelectItem, which keeps one selected
 * index and rewrites each bean's colour value. The confirm button starts the package's launch
 * intent and closes this screen.
 */
package com.torbelio.kh.old.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.old.Base.OnRecyclerViewItemClickListener;
import com.torbelio.kh.old.adapter.RecycleViewDivider;
import com.torbelio.kh.old.adapter.SettingAdapter;
import com.torbelio.kh.old.bean.SettingServerBean;
import com.torbelio.kh.old.bean.postbean.UrlServer;
import com.torbelio.kh.old.controller.UrlServerController;
import com.torbelio.kh.old.customview.LoadingView;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设置服务器
 */
public class SettingServerActivity extends BaseActivity implements OnRecyclerViewItemClickListener {
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.addr_save_btn)
    Button addrSaveBtn;

    //选中的item
    private int mSelectItem = -1;
    private final List<SettingServerBean> mAdapterList = new ArrayList<>();
    private SettingAdapter mSettingAdapter;
    /**
     * Flips on every item click, since onItemClick passes its negation to SelectItem.
     */
    private boolean mItem;
    public LoadingView loadingView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_server);
        ButterKnife.bind(this);
        loadingView = new LoadingView(this);
        initData();
    }

    private void initData() {

        // Walks from App to the stored user model; the login phone is the only request parameter.
        String phone = App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getLoginPhone();

        UrlServer urlServer = new UrlServer(phone);

        UrlServerController urlServerController = new UrlServerController(uiDisplayer, urlServer, SettingServerActivity.this);
        // The loading view shows before the request and is dismissed by uiDisplayer on either
        // outcome.
        loadingView.show();
        urlServerController.getServer();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, 2, Color.parseColor("#60e5e5e5")));

        // The adapter is attached after the request starts; its list is filled only when
        // uiDisplayer reports success.
        mSettingAdapter = new SettingAdapter(this,this,mAdapterList);
        mRecyclerView.setAdapter(mSettingAdapter);

    }


    @OnClick({R.id.ret, R.id.addr_save_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ret:
                finish();
                break;
            case R.id.addr_save_btn:
                saveHttpServer();
                break;
        }
    }


    private UIDisplayer uiDisplayer = new  UIDisplayer() {
        @Override
        public void onFailure(String msg) {
            loadingView.dismiss();
            ToastUtil.show(R.mipmap.et_delete, msg);
        }

        @Override
        public void onSuccess(Object data) {
            loadingView.dismiss();
            List<SettingServerBean> list = (List<SettingServerBean>)data;
            // Appends without clearing, so each success adds to whatever the list already holds.
            mAdapterList.addAll(list);
            // Reapplies the current selection's colour value to the row at that index.
            if(mSelectItem != -1){
                mAdapterList.get(mSelectItem).setItemColor(mSelectItem);
            }
            mSettingAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onItemClick(int group, int position, Object... args) {
        SelectItem(position,!mItem);
        Log.d("onItemClick","position=="+position);
    }

    /**
     * 选中 颜色转换
     */
    public void SelectItem(int position, boolean item) {
        // Tapping the selected row again clears the selection. Example: tapping row 3 sets
        // mSelectItem and row 3's value to 3; tapping 3 again sets both to -1; tapping 5 then
        // resets all rows to -1 and gives row 5 the value 5.
        if (position != mSelectItem) {
            mSelectItem = position;
        } else {
            mSelectItem = -1;
        }
        mItem = item;
        // Resetting every row first leaves at most one row with a non-negative value.
        for (SettingServerBean itemBean : mAdapterList) {
            itemBean.setItemColor(-1);
        }
        mAdapterList.get(position).setItemColor(mSelectItem);
        mSettingAdapter.notifyDataSetChanged();
    }

    public void saveHttpServer() {
        final Dialog dialog = new Dialog(this, R.style.FinanceGuideDialog);
        View view = View.inflate(this, R.layout.zs_dia, null);
        // 取消按钮
        TextView tv2 = view.findViewById(R.id.tv2);
        // 确定按钮
        TextView tv3 = view.findViewById(R.id.tv3);
        TextView tv1 = view.findViewById(R.id.tv1);
        tv1.setText("确定要切换服务器地址吗？切换地址成功后App将重启");

        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                //重启软件的方式
                Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of the launch activity in
                // the task to the top and closes the activities above it.
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity);
                finish();
            }
        });
        dialog.setContentView(view);
        // Not cancelable, so only the two buttons close the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }
}
