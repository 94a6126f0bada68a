/*
 * Supplies the home list row for items whose type is 65538: a five-column grid of menu entries
 * drawn by MenuAdapter. Each bind builds a new adapter and layout manager and passes on the user
 * data set through setUserStoryBean. It also splits the item's HomeMenuResponse list by module
 * code into a home-grid list and a list of all other entries. setUserStoryBean has to be called
 * before rows are bound, because convert copies the current value into each new adapter.
 */
package com.torbelio.kh.business.shell.fragment.viewHolder;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.shell.adapter.MenuAdapter;
import com.torbelio.kh.business.shell.data.remote.HomeMenuResponse;
import com.torbelio.kh.business.shell.fragment.bean.HomeViewBean;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;

import java.util.ArrayList;
import java.util.List;

public class MenuViewHolder implements RViewItem<HomeViewBean> {

    private Context context;
    /**
     * Kept until the next bind, and null if the setter was never called.
     */
    private UserStoryBean userStoryBean;


    public MenuViewHolder(Context context) {
        this.context = context;
    }

    public void setUserStoryBean(UserStoryBean userStoryBean) {
        this.userStoryBean = userStoryBean;
    }

    @Override
    public boolean isItemView(HomeViewBean item, int position) {
        return item.type == 65538;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_frag_home_type_2;
    }

    @Override
    public boolean openClick() {
        return false;
    }

    @Override
    public void convert(RViewHolder holder, HomeViewBean item, int position) {

        RecyclerView menuRV=holder.getView(R.id.menu_rv);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(context,5,GridLayoutManager.VERTICAL,false);
        MenuAdapter menuAdapter=new MenuAdapter(context);
        menuAdapter.setUserStoryBean(userStoryBean);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The first adapter position spans all five columns, so it fills a row by itself,
                // and each later position takes one cell.
                if(position==0){
                    return 5;
                }
                return 1;
            }
        });

        if(item!=null){
            List<HomeMenuResponse> list=item.getMenuResponse();
            // When item or its list is null or empty, the adapter is attached with neither list
            // set.
            if(list!=null&&list.size()>0){
                List<HomeMenuResponse> siteList=new ArrayList<>();
                List<HomeMenuResponse> allList=new ArrayList<>();
                for(HomeMenuResponse response:list){
                    String code=response.getMenuModuleCode();
                    if(TextUtils.isEmpty(code)){
                        allList.add(response);
                        continue;
                    }
                    // For example, codes "index", empty and "pay" give siteList one entry and
                    // allList two, and a null or empty code always goes to allList.
                    if("index".equals(code)){
                        siteList.add(response);
                    }else{
                        allList.add(response);
                    }
                }
                menuAdapter.setList(siteList);
                menuAdapter.setAllList(allList);
            }
        }

        menuRV.setLayoutManager(gridLayoutManager);
        menuRV.setAdapter(menuAdapter);
    }
}
