/*
 * Builds the row list of a complaint detail screen from the server response and manages folding of
 * its later comments. loadingDetail asks the activity-scoped MenuOtherViewModel for a complaint,
 * and the observer set up in the constructor passes each response to DataAssembly, which appends
 * typed rows to mAdapterList, the list shared with the view's adapter. When the response has
 * isReturn equal to 1, the rows of every comment after the first are held back in mIsReturn and a
 * type 7 row is added, and onItemClick on that row moves them in or out. The public mRemark field
 * decides whether a response replaces the list or is appended to it.
 */
package com.torbelio.kh.old.presenter;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.business.menuOther.activity.complaint.ComplaintDetailsActivity;
import com.torbelio.kh.business.menuOther.data.remote.ComplaintDetailResponse;
import com.torbelio.kh.business.menuOther.viewModel.MenuOtherViewModel;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.ComplaintDetailsData;
import com.torbelio.kh.old.mvpview.ComplaintDetailsView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ComplaintDetailsPresenter extends BasePresenter<ComplaintDetailsView, ComplaintDetailsData> {

    private MenuOtherViewModel menuOtherViewModel;
    private List<ComplaintDetailsData> mAdapterList;
    /**
     * Rows of the second and later comments, kept out of the visible list while folded;
     * onItemClick adds and removes exactly these objects.
     */
    private List<ComplaintDetailsData> mIsReturn = new ArrayList<>();
    /**
     * True while the rows in mIsReturn are shown in mAdapterList.
     */
    private boolean flag;
    private String complaintId;
    /**
     * When true, a response is appended without clearing the list or adding a new header row;
     * onRefresh is the only place in this class that writes it, setting it to false.
     */
    public boolean mRemark;

    public ComplaintDetailsPresenter(List<ComplaintDetailsData> mAdapterList, ComplaintDetailsActivity activity) {
        this.mAdapterList = mAdapterList;
        menuOtherViewModel = new ViewModelProvider(activity).get(MenuOtherViewModel.class);
        menuOtherViewModel.getComplaintDetailResponseMutableLiveData().observe(activity, complaintDetailResponse -> {
            if (null != mView) {
                mView.hideLoading();
                mView.finishLoadmore();
            }
            // A replacing response also drops the held-back rows and resets to folded, so an
            // expanded state does not carry over to the new list.
            if (!mRemark) {
                mAdapterList.clear();
                mIsReturn.clear();
                flag = false;
            }
            DataAssembly(complaintDetailResponse);
        });

    }

    @Override
    public void start() {

    }

    @Override
    public void initRequestData(HashMap<String, Object> hashMap) {

    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Clearing mRemark first makes the observer clear the list before the new rows arrive.
        mRemark = false;
        loadingDetail(complaintId);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Reuses the last id with mRemark unchanged, so whether the rows replace or extend the
        // list depends on how mRemark was left.
        loadingDetail(complaintId);
    }

    public void loadingDetail(String id) {
        // Kept so refresh and load-more can request the same complaint again.
        this.complaintId = id;
        menuOtherViewModel.doComplaintDetail(id);
    }

    public void DataAssembly(ComplaintDetailResponse model) {
        if (null != mView) {
            mView.replyCount(model.replyCount);
        }
        ComplaintDetailsData mData;
        // The type 1 header row is built only for a replacing response, so an appended response
        // adds no second header.
        if (!mRemark) {
            mData = new ComplaintDetailsData(1,
                    model.userPhoto, model.personnelName, model.releaseTime, model.status2, model.descript
                    , model.imageUrlOne, model.imageUrlTwo, model.imageUrlThree, model.complaintType);
            mAdapterList.add(mData);
        }

        mData = new ComplaintDetailsData(5);
        mAdapterList.add(mData);
        // With comments, the first type 6 row already in the list, if any, is removed; with none,
        // a type 6 row is added instead.
        if (model.commentList.size() != 0) {
            Iterator<ComplaintDetailsData> iterator = mAdapterList.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().type == 6) {
                    iterator.remove();
                    break;
                }
            }
        } else {
            mData = new ComplaintDetailsData(6);
            mAdapterList.add(mData);
        }

        int index = 0;
        for (ComplaintDetailResponse.Comment comment : model.commentList) {
            mData = new ComplaintDetailsData(2,
                    comment.userPhoto, comment.userName, comment.createTime,
                    comment.comment, comment.serviceScore, comment.endScore, comment.photos,
                    comment.complaintId + "", comment.id + "");
            mData.canEvaluation = comment.canEvaluation;

            // Marks only the final comment's type 2 row, whether it ends up visible or held back.
            if (index == model.commentList.size() - 1) {
                mData.lastItem = true;
            }


            // Example: three comments with isReturn 1 put the first comment's rows in the list,
            // and the second and third comments' rows, including their score and reply rows, into
            // mIsReturn.
            if (index > 0 && model.isReturn == 1) {
                mIsReturn.add(mData);
            } else {
                mAdapterList.add(mData);
            }

            // A type 3 row follows only when at least one of the two scores is non-zero.
            if (comment.endScore != 0 || comment.serviceScore != 0) {
                mData = new ComplaintDetailsData(3,
                        comment.evaluator, comment.complaintDate, comment.content,
                        comment.serviceScore, comment.endScore, comment.complaintId + "", comment.id + "");
                if (index > 0 && model.isReturn == 1) {
                    mIsReturn.add(mData);
                } else {
                    mAdapterList.add(mData);
                }
            }

            for (ComplaintDetailResponse.AppendReplyListBean appendReplyListBean : comment.appendReplyList) {
                mData = new ComplaintDetailsData(4,
                        appendReplyListBean.createTime, appendReplyListBean.comment, appendReplyListBean.photos,
                        comment.complaintId + "", comment.id + "");
                if (index > 0 && model.isReturn == 1) {
                    mIsReturn.add(mData);
                } else {
                    mAdapterList.add(mData);
                }
            }
            index++;
        }


        // The type 7 row is added after all visible comment rows, so expanded rows appear after
        // it.
        if (model.isReturn == 1) {
            //添加隐藏
            mData = new ComplaintDetailsData(7);
            mAdapterList.add(mData);
        }

        if (null != mView) {
            mView.notifyDataSetChanged();
        }
    }


    //展开和折叠
    public void onItemClick(ComplaintDetailsData item, int position) {
        // Only a type 7 click while folded expands; every other click, including a type 7 click
        // while expanded, removes the held-back rows and sets isRow to 0 on the clicked item.
        if (!flag && item.type == 7) {
            mAdapterList.addAll(mIsReturn);
            item.isRow = 1;
            flag = true;
        } else {
            mAdapterList.removeAll(mIsReturn);
            item.isRow = 0;
            flag = false;
        }
        if (null != mView) {
            mView.notifyDataSetChanged();
        }
    }
}
