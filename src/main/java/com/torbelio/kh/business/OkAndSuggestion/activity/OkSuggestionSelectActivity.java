/*
 * Shows the praise-and-suggestion entry screen. initData sets the title, fills the room line and a
 * masked phone line from the base class's userStoryBean, then wires three tap targets. The two
 * images both open OkSuggestionAddActivity and differ only in the boolean "tag" extra. The "more"
 * area opens OkSuggestionListActivity through a throttled RxView stream.
 */
package com.torbelio.kh.business.OkAndSuggestion.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.building.utils.CheckAccountUtils;
import com.torbelio.kh.business.OkAndSuggestion.ViewModel.SuggestionViewModel;
import com.torbelio.kh.databinding.ActivitySuggestionComplaintSelectBinding;
import com.torbelio.kh.old.util.NameUtils;

import java.util.concurrent.TimeUnit;

public class OkSuggestionSelectActivity extends BaseActivity<ActivitySuggestionComplaintSelectBinding , SuggestionViewModel > {

    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }

    @Override
    protected void initData() {
        super.initData();
        dataBinding.title.titleName.setText("表扬建议");
        OfficeModel officeModel = userStoryBean.getCommunityModel();
        UserModel userModel = userStoryBean.getUserModel();
        // Both models are needed; if either is null, the room and phone views keep whatever the
        // layout gives them.
        if (officeModel != null && userModel != null){
            // The two names are joined with no separator, e.g. community "A" and room "101" give
            // "A101".
            String room_name = officeModel.getCommunityName()+officeModel.getRoomName();
            dataBinding.roomName.setText(room_name);
            String phone = userModel.getLoginPhone();
            if (!TextUtils.isEmpty(phone)) {
                // Keeps the first three and last four digits of an 11-digit run, e.g. 13812345678
                // becomes 138****5678; a shorter number has no match and is shown unchanged.
                String result = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                // When checkPhone2 accepts the user name, only the masked phone is shown;
                // otherwise the display name from NameUtils is put in front, followed by a
                // full-width comma.
                if (CheckAccountUtils.checkPhone2(userModel.getUserName())){
                    dataBinding.userTel.setText(result);
                }else {
                    String res = NameUtils.getShowName(false) + "，" + result;
                    dataBinding.userTel.setText(res);
                }
            }
        }

        //设置单击事件
        dataBinding.niceImg.setOnClickListener(v -> {
            Intent intent = new Intent(this, OkSuggestionAddActivity.class);
            intent.putExtra("tag",true);
            startActivity(intent);
        });

        dataBinding.suggestionImg.setOnClickListener(v -> {
            Intent i = new Intent(this, OkSuggestionAddActivity.class);
            i.putExtra("tag",false);
            startActivity(i);
        });
        // throttleFirst passes the first tap and drops further taps for 3 seconds, so quick
        // repeats do not stack several list screens; the subscription is registered through
        // add3CompositeDisposable.
        add3CompositeDisposable(RxView.clicks(dataBinding.moreLayout)
                                          .throttleFirst(3, TimeUnit.SECONDS)
                                          .subscribe(o -> {
                                              Intent intent = new Intent(this,OkSuggestionListActivity.class);
                                              startActivity(intent);
        }));

    }

    @Override
    public SuggestionViewModel getViewModel() {
        return new ViewModelProvider(this).get(SuggestionViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestion_complaint_select;
    }
}
