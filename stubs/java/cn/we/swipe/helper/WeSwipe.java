// Stand-in for WeSwipe (cn.we.swipe.helper, not served by any registry): only the members this app calls.
// No swipe gesture here: the rows' hidden buttons stay where their layout puts them.
package cn.we.swipe.helper;

import androidx.recyclerview.widget.RecyclerView;

public class WeSwipe {
    private final RecyclerView recyclerView;
    private int type;

    private WeSwipe(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static WeSwipe attach(RecyclerView recyclerView) {
        return new WeSwipe(recyclerView);
    }

    public WeSwipe setType(int type) {
        this.type = type;
        return this;
    }
}
