/*
 * Shows one post with its likes and nested comments, and sends likes and comments for it. The
 * owner must call setEverythingViewModel and setInputCommon before requesting, liking or
 * commenting, since those methods use the view model and input field they store. Each detail
 * response clears mAdapterList and rebuilds it in DataAssembly as one post row, one like row and,
 * when comments are switched on, a header row followed by each top-level comment and its replies.
 * A successful like or comment reloads the same post. Clicking a comment row that allows replies
 * stores it in upLoadObj, so the next commitData sends a reply to that comment instead of a
 * top-level comment.
 */
package com.torbelio.kh.old.presenter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.torbelio.kh.App;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.business.homeOther.activity.EverythingDetailsActivity;
import com.torbelio.kh.business.homeOther.data.remote.EverythingDetailResponse;
import com.torbelio.kh.business.homeOther.viewModel.EverythingViewModel;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.ui.PepsiThrougTabDetailsBean;
import com.torbelio.kh.old.mvpview.PepsiThrougTabDetailsView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

public class EverythingDetailsPresenter extends BasePresenter<PepsiThrougTabDetailsView, PepsiThrougTabDetailsBean> {
    /**
     * Shared with the view's adapter; rebuilt in full on each detail response.
     */
    public List<PepsiThrougTabDetailsBean> mAdapterList;
    /**
     * Comment row picked as the reply target; null means the next comment goes to the post itself.
     */
    private PepsiThrougTabDetailsBean upLoadObj;
    /**
     * True only until the first detail response arrives, and passed on with each detail request.
     */
    private boolean initTag = true;
    private EverythingViewModel everythingViewModel;
    EverythingDetailsActivity activity;
    /**
     * Last requested post, reused by the refresh, like and comment reloads.
     */
    String issueId;
    EditText commentInput;


    public EverythingDetailsPresenter(List<PepsiThrougTabDetailsBean> mAdapterList, EverythingDetailsActivity activity) {
        this.mAdapterList = mAdapterList;
        this.activity = activity;

    }


