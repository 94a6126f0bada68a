/*
 * Binds the home screen's menu row as a three-column grid of six fixed shortcuts. The menu entries
 * are built once in the constructor, each with an icon, a label and an integer code. Each convert
 * gives the row's RecyclerView a new grid layout and a new SaleMenuAdapter over that same list,
 * with the listener passed in to handle taps.
 */
package com.torbelio.kh.business.housingRentalCenter.viewHolder;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.housingRentalCenter.adapter.MenuItemListener;
import com.torbelio.kh.business.housingRentalCenter.adapter.SaleMenuAdapter;
import com.torbelio.kh.business.housingRentalCenter.data.bean.SaleMenuBean;
import com.torbelio.kh.business.housingRentalCenter.data.bean.SaleRoomBean;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

import java.util.ArrayList;
import java.util.List;

public class SaleRoomHomeViewHolder_1 implements RViewItem<SaleRoomBean> {
    private Context context;
    private MenuItemListener menuItemListener;
    private List<SaleMenuBean> menuList;

    /**
     * Codes are not in list order: the second entry carries 3 and the third carries 2, so anything
     * keyed on the code must not use the list position.
     */
    public SaleRoomHomeViewHolder_1(Context context,  MenuItemListener menuItemListener) {
        this.context = context;
        this.menuItemListener = menuItemListener;
        menuList=new ArrayList<>();
        menuList.add(new SaleMenuBean(R.mipmap.sale_house_img_1,"新房",1));
        menuList.add(new SaleMenuBean(R.mipmap.sale_house_img_2,"租房",3));
        menuList.add(new SaleMenuBean(R.mipmap.sale_house_img_3,"二手房",2));
        menuList.add(new SaleMenuBean(R.mipmap.sale_house_img_4,"装修",4));
        menuList.add(new SaleMenuBean(R.mipmap.sale_house_img_5,"金融",5));
        menuList.add(new SaleMenuBean(R.mipmap.sale_house_img_6,"关注",6));
    }

    /**
     * Returns the held list itself, so changes made through it appear in the next convert.
     */
    public List<SaleMenuBean> getMenuList() {
        return menuList;
    }

    @Override
    public void convert(RViewHolder replenish, SaleRoomBean data, int position) {

        RecyclerView roomTypeRv=replenish.getView(R.id.room_type_rv);
        // Three columns, so the six entries lay out as two rows of three.
        GridLayoutManager layoutManager=new GridLayoutManager(context,3,GridLayoutManager.VERTICAL,false);
        SaleMenuAdapter saleMenuAdapter=new SaleMenuAdapter(context,menuList,menuItemListener);
        roomTypeRv.setLayoutManager(layoutManager);
        roomTypeRv.setAdapter(saleMenuAdapter);
    }

    @Override
    public boolean isItemView(SaleRoomBean input, int position) {
        // Selected for beans whose viewType equals 131073.
        return input.viewType== 131073;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_sale_room_type_1;
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
