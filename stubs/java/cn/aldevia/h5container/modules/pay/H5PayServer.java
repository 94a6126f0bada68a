// Stand-in for the XLink/aldevia estate SDK (cn.aldevia, not served by any registry): the H5 container's pay-result
// provider, registered by XLHolderApi.registerHost at the SDK's route "/APP/notify/H5". The SDK hands the result to its
// H5 page's script; no H5 page runs here, so the result is only logged.
package cn.aldevia.h5container.modules.pay;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class H5PayServer implements PayServer {
    @Override
    public void init(Context context) {
    }

    @Override
    public void senderPay(Map<String, Object> payInfo) {
        Log.i("H5PayServer", "pay result for the H5 page: " + payInfo);
    }
}
