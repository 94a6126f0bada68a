/*
 * Holds the views of one detail row and fills them from a DataModle. bindData copies the status,
 * name and specification texts as they are, formats the price and quantity, and loads model.url
 * into the picture with Glide. A placeholder image shows until the picture arrives.
 */
package com.torbelio.kh.old.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.old.Base.BaseViewHolder;
import com.torbelio.kh.old.bean.DataModle;

/**
 * Shows the after-sale status and the commodity: picture, name, specification, price, quantity.
 */
public class ViewHolderOne extends BaseViewHolder {
    public TextView details_statue, details_commodity_name, details_commodity_norm, details_commodity_price, details_commodity_quantity;
    public ImageView details_commodity_img;

    /**
     * Looks up each view once here, so bindData only has to set values.
     */
    public ViewHolderOne(View itemView) {
        super(itemView);
        details_statue = itemView.findViewById(R.id.details_statue);
        details_commodity_img = itemView.findViewById(R.id.details_commodity_img);
        details_commodity_name = itemView.findViewById(R.id.details_commodity_name);
        details_commodity_norm = itemView.findViewById(R.id.details_commodity_norm);
        details_commodity_price = itemView.findViewById(R.id.details_commodity_price);
        details_commodity_quantity = itemView.findViewById(R.id.details_commodity_quantity);
    }

    @Override
    public void bindData(DataModle model, Activity activity) {
        details_statue.setText(model.details_statue);
        Glide.with(activity).load(model.url).placeholder(R.mipmap.home_zxhd).into(details_commodity_img);
        details_commodity_name.setText(model.details_commodity_name);
        details_commodity_norm.setText(model.details_commodity_norm);
        // Price gets a ￥ prefix and quantity an x prefix, so 12.5 and 2 show as ￥12.5 and x2.
        details_commodity_price.setText("￥" + model.details_commodity_price);
        details_commodity_quantity.setText("x" + model.details_commodity_quantity);
    }
}
