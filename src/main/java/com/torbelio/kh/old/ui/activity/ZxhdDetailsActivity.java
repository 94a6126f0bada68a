/*
 * Shows one product's detail page and lets the user pick a specification and quantity before going
 * to order confirmation. initViews builds a ListView whose header holds the banner, price, name
 * and spec summary, and whose footer holds the purchase notes. getDetails then requests the data,
 * and detailsDisplayer fills those views when it arrives. The bottom picker dialog reads
 * specificationList and bannervp2, which onSuccess sets. It shares poss (the chosen spec index)
 * and num (the quantity) with the confirm button that launches SureDdActivity. Buying needs a
 * bound room; without one the user is offered a bind-home dialog instead.
 */
package com.torbelio.kh.old.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.PictureViewAdapter;
import com.torbelio.kh.old.adapter.ZxhdBannerPagerAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.ZxhdDetailsBean;
import com.torbelio.kh.old.bean.postbean.ZxhdDetailsPostBean;
import com.torbelio.kh.old.controller.ZxhdDetailsController;
import com.torbelio.kh.old.customview.BottomDialog;
import com.torbelio.kh.old.customview.FlowLayout;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.AppUtil;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.ToastUtil;
import com.torbelio.kh.old.util.UIUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ZxhdDetailsActivity extends BaseMvpActivity implements View.OnClickListener {

    /**
     * Product id from the launching intent; 0 when the "idzxhd" extra is missing.
     */
    private int idzxhd;
    private String token;
    private ListView mHeightListView;
    private ViewPager vp;
    private TextView tvvp, tvms1, tvms2, goumaixuzhi, tvprice, Specifications,tvtv;
    private LinearLayout mLayout;
    private BottomDialog dialog_share;
    private String communityid;
    /**
     * poss stays -1 until the picker creates its first spec chip, and confirm is ignored while it
     * is -1; num is the quantity, kept between 1 and 100.
     */
    private int poss = -1,num=1;
    private List<ZxhdDetailsBean.PdBean.SpecificationListBean> specificationList;
    /**
     * Type-1 images; the first one is the picker thumbnail and the cs1 extra.
     */
    private List<ZxhdDetailsBean.PdBean.ImgListBean> bannervp2;
    /**
     * Spec chips in the same order as specificationList, so a chip's index j is also its spec
     * index.
     */
    private ArrayList<TextView> altvs;
    @BindView(R.id.mTilte)
    TextView mTilte;
    PictureViewAdapter pictureAdapter;
    private final List<ZxhdDetailsBean.PdBean.ImgListBean> mPictureList = new ArrayList<>();
    /**
     * Created during field initialisation, so it is bound to that thread's looper; onSuccess
     * queues the type-3 detail images here as message 1 instead of changing the list directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                // Appends rather than replaces, so every message adds its images after those
                // already shown.
                mPictureList.addAll((Collection<? extends ZxhdDetailsBean.PdBean.ImgListBean>) msg.obj);
                pictureAdapter.notifyDataSetChanged();
                // Recomputes the ListView height through AppUtil after the rows change.
                AppUtil.setListViewHeightBasedOnChildren(mHeightListView, ZxhdDetailsActivity.this);
            }
        }
    };


    /**
     * True only when the community model has a room id whose string form is non-empty; gates the
     * purchase button.
     */
    private boolean checkRoom() {
        Object roomId = userStory.getCommunityModel().getRoomId();
        return roomId != null && !TextUtils.isEmpty(roomId+"");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Inflated without a parent because they are attached to the ListView below as header and
        // footer views.
        View head=LayoutInflater.from(this).inflate(R.layout.layouthead, null);
        View foot=LayoutInflater.from(this).inflate(R.layout.layoutfooter, null);

        idzxhd = getIntent().getIntExtra("idzxhd", 0);
        token = App.getInstance().getDataManager().getmPreferencesHelper().getAccessToken();
        communityid = userStory.getCommunityModel().getCommunityId() + "";
        ((ImageView) findViewById(R.id.ret)).setOnClickListener(this);
        vp = head.findViewById(R.id.vp);
        tvvp = head.findViewById(R.id.tvvp);
        tvprice = head.findViewById(R.id.tv_price);
        mLayout = head.findViewById(R.id.mLinearLayout);
        Specifications = head.findViewById(R.id.Specifications);
        tvms1 = head.findViewById(R.id.tv_miaosu1);
        tvms2 = head.findViewById(R.id.tv_miaosu2);
        tvtv = foot.findViewById(R.id.tvtv);
        TextView tvpurchase = findViewById(R.id.tvpurchase);
        goumaixuzhi = foot.findViewById(R.id.goumaixuzhi);
        mHeightListView = findViewById(R.id.mHeightListView);
        // Header and footer are added before setAdapter so the ListView includes them when it
        // wraps the picture adapter.
        mHeightListView.addHeaderView(head);
        mHeightListView.addFooterView(foot);
        tvpurchase.setOnClickListener(this);
        mLayout.setOnClickListener(this);
        pictureAdapter=new PictureViewAdapter(ZxhdDetailsActivity.this,mPictureList);
        mHeightListView.setAdapter(pictureAdapter);
        mTilte.setText("商品详情");
        getDetails();

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zxhd_details;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        // Only the purchase button checks for a bound room; tapping the spec row opens the same
        // picker without that check.
        switch (v.getId()) {
            case R.id.ret:
                onBackPressed();
                break;
            case R.id.mLinearLayout:
                showDialog();
                break;
            case R.id.tvpurchase:
                if (!checkRoom()) {
                    showDialogToGetHome();
                    break;
                }
                showDialog();
                break;
        }
    }

    /**
     * 请求商品详情数据
     */
    private void getDetails() {
        // The community id and the product id are both sent as strings.
        ZxhdDetailsPostBean postBean = new ZxhdDetailsPostBean(communityid, "" + idzxhd);
        ZxhdDetailsController controller = new ZxhdDetailsController(detailsDisplayer, postBean, ZxhdDetailsActivity.this);
        // The loading indicator is dismissed in both onFailure and onSuccess.
        loading.show();
        controller.zxhdDetails();
    }

    //页面显示接口
    UIDisplayer detailsDisplayer = new UIDisplayer() {
        @Override
        public void onFailure(String e) {
            ToastUtil.show(R.mipmap.et_delete,e);
            loading.dismiss();
        }

        @Override
        public void onSuccess(Object obj) {
            // The controller is expected to deliver a PdBean; a different type would fail this
            // cast.
            ZxhdDetailsBean.PdBean pd = (ZxhdDetailsBean.PdBean) obj;
            List<ZxhdDetailsBean.PdBean.ImgListBean> imgList = pd.getImgList();
            if (imgList != null && imgList.size() > 0) {

                final List<ZxhdDetailsBean.PdBean.ImgListBean> bannervp1 = new ArrayList<>();
                final List<ZxhdDetailsBean.PdBean.ImgListBean> bannervp3 = new ArrayList<>();
                bannervp2 = new ArrayList<>();
                // Sorts images by type: 2 goes to the banner pager, 3 to the detail list below, 1
                // to bannervp2, and any other type is dropped. Example: types [2, 1, 3, 2] give
                // two banner pages, one thumbnail and one detail image.
                for (int i = 0; i < imgList.size(); i++) {
                    int type = imgList.get(i).getType();
                    if (2 == type) {
                        bannervp1.add(imgList.get(i));
                    } else if (3 == type) {
                        bannervp3.add(imgList.get(i));
                    } else if (1 == type) {
                        bannervp2.add(imgList.get(i));
                    }
                }

                //商品详情图
                if (bannervp3.size() > 0) {
                    Message msg = mHandler.obtainMessage(1, bannervp3);
                    msg.sendToTarget();
                }
                if (bannervp1.size() > 0) {
                    ZxhdBannerPagerAdapter adapter = new ZxhdBannerPagerAdapter(ZxhdDetailsActivity.this, bannervp1);
                    vp.setAdapter(adapter);
                    // Counter starts at the first page; onPageSelected turns the 0-based position
                    // into a 1-based count, so page index 1 of 2 shows "2/2".
                    tvvp.setText("1/" + bannervp1.size());
                    vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            tvvp.setText((position + 1) + "/" + bannervp1.size());
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                }

            }
            tvms1.setText(pd.getName());
            tvms2.setText(pd.getDetail());
            specificationList = pd.getSpecificationList();
            if (specificationList != null && specificationList.size() > 0) {

                // The header first shows the first spec's price and name with quantity 1.
                tvprice.setText("￥" + specificationList.get(0).getPrice());
                Specifications.setText(specificationList.get(0).getName()+",1件");
            }
            tvtv.setText(pd.getPurchaseInformation());
            // The "购买须知" heading is filled in only when there is purchase text to go under it.
            if (!TextUtils.isEmpty(pd.getPurchaseInformation())) {
                goumaixuzhi.setText("购买须知");
            }
            loading.dismiss();
        }
    };

    private void showDialog() {
        // The picker is built once and then reused, so its chips, thumbnail and count show the
        // data present at the first open, and later opens keep the earlier selection.
        if (dialog_share == null) {
            dialog_share = new BottomDialog(this, "");
            View view_share = LayoutInflater.from(this).inflate(R.layout.zxhd_details_dia, null);
            FlowLayout fly = view_share.findViewById(R.id.fly);
            ImageView iv = view_share.findViewById(R.id.iv);
            ImageView iviv = view_share.findViewById(R.id.iviv);
            TextView tv1 = view_share.findViewById(R.id.tv1);
            final TextView tv2 = view_share.findViewById(R.id.tv2);
            TextView tvtv = view_share.findViewById(R.id.tvtv);
            final Button tvtv1 = view_share.findViewById(R.id.tvtv1);
            final TextView tvtv2 = view_share.findViewById(R.id.tvtv2);
            final Button tvtv3 = view_share.findViewById(R.id.tvtv3);
            if (num==1){
                tvtv3.setBackground(getResources().getDrawable(R.mipmap.unselectjian));
            }
            // Minus button: nothing happens at 1; otherwise it decrements, greys itself on
            // reaching 1, or else re-enables plus. Example: 100 to 99 restores the plus icon.
            tvtv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (num==1){
                        return;
                    }
                    num--;
                    tvtv2.setText(num+"");
                    if (num==1){
                        tvtv3.setBackground(getResources().getDrawable(R.mipmap.unselectjian));
                    }else {
                        tvtv1.setBackground(getResources().getDrawable(R.mipmap.selectjia));
                    }
                    // Keeps the text before the first comma (the spec name) and rewrites the
                    // count: "Large,3件" becomes "Large,2件".
                    String s=Specifications.getText().toString();
                    String[] s1v = s.split(",");
                    Specifications.setText(s1v[0]+","+num+"件");
                }

            });
            // Plus button mirrors minus, with an upper bound of 100: it greys itself at 100, or
            // else re-enables minus.
            tvtv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (num==100){
                        return;
                    }
                    num++;
                    tvtv2.setText(num+"");
                    if (num==100){
                        tvtv1.setBackground(getResources().getDrawable(R.mipmap.unselectjia));
                    }else {
                        tvtv3.setBackground(getResources().getDrawable(R.mipmap.selectjian));
                    }
                    String s=Specifications.getText().toString();
                    String[] s1v = s.split(",");
                    Specifications.setText(s1v[0]+","+num+"件");
                }
            });
            // Confirm: closes the picker and passes the product id, spec id, thumbnail path (or
            // null), product name, price as text, spec name and quantity to SureDdActivity.
            tvtv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (poss==-1){
                        return;
                    }
                    dialog_share.dismiss();
                    Intent intent = new Intent(ZxhdDetailsActivity.this, SureDdActivity.class);
                    intent.putExtra("id1",idzxhd);
                    intent.putExtra("id2",specificationList.get(poss).getId());
                    intent.putExtra("cs1",bannervp2 != null && bannervp2.size() > 0 ? bannervp2.get(0).getPath() : null);
                    intent.putExtra("cs2",tvms1.getText().toString());
                    intent.putExtra("cs3",specificationList.get(poss).getPrice()+"");
                    intent.putExtra("cs4",specificationList.get(poss).getName());
                    intent.putExtra("cs5",num);
                    startActivity(intent);
                }
            });
            // Without specifications no chips are built, poss stays -1, and confirm does nothing.
            if (specificationList != null && specificationList.size() > 0) {

                tv1.setText("￥" + specificationList.get(0).getPrice());
                tv2.setText("请选择");

                altvs = new ArrayList<>();
                UIUtils.getInstance(this).getHorizontalScaleValue();
                float h = UIUtils.getInstance(this).getVerticalScaleValue();

                LinearLayout.LayoutParams par = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Chip height scales with the vertical screen factor: a factor of 1.2 gives 120
                // px.
                par.height= (int) (100*h);
                par.setMargins(14, 43, 10, 12);
                if (fly != null) {
                    fly.removeAllViews();
                }
                for (int i = 0; i < specificationList.size(); i++) {
                    TextView tv =new TextView(ZxhdDetailsActivity.this);
                    tv.setText(specificationList.get(i).getName());
                    tv.setTextColor(Color.BLACK);
                    tv.setTextSize(15);
                    tv.setPadding(15,11,15,11);
                    tv.setGravity(Gravity.CENTER);
                    tv.setLayoutParams(par);
                    tv.setBackgroundResource(R.drawable.pbl3);

                    // The first spec is preselected: poss becomes 0 and its name shows as chosen.
                    if (i == 0) {
                        tv.setTextColor(Color.parseColor("#ff8008"));
                        tv2.setText("已选择"+tv.getText().toString());
                        poss=0;
                    }
                    altvs.add(tv);

                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Matches chips by their text, highlights each match, and makes it the
                            // selection with its price and name; every other chip goes back to the
                            // plain background and dark text. The header spec line is rewritten
                            // with the current count.
                            for (int j = 0; j < altvs.size(); j++) {
                                String s=((TextView)v).getText().toString();
                                String s1=altvs.get(j).getText().toString();
                                if (s1.equals(s)) {
                                    altvs.get(j).setBackgroundResource(R.drawable.pbl1);
                                    altvs.get(j).setTextColor(Color.parseColor("#ff8008"));
                                    poss=j;
                                    tv1.setText("￥"+specificationList.get(j).getPrice());
                                    tv2.setText("已选择"+specificationList.get(j).getName());
                                    Specifications.setText(specificationList.get(j).getName()+","+num+"件");
                                }else {
                                    altvs.get(j).setBackgroundResource(R.drawable.pbl3);
                                    altvs.get(j).setTextColor(Color.parseColor("#222222"));
                                }
                            }
                        }
                    });
                    fly.addView(tv);

                }


            }
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_share.dismiss();
                }
            });

            // The thumbnail loads only when a type-1 image exists; otherwise the ImageView keeps
            // its layout content.
            if (bannervp2 != null&&bannervp2.size()>0) {
                Glide.with(this)
                        .load(bannervp2.get(0).getPath())
                        .placeholder(R.mipmap.home_zxhd)
                        .into(iviv);
            }

            dialog_share.setContentView(view_share);

            setDialog(dialog_share);
        }
        dialog_share.show();
    }

    /**
     * Makes the picker window span the screen width, wrap its content height and sit at the
     * bottom.
     */
    private void setDialog(BottomDialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(wl);

    }
    /**
     * A new dialog is built on every call. It cannot be cancelled, so one of its two buttons must
     * close it: tv2 just closes, and tv3 closes and opens BindHomeActivity with the "renzheng"
     * remark.
     */
    public void showDialogToGetHome() {
        final Dialog dialog = new Dialog(this, R.style.FinanceGuideDialog);
        View contentView = View.inflate(this, R.layout.dialog_to_gethome, null);
        TextView tvNext = contentView.findViewById(R.id.tv2);
        TextView tvNextone = contentView.findViewById(R.id.tv3);

        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvNextone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                IntentBuilder.build(ZxhdDetailsActivity.this, BindHomeActivity.class)
                        .put("remark", "renzheng")
                        .start();
            }
        });

        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        dialog.show();
    }
}
