/*
 * Shows a rating dialog for a staff member, where the user picks a star count, may type a comment
 * of up to 20 characters, and toggles one or more preset tags laid out in a flow layout. The OK
 * button checks this input and passes the rating, the comma-joined tags and the comment to the
 * caller's callback. onCreate inflates the layout, binds views, fills in the photo and name from
 * complaint details, and builds the tag views, so setmComplaintDetailsData must be called before
 * the first show. show and dismissAnimator play matching fade-and-scale animations on the inflated
 * content, and dismissAnimator closes the dialog only when its animation ends.
 */
package com.torbelio.kh.old.customview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.bean.ComplaintDetailsData;
import com.torbelio.kh.old.bean.ui.MainUIBean;
import com.torbelio.kh.old.util.ToastUtil;
import com.torbelio.kh.old.util.UIUtils;
import com.torbelio.kh.old.util.ZkylEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialog is its own listener for star changes, comment edits and tag clicks, and onCreate
 * registers it for all three.
 */
public class HousekeeperDialog extends Dialog implements RatingBar.OnStarChangeListener, TextWatcher, FlowLayout.OnButtonClickListener {

    private Activity mContext;

    @BindView(R.id.btn_cancle)
   ImageView btnCancle;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.tv_head_image)
    ImageView tvHeadImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.dealwith_star)
    RatingBar dealwithStar;
    @BindView(R.id.result_upload)
    ZkylEditText result_upload;

    /**
     * Receives the input only after OK passes its checks; the dialog does not close itself after
     * calling it.
     */
    public interface HttpCommitDataCallBack {
        void commitdata(MainUIBean uibean, int rating, String reation, String content);
    }

    HttpCommitDataCallBack commitCallback;
    MainUIBean uiBean;

    /**
     * Only references are stored here, because the views do not exist until onCreate inflates and
     * binds them.
     */
    public HousekeeperDialog(@NonNull BaseMvpActivity mContext, HttpCommitDataCallBack commitCallback, MainUIBean uibean) {
        super(mContext, R.style.FinanceGuideDialog);
        this.mContext = mContext;
        this.commitCallback = commitCallback;
        this.uiBean = uibean;
    }

    @Override
    public void OnStarChanged(float mark, int position, View v) {
        // Only the bound rating bar is handled, and the float mark is truncated, so 2.7 becomes 2
        // stars.
        if (v.getId() == R.id.dealwith_star) {
            dealwithStar.setSelectedNumber((int) mark);
        }
    }

    /**
     * Set to the sequence given to beforeTextChanged and read by afterTextChanged for the length
     * check.
     */
    private CharSequence temp;//监听前的文本
    @BindView(R.id.input_count)
    TextView input_count;
    private final int charMaxNum = 20;//限制输入字数
    private int editStart;//编辑框的光标起始位置
    private int editEnd;//编辑框的光标结束位置

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        temp = s;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the current length over the limit, so 5 characters displays 5/20.
        input_count.setText(s.length() + "/" + charMaxNum);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The selection is read so that the character just before the cursor can be removed when
        // the limit is exceeded.
        editStart = result_upload.getSelectionStart();
        editEnd = result_upload.getSelectionEnd();
        if (temp.length() > charMaxNum) {
            ToastUtil.show(R.mipmap.et_delete, "你输入的字数已经超过了限制");
            // Deletes from one before the selection start up to the selection end, so a cursor at
            // 21 with no selection removes the character at index 20.
            s.delete(editStart - 1, editEnd);
            int tempSelection = editStart;
            result_upload.setText(s);
            result_upload.setSelection(tempSelection);
        }
    }

    @BindView(R.id.fly)
    FlowLayout mFlowLayout;

    /**
     * flowTexts holds the tag labels in display order, and selectedIndexes records the child
     * positions currently chosen, which the OK check counts.
     */
    List<String> flowTexts = new ArrayList<>();
    List<Integer> selectedIndexes = new ArrayList<>();

    @Override
    public void buttonClick(int intex, View view) {
        // Each tag's flag field holds its selected state: a first click highlights the tag and
        // records its index, and a second click restores the normal style and drops the index.
        SelectTextView selectTextView = (SelectTextView) view;
        if (!selectTextView.flag) {
            selectTextView.setTextColor(Color.parseColor("#ff8008"));
            selectTextView.setBackgroundResource(R.drawable.pbl1);
            selectTextView.flag = true;
            selectedIndexes.add(intex);
        } else {
            SelectTextView cancleTv = (SelectTextView) mFlowLayout.getChildAt(intex);
            cancleTv.setBackgroundResource(R.drawable.pbl3);
            cancleTv.setTextColor(Color.parseColor("#222222"));
            cancleTv.flag = false;
            // Integer.valueOf makes this remove the value rather than the element at that
            // position, so removing tag 1 from [3, 1] leaves [3].
            selectedIndexes.remove(Integer.valueOf(intex));
        }
    }

    @OnClick({R.id.btn_cancle, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                dismissAnimator();
                break;
            case R.id.btn_ok:
                // These checks run in order. No stars asks for stars first. Under
                // 3 stars, text is required. At least one tag is always required.
                if (dealwithStar.getmSelectedNumber() == 0) {
                    ToastUtil.show(R.mipmap.et_delete, "请给该员工评分星星!");
                    return;
                } else if (dealwithStar.getmSelectedNumber() < 3 && TextUtils.isEmpty(result_upload.getText().toString())) {
                    ToastUtil.show(R.mipmap.et_delete, "评论内容不能为空！");
                    return;
                } else if (selectedIndexes.size() == 0) {
                    ToastUtil.show(R.mipmap.et_delete, "请选择评论信息！");
                    return;
                }
                // The tag string is rebuilt from each child's flag in layout order, not from
                // selectedIndexes, and each chosen label is followed by a comma, so the result
                // ends with one.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < mFlowLayout.getChildCount(); i++) {
                    SelectTextView cancleTv = (SelectTextView) mFlowLayout.getChildAt(i);
                    boolean cancleFlag = cancleTv.flag;
                    if (cancleFlag) {
                        stringBuffer.append(cancleTv.getText().toString());
                        stringBuffer.append(",");
                    }
                }
                // Passes the whole star count, the tag string and the raw comment text; the dialog
                // stays open, and the caller decides when to close it.
                commitCallback.commitdata(uiBean, dealwithStar.getmSelectedNumber(), stringBuffer.toString(), result_upload.getText().toString());
                break;
        }
    }

    ComplaintDetailsData complaintDetails;
    /**
     * onCreate reads this value once, so it must be set before the first show; if it is null, the
     * header views stay as the layout defines them.
     */
    public void setmComplaintDetailsData(ComplaintDetailsData complaintDetails) {
        this.complaintDetails = complaintDetails;
    }

    View contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored in a field so the show and dismiss animations can target the inflated root.
        contentView = View.inflate(mContext, R.layout.housekeeperdialog, null);
        setContentView(contentView);
        // Binding must come after setContentView, because the binding searches the window's decor
        // view for each id.
        ButterKnife.bind(this);
        if (complaintDetails != null) {
            Glide.with(mContext).load(complaintDetails.userPhoto).placeholder(R.mipmap.head_default).into(tvHeadImage);
            tvName.setText(complaintDetails.personnelName);
        }
        dealwithStar.setmOnStarChangeListener(this);
        result_upload.addTextChangedListener(this);
        flowTexts.add("态度好");
        flowTexts.add("够专业");
        flowTexts.add("效率高");
        flowTexts.add("认真负责");
        mFlowLayout.setmOnButtonClickListener(this);
        // Tag height follows the vertical scale factor, while width and margins are fixed pixels,
        // so a scale of 1.5 gives tags 250 wide and 150 high.
        float scale = UIUtils.getInstance(mContext).getVerticalScaleValue();
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(250, (int) (100 * scale));
        ((LinearLayout.LayoutParams) layoutParams).setMargins(100, 43, 10, 12);
        // Every tag view shares the same LayoutParams object.
        for (int i = 0; i < flowTexts.size(); i++) {
            SelectTextView selectTextView = new SelectTextView(mContext);
            selectTextView.setText(flowTexts.get(i));
            selectTextView.setTextColor(Color.BLACK);
            selectTextView.setBackgroundResource(R.drawable.pbl3);
            selectTextView.setTextSize(15);
            selectTextView.setPadding(15, 11, 15, 11);
            selectTextView.setGravity(Gravity.CENTER);
            selectTextView.setLayoutParams(layoutParams);
            mFlowLayout.addView(selectTextView);
        }
    }

    @Override
    public void dismiss() {
        // dismissAnimator calls this when its animation ends; a direct call closes the dialog
        // without animating.
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        // super.show runs onCreate on the first call, so contentView is normally set by this
        // point.
        if (contentView != null) {
            AnimatorSet set = new AnimatorSet();

            ObjectAnimator anim11 = ObjectAnimator.ofFloat(contentView, "alpha", 0f, 1f).setDuration(300);
            // Over 300 ms, the scale passes through 0.1, 0.5 and 1.0 while the content fades in
            // from transparent.
            ObjectAnimator anim22 = ObjectAnimator.ofFloat(contentView, "scaleX", 0.1f, 0.5f, 1.0f).setDuration(300);
            ObjectAnimator anim33 = ObjectAnimator.ofFloat(contentView, "scaleY", 0.1f, 0.5f, 1.0f).setDuration(300);
            set.playTogether(anim11, anim22, anim33);
            set.start();
        }
    }
    /**
     * 内容区域 显示出来的消失动画
     */
    public void dismissAnimator() {
        AnimatorSet set = new AnimatorSet();
        ObjectAnimator anim11 = ObjectAnimator.ofFloat(contentView, "alpha", 1f, 0f).setDuration(300);
        ObjectAnimator anim22 = ObjectAnimator.ofFloat(contentView, "scaleX", 0.5f, 0.1f, 0f).setDuration(300);
        ObjectAnimator anim33 = ObjectAnimator.ofFloat(contentView, "scaleY", 0.5f, 0.1f, 0f).setDuration(300);
        set.playTogether(anim11, anim22, anim33);
        set.start();
        // The dialog is dismissed only after the 300 ms run ends, so the content finishes
        // shrinking to 0 and fading out first.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();
            }
        });

    }
}
