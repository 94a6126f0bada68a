// Stand-in for WeSwipe (cn.we.swipe.helper, not served by any registry): only the members this app calls.
package cn.we.swipe.helper;

import android.view.View;

public class WeSwipeHelper {
    public interface SwipeLayoutTypeCallBack {
        float getSwipeWidth();

        View needSwipeLayout();

        View onScreenView();
    }
}
