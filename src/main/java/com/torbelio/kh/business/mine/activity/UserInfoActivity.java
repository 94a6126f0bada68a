/*
 * Displays and edits the signed-in user's profile: avatar, nickname, sex, birthday and signature.
 * Sex and birthday come from pickers, and the avatar comes from a camera or album image that is
 * compressed and uploaded. Each edit goes through uploadUseInfo, which sends a request built from
 * the cached user model with one field replaced, plus a one-entry map naming the changed field.
 * The update-success observer reads such a map to patch the cached model and the labels. Nickname
 * and signature are edited in other screens and reported back through onNewIntent, while fixTag
 * records whether anything changed and finish returns it to the caller.
 */
package com.torbelio.kh.business.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.business.account.viewModel.AccountViewModel;
import com.torbelio.kh.business.common.viewModel.UpLoadFileViewModel;
import com.torbelio.kh.business.community.data.remote.AccountUpdateRequest;
import com.torbelio.kh.business.user.model.entity.CompressImgBean;
import com.torbelio.kh.old.ui.activity.BaseActivity;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.PicSelect.PicsManager;
import com.torbelio.kh.old.util.ToastUtil;
import com.zhihu.matisse.Matisse;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener, PicsManager.CompressPhotoListener {
    private AccountViewModel accountViewModel;
    private UpLoadFileViewModel upLoadFileViewModel;
    private CircleImageView headIv;
    private TextView nickTv, sexTv, birthTv, mottoTv;
    /**
     * Sex picker options. Their order matters because the picker reports an index into this list.
     */
    private ArrayList<String> al_sex = new ArrayList<>();
    private String sexName, name, phone;
    private String sexCode;
    /**
     * Last birthday picked, formatted by DateOldUtil. changeBrithday reads it.
     */
    private String dataString;
    private Dialog dialog_head;

    private TextView paizhao, xiangce;

    /**
     * Set when any profile field changes here, and handed back to the caller in finish.
     */
    private boolean fixTag = false;

    private void changeBrithday() {
        uploadUseInfo(4, dataString);
    }

    /**
     * Maps the picked label to the code sent to the server: 男 gives "1", 女 gives "0", and anything
     * else gives "2". The picker offers only the first two.
     */
    private void changeSex() {
        if ("男".equals(sexName)) {
            sexCode = "1";
        } else if ("女".equals(sexName)) {
            sexCode = "0";
        } else {
            sexCode = "2";
        }

        uploadUseInfo(3, sexCode);


    }

    private void initView() {

        UserModel userModel = userStory.getUserModel();
        // Returns before any view is wired when no user model is cached. In that case the click
        // handlers and label fields stay unset.
        if (userModel == null) {
            return;
        }
        // initView runs once from onCreate, so the list holds exactly these two options.
        al_sex.add("男");
        al_sex.add("女");

        findViewById(R.id.ret).setOnClickListener(this);
        findViewById(R.id.rl_head).setOnClickListener(this);
        headIv = findViewById(R.id.iv_head);
        // 头像
        String photo = userModel.getPhoto();
        Glide.with(this).load(photo).centerCrop().into(headIv);
        TextView name_view = findViewById(R.id.tv_name);
        if (!TextUtils.isEmpty(name)) {
            name_view.setText(name);
        }

        findViewById(R.id.rl_nick).setOnClickListener(this);
        nickTv = findViewById(R.id.tv_nick);
        String nick = userModel.getUserNickName();
        if (!TextUtils.isEmpty(nick)) {
            nickTv.setText(nick);
        }
        findViewById(R.id.rl_sex).setOnClickListener(this);
        sexTv = findViewById(R.id.tv_sex);
        int sex = userModel.getSex();
        // Any sex value other than 1 is shown as 女.
        if (sex == 1) {
            sexTv.setText("男");
        } else {
            sexTv.setText("女");
        }
        TextView phone_view = findViewById(R.id.tv_phone);
        if (!TextUtils.isEmpty(phone)) {
            phone_view.setText(phone);
        }

        findViewById(R.id.rl_birth).setOnClickListener(this);
        birthTv = findViewById(R.id.tv_birth);
        String birthDay = userModel.getBirthday();
        if (!TextUtils.isEmpty(birthDay)) {
            birthTv.setText(birthDay);
        }

        findViewById(R.id.rl_motto).setOnClickListener(this);

        mottoTv = findViewById(R.id.tv_motto);
        String remark = userModel.getSignature();
        if (!TextUtils.isEmpty(remark)) {
            mottoTv.setText(remark);
        }
    }

    /**
     * The type number selects the field: 1 avatar, 2 nickname, 3 sex, 4 birthday, 5 signature. Any
     * other number sends the model's fields unchanged. The one-entry map travels with the request,
     * and the success observer reads a map with the same keys. For example, uploadUseInfo(3, "0")
     * leads the observer to store sex 0 and show 女.
     */
    private void uploadUseInfo(int type, String value) {
        Map<Integer, String> map = new HashMap<>();
        map.put(type, value);
        UserModel userModel = userStory.getUserModel();
        // The request is built from the cached user model, and only the field chosen below is then
        // overwritten.
        AccountUpdateRequest accountUpdateRequest = new AccountUpdateRequest(userModel);
        switch (type) {
            case 1:
                // 头像
                accountUpdateRequest.setPhoto(value);
                break;
            case 2:
                // 昵称
                accountUpdateRequest.setUserNickName(value);
                break;
            case 3:
                // 性别
                accountUpdateRequest.setSex(value);
                break;
            case 4:
                // 出生日期
                accountUpdateRequest.setBirthday(value);
                break;
            case 5:
                // 签名
                accountUpdateRequest.setSignature(value);
                break;
        }
        accountViewModel.doUpdateUserInfo(accountUpdateRequest, map);



    }




    @Override
    public void compressFail(String errorMsg) {
        // Compression failed, so no upload follows. This hides the spinner shown when compression
        // started.
        loading.dismiss();
    }

    @Override
    public void compressSuccess(CompressImgBean compressImgBean) {
        // Uploads the compressed files. The result arrives through the upload observers registered
        // in onCreate.
        upLoadFileViewModel.uploadImg(compressImgBean.getCompressFiles());
    }

    @Override
    protected void onCameraGranted() {
        super.onCameraGranted();
        // onActivityResult matches request code 22 to pick up the camera photo.
        PicsManager.openCream(this, 22);
    }

    private LinearLayout face_linearlayout;
    private ImageView face_bg_image;

    /**
     * Each call to finish, including the ones from the back arrow and onBackPressed, attaches
     * result code 2000 with fixTag so the caller can tell whether the profile changed.
     */
    @Override
    public void finish() {
        Intent intent=new Intent();
        intent.putExtra("fixTag", fixTag);
        setResult(2000, intent);
        super.finish();
    }

    @Override
    protected void onStorageGranted() {
        super.onStorageGranted();

            // Opens the album with request code 23, which onActivityResult handles.
            PicsManager.openPhoto(UserInfoActivity.this, 1, 23);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 22:
                // The camera result is read from the file PicsManager keeps. Compression starts
                // only when the result is RESULT_OK and that file exists.
                if (resultCode == RESULT_OK) {
                    File photoFile = PicsManager.getPhotoFile();
                    if (photoFile != null) {
                        PicsManager.compressSingle(UserInfoActivity.this, photoFile.getPath(), this);
                        loading.show();
                    }

                }
                break;
            case 23:
                if(data != null){
                    // Album results are read through Matisse, and only the first selected path is
                    // compressed.
                    List<String> obtainPathResult = Matisse.obtainPathResult(data);
                    if (obtainPathResult != null && obtainPathResult.size() > 0){
                        PicsManager.compressSingle(UserInfoActivity.this, obtainPathResult.get(0), this);
                        loading.show();
                    }
                }
                break;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ret:
                finish();
                break;
            case R.id.rl_motto:
                startActivity(new Intent(this, SetMottoActivity.class));
                break;
            case R.id.rl_birth:
                // The picker shows only year, month and day, and it opens on today's date.
                TimePickerView mTimePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        dataString = DateOldUtil.getDataString(date);
                        // Picking the date already shown sends nothing. A future date shows an
                        // error toast, and any other date is sent as the new birthday.
                        if (!birthTv.getText().toString().equals(dataString)) {
                            if (date.after(new Date())) {
                                ToastUtil.show(R.mipmap.et_delete, "您选择的时间不对,请重新选择");
                            } else {
                                changeBrithday();
                            }
                        }

                    }
                }).setType(new boolean[]{true, true, true, false, false, false})
                        .setContentSize(22)
                        .setSubmitColor(Color.parseColor("#ff8008"))
                        .setCancelColor(Color.parseColor("#333333"))
                        .isCenterLabel(false)
                        .build();
                mTimePickerView.setDate(Calendar.getInstance());
                mTimePickerView.show();
                break;
            case R.id.rl_sex:
                OptionsPickerView mSexPickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 indexes al_sex. Choosing the sex already shown sends nothing.
                        sexName = al_sex.get(options1);
                        if (!sexTv.getText().toString().equals(sexName)) {
                            changeSex();
                        }

                    }
                }).setContentTextSize(22)
                        .setSubmitColor(Color.parseColor("#ff8008"))
                        .setCancelColor(Color.parseColor("#333333"))
                        .build();
                mSexPickerView.setPicker(al_sex);
                mSexPickerView.show();
                break;
            case R.id.rl_head:
                // The avatar-source dialog is built on first use and reused afterwards, so its
                // layout and listeners are set only once.
                if (dialog_head == null) {
                    dialog_head = new Dialog(this, R.style.headstyle);
                    View view = LayoutInflater.from(this).inflate(R.layout.set_head, null);


                    paizhao = view.findViewById(R.id.tv_paizhao);
                    xiangce = view.findViewById(R.id.tv_xiangce);

                    TextView dis_head = view.findViewById(R.id.tv_dis_head);
                    dis_head.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog_head.dismiss();
                        }
                    });


                    paizhao.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog_head.dismiss();
                            cameraTask();
                        }
                    });

                    xiangce.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog_head.dismiss();
                            writerReadTask();
                        }
                    });

                    dialog_head.setContentView(view);
                    Window window = dialog_head.getWindow();

                    // 设置显示动画
                    window.setGravity(Gravity.BOTTOM);
                    window.setWindowAnimations(R.style.dialogstyle);
                    WindowManager.LayoutParams wl = window.getAttributes();
                    wl.x = 0;
                    wl.y = 20;
                    // 设置显示位置
                    wl.width = this.getResources().getDisplayMetrics().widthPixels - 80;
                    view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    wl.height = view.getMeasuredHeight();

                    // 设置透明度
                    wl.alpha = 0.9f;
                    window.setAttributes(wl);
                }
                dialog_head.show();
                break;
            case R.id.rl_nick:
                startActivity(new Intent(this, SetNickNameActivity.class));

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personinfo);
        accountViewModel = (new ViewModelProvider(this)).get(AccountViewModel.class);
        upLoadFileViewModel = (new ViewModelProvider(this)).get(UpLoadFileViewModel.class);

        // 修改个人信息成功
        accountViewModel.getUpdateUseInfoSuccessLD().observe(this, map -> {
           // Any successful update marks the profile as changed, even for keys that need no local
           // work.
           fixTag = true;
            Set<Integer> integers = map.keySet();
            Iterator<Integer> iterator = integers.iterator();
            while (iterator.hasNext()) {
                Integer next = iterator.next();

                // Keys 2 and 5 do nothing here. The nickname and signature labels are updated in
                // onNewIntent instead.
                switch (next)
                {
                    case 1:
                        // 头像
                        userStory.getUserModel().setPhoto(map.get(1));
                        break;
                    case 2:
                        // 昵称
                        break;
                    case 3:
                        // 性别
                        String sex = map.get(3);
                        // The sex code comes back as text: "0" parses to 0 and shows 女, and only
                        // "1" shows 男.
                        userStory.getUserModel().setSex(Integer.parseInt(sex));
                        if ("1".equals(sex)) {
                            sexTv.setText("男");
                        } else {
                            sexTv.setText("女");
                        }
                        break;
                    case 4:
                        // 出生日期
                        String birthDay = map.get(4);
                        userStory.getUserModel().setBirthday(birthDay);
                        birthTv.setText(birthDay);
                        break;
                    case 5:
                        // 签名
                        break;
                }
            }
        });

        // 上传头像成功
        upLoadFileViewModel.getPhotoPathListSuccess().observe(this, photoPathList->{
            loading.dismiss();
            if (photoPathList != null && photoPathList.size() > 0) {
                // The upload returns a path, and the displayed address is a fixed host prefix plus
                // that path. The bare path, not the full address, is what uploadUseInfo then saves
                // as the photo.
                String url = "https://image-bucket.example/" + photoPathList.get(0);
                RequestBuilder<Drawable> branchRequestBuilder = Glide.with(this).load(url);
                // Falls back to the default head image if loading the new avatar fails.
                RequestBuilder<Drawable> drawableRequestBuilder = branchRequestBuilder.error(R.mipmap.head1);
                drawableRequestBuilder.into(headIv);
                uploadUseInfo(1, photoPathList.get(0));
            }

        });

        // 上传头像失败
        upLoadFileViewModel.getUploadPhotoFail().observe(this, errorResponse->{
            loading.dismiss();
            ToastUtil.showError(this,errorResponse.getMessage());


        });


        // Name and phone are read before initView, which shows each of them only when it is
        // non-empty.
        UserModel userModel = userStory.getUserModel();
        if (userModel != null) {
            name = userModel.getUserName();
            phone = userModel.getLoginPhone();
        }


        initView();

        // 初始化控件
        face_bg_image = findViewById(R.id.face_bg_image);
        face_linearlayout = findViewById(R.id.face_linearlayout);
        face_bg_image.setOnClickListener(this);
        face_linearlayout.setOnClickListener(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls see these extras.
        setIntent(intent);

        // Another screen delivers a changed nickname under the extra nichen and a signature under
        // qianming. Either one, when non-empty, updates its label and marks the profile as
        // changed.
        String nichen = intent.getStringExtra("nichen");
        if (!TextUtils.isEmpty(nichen)) {
            nickTv.setText(nichen);
            fixTag = true;
        }
        String qianming = intent.getStringExtra("qianming");
        if (!TextUtils.isEmpty(qianming)) {
            mottoTv.setText(qianming);
            fixTag = true;
        }


    }
}
