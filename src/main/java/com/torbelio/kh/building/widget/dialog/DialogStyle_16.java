/*
 * Satisfaction rating dialog with two mutually exclusive choices, satisfied and dissatisfied, plus
 * a comment box. Each choice toggles through switchNice or switchBad, which flip its flag, icon
 * level, text color and background. The click handlers then turn the other choice off if it was
 * on. Submit reports 1 for satisfied or 2 for dissatisfied, together with the comment, through
 * DiscussCallBack and then dismisses.
 */
package com.torbelio.kh.building.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.view.SuperEditText2;

/**
 * 满意度评价弹窗
 *
 */
public class DialogStyle_16 extends BaseDialog {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_16_layout;
    }

    public interface DiscussCallBack{
        void callBack(int type,String content);
    }

    /**
     * The context is cast to Activity, so any other Context throws ClassCastException here.
     */
    public DialogStyle_16(Context context, DiscussCallBack callBack) {
        super((Activity) context);
        initEdit();
        setCancelable(true);
        // Example: with bad selected, tapping nice sets niceFlag, then switchBad clears badFlag.
        // Tapping nice again clears niceFlag, leaving nothing selected.
        nice_layout.setOnClickListener(v -> {
            switchNice();
            if (badFlag){
                switchBad();
            }
        });

        bad_layout.setOnClickListener(v -> {
            switchBad();
            if (niceFlag){
                switchNice();
            }
        });

        cancel_txt.setOnClickListener(v -> dismiss());

        submit_txt.setOnClickListener(v -> {
            if (!niceFlag && !badFlag ){
                Toast.makeText(context,"请选择是否满意",Toast.LENGTH_SHORT).show();
                return;
            }
            String str = edit_view.getBodyDes();
            // A satisfied rating may carry an empty comment. A dissatisfied one must have text;
            // otherwise a toast shows and the dialog stays open.
            if (niceFlag){
                callBack.callBack(1,str);
            }else{
                if (str == null || str.length() == 0){
                    Toast.makeText(context,"请输入内容",Toast.LENGTH_SHORT).show();
                    return;
                }
                callBack.callBack(2,str);
            }
            dismiss();
        });
    }


    @BindView(R.id.nice_img)
    ImageView nice_img;
    @BindView(R.id.nice_txt)
    TextView nice_txt;
    @BindView(R.id.nice_layout)
    RelativeLayout nice_layout;
    @BindView(R.id.bad_img)
    ImageView bad_img;
    @BindView(R.id.bad_txt)
    TextView bad_txt;
    @BindView(R.id.bad_layout)
    RelativeLayout bad_layout;
    @BindView(R.id.edit_view)
    SuperEditText2 edit_view;
    @BindView(R.id.cancel_txt)
    TextView cancel_txt;
    @BindView(R.id.submit_txt)
    TextView submit_txt;
    /**
     * At most one of these flags is true after any click handler finishes; both start false.
     */
    private boolean niceFlag;
    private boolean badFlag;

    private void initEdit(){
        edit_view.setBodyHint("其他想说…");
        edit_view.setEditHeight(91);
        edit_view.setBodyMaxLength(100);
    }

    private void switchBad(){
        // Drawable level 1 marks the selected state and level 0 the unselected one, alongside the
        // matching text color and background.
        Drawable drawable = bad_img.getDrawable();
        if (badFlag){
            badFlag = false;
            drawable.setLevel(0);
            bad_txt.setTextColor(Color.parseColor("#666666"));
            bad_txt.setBackgroundResource(R.drawable.bg_gray_19);
        }else{
            badFlag = true;
            drawable.setLevel(1);
            bad_txt.setTextColor(Color.parseColor("#FF8008"));
            bad_txt.setBackgroundResource(R.drawable.bg_orange_19);

        }
    }

    private void switchNice(){
        Drawable drawable = nice_img.getDrawable();
        if (niceFlag){
            niceFlag = false;
            drawable.setLevel(0);
            nice_txt.setTextColor(Color.parseColor("#666666"));
            nice_txt.setBackgroundResource(R.drawable.bg_gray_19);
        }else{
            niceFlag = true;
            drawable.setLevel(1);
            nice_txt.setTextColor(Color.parseColor("#FF8008"));
            nice_txt.setBackgroundResource(R.drawable.bg_orange_19);
        }
    }

    public EditText getEditView() {
        return edit_view.getEditText();
    }
}
