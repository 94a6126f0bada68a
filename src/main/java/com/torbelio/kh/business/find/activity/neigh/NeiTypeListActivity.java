/*
 * Lists neighborhood posts of one type, named by the "title" extra, with pull-to-refresh and
 * load-more over a ListView. Each request goes through getNei to FindViewModel. The LiveData
 * observer set up in initViews receives the page of results, replaces or extends allData, and
 * refreshes the adapter that shares that list. Tapping a row opens NeiDetailsActivity with the
 * post id, the add icon opens NeiAddActivity, and zan sends a sign request for one post.
 * JSONParsing separately turns a raw response string into a NeiListBean with its posts and paging
 * data.
 */
package com.torbelio.kh.business.find.activity.neigh;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.business.find.adapter.FindNeighborhoodListAllAdapter;
import com.torbelio.kh.business.find.data.remote.NeighbourResponse;
import com.torbelio.kh.business.find.data.remote.NeighbourSignRequest;
import com.torbelio.kh.business.find.viewModel.FindViewModel;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.NeiListBean;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NeiTypeListActivity extends BaseMvpActivity {
    private int currentPage = 1, position;
    private int totalPage = 0;
    private FindViewModel findViewModel;
    /**
     * The adapter is built on this same list object, so it must be cleared and filled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<NeighbourResponse> allData = new ArrayList<>();
    private FindNeighborhoodListAllAdapter neiall;
    private String communityid, title;
    private SmartRefreshLayout refreshLayout;
    /**
     * page is the number sent with each request; lastPage only records currentPage before a reset.
     */
    private int lastPage = 0, page;
    LinearLayout emptyLayout;
    TextView messageView;
    private boolean flag;

    /**
     * page counts every request and is set back to 0 by a refresh, so the first call and each
     * refresh send 1, the only value whose response clears allData. currentPage and lastPage only steer the
     * load-more checks and are not sent.
     */
    private void getNei() {
        page++;
        findViewModel.doNeighbourList(page,title);
    }

    /**
     * Parses the whole response in one pass: the top-level result and message, each post under
     * pd.business, then pd.pageInfo. Any JSONException, from a missing required key or a wrong
     * type, discards everything parsed so far and returns null, so callers must check for null.
     */
    public NeiListBean JSONParsing(String strJson) {
        NeiListBean bean = new NeiListBean();
        try {
            JSONObject objectString = new JSONObject(strJson);

            String result = objectString.getString("result");
            String message = objectString.getString("message");

            JSONObject objectPd = objectString.getJSONObject("pd");

            JSONArray businessArray = objectPd.getJSONArray("business");
            NeiListBean.PdBean pdBean = new NeiListBean.PdBean();
            ArrayList<NeiListBean.PdBean.BusinessBean> businessBeanArrayList = new ArrayList<>();
            // Posts are added in array order, so the bean keeps the order of the response.
            for (int j = 0; j < businessArray.length(); j++) {
                NeiListBean.PdBean.BusinessBean businessBean = new NeiListBean.PdBean.BusinessBean();
                JSONObject businessObject = businessArray.getJSONObject(j);
                ArrayList<String> strings = new ArrayList<>();
                int likeCount = 0;
                String writeTime = "", userPhoto = "", label = "", body = "";
                JSONArray photos = null;
                // Each optional field keeps its default only when that field is missing
                try {
                    // Each key is read on its own. For example, if "label" is missing, only
                    // label stays at its default while the other fields are still read.
                    writeTime = businessObject.optString("writeTime", "");
                    likeCount = businessObject.optInt("likeCount", 0);
                    label = businessObject.optString("label", "");
                    body = businessObject.optString("body", "");
                    userPhoto = businessObject.optString("userPhoto", "");
                    photos = businessObject.optJSONArray("photos");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // optJSONArray gives null when photos is absent, which leaves that post with an
                // empty, non-null photo list.
                if (photos != null) {
                    for (int i = 0; i < photos.length(); i++) {
                        String string = (String) photos.get(i);
                        strings.add(string);
                    }
                }
                // Unlike the optional fields above, these use the throwing getters: if one post is
                // missing, say, commentCount, the whole parse returns null rather than just
                // skipping that post.
                int communityGroupId = businessObject.getInt("communityGroupId");
                boolean liked = businessObject.getBoolean("liked");
                int commentCount = businessObject.getInt("commentCount");
                int id = businessObject.getInt("id");
                String userNickName = businessObject.getString("userNickName");
                String communityId = businessObject.getString("communityId");
                String writerId = businessObject.getString("writerId");
                businessBean.writeTime = writeTime;
                businessBean.userPhoto = userPhoto;
                businessBean.likeCount = likeCount;
                businessBean.id = id;
                businessBean.label = label;
                businessBean.body = body;
                businessBean.photos = strings;
                businessBean.communityGroupId = communityGroupId;
                businessBean.liked = liked;
                businessBean.commentCount = commentCount;
                businessBean.userNickName = userNickName;
                businessBean.communityId = communityId;
                businessBean.writerId = writerId;
                businessBeanArrayList.add(businessBean);
            }
            //分页数据
            JSONObject objectPagein = objectPd.getJSONObject("pageInfo");

            int ShowCount = objectPagein.getInt("ShowCount");
            int totalResult = objectPagein.getInt("totalResult");
            int CurrentPage = objectPagein.getInt("CurrentPage");
            // This local shadows the totalPage field; parsing never updates the field that
            // onLoadMore checks.
            int totalPage = objectPagein.getInt("totalPage");
            int currentResult = objectPagein.getInt("currentResult");

            NeiListBean.PdBean.PageInfoBean pageInfoBean = new NeiListBean.PdBean.PageInfoBean();
            pageInfoBean.ShowCount = ShowCount;
            pageInfoBean.totalResult = totalResult;
            pageInfoBean.CurrentPage = CurrentPage;
            pageInfoBean.totalPage = totalPage;
            pageInfoBean.currentResult = currentResult;

            pdBean.setBusiness(businessBeanArrayList);

            pdBean.setPageInfo(pageInfoBean);

            bean.setPd(pdBean);
            bean.setMessage(message);
            bean.setResult(result);
        } catch (JSONException e) {
            e.printStackTrace();
            bean = null;
        }
        return bean;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        findViewModel = new ViewModelProvider(this).get(FindViewModel.class);
        // The observer ends both the refresh and the load-more animations whichever one started
        // the request. It reads page when the response arrives, so it acts on the most recently
        // sent page number.
        findViewModel.getNeighbourListLD().observe(this, neighbourResponses -> {
            refreshLayout.finishRefresh(0);
            refreshLayout.finishLoadMore(0);
            loading.dismiss();
            // Trace: the first load sends page 1 and, say, 10 posts fill allData; a load-more
            // sends page 2 and 10 more make 20; a refresh resets page, so the next response of 10
            // replaces all 20.
            if (page == 1)
                allData.clear();
            allData.addAll(neighbourResponses);
            neiall.notifyDataSetChanged();
            // The empty message shows only when allData is still empty after merging, so an empty
            // later page keeps the existing rows.
            if(allData.size()==0)
                emptyLayout.setVisibility(View.VISIBLE);
            else
                emptyLayout.setVisibility(View.GONE);
        });

        communityid = community.getCommunityId()+"";
        TextView tvtitle = findViewById(R.id.tv_type);
        // The same title labels the header, fills the empty message and is sent as the filter in
        // every request.
        title = getIntent().getStringExtra("title");
        emptyLayout = findViewById(R.id.mLinearLayout);
        messageView = findViewById(R.id.message);
        tvtitle.setText(title);
        messageView.setText("暂时还没有"+title+"哦！");
        findViewById(R.id.ret).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(NeiTypeListActivity.this, NeiAddActivity.class));
            }
        });
        refreshLayout = findViewById(R.id.srl);
        // 设置下拉刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(NeiTypeListActivity.this));
        // 设置上拉加载
        refreshLayout.setRefreshFooter(new ClassicsFooter(NeiTypeListActivity.this));
        // 设置下拉刷新监听
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                // lastPage keeps the page reached before the refresh resets the count.
                lastPage = currentPage;
                currentPage = 1;
                page = 0;
                getNei();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refresh) {
                // While totalPage is 0, its starting value, currentPage drops to 1, but getNei
                // still increments page, so the request is for the page after the last one sent.
                if (totalPage == 0) {
                    lastPage = currentPage;
                    currentPage = 1;
                } else {
                    // 检测是否大于最大页
                    if (currentPage >= totalPage) {
                        refreshLayout.finishLoadMore(0);
                        ToastUtil.show(R.mipmap.et_delete, "已加载完毕");
                        return;
                    }
                    // 没有超出最大页，让当前页+1
                    currentPage++;
                }
                getNei();
            }
        });

        ListView available_listView = findViewById(R.id.lv);
        neiall = new FindNeighborhoodListAllAdapter(allData, this);
        available_listView.setAdapter(neiall);
        available_listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter draws its rows from allData, so the clicked position indexes it
                // directly; only the post id is passed on.
                int allid = allData.get(position).getId();
                Intent intent_lv = new Intent(NeiTypeListActivity.this, NeiDetailsActivity.class);
                intent_lv.putExtra("id", allid);
                startActivity(intent_lv);
            }
        });
        // Initial load: page goes from 0 to 1, so the first response fills allData from empty.
        getNei();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_nei_list;
    }

    /**
     * No presenter is created; this screen's data flows through FindViewModel instead.
     */
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The base-class refresh hooks stay empty. The gestures go through the listeners set in
     * initViews.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    /**
     * Only the post id is put into the request, converted to its decimal string as the topic id.
     */
    public void zan(int position,int id,  boolean isSign) {
        NeighbourSignRequest request = new NeighbourSignRequest();
        request.setTopicId(id+"");
        findViewModel.doNeighbourSign(request);
    }
}
