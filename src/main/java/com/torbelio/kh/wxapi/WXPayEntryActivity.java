/*
 * Receives the share and payment results that the WeChat SDK delivers to this activity, shows a
 * toast, and closes. onCreate and onNewIntent each pass the incoming intent to an IWXAPI built
 * from the id stored under wxid, and that API calls back onResp. onResp picks a share message from
 * the error code. For payment responses it replaces that message and publishes a PayInfo status
 * code through the static LiveData.
 */
package com.torbelio.kh.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.R;
import com.torbelio.kh.business.common.model.PayInfo;
import com.torbelio.kh.business.fixRoom.data.IInfoData;
import com.torbelio.kh.old.eventmessage.MessageEvent;
import com.torbelio.kh.old.util.SpUtil;
import com.torbelio.kh.old.util.ToastUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信分享回调 以及支付回调
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    /**
     * Static, so it outlives each finished instance. setValue in onResp needs the main thread, and
     * onResp is reached through handleIntent in onCreate or onNewIntent.
     */
    public static MutableLiveData<IInfoData> infoDataMutableLiveData=new MutableLiveData<>();
    private IWXAPI api;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, SpUtil.outputString("wxid"));
        api.handleIntent(getIntent(), this);
    }

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the one that
		// started the activity.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {

	}

	@Override
	public void onResp(BaseResp resp) {

        String string = "";
        // Share outcome text. It stays the final message only when the response is not a payment.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                string = "分享取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                string = "分享被拒绝";
                break;
            case BaseResp.ErrCode.ERR_OK:
                string = "分享成功";
                break;
            default:
                string = "分享返回";
                break;
        }

        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            PayInfo info=new PayInfo();

            // Payment codes are 100 for cancel, 200 for success, 400 for ERR_COMM and 300 for
            // anything else. An auth denial on a payment therefore gets 300 and the unknown-error
            // text.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    string = "微信支付取消";
                    info.code=100;
                    break;

                case BaseResp.ErrCode.ERR_OK:
                    string = "微信支付成功";
                    info.code=200;
                    break;

                case BaseResp.ErrCode.ERR_COMM:
                    string = "微信支付失败";
                    info.code=400;
                    break;

                default:
                    string = "微信支付未知异常";
                    info.code=300;
                    break;

            }

            if (infoDataMutableLiveData!=null){
                infoDataMutableLiveData.setValue(info);
            }
        }


        // Success is judged from the message text, so both a share and a payment with ERR_OK post
        // event 258 and show the zan2 icon. Every other outcome shows et_delete.
        if (string.contains("成功")) {
           EventBus.getDefault().post(new MessageEvent(258));
           ToastUtil.show(R.mipmap.zan2, string);
        } else {
            ToastUtil.show(R.mipmap.et_delete, string);
        }

        // Closes after every response, whatever its outcome.
        finish();
	}
}