    private void DataAssembly(EverythingDetailResponse model) {

        //点赞评论
        if (null != mView && null != model) {

            // The reply bar follows replyFlag only when comments are switched on and post data is
            // present; otherwise its visibility is left as it was.
            if (null != model.issueData && model.commentShowSwitch == 1) {
                mView.setVisibility(model.issueData.replyFlag != 0 ? View.VISIBLE : View.GONE);
            }
        }

        // Each post field falls back to 0, an empty string or an empty list when issueData is
        // absent, so the post row is still added.
        PepsiThrougTabDetailsBean bean = new PepsiThrougTabDetailsBean(1,
                model.issueData == null ? 0 : model.issueData.issueId,
                model.issueData == null ? "" : model.issueData.releaseTime,
                model.issueData == null ? "" : model.issueData.subject,
                model.issueData == null ? 0 : model.issueData.dislikeCount,
                model.issueData == null ? "" : model.issueData.banner,
                model.issueData == null ? 0 : model.issueData.likeCount,
                model.issueData == null ? "" : model.issueData.body,
                model.issueData == null ? 0 : model.issueData.readCount,
                model.issueData == null ? "" : model.issueData.url,
                model.issueData == null ? 0 : model.issueData.commentCount,
                model.issueData == null ? 0 : model.issueData.issueType,
                model.issueData == null ? 0 : model.issueData.shareCount,
                model.issueData == null ? 0 : model.issueData.releaseType,
                model.issueData == null ? 0 : model.issueData.replyFlag,
                model.issueData == null ? 0 : model.issueData.likeFlag,
                model.issueData == null ? 0 : model.issueData.jumpFlag,
                model.issueData == null ? "" : model.issueData.id + "",
                model.issueData == null ? "" : model.issueData.releaseLocation,
                model.issueData == null ? new ArrayList<>() : model.issueData.likingList);

        mAdapterList.add(bean);

        // The like row shares the post's liking list and like flag.
        PepsiThrougTabDetailsBean likeBean = new PepsiThrougTabDetailsBean();
        likeBean.TYPE = 2;
        likeBean.likingList = model.issueData == null ? new ArrayList<>() : model.issueData.likingList;
        likeBean.likeFlag = model.issueData == null ? 0 : model.issueData.likeFlag;


        mAdapterList.add(likeBean);

        //开关  1 显示
        //一级评论
        if (model.commentShowSwitch == 1) {
            PepsiThrougTabDetailsBean two_mBean = new PepsiThrougTabDetailsBean();
            two_mBean.TYPE = 3;
            two_mBean.commentData = new PepsiThrougTabDetailsBean.CommentData(model.commentShowSwitch, model.commentList);
            mAdapterList.add(two_mBean);
            //二级评论
            for (int i = 0; i < model.commentList.size(); i++) {
                PepsiThrougTabDetailsBean a_model = new PepsiThrougTabDetailsBean();
                a_model.TYPE = 4;
                a_model.atTime = model.commentList.get(i).commentTime;
                a_model.replyToCommentId = model.commentList.get(i).replyToCommentId;
                a_model.issueId = model.commentList.get(i).issueId;
                a_model.userPhoto = model.commentList.get(i).userPhoto;
                a_model.replyToUserId = model.commentList.get(i).replyToUserId;
                a_model.children = model.commentList.get(i).children;
                a_model.nickName = model.commentList.get(i).nickName;
                a_model.comment = model.commentList.get(i).comment;
                a_model.id = model.commentList.get(i).id;
                a_model.replyNickName = model.commentList.get(i).replyToNickName;
                a_model.userId = model.commentList.get(i).userId + "";
                // Reply permission for every comment row comes from the post, not the comment;
                // onItemClick ignores rows where it is 0.
                a_model.replyFlag = model.issueData != null ? model.issueData.replyFlag : 0;

                //一级 分割线
                if (i == model.commentList.size() - 1) {
                    a_model.isMark = true;
                }
                mAdapterList.add(a_model);
                //三级评论
                for (int j = 0; j < model.commentList.get(i).children.size(); j++) {
                    PepsiThrougTabDetailsBean four_model = new PepsiThrougTabDetailsBean();
                    four_model.TYPE = 5;
                    four_model.atTime = model.commentList.get(i).children.get(j).atTime;
                    four_model.replyToCommentId = model.commentList.get(i).children.get(j).replyToCommentId;
                    four_model.issueId = model.commentList.get(i).children.get(j).issueId;
                    four_model.userPhoto = model.commentList.get(i).children.get(j).userPhoto;
                    four_model.replyToUserId = model.commentList.get(i).children.get(j).replyToUserId;
                    four_model.nickName = model.commentList.get(i).children.get(j).nickName;
                    four_model.comment = model.commentList.get(i).children.get(j).comment;
                    four_model.id = model.commentList.get(i).children.get(j).id;
                    four_model.replyNickName = model.commentList.get(i).children.get(j).replyNickName;
                    four_model.userId = model.commentList.get(i).children.get(j).userId;
                    // Each reply row keeps a reference to its top-level comment row.
                    four_model.parents = a_model;
                    four_model.replyFlag = model.issueData != null ? model.issueData.replyFlag : 0;

                    //分割线
                    if (j == model.commentList.get(i).children.size() - 1) {
                        four_model.isMark = true;
                    }
                    mAdapterList.add(four_model);
                }
            }
        }

        if (null != mView) {
            mView.notifyDataSetChanged();
        }
    }

