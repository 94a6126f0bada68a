/*
 * Shows the paginated neighbourhood feed in a pull-to-refresh ListView, backed by
 * FindNeighborhoodListAllAdapter over the shared allData list. getDataList advances page and asks
 * FindViewModel for that page. The neighbour-list LiveData observer then stops the refresh
 * spinners, clears allData when the page is 1, appends the result and toggles the empty image.
 * Refresh, updateView and any message from the view model reset page to 0 first, so the next
 * request is for page 1 and replaces the list; load-more only advances the page.
 */
package com.torbelio.kh.business.find.fragment.neigh;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.business.find.activity.neigh.NeiDetailsActivity;
import com.torbelio.kh.business.find.activity.neigh.NeiHomeListActivity;
import com.torbelio.kh.business.find.adapter.FindNeighborhoodListAllAdapter;
import com.torbelio.kh.business.find.data.remote.NeighbourResponse;
import com.torbelio.kh.business.find.data.remote.NeighbourSignRequest;
import com.torbelio.kh.business.find.viewModel.FindViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class Neighborhood1Frg extends Fragment
{
    private FindViewModel findViewModel;
    private NeiHomeListActivity activity;

    private FindNeighborhoodListAllAdapter neiall;
    private SmartRefreshLayout             srl;
    private ImageView                      typeIv;

    private List<NeighbourResponse> allData = new ArrayList<>();
    /**
     * Number of the last page requested. 0 means nothing has been requested yet, so the next
     * getDataList asks for page 1.
     */
    private int page = 0;

    private void getDataList()
    {page++;
     findViewModel.doNeighbourList(page);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.frg_nei1, null);
        findViewModel = new ViewModelProvider(getActivity()).get(FindViewModel.class);
        // The observers use srl, activity and typeIv, which are assigned further down. LiveData
        // delivers to them only once the view lifecycle has started, which is after this method
        // returns.
        findViewModel.getNeighbourListLD().observe(getViewLifecycleOwner(), list -> {
            srl.finishRefresh();
            srl.finishLoadMore();
            activity.loading.dismiss();
            // Example: a refresh sets page to 0, getDataList makes it 1, and this line clears the
            // old rows before the new ones are added. A load-more request for page 2 only appends.
            if (page == 1) allData.clear();
            allData.addAll(list);
            neiall.notifyDataSetChanged();
            // typeIv is visible only while allData is empty. Otherwise it is INVISIBLE, so it
            // keeps its space in the layout.
            typeIv.setVisibility(allData.size() == 0 ? View.VISIBLE : View.INVISIBLE);
        });
        // Any value posted to the message LiveData reloads the feed from page 1.
        findViewModel.getMsgListener().observe(getViewLifecycleOwner(),response -> {
            page = 0;
            getDataList();
        });

        // The cast holds only while this fragment is hosted by NeiHomeListActivity; that
        // activity's loading dialog is dismissed on each list result.
        activity = (NeiHomeListActivity) getActivity();
        srl = view.findViewById(R.id.srl);
        srl.setRefreshHeader(new ClassicsHeader(getContext()));
        srl.setRefreshFooter(new ClassicsFooter(getContext()));
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                getDataList();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener()
        {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                getDataList();
            }
        });

        ListView lv = view.findViewById(R.id.lv);

        // getActivity() is passed as the adapter's context, which lets the adapter's like taps
        // reach NeiHomeListActivity.
        neiall = new FindNeighborhoodListAllAdapter(allData, getActivity());
        lv.setAdapter(neiall);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id)
            {
                int    id_  = allData.get(pos).getId();
                Intent it   = new Intent(getActivity(), NeiDetailsActivity.class);
                it.putExtra("id", id_);
                startActivity(it);
            }
        });

        typeIv = view.findViewById(R.id.type_iv);

        // First load: page goes from 0 to 1.
        getDataList();
        return view;
    }


    public void updateView()
    {
        // Same reset as a pull-to-refresh, for callers outside this fragment.
        page = 0;
        getDataList();
    }


    public void zan(int pos,int id,boolean isZan)
    {
        NeighbourSignRequest request  = new NeighbourSignRequest();
        // The post id is sent as a String topic id.
        request.setTopicId(""+id);
        findViewModel.doNeighbourSign(request);
    }
}
