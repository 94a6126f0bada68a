/*
 * Shows every menu entry in a four-column vertical grid under a fixed title. The entries come from
 * the launching intent's parcelable list under "menuKey". The grid's adapter gets the activity's
 * user story bean at setup and again on each updateUserStage.
 */
package com.torbelio.kh.business.shell.activity;

import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.business.shell.adapter.MenuAllAdapter;
import com.torbelio.kh.business.shell.data.remote.HomeMenuResponse;
import com.torbelio.kh.business.shell.viewModel.ShellViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.databinding.ActivityMenuBinding;

import java.util.List;

public class MenuActivity extends BaseActivity<ActivityMenuBinding, ShellViewModel> {

    private MenuAllAdapter adapter;

    @Override
    protected void initData() {
        super.initData();
        dataBinding.title.titleName.setText("全部应用");
        // If the intent has no "menuKey" extra, this is null and is passed to the adapter
        // unchanged.
        List<HomeMenuResponse> menus = getIntent().getParcelableArrayListExtra("menuKey");
        initRv(menus);
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }

    private void initRv(List<HomeMenuResponse> menus){
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this,4,GridLayoutManager.VERTICAL,false);
        dataBinding.menuRv.setLayoutManager(gridLayoutManager);
        adapter = new MenuAllAdapter(MenuActivity.this,menus);
        adapter.setUserStoryBean(userStoryBean);
        dataBinding.menuRv.setAdapter(adapter);
    }

    @Override
    public void updateUserStage(UserStoryBean userStoryBean) {
        // Skips the update when the grid has not been set up yet.
        if(adapter != null) {
            adapter.setUserStoryBean(userStoryBean);
        }
    }

    @Override
    public ShellViewModel getViewModel() {
        // ViewModelProvider keeps one ShellViewModel per activity, so repeated calls return the
        // same instance.
        return new ViewModelProvider(this).get(ShellViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_menu;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

}
