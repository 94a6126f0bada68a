/*
 * Lists the message categories returned by doMsgTypeList and reloads the whole list on every
 * onResume, with no paging. Tapping a category opens MsgSubListActivity with that category's
 * relatedModule and label extras, which the sub-list uses for its requests and title. The all-read
 * button sends doMsgReadAll with an empty module string, and errors are only toasted.
 */
package com.torbelio.kh.business.menuOther.activity.msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.data.remote.MsgTypeResponse;
import com.torbelio.kh.business.menuOther.viewModel.MenuOtherViewModel;
import com.torbelio.kh.old.adapter.MsgListAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

/**
 * 消息（一层）页
 */
public class MsgTypeListActivity extends BaseMvpActivity implements View.OnClickListener {
    /**
     * Rows shown by msgListAdapte; the observers change this list in place and then notify the
     * adapter.
     */
    private final ArrayList<MsgTypeResponse> msgList = new ArrayList<>();
    private MsgListAdapter msgListAdapte;
    private MenuOtherViewModel menuOtherViewModel;
    private ListView lv;
    private LinearLayout emptyLayout;

    private void initView() {
        findViewById(R.id.ret).setOnClickListener(this);
        lv = findViewById(R.id.lv);
        emptyLayout = findViewById(R.id.iv);
        findViewById(R.id.all_tv).setOnClickListener(this);
        msgListAdapte = new MsgListAdapter(msgList);
        lv.setAdapter(msgListAdapte);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // MsgSubListActivity reads both extras: relatedModule selects its messages and
                // detail screens, and label becomes its title.
                String relatedModule=msgList.get(position).getRelatedModule();
                String label=msgList.get(position).getLabel();
                Intent intent=new Intent(MsgTypeListActivity.this,MsgSubListActivity.class);
                intent.putExtra("relatedModule",relatedModule);
                intent.putExtra("label",label);
                startActivity(intent);
            }
        });
    }

    private void loadingData() {
        // Fetches the whole category list in one request.
        menuOtherViewModel.doMsgTypeList();
    }

    private void readAll() {
        // Sends no request when no categories are shown; it passes an empty module string, where
        // the sub-list screen passes its own module key.
        if (msgList == null || msgList.size() == 0) return;
        menuOtherViewModel.doMsgReadAll("");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        menuOtherViewModel = new ViewModelProvider(this).get(MenuOtherViewModel.class);
        initView();
        menuOtherViewModel.getMsgTypeListLD().observe(this, list -> {
            // A null or empty response shows the empty layout and drops rows from an earlier load.
            if (list == null || list.size() <= 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                msgList.clear();
                msgListAdapte.notifyDataSetChanged();
            } else {
                emptyLayout.setVisibility(View.GONE);
                msgList.clear();
                msgList.addAll(list);
                msgListAdapte.notifyDataSetChanged();
            }
        });
        // Failures are only toasted, and rows from the last successful load stay on screen.
        menuOtherViewModel.getMsgListener().observe(this, errorMsg -> {
            ToastUtil.showToast(this, errorMsg);
        });
        //清空列表并重新加载
        menuOtherViewModel.getSubmitForm2SuccessLD().observe(this,aBoolean -> {
            msgListAdapte.clearData();
            loadingData();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_list;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter; data comes through the ViewModel.
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Left empty; reloads happen in onResume.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ret) {
            onBackPressed();
        }else if (id == R.id.all_tv) {
            readAll();
        }
    }
    @Override
    protected void onResume() {
        // Reloads on every resume, including the return from a category's sub-list.
        super.onResume();
        loadingData();
    }
}
