/*
 * Loads one activity's details through BusyActViewModel and flattens the response into a typed row
 * list that the details screen's adapter renders. setBusyActViewModel must run first: it stores
 * the view model and observes its detail and partake LiveData. Each detail result is cached,
 * passed to the activity and rebuilt into rows by dataAssemble. A successful like or partake
 * triggers a fresh detail load, so counts come from the server instead of being edited locally.
 * Sharing does nothing until a response is cached.
 */
package com.torbelio.kh.old.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.torbelio.kh.R;
import com.torbelio.kh.business.busyAct.activity.BusyActDetailsActivity;
import com.torbelio.kh.business.busyAct.data.remote.ActDetailResponse;
import com.torbelio.kh.business.busyAct.viewModel.BusyActViewModel;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.ActivityDetailsMode;
import com.torbelio.kh.old.mvpview.ActivityDetailsView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityDetailsPresenter extends BasePresenter<ActivityDetailsView,ActivityDetailsMode> {

    private int id;
    /**
     * Selected tab: 0 appends description and photo rows, 1 appends comment rows and a closing
     * total row; any other value leaves only the first two rows.
     */
    public int TabPostion;
    BusyActDetailsActivity detailsActivity;
    private BusyActViewModel busyActViewModel;
    private ActDetailResponse detailResponse;
    /**
     * Owned by the adapter; this presenter clears and refills it in place, so the adapter keeps
     * the same list reference.
     */
    private List<ActivityDetailsMode> mAdapterList;

    public ActivityDetailsPresenter(List<ActivityDetailsMode> mAdapterList, BusyActDetailsActivity detailsActivity, int id) {
        this.mAdapterList = mAdapterList;
        this.detailsActivity = detailsActivity;
        this.id = id;
    }

    public void dataAssemble() {
        // Before the first detail response arrives there is nothing to build, so the current rows
        // are kept.
        if (detailResponse == null){
            return;
        }
        // Rows are rebuilt from scratch each time. Example: tab 0 with three photos gives rows of
        // type 1, 2, 3 and three of type 4, six in all; tab 1 with no comments gives types 1, 2, a
        // blank 5 and 6.
        mAdapterList.clear();
        //详情
        ActivityDetailsMode mode;
        // Counts become strings through concatenation, and a null participant list is replaced by
        // an empty one so the row never holds null.
        mode = new ActivityDetailsMode(
                1,
                detailResponse.getBanner(),
                detailResponse.getTitle(),
                detailResponse.getLikeCount()+"",
                detailResponse.getPartakeCount()+"",
                detailResponse.getStartTime(),
                detailResponse.getEndTime(),
                detailResponse.getLocale(),
                detailResponse.getLimitCount()+"",
                detailResponse.getContacts(),
                detailResponse.getContactsPhone(),
                (detailResponse.getPartakes()==null?new ArrayList<>():detailResponse.getPartakes()));
        mode.isEnd = detailResponse.isEnd();
        mAdapterList.add(mode);


        //评论tab
        mode = new ActivityDetailsMode(2,detailResponse.getDescript(),detailResponse.getComments()==null?new ArrayList<>():detailResponse.getComments(),detailResponse.getCommentTotalCount()+"");
        mAdapterList.add(mode);

        //内容-详情
        if (TabPostion == 0){
            mode = new ActivityDetailsMode(3,detailResponse.getDescript());
            mAdapterList.add(mode);
            if (detailResponse.getPhotos() != null) {
                for (String photo : detailResponse.getPhotos()) {
                    mode = new ActivityDetailsMode(photo);
                    mode.type = 4;
                    mAdapterList.add(mode);
                }
            }
        }

        //评论
        if (TabPostion == 1){
            //根据评论数量判断显示评论或空评论
            if (detailResponse.getComments() != null && detailResponse.getComments().size() > 0){
                for (ActDetailResponse.CommentsBean comment : detailResponse.getComments()) {

                    mode = new ActivityDetailsMode(5
                            ,comment.getUserPhoto()
                            ,comment.getUserName()
                            ,comment.getComment()
                            ,comment.getCreateTime()
                            ,comment.isLiked()
                            ,comment.getLikeCount()+""
                            ,comment.getCommentId()+"");
                    mAdapterList.add(mode);
                }

            }else {
                // A type 5 row with null fields is added so the comment area still has one row
                // when there are no comments.
                mode = new ActivityDetailsMode(5,null,null,null,null,false,null,null);
                mAdapterList.add(mode);
            }
            // The closing type 6 row carries only the total comment count.
            mode = new ActivityDetailsMode();
            mode.type = 6;
            mode.commentTotalCount = detailResponse.getCommentTotalCount()+"";
            mAdapterList.add(mode);
        }

        if (mView != null) {
            mView.notifyDataSetChanged();
        }

    }

    @Override
    public void start() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the details; the rows update when the LiveData observer receives
        // the result, not when this call returns.
        getHttpData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onFailure(String result) {

    }

    @Override
    public void initRequestData(HashMap<String, Object> map) {

    }

    public void getHttpData(){
       loadDetail();
    }

    public void giveTheThumbsup(int type,int needTabId){
        // Stores the tab and reloads; rows for the new tab appear only when the detail response
        // arrives.
        TabPostion = type;
        getHttpData();
    }

    private void loadDetail(){
        // Throws NullPointerException if setBusyActViewModel has not been called yet.
        busyActViewModel.doDetail(id);
    }


    //点赞或取消点赞
    public void ActiveToggle(int taskCommentId) {
        // The target is a comment id, not the activity id; a success reloads the details so like
        // counts refresh.
        busyActViewModel.doPartake(taskCommentId, "like", true);
    }

    //参与活动
    public void ActiveTogglePost() {
        busyActViewModel.doPartake(id, "partake", false);
    }

    //分享到微信好友
    public void shareFriends() {
        if (detailResponse == null){
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(4);
        // The app logo is decoded on each share and sent as the image data.
        Bitmap bitmap = BitmapFactory.decodeResource(detailsActivity.getResources(), R.mipmap.logo);
        shareParams.setImageData(bitmap);
        shareParams.setText(detailResponse.getDescript());
        shareParams.setTitle(detailResponse.getTitle());
        // The shared link carries this activity's id.
        shareParams.setUrl("https://app.example/web/#/activity?id=" + id);
        Platform platform = ShareSDK.getPlatform(Wechat.NAME);
        platform.share(shareParams);
    }

    //分享到微信朋友圈
    public void shareMembers() {
        if (detailResponse == null){
            return;
        }
        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(4);
        Bitmap bitmap = BitmapFactory.decodeResource(detailsActivity.getResources(), R.mipmap.logo);
        shareParams.setImageData(bitmap);
        shareParams.setText(detailResponse.getDescript());
        shareParams.setTitle(detailResponse.getTitle());
        shareParams.setUrl("https://app.example/web/#/activity?id=" + id);
        Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
        platform.share(shareParams);
    }

    public void setBusyActViewModel(BusyActViewModel busyActViewModel) {
        this.busyActViewModel = busyActViewModel;
        // Observed with the activity as lifecycle owner, so delivery stops once it is destroyed;
        // loading indicators are cleared before the cached response and rows are replaced.
        busyActViewModel.getActDetailResponseMutableLiveData().observe(detailsActivity, actDetailResponse -> {
            if (mView != null) {
                mView.hideLoading();
                mView.finishLoadmore();
            }
            detailResponse = actDetailResponse;
            detailsActivity.updateUI(actDetailResponse);
            dataAssemble();
        });
        busyActViewModel.getPartakeSuccessLD().observe(detailsActivity, aBoolean -> {
            // True reloads details to show new counts; false asks the view to refresh its page
            // instead.
            if (aBoolean){
                loadDetail();
            }else {
                if (mView != null){
                    mView.onSuccessRefishPage();
                }
        }
        });
    }
}
