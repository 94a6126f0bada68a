/*
 * Shows a goods card with an image, title and price, and opens superLink in WebH5ShoppingActivity
 * when any part of the card is tapped. The constructor inflates the layout and binds the four
 * views. Either bindGoodsInfo overload then fills those views and stores the link that the click
 * listener reads at click time.
 */
package com.torbelio.kh.building.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;
import com.torbelio.kh.business.busyAct.data.bean.ADGoodsBean;
import com.torbelio.kh.business.other.WebH5ShoppingActivity;

public class GoodsADView extends LinearLayout {

    private Context context;

    @BindView(R.id.root_layout)
    RelativeLayout root_layout;

    @BindView(R.id.goods_img)
    RoundedImageView goods_img;

    @BindView(R.id.goods_title)
    TextView goods_title;

    @BindView(R.id.goods_price)
    TextView goods_price;

    private String superLink;//商品链接地址

    public GoodsADView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_goods_ad, this);
        ButterKnife.bind(this, view);
        // The lambda reads superLink when the card is clicked, not when the listener is
        // registered, so the most recently bound link is used; before any bind it is null.
        root_layout.setOnClickListener(v -> WebH5ShoppingActivity.startMe(context, superLink));
    }

    /**
     * 绑定底部商品信息
     *
     * @param goodsPic
     * @param goodsName
     * @param goodsPrice
     * @param goodsPath
     */
    public void bindGoodsInfo(String goodsPic, String goodsName, String goodsPrice, String goodsPath) {
        superLink = goodsPath;
        Glide.with(context).load(goodsPic).into(goods_img);
        // Appending an empty string turns a null name or price into the text "null" rather than
        // passing null to setText.
        goods_title.setText(goodsName + "");
        goods_price.setText(goodsPrice + "");
    }

    /**
     * 绑定商品数据信息
     *
     * @param bean
     */
    public void bindGoodsInfo(ADGoodsBean bean) {
        superLink = bean.goodsPath;
        Glide.with(context).load(bean.goodsUrl).into(goods_img);
        goods_title.setText(bean.name + "");
        // The price view is hidden when the price is null or empty; otherwise it is shown with a ¥
        // prefix, so "9.9" becomes "¥9.9".
        if (!TextUtils.isEmpty(bean.goodsPrice)) {
            goods_price.setVisibility(View.VISIBLE);
            goods_price.setText("¥" + bean.goodsPrice + "");
        } else {
            goods_price.setVisibility(View.GONE);
        }
    }
}
