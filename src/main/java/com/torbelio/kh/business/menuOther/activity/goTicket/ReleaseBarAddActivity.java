/*
 * Builds the release-slip form from seven item styles in one RecyclerView over the base class's
 * mAdapterList, which the presenter fills from the GoTicketDetailResponse extra, if any. Gallery
 * picks and compressed camera shots collect in mUrl. On submit, once presenter.checkData passes,
 * MyThread turns mUrl into files that decode as bitmaps, and the handler uploads them through
 * UpLoadFileViewModel. The returned URLs go to presenter.commitdata. When MenuOtherViewModel
 * reports the ticket as added, a MessageEvent(1) is posted, a toast is shown and the screen
 * closes.
 */
package com.torbelio.kh.business.menuOther.activity.goTicket;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding4.view.RxView;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.compress.CompressImage;
import com.jph.takephoto.compress.CompressImageImpl;
import com.jph.takephoto.model.TImage;
import com.torbelio.kh.R;
import com.torbelio.kh.business.common.viewModel.UpLoadFileViewModel;
import com.torbelio.kh.business.menuOther.data.remote.GoTicketDetailResponse;
import com.torbelio.kh.business.menuOther.viewModel.MenuOtherViewModel;
import com.torbelio.kh.old.adapter.ReleaSenerPictureAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.bean.ReleaSenarAddItemBeanUI;
import com.torbelio.kh.old.eventmessage.MessageEvent;
import com.torbelio.kh.old.itemlayout.ReleaSenarAddItem1;
import com.torbelio.kh.old.itemlayout.ReleaSenarAddItem2;
import com.torbelio.kh.old.itemlayout.ReleaSenarAddItem3;
import com.torbelio.kh.old.itemlayout.ReleaSenarAddItem4;
import com.torbelio.kh.old.itemlayout.ReleaSenarAddItem5;
import com.torbelio.kh.old.itemlayout.ReleaSenarAddItem6;
import com.torbelio.kh.old.itemlayout.ReleaSenarAddItem7;
import com.torbelio.kh.old.mvpview.ReleaseBarAddView;
import com.torbelio.kh.old.presenter.ReleaseBarAddPresenter;
import com.torbelio.kh.old.util.AppUtil;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import org.greenrobot.eventbus.EventBus;

public class ReleaseBarAddActivity extends BaseMvpActivity<ReleaSenarAddItemBeanUI, ReleaseBarAddView, ReleaseBarAddPresenter> implements ReleaseBarAddView, ReleaSenerPictureAdapter.FilePathInterface {
    @BindView(R.id.ret)
    ImageView ret;
    @BindView(R.id.mTilte)
    TextView mTilte;
    @BindView(R.id.commitdata)
    TextView commitdata;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * onActivityResult treats results with this request code as gallery picks and reads their
     * paths through Matisse.
     */
    public static final int REQUEST_CODE_CHOOSE = 1;
    ScaleInAnimationAdapter scaleInAdapter;
    /**
     * Set by an item through setmNotifyDataChanged. Both picture branches of onActivityResult call
     * it without a null check, so it must be set before any picture result arrives.
     */
    NotifyDataChanged dataChangedListener;
    ReleaSenarAddItem4 keyboardItem;
    /**
     * Camera shots are compressed to at most 50 * 1024 = 51200 bytes, with a pixel limit of 800.
     */
    CompressConfig compressConfig = new CompressConfig.Builder().setMaxSize(50 * 1024).setMaxPixel(800).create();
    /**
     * Reused for every camera result and cleared first, so each compression handles only the
     * latest shot.
     */
    ArrayList<TImage> selectedImages = new ArrayList<>();
    /**
     * Shared by the picture item (item7), the presenter's initAdapterData, the submit thread and
     * the direct commit. Entries starting with http: are downloaded in MyThread, and all others
     * are read as local paths.
     */
    private final List<String> mUrl = new ArrayList<>();
    /**
     * Set through setFile from the picture adapter's FilePathInterface and read when the camera
     * result comes back.
     */
    private File mFile;
    private MenuOtherViewModel menuOtherViewModel;
    private UpLoadFileViewModel upLoadFileViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_bar_add;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mTilte.setText("放行条");
        menuOtherViewModel = new ViewModelProvider(this).get(MenuOtherViewModel.class);
        upLoadFileViewModel = new ViewModelProvider(this).get(UpLoadFileViewModel.class);

