// Stand-in for the XLink/aldevia estate SDK (cn.aldevia, not served by any registry): only the members this app calls.
package cn.aldevia.h5container;

import android.app.Activity;

public abstract class XLJavascriptProxy {
    public interface OnExecuteResultListener {
        void onResult(Object result);
    }

    public abstract void onWechatPay(Activity activity, Object data, OnExecuteResultListener listener);

    public abstract void onShareMessage(Activity activity, Object data, OnExecuteResultListener listener);
}
