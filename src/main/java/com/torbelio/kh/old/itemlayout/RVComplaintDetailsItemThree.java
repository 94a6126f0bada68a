/*
 * Shows the type-3 row: personnel name, release date, the end and service scores on two custom
 * RatingBar views, and a comment. The class is also a click listener that opens PhotoPreviewIntent
 * over a photo list carried in the clicked view's tag.
 */
package com.torbelio.kh.old.itemlayout;

import android.view.View;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.activity.complaint.ComplaintDetailsActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ComplaintDetailsData;
import com.torbelio.kh.old.customview.RatingBar;
import com.torbelio.kh.old.preview.PhotoPreviewIntent;

import java.util.List;

public class RVComplaintDetailsItemThree implements RViewItem<ComplaintDetailsData>, View.OnClickListener {

    ComplaintDetailsActivity activity;
    public int replyCount;

    public RVComplaintDetailsItemThree(ComplaintDetailsActivity a) {

        activity = a;

    }

    @Override
    public void onClick(View view) {
        // Only views with id 0, 1 or 2 start the preview; any other id builds the intent but does
        // nothing with it.
        PhotoPreviewIntent intent = new PhotoPreviewIntent(activity);
        switch (view.getId()) {
            case 0:
            case 1:
            case 2:
                intent.setCurrentItem(0);
                // Unchecked cast: the tag must be a List<String>, otherwise a ClassCastException
                // is thrown. The preview always starts at the first photo, whichever view was
                // tapped.
                intent.setPhotoPaths((List<String>) view.getTag());
                activity.startActivity(intent);
                break;

        }
    }

    @Override
    public void convert(RViewHolder holder, ComplaintDetailsData onienBean, int position) {
        TextView mTvLabelName = holder.getView(R.id.tv_label_name);
        TextView mTvDate = holder.getView(R.id.tv_date);
        RatingBar serviceScore = holder.getView(R.id.serviceScore);
        RatingBar endScore = holder.getView(R.id.endScore);
        TextView tv_comment = holder.getView(R.id.tv_comment);

        mTvLabelName.setText(onienBean.personnelName);
        mTvDate.setText(onienBean.releaseTime);
        // The scores are passed straight to the custom RatingBar views with no range check in this
        // class.
        endScore.setSelectedNumber(onienBean.endScore);
        serviceScore.setSelectedNumber(onienBean.serviceScore);
        tv_comment.setText(onienBean.descript);
    }

    @Override
    public boolean isItemView(ComplaintDetailsData onienBean, int position) {
        return 3 == onienBean.type;
    }

    @Override
    public int getItemLayout() {
        return R.layout.complaintdetailsadapterthree;
    }

    @Override
    public boolean openClick() {
        return true;
    }
}
