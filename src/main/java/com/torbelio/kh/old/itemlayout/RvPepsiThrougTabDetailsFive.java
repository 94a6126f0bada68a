/*
 * Renders a reply line under a comment through Html.fromHtml: the author's nickname in one colour,
 * then the comment text in another. The bottom margin and the divider depend on the bean's isMark
 * flag and on its parent's isMark flag. Used for TYPE 5 beans.
 */
package com.torbelio.kh.old.itemlayout;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.homeOther.activity.EverythingDetailsActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ui.PepsiThrougTabDetailsBean;
import com.torbelio.kh.old.util.DisplayUtil;

/**
 * 评论评论实体类
 * */
public class RvPepsiThrougTabDetailsFive implements RViewItem<PepsiThrougTabDetailsBean> {
    EverythingDetailsActivity activity;

    public RvPepsiThrougTabDetailsFive(EverythingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void convert(RViewHolder holder, PepsiThrougTabDetailsBean bean, int position) {
        TextView tv_Comment = holder.getView(R.id.tv_comment);
        LinearLayout mLinearLayout = holder.getView(R.id.mLinearLayout);
        String content = "<html><font color=\"#ff8008\">" + bean.nickName + ":" + "</font><font color=\"#222222\">" + bean.comment + "</font></html>";
        String contentTwo = "<html><font color=\"#ff8008\">" + bean.nickName + "：" + "</font><font color=\"#222222\">" + bean.comment + "</font></html>";
        // The two templates differ only in the colon after the name: an ASCII colon when
        // replyToUserId is 0, and a full-width colon otherwise.
        if (bean.replyToUserId == 0) {
            tv_Comment.setText(Html.fromHtml(content));
        } else {
            tv_Comment.setText(Html.fromHtml(contentTwo));
        }

        View mV=holder.getView(R.id.mView);
        // The margin is written in both branches because the recycled view keeps its layout
        // params; setting only one case would carry the 15 dp margin into the next row bound here.
        if(bean.isMark){//为主条目
            LinearLayout.LayoutParams linearLayoutParams=(LinearLayout.LayoutParams) mLinearLayout.getLayoutParams();
            linearLayoutParams.bottomMargin= DisplayUtil.dp2px(activity,15);
            mLinearLayout.setLayoutParams(linearLayoutParams);

            // bean.parents must be non-null whenever isMark is true, or this line throws a
            // NullPointerException.
            if(!bean.parents.isMark){
                mV.setVisibility(View.VISIBLE);
            }else {
                mV.setVisibility(View.GONE);
            }
        }else{//普通条目
            LinearLayout.LayoutParams linearLayoutParams=(LinearLayout.LayoutParams) mLinearLayout.getLayoutParams();
            linearLayoutParams.bottomMargin= DisplayUtil.dp2px(activity,0);
            mLinearLayout.setLayoutParams(linearLayoutParams);
            mV.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean openClick() {
        return true;
    }

    @Override
    public int getItemLayout() {
        return R.layout.rvpepsithroughtabfive;
    }

    @Override
    public boolean isItemView(PepsiThrougTabDetailsBean bean, int position) {
        return 5 == bean.TYPE;
    }
}
