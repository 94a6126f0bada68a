/*
 * A dialog showing a title, message, address, name and phone number, with a confirm button and a
 * close icon, faded and scaled in when shown and out when closed. Callers set the texts and a type
 * with setTextPersonInfo before the first show, since onCreate copies the stored strings into the
 * views only once. For type 2 they also set a click listener. The confirm button closes the dialog
 * for type 1, or calls the listener and then closes for type 2. The close icon always runs the
 * closing animation, and the dialog is dismissed only when that animation ends.
 */
package com.torbelio.kh.old.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.old.customview.LoadingView;

public class NiceDialogThree extends Dialog {
    View    dialogView;
    @BindView(R.id.tv_title_lable)
    TextView tvTitleLable;
    @BindView(R.id.tv_title_message)
    TextView tvTitleMessage;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    NiceDialogThreeOnClick listener;
    Activity activity;
    String titleLabel;
    String titleMessage;
    String homeAddress;
    String ownerName;
    String phoneNumber;
    int type;
    LoadingView loadingView;

    public NiceDialogThree(Activity context) {
        super(context, R.style.FinanceGuideDialog);
        this.activity = context;
        loadingView = new LoadingView(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogView = View.inflate(activity, R.layout.nicerdialogtwo, null);
        setContentView(dialogView);
        // Fills the annotated fields and attaches the click handler through
        // NiceDialogThree_ViewBinding. It must run after setContentView so the ids can be found.
        ButterKnife.bind(this);
        tvTitleLable.setText(titleLabel);
        tvTitleMessage.setText(titleMessage);
        tvHome.setText(homeAddress);
        tvName.setText(ownerName);
        tvPhoneNumber.setText(phoneNumber);


    }

    @OnClick({R.id.btn_ok, R.id.iv_dis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_ok:
                startActivity();
                break;
            case R.id.iv_dis:
                dismissAnimator();
                break;
        }
    }

    /**
     * Only stores the values. Changes made after the dialog has been created do not reach the
     * views.
     */
    public void setTextPersonInfo(String titleLabel, String titleMessage, String homeAddress, String ownerName, String phoneNumber, int type) {
        this.type = type;
        this.titleLabel = titleLabel;
        this.homeAddress = homeAddress;

        this.titleMessage = titleMessage;
        this.ownerName = ownerName;

        this.phoneNumber = phoneNumber;

    }

    public void setmNiceDialogThreeOnClick(NiceDialogThreeOnClick listener) {
        this.listener = listener;
    }

    private void startActivity() {
        // Any type other than 1 or 2 leaves the confirm button with no effect.
        switch (type) {
            case 1:
                dismissAnimator();
                break;
            case 2:
                // Needs a listener set through setmNiceDialogThreeOnClick, or this call throws a
                // NullPointerException.
                listener.BtnOk(type);
                dismissAnimator();
                break;
        }
    }

    public interface NiceDialogThreeOnClick {
        void BtnOk(int type);
    }

    /**
     * 自定义对话框的消失动画
     */
    public void dismissAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(dialogView, "alpha", 1f, 0f).setDuration(300),
                ObjectAnimator.ofFloat(dialogView, "scaleX", 0.5f, 0.1f, 0f).setDuration(300),
                ObjectAnimator.ofFloat(dialogView, "scaleY", 0.5f, 0.1f, 0f).setDuration(300)
        );
        set.start();
        // Adding the listener after start still works because the animation ends later, on a
        // following frame.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();
            }
        });
    }

    /**
     * 自定义对话框展示的动画
     */
    @Override
    public void show() {
        super.show();
        // The first super.show runs onCreate, so dialogView is set by this point. All three
        // animators run in parallel for 300 ms.
        if (dialogView != null) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(dialogView, "alpha", 0f, 1f).setDuration(300),
                    ObjectAnimator.ofFloat(dialogView, "scaleX", 0.1f, 0.5f, 1f).setDuration(300),
                    ObjectAnimator.ofFloat(dialogView, "scaleY", 0.1f, 0.5f, 1f).setDuration(300)
            );
            set.start();
        }
    }
}
