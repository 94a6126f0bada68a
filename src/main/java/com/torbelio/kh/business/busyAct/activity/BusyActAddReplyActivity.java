/*
 * Lets the user write a reply to an activity and tag it with one or more of four fixed labels,
 * then sends it through BusyActViewModel. onCreate inflates the layout, reads the activity id,
 * wires the views in initView, then gets the ViewModel and observes its add-reply result. Tapping
 * a tag row toggles a state field, and onClick reads all four fields on submit. The chosen labels
 * are joined with commas and passed along with the trimmed text and the id. A successful result
 * closes the screen; a failure only shows a toast.
 */
package com.torbelio.kh.business.busyAct.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.business.busyAct.viewModel.BusyActViewModel;
import com.torbelio.kh.old.ui.activity.BaseActivity;
import com.torbelio.kh.old.util.ToastUtil;

/**
 * @Description 评论界面
 **/
public class BusyActAddReplyActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Sends the reply and reports the outcome through getAddReplySuccessLD. It is created in
     * onCreate after initView, so it exists before any submit tap can reach it.
     */
    private BusyActViewModel busyActViewModel;
    /**
     * Activity id read from the "idididid" extra, or 0 when that extra is missing; it is sent with
     * every reply.
     */
    private int actId;
    /**
     * Each tagState holds 1 when its tag is unselected and 2 when selected. All four start
     * unselected, and onClick only ever tests for these two values.
     */
    private int tagState1 = 1;
    private int tagState2 = 1;
    private int tagState3 = 1;
    private int tagState4 = 1;

    private ImageView iv1;
    private ImageView iv2;
    private ImageView iv3;
    private ImageView iv4;

    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;

    private EditText say_et;

    /**
     * Must run after setContentView, because every lookup is made in the inflated layout. The rows
     * ll1 to ll4 are the tag buttons whose icon and label colour swap when tapped.
     */
    private void initView() {
        findViewById(R.id.iv_ret).setOnClickListener(this);
        findViewById(R.id.ll1).setOnClickListener(this);
        findViewById(R.id.ll2).setOnClickListener(this);
        findViewById(R.id.ll3).setOnClickListener(this);
        findViewById(R.id.ll4).setOnClickListener(this);
        iv1 = findViewById(R.id.iv1);
        iv2 = findViewById(R.id.iv2);
        iv3 = findViewById(R.id.iv3);
        iv4 = findViewById(R.id.iv4);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        say_et = findViewById(R.id.et_say);
        TextView num = findViewById(R.id.tv);
        say_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only displays the count, so 37 characters shows "37/200"; the text itself is not
                // limited here.
                int length = charSequence.length();
                String str = length + "/" + 200;
                num.setText(str);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        findViewById(R.id.say_commit).setOnClickListener(this);
    }

    /**
     * The success observer also calls this, so a posted reply closes the screen the same way as
     * the back key.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ret: // 返回
                finish();
                break;
            case R.id.ll1: // 标签一  温馨社区
                // Toggles between state 1 (idea1_1 icon, grey #999999 text) and state 2 (idea1_2
                // icon, dark #333333 text). The other three tags repeat this pattern with their
                // own fields and icons.
                if (tagState1 == 1) {
                    tagState1 = 2;
                    iv1.setImageResource(R.mipmap.idea1_2);
                    tv1.setTextColor(Color.parseColor("#333333"));
                } else if (tagState1 == 2) {
                    tagState1 = 1;
                    iv1.setImageResource(R.mipmap.idea1_1);
                    tv1.setTextColor(Color.parseColor("#999999"));
                }
                break;
            case R.id.ll2: // 标签二  健康同行
                if (tagState2 == 1) {
                    tagState2 = 2;
                    iv2.setImageResource(R.mipmap.idea2_2);
                    tv2.setTextColor(Color.parseColor("#333333"));
                } else if (tagState2 == 2) {
                    tagState2 = 1;
                    iv2.setImageResource(R.mipmap.idea2_1);
                    tv2.setTextColor(Color.parseColor("#999999"));
                }
                break;
            case R.id.ll3: // 标签三  我的小确幸
                if (tagState3 == 1) {
                    tagState3 = 2;
                    iv3.setImageResource(R.mipmap.idea3_2);
                    tv3.setTextColor(Color.parseColor("#333333"));
                } else if (tagState3 == 2) {
                    tagState3 = 1;
                    iv3.setImageResource(R.mipmap.idea3_1);
                    tv3.setTextColor(Color.parseColor("#999999"));
                }
                break;
            case R.id.ll4: // 标签四  邻里一家亲
                if (tagState4 == 1) {
                    tagState4 = 2;
                    iv4.setImageResource(R.mipmap.idea4_2);
                    tv4.setTextColor(Color.parseColor("#333333"));
                } else if (tagState4 == 2) {
                    tagState4 = 1;
                    iv4.setImageResource(R.mipmap.idea4_1);
                    tv4.setTextColor(Color.parseColor("#999999"));
                }
                break;
            case R.id.say_commit:
                // At least one tag is required before the text is checked, so the tag message wins
                // when both the tag and the text are missing.
                if (tagState1 == 1 && tagState2 == 1 && tagState3 == 1 && tagState4 == 1){
                    ToastUtil.show(R.mipmap.et_delete,"请选择标签");
                }else {
                    // The text is trimmed, so input made only of spaces counts as empty.
                    String say = say_et.getText().toString().trim();
                    if (!TextUtils.isEmpty(say)) {
                        // Tags are appended in a fixed order, each followed by a comma. With tags
                        // 1 and 3 chosen this gives "温馨社区,我的小确幸,", and the substring below drops
                        // the last comma. The string is never empty at that point, because this
                        // branch is only reached when at least one tag is selected.
                        String str = "";
                        if (tagState1 == 2) {
                            str = str +"温馨社区"+",";
                        }
                        if (tagState2 == 2) {
                            str = str +"健康同行"+",";
                        }
                        if (tagState3 == 2) {
                            str = str +"我的小确幸"+",";
                        }
                        if (tagState4 == 2) {
                            str = str +"邻里一家亲"+",";
                        }
                        str = str.substring(0, str.length() - 1); // 去除最后一个逗号
                        // The result arrives later through the observer registered in onCreate.
                        busyActViewModel.doAddReply(say,actId,str); // 后台
                    } else {
                        ToastUtil.show(R.mipmap.et_delete,"请输入评价内容");
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.give_idea_active_activity);
        actId = getIntent().getIntExtra("idididid",0);
        initView();
        busyActViewModel = new ViewModelProvider(this).get(BusyActViewModel.class);
        // The observer is tied to this activity's lifecycle. True shows a toast and closes the
        // screen; false only shows a toast, leaving the text and tags in place for a retry.
        busyActViewModel.getAddReplySuccessLD().observe(this,success->{
            if (success){
                ToastUtil.show(R.mipmap.zan2,"评论发表成功");
                onBackPressed();
            }else ToastUtil.show(R.mipmap.et_delete,"评论失败");
        });
    }
}
