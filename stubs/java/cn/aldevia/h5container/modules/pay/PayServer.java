// Stand-in for the XLink/aldevia estate SDK (cn.aldevia, not served by any registry): only the members this app calls.
package cn.aldevia.h5container.modules.pay;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

public interface PayServer extends IProvider {
    void senderPay(Map<String, Object> payInfo);
}
