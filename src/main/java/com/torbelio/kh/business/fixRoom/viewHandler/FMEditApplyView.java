/*
 * Screen handler that reuses the add-apply screen's binding type, ActivityFMAddApplyBinding,
 * forwards the activity, binding, view model and user to BaseViewHandler, and adds nothing beyond
 * the base onCreate.
 */
package com.torbelio.kh.business.fixRoom.viewHandler;

import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.base.BaseViewHandler;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.databinding.ActivityFMAddApplyBinding;

public class FMEditApplyView extends BaseViewHandler<ActivityFMAddApplyBinding, FMViewModel> {

    public FMEditApplyView(BaseActivity activity, ActivityFMAddApplyBinding binding, FMViewModel viewModel, UserStoryBean user) {
        super(activity, binding, viewModel,user);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }
}
