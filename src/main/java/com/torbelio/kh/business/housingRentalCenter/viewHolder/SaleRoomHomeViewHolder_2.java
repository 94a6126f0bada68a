/*
 * Binds one house card on the home list from the bean's HouseBean. convert sets the image, title,
 * layout-and-area line and address, then picks the price field, unit labels and type badge from
 * the category. Tapping the card opens RentalDetailActivity for that house.
 */
package com.torbelio.kh.business.housingRentalCenter.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;
import com.torbelio.kh.business.housingRentalCenter.data.bean.HouseBean;
import com.torbelio.kh.business.housingRentalCenter.data.bean.SaleRoomBean;
import com.torbelio.kh.business.housingRentalCenter.ui.RentalDetailActivity;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

public class SaleRoomHomeViewHolder_2 implements RViewItem<SaleRoomBean> {
    private Context context;

    public SaleRoomHomeViewHolder_2(Context context) {
        this.context = context;

    }

    @Override
    public void convert(RViewHolder replenish, SaleRoomBean data, int position) {
        RelativeLayout rootLayout=replenish.getView(R.id.root_layout);
        TextView titleTxt=replenish.getView(R.id.title_txt);
        TextView spaceTxt=replenish.getView(R.id.space_txt);
        TextView addressTxt=replenish.getView(R.id.address_txt);
        TextView priceTxt=replenish.getView(R.id.price_txt);
        TextView otherUnitTxt=replenish.getView(R.id.other_unit_txt);
        TextView newUnitTxt1=replenish.getView(R.id.new_unit_txt_1);
        TextView newUnitTxt2=replenish.getView(R.id.new_unit_txt_2);
        TextView newUnitTxt3=replenish.getView(R.id.new_unit_txt_3);
        TextView homeTypeTxt=replenish.getView(R.id.home_type_txt);
        RoundedImageView mainImg=replenish.getView(R.id.main_img);
        HouseBean houseBean=data.houseBean;
        // With no HouseBean, the method returns before touching any view, so the views keep their
        // previous content and no click listener is set.
        if(houseBean==null)return;
        // On a load failure, the empty_img colour is shown instead.
        Glide.with(context).load(houseBean.showSource).error(R.color.empty_img).into(mainImg);
        titleTxt.setText(houseBean.title+"");
        // For example, houseType "A" and square 89 give "A｜89m".
        spaceTxt.setText(houseBean.houseType+"｜"+houseBean.square+"m");
        addressTxt.setText(houseBean.address+"");
        int category=houseBean.category;
        // Category 1 shows price with the three new-unit labels; categories 2 and 3 hide those
        // labels and use the single other-unit label; any other category leaves the price, units
        // and badge untouched.
        if(category==1){
            priceTxt.setText(houseBean.price+"");
            otherUnitTxt.setVisibility(View.GONE);
            newUnitTxt1.setVisibility(View.VISIBLE);
            newUnitTxt2.setVisibility(View.VISIBLE);
            newUnitTxt3.setVisibility(View.VISIBLE);
            homeTypeTxt.setText("新房");
        }else if(category==2){
            // Strips 万 from quotedPrice because the unit label supplies it, e.g. "120万" becomes
            // "120" followed by the 万 label.
            priceTxt.setText((houseBean.quotedPrice+"").replace("万",""));
            newUnitTxt1.setVisibility(View.GONE);
            newUnitTxt2.setVisibility(View.GONE);
            newUnitTxt3.setVisibility(View.GONE);
            otherUnitTxt.setText("万");
            otherUnitTxt.setVisibility(View.VISIBLE);
            homeTypeTxt.setText("二手房");
        }else if(category==3){
            priceTxt.setText(houseBean.rent+"");
            newUnitTxt1.setVisibility(View.GONE);
            newUnitTxt2.setVisibility(View.GONE);
            newUnitTxt3.setVisibility(View.GONE);
            otherUnitTxt.setText("元/月");
            otherUnitTxt.setVisibility(View.VISIBLE);
            homeTypeTxt.setText("租房");
        }
        // Passes both houseId and category to the detail screen.
        rootLayout.setOnClickListener(v -> RentalDetailActivity.startMe(houseBean.houseId,houseBean.category,context));
    }

    @Override
    public boolean isItemView(SaleRoomBean input, int position) {
        // Selected for beans whose viewType equals 131074.
        return input.viewType== 131074;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_sale_room_type_2;
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
