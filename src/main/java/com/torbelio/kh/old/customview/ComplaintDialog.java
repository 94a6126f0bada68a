/*
 * Dialog for rating a complaint handler with two star bars and an optional short comment, then
 * submitting the rating through MenuOtherViewModel. The host must call setmComplaintDetailsData
 * before the OK button is pressed, because the header and the request read that data. Pressing OK
 * checks the stars and text, then CommitHttpData sends the request. When the view model reports
 * success, the dialog dismisses, asks the host to refresh and shows a toast. Show and cancel are
 * animated by scaling and fading the content view.
 */
package com.torbelio.kh.old.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.activity.complaint.ComplaintDetailsActivity;
import com.torbelio.kh.business.menuOther.data.remote.ComplainDiscussRequest;
import com.torbelio.kh.business.menuOther.viewModel.MenuOtherViewModel;
import com.torbelio.kh.old.bean.ComplaintDetailsData;
import com.torbelio.kh.old.util.ToastUtil;
import com.torbelio.kh.old.util.ZkylEditText;

/**
 * Listens to both star bars and to the comment field's text changes.
 */
public class ComplaintDialog extends Dialog implements RatingBar.OnStarChangeListener, TextWatcher {
    public LoadingView loading;
    private Activity mContext;
    @BindView(R.id.btn_cancle)
    ImageView btnCancle;
    @BindView(R.id.tv_head_image)
    ImageView tvHeadImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.service_star)
    RatingBar serviceStar;
    @BindView(R.id.dealwith_star)
    RatingBar dealwithStar;
    @BindView(R.id.result_upload)
    ZkylEditText result_upload;
    @BindView(R.id.input_count)
    TextView input_count;
    @BindView(R.id.btn_ok)
    Button btnOk;
    /**
     * Cursor range read in afterTextChanged and used to trim excess input.
     */
    private int editStart;
    private int editEnd;
    /**
     * Comment length limit, also shown as "/20" in the counter.
     */
    private final int charMaxNum = 20;
    private CharSequence temp;

    View contentView;
    ComplaintDetailsData complaintDetailsData;
    RefishData refishDataCallback;

    private MenuOtherViewModel menuOtherViewModel;

    public ComplaintDialog(@NonNull ComplaintDetailsActivity context, RefishData refishDataCallback) {
        super(context, R.style.FinanceGuideDialog);
        mContext = context;
        this.refishDataCallback = refishDataCallback;

        // The view model is scoped to the activity, and the success LiveData is observed with the
        // activity as lifecycle owner, so the observer follows the activity's lifecycle rather
        // than the dialog's.
        menuOtherViewModel = new ViewModelProvider(context).get(MenuOtherViewModel.class);
        menuOtherViewModel.getSubmitForm2SuccessLD().observe(context, objectResult -> {
            dismiss();
            refishDataCallback.refishdatapage();
            ToastUtil.showSuccess(context, "评价成功");
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be in the dialog before ButterKnife.bind can find them, so setContentView
        // comes first.
        contentView = View.inflate(mContext, R.layout.complaintdialog, null);
        setContentView(contentView);
        ButterKnife.bind(this);//绑定view

        // Header fields are filled only if details were set before the first show.
        if (complaintDetailsData != null) {
            Glide.with(mContext)
                    .load(complaintDetailsData.userPhoto)
                    .placeholder(R.mipmap.head_default)
                    .into(tvHeadImage);
            tvName.setText(complaintDetailsData.personnelName);
        }
        serviceStar.setmOnStarChangeListener(this);
        dealwithStar.setmOnStarChangeListener(this);
        loading = new LoadingView(mContext);
        result_upload.addTextChangedListener(this);
    }

    @OnClick({R.id.btn_cancle, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                dismissAnimator();
                break;
            case R.id.btn_ok:
                //评价不能为0
                if (serviceStar.getmSelectedNumber() == 0 || dealwithStar.getmSelectedNumber() == 0) {
                    ToastUtil.show(R.mipmap.et_delete, "请给该员工评分!");
                    return;
                } else if ((serviceStar.getmSelectedNumber() < 3 || dealwithStar.getmSelectedNumber() < 3) && TextUtils.isEmpty(result_upload.getText().toString())) {
                    ToastUtil.show(R.mipmap.et_delete, "评论内容不能为空！");
                    return;
                }
                CommitHttpData();
                break;
        }
    }

    /**
     * Reads id and complaintId from complaintDetailsData, so that data must already be set.
     */
    public void CommitHttpData() {
        ComplainDiscussRequest request = new ComplainDiscussRequest();
        request.setContent(result_upload.getText().toString());
        request.setEndScore(dealwithStar.getmSelectedNumber());
        request.setId(complaintDetailsData.id);
        request.setServiceScore(serviceStar.getmSelectedNumber());
        request.setComplaintId(complaintDetailsData.complaintId);

        menuOtherViewModel.doComplaintDiscuss(request);
    }

    /**
     * 控制评分显示
     *
     * @param newCount     选中的星数
     * @param ratingBar    触发变化的评分控件
     */
    @Override
    public void OnStarChanged(float newCount, int lastSetCount, View ratingBar) {
        // Star counts arrive as floats and are truncated, e.g. 3.5 becomes 3.
        switch (ratingBar.getId()) {
            case R.id.service_star:
                serviceStar.setSelectedNumber((int) newCount);
                break;
            case R.id.dealwith_star:
                dealwithStar.setSelectedNumber((int) newCount);
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the current length against the limit, e.g. "7/20".
        input_count.setText(s.length() + "/20");
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Keeps the CharSequence passed here for the length check in afterTextChanged.
        temp = s;//实时记录输入的内容
    }


    @Override
    public void afterTextChanged(Editable edt) {
        editStart = result_upload.getSelectionStart();
        editEnd = result_upload.getSelectionEnd();
        // Over the limit, the character just before the cursor is removed, e.g. with the cursor at
        // 21 the range 20 to 21 is deleted, and the cursor is put back at the old start.
        if (temp.length() > charMaxNum) {
            ToastUtil.show(R.mipmap.et_delete, "你输入的字数已经超过了限制");
            edt.delete(editStart - 1, editEnd);
            int tempSelection = editStart;
            result_upload.setText(edt);
            result_upload.setSelection(tempSelection);
        }
    }

    @Override
    public void show() {
        super.show();
        // contentView is assigned in onCreate, which runs during the first super.show(), so the
        // entry animation starts only once the view exists.
        if (contentView != null) {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(
                    ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f).setDuration(300),
                    ObjectAnimator.ofFloat(contentView, "scaleX", 0.1f, 0.5f, 1f).setDuration(300),
                    ObjectAnimator.ofFloat(contentView, "scaleY", 0.1f, 0.5f, 1f).setDuration(300)
            );
            animatorSet.start();
        }
    }

    public void dismissAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0.0f).setDuration(300),
                ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 0.1f, 0.0f).setDuration(300),
                ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 0.1f, 0.0f).setDuration(300)
        );
        animatorSet.start();
        // The listener is added right after start(); dismiss() runs only when the 300 ms fade and
        // shrink end, so the dialog stays visible while it animates.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();


    }

    /**
     * Supplies the complaint whose handler is rated; needed before onCreate for the header and
     * before OK for the request.
     */
    public void setmComplaintDetailsData(ComplaintDetailsData complaintDetailsData) {
        this.complaintDetailsData = complaintDetailsData;
    }

    public interface RefishData {
        void refishdatapage();
    }


}
