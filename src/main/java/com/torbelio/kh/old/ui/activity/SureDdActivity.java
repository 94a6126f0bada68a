/*
 * Order-confirmation screen: it shows one item passed in through the Intent extras, lets the user
 * redeem points against the price, and submits the order. On start it fills the views from the
 * extras, estimates the total as unit price times quantity, and calls getData. The server's point
 * rules come back to userPointInfoDisplayer, which stores them in mUserInfoiNfo. PointJudgment
 * then builds mList of redeemable counts and replaces the estimate in money. The switch and the
 * wheel dialog change usePoint and request the rules again. The tv2 button posts the order, and a
 * successful reply opens ZxhdPayActivity with the order data and money.
 */
package com.torbelio.kh.old.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.MyWheelAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.ScDdBean;
import com.torbelio.kh.old.bean.UserInfoPointBean;
import com.torbelio.kh.old.bean.postbean.ScDdPostBean;
import com.torbelio.kh.old.controller.ScDdController;
import com.torbelio.kh.old.controller.UserPointInfoBeanContriller;
import com.torbelio.kh.old.customview.DrawableCenterTextView;
import com.torbelio.kh.old.customview.NicerDialog;
import com.torbelio.kh.old.customview.SwitchButton;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.ObjectAnimatorUtils;
import com.torbelio.kh.old.util.SpUtil;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.wx.wheelview.util.WheelUtils;
import com.wx.wheelview.widget.WheelView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SureDdActivity extends BaseMvpActivity
                            implements View.OnClickListener,SwitchButton.OnCheckedChangeListener{

    private TextView mPhone,mUserName,mAdrress;
    private EditText et;
    /**
     * Amount handed to the payment screen. It starts as unit price times quantity and is replaced
     * by the server's payAmount after each successful point query.
     */
    double money;
    private TextView tv1,tvtv2,mintegral,amount,tvtv5,integralaa;
    /**
     * id1 and id2 are item identifiers from the Intent, and both are sent with the point query and
     * the order. cs5 is the quantity, which defaults to 1 when the extra is absent.
     */
    private int id1,id2,cs5;
    private RelativeLayout rl2;
    private RelativeLayout mRelativeLayout;
    private LinearLayout LinearLayout3;
    private DrawableCenterTextView tvtv3;
    /**
     * Point counts the user may redeem, each a multiple of useIntegerTimes in ascending order. It
     * is rebuilt by PointJudgment and read by the switch and the wheel dialog.
     */
    private final List<Integer> mList=new ArrayList<>();
    private SwitchButton mSwitchButton;
    /**
     * Point count sent with every query and order. It is 0 while the switch is off.
     */
    private int usePoint;
    private String userid;
    private ImageView mImageView,integra2;
    /**
     * Latest point rules and amounts from the server. It is null until the first query succeeds,
     * so the info dialogs and the order body check it for null.
     */
    private UserInfoPointBean.UserInfoiNfo mUserInfoiNfo;
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sure_dd;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The user id is stored as a string because the order body takes all its values as text.
        userid=""+ App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getUserId();
        Intent intent=getIntent();
        id1=intent.getIntExtra("id1",0);
        id2=intent.getIntExtra("id2",0);
        String cs1=intent.getStringExtra("cs1");
        String cs2=intent.getStringExtra("cs2");
        String cs3=intent.getStringExtra("cs3");
        String cs4=intent.getStringExtra("cs4");
        amount = findViewById(R.id.amount);
        cs5=intent.getIntExtra("cs5",1);
        mRelativeLayout = findViewById(R.id.integralvisibility);
        integralaa = findViewById(R.id.integralaa);
        ImageView ret=findViewById(R.id.ret);
        LinearLayout3 = findViewById(R.id.LinearLayout3);
        integra2=findViewById(R.id.integra2);
        ret.setOnClickListener(this);
        integra2.setOnClickListener(this);
        rl2=findViewById(R.id.rl2);
        tvtv3=findViewById(R.id.tvtv3);
        tvtv3.setOnClickListener(this);
        mPhone=findViewById(R.id.tv5);
        mUserName=findViewById(R.id.tv6);
        mAdrress=findViewById(R.id.tv18);
        mintegral=findViewById(R.id.integral);
        ImageView iv=findViewById(R.id.iv4);
        // Loads the item image from the URL in extra cs1 and shows the placeholder until it
        // arrives.
        Glide.with(this).load(cs1).placeholder(R.mipmap.home_zxhd).into(iv);
        TextView tv8=findViewById(R.id.tv8);
        tv8.setText(cs2);
        TextView tv9=findViewById(R.id.tv9);
        mImageView = findViewById(R.id.integralicon);
        mImageView.setOnClickListener(this);
        mSwitchButton= findViewById(R.id.integralswich);
        tv9.setText(cs4);
        TextView tv10=findViewById(R.id.tv10);
        tv10.setText("x"+cs5);
        TextView tv101=findViewById(R.id.tv101);
        tv101.setText("￥"+cs3);
        amount .setText("￥"+cs3);
        tvtv2=findViewById(R.id.tvtv2);
        et=findViewById(R.id.et);
        tvtv5 = findViewById(R.id.tvtv5);
        final TextView tv=findViewById(R.id.tv);
        // Updates the character counter under the remark field, for example "12/50" after twelve
        // characters.
        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv.setText(s.length()+"/50");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tv1= findViewById(R.id.tv1);
        // cs3 must be a numeric string, or Double.valueOf throws. For example, "12.5" with
        // quantity 2 gives 25.0, shown as "￥25" after stripTrailingZeros.
        money= Double.valueOf(cs3)*cs5;
        tv1.setText("￥"+ BigDecimal.valueOf(money).stripTrailingZeros().toPlainString());
        mUserName.setText(App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getLoginPhone());
        mPhone.setText(App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getUserName());
        String info="";
        String str1 = userStory.getCommunityModel().getCommunityName();
        String str2 = userStory.getCommunityModel().getRoomName();
        // When the community model has no room name, the value saved under "r2" is used instead,
        // so the address is the community name followed by that value.
        if(TextUtils.isEmpty(str2)) {
            str2= SpUtil.outputString("r2");
            info= str1 +str2;
            mAdrress.setText(info);
        }else{
            info= str1 +str2;
            mAdrress.setText(info);
        }
        TextView textView = findViewById(R.id.tv2);
        textView.setOnClickListener(this);
        mSwitchButton.setOnCheckedChangeListener(this);
        // Loads the point rules straight away so the switch and the totals reflect the server's
        // figures.
        getData();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ret:
                onBackPressed();
                break;
            case R.id.tv2:
                // The check reads the mPhone view, which onNewIntent overwrites when an address is
                // chosen, so an empty view means no contact has been picked yet.
                String s=mPhone.getText().toString();
                if (TextUtils.isEmpty(s)){
                    //不保存信息
                    ToastUtil.show(R.mipmap.et_delete,"请选择地址");
                }else{
                    String userName= mUserName.getText().toString();
                    String address=mAdrress.getText().toString();
                    // The deduction is scaled by 100 and sent as text, so 2.5 is sent as "250.0".
                    // usePoint is sent as the count last confirmed in the wheel dialog.
                    ScDdPostBean scDdPostBean=new ScDdPostBean(userid,""+cs5,s,userName,address,""+ userStory.getCommunityModel().getCommunityId(),""+id2,""+id1,et.getText().toString(),""+ (mUserInfoiNfo==null?0d:mUserInfoiNfo.useDeductionMoney) *100d,""+usePoint);
                    ScDdController contriller=new ScDdController(scDdDisplayer,scDdPostBean,this);
                    loading.show();
                    // The loading dialog shown here is dismissed by scDdDisplayer in both
                    // outcomes.
                    contriller.createDdZxhd();
                }
                break;
            case R.id.tvtv3:
                setDialog();

                break;
            case R.id.integra2:
                // Opens the point-rules explanation. The text is filled only when the rules have
                // loaded, so before the first reply the dialog shows without it.
                NicerDialog nicerDialog=new NicerDialog(this);
                nicerDialog.show();
                if (mUserInfoiNfo!=null) {
                    nicerDialog.setText(String.format(getResources().getString(R.string.tv_one),BigDecimal.valueOf(mUserInfoiNfo.useMinimumMoney).stripTrailingZeros().toPlainString()),
                            String.format(getResources().getString(R.string.tv_two),mUserInfoiNfo.useShopIntegral),
                            String.format(getResources().getString(R.string.tv_three),mUserInfoiNfo.useHighestIntegral),
                            String.format(getResources().getString(R.string.tv_four),mUserInfoiNfo.useIntegerTimes),
                            String.format(getResources().getString(R.string.tv_five),mUserInfoiNfo.useShopIntegral,BigDecimal.valueOf(mUserInfoiNfo.useDeductionMinMoney).stripTrailingZeros().toPlainString()));
                }
                break;

            case R.id.integralicon:
                NicerDialog nicerDialog1=new NicerDialog(this);
                nicerDialog1.show();
                if (mUserInfoiNfo!=null) {
                    nicerDialog1.setText(String.format(getResources().getString(R.string.tv_one),BigDecimal.valueOf(mUserInfoiNfo.useMinimumMoney).stripTrailingZeros().toPlainString()),
                            String.format(getResources().getString(R.string.tv_two),mUserInfoiNfo.useShopIntegral),
                            String.format(getResources().getString(R.string.tv_three),mUserInfoiNfo.useHighestIntegral),
                            String.format(getResources().getString(R.string.tv_four),mUserInfoiNfo.useIntegerTimes),
                            String.format(getResources().getString(R.string.tv_five),mUserInfoiNfo.useShopIntegral,BigDecimal.valueOf(mUserInfoiNfo.useDeductionMinMoney).stripTrailingZeros().toPlainString()));
                }
                break;
        }
    }
    /**
     * Handles the order reply. On success the response must be a ScDdBean.PdBean, whose order
     * number, goods name and id go to the payment screen as cs1 to cs3.
     */
    UIDisplayer scDdDisplayer =new UIDisplayer() {

        @Override
        public void onFailure(String mes) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.et_delete,mes);

        }

        @Override
        public void onSuccess(Object response) {
            loading.dismiss();
            ScDdBean.PdBean pdBean= (ScDdBean.PdBean) response;
            Intent intent=new Intent(SureDdActivity.this,ZxhdPayActivity.class);
            intent.putExtra("cs1",pdBean.getOrderNo());
            intent.putExtra("cs2",pdBean.getGoodsName());
            intent.putExtra("cs3",pdBean.getId());
            // money holds the server's payAmount if a point query has succeeded, and otherwise the
            // local price-times-quantity estimate.
            intent.putExtra("money",BigDecimal.valueOf(money).stripTrailingZeros().toPlainString());
            startActivity(intent);
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this Intent instead of the one that started
        // the activity.
        setIntent(intent);
      String sj1=intent.getStringExtra("sj1");
      String sj2=intent.getStringExtra("sj2");
      String sj3=intent.getStringExtra("sj3");
      // The contact row is shown and updated only when all three values are present, so a partial
      // result leaves the current contact unchanged.
      if (!TextUtils.isEmpty(sj1)&&!TextUtils.isEmpty(sj2)&&!TextUtils.isEmpty(sj3)){
           rl2.setVisibility(View.VISIBLE);
            mPhone.setText(sj1);
            mUserName.setText(sj2);
            mAdrress.setText(sj3);
      }

    }

    /**
     * Handles the point-rules reply. It keeps the rules for the dialogs and the order body, then
     * redraws the point section and the totals.
     */
    UIDisplayer userPointInfoDisplayer=new UIDisplayer() {
        @Override
        public void onFailure(String mes) {
            ToastUtil.show(R.mipmap.et_delete,mes);
            loading.dismiss();
        }

        @Override
        public void onSuccess(Object response) {
            mUserInfoiNfo= (UserInfoPointBean.UserInfoiNfo) response;
            PointJudgment(mUserInfoiNfo);
            loading.dismiss();
        }
    };

    /**
     * Points are offered only when realAmount reaches both useMinimumMoney and
     * useDeductionMinMoney. The number of steps is points divided by useIntegerTimes, capped at
     * useHighestIntegral divided by useIntegerTimes, using integer division. Each point is worth
     * useDeductionMinMoney / useShopIntegral. Example: points 350, step 100, maximum 200, 1 yuan
     * per 100 points and realAmount 10. This gives 3 steps capped to 2, so mList becomes [100,
     * 200], since 1.0 and 2.0 are both below 10.
     */
    private void PointJudgment(UserInfoPointBean.UserInfoiNfo UserInfoiNfo ) {
        if (UserInfoiNfo.realAmount>=UserInfoiNfo.useMinimumMoney&&UserInfoiNfo.realAmount>=UserInfoiNfo.useDeductionMinMoney){
            int useIntegralTimes=UserInfoiNfo.points/UserInfoiNfo.useIntegerTimes;
            int maxInter=UserInfoiNfo.useHighestIntegral/UserInfoiNfo.useIntegerTimes;
            if (useIntegralTimes>maxInter){
                useIntegralTimes=maxInter;
            }
            if (useIntegralTimes>0){
                mList.clear();
                double integralAmount=(double)UserInfoiNfo.useDeductionMinMoney/(double)UserInfoiNfo.useShopIntegral;
                for (int i=1;i<=useIntegralTimes;i++){
                   double bb= UserInfoiNfo.useIntegerTimes*i* integralAmount;
                   // A step is kept only when its value is strictly below realAmount, so redeeming
                   // can never cover the whole amount.
                   if (bb<UserInfoiNfo.realAmount){
                        mList.add(UserInfoiNfo.useIntegerTimes*i);
                    }
                }
                // The switch is revealed only when at least one step passes. It is never hidden
                // here, so a switch already on screen stays visible.
                if (mList.size()>0){
                    mSwitchButton.setVisibility(View.VISIBLE);
                }
                if (mSwitchButton.isChecked()){
                    mImageView.setVisibility(View.GONE);
                    // The summary uses the largest entry in mList, the maximum redeemable count,
                    // and its money value. The deduction and the current usePoint fill the other
                    // labels.
                    String ff = String.format(getResources().getString(R.string.data2),UserInfoiNfo.points,mList.get(mList.size()-1),mList.get(mList.size()-1)* integralAmount);
                    mintegral.setText(ff);
                    tvtv5.setText(String.format(getResources().getString(R.string.data3),UserInfoiNfo.useDeductionMoney));
                    integralaa.setText(String.format(getResources().getString(R.string.data4),UserInfoiNfo.useDeductionMoney));
                    tvtv2.setText(usePoint+"");
                    money= UserInfoiNfo.payAmount;
                    tv1.setText("￥"+ BigDecimal.valueOf(UserInfoiNfo.payAmount).stripTrailingZeros().toPlainString());
                    amount.setText("￥"+BigDecimal.valueOf(UserInfoiNfo.realAmount).stripTrailingZeros().toPlainString());
                }else{
                    mImageView.setVisibility(View.VISIBLE);
                    String ff = String.format(getResources().getString(R.string.data),UserInfoiNfo.points,BigDecimal.valueOf(UserInfoiNfo.useMinimumMoney).stripTrailingZeros().toPlainString());
                    mintegral.setText(ff);
                    money= UserInfoiNfo.payAmount;
                    tv1.setText("￥"+ BigDecimal.valueOf(UserInfoiNfo.payAmount).stripTrailingZeros().toPlainString());
                    amount.setText("￥"+BigDecimal.valueOf(UserInfoiNfo.realAmount).stripTrailingZeros().toPlainString());
                }
            }else {
                // There are not enough points for even one step, so the summary shows the balance
                // against the step size, and the switch and the deduction row are hidden.
                String ff = String.format(getResources().getString(R.string.data5),UserInfoiNfo.points,UserInfoiNfo.useIntegerTimes);
                mintegral.setText(ff);
                LinearLayout3.setVisibility(View.GONE);
                mSwitchButton.setVisibility(View.GONE);
            }
        }else{
            // The amount is below the minimums, so the summary shows the balance and the minimum
            // spend instead of a deduction.
            mSwitchButton.setVisibility(View.GONE);
            mImageView.setVisibility(View.VISIBLE);
            LinearLayout3.setVisibility(View.GONE);
            String ff = String.format(getResources().getString(R.string.data),UserInfoiNfo.points,BigDecimal.valueOf(UserInfoiNfo.useMinimumMoney).stripTrailingZeros().toPlainString());
            mintegral.setText(ff);
        }
        // Whatever the branch above, a payAmount of zero or more from the server replaces money
        // and both price labels.
        if (UserInfoiNfo.payAmount>=0) {
            money=UserInfoiNfo.payAmount;
            tv1.setText("￥"+ BigDecimal.valueOf(UserInfoiNfo.payAmount).stripTrailingZeros().toPlainString());
            amount.setText("￥"+BigDecimal.valueOf(UserInfoiNfo.realAmount).stripTrailingZeros().toPlainString());
        }
    }

    /**
     * 请求积分抵扣信息
     */
    private void getData() {
        loading.show();
        String accessToken=App.getInstance().getDataManager().getmPreferencesHelper().getAccessToken();
        UserInfoPointBean.UserInfoPointPostBean postBean=new UserInfoPointBean().new UserInfoPointPostBean(accessToken,id1,id2,cs5,usePoint);
        new UserPointInfoBeanContriller(userPointInfoDisplayer,postBean,this).HttpUserPointInfo();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Turning points on starts with the smallest count in mList. If the list is empty, the
        // previous usePoint value is kept. Either way the server is asked again, and the deduction
        // rows are shown with an animation.
        if (isChecked){
            if (mList.size()>0){
            usePoint= mList.get(0);
            }
            getData();
            mRelativeLayout.setVisibility(View.VISIBLE);
            LinearLayout3.setVisibility(View.VISIBLE);
            ObjectAnimatorUtils.start(mRelativeLayout);
            ObjectAnimatorUtils.start(LinearLayout3);
        }else {
            // Turning points off resets the count to 0 and asks again, so the totals return to the
            // undiscounted figures.
            usePoint=0;
            getData();
            ObjectAnimatorUtils.stop(mRelativeLayout);
            ObjectAnimatorUtils.stop(LinearLayout3);
        }
    }

    /**
     * 滚轮
     */
    private   void setDialog(){
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.bottom_dialog, null);
        TextView tv_dialog_bottom_no = inflate.findViewById(R.id.btncancle);
        TextView tv_dialog_bottom_yes = inflate.findViewById(R.id.btnok);
        WheelView wheelView=inflate.findViewById(R.id.wheelview);
        // A one-element array lets the anonymous listeners change the chosen count. It starts at
        // the current usePoint, so confirming without scrolling sends the same value again.
        final int[] selectedPoint={usePoint};
        tv_dialog_bottom_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        tv_dialog_bottom_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                usePoint=selectedPoint[0];
                getData();
                bottomDialog.dismiss();
            }
        });
        // The wheel keeps the selected count locally. Only the confirm button stores it in
        // usePoint and sends it through getData.
        wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener<Integer>() {
            @Override
            public void onItemSelected(int position, Integer integraltime) {
                selectedPoint[0]=integraltime;
                WheelUtils.log("click:" + position);
            }
        });
        wheelView.setWheelAdapter(new MyWheelAdapter(this)); // 文本数据源
        wheelView.setSkin(WheelView.Skin.Holo); // Holo皮肤
        wheelView.setWheelData(mList);  // 数据集合
        // indexOf returns -1 when usePoint is not in mList, for example 0 while points are off, so
        // the wheel then starts on the first entry.
        wheelView.setSelection(Math.max(0, mList.indexOf(usePoint)));
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = Color.WHITE;
        style.textColor = Color.DKGRAY;
        style.selectedTextColor = Color.BLACK;
        style.selectedTextZoom = -2f;
        style.holoBorderColor=Color.parseColor("#f7f7f7");
        wheelView.setStyle(style);
        bottomDialog.setContentView(inflate);
        Window dialogWindow = bottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        // The dialog spans the full screen width. Its height is the layout's natural height,
        // measured without limits.
        lp.width = this.getResources().getDisplayMetrics().widthPixels;
        inflate.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        lp.height = inflate.getMeasuredHeight();
        lp.alpha = 0.9f;
        dialogWindow.setAttributes(lp);
        // Only the two buttons close the dialog. A tap outside it does nothing.
        bottomDialog.setCanceledOnTouchOutside(false);
        bottomDialog.show();
    }
}
