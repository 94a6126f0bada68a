/*
 * Shows a non-cancelable two-button dialog whose text contains two tappable titles, 《用户协议》 and
 * 《隐私政策》, each of which opens a web page activity. The base constructor shows the dialog, then
 * this constructor fills in the text and passes agree and no_agree taps to the caller's listener.
 */
package com.torbelio.kh.building.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.homeOther.activity.BannerDetailsWebActivity;

public class DialogStyle_10 extends DialogBuilding {
    @BindView(R.id.des_1)
    TextView contentDes_1;
    @BindView(R.id.agree)
    TextView agree;
    @BindView(R.id.no_agree)
    TextView no_agree;

    public DialogStyle_10(Context context, OnClickListener clickListener) {
        // context must be an Activity, or the cast throws.
        super((Activity) context);
        bindText();
        // Neither listener dismisses the dialog and it can't be cancelled, so the caller closes
        // it, for example through getDialog().
        agree.setOnClickListener(view -> {
            clickListener.clickAgree();
        });
        no_agree.setOnClickListener(view -> {
            clickListener.clickRefuse();
        });
    }

    private void bindText() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        String value = "为了更好地保障您的个人权益，在您使用我们的产品前，请您务必审慎阅读《用户协议》和《隐私政策》内的所有条款，" +
                "并充分理解协议条款内容。";
        spannableString.append(value);
        // Offsets 33 to 39 (end exclusive) cover 《用户协议》 in value, brackets included; any edit to
        // the sentence means recomputing both ranges.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                skipH5("https://app.example/h5/newUserProtocol.html", "用户协议");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Shows the link text in orange with no underline, in place of the default link
                // look.
                ds.setColor(Color.parseColor("#FF8008"));
                ds.setUnderlineText(false);
            }

        }, 33, 39, 0);
        // Offsets 40 to 46 cover 《隐私政策》, which follows the 和 at index 39.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                skipH5("https://app.example/h5/newPrivacyPolicy.html", "隐私政策");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF8008"));
                ds.setUnderlineText(false);
            }

        }, 40, 46, 0);
        // Without LinkMovementMethod, the ClickableSpan onClick callbacks never fire on a plain
        // TextView.
        contentDes_1.setMovementMethod(LinkMovementMethod.getInstance());
        contentDes_1.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    private void skipH5(String url, String title) {
        // Opens the web page activity from the host activity, passing the page title and address
        // as the "title" and "url" extras.
        Intent intent = new Intent(activity, BannerDetailsWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);

    }


    @Override
    public boolean cancelable() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_10_layout;
    }

    public interface OnClickListener {
        void clickAgree();

        void clickRefuse();
    }
}
