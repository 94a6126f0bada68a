/*
 * Lets the user pick a prestore plan, enter an amount and accept the prestore agreement, then
 * opens PayPreStoreActivity with those values. Tapping the plan row asks PayViewModel for the
 * room's plan list, and the LiveData observer set up in initViews turns each delivered list into a
 * picker. The picker's choice fills tv2 and id. The amount field is filtered by a TextWatcher and
 * a focus listener: at most two decimals, a zero added before a leading point, and no trailing
 * point once focus leaves. Submit checks plan, amount, a positive value and agreement in that
 * order, showing a toast for the first check that fails.
 */
package com.torbelio.kh.business.pay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.OptionsPickerView;
import com.torbelio.kh.R;
import com.torbelio.kh.business.pay.data.remote.PayPreStoreTypeResponse;
import com.torbelio.kh.business.pay.viewModel.PayViewModel;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.ui.activity.H5PrestoredProtocolActivity;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class PreStoredTypeActivity extends BaseMvpActivity implements View.OnClickListener {

    /**
     * Obtained in initViews; it sends the plan-list request and holds the LiveData that the picker
     * is built from.
     */
    private PayViewModel payViewModel;

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }
    private ImageView iv1;
    /**
     * Agreement flag: 0 means not accepted (icon pay2) and 1 means accepted (icon pay1). Submit
     * goes on only when it is 1.
     */
    private int type = 0;
    TextView tv2;
    private EditText et;
    /**
     * stanId of the plan last chosen in the picker. It stays empty until a choice is made, and
     * submit stops with a toast while it is empty.
     */
    String id="";

    private void loadingTypeList(){
        // The plan list is not returned here. It arrives through the observer registered in
        // initViews, which opens the picker.
        payViewModel.doPayPreStoreTypeList(community.getRoomCode());

    }

    private void setListener(final EditText editText) {
        //对所监听的 EditText 设置 addTextChangedListener
        editText.addTextChangedListener(new TextWatcher() { //TextWatcher为接口，因此需要重写它的方法

            //此回调在 文本改变之前 调用
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            //此回调在 文本改变之时 调用,s 代表修改数据之后的所有文本数据
            boolean isOverValue=false; //标记：小数点后是否已超过两位

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {//判断当前输入的值是不是带.的
                    // Counts characters from the last point to the end, the point included. For
                    // "1.234" that is 5 - 1 = 4, which is over 3, so a third decimal is flagged;
                    // "1.23" gives 3 and passes.
                    isOverValue = s.length() - (s.toString().lastIndexOf(".")) > 3;//.后面是否超过两位
                }
            }

            /**
             * 此回调在 文本改变之后 调用，已经插入或者删除等操作已经完成了。所以回调中的数据也是修改插入删除完毕之后的数据
             **/
            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }
                if (isOverValue) { //小数点后超过两位时，删除多输入的一位
                    // Drops the last typed character. setText fires the watcher again, but the
                    // shortened text no longer has more than two decimals, so the repeated
                    // callback leaves it alone.
                    editText.setText(s.toString().substring(0, s.toString().length() - 1));//删除最后一位
                    editText.setSelection(editText.getText().length());//设置光标位置，到最后
                }
                if (s.toString().startsWith(".")) {//首位为 ”.“ 时，补零
                    // A leading point gets a zero in front, so ".5" becomes "0.5". The new text no
                    // longer starts with a point, so the repeated callback does not add another
                    // zero.
                    editText.setText("0" + s);
                    editText.setSelection(editText.getText().length());//设置光标位置，到最后
                }

            }

        });


        //此处为焦点变化时的处理内容
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText editText = (EditText) v;
                if (!hasFocus) { // 此处为失去焦点时的处理内容
                    if (editText.getText() != null) {
                        if (editText.getText().toString().endsWith(".")) {//当EditText以"."结尾，删除"."
                            editText.setText(editText.getText().subSequence(0, editText.getText().length() - 1));//删除“.”
                            editText.setSelection(editText.getText().length());//设置光标的位置
                        }
                    }
                }
            }
        });
    }
    @Override
    protected void initViews(Bundle savedInstanceState) {
        payViewModel= new ViewModelProvider(this).get(PayViewModel.class);

        ImageView ret=findViewById(R.id.ret);
        ret.setOnClickListener(this);
        TextView tv1=findViewById(R.id.tv1);
        tv1.setText(userStory.getCommunityModel().getCommunityName()+""+userStory.getCommunityModel().getRoomName());//业主信息
        RelativeLayout rl1=findViewById(R.id.rl);//选择预存方案
        rl1.setOnClickListener(this);
        tv2 = findViewById(R.id.tv2);
        et=findViewById(R.id.et);
        // The filters are attached here, before any typing, so text read on submit has already
        // gone through the decimal and point rules.
        setListener(et);
        iv1=findViewById(R.id.iv1);
        TextView tvxy=findViewById(R.id.tvxy);
        iv1.setOnClickListener(this);
        tvxy.setOnClickListener(this);
        TextView xy=findViewById(R.id.xy);
        xy.setOnClickListener(this);//查看协议
        TextView tv=findViewById(R.id.tv);
        tv.setOnClickListener(this);//提交

        // Each list delivered here builds and shows a new picker, so a tap on the plan row ends in
        // a picker once the request answers. The labels and the plans share indexes, which lets
        // the selected index read both the label and the stanId.
        payViewModel.getPreStoreTypeListLD().observe(this, new Observer<List<PayPreStoreTypeResponse>>() {
            @Override
            public void onChanged(List<PayPreStoreTypeResponse> list) {

                ArrayList<String> listItem = new ArrayList<>();
                for (int i=0;i<list.size();i++){
                    // Picker rows show each plan's stanName. The same index is later used to read
                    // its stanId into id.
                    listItem.add(list.get(i).stanName);
                }
                OptionsPickerView pvOptions = new OptionsPickerView.Builder(PreStoredTypeActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tv2.setText(listItem.get(options1));//设置选择的类型
                        id=list.get(options1).stanId;
                    }
                }).setContentTextSize(22).setSubmitColor(Color.parseColor("#ff8008")).setCancelColor(Color.parseColor("#333333")).build();
                pvOptions.setPicker(listItem);
                pvOptions.show();
            }
        });




    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yc;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ret:
                onBackPressed();
                break;
            case R.id.rl:
                loadingTypeList();
                break;
            case R.id.iv1:
            case R.id.tvxy:
                // The icon and the text beside it both switch the agreement flag between 0 and 1
                // and swap the icon to match.
                if (type==0){
                    type=1;
                    iv1.setImageResource(R.mipmap.pay1);
                }else if (type==1){
                    type=0;
                    iv1.setImageResource(R.mipmap.pay2);
                }
                break;
            case R.id.xy:
                Intent intent=new Intent(this, H5PrestoredProtocolActivity.class);
                startActivity(intent);
                break;
            case R.id.tv:
                // Checks run in a fixed order (plan, non-empty amount, amount above zero,
                // agreement), and only the first failure is shown as a toast.
                String qian=et.getText().toString().trim();
                if (!TextUtils.isEmpty(id)){
                    if (!TextUtils.isEmpty(qian)){
                        // The parsed value is used only for the above-zero check. The trimmed text
                        // itself is what goes to the next screen as qian.
                        double num=Double.parseDouble(qian);
                        if (num>0){
                            if (type==1){
                                // Passes the amount text as qian, the plan name shown in tv2 as mc
                                // and the chosen stanId as id.
                                Intent intent1=new Intent(this, PayPreStoreActivity.class);
                                intent1.putExtra("qian",qian);
                                intent1.putExtra("mc",tv2.getText().toString());
                                intent1.putExtra("id",id);
                                startActivity(intent1);
                            }else {
                                ToastUtil.show(R.mipmap.et_delete,"请同意预存协议");
                            }
                        }else {
                            ToastUtil.show(R.mipmap.et_delete,"预存金额需大于0");

                        }
                    }else {
                        ToastUtil.show(R.mipmap.et_delete,"请输入预存金额");

                    }
                }else {
                    ToastUtil.show(R.mipmap.et_delete,"请选择预存方案");

                }
                break;
            default:

        }

    }

}
