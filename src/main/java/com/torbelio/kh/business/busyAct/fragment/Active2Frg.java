/*
 * Lists an activity's comments and lets the user like one. Comment data arrives through a code 21
 * event and is copied into businessAll, which the list adapter reads. The screen then switches
 * between an empty-state label and the list with a total-count header. zan sends a like request
 * through ActiveZanController and keeps the row in pos, so zanDisplayer can update that row when
 * the request returns.
 */
package com.torbelio.kh.business.busyAct.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.business.busyAct.data.remote.ActDetailResponse;
import com.torbelio.kh.old.Base.BaseFragment;
import com.torbelio.kh.old.adapter.ActivePlListAdapterTwo;
import com.torbelio.kh.old.bean.ActivityDetailsMode;
import com.torbelio.kh.old.bean.postbean.ActiveZanPostBean;
import com.torbelio.kh.old.controller.ActiveZanController;
import com.torbelio.kh.old.customview.HeightListView;
import com.torbelio.kh.old.customview.LoadingView;
import com.torbelio.kh.old.eventmessage.MessageEvent;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class Active2Frg extends BaseFragment {

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.lv)
    HeightListView lv;
    private int pos;
    private ActivePlListAdapterTwo activePlListAdapter;

    /**
     * Backing list shared with activePlListAdapter; it is changed in place and never reassigned,
     * so the adapter keeps seeing the same rows.
     */
    private ArrayList<ActDetailResponse.CommentsBean> businessAll = new ArrayList<>();
    public LoadingView loading;
    public ActivityDetailsMode mActivityDetailsMode;

    @Override
    protected void initData(Bundle savedInstanceState) {
        inflateContentView(R.layout.frg2_active);
        loading = new LoadingView(activity);
        activePlListAdapter = new ActivePlListAdapterTwo(businessAll, activity);
        lv.setAdapter(activePlListAdapter);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        if (event.message == 21) {
            mActivityDetailsMode = (ActivityDetailsMode) event.object;
            setBusinessAll(mActivityDetailsMode.comments);
        }
    }

    /**
     * mActivityDetailsMode must already be set, because the header text reads its
     * commentTotalCount. Null or empty input clears the rows, shows tv1 and hides tv2 and the
     * list.
     */
    public void setBusinessAll(List<ActDetailResponse.CommentsBean> all) {

        if ((all != null) && (all.size() > 0)) {
            businessAll.clear();
            businessAll.addAll(all);
            activePlListAdapter.notifyDataSetChanged();
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.VISIBLE);
            tv2.setText("全部" + mActivityDetailsMode.commentTotalCount + "条评论");
            lv.setVisibility(View.VISIBLE);

            // Tapping the header posts a code 22 event; the listener is set again on each
            // non-empty update.
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new MessageEvent(22));
                }
            });

        } else {
            businessAll.clear();
            activePlListAdapter.notifyDataSetChanged();
            tv1.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.GONE);
            lv.setVisibility(View.GONE);
        }
    }

    /**
     * Both callbacks dismiss the loading view. On success the result is cast to int as the new
     * like count and the liked flag at row pos is flipped; for example, a row with liked false and
     * count 4 that gets back 5 becomes liked true with count 5.
     */
    UIDisplayer zanDisplayer = new UIDisplayer() {
        @Override
        public void onSuccess(Object object) {
            loading.dismiss();
            int likeCount = (int) object;
            ActDetailResponse.CommentsBean commentsBean = businessAll.get(pos);
            commentsBean.setLiked(!commentsBean.isLiked());
            commentsBean.setLikeCount(likeCount);
            businessAll.set(pos, commentsBean);
            activePlListAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFailure(String error) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.et_delete, error);
        }
    };

    public void zan(int pos, int id) {
        this.pos = pos;

        String loginPhone = App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getLoginPhone();
        // With no login phone stored, a code 23 event is posted and no request is made.
        if (TextUtils.isEmpty(loginPhone)) {
            EventBus.getDefault().post(new MessageEvent(23));
        } else {


            ActiveZanPostBean activeZanPostBean = new ActiveZanPostBean(id);

            ActiveZanController activeZanController = new ActiveZanController(zanDisplayer, activeZanPostBean, activity);
            loading.show();
            activeZanController.zan();
        }
    }

}