    @Override
    public void initRequestData(HashMap<String, Object> hashMap) {
        // Copies every map entry into the inherited object; a JSONException stops the copy at that
        // key, leaving earlier entries in place.
        try {
            Set<String> keys = hashMap.keySet();
            for (String key : keys) {
                object.put(key, hashMap.get(key));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads the stored post; the detail or message observer ends the refresh when a result
        // arrives.
        requestHttpData(issueId);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onFailure(String message) {
        if (null != mView) {
            mView.hideLoading();
            mView.finishLoadmore();
            mView.showMessage(message);
        }
    }


    public void praise() {
        // The sign-success observer reloads the post afterwards.
        everythingViewModel.doSign(issueId);
    }

    public void requestHttpData(String issueId) {
        // Stored before the request so later reloads reuse it.
        this.issueId = issueId;
        everythingViewModel.doDetail(issueId, 1, initTag);
    }

    @Override
    public void start() {

    }

    public void commitData() {
        // Only an empty input is refused; text made of spaces is sent.
        if (TextUtils.isEmpty(commentInput.getText().toString())) {
            if (null != mView) {
                mView.showMessage("评论内容不能为空！");
            }
            return;
        }

        long id = 0;
        String userId = "0";
        // With no reply target the comment goes to the post, sent with id 0 and user id "0".
        if (null == upLoadObj) { //第一次帖子评论
            id = 0;
            userId = "0";
        } else {
            id = upLoadObj.id;
            userId = upLoadObj.userId;
        }
        String momentContent = commentInput.getText().toString();

        // The long id is narrowed to int for doAdd.
        everythingViewModel.doAdd(momentContent, issueId, (int) id, userId);
        // Cleared right after sending, whatever the result, so the next comment targets the post
        // unless a row is clicked again.
        upLoadObj = null;
    }

    public void setEverythingViewModel(EverythingViewModel everythingViewModel) {
        this.everythingViewModel = everythingViewModel;
        // Observers follow the activity lifecycle; each detail response hides progress, clears the
        // list and rebuilds it.
        everythingViewModel.getDetailLD().observe(activity, everythingDetailResponse -> {
            if (null != mView) {
                mView.finishLoadmore();
                mView.hideLoading();
            }
            mAdapterList.clear();
            // After the first response, every later request passes false.
            initTag = false;
            DataAssembly(everythingDetailResponse);
        });
        // A failed detail ends the refresh and says why.
        everythingViewModel.getMsgListener().observe(activity, errorResponse -> onFailure(errorResponse.getMessage()));
        everythingViewModel.getSignSuccessLD().observe(activity, aBoolean -> requestHttpData(issueId));
        // A sent comment closes the keyboard and reloads the post so the new comment shows.
        everythingViewModel.getReplySuccessLD().observe(activity, aBoolean -> {
            if (null != mView) {
                mView.closeInputsoft();
            }
            requestHttpData(issueId);
        });


    }

    public void setInputCommon(EditText commentInput) {
        this.commentInput = commentInput;
    }

    @Override
    public void onItemClick(int position, PepsiThrougTabDetailsBean data) {
        // Only comment rows, types 4 and 5, can be replied to, and only when the post allows
        // replies.
        if (4 == data.TYPE || 5 == data.TYPE) {
            if (data.replyFlag == 0) {
                return;
            }
            UserModel userBean = App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel();
            // With no logged-in user model the click does nothing.
            if (null != userBean) {
                int loginId = userBean.getUserId();
                // userId is compared as text with the logged-in id, and the user's own comment
                // shows a message instead of becoming the reply target.
                if (TextUtils.equals(data.userId, loginId + "")) {
                    if (null != mView) {
                        mView.showMessage("自己不能回复自己");
                    }
                    return;
                }
                upLoadObj = data;

                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // The keyboard is toggled and then forced open on the comment field, whose hint
                // then names the user being replied to.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                inputMethodManager.showSoftInput(commentInput, InputMethodManager.SHOW_FORCED);

                commentInput.setHint("回复:" + data.nickName);
                commentInput.requestFocus();
                commentInput.setHintTextColor(Color.parseColor("#ff8008"));
            }
        }
    }
}
