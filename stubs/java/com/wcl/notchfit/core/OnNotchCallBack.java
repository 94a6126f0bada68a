// Stand-in for NotchFit (com.wcl.notchfit, not served by any registry): only the members this app calls.
package com.wcl.notchfit.core;

import com.wcl.notchfit.args.NotchProperty;

public interface OnNotchCallBack {
    void onNotchReady(NotchProperty notchProperty);
}
