/*
 * Shows a paged list of shared QR code records with pull-to-refresh and load-more. The first
 * fragmentShow call loads page 1; refresh resets the counter and loads page 1 again, and load-more
 * asks for the following page. Each page arrives through the fragment-scoped DoorViewModel's
 * LiveData, whose observer merges it into al_all, which the adapter reads directly, and switches
 * an empty-state image on or off.
 */
package com.torbelio.kh.business.door.frag;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.business.door.data.remote.DoorQRShareResponse;
import com.torbelio.kh.business.door.viewModel.DoorViewModel;
import com.torbelio.kh.old.adapter.ShareDoorAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class Door3Frg extends Fragment implements FragLifeListener.ICustomLifeListener {
    public int index;

    /**
     * The adapter is given this instance, so the list is only cleared and appended, never
     * reassigned.
     */
    private List<DoorQRShareResponse> al_all = new ArrayList<>();
    private ShareDoorAdapter adapter;

    private DoorViewModel doorViewModel;
    private boolean initFirst = true;

    Activity activity;

    /**
     * Last requested page; 0 means nothing has been requested yet.
     */
    private int page = 0;

    private ImageView emptyImage;
    private SmartRefreshLayout refreshLayout;

    /**
     * Last response already merged into al_all; a rebuilt view's observer receives it again.
     */
    private List<DoorQRShareResponse> lastMerged;


    /**
     * 分享二维码列表
     */

    private void doorQRShareList() {
        // Pre-increment: load-more requests the next page; refresh resets page first, so it asks for 1.
        doorViewModel.doDoorQRShareLog(++page);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getViewLifecycleOwner().getLifecycle().addObserver(new FragLifeListener(this));
        View view = inflater.inflate(R.layout.frg_door3, null);
        doorViewModel = new ViewModelProvider(this).get(DoorViewModel.class);
        // Callbacks run only once the view lifecycle is started, which is after onCreateView has
        // assigned refreshLayout, adapter and emptyImage.
        doorViewModel.getQrShareListLD().observe(getViewLifecycleOwner(), doorQRShareResponses -> {
            // Both indicators are stopped on every result, whichever gesture started the load.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (doorQRShareResponses != lastMerged) {
                // Page 1 means a first load or a refresh, so older rows are dropped before adding;
                // e.g. after pages 1 and 2, a refresh replaces both with the new page 1.
                if (page == 1) al_all.clear();
                al_all.addAll(doorQRShareResponses);
                lastMerged = doorQRShareResponses;
            }
            adapter.notifyDataSetChanged();
            // The empty image shows only when the merged list has no rows.
            if (al_all != null && al_all.size() != 0) {
                emptyImage.setVisibility(View.INVISIBLE);
            } else {
                emptyImage.setVisibility(View.VISIBLE);
            }

        });
        ListView lv = view.findViewById(R.id.lv);
        emptyImage = view.findViewById(R.id.iv);
        adapter = new ShareDoorAdapter(al_all);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });

        refreshLayout = view.findViewById(R.id.srl);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 0;
                doorQRShareList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                doorQRShareList();
            }
        });

        return view;

    }


    @Override
    public void fragmentShow() {
        // Loads only on the first show; later shows keep the current list.
        if (initFirst) {
            initFirst = false;
            doorQRShareList();
        }
    }
}
