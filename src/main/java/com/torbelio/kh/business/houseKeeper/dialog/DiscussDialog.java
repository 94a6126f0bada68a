/*
 * Shows a rating dialog for one keeper, with the portrait and name from KeeperHomeResponse, a star
 * bar, four toggleable tag labels in a FlowLayout and a text box capped at 20 characters. Calling
 * show() lets the base Dialog run onCreate, which inflates the layout, binds the views and adds
 * the tags, and then plays a fade-and-grow animation on the inflated view. The star, text and tag
 * listeners all point back at this dialog and keep its state current. On OK the inputs are
 * validated and handed to HttpCommitDataCallBack; cancel animates out before dismissing.
 */
package com.torbelio.kh.business.houseKeeper.dialog;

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
import com.torbelio.kh.business.houseKeeper.data.remote.KeeperHomeResponse;
import com.torbelio.kh.old.customview.FlowLayout;
import com.torbelio.kh.old.customview.RatingBar;
import com.torbelio.kh.old.customview.SelectTextView;
import com.torbelio.kh.old.util.ToastUtil;
import com.torbelio.kh.old.util.UIUtils;
import com.torbelio.kh.old.util.ZkylEditText;

import java.util.ArrayList;
import java.util.List;

public class DiscussDialog extends Dialog implements RatingBar.OnStarChangeListener, TextWatcher, FlowLayout.OnButtonClickListener {
    private Activity mContext;
    private List<String> labels = new ArrayList<>();
    @BindView(R.id.btn_cancle)
    ImageView btnCancle;
    @BindView(R.id.tv_head_image)
    ImageView tvHeadImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.dealwith_star)
    RatingBar dealwithStar;
    @BindView(R.id.fly)
    FlowLayout mFlowLayout;
    @BindView(R.id.result_upload)
    ZkylEditText result_upload;
    @BindView(R.id.input_count)
    TextView input_count;
    @BindView(R.id.btn_ok)
    Button btnOk;
    private CharSequence temp;//监听前的文本
    private int editStart;//光标开始位置
    private int editEnd;//光标结束为止
    private final int charMaxNum = 20;
    private KeeperHomeResponse keeperHomeResponse;
    View dialogView;
    /**
     * Holds the positions of the currently selected tags. It is only used to check that at least
     * one tag is chosen; the submitted tag text is rebuilt from the child views' flags instead.
     */
    List<Integer> selectedIndexes = new ArrayList<>();

    HttpCommitDataCallBack callback;
    /**
     * score is the selected star count (at least 1), tags is each selected label followed by a
     * comma, and text is the raw input.
     */
    public interface HttpCommitDataCallBack {
        void commitDiscuss(int score,String tags,String text);
    }
    public DiscussDialog(@NonNull Activity context, KeeperHomeResponse keeperHomeResponse,HttpCommitDataCallBack callback) {
        super(context, R.style.FinanceGuideDialog);
        this.mContext = context;
        this.keeperHomeResponse = keeperHomeResponse;
        this.callback = callback;
    }
    @Override
    public void OnStarChanged(float mark, int type, View view) {
        switch (view.getId()) {
            case R.id.dealwith_star:
                dealwithStar.setSelectedNumber((int) mark);
                break;
        }
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        temp = s;
    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The 20 is hard-coded to match charMaxNum, so a 7-character input shows "7/20".
        input_count.setText(s.length() + "/20");
    }

    @Override
    public void afterTextChanged(Editable s) {
        //光标
        editStart = result_upload.getSelectionStart();
        editEnd = result_upload.getSelectionEnd();
        // When the text seen before the change is longer than charMaxNum, the range from editStart
        // - 1 to editEnd is deleted (the character just before the cursor when nothing is
        // selected). The text is then set again and the cursor is placed at the saved start.
        if (temp.length() > charMaxNum) {
            ToastUtil.show(R.mipmap.et_delete,"你输入的字数已经超过了限制");
            s.delete(editStart - 1, editEnd);
            int tempSelection = editStart;
            result_upload.setText(s);
            result_upload.setSelection(tempSelection);
        }
    }

    @Override
    public void buttonClick(int position, View view) {
        // Each tag keeps its own selected state in flag. A tap flips it, recolours the view, and
        // adds or removes its position in selectedIndexes.
        SelectTextView stv = (SelectTextView) view;
        if (!stv.flag) {
            stv.setTextColor(Color.parseColor("#ff8008"));
            stv.setBackgroundResource(R.drawable.pbl1);
            stv.flag = true;
            selectedIndexes.add(position);
        } else {
            SelectTextView tv = (SelectTextView) mFlowLayout.getChildAt(position);
            tv.setBackgroundResource(R.drawable.pbl3);
            tv.setTextColor(Color.parseColor("#222222"));
            tv.flag = false;
            // Boxing position makes remove drop the matching value rather than an index. For
            // example, with [3, 0], deselecting tag 0 must remove the value 0, whereas remove(0)
            // would drop the 3.
            selectedIndexes.remove(Integer.valueOf(position));
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogView = View.inflate(mContext, R.layout.housekeeperdialog, null);
        // setContentView must come before ButterKnife.bind, which looks the views up in the
        // window's decor view. Binding first would find none of the required views.
        setContentView(dialogView);
        ButterKnife.bind(this);
        if (keeperHomeResponse != null) {
            Glide.with(mContext).load(keeperHomeResponse.getPortraitUri()).placeholder(R.mipmap.head_default).into(tvHeadImage);
            tvName.setText(keeperHomeResponse.getName());
        }
        dealwithStar.setmOnStarChangeListener(this);
        result_upload.addTextChangedListener(this);
        labels.add("态度好");
        labels.add("够专业");
        labels.add("效率高");
        labels.add("有待提高");
        mFlowLayout.setmOnButtonClickListener(this);
        // One LayoutParams instance is shared by every tag view: 250 px wide and 100 px times the
        // vertical scale value high, with fixed margins.
        float scale = UIUtils.getInstance(mContext).getVerticalScaleValue();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(250, (int) (100 * scale));
        params.setMargins(100,43,10,12);
        // 动态添加数据到 FlowLayout
        for (int i = 0; i < labels.size(); i++) {
            SelectTextView tv = new SelectTextView(mContext);
            tv.setText(labels.get(i));
            tv.setTextColor(Color.BLACK);
            tv.setBackgroundResource(R.drawable.pbl3);
            tv.setTextSize(15);
            tv.setPadding(15, 11 ,15,11);
            tv.setGravity(Gravity.CENTER);
            tv.setLayoutParams(params);
            mFlowLayout.addView(tv);
        }

    }

    @OnClick({R.id.btn_cancle, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                dismissAnimator();
                break;
            case R.id.btn_ok:
                // The checks run in order. With no stars, the user is asked for stars.
                // Below 3 stars, text is required. A tag is always required.
                if (dealwithStar.getmSelectedNumber() == 0) {
                    ToastUtil.show(R.mipmap.et_delete,"请给该员工评分星星!");
                    return;
                }
                if (dealwithStar.getmSelectedNumber() < 3 && TextUtils.isEmpty(result_upload.getText().toString())) {
                    ToastUtil.show(R.mipmap.et_delete,"评论内容不能为空！");
                    return;
                }
                if (selectedIndexes.size() == 0) {
                    ToastUtil.show(R.mipmap.et_delete, "请选择评论信息！");
                    return;
                }
                // Builds the tag string in child order with a comma after each selected label.
                // Choosing 效率高 and then 态度好 gives "态度好,效率高," with a trailing comma.
                StringBuffer tags = new StringBuffer();
                for (int i = 0; i < mFlowLayout.getChildCount(); i++) {
                    SelectTextView tv = (SelectTextView) mFlowLayout.getChildAt(i);
                    if (tv.flag) {
                        tags.append(tv.getText().toString());
                        tags.append(",");
                    }
                }
                //提交数据
                callback.commitDiscuss(dealwithStar.getmSelectedNumber(),tags.toString(),result_upload.getText().toString());
                break;
        }
    }
    public void dismissAnimator() {
        // Fades and shrinks the view over 300 ms and calls dismiss only when the set ends, so the
        // window stays up until the animation has played.
        final AnimatorSet set = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(dialogView, "alpha", 1, 0).setDuration(300);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(dialogView, "scaleX", 0.5f, 0.1f, 0).setDuration(300);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(dialogView, "scaleY", 0.5f, 0.1f, 0).setDuration(300);
        set.playTogether(alpha, scaleX, scaleY);
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                dismiss();
            }
        });
    }
    @Override
    public void show() {
        // super.show() comes first because on the first show it triggers onCreate, which assigns
        // dialogView. The null check skips the animation if that view is still unset.
        super.show();
        if (dialogView != null) {
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator alpha = ObjectAnimator.ofFloat(dialogView, "alpha", 0, 1).setDuration(300);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(dialogView, "scaleX", 0.1f, 0.5f, 1).setDuration(300);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(dialogView, "scaleY", 0.1f, 0.5f, 1).setDuration(300);
            set.playTogether(alpha, scaleX, scaleY);
            set.start();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
