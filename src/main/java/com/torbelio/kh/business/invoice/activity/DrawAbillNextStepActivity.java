/*
 * Collects the title, email and phone for an electronic invoice over orders chosen on an earlier
 * screen, checks them, asks for confirmation and then submits. initViews calls initdata, which
 * reads the amount, start date and item list from the intent extras and prefills the phone and
 * title from the logged-in user. A valid tap on the commit button builds and shows the
 * confirmation dialog. The dialog's btncommitData callback then runs commitData, which sends a
 * SaveInvoiceBean through the controller. resultDisplayer finally shows the success dialog or an
 * error toast.
 */
package com.torbelio.kh.business.invoice.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.InvoiceHistoryBean;
import com.torbelio.kh.old.bean.SaveInvoiceBean;
import com.torbelio.kh.old.controller.DrawAbillNextStepController;
import com.torbelio.kh.old.customview.DrawAbillNextStepDialog;
import com.torbelio.kh.old.customview.DrawAbillNextStepTwoDialog;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class DrawAbillNextStepActivity extends BaseMvpActivity implements DrawAbillNextStepDialog.HttpOnCommitData,TextWatcher {
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mfix)
    TextView mfix;
    @BindView(R.id.mrelativelayout)
    RelativeLayout mrelativelayout;
    @BindView(R.id.input_rise)
    EditText inputRise;
    @BindView(R.id.invoice_content)
    TextView invoiceContent;
    @BindView(R.id.invoice_price)
    TextView invoicePrice;
    @BindView(R.id.input_emial)
    EditText inputEmial;
    @BindView(R.id.content_commit)
    Button contentCommit;
    @BindView(R.id.input_phone)
    EditText inputPhone;
    /**
     * Created anew on each commit click that passes every check; btncancle and btncommitData
     * dereference it, so they rely on that click having happened first.
     */
    private DrawAbillNextStepDialog mDrawAbillNextStepDialog;
    /**
     * Built once in initdata and shown by resultDisplayer when the save succeeds.
     */
    DrawAbillNextStepTwoDialog successDialog;
    /**
     * 总计金额
     */
    private String totalAmpunt="0";
    /**
     * Comes from the intent; commitData puts today's date here when it is null or empty.
     */
    private String beginDate;
    /**
     * commitData sends only the items whose ItemColor flag is true.
     */
    private List<InvoiceHistoryBean.InvoiceHistoryBeanPd> mAdapterList;
    private CharSequence temp;//监听前的文本
    private int editStart;//光标开始位置
    private int editEnd;//光标结束位置
    private final int charMaxNum =10;//限制的最大字符数

    private void initdata() {
        mfix.setText("开票说明");
        mfix.setTextColor(Color.parseColor("#ff8008"));
        mfix.setVisibility(View.VISIBLE);
        mTilte.setText("开具电子发票");
        // The "0" default is replaced by the intent extra and shown in the amount line below.
        totalAmpunt=getIntent().getStringExtra("totalAmpunt");
        beginDate=getIntent().getStringExtra("beginDate");
        // commitData iterates this list, so the "mAdapterList" extra must be present.
        mAdapterList = (List<InvoiceHistoryBean.InvoiceHistoryBeanPd>) getIntent().getSerializableExtra("mAdapterList");
        // Html.fromHtml turns the font tags into styled text, so the amount shows in the accent
        // colour between grey labels.
        String content="<html><font color=\"#222222\">已选金额:</font><font color=\"#ff8008\">   "+totalAmpunt+"</font><font color=\"#222222\">元</font></html>";
        invoicePrice.setText(Html.fromHtml(content));
        successDialog=new DrawAbillNextStepTwoDialog(this);
        // The watcher is registered before the title is prefilled, so a user name longer than
        // charMaxNum is trimmed by afterTextChanged as well.
        inputRise.addTextChangedListener(this);
        inputPhone.setText(userStory.getUserModel().getLoginPhone());
        inputRise.setText(userStory.getUserModel().getUserName());
        // Puts the cursor after the prefilled text instead of at the start.
        inputPhone.setSelection(inputPhone.getText().toString().length());
        inputRise.setSelection(inputRise.getText().toString().length());


    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_draw_abill_next_step;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        initdata();
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void btncancle() {
        mDrawAbillNextStepDialog.dismiss();
    }

    @Override
    public void btncommitData() {
        commitData();
        mDrawAbillNextStepDialog.dismiss();
    }

    @OnClick({R.id.ret, R.id.mfix, R.id.content_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ret:
                finish();
                break;
            case R.id.mfix:
                IntentBuilder.build(this, DrawAbillExplainActivity.class).start();
                break;
            case R.id.content_commit:
                 // Checks run in a fixed order: title, then email empty, email format, phone empty
                 // and phone format. The first failure shows its toast, and the dialog opens only
                 // when all of them pass.
                 if (TextUtils.isEmpty(inputRise.getText().toString())){
                     ToastUtil.show(R.mipmap.et_delete, "抬头不能为空!");
                 }else if(TextUtils.isEmpty(inputEmial.getText().toString())){
                     ToastUtil.show(R.mipmap.et_delete, "邮箱不能为空!");
                }else if (!checkEmail(inputEmial.getText().toString())){
                     ToastUtil.show(R.mipmap.et_delete, "邮箱不合法!");
                 }else if(TextUtils.isEmpty(inputPhone.getText().toString())){
                      ToastUtil.show(R.mipmap.et_delete, "手机号码不能为空!");
                 }else if(checkPhone(inputPhone.getText().toString())){
                     // Nothing is sent here; submission waits for the user to confirm in the
                     // dialog.
                     mDrawAbillNextStepDialog=new DrawAbillNextStepDialog(this);
                     mDrawAbillNextStepDialog.setTextTitle(inputRise.getText().toString(),totalAmpunt,inputEmial.getText().toString(),inputPhone.getText().toString());
                     mDrawAbillNextStepDialog.show();
                 }else{
                     ToastUtil.show(R.mipmap.et_delete, "手机号码不合法!");

                 }
                break;
        }
    }

    public boolean checkPhone(String phone){
        // The number must be exactly 11 digits, a three-digit prefix followed by eight digits. For
        // example 13812345678 matches, while 15412345678 does not because 15[^4] excludes 154.
        String telRegex = "^((13[0-9])|(14[5,7,9])|(15[^4])|(18[0-9])" +
                "|(17[0,1,3,5,6,7,8])|(19[0-9]))\\d{8}$";
        boolean isrefion = Pattern.compile(telRegex).matcher(phone).matches();
        return  isrefion;
    }


    /**
     * 校验邮箱合法
     * @param email
     * @return
     */
    private static boolean checkEmail(String email) {
        String regex = "^[a-zA-Z0-9][\\w.-]*@[a-zA-Z0-9][\\w-]*\\.(?:com|cn|net)$";
      return   Pattern.compile(regex)
                .matcher(email)
                .matches();

    }



    //    访问接口拿到这个结果
    UIDisplayer resultDisplayer = new UIDisplayer() {
        @Override
        public void onSuccess(Object bean) {
            successDialog.show();
            loading.dismiss();
        }

        @Override
        public void onFailure(String error) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.et_delete, error);
        }
    };

    /**
     * 这里向接口传递参数和数据来提交
     **/
    public void commitData() {
        loading.show();
        StringBuffer mStringBuffer = new StringBuffer();
        // Each selected order number is written with a comma after it.
        for (InvoiceHistoryBean.InvoiceHistoryBeanPd mInvoiceHistoryPd : mAdapterList) {
            if (mInvoiceHistoryPd.ItemColor) {
                mStringBuffer.append(mInvoiceHistoryPd.orderNo);
                mStringBuffer.append(",");
            }
        }
        if (TextUtils.isEmpty(beginDate)){
            beginDate= DateOldUtil.getDataString3(new Date(System.currentTimeMillis()));

        }
        // Removes the trailing comma, so "A,B," becomes "A,B". With no selected item the buffer is
        // empty and substring(0, -1) throws StringIndexOutOfBoundsException.
        String orderIds = mStringBuffer.toString().substring(0, mStringBuffer.toString().length() - 1);
        // The content field is always "物业费". The community id is turned into a String by
        // concatenation.
        SaveInvoiceBean bean = new SaveInvoiceBean(userStory.getCommunityModel().getRoomCode(), userStory.getCommunityModel().getCommunityId() + "",
                beginDate, orderIds,
                inputRise.getText().toString(), "物业费", inputEmial.getText().toString(), inputPhone.getText().toString());
        // The controller reports back through resultDisplayer.
        new DrawAbillNextStepController(resultDisplayer, bean,this).saveInvoice();
    }






    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        temp = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        editStart = inputRise.getSelectionStart();
        editEnd = inputRise.getSelectionEnd();
        // The delete removes every character over the limit, ending at the selection end, which
        // covers the characters just typed or pasted. The setText call passes through this
        // watcher again.
        if (s.length() > charMaxNum) {
            ToastUtil.show(R.mipmap.et_delete, "你输入的字数已经超过了限制");
            // Example: the title holds 10 characters and 3 are pasted at the start. The length is
            // then 13 and the cursor sits at 3, so excess is 3 and end is 3. Deleting [0, 3)
            // removes the pasted text and the cursor goes to 0. Math.max keeps end - excess from
            // going below zero.
            int excess = s.length() - charMaxNum;
            int end = Math.max(editEnd, excess);
            s.delete(end - excess, end);
            int tempSelection = end - excess;
            // setText moves the cursor, hence the setSelection after it. On the repeated watcher
            // pass the length is within the limit, so nothing more is trimmed.
            inputRise.setText(s);
            inputRise.setSelection(tempSelection);
        }
    }
}
