/*
 * Binds the header row of a goods detail page and runs the bottom dialog where the user picks a
 * specification and a quantity before ordering. convert stores the bean and the Specifications
 * view that the dialog later reads and rewrites, so it must run before showDialog. The dialog is
 * built once, on first open, from the bean held at that time, and afterwards is only shown again.
 * The quantity (field i, 1 to 100) and the chosen spec index are shared by the header text, the
 * plus and minus buttons, the spec chips and the confirm button, which passes them to
 * SureDdActivity.
 */
package com.torbelio.kh.old.itemlayout;

import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.ZxhdBannerPagerAdapter;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ui.MainUIBean;
import com.torbelio.kh.old.customview.BottomDialog;
import com.torbelio.kh.old.customview.FlowLayout;
import com.torbelio.kh.old.ui.activity.SureDdActivity;
import com.torbelio.kh.old.ui.activity.ZxhdNewDetailsActivity;
import com.torbelio.kh.old.util.UIUtils;

import java.util.ArrayList;

/**
 * Handles both the header tap that opens the dialog and the spec chip taps forwarded by the
 * dialog's FlowLayout.
 */
public class ZxhdNewDetailsItemOne implements RViewItem<MainUIBean>, View.OnClickListener, FlowLayout.OnButtonClickListener {
    TextView Specifications;
    ZxhdNewDetailsActivity activity;
    MainUIBean mainBean;
    int goodsId;
    BottomDialog dialog;
    TextView tv1, tv2;
    ArrayList<TextView> list;
    /**
     * Quantity being ordered; it starts at 1 and the buttons keep it within 1 to 100.
     */
    int i = 1;
    /**
     * Index into specificationList of the chosen spec; it stays -1 until the dialog is built,
     * which preselects index 0.
     */
    int selectIndex = -1;

    public ZxhdNewDetailsItemOne(ZxhdNewDetailsActivity activity, int goodsId) {
        this.activity = activity;
        this.goodsId = goodsId;
    }

    @Override
    public int getItemLayout() {
        return R.layout.layouthead;
    }

    @Override
    public boolean isItemView(MainUIBean s, int position) {
        // Only beans with TYPE 1 use this header layout.
        return s.TYPE == 1;
    }

    @Override
    public boolean openClick() {
        return false;
    }

