/*
 * Shows one electronic pass. It reads the pass id from the "idStr" extra, asks HealthViewModel for
 * the pass details and fills in the community, name, address and validity range from the reply.
 * The QR code encodes the pass id and is drawn green when status is 1 and red for any other
 * status.
 */
package com.torbelio.kh.business.healthQR.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronBannerRequest;
import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronQRDetailResponse;
import com.torbelio.kh.business.healthQR.viewModel.HealthViewModel;
import com.torbelio.kh.databinding.ActivityHQRBinding;
import com.torbelio.kh.old.util.QRUtil;

public class HQRActivity extends BaseActivity<ActivityHQRBinding, HealthViewModel> {

    private void loadingData(){
        String id = getIntent().getStringExtra("idStr");
        ElectronBannerRequest request = new ElectronBannerRequest();
        request.setId(id);
        // The request is sent before the observer is attached; LiveData hands the latest value to
        // the observer once it becomes active.
        viewModel.qrDetail(request);
    }
    @Override
    public ImageView buildBackView() {
        return dataBinding.title.titleBack;
    }

    @Override
    protected void initData() {
        super.initData();
        dataBinding.title.titleName.setText("电子通行证");
        loadingData();
        viewModel.getElectronQRDetail().observe(this,(ElectronQRDetailResponse detailResponse)->{
            dataBinding.communityTitle.setText(detailResponse.getCommunityName());
            dataBinding.name.setText(detailResponse.getName());
            dataBinding.address.setText(detailResponse.getAddressName());
            // Validity is shown as start~end, the creation date and the end date joined by a
            // tilde.
            dataBinding.date.setText(detailResponse.getCreateDate()+"~"+detailResponse.getEndDate());
            int status = detailResponse.getStatus();
            String qrColor = "#FF2FC95E";
            if(status != 1){
                qrColor = "#FFFF3A31";
            }
            Bitmap bitmap = QRUtil.createQRImage(String.valueOf(detailResponse.getId()),qrColor);
            // A null or already recycled bitmap leaves the image view unchanged.
            if(bitmap != null && !bitmap.isRecycled()){
                dataBinding.qrImg.setImageBitmap(bitmap);
            }
        });
    }

    @Override
    public HealthViewModel getViewModel() {
        return new ViewModelProvider(this).get(HealthViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_h_q_r;
    }


}
