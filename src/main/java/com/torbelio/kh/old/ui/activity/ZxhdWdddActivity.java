/*
 * Shows the user's consignee entries (name, phone, region and address) in a ListView, loaded ten
 * at a time with pull-to-refresh and pull-up paging. onResume reloads from page 1 every time, and
 * it is called again after a successful delete or set-default request. The listeners and the list
 * callback share pageNo, lastPageNo and totalPage: the page is moved before a request and rolled
 * back if it fails. Unless the "type" extra is "1", tapping an entry or leaving the screen opens
 * SureDdActivity, with the entry's fields or with empty ones.
 */
package com.torbelio.kh.old.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.old.adapter.ZxhdWdddAdapter;
import com.torbelio.kh.old.bean.ZxhdWdddBean;
import com.torbelio.kh.old.bean.postbean.ZxhdMrAddrPostBean;
import com.torbelio.kh.old.bean.postbean.ZxhdWdddDeletePostBean;
import com.torbelio.kh.old.bean.postbean.ZxhdWdddPostBean;
import com.torbelio.kh.old.controller.ZxhdMrAddrController;
import com.torbelio.kh.old.controller.ZxhdWdddController;
import com.torbelio.kh.old.controller.ZxhdWdddDeleteController;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ZxhdWdddActivity extends BaseActivity implements View.OnClickListener {
    private SmartRefreshLayout srl;
    private String userid;
    private String type;
    private int pageNo = 1; //      pageNo	是	int	第几页
    /**
     * Page count from the last successful reply. It is 0 before any reply, which makes load-more
     * fetch page 1 again.
     */
    private int totalPage = 0;
    /**
     * The page number before the latest reset to 1, used to restore pageNo if that reload fails.
     */
    private int lastPageNo = 0;
    /**
     * Backing list shared with the adapter. It is cleared only when page 1 arrives; other pages
     * are appended.
     */
    private List<ZxhdWdddBean.PdBean.BusinessBean> businessAll = new ArrayList<>();
    private ZxhdWdddAdapter zxhdWdddAdapter;

    private void getData() {
        // Requests pageNo with a page size of 10; for example, page 2 covers entries 11 to 20.
        ZxhdWdddPostBean pd = new ZxhdWdddPostBean(userid, "10", pageNo + "");
        ZxhdWdddController controller = new ZxhdWdddController(listDisplayer, pd, this);
        loading.show();
        controller.zxhdWddd();
    }

    private void initView() {
        ImageView ret = findViewById(R.id.ret);
        ret.setOnClickListener(this);
        TextView tvadd = findViewById(R.id.tvadd);
        tvadd.setOnClickListener(this);
        srl = findViewById(R.id.srl);
        srl.setRefreshHeader(new ClassicsHeader(this));//下拉刷新头
        srl.setRefreshFooter(new ClassicsFooter(this));
        //下拉刷新
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Remembers the current page so a failed refresh can put it back.
                lastPageNo = pageNo;
                pageNo = 1;
                getData();
            }
        });
        //上拉加载
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (totalPage == 0) {//没有 加载更多
                    lastPageNo = pageNo;
                    pageNo = 1;
                } else {
                    // For example, with totalPage 3 and pageNo 3 no request is sent, while pageNo
                    // 2 moves to 3 and loads it.
                    if (pageNo >= totalPage) {
                        srl.finishLoadMore(0);
                        ToastUtil.show(R.mipmap.et_delete, "已加载完毕");
                        return;
                    }
                    pageNo = pageNo + 1;
                }
                getData();
            }
        });

        ListView lv = findViewById(R.id.lv);
        zxhdWdddAdapter = new ZxhdWdddAdapter(businessAll, ZxhdWdddActivity.this);
        lv.setAdapter(zxhdWdddAdapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With type "1", entries can only be viewed, not picked.
                if ("1".equals(type)) return;
                Intent intent = new Intent(ZxhdWdddActivity.this, SureDdActivity.class);
                intent.putExtra("sj1", businessAll.get(position).getConsigneeName());
                intent.putExtra("sj2", businessAll.get(position).getConsigneePhone());
                // sj3 joins region and address with no separator.
                intent.putExtra("sj3", businessAll.get(position).getConsigneeRegion() + businessAll.get(position).getConsigneeAddress());
                startActivity(intent);
            }
        });
    }

    public void deleteAddr(int pos) {
        // Sends the server id of the entry at pos as a string; the list reloads only after the
        // request succeeds.
        ZxhdWdddDeletePostBean pd = new ZxhdWdddDeletePostBean(userid, businessAll.get(pos).getId() + "");
        ZxhdWdddDeleteController controller = new ZxhdWdddDeleteController(deleteDisplayer, pd, this);
        loading.show();
        controller.zxhdWdddDelete();
    }

    public void bianjiAddr(int pos) {

    }

    public void setMrAddr(int pos) {
        // An entry already marked default (1) is skipped without a request.
        if (businessAll.get(pos).getDefaultAddre() == 1) return;
        ZxhdMrAddrPostBean pd = new ZxhdMrAddrPostBean(userid, businessAll.get(pos).getId() + "");
        ZxhdMrAddrController controller = new ZxhdMrAddrController(mrAddrDisplayer, pd, this);
        loading.show();
        controller.zxhdMrAddr();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super already finishes the activity; for any type other than "1" it also opens
        // SureDdActivity with empty fields.
        if ("1".equals(type)) {
            finish();
        } else {
            Intent intent = new Intent(ZxhdWdddActivity.this, SureDdActivity.class);
            intent.putExtra("sj1", "");
            intent.putExtra("sj2", "");
            intent.putExtra("sj3", "");
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ret:
                // Goes through onBackPressed so the back arrow and the system back key behave the
                // same.
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxhd_wddd);
        type = getIntent().getStringExtra("type");
        UserModel userModel = userStory.getUserModel();
        userid = userModel.getUserId() + "";

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so the list always restarts at
        // page 1.
        lastPageNo = pageNo;
        pageNo = 1;
        getData();
    }

    UIDisplayer listDisplayer = new UIDisplayer() {
        @Override
        public void onFailure(String msg) {
            // Stops both spinners, then rolls pageNo back so the counter matches the list, which a
            // failed request leaves unchanged.
            srl.finishLoadMore(0);
            srl.finishRefresh(0);
            ToastUtil.show(R.mipmap.et_delete, msg);
            loading.dismiss();
            //回退
            if (pageNo > 1) pageNo = pageNo - 1;
            else {
                // A failed load of page 4 has already dropped pageNo back to 3 above. When pageNo
                // is 1, a failed refresh that started from page 3 restores pageNo to 3, so the
                // next load-more asks for page 4 while the list still holds pages 1 to 3.
                if (lastPageNo != 0) {
                    pageNo = lastPageNo;
                }
            }
        }

        @Override
        public void onSuccess(Object bean) {
            srl.finishLoadMore(0);
            srl.finishRefresh(0);
            loading.dismiss();
            ZxhdWdddBean.PdBean pd = (ZxhdWdddBean.PdBean) bean;
            totalPage = pd.getPageInfo().getTotalPage();
            List<ZxhdWdddBean.PdBean.BusinessBean> business = pd.getBusiness();
            // Page 1 replaces the whole list, which covers both refresh and the onResume reload.
            if (pageNo == 1) {
                businessAll.clear();
            }
            businessAll.addAll(business);
            zxhdWdddAdapter.notifyDataSetChanged();
        }
    };
    UIDisplayer mrAddrDisplayer = new UIDisplayer() {
        @Override
        public void onFailure(String msg) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.et_delete, msg);
        }

        @Override
        public void onSuccess(Object bean) {
            loading.dismiss();
            // Reloads from page 1 so the new default entry is shown.
            onResume();
        }
    };
    UIDisplayer deleteDisplayer = new UIDisplayer() {
        @Override
        public void onFailure(String msg) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.et_delete, msg);
        }

        @Override
        public void onSuccess(Object bean) {
            loading.dismiss();
            // Reloads from page 1 so the deleted entry disappears.
            onResume();
        }
    };

}
