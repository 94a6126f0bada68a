/*
 * Lets the logged-in user bind a house by confirming a name, choosing a house and choosing a role,
 * then submitting. initViews reads the login phone and user name from the app's stored user model
 * and fills the form. Tapping the house row opens SelectHomeActivity; a house choice later comes
 * back through onNewIntent, which sets houseCode and writes community name, room and id into
 * userStory. A bottom dialog sets role to 1, 2 or 3 and updates the role label. toCommit checks
 * name, phone, house and role in that order, then sends a BindHomePostBean through
 * BindHomeController, and bindCallback reports the result.
 */
package com.torbelio.kh.old.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.postbean.BindHomePostBean;
import com.torbelio.kh.old.controller.BindHomeController;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * 绑定房屋
 */
public class BindHomeActivity extends BaseMvpActivity implements View.OnClickListener {
    /**
     * Created on the first tap of the role row and reused on every later tap.
     */
    private Dialog dialog_role;
    private EditText nameEt;
    private ImageView homeIv;
    private TextView homeTv;
    private ImageView roleIv;
    private TextView roleTv;
    private String phone;
    private String userName;
    /**
     * 0 until a role option is tapped; the three options set 1, 2 and 3, and toCommit sends the
     * value as a string.
     */
    private int role=0;
    /**
     * Only onNewIntent sets this, from the s3 extra; while it is null or empty, toCommit stops
     * with a prompt to choose a house.
     */
    private String houseCode;
    private String ownerName;
    private TextView roleFamilyTv;
    private TextView roleTenantTv;
    private TextView roleOwnerTv;
    //绑定房屋回调
    UIDisplayer bindCallback=new UIDisplayer() {
        @Override
        public void onSuccess(Object obj) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.zan2,"恭喜您，房屋绑定成功");
            // On success the screen leaves through this class's onBackPressed, which also calls
            // finish.
            BindHomeActivity.this.onBackPressed();
        }

        @Override
        public void onFailure(String msg) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.et_delete,msg);
        }
    };

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // The phone is both displayed and checked at submit; it is not editable on this screen.
        phone = App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getLoginPhone();
        userName = App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getUserName();
        getIntent().getStringExtra("remark");
        // Runs after phone and userName are read because initView prefills the name field from
        // them.
        initView();


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bindhome;
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest extras rather than
        // the launch ones.
        setIntent(intent);
        String s1 = intent.getStringExtra("s1");
        String s2 = intent.getStringExtra("s2");
        String communityid = intent.getStringExtra("communityid");
        houseCode =intent.getStringExtra("s3");
        // houseCode is assigned before this check, so an intent without s3 clears an earlier
        // choice. Labels and userStory change only when s1, s2 and s3 are all non-empty.
        if(!TextUtils.isEmpty(s1)&&!TextUtils.isEmpty(s2)&&!TextUtils.isEmpty(houseCode)){
            homeTv.setText(s1+" "+s2);
            homeTv.setTextColor(Color.parseColor("#333333"));
            homeIv.setImageResource(R.mipmap.home2);
            userStory.getCommunityModel().setCommunityName(s1);
            userStory.getCommunityModel().setRoomName(s2);
            // The id goes through Integer.parseInt, so it must be a decimal integer string; for
            // example, "0042" is stored as "42".
            userStory.getCommunityModel().setCommunityId(""+Integer.parseInt(communityid));

        }
    }


    private void initView() {
        findViewById(R.id.iv_ret).setOnClickListener(this);
        findViewById(R.id.tv_commit_home_bind).setOnClickListener(this);
        ImageView nameIv = findViewById(R.id.iv_name);
        nameEt = findViewById(R.id.et_name);
        nameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The watcher is added before the prefill below, so setting the initial text also
                // switches the icon; an empty field shows name1 and one or more characters show
                // name2.
                nameIv.setImageResource((s.length() > 0) ? R.mipmap.name2 : R.mipmap.name1);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Prefills with the stored user name and falls back to the login phone when the name is
        // empty.
        nameEt.setText(TextUtils.isEmpty(userName) ? phone : userName);

        TextView phoneTv = findViewById(R.id.et_phone);
        phoneTv.setText(phone);

        // The house and role rows are the tap targets; their icon and text views are kept so
        // selections can restyle them.
        LinearLayout roomLL = findViewById(R.id.ll_home);
        roomLL.setOnClickListener(this);
        homeIv = findViewById(R.id.iv_home);
        homeTv = findViewById(R.id.tv_home);

        LinearLayout roleLL = findViewById(R.id.ll_role);
        roleLL.setOnClickListener(this);
        roleIv = findViewById(R.id.iv_role);
        roleTv = findViewById(R.id.tv_role);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ret:
                finish();
                break;
            case R.id.ll_home:
                Intent intent = new Intent(BindHomeActivity.this, SelectHomeActivity.class);
                // Passes the community name and id currently in userStory to the selection screen.
                intent.putExtra("homename", userStory.getCommunityModel().getCommunityName());
                intent.putExtra("homecode", userStory.getCommunityModel().getCommunityId());
                startActivity(intent);

                break;
            case R.id.ll_role://选择身份
                // The dialog, its views and its listeners are built only once; later taps just
                // show it again.
                if (null == dialog_role) {
                    //弹出底部对话框
                    dialog_role = new Dialog(this, R.style.headstyle);
                    //弹出底部对话框布局
                    View view = LayoutInflater.from(this).inflate(R.layout.dialog_role,null);
                    roleOwnerTv = view.findViewById(R.id.tv1);
                    roleFamilyTv = view.findViewById(R.id.tv2);
                    roleTenantTv = view.findViewById(R.id.tv3);
                    TextView disTv = view.findViewById(R.id.tv_dis);

                    disTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_role.dismiss();
                        }
                    });
                    roleOwnerTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_role.dismiss();
                            // Each option sets the label text, the role code, a darker text color
                            // and the filled icon. toCommit reads the label text to decide whether
                            // a role was picked.
                            roleTv.setText("业主");
                            role=1;
                            roleTv.setTextColor(Color.parseColor("#333333"));
                            roleIv.setImageResource(R.mipmap.role2);
                        }
                    });
                    roleFamilyTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_role.dismiss();
                            roleTv.setText("家属");
                            role=2;
                            roleTv.setTextColor(Color.parseColor("#333333"));
                            roleIv.setImageResource(R.mipmap.role2);
                        }
                    });
                    roleTenantTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_role.dismiss();
                            roleTv.setText("租客");
                            role=3;
                            roleTv.setTextColor(Color.parseColor("#333333"));
                            roleIv.setImageResource(R.mipmap.role2);
                        }
                    });
                    dialog_role.setContentView(view);
                    Window window = dialog_role.getWindow();
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.dialogstyle); // 添加动画
                    WindowManager.LayoutParams lp = window.getAttributes();
                    // For example, on a screen 1080 px wide the width below becomes 1000 px.
                    lp.x = 0;
                    // With bottom gravity, y is the distance from the bottom edge, so the dialog
                    // sits 20 px above it.
                    lp.y = 20;
                    // 设置宽度
                    lp.width = getResources().getDisplayMetrics().widthPixels - 80;
                    // UNSPECIFIED for both sides makes the measured height the content's natural
                    // height.
                    view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    lp.height = view.getMeasuredHeight();
                    // Makes the dialog window slightly translucent.
                    lp.alpha = 0.9f;

                    // The attributes are applied once when the dialog is built; they stay in place
                    // for every later show.
                    window.setAttributes(lp);
                }

                dialog_role.show();

                break;
            case R.id.tv_commit_home_bind:
                toCommit();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving through back always ends this activity; bindCallback also uses this path after a
        // successful bind.
        super.onBackPressed();
        BindHomeActivity.this.finish();

    }
    //绑定
    private void toCommit() {
        // Trimmed, so a name of only spaces counts as empty.
        ownerName=nameEt.getText().toString().trim();
        if(TextUtils.isEmpty(ownerName)){
            ToastUtil.show(R.mipmap.et_delete,"请输入姓名");
            return;
        }
        // The phone comes from the stored user model, not from the form, so this check only fails
        // when that model has no login phone.
        if(TextUtils.isEmpty(phone)){
            ToastUtil.show(R.mipmap.et_delete,"手机号码缺失");
            return;
        }
        if(TextUtils.isEmpty(houseCode)){
            ToastUtil.show(R.mipmap.et_delete,"请选择房产");
            return;
        }
        // The role label still holds this exact string until an option is tapped, so matching it
        // means no role was picked.
        String s=roleTv.getText().toString().trim();
        if("请选择您的身份".equals(s)){
            ToastUtil.show(R.mipmap.et_delete,"请选择您的身份");
            return;
        }
        // The role code travels as a string; for example, 2 becomes "2".
        BindHomePostBean postBean=new BindHomePostBean(role+"",houseCode,ownerName);
        BindHomeController bindHomeController=new BindHomeController(bindCallback,postBean,this);
        // The loading dialog stays up until bindCallback dismisses it on success or failure.
        loading.show();
        bindHomeController.toBindHome();
    }

}
