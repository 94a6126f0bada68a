/*
 * Shows door-open records in a list with pull-to-refresh and load-more, fetching them page by page
 * through DoorViewModel. The first fetch waits until fragmentShow reports the fragment as shown,
 * and it needs onCreateView to have run first, because doorOpenList uses the view model set there.
 * Each result arrives through the observed LiveData. A page-1 result replaces the accumulated
 * rows, a later page is appended, and an image is shown while the list is empty.
 */
package com.torbelio.kh.business.door.frag;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.business.door.data.remote.DoorOpenResponse;
import com.torbelio.kh.business.door.viewModel.DoorViewModel;
import com.torbelio.kh.old.adapter.AllDoorAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class Door4Frg extends Fragment implements FragLifeListener.ICustomLifeListener {
    private List<DoorOpenResponse> list_all = new ArrayList<>();
    /**
     * Cleared on the first fragmentShow, so later shows keep the loaded rows instead of fetching
     * again.
     */
    private boolean initFirst = true;
    Activity activity;
    private AllDoorAdapter allDoorAdapter;
    private ImageView iv;
    /**
     * Number of the last page requested; doorOpenList pre-increments it, so the first request asks
     * for page 1.
     */
    private int page = 0;
    public int index;
    private SmartRefreshLayout srl;
    private DoorViewModel doorViewModel;
    /** Result most recently added to list_all, so a cached result delivered again is not re-added. */
    private Object lastResult;

    @Override
    public void fragmentShow() {
        if (initFirst) {
            initFirst = false;
            doorOpenList();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host context to be an Activity and throws otherwise.
        activity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getViewLifecycleOwner().getLifecycle().addObserver(new FragLifeListener(this));
        View inflate = inflater.inflate(R.layout.frg_door4, null);
        doorViewModel = new ViewModelProvider(this).get(DoorViewModel.class);
        // LiveData delivers only once the view lifecycle has started, which is after srl, iv and
        // allDoorAdapter are assigned below.
        doorViewModel.getOpenDoorListLD().observe(getViewLifecycleOwner(), list -> {
            // Both indicators are ended whichever gesture started the request.
            srl.finishRefresh();
            srl.finishLoadMore();
            if (list != lastResult) {
                lastResult = list;
                // Page is 1 after the first load or a refresh, so the old rows are dropped before
                // the new ones are added.
                if (page == 1)
                    list_all.clear();
                list_all.addAll(list);
            }
            allDoorAdapter.notifyDataSetChanged();
            if (list_all == null || list_all.size() == 0)
                iv.setVisibility(View.VISIBLE);
            else
                iv.setVisibility(View.INVISIBLE);
        });
        ListView lv = inflate.findViewById(R.id.lv);
        iv = inflate.findViewById(R.id.iv);
        allDoorAdapter = new AllDoorAdapter(list_all);
        lv.setAdapter(allDoorAdapter);
        srl = inflate.findViewById(R.id.srl);
        srl.setRefreshFooter(new ClassicsFooter(getContext()));
        srl.setRefreshHeader(new ClassicsHeader(getContext()));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset to 0 so the pre-increment in doorOpenList requests page 1, which the
                // observer treats as a fresh list.
                page = 0;
                doorOpenList();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page after the last one requested, so page 3 follows once pages 1
                // and 2 have been asked for.
                doorOpenList();
            }
        });
        return inflate;
    }

    private void doorOpenList() {
        // The counter moves before the request is sent, so page already holds the requested number
        // when its result reaches the observer.
        doorViewModel.doDoorOpenLog(++page);
    }
}
