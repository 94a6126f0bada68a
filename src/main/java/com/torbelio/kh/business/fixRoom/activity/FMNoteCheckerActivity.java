/*
 * Shows the decoration patrol record screen. After the base initData runs, it sets the title and
 * gives the binding, view model and user state to NoteCheckerViewHandler, whose onCreate does the
 * rest of the setup. It extends the plain BaseActivity, so unlike the sibling screens it has no
 * refresh layout to supply.
 */
package com.torbelio.kh.business.fixRoom.activity;

import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.business.fixRoom.viewHandler.NoteCheckerViewHandler;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.databinding.ActivityFMNoteCheckerBinding;

/**
 * 巡查记录
 */
public class FMNoteCheckerActivity  extends BaseActivity<ActivityFMNoteCheckerBinding, FMViewModel> {
    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }

    @Override
    protected void initData() {
        super.initData();
        dataBinding.title.titleName.setText("装修巡查记录");

        NoteCheckerViewHandler viewHandler = new NoteCheckerViewHandler(this, dataBinding, viewModel, userStoryBean);
        viewHandler.onCreate();
    }

    @Override
    public FMViewModel getViewModel() {
        return new ViewModelProvider(this).get(FMViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_f_m_note_checker;
    }
}
