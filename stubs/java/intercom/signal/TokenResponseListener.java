// Stand-in for the Leelen intercom SDK internals (intercom.signal, not served by any registry): only the members this app calls.
package intercom.signal;

import com.leelen.cloud.intercom.listener.OnResponseListener;
import com.leelen.cloud.intercom.utils.IntercomLogUtils;

public class TokenResponseListener implements OnResponseListener {
    @Override
    public void onSuccess(String body) {
        IntercomLogUtils.i("TokenResponseListener", "onSuccess:" + body);
    }

    @Override
    public void onError(String msg) {
        IntercomLogUtils.e("TokenResponseListener", "onError:" + msg);
    }
}
