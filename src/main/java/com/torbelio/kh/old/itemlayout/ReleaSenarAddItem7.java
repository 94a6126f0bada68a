/*
 * Shows the picture grid row (entries with type 7) of the add screen using one picture adapter,
 * which is built once over the list the activity passes in. The constructor registers this item
 * with the activity, which can later call deviceFixAdapternotifyDataSetChanged to refresh the grid
 * after the picture list changes.
 */
package com.torbelio.kh.old.itemlayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.activity.goTicket.ReleaseBarAddActivity;
import com.torbelio.kh.old.adapter.ReleaSenerPictureAdapter;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ReleaSenarAddItemBeanUI;

import java.util.List;

public class ReleaSenarAddItem7 implements RViewItem<ReleaSenarAddItemBeanUI>, ReleaseBarAddActivity.NotifyDataChanged {

    ReleaseBarAddActivity releaseActivity;
    ReleaSenerPictureAdapter pictureAdapter;

    public ReleaSenarAddItem7(ReleaseBarAddActivity activity, List<String> strings) {
        this.releaseActivity = activity;
        this.mPictureList = strings;
        // The activity is passed twice, as the context and as a second collaborator the adapter
        // needs.
        pictureAdapter = new ReleaSenerPictureAdapter(mPictureList, activity, activity);
        activity.setmNotifyDataChanged(this);
    }

    @Override
    public boolean isItemView(ReleaSenarAddItemBeanUI item, int position) {
        return item.type == 7;
    }

    @Override
    public int getItemLayout() {
        return R.layout.releasenaradditem7;
    }

    @Override
    public boolean openClick() {
        return false;
    }

    @Override
    public void convert(RViewHolder holder, ReleaSenarAddItemBeanUI data, int position) {

        RecyclerView mRecyclerView = holder.getView(R.id.mRecyclerView);


        // Every bind attaches a new three-column grid manager and the same shared adapter, so a
        // rebound row still shows the current pictures.
        mRecyclerView.setLayoutManager(new GridLayoutManager(releaseActivity, 3));
        mRecyclerView.setAdapter(pictureAdapter);

    }

    private List<String> mPictureList;


    @Override
    public void deviceFixAdapternotifyDataSetChanged() {
        pictureAdapter.notifyDataSetChanged();
    }
}
