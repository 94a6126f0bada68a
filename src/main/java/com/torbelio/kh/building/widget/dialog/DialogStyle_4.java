/*
 * General prompt dialog with a title, an optional subtitle and one or two buttons, configurable
 * three ways: from a DialogStyleModel, from a message plus a type code, or from explicit button
 * texts and colors. In the first two forms, the left button only dismisses and the right button
 * calls OnClickListener.sure before dismissing. The third form reports either button to
 * OnClickListener2 and then dismisses.
 */
package com.torbelio.kh.building.widget.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.torbelio.kh.R;

public class DialogStyle_4 extends BaseDialog {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_4_layout;
    }

    public interface OnClickListener2 {
        void clickLeft();
        void clickRight();
    }

    public interface OnClickListener {
        void sure();
    }

    @BindView(R.id.message_token)
    TextView title;
    @BindView(R.id.sub_des)
    TextView sub_des;
    @BindView(R.id.btn_cancle)
    TextView btn_cancel;
    @BindView(R.id.v1)
    View line;
    @BindView(R.id.btn_ok)
    TextView btn_ok;


    public DialogStyle_4(@NonNull Context context, DialogStyleModel  dialogStyleModel, OnClickListener onClickListener) {
        super(context);
        title.setText(dialogStyleModel.getTitle());
        btn_ok.setText(dialogStyleModel.getRightBtnTitle());
        String leftBtnTitle = dialogStyleModel.getLeftBtnTitle();
        // An empty or null left title hides the left button and its divider, leaving only the
        // right button.
        if (TextUtils.isEmpty(leftBtnTitle)){
            btn_cancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }else {
            btn_cancel.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            btn_cancel.setText(leftBtnTitle);
        }
        String subTitle = dialogStyleModel.getSubTitle();
        if (TextUtils.isEmpty(subTitle)){
            sub_des.setVisibility(View.GONE);
        }else {
            sub_des.setText(subTitle);
            sub_des.setVisibility(View.VISIBLE);
        }

        // The model flag decides whether the dialog can be canceled, for example with the back
        // key.
        if (dialogStyleModel.isDismissEnableFlag()){
            setCancelable(true);
        }else {
            setCancelable(false);
        }

        btn_cancel.setOnClickListener(v -> dismiss());
        btn_ok.setOnClickListener(v ->{
            onClickListener.sure();
            dismiss();
        });
    }

    /**
     * Adds nothing beyond the parent's initView.
     */
    @Override
    protected void initView() {
        super.initView();
    }

    public DialogStyle_4(@NonNull Context context, String  str, int type, OnClickListener onClickListener) {
        super(context);
        title.setText(str);
        // Types 1 and 2 show a single button with different labels, and type 3 relabels both
        // buttons. Any other type keeps the layout's texts and both buttons.
        if (type == 1){
            btn_cancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            btn_ok.setText("知道了");
        }
        if (type == 2){
            btn_cancel.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            btn_ok.setText("好的");
        }
        if (type == 3){
            btn_cancel.setTextColor(Color.parseColor("#666666"));
            btn_cancel.setText("否");
            btn_ok.setText("是");
        }
        btn_cancel.setOnClickListener(v -> dismiss());
        btn_ok.setOnClickListener(v ->{
            onClickListener.sure();
            dismiss();
        });
    }

    public DialogStyle_4(@NonNull Context context, String title, String left, String leftColor, String right, String rightColor, OnClickListener2 listener2) {
        super(context);
        this.title.setText(title);
        btn_cancel.setText(left);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so both
        // color arguments need a form such as #RRGGBB.
        btn_cancel.setTextColor(Color.parseColor(leftColor));
        btn_ok.setText(right);
        btn_ok.setTextColor(Color.parseColor(rightColor));

        btn_cancel.setOnClickListener(v -> {
            listener2.clickLeft();
            dismiss();
        });
        btn_ok.setOnClickListener(v ->{
            listener2.clickRight();
            dismiss();
        });
    }

}
