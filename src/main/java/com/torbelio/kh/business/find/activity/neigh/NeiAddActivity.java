/*
 * Lets the user write a neighbourhood post: pick one of nine labels in a grid, type text with a
 * live length counter, and optionally attach photos. Submitting checks the label and text first.
 * With photos attached, the post goes out only after a chain of asynchronous steps: the adapter
 * compresses the photos, compressSuccess uploads the files, and the upload observer joins the
 * returned paths and calls toPutTips. Without photos, toPutTips is called directly. The fields pos
 * and trim are set before that chain starts and read at its end. The add-success observer shows a
 * toast and leaves the screen.
 */
package com.torbelio.kh.business.find.activity.neigh;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.widget.dialog.DialogStyle_7;
import com.torbelio.kh.business.common.adapter.IChoosePhotoCallback;
import com.torbelio.kh.business.common.adapter.PhotoAdapter;
import com.torbelio.kh.business.common.model.PickPicEntity;
import com.torbelio.kh.business.common.viewModel.UpLoadFileViewModel;
import com.torbelio.kh.business.find.viewModel.FindViewModel;
import com.torbelio.kh.business.user.model.entity.CompressImgBean;
import com.torbelio.kh.old.adapter.FindVoteTosayAdapter;
import com.torbelio.kh.old.customview.MyGridView;
import com.torbelio.kh.old.ui.activity.BaseActivity;
import com.torbelio.kh.old.util.PicSelect.PicsManager;
import com.torbelio.kh.old.util.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class NeiAddActivity extends BaseActivity implements View.OnClickListener, PicsManager.CompressPhotoListener, IChoosePhotoCallback {
    private EditText sayEt;
    private ArrayList<String> labels;
    /**
     * Index into labels of the chosen label; it stays -1 until a grid item is tapped, and putTips
     * refuses to submit while it is -1.
     */
    private int pos = -1;
    private PhotoAdapter photoAdapter;
    /**
     * Set in putTips and read later by toPutTips, possibly after compression and upload have
     * finished, so it must be assigned before compressImg is started.
     */
    private String trim;
    private FindViewModel findViewModel;
    private UpLoadFileViewModel upLoadFileViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tosay_nei);
        findViewModel = new ViewModelProvider(this).get(FindViewModel.class);
        upLoadFileViewModel = new ViewModelProvider(this).get(UpLoadFileViewModel.class);
        findViewModel.getAddFindSuccess().observe(this, aBoolean -> {
            if (aBoolean){
                ToastUtil.show(R.mipmap.zan2,"发帖成功");
                onBackPressed();
            }
        });
        // Joins the uploaded paths and drops the trailing comma, e.g. ["a.jpg","b.jpg"] gives
        // "a.jpg,b.jpg," and then "a.jpg,b.jpg".
        upLoadFileViewModel.getPhotoPathListSuccess().observe(this,list -> {
            String pics = "";
            for (String path : list) {
                pics+=path+",";
            }
            String s = pics.substring(0, pics.length() - 1);
            toPutTips(s);
        });
        initView();
    }

    private void initView() {
        findViewById(R.id.iv_ret).setOnClickListener(this);
        findViewById(R.id.tv_commit).setOnClickListener(this);

        MyGridView mgv = findViewById(R.id.m_gv);
        labels = new ArrayList<>();
        labels.add("八卦杂谈");
        labels.add("表扬物业");
        labels.add("拼车拼团");
        labels.add("二手闲置");
        labels.add("房产租赁");
        labels.add("亲子话题");
        labels.add("家有爱宠");
        labels.add("失物招领");
        labels.add("大家约起来");
        // Parallel to labels by index, where "1" marks the selected label; the nine entries match
        // the nine labels above.
        final ArrayList flags = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            flags.add("0");
        }
        final FindVoteTosayAdapter adapter = new FindVoteTosayAdapter(this, labels, flags);
        mgv.setAdapter(adapter);
        mgv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rebuilds flags so exactly one entry is "1", e.g. tapping position 2 gives
                // 0,0,1,0,0,0,0,0,0, then redraws the grid.
                pos = position;
                flags.clear();
                for (int i = 0; i < 9; i++) {
                    if (i == position) {
                        flags.add("1");
                    } else {
                        flags.add("0");
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
        sayEt = findViewById(R.id.et_say);
        final TextView tipView = findViewById(R.id.tv);
        sayEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length out of 500, e.g. 12 characters gives "12/500"; the
                // watcher only displays the count and does not cut the text.
                int length = s.length();
                tipView.setText(length + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //多图适配===================
        RecyclerView rlv = findViewById(R.id.mgv_img);
        // Photos are laid out in three vertical columns.
        rlv.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        // The 9 here is the same limit passed to DialogStyle_7 in onChoosePhoto.
        photoAdapter = new PhotoAdapter(this, 9, this, this);
        rlv.setAdapter(photoAdapter);
    }

    private void putTips() {
        // The label is checked before the text, so with neither filled in only the label toast
        // appears.
        if (pos == -1) {
            ToastUtil.show(R.mipmap.et_delete, "请选择标签");
            return;
        }

        trim = sayEt.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            ToastUtil.show(R.mipmap.et_delete, "请输入内容");
            return;
        }
        //取出上传图片
        List<PickPicEntity> list = photoAdapter.getList();
        // When photos are present the post is sent later, through compressSuccess, the upload and
        // the photo-path observer; otherwise it is sent now with an empty photo string.
        if (null != list && list.size()>0){
            photoAdapter.compressImg();
        } else {
            toPutTips("");
        }
    }

    private void toPutTips(String s){
        // Sends the selected label text, the trimmed body and the comma-joined photo paths.
        findViewModel.doAddNeighbour(labels.get(pos),trim,s);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ret:
                finish();
                break;
            case R.id.tv_commit:
                putTips();
                break;
        }
    }

    @Override
    public void compressSuccess(CompressImgBean bean) {
        // Hands the compressed files to the upload view model; the resulting paths come back
        // through getPhotoPathListSuccess, observed in onCreate.
        List<File> compressFiles = bean.getCompressFiles();
        upLoadFileViewModel.uploadImg(compressFiles);
    }

    @Override
    public void compressFail(String errMsg) {
        ToastUtil.show(R.mipmap.et_delete, errMsg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards picker results to the adapter so that chosen photos reach its list.
        photoAdapter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onChoosePhoto(int position) {
        // Opens the photo dialog with the same limit of 9, but only once initView has created the
        // adapter.
        if (photoAdapter!=null){
            new DialogStyle_7(this,9,photoAdapter).show();
        }
    }
}
