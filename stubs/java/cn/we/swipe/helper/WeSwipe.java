// Stand-in for WeSwipe (cn.we.swipe.helper, not served by any registry): only the members this app calls.
// No swipe gesture here: the rows' hidden buttons stay where their layout puts them.
package cn.we.swipe.helper;

import androidx.recyclerview.widget.RecyclerView;

public class WeSwipe {
    public static WeSwipe attach(RecyclerView recyclerView) {
        return new WeSwipe();
    }

    public WeSwipe setType(int type) {
        return this;
    }
}
