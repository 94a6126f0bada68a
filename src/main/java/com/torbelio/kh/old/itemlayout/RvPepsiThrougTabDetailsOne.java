/*
 * Binds the post header row: subject, read and like counts, release time, and the HTML body, whose
 * inline images go through a LockImageGetter built with the activity and the body TextView. The
 * last bound bean and body view are kept in fields, so they always refer to the row bound most
 * recently. Used for TYPE 1 beans; openClick returns false.
 */
package com.torbelio.kh.old.itemlayout;

import android.text.Html;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.homeOther.activity.EverythingDetailsActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ui.PepsiThrougTabDetailsBean;

/**
 * 邻里天下帖子详情
 * */
public class RvPepsiThrougTabDetailsOne implements RViewItem<PepsiThrougTabDetailsBean> {
    PepsiThrougTabDetailsBean bean;
    EverythingDetailsActivity activity;
    TextView tv_HtmlLable;

    public RvPepsiThrougTabDetailsOne(EverythingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void convert(RViewHolder holder, PepsiThrougTabDetailsBean bean, int position) {
        this.bean=bean;
        TextView tv_Lable=holder.getView(R.id.tv_lable);
        TextView tv_PreView=holder.getView(R.id.tv_preview);
        TextView tv_Heart=holder.getView(R.id.tv_heart);
        TextView tv_Date=holder.getView(R.id.tv_date);
        tv_HtmlLable=holder.getView(R.id.tv_html_lable);

        tv_Lable.setText(bean.subject);
        // Appending "" turns the counts into strings; setText given an int would instead look it
        // up as a string resource id.
        tv_PreView.setText(bean.readCount+"");
        tv_Heart.setText(bean.likeCount+"");
        tv_Date.setText(bean.releaseTime);

        // Passing null as the tag handler leaves any tags that Html does not handle itself
        // unstyled.
        tv_HtmlLable.setText(Html.fromHtml(bean.body,new LockImageGetter(activity,tv_HtmlLable),null));
    }

    @Override
    public boolean openClick() {
        return false;
    }

    @Override
    public int getItemLayout() {
        return R.layout.rvpepsithroughtabone;
    }

    @Override
    public boolean isItemView(PepsiThrougTabDetailsBean bean, int position) {
        return 1 == bean.TYPE;
    }
}
