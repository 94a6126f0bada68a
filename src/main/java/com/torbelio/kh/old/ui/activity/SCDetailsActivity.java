/*
 * Shows one complaint or suggestion, chosen by the "id" extra, with a header built from the
 * complaint and a paged list of business entries below it, supporting pull-to-refresh and
 * load-more. onCreate reads the extras and calls initView, which wires the adapter and refresh
 * layout and then calls getPl. getPl sends a request for the current page, and the controller
 * reports back through uiDisplayer's onSuccess or onFailure. The listeners and callbacks share
 * pageIndex, previousPageIndex and totalPage, so each caller sets these before calling getPl and
 * the callbacks read or roll them back.
 */
package com.torbelio.kh.old.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.NeiMgvAdapter;
import com.torbelio.kh.old.adapter.SCDetailsAdapter;
import com.torbelio.kh.old.bean.SCDetailsBean;
import com.torbelio.kh.old.bean.postbean.SCDetailsPostBean;
import com.torbelio.kh.old.controller.SCDetailsController;
import com.torbelio.kh.old.customview.HeightListView;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.TextStyleUtil;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class SCDetailsActivity extends BaseActivity implements View.OnClickListener{
      private SCDetailsAdapter scDetailsAdapter;
      private HeightListView hlv;
      /**
       * Saved just before a jump to page 1 so that onFailure can restore it; zero means no page
       * has been saved yet.
       */
      private int previousPageIndex =0;//刷新前的页码，请求失败时恢复
      private int pageIndex =1;//当前页

      /**
       * Stays zero until the first successful response, and load-more treats zero as nothing
       * loaded yet.
       */
      private int totalPage = 0;//总页数
      /**
       * The adapter keeps this same instance, so it is only cleared and appended in place and
       * never reassigned.
       */
      private  ArrayList<SCDetailsBean.PdBean.BusinessBean> businessAll = new  ArrayList<>();
      /**
       * The header is filled only on the first success for this activity instance; later refreshes
       * update only the list.
       */
      private  boolean isSet= false;
      private  String title;
      private  int id ;
   private  TextView  tvno;
   private SmartRefreshLayout srl;
   private SCDetailsBean.PdBean pdBean ;
   UIDisplayer uiDisplayer = new UIDisplayer() {
       @Override
       public void onSuccess(Object entity) {
           // Both are finished because the callback cannot tell whether a refresh or a load-more
           // started the request.
           srl.finishRefresh(0);
           srl.finishLoadMore(0);
           loading.dismiss();
           pdBean = (SCDetailsBean.PdBean) entity;
           totalPage = pdBean.getPageInfo().getTotalPage();
           SCDetailsBean.PdBean.ComplaintBean complaint = pdBean.getComplaint();
           if(!isSet){
               isSet = true;
               ImageView headView =  findViewById(R.id.iv_head);
               String userPhoto = complaint.getUserPhoto();

               if (TextUtils.isEmpty(userPhoto)) {
                   headView.setImageResource(R.mipmap.head_default);
               } else {
                   // Glide decodes the image as a centre-cropped bitmap, and setResource wraps it
                   // in a circular drawable before showing it.
                   Glide.with(SCDetailsActivity.this)
                           .asBitmap()
                           .load(userPhoto)
                           .centerCrop()
                           .into(new BitmapImageViewTarget(headView) {
                               @Override
                               protected void setResource(Bitmap resource) {
                                   RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                                   circularBitmapDrawable.setCircular(true);
                                   headView.setImageDrawable(circularBitmapDrawable);
                               }
                           });
               }

               TextView nameView =  findViewById(R.id.tv_name);
               String name = complaint.getPersonnelName();
               // An empty name or the literal text "null" is both treated as missing and replaced
               // by the fallback label.
               nameView.setText(TextUtils.isEmpty(name) || "null".equals(name) ? "匿名" : name);

               TextView tv_time =  findViewById(R.id.tv_time);
               tv_time.setText(complaint.getReleaseTime());

               String demandType = complaint.getDemandType();

               TextView tv_content =  findViewById(R.id.tv_content);
               tvno  =  findViewById(R.id.tv_no);

               // Demand type "02" is handled as a complaint whose text gets a hashtag prefix;
               // every other value is shown as a suggestion with plain text.
               if ("02".equals(demandType)) {
                   String complaintType = complaint.getComplaintType();
                   tvno.setText("您的投诉还未被处理，请耐心等待～");
                   if ("其他".equals(complaintType) || TextUtils.isEmpty(complaintType) || "null".equals(complaintType)) {
                       tv_content.setText(TextStyleUtil.setTextStyle5(SCDetailsActivity.this, "#其他#" + complaint.getDescript()));
                   } else {
                       // Only the first four characters of the complaint type become the tag, so a
                       // type "ABCDEF" gives "#ABCD#" followed by the description.
                       tv_content.setText(TextStyleUtil.setTextStyle4(SCDetailsActivity.this, "#" + complaintType.substring(0, 4) + "#" + complaint.getDescript()));
                   }

               } else {
                   tv_content.setText(complaint.getDescript());
                   tvno.setText("您的建议还未被处理，请耐心等待～");
               }

               /**
                *
                * 初始化图片
                */

               GridView mgv
                       =  findViewById(R.id.mgv);



               String imageUrlOne = complaint.getImageUrlOne();
               String imageUrlTwo = complaint.getImageUrlTwo();
               String imageUrlThree = complaint.getImageUrlThree();





                   // Up to three non-empty URLs are kept in order with gaps skipped, so if only
                   // URLs one and three are set, the list has two entries.
                   ArrayList<String> list_photo_path = new ArrayList<>();
                   if (!TextUtils.isEmpty(imageUrlOne))
                       list_photo_path.add(imageUrlOne);
                   if (!TextUtils.isEmpty(imageUrlTwo))
                       list_photo_path.add(imageUrlTwo);
                   if (!TextUtils.isEmpty(imageUrlThree))
                       list_photo_path.add(imageUrlThree);


                   if (list_photo_path.size() > 0) {
                       mgv.setAdapter(new NeiMgvAdapter(list_photo_path));
                       mgv.setVisibility(View.VISIBLE);
                   } else {
                       mgv.setVisibility(View.GONE);
                   }





           }

           ArrayList<SCDetailsBean.PdBean.BusinessBean> business = pdBean.getBusiness();
           // Page 1 replaces the list and later pages append to it, so a refresh does not
           // duplicate entries.
           if (pageIndex == 1)
               businessAll.clear();

           businessAll.addAll(business);

           scDetailsAdapter.notifyDataSetChanged();

           // tvno holds the empty-state message and is looked up in the header block, which runs
           // on the first success before this point.
           if(businessAll !=null && businessAll.size()>0){
               tvno.setVisibility(View.GONE);
               hlv.setVisibility(View.VISIBLE);
           }else{
               tvno.setVisibility(View.VISIBLE);
               hlv.setVisibility(View.GONE);
           }

       }

       @Override
       public void onFailure(String msg) {
           srl.finishRefresh(0);
           srl.finishLoadMore(0);
           loading.dismiss();
           ToastUtil.show(R.mipmap.et_delete, msg);
           // This rolls back the page change that caused the request. If a load-more from page 2
           // to 3 fails, pageIndex returns to 2. If a refresh started on page 3 fails, pageIndex
           // goes from 1 back to 3.
           if (pageIndex > 1) {
               pageIndex = pageIndex - 1;
           } else {
               if (previousPageIndex != 0) {
                   pageIndex = previousPageIndex;
               }
           }
       }
   };


    private void getPl() {
        // The request asks for 10 entries per page for this complaint id at the current pageIndex.
        SCDetailsPostBean scDetailsPostBean = new SCDetailsPostBean(id, 10, pageIndex);

        SCDetailsController scDetailsController = new SCDetailsController(uiDisplayer, scDetailsPostBean, this);

        // The loading dialog is shown before the request and dismissed in both callbacks.
        loading.show();
        scDetailsController.getSCDetails();

    }




    private void initView() {

        findViewById(R.id.ret).setOnClickListener(this);
        TextView tv = findViewById(R.id.title);
        tv.setText("我的" + title);
        hlv = findViewById(R.id.hlv);
        // The adapter receives the shared businessAll list, so notifyDataSetChanged in onSuccess
        // is enough to redraw it.
        scDetailsAdapter = new SCDetailsAdapter(businessAll, SCDetailsActivity.this, userStory.getUserModel());
        hlv.setAdapter(scDetailsAdapter);
        srl = findViewById(R.id.srl);

        srl.setRefreshFooter(new ClassicsFooter(SCDetailsActivity.this));
        srl.setRefreshHeader(new ClassicsHeader(SCDetailsActivity.this));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Saving the page first lets onFailure return to it if the page-1 request fails.
                previousPageIndex = pageIndex;
                pageIndex = 1;
                getPl();

            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With no page count known yet, load-more acts like a refresh. Otherwise, with
                // totalPage 3, page 3 stops with a toast, while page 2 requests page 3.
                if (totalPage == 0) {
                    previousPageIndex = pageIndex;
                    pageIndex = 1;
                    getPl();
                } else {
                    if (pageIndex >= totalPage) {
                        srl.finishLoadMore(0);
                        ToastUtil.show(R.mipmap.et_delete, "已加载完毕");
                    } else {
                        pageIndex += 1;
                        getPl();
                    }
                }
            }
        });
        getPl();
    }
    /**
     * Opens the reply screen with the complaint id, the parent feedback id and the name, taking
     * the id from the extra read in onCreate.
     */
    public void hf(int feedbackParentId,String namestr){
        Intent intent = new Intent(SCDetailsActivity.this,SCDetailsHFActivity.class);
        intent.putExtra("complaintId",id);
        intent.putExtra("feedbackParentId",feedbackParentId);
        intent.putExtra("namestr",namestr);
        startActivity(intent);
    }
    /**
     * 拦截返回键
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
    @Override
    public void onClick(View v) {
       // Only the back button is handled, and other views are ignored.
       switch (v.getId()){
           case R.id.ret:
               onBackPressed();
               break;


       }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sc_details);
         title = getIntent().getStringExtra("t");
         // When the extra is missing, id is -100, and that value is still sent in the request.
         id = getIntent().getIntExtra("id",-100);
        initView();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return these new extras.
        setIntent(intent);
        String b = intent.getStringExtra("b");
        // Only the string "true" triggers a reload of page 1, with the current page saved first
        // just as in pull-to-refresh.
        if("true".equals(b)){
            previousPageIndex = pageIndex;
            pageIndex = 1;
            getPl();

        }

    }
}