        // On a successful upload, the list of URLs goes straight to presenter.commitdata.
        upLoadFileViewModel.getPhotoPathListSuccess().observe(this, urls -> presenter.commitdata(urls));

        // On an upload failure, the loading dialog is closed if one exists and the server message
        // is shown. The form stays open.
        upLoadFileViewModel.getUploadPhotoFail().observe(this, response -> {
            if (null != loading) {
                loading.dismiss();
            }
            ToastUtil.showError(this, response.getMessage());
        });

        // The Boolean payload is not checked, so any emission counts as success.
        menuOtherViewModel.getTicketAddSuccessLD().observe(this, aBoolean -> {
            EventBus.getDefault().post(new MessageEvent(1));
            ToastUtil.show(R.mipmap.et_delete, "操作成功");
            finish();
        });

        // The seven items are registered in this order on one adapter. scaleInAdapter wraps it for
        // the RecyclerView, and items 2, 5 and 6 also receive the list and the wrapper.
        BaseRvAdapter baseRvAdapter = new BaseRvAdapter(mAdapterList, this);
        scaleInAdapter = new ScaleInAnimationAdapter(baseRvAdapter);
        ReleaSenarAddItem1 item1 = new ReleaSenarAddItem1(0, ReleaseBarAddActivity.this);
        ReleaSenarAddItem2 item2 = new ReleaSenarAddItem2(0, ReleaseBarAddActivity.this, mAdapterList, scaleInAdapter, ReleaseBarAddActivity.this);
        ReleaSenarAddItem3 item3 = new ReleaSenarAddItem3(0, ReleaseBarAddActivity.this);
        // Kept in a field so that hideKeyBordView can reach its keyboardUtil.
        keyboardItem = new ReleaSenarAddItem4(ReleaseBarAddActivity.this);
        ReleaSenarAddItem5 item5 = new ReleaSenarAddItem5(0, ReleaseBarAddActivity.this, mAdapterList, scaleInAdapter);
        ReleaSenarAddItem6 item6 = new ReleaSenarAddItem6(mAdapterList, scaleInAdapter);
        ReleaSenarAddItem7 item7 = new ReleaSenarAddItem7(ReleaseBarAddActivity.this, mUrl);

        baseRvAdapter.addItemStyles(item1);
        baseRvAdapter.addItemStyles(item2);
        baseRvAdapter.addItemStyles(item3);
        baseRvAdapter.addItemStyles(keyboardItem);
        baseRvAdapter.addItemStyles(item5);
        baseRvAdapter.addItemStyles(item6);
        baseRvAdapter.addItemStyles(item7);
        initRecyclerView(mRecyclerView, scaleInAdapter);

        // getSerializableExtra returns null when the intent has no such extra. In that case the
        // presenter receives null.
        GoTicketDetailResponse mReleaseBarDetail = (GoTicketDetailResponse) getIntent().getSerializableExtra("mReleaseBarDetailBeanPd");
        // The presenter gets the same MenuOtherViewModel instance whose ticket-added LiveData is
        // observed above.
        presenter.setMenuOtherViewModel(menuOtherViewModel);
        presenter.initAdapterData(mReleaseBarDetail, mUrl);

