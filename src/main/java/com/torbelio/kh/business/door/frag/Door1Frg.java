/*
 * Shows a door-opening QR code for one of two providers, chosen by `index`: 0 builds the code on
 * the device from a keychain response through `LLingOpenDoorHandler`, and any other value draws a
 * code string returned by `DoorViewModel`. `initData` must run before `fragmentShow`, since it
 * creates `doorViewModel`, reads `community` and registers the observers. On first show each path
 * draws from values cached through `SpUtil` when they exist and then asks for fresh data, while
 * the refresh button always asks. Observers cache each response and redraw, and the error observer
 * wipes every cached value and shows the empty image.
 */
package com.torbelio.kh.business.door.frag;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.talvelio.api.lling.LLingOpenDoorHandler;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.business.door.data.remote.DoorQRLLMasterResponse;
import com.torbelio.kh.business.door.data.remote.QRDNKRequest;
import com.torbelio.kh.business.door.viewModel.DoorViewModel;
import com.torbelio.kh.old.Base.BaseFragment;
import com.torbelio.kh.old.util.DepthKeyUtils;
import com.torbelio.kh.old.util.QRUtil;
import com.torbelio.kh.old.util.SpUtil;
import com.torbelio.kh.old.util.TextStyleUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Door1Frg extends BaseFragment implements FragLifeListener.ICustomLifeListener {
    @BindView(R.id.vp)
    ImageView vp;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_refresh_door)
    TextView tvRefreshDoor;
    @BindView(R.id.tv_label)
    TextView tv_label;
    @BindView(R.id.empty_img)
    ImageView empty_img;
    @BindView(R.id.data_layout)
    ScrollView data_layout;
    private boolean initFirst = true;
    public int index;//0：灵灵 1：DNK
    /**
     * Read once in initData from user storage; setDoorQRLL draws nothing while it is null, and
     * setDoorQRDNK then leaves the name text unchanged.
     */
    OfficeModel community;
    private DoorViewModel doorViewModel;
    /**
     * Set when cached data could not produce a code and a network request has already gone out, or
     * while a response is drawn. It stops a second request being sent. A successful response clears it.
     */
    private boolean llCashError = false;
    /**
     * Set when the cached RXK/RID values give no bitmap and a request has already gone out, so
     * initQRDNK does not send a second one; a DNK response clears it.
     */
    private boolean dnkCashError = false;//意外情况的缓存数据

    @Override
    public FragLifeListener.ICustomLifeListener onRegister() {
        return this;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initData(Bundle bundle) {
        inflateContentView(R.layout.frg_door1);
        doorViewModel = new ViewModelProvider(this).get(DoorViewModel.class);
        community = App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getCommunityModel();
        tvRefreshDoor.setText(TextStyleUtil.setTextStyle3(getActivity(), "如开门失败，请刷新二维码"));

        // A null response, or one with no keys at all, switches to the empty image instead of the
        // code.
        doorViewModel.getDoorLLQRResponseMutableLiveData().observe(this, response -> {
            if (response==null||response.getSdkKeys()==null||response.getSdkKeys().size()==0){
                empty_img.setVisibility(View.VISIBLE);
                data_layout.setVisibility(View.GONE);
            }else {
                empty_img.setVisibility(View.GONE);
                data_layout.setVisibility(View.VISIBLE);
                llCashError = true;
                // The stored JSON is what initQRLL parses back on a later first show, so a code
                // can be drawn before the network answers.
                SpUtil.inputString("QR_LL_Master_JSON", new Gson().toJson(response));
                setDoorQRLL(response);
                llCashError = false;
            }
        });
        doorViewModel.getDoorQRDNKResponseMutableLiveData().observe(this, response -> {
            if (response!=null){
                empty_img.setVisibility(View.GONE);
                data_layout.setVisibility(View.VISIBLE);
                dnkCashError = false;
                // The whole qrCodeKey string is drawn as the code, then parsed as JSON so RXK and
                // RID can be kept for initQRDNK to rebuild a code later.
                Bitmap bitmap = QRUtil.createQRImage(response.qrCodeKey);
                try {
                    JSONObject qrObj = new JSONObject(response.qrCodeKey);
                    String RXK = qrObj.getString("RXK");
                    String RID = qrObj.getString("RID");
                    SpUtil.inputString("RXK", RXK);
                    SpUtil.inputString("RID", RID);
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Blanking both values makes the next first show request a new code instead of
                    // rebuilding from unusable parts.
                    SpUtil.inputString("RXK", "");
                    SpUtil.inputString("RID", "");
                }
                setDoorQRDNK(bitmap);
            }else{
                empty_img.setVisibility(View.VISIBLE);
                data_layout.setVisibility(View.GONE);
            }
        });
        doorViewModel.getLLError().observe(this, response -> {
            // Wipes the cached values of both providers, not only the keychain JSON.
            empty_img.setVisibility(View.VISIBLE);
            data_layout.setVisibility(View.GONE);
            SpUtil.inputString("RXK", "");
            SpUtil.inputString("RID", "");
            SpUtil.inputString("QR_LL_Master_JSON", "");
        });

    }

    @Override
    public void fragmentShow() {
        // Only the first show loads; later shows keep whatever code is already drawn.
        if (initFirst) {
            initFirst = false;
            if (index == 0) {
                initQRLL(false);
            } else {
                initQRDNK(false);
            }
        }
    }



    private void initQRDNK(boolean isReferch) {
        if (isReferch){
            loadingQRDNK();
        }else{
            // With no stored RXK there is nothing to rebuild from, so a new code is requested.
            if (TextUtils.isEmpty( SpUtil.outputString("RXK"))) {
                loadingQRDNK();
            }else {
                String RXK = SpUtil.outputString("RXK");
                String RID = SpUtil.outputString("RID");
                // Assumes RXK has at least 18 characters and keeps everything from index 18 on; a
                // 37-character RXK keeps its last 19.
                String Last19 = RXK.substring(18);
                // The rebuilt RXK is the result of confusionTimestamp(0, 1) followed by that kept
                // tail, while RID is reused as stored.
                String confusionTimeBase4Str = DepthKeyUtils.confusionTimestamp(0, 1) + Last19;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("RXK", confusionTimeBase4Str);
                    jsonObject.put("RID", RID);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Bitmap bitmap = QRUtil.createQRImage(jsonObject.toString());
                if (bitmap == null) {//意外情况
                    dnkCashError =true;
                    loadingQRDNK();
                }else {
                    setDoorQRDNK(bitmap);
                }

                // After a cached code is drawn a fresh one is still requested and replaces it when
                // it arrives; when the bitmap failed, the request above already went out and is
                // not repeated.
                if (!dnkCashError){
                    loadingQRDNK();
                }

            }

        }
        // The label is set on both the cached and the refresh path.
        tv_label.setText("二维码有效识别距离为10-20cm");

    }

    private void initQRLL(boolean isRefrech) {
        if (isRefrech) {
            loadingQRLL();
        } else {
            String jsonInfo = SpUtil.outputString("QR_LL_Master_JSON");
            if (TextUtils.isEmpty(jsonInfo)) {
                loadingQRLL();
            } else {
                DoorQRLLMasterResponse doorQRLLMasterResponse = new Gson().fromJson(jsonInfo, DoorQRLLMasterResponse.class);

                // A null result draws nothing from the cache but still leads to the request below.
                if (doorQRLLMasterResponse != null) {
                    setDoorQRLL(doorQRLLMasterResponse);
                }

                // Skipped when setDoorQRLL already sent a request because the cached keys gave an
                // empty code.
                if (!llCashError){
                    loadingQRLL();
                }
            }
        }
        tv_label.setText("二维码有效识别距离为3-10cm");
    }

    /**
     * 请求DNK门禁二维码
     */
    private void loadingQRDNK() {
        QRDNKRequest request = new QRDNKRequest();
        // The request carries only this type value.
        request.setType(1);
        doorViewModel.doDoorDNKQRPro(request);
    }

    /**
     * 请求灵灵二维码钥匙串信息
     */

    private void loadingQRLL() {
        doorViewModel.doDoorLingLingQRMaster();
    }

    /**
     * 设置DNK二维码
     */
    private void setDoorQRDNK(Bitmap bitmap) {
        // A missing or recycled bitmap switches to the empty image, keeping the previous code out
        // of view.
        if (bitmap == null || bitmap.isRecycled()) {
            empty_img.setVisibility(View.VISIBLE);
            data_layout.setVisibility(View.GONE);
        } else {
            vp.setImageBitmap(bitmap);
            if (community != null) {
                tv.setText(community.getCommunityName());
            }
        }
    }

    /**
     * 设置灵灵门禁二维码
     * */
    private void setDoorQRLL(DoorQRLLMasterResponse doorQRLLMasterResponse) {
        if (community == null)
            return;

        // Every entry matching the current community is drawn in turn, so the last match wins;
        // with no match the view stays as it was.
        for (DoorQRLLMasterResponse.SdkKeysBean sdkKeysBean : doorQRLLMasterResponse.getSdkKeys()) {
            // The numeric community id is compared as text, so id 42 matches a key whose community
            // id is "42".
            if (sdkKeysBean.getCommunityId().equals("" + community.getCommunityId())) { //是当前小区
                String lingLingId = doorQRLLMasterResponse.getLinglingId();
                List<String> keyList = sdkKeysBean.getSecret_key();
                // A start time of 0 is passed for every code, while end time and use count come
                // from the response.
                int startTime =0;
                int endTime = doorQRLLMasterResponse.getEndTime();
                int effectNum = doorQRLLMasterResponse.getEffecNumber();
                String chipNo = doorQRLLMasterResponse.getStrKey();
                String llQRCode = LLingOpenDoorHandler.getSingle(getActivity()).createDoorControlQR(lingLingId, keyList, endTime, effectNum, startTime, chipNo);
                // An empty code means these keys cannot build one, so a new keychain is requested once.
                if (TextUtils.isEmpty(llQRCode)){
                    if (!llCashError) {
                        llCashError = true;
                        loadingQRLL();
                    }
                }else {
                    Bitmap qrBitmap = QRUtil.createQRImage(llQRCode);
                    if (qrBitmap == null || qrBitmap.isRecycled()) {
                        empty_img.setVisibility(View.VISIBLE);
                        data_layout.setVisibility(View.GONE);
                    } else {
                        vp.setImageBitmap(qrBitmap);
                        tv.setText(sdkKeysBean.getCommunityName());
                    }
                }
            }
        }
    }


    @OnClick({R.id.tv_refresh_door})
    public void onViewClicked() {
        // Refresh bypasses the cache and always requests a new code for the active provider.
        if (index == 0) {
            initQRLL(true);
        } else {
            initQRDNK(true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