    @Override
    public void convert(RViewHolder holder, MainUIBean item, int position) {
        this.mainBean = item;
        ViewPager vp = holder.getView(R.id.vp);
        TextView tvvp = holder.getView(R.id.tvvp);
        TextView tv_price = holder.getView(R.id.tv_price);
        LinearLayout mLinearLayout = holder.getView(R.id.mLinearLayout);
        Specifications = holder.getView(R.id.Specifications);
        TextView tv_miaosu1 = holder.getView(R.id.tv_miaosu1);
        TextView tv_miaosu2 = holder.getView(R.id.tv_miaosu2);

        vp.setAdapter(new ZxhdBannerPagerAdapter(activity, item.bannervp));
        // The counter starts at page 1, and onPageSelected turns the zero-based page into 1-based
        // text, so page 2 of 5 shows "3/5".
        tvvp.setText("1/" + item.bannervp.size());
        vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                tvvp.setText((i + 1) + "/" + item.bannervp.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // specificationList must be non-empty here. The row shows the chosen spec and quantity as
        // "name,N件", starting with the first spec at quantity 1.
        tv_price.setText("￥" + item.specificationList.get(0).getPrice());
        // Before the dialog exists selectIndex is -1, so the first spec's name is shown.
        Specifications.setText(item.specificationList.get(selectIndex == -1 ? 0 : selectIndex).getName() + "," + i + "件");
        tv_miaosu1.setText(item.name);
        tv_miaosu2.setText(item.detail);
        mLinearLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        showDialog();
    }

    /**
     * The view tree and listeners are created only while dialog is null, so spec list changes in
     * mainBean after the first open do not reach the chips.
     */
    public void showDialog() {
        if (dialog == null) {
            dialog = new BottomDialog(activity, "");
            View view = LayoutInflater.from(activity).inflate(R.layout.zxhd_details_dia, null);
            FlowLayout mLayout = view.findViewById(R.id.fly);
            tv1 = view.findViewById(R.id.tv1);
            tv2 = view.findViewById(R.id.tv2);
            Button tvtv1 = view.findViewById(R.id.tvtv1);
            TextView tvtv2 = view.findViewById(R.id.tvtv2);
            Button tvtv3 = view.findViewById(R.id.tvtv3);
            TextView tvtv = view.findViewById(R.id.tvtv);
            mLayout.setmOnButtonClickListener(this);
            // Minus starts with the unselected icon because the quantity is already at its floor
            // of 1.
            if (i == 1) {
                tvtv3.setBackground(activity.getResources().getDrawable(R.mipmap.unselectjian));
            }
            tvtv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // At 1 a minus tap does nothing. Otherwise it decrements, then either shows
                    // the unselected minus icon once 1 is reached or restores the active plus
                    // icon.
                    if (i == 1) {
                        return;
                    }
                    i--;
                    tvtv2.setText(i + "");
                    if (i == 1) {
                        tvtv3.setBackground(activity.getResources().getDrawable(R.mipmap.unselectjian));
                    } else {
                        tvtv1.setBackground(activity.getResources().getDrawable(R.mipmap.selectjia));
                    }
                    // Keeps the spec part before the first comma and swaps the count, so "A,3件"
                    // becomes "A,2件"; this relies on spec names having no comma.
                    String[] split = Specifications.getText().toString().split(",");
                    Specifications.setText(split[0] + "," + i + "件");
                }
            });
            tvtv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Mirror of minus: the quantity is capped at 100, the active minus icon is
                    // restored, and plus shows the unselected icon at the cap.
                    if (i == 100) {
                        return;
                    }
                    i++;
                    tvtv2.setText(i + "");
                    if (i == 100) {
                        tvtv1.setBackground(activity.getResources().getDrawable(R.mipmap.unselectjia));
                    } else {
                        tvtv3.setBackground(activity.getResources().getDrawable(R.mipmap.selectjian));
                    }
                    String[] split = Specifications.getText().toString().split(",");
                    Specifications.setText(split[0] + "," + i + "件");
                }
            });
            tvtv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Ordering is blocked until a spec is selected.
                    if (selectIndex == -1) {
                        return;
                    }
                    dialog.dismiss();
                    Intent intent = new Intent(activity, SureDdActivity.class);
                    intent.putExtra("id1", goodsId);
                    // id2, cs3 and cs4 all come from the spec at selectIndex, and cs5 is the
                    // current quantity.
                    intent.putExtra("id2", mainBean.specificationList.get(selectIndex).getId());

                    // Needs a non-empty bannervp2, since the first picture's path is sent with the
                    // order.
                    intent.putExtra("cs1", mainBean.bannervp2.get(0).getPath());
                    intent.putExtra("cs2", mainBean.name);
                    intent.putExtra("cs3", mainBean.specificationList.get(selectIndex).getPrice() + "");
                    intent.putExtra("cs4", mainBean.specificationList.get(selectIndex).getName());
                    intent.putExtra("cs5", i);
                    activity.startActivity(intent);
                }
            });

            // Chips are built only when specs exist; otherwise selectIndex stays -1 and confirm
            // does nothing.
            if (mainBean.specificationList != null && mainBean.specificationList.size() > 0) {
                tv1.setText("￥" + mainBean.specificationList.get(0).getPrice());
                tv2.setText("请选择");
                list = new ArrayList<>();
                //动态添加
                UIUtils.getInstance(activity).getHorizontalScaleValue();
                // Chip height is 100 scaled by the vertical factor, so a factor of 1.5 gives 150
                // px; the same params object is shared by all chips.
                float h2 = UIUtils.getInstance(activity).getVerticalScaleValue();
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (100 * h2));
                lp.setMargins(14, 43, 10, 12);
                if (mLayout != null) {
                    mLayout.removeAllViews();
                }
                // This loop's i shadows the quantity field, so i == 0 below means the first spec,
                // which is preselected.
                for (int i = 0; i < mainBean.specificationList.size(); i++) {
                    TextView tv = new TextView(activity);
                    tv.setText(mainBean.specificationList.get(i).getName());
                    tv.setTextColor(Color.BLACK);
                    tv.setTextSize(15);
                    tv.setPadding(15, 11, 15, 11);
                    tv.setGravity(Gravity.CENTER);
                    tv.setLayoutParams(lp);
                    tv.setBackgroundResource(R.drawable.pbl3);

                    if (i == 0) {
                        tv.setBackgroundResource(R.drawable.pbl1);
                        tv.setTextColor(Color.parseColor("#ff8008"));
                        tv2.setText("已选择" + tv.getText().toString());
                        selectIndex = 0;
                    }

                    list.add(tv);
                    mLayout.addView(tv);
                }
            }

            ImageView iv = view.findViewById(R.id.iv);
            iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            ImageView iviv = view.findViewById(R.id.iviv);
            if (mainBean.bannervp2 != null && mainBean.bannervp2.size() > 0) {
                Glide.with(activity)
                        .load(mainBean.bannervp2.get(0).getPath())
                        .placeholder(R.mipmap.home_zxhd)
                        .into(iviv);
            }

            dialog.setContentView(view);
            setDialog(dialog);
        }
        dialog.show();
    }

    /**
     * Stretches the dialog to full width, sizes it to its content and docks it at the bottom.
     */
    private void setDialog(BottomDialog bottomDialog) {
        Window window = bottomDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(params);
    }

    @Override
    public void buttonClick(int index, View view) {
        // Chips are matched by text, not by index. The match turns orange and updates the price,
        // label and header, while every other chip reverts to grey. With duplicate names, each
        // match is highlighted and selectIndex ends on the last one.
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).getText().toString().equals(((TextView) view).getText().toString())) {
                list.get(j).setBackgroundResource(R.drawable.pbl1);
                list.get(j).setTextColor(Color.parseColor("#ff8008"));
                selectIndex = j;
                tv1.setText("￥" + mainBean.specificationList.get(j).getPrice());
                tv2.setText("已选择" + mainBean.specificationList.get(j).getName());

                // Keeps the current quantity when switching spec.
                Specifications.setText(mainBean.specificationList.get(j).getName() + "," + i + "件");
            } else {
                list.get(j).setBackgroundResource(R.drawable.pbl3);
                list.get(j).setTextColor(Color.parseColor("#222222"));
            }
        }
    }
}