        // The five-second throttle stops a double tap from starting two upload threads. submitData
        // runs only when checkData returns true.
        add3CompositeDisposable(RxView.clicks(commitdata)
                .throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    if (presenter.checkData()) {
                        submitData();
                    }
                }));

    }

    @Override
    public ReleaseBarAddPresenter initPresenter() {
        // The presenter shares mAdapterList with the adapter built in initViews.
        return new ReleaseBarAddPresenter(mAdapterList, ReleaseBarAddActivity.this, userStory);
    }

    @OnClick({R.id.ret})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ret) {
            finish();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.onRefresh(refreshLayout);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.onRefresh(refreshLayout);
    }

    @Override
    public void showLoading() {
        loading.show();
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    @Override
    public void finishActiviy(String message) {
        ToastUtil.show(R.mipmap.et_delete, message);
        this.finish();
    }

    @Override
    public void reset() {
    }

    public void setmNotifyDataChanged(NotifyDataChanged notify) {
        this.dataChangedListener = notify;
    }

    public interface NotifyDataChanged {
        void deviceFixAdapternotifyDataSetChanged();
    }

    /**
     * Notifies the animation wrapper, which forwards the change to baseRvAdapter.
     */
    @Override
    public void notifyDataSetChanged() {
        scaleInAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_CHOOSE) {
            // Only null data is skipped, and resultCode is not examined. Picked paths are appended
            // after any paths already in mUrl.
            if (data != null) {
                List<String> photos = Matisse.obtainPathResult(data);
                mUrl.addAll(photos);
                dataChangedListener.deviceFixAdapternotifyDataSetChanged();
            }
        } else if (requestCode == ReleaSenerPictureAdapter.GET_IMAGE_BY_CAMERA_U) {
            selectedImages.clear();
            if (resultCode != RESULT_OK) return;
            if (mFile == null) return;
            if (mFile.getAbsolutePath() == null) return;

            String imgPath = mFile.getAbsolutePath();
            TImage image = TImage.of(imgPath, TImage.FromType.CAMERA);
            selectedImages.add(image);

            // Compression runs asynchronously. For example, one captured shot gives a one-element
            // list, and its compressed path is appended to mUrl before the item is notified.
            CompressImageImpl.of(this, compressConfig, selectedImages, new CompressImage.CompressListener() {
                @Override
                public void onCompressSuccess(ArrayList<TImage> images) {
                    List<String> camera_path = new ArrayList<>();

                    for (TImage image : images) {
                        camera_path.add(image.getCompressPath());
                    }
                    mUrl.addAll(camera_path);
                    dataChangedListener.deviceFixAdapternotifyDataSetChanged();
                }

                @Override
                public void onCompressFailed(ArrayList<TImage> images, String msg) {
                    ToastUtil.show(R.mipmap.et_delete, "图片压缩失败");
                }
            }).compress();

        }

    }

    /**
     * Created with the default constructor during construction, so it handles messages on the main
     * thread. For what 1: a null list shows an error toast, an empty list commits mUrl unchanged,
     * and a non-empty list is uploaded.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                ArrayList<File> listFile = (ArrayList<File>) msg.obj;
                if (listFile != null) {
                    if (listFile.size() > 0) {
                        upLoadFileViewModel.uploadImg(listFile);
                    } else {
                        presenter.commitdata(mUrl);
                    }
                } else {
                    ToastUtil.show(R.mipmap.et_delete, "图片转换失败");
                }
            }
        }
    };

    /**
     * Runs off the main thread because Glide's get() blocks. Only the prefix "http:" is downloaded
     * at original size; any other string is treated as a local path. Only files that decode as a
     * bitmap are kept. An interrupt or failed download ends the loop and null is sent, so nothing
     * is uploaded.
     */
    class MyThread extends Thread {
        /**
         * Copied from mUrl when the thread object is created on the main thread, so later changes
         * to mUrl do not affect this run.
         */
        private final List<String> urls = new ArrayList<>(mUrl);

        @Override
        public void run() {
            super.run();
            ArrayList<File> listFile = new ArrayList<>();
            try {
                for (String url : urls) {
                    File file;
                    if (url.startsWith("http:")) {
                        file = Glide.with(ReleaseBarAddActivity.this).load(url).downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get();
                    } else {
                        file = new File(url);
                    }
                    if (file != null) {
                        if (AppUtil.getBitmapFromPath(file.getPath()) != null) {
                            listFile.add(new File(file.getPath()));
                        }
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
                listFile = null;
            } catch (ExecutionException e) {
                e.printStackTrace();
                listFile = null;
            }
            // Sends the outcome back to the main thread with what 1, which is the case mHandler
            // checks.
            mHandler.obtainMessage(1, listFile).sendToTarget();
        }
    }

    @Override
    public void setFile(File file) {
        mFile = file;
    }

    //隐藏键盘
    @Override
    public void hideKeyBordView() {
        // Each check turns the call into a no-op when the keyboard item or its keyboardUtil has
        // not been set.
        if (keyboardItem != null) {
            if (keyboardItem.keyboardUtil != null) {
                keyboardItem.keyboardUtil.hideKeyboard();
            }
        }

    }

    private void submitData() {
        // For example, an mUrl holding one http: URL and one local path gives MyThread two
        // candidates, and only those that decode are uploaded. An empty mUrl shows a toast and
        // submits nothing.
        if (mUrl.size() > 0) {
            new MyThread().start();
        } else {
            ToastUtil.show(R.mipmap.et_delete, "物品图片不能为空！");
        }
    }
}
