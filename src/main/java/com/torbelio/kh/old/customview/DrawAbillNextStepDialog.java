/*
 * Shows an invoice confirmation dialog that displays four strings supplied by the hosting
 * DrawAbillNextStepActivity and reports button taps back to that activity. The caller must pass
 * the values through setTextTitle before the dialog is first shown, because onCreate reads them
 * once when it inflates the layout and binds the views with ButterKnife. show fades and scales the
 * content view in, and dismissAnimator reverses that before calling dismiss. The cancel and
 * confirm taps are forwarded to the activity through the HttpOnCommitData callbacks.
 */
package com.torbelio.kh.old.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbelio.kh.R;
import com.torbelio.kh.business.invoice.activity.DrawAbillNextStepActivity;

public class DrawAbillNextStepDialog extends Dialog {
    /**
     * Host activity, used both as the inflation context and, through the constructor, as the click
     * callback target.
     */
    private DrawAbillNextStepActivity mContext;
    View contentView;
    @BindView(R.id.btn_cancle)
    ImageView btnCancle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_prices)
    TextView tvPrices;
    @BindView(R.id.tv_emial)
    TextView tvEmial;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_ok)
    Button btnOk;

    /**
     * Display values stored by setTextTitle; onCreate copies them into the text views, so
     * assigning them after the dialog has been created does not change what is shown.
     */
    private String mtvTitle, mtvPrices, mtvEmial, mtvPhone;
    //接口
    private HttpOnCommitData mHttpOnCommitData;


    public DrawAbillNextStepDialog(@NonNull DrawAbillNextStepActivity context) {
        super(context, R.style.FinanceGuideDialog);
        mContext = context;
        // This assignment compiles only because the activity type implements HttpOnCommitData, so
        // every host of this dialog receives its cancel and confirm events.
        mHttpOnCommitData = mContext;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Runs a 300 ms fade and shrink of the content view from half size to zero, and calls dismiss
     * only when the set ends, so the window stays up until the animation finishes. It relies on
     * contentView having been set in onCreate.
     */
    public void dismissAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 1, 0).setDuration(300),
                ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 0.1f, 0f).setDuration(300),
                ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 0.1f, 0f).setDuration(300)
        );
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();
            }

        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // contentView is kept in a field because show and dismissAnimator animate it.
        contentView = View.inflate(mContext, R.layout.drawabillnextstepdialog, null);
        setContentView(contentView);
        // Binding must follow setContentView, since the generated binding looks the views up in
        // the window's decor view and throws if a required id is not there yet.
        ButterKnife.bind(this);
        // A null title is concatenated as the text "null".
        tvTitle.setText("发票抬头: " + mtvTitle);
        // Builds HTML so the amount appears in orange between grey label and unit text, and
        // Html.fromHtml turns the font tags into colored spans. For example, prices "120.00"
        // renders as the label, three spaces, "120.00" in orange, then the unit.
        String s = "<html>" +
                "<font color=\"#222222\">" + "发票金额:" + "</font>" +
                "<font color=\"#ff8008\">" + "   " + mtvPrices + "</font>" +
                "<font color=\"#222222\">" + "元" + "</font>" +
                "</html>";
        tvPrices.setText(Html.fromHtml(s));
        tvEmial.setText("电子邮箱: " + mtvEmial);
        tvPhone.setText("手机号码: " + mtvPhone);
    }

    @OnClick({R.id.btn_cancle, R.id.btn_ok})
    public void onViewClicked(View view) {
        // Cancel starts the closing animation and notifies the host at once, without waiting for
        // the animation to end. Confirm only notifies the host and leaves closing the dialog to
        // it.
        switch (view.getId()) {
            case R.id.btn_cancle:
                // 关闭动画
                dismissAnimator();
                //通知宿主点击了取消按钮
                mHttpOnCommitData.btncancle();
                break;
            case R.id.btn_ok:
                //通知宿主点击了确认按钮，提交数据
                mHttpOnCommitData.btncommitData();
                break;
        }
    }

    // 定义一个接口，用来传递点击事件
    public interface HttpOnCommitData {
        //关闭dialog
        void btncancle();
        //处理提交数据的业务
        void btncommitData();

    }

    /**
     * Must be called before the first show, because the values are only stored here and are
     * rendered in onCreate.
     */
    public void setTextTitle(String title, String prices, String emial, String phone) {
        mtvTitle = title;
        mtvPrices = prices;
        mtvEmial = emial;
        mtvPhone = phone;
    }

    @Override
    public void show() {
        // super.show creates the dialog on its first call, which runs onCreate and sets
        // contentView, so the null check below passes from the first show on.
        super.show();
        if (contentView != null) {
            // 开启动画
            AnimatorSet animatorSet = new AnimatorSet();
            // Fades in while scaling from a tenth through half to full size over 300 ms.
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(contentView, "alpha", 0, 1).setDuration(300),
                    ObjectAnimator.ofFloat(contentView, "scaleX", 0.1f, 0.5f, 1f).setDuration(300),
                    ObjectAnimator.ofFloat(contentView, "scaleY", 0.1f, 0.5f, 1f).setDuration(300)
            );
            animatorSet.start();
        }
    }
}
