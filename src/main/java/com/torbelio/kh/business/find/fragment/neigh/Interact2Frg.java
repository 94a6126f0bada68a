/*
 * Shows the neighbourhood topics the current user has joined as a paged, pull-to-refresh list,
 * with a confirmed delete for each entry. page is pre-incremented for every request and reset to 0
 * on refresh. A page-1 reply replaces businessAll, while later replies append. Tapping a row opens
 * the detail screen by the entry's topic id, while deletion sends the entry's own id to
 * doMyJoinDelete. The entry captured in pendingDelete on confirmation is the one the delete
 * observer removes.
 */
package com.torbelio.kh.business.find.fragment.neigh;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.business.find.activity.neigh.InteractActivity;
import com.torbelio.kh.business.find.activity.neigh.NeighbourhoodDetailActivity;
import com.torbelio.kh.business.find.data.remote.NeighbourJoinResponse;
import com.torbelio.kh.business.find.viewModel.FindViewModel;
import com.torbelio.kh.old.adapter.Interact2Adapter;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class Interact2Frg extends Fragment {
    private InteractActivity activity;
    private FindViewModel findViewModel;
    /**
     * Last page requested; 0 before any request.
     */
    private int page = 0;
    /**
     * Index of the item awaiting confirmation. Once confirmed, the item itself is kept in
     * pendingDelete so the delete-success callback removes that same item.
     */
    private int deletePos;
    private NeighbourJoinResponse pendingDelete;
    /**
     * Rows backing the list; changed in place, with notifyDataSetChanged after each change.
     */
    private List<NeighbourJoinResponse> businessAll = new ArrayList<>();
    private Interact2Adapter interact2Adapter;
    private SmartRefreshLayout srl;
    /**
     * Empty-state image, visible only when businessAll is empty.
     */
    private ImageView iv;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_interact2,null);
        activity = (InteractActivity) getActivity();
        findViewModel = new ViewModelProvider(this).get(FindViewModel.class);
        // Reset before setup so that the getInteract2 call at the end of onCreateView requests
        // page 1.
        page = 0;
        //参与列表
        findViewModel.getNeighbourJoinListLD().observe(getViewLifecycleOwner(),neighbourJoinResponses -> {
            srl.finishLoadMore(0);
            srl.finishRefresh(0);
            // A page-1 reply comes from the first load or a refresh and replaces the rows, and any
            // later page appends. For example, rows from pages 1 to 3 are cleared when a refresh's
            // page-1 reply arrives.
            if (page == 1) {
                businessAll.clear();
            }
            businessAll.addAll(neighbourJoinResponses);
            interact2Adapter.notifyDataSetChanged();
            if (businessAll != null && businessAll.size() != 0) {
                iv.setVisibility(View.INVISIBLE);
            } else {
                iv.setVisibility(View.VISIBLE);
            }
        });

        //删除参与
        findViewModel.getNeighbourDeleteJoin().observe(getViewLifecycleOwner(),aBoolean -> {
            // Skips a value that LiveData re-delivers to a new observer, and any result that
            // arrives with no confirmed delete in this fragment.
            if (pendingDelete == null) {
                return;
            }
            // Refused: the row stays and the user is told.
            if (!aBoolean) {
                pendingDelete = null;
                ToastUtil.showError(getActivity(), "删除失败");
                return;
            }
            // Delete succeeded: remove the local row rather than reload.
            businessAll.remove(pendingDelete);
            // Cleared so that a repeated emission finds nothing pending and changes no row.
            pendingDelete = null;
            interact2Adapter.notifyDataSetChanged();
            if (businessAll != null && businessAll.size() != 0) {
                iv.setVisibility(View.INVISIBLE);
            } else {
                iv.setVisibility(View.VISIBLE);
            }
        });

        srl = v.findViewById(R.id.srl);
        srl.setRefreshHeader(new ClassicsHeader(getContext()));
        srl.setRefreshFooter(new ClassicsFooter(getContext()));
        // Load-more asks for the page after the last one requested.
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getInteract2();
            }
        });
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Back to 0 so that the next request is page 1.
                page = 0;
                getInteract2();
            }
        });
        iv = v.findViewById(R.id.iv);
        ListView listView= v.findViewById(R.id.lv);
        interact2Adapter = new Interact2Adapter(businessAll,activity);
        listView.setAdapter(interact2Adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The detail screen opens by getTopicId, not getId; getId is the value the delete
                // request uses.
                int topicId = businessAll.get(position).getTopicId();
                Intent intent = new Intent(activity, NeighbourhoodDetailActivity.class);
                intent.putExtra("id", topicId);
                startActivity(intent);
            }
        });
        getInteract2();
        return v;
    }

    private void getInteract2() {
        findViewModel.doMyJoinList(++page);
    }

    /**
     * position must index businessAll; it waits in deletePos until the user confirms in the
     * dialog.
     */
    public void delete(int position) {
        deletePos= position;
        showDialog();
    }

    public void showDialog() {
        // tv2 only dismisses and tv3 confirms. setCancelable(false) stops the back key from
        // closing the dialog, so one of the two must be chosen.
        final Dialog dialog = new Dialog(getContext(), R.style.FinanceGuideDialog);
        View view = View.inflate(getContext(), R.layout.interact_hint_dia, null);
        TextView textView2= view.findViewById(R.id.tv2);
        TextView textView3= view.findViewById(R.id.tv3);
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The id is sent as a string, e.g. 7 becomes "7". The row itself goes to
                // pendingDelete so that the result removes that object, matched by equals, even if
                // positions have shifted.
                String topicId = "" + businessAll.get(deletePos).getId();
                pendingDelete = businessAll.get(deletePos);
                findViewModel.doMyJoinDelete(topicId);
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
    }
}
