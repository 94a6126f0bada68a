/*
 * Shows the renovation application notice and lets the user agree to it. The privacy paragraph is
 * rendered with one phrase highlighted in a darker colour. The intent's "typeKey", which startMe
 * sets, decides whether the button area is shown. A tap on next is ignored unless the checkbox is
 * ticked; otherwise it shows a loading toast and calls doAgreeIntroduce. The reply on the message
 * LiveData either opens FixRoomHomeActivity on code "01" or shows the error.
 */
package com.torbelio.kh.business.fixRoom.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.jakewharton.rxbinding4.view.RxView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.building.utils.TextViewUtil;
import com.torbelio.kh.business.fixRoom.viewModel.FMViewModel;
import com.torbelio.kh.databinding.ActivityFMIntroduceBinding;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.concurrent.TimeUnit;

public class FMIntroduceActivity extends BaseActivity<ActivityFMIntroduceBinding, FMViewModel>{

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
        return R.layout.activity_f_m_introduce;
    }

    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }

    @Override
    protected void initData() {
        super.initData();

        dataBinding.title.titleName.setText("装修申请须知");

        //富文本设置
        SpannableString msp2 = TextViewUtil.setSpanColorStr2("     如您使用装修管理功能时, 根据《住宅室内装饰装修管理办法、《物业管理条例》，示例APP有责任对服务区域内装修活动进行管理，示例APP会收集装修负责人身份证信息、装修公司营业执照、装修公司资质证书、用于为装修管理备案 ，以便于更好的对服务区域内装修活动进行监管，收集的信息将不会用于未告知明确的目的之外的其他目的，双方另有约定的除外。", "装修负责人身份证信息、装修公司营业执照、装修公司资质证书", Color.parseColor("#222222"), true);
        dataBinding.desContent2.setText(msp2);

        // A missing "typeKey" defaults to 0, which hides the button area. Any non-zero type shows
        // it.
        if(getIntent().getIntExtra("typeKey",0)== 0){
            dataBinding.btnLayout.setVisibility(View.GONE);
        }else{
            dataBinding.btnLayout.setVisibility(View.VISIBLE);
        }

        viewModel.getMsgListener().observe(this,errorResponse -> {
            // The loading toast started on the next tap is dismissed before the reply is handled,
            // on success or failure.
            toastDismiss();
            if("01".equals(errorResponse.getCode())){
                // On success this screen starts the home activity without finishing itself, so
                // back returns here.
                Intent intent = new Intent(FMIntroduceActivity.this,FixRoomHomeActivity.class);
                startActivity(intent);
            }else{
                ToastUtil.showError(FMIntroduceActivity.this,errorResponse.getMessage());
            }
        });
        ViewListener();
    }

    private void  ViewListener(){
        // 点击下一步
        add3CompositeDisposable(RxView.clicks(dataBinding.nextBtn).throttleFirst(3, TimeUnit.SECONDS).subscribe(unit -> {
            // An unticked checkbox makes the tap do nothing, with no message shown. Taps are also
            // throttled to one per 3 seconds.
            if(!dataBinding.checkBox.isChecked()){
                return;
            }
            toastShow();
            agree();
        }));

    }

    private void  agree(){
        viewModel.doAgreeIntroduce();
    }

    /**
     * The type passed in becomes the "typeKey" extra that decides whether the button area is
     * visible.
     */
    public static void startMe(Context c,int type){
        Intent intent = new Intent(c,FMIntroduceActivity.class);
        intent.putExtra("typeKey",type);
        c.startActivity(intent);
    }
}
