/*
 * Shows a paged list of replies for one activity, loaded by id through BusyActViewModel. The user
 * can like a reply or open BusyActAddReplyActivity to add one. getData advances page and requests
 * that page. Pull-to-refresh resets page to 0 first, so the request is for page 1 and the observer
 * clears the list before appending. Liking stores the row in pos and calls doSign, and the
 * sign-success observer then flips that row's liked flag and count locally.
 */
package com.torbelio.kh.business.busyAct.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.business.busyAct.data.remote.ActReplyResponse;
import com.torbelio.kh.business.busyAct.viewModel.BusyActViewModel;
import com.torbelio.kh.old.adapter.ActiveReplyListAdapter;
import com.torbelio.kh.old.ui.activity.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class BusyActReplyListActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Backing list of the adapter; the observers change it in place and then notify the adapter.
     */
    private List<ActReplyResponse> businessAll = new ArrayList<>();
    private ActiveReplyListAdapter activeReplyListAdapter;
    /**
     * Activity id read from the "idid" extra, 0 when the extra is absent; it is passed on as
     * "idididid" to the add-reply screen.
     */
    private int idid;
    /**
     * Last requested page; it starts at 0 so that the first getData asks for page 1.
     */
    private int page = 0;
    /**
     * Row of the latest like request, read when doSign reports success.
     */
    private int pos;
    private SmartRefreshLayout srl;

    private BusyActViewModel busyActViewModel;

    private void getData() {
        // The page is raised before the call, e.g. page 1 on the first load and 2 on the next
        // load-more.
        page++;
        busyActViewModel.doReplyList(idid, page);
    }

    private void initView() {
        ImageView iv_ret = findViewById(R.id.iv_ret);
        iv_ret.setOnClickListener(this);
        TextView tv_to_say = findViewById(R.id.tv_to_say);
        tv_to_say.setOnClickListener(this);
        ListView lv_all_say = findViewById(R.id.lv_all_say);
        activeReplyListAdapter = new ActiveReplyListAdapter(businessAll, this);
        lv_all_say.setAdapter(activeReplyListAdapter);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Public so that rows can report a like tap; position indexes businessAll and id goes to
     * doSign.
     */
    public void zan(int position, int id) {
        pos = position;
        busyActViewModel.doSign(id);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_ret:
                onBackPressed();
                break;
            case R.id.tv_to_say: {
                Intent intent = new Intent(this, BusyActAddReplyActivity.class);
                intent.putExtra("idididid", idid);
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activesayall);
        busyActViewModel= new ViewModelProvider(this).get(BusyActViewModel.class);

        Intent intent = getIntent();
        idid = intent.getIntExtra("idid", 0);
        srl = findViewById(R.id.srl);
        srl.setRefreshHeader(new ClassicsHeader(this));
        srl.setRefreshFooter(new ClassicsFooter(this));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                getData();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData();
            }
        });
        initView();

        busyActViewModel.getReplyListLD().observe(this, actReplyResponses -> {
            // Stops both indicators at once, whichever gesture started the load.
            srl.finishLoadMore(0);
            srl.finishRefresh(0);
            // A result for page 1 replaces the list; later pages are appended.
            if (page == 1)
                businessAll.clear();
            businessAll.addAll(actReplyResponses);
            activeReplyListAdapter.notifyDataSetChanged();
        });

        getData();

        busyActViewModel.getSignSuccessLD().observe(this, signSuccess -> {
            // The row is looked up by pos at the time the answer arrives, so the like must still
            // refer to the same position in businessAll.
            ActReplyResponse replyResponse = businessAll.get(pos);
            replyResponse.setLiked(!replyResponse.isLiked());
            // The count follows the new state: liking a reply with 5 likes gives 6, unliking it
            // gives 4.
            replyResponse.setLikeCount(replyResponse.getLikeCount() + (replyResponse.isLiked() ? 1 : -1));
            businessAll.set(pos,replyResponse);
            activeReplyListAdapter.notifyDataSetChanged();
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
