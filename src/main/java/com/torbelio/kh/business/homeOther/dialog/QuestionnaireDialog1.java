/*
 * First step of a questionnaire popup: it shows a title and an introduction with cancel and
 * confirm buttons. show() fades and grows the content view in, and dismiss() fades and shrinks it
 * out before really closing. Cancel tells homeFrag via justMoment() and closes. Confirm closes and
 * opens QuestionnaireDialog2 with the same QuestionnaireResponse. The views are bound in onCreate,
 * which Dialog runs during the first show(), so the listeners exist only from then on.
 */
package com.torbelio.kh.business.homeOther.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.business.shell.data.remote.QuestionnaireResponse;
import com.torbelio.kh.business.shell.fragment.HomeFrag;

public class QuestionnaireDialog1 extends Dialog {

    @BindView(R.id.tv_title_message)
    TextView title;
    @BindView(R.id.tv_lable1)
    TextView content;
    @BindView(R.id.btn_cancle)
    TextView cancelBtn;
    @BindView(R.id.btn_ok)
    TextView sureBtn;

    /**
     * Kept both for inflating the layout and for building the follow-up dialog.
     */
    private Activity mMainActivity;
    private View mView;
    /**
     * May be null. In that case initData leaves the title and content as the layout defines them.
     */
    private QuestionnaireResponse questionnaireDetail;
    private HomeFrag homeFrag;

    public QuestionnaireDialog1(@NonNull Activity context, HomeFrag homeFrag, QuestionnaireResponse questionnaireDetail) {
        super(context, R.style.FinanceGuideDialog);
        this.mMainActivity = context;
        this.homeFrag = homeFrag;
        this.questionnaireDetail = questionnaireDetail;
    }

    /**
     * Runs once, from onCreate, after binding. A text is replaced only when it is non-empty, so an
     * empty title keeps the layout's default.
     */
    private void initData() {
        if (questionnaireDetail!=null){
            if (!TextUtils.isEmpty(questionnaireDetail.title)){
                title.setText(questionnaireDetail.title);
            }
            if (!TextUtils.isEmpty(questionnaireDetail.introduction)){
                content.setText(questionnaireDetail.introduction);
            }
        }
        //取消
        cancelBtn.setOnClickListener(view->{
            // HomeFrag is notified first, while this dialog's 300 ms closing animation has not yet
            // started.
            homeFrag.justMoment();
            this.dismiss();
        });
        //确认
        sureBtn.setOnClickListener(view->{
            // dismiss only starts the 300 ms animation, so the next dialog is shown while this one
            // is still fading out.
            dismiss();
            startQuestionnaire();
        });
    }

    /**
     * The next dialog gets the same activity and fragment. DataAssembly is called only after
     * show() has returned.
     */
    private void startQuestionnaire() {
        QuestionnaireDialog2 dialog = new QuestionnaireDialog2(mMainActivity,homeFrag);
        if (!dialog.isShowing()){
            dialog.show();
            dialog.DataAssembly(questionnaireDetail);
        }
    }

    @Override
    public void dismiss() {
        // mView stays null until onCreate inflates it, so a dialog that was never shown closes at
        // once, without animation.
        if (mView == null) {
            super.dismiss();
        } else {
            dismissAnimator();
        }
    }

    /**
     * The three animations run together for 300 ms: alpha goes 1 to 0 while each scale steps 0.5,
     * then 0.1, then 0. The listener is added after start(), which still works because the end
     * callback comes on a later frame.
     */
    public void dismissAnimator() {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(
                ObjectAnimator.ofFloat(mView, "alpha", 1f, 0f).setDuration(300),
                ObjectAnimator.ofFloat(mView, "scaleX", 0.5f, 0.1f, 0f).setDuration(300),
                ObjectAnimator.ofFloat(mView, "scaleY", 0.5f, 0.1f, 0f).setDuration(300));
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Through super, so the dismiss override (and with it this animation) is not run
                // again, as in QuestionnaireDialog2 and 3.
                QuestionnaireDialog1.super.dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated against the activity with no parent, and kept in mView so show and dismiss can
        // animate it.
        mView = View.inflate(mMainActivity, R.layout.dialog_questionnaire_start, null);
        this.setContentView(mView);
        // Must come after setContentView so the IDs can be found in the window. initData then
        // relies on the four bound fields.
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void show() {
        super.show();
        // super.show() has just run onCreate on the first show, so mView is already set here. The
        // view grows from scale 0.1 to 0.5 to 1 and alpha 0 to 1, all over 300 ms.
        if (mView != null) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(
                    ObjectAnimator.ofFloat(mView, "alpha", 0f, 1f).setDuration(300),
                    ObjectAnimator.ofFloat(mView, "scaleX", 0.1f, 0.5f, 1f).setDuration(300),
                    ObjectAnimator.ofFloat(mView, "scaleY", 0.1f, 0.5f, 1f).setDuration(300));
            set.start();
        }
    }
}
