/*
 * Shows the current user's created neighbourhood posts as a paged, pull-to-refresh list and lets
 * each post be deleted after a confirmation. onCreateView registers the FindViewModel observers,
 * sets up the refresh layout and list, and requests page 1. getInteract1 pre-increments page, so
 * each load-more asks for the next page and a refresh resets page to request page 1 again. delete
 * stores an index, the dialog's confirm button turns it into pendingDelete and calls
 * doMyCreateDelete, and the delete observer removes that item when the result arrives.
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
import com.torbelio.kh.business.find.data.remote.NeighbourResponse;
import com.torbelio.kh.business.find.viewModel.FindViewModel;
import com.torbelio.kh.old.adapter.Interact1Adapter;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class Interact1Frg extends Fragment{
    private InteractActivity activity;
    private FindViewModel findViewModel;
    /**
     * Last page requested; 0 means none yet, so the first getInteract1 call asks for page 1.
     */
    private int page = 0;
    /**
     * Index into businessAll of the item awaiting confirmation. Once confirmed, the item itself is
     * kept in pendingDelete so the delete-success callback removes that same item.
     */
    private int deletePos;
    private NeighbourResponse pendingDelete;
    /**
     * Rows shown by the list; changed in place and never reassigned, with notifyDataSetChanged
     * after each change.
     */
    private List<NeighbourResponse> businessAll = new ArrayList<>();
    private Interact1Adapter interact1Adapter;
    private SmartRefreshLayout srl;
    /**
     * Empty-state image, visible only when businessAll is empty.
     */
    private ImageView iv;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_interact1,null);
        activity = (InteractActivity) getActivity();
        // ViewModelProvider(this) scopes the FindViewModel to this fragment. The observers below
        // use srl, iv and the adapter before those are assigned; this works because LiveData
        // delivers only once the view lifecycle is started, which is after onCreateView returns.
        findViewModel = new ViewModelProvider(this).get(FindViewModel.class);
        //删除发布
        findViewModel.getNeighbourDeleteCreate().observe(getViewLifecycleOwner(),aBoolean -> {
            // LiveData re-sends its last value to a new observer, so a value with no confirmed
            // delete pending is ignored.
            if (pendingDelete == null) {
                return;
            }
            // Refused: the row stays and the user is told.
            if (!aBoolean) {
                pendingDelete = null;
                ToastUtil.showError(getActivity(), "删除失败");
                return;
            }
            // Removes by object, matched by equals, rather than by deletePos, so a shifted index
            // cannot select the wrong row.
            businessAll.remove(pendingDelete);
            pendingDelete = null;
            interact1Adapter.notifyDataSetChanged();
            if (businessAll != null && businessAll.size() != 0) {
                iv.setVisibility(View.INVISIBLE);
            } else {
                iv.setVisibility(View.VISIBLE);
            }
        });
        //发布列表
        findViewModel.getNeighbourListLD().observe(getViewLifecycleOwner(),neighbourResponses -> {
            // Stops whichever refresh or load-more animation started this request, with no delay.
            srl.finishLoadMore(0);
            srl.finishRefresh(0);
            activity.loading.dismiss();
            // A page-1 reply comes from the first load or a refresh, so it replaces the rows, and
            // later pages append. For example, after pages 1 and 2 are loaded, a refresh sets page
            // to 0 and requests page 1, and that reply clears both earlier pages first.
            if(page==1){
                businessAll.clear();
            }
            businessAll.addAll(neighbourResponses);
            interact1Adapter.notifyDataSetChanged();
            //是否显示空页面
            if (businessAll != null && businessAll.size() != 0) {
                iv.setVisibility(View.INVISIBLE);
            } else {
                iv.setVisibility(View.VISIBLE);
            }
        });

        srl = v.findViewById(R.id.srl);
        srl.setRefreshHeader(new ClassicsHeader(getContext()));
        srl.setRefreshFooter(new ClassicsFooter(getContext()));
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getInteract1();
            }
        });
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reset so that the pre-increment in getInteract1 requests page 1.
                page = 0;
                getInteract1();
            }
        });
        iv = v.findViewById(R.id.iv);
        ListView listView= v.findViewById(R.id.lv);
        interact1Adapter = new Interact1Adapter(businessAll,activity);
        listView.setAdapter(interact1Adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The post's id is passed to the detail screen under the "id" extra.
                int topicId = businessAll.get(position).getId();
                Intent intent = new Intent(activity, NeighbourhoodDetailActivity.class);
                intent.putExtra("id", topicId);
                startActivity(intent);
            }
        });
        page = 0;
        getInteract1();
        return v;
    }

    private void getInteract1() {
        // Pre-increment: page 0 becomes a request for page 1, and each load-more moves one page
        // further.
        findViewModel.doMyCreateList(++page);
    }

    /**
     * position must index businessAll; it is kept in deletePos until the user confirms.
     */
    public void delete(int position) {
        deletePos= position;
        showDialog();
    }

    public void showDialog() {
        // tv2 only dismisses and tv3 confirms. setCancelable(false) stops the back key from
        // closing the dialog, so the user must choose one of the two.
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
                // The row is captured now so that the later result removes this object even if
                // positions change in the meantime. The id is sent as a string, e.g. 42 becomes
                // "42".
                pendingDelete = businessAll.get(deletePos);
                int topicId = businessAll.get(deletePos).getId();
                findViewModel.doMyCreateDelete(topicId+"");
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(false);
        dialog.show();
    }
}
