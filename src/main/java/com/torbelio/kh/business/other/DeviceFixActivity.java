/*
 * Shows a repair-report form for one device, filling a DeviceFixAdapter from the intent extras and
 * a list of picture paths, mUrl, that the adapter shares. Gallery picks and camera shots come back
 * in onActivityResult; camera shots are compressed first, and both paths then ask
 * mNotifyDataChanged to refresh the list. On submit the adapter checks the description. With no
 * photos, UpLoadData receives an empty list; otherwise MyThread filters a snapshot of the paths
 * off the UI thread and posts the surviving files to mHandler. mNotifyDataChanged must be set
 * through setmNotifyDataChanged before any picture result or submit.
 */
package com.torbelio.kh.business.other;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.TImage;
import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.DeviceFixAdapter;
import com.torbelio.kh.old.adapter.GridPictureAdapter;
import com.torbelio.kh.old.customview.LoadingView;
import com.torbelio.kh.old.ui.activity.BaseActivity;
import com.torbelio.kh.old.util.AppUtil;
import com.torbelio.kh.old.util.ToastUtil;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DeviceFixActivity extends BaseActivity implements GridPictureAdapter.FilePathInterface{

    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.commitdata)
    Button commitdata;
    private DeviceFixAdapter mDeviceFixAdapter;
    /**
     * Request code matched in onActivityResult for the Matisse gallery result.
     */
    public static final int REQUEST_CODE_CHOOSE = 1;
    /**
     * Limits for compressing camera shots: a max size of 50*1024 = 51200 and a max pixel value of
     * 800.
     */
    CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(50*1024).setMaxPixel(800).create();
    /**
     * Reused as the compression input and cleared before each camera shot, so only the newest
     * image is compressed.
     */
    ArrayList<TImage> compressImages = new ArrayList<>();
    private LoadingView loadingView;
    /**
     * Passed to DeviceFixAdapter by reference, so any path added here appears in the list once the
     * adapter is notified.
     */
    private List<String> mUrl = new ArrayList<>();
    /**
     * Camera output file set through setFile; the camera branch ignores results while it is null.
     */
    private File mFile;
    private NotifyDataChanged mNotifyDataChanged;
    /**
     * Created during activity construction on the main thread, so messages posted by MyThread are
     * handled there.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_fix);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // A missing extra arrives as null and is passed on to the adapter unchanged.
        String devicenumber = getIntent().getStringExtra("devicenumber");
        String eqName = getIntent().getStringExtra("eqName");
        String location = getIntent().getStringExtra("location");
        String equipmentId=getIntent().getStringExtra("equipmentId");
        mTilte.setText("设备报修");
        LinearLayoutManager manager = new LinearLayoutManager(DeviceFixActivity.this);
        mRecyclerView.setLayoutManager(manager);
        mDeviceFixAdapter = new DeviceFixAdapter(DeviceFixActivity.this, devicenumber, eqName, location, this, mUrl,equipmentId);
        mRecyclerView.setAdapter(mDeviceFixAdapter);
        loadingView=new LoadingView(DeviceFixActivity.this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_CHOOSE:
                if (data != null) {
                    List<String> strings = Matisse.obtainPathResult(data);
                    mUrl.addAll(strings);
                    mNotifyDataChanged.deviceFixAdapternotifyDataSetChanged();
                }

                break;
            case GridPictureAdapter.GET_IMAGE_BY_CAMERA_U: // 启动系统相机
                // A cancelled capture or a missing target file leaves mUrl unchanged.
                if (resultCode != RESULT_OK || mFile == null) {
                    break;
                }
                compressImages.clear();
                TImage camera = TImage.of(mFile.getAbsolutePath(), TImage.FromType.CAMERA);
                compressImages.add(camera);
                // The compressed paths from getCompressPath are added to mUrl, not the original
                // camera file.
                CompressImageImpl.of(this,compressConfig, compressImages, new CompressImage.CompressListener() {
                    @Override
                    public void onCompressSuccess(ArrayList<TImage> images) {
                        List<String> imagesurl=new ArrayList<>();
                        for (TImage image:images){
                            imagesurl.add(image.getCompressPath());
                        }
                        mUrl.addAll(imagesurl);
                        mNotifyDataChanged.deviceFixAdapternotifyDataSetChanged();
                    }

                    @Override
                    public void onCompressFailed(ArrayList<TImage> images, String msg) {
                        ToastUtil.show(R.mipmap.et_delete,"图片压缩失败");
                    }
                }).compress();
                break;
        }
    }

    @OnClick({R.id.ret, R.id.commitdata})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ret:
                finish();
                break;
            case R.id.commitdata:
                // judgeEdtitextInput returns true when the description is empty, so the report is
                // submitted only when it returns false.
                boolean b = mDeviceFixAdapter.judgeEdtitextInput();
                if(!b){
                    commitReport();
                }else{
                  ToastUtil.show(R.mipmap.et_delete,"故障描述不能为空！");
                }
                break;
        }
    }

    private void commitReport() {
        // With no photos, the callback is called directly with an empty list and no thread is
        // started.
        if (mUrl.size() > 0) {
            new MyThread().start();
        } else {
            mNotifyDataChanged.UpLoadData(new ArrayList<>());
        }
    }

    @Override
    public void setFile(File file) {
        this.mFile=file;
    }

    public void setmNotifyDataChanged(NotifyDataChanged mNotifyDataChanged) {
        this.mNotifyDataChanged = mNotifyDataChanged;
    }
    class MyThread extends Thread {
        /**
         * Copies mUrl when the thread is constructed on the UI thread, so paths added later do not
         * disturb the loop in run.
         */
        private final List<String> paths = new ArrayList<>(mUrl);

        @Override
        public void run() {
            super.run();
            List<File> pictureFile = new ArrayList<>();
            for (String s : paths) {
                File file = new File(s);
                // Skips paths that AppUtil.getBitmapFromPath cannot decode; for example, three
                // paths with one unreadable image yield two Files.
                if (AppUtil.getBitmapFromPath(s) == null) continue;
                pictureFile.add(new File(s));
            }
            // Posts the remaining Files to mHandler as message 1.
            mHandler.obtainMessage(1, pictureFile).sendToTarget();
        }
    }
    /**
     * Callback set through setmNotifyDataChanged: UpLoadData receives the picture paths, and
     * deviceFixAdapternotifyDataSetChanged runs after mUrl changes.
     */
    public interface NotifyDataChanged{
        void UpLoadData(List<String> strings);
        void deviceFixAdapternotifyDataSetChanged();
    }
}
