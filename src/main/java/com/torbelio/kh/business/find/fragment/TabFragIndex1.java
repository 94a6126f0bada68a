/*
 * Neighbourhood list page. It loads topics page by page through doNeighbourList and flattens each
 * topic into a header row, up to three comment rows and a footer row. A BaseRvAdapter with three
 * view-holder styles shows these rows. The view holders call back into goDetail, loadingGood and
 * showEdit. showEdit opens an inline reply box for currentTopicId, and submitDiscuss sends the
 * reply. A message with code "01" clears the box and reloads from page 1. While the soft keyboard
 * is open, the add button is hidden and the host tab bar is toggled through tabBarControl; closing
 * the keyboard also closes the reply box.
 */
package com.torbelio.kh.business.find.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshFragment;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.building.utils.SoftKeyboardStateHelper;
import com.torbelio.kh.business.find.activity.neigh.NeighbourhoodAddActivity;
import com.torbelio.kh.business.find.activity.neigh.NeighbourhoodDetailActivity;
import com.torbelio.kh.business.find.adapter.IndexViewHolder1;
import com.torbelio.kh.business.find.adapter.IndexViewHolder2;
import com.torbelio.kh.business.find.adapter.IndexViewHolder3;
import com.torbelio.kh.business.find.data.bean.CommentListBean;
import com.torbelio.kh.business.find.data.bean.NeighbourhoodBean;
import com.torbelio.kh.business.find.data.remote.NeighbourReplyRequest;
import com.torbelio.kh.business.find.data.remote.NeighbourResponse;
import com.torbelio.kh.business.find.data.remote.NeighbourSignRequest;
import com.torbelio.kh.business.find.viewModel.FindViewModel;
import com.torbelio.kh.business.shell.activity.ShellActivity;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.databinding.FragTabIndex1Binding;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.util.PhoneUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

//邻里互动

public class TabFragIndex1 extends BaseRefreshFragment<FragTabIndex1Binding, FindViewModel> implements FragLifeListener.ICustomLifeListener {
    private GridLayoutManager manager;
    private BaseRvAdapter adapter;
    /**
     * Holds the last page requested. loadingData increments it before the call, so a refresh (page
     * 0) requests page 1, and the observer treats page 1 as a reset.
     */
    private int page = 0;
    /**
     * Holds the flattened rows given to the adapter. The observer and parserList change it and
     * then call notifyDataSetChanged.
     */
    private List<NeighbourhoodBean> list = new ArrayList<>();
    /**
     * Set by showEdit and read by submitDiscuss, so a reply goes to the topic whose reply box was
     * opened last.
     */
    private int currentTopicId;
    private ShellActivity parentActivity;
    /**
     * While false, the next fragmentShow reloads from page 1. The add button sets it back to
     * false, so returning from the add screen reloads.
     */
    private boolean initView = false;
    /**
     * The current user's photo, read in initView2 and copied into every footer row.
     */
    private String currentPhoto;

    private void initRV() {
        adapter = new BaseRvAdapter(list);
        adapter.addItemStyles(new IndexViewHolder1(getContext(), this));
        adapter.addItemStyles(new IndexViewHolder2(this));
        adapter.addItemStyles(new IndexViewHolder3(this));

        manager = new GridLayoutManager(getContext(), 1, RecyclerView.VERTICAL, false);
        binding.include.recyclerview.setLayoutManager(manager);
        binding.include.recyclerview.setAdapter(adapter);
    }

    /**
     * Example: a topic with 5 comments and commentCount 5 gives a header, 3 comment rows and a
     * footer with discussCount 5, which is 5 rows. A topic with a null or empty commentList gives
     * a header and a footer with count 0.
     */
    private List<NeighbourhoodBean> initSingleGroup(NeighbourResponse source) {
        List<NeighbourhoodBean> list = new ArrayList<>();
        NeighbourhoodBean headBean = new NeighbourhoodBean();
        headBean.source = source;
        headBean.type = NeighbourhoodBean.type_1;

        list.add(headBean);
        List<CommentListBean> commentList = source.commentList;
        if (commentList != null && commentList.size() > 0) {
            for (int i = 0; i < commentList.size(); i++) {
                // The loop still walks the whole list, but only indexes 0, 1 and 2 become rows.
                if (i < 3) {
                    CommentListBean bean = commentList.get(i);
                    NeighbourhoodBean temp = new NeighbourhoodBean();
                    temp.type = NeighbourhoodBean.type_2;
                    temp.topicId = source.getId();
                    temp.comment = bean.comment;
                    temp.userName = bean.userName;
                    list.add(temp);
                }
            }
            //底部
            NeighbourhoodBean bottomBean = new NeighbourhoodBean();
            bottomBean.type = NeighbourhoodBean.type_3;
            // The footer count comes from commentCount, not from commentList.size(), so it can
            // exceed the three rows shown.
            bottomBean.discussCount = source.commentCount;
            bottomBean.topicId = source.getId();
            // The footer pairs the viewer's photo with the topic author's nickname.
            bottomBean.userPhoto = currentPhoto;
            bottomBean.userName = source.getUserNickName();
            list.add(bottomBean);
        } else {
            //底部
            NeighbourhoodBean bottomBean = new NeighbourhoodBean();
            bottomBean.type = NeighbourhoodBean.type_3;
            bottomBean.discussCount = 0;
            bottomBean.topicId = source.getId();
            bottomBean.userPhoto = currentPhoto;
            bottomBean.userName = source.getUserNickName();
            list.add(bottomBean);
        }

        return list;
    }

    private void loadingData() {
        page++;
        viewModel.doNeighbourList(page);
    }

    @Override
    protected SmartRefreshLayout buildRefreshLayout() {
        return binding.include.refreshLayout;
    }

    @Override
    protected void initView2() {
        super.initView2();
        // The cast needs the host to be ShellActivity. Any other host throws ClassCastException
        // here.
        parentActivity = (ShellActivity) getActivity();
        binding.editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The commit button shows only while the box has text, so an empty reply usually
                // cannot be sent.
                if (s.length() > 0) {
                    binding.tvCommit.setVisibility(View.VISIBLE);
                } else {
                    binding.tvCommit.setVisibility(View.GONE);
                }
            }
        });
        // Tapping the overlay behind the reply box closes the box and hides the keyboard.
        binding.editEmptyView.setOnClickListener(v -> {
            binding.editContent.clearFocus();
            binding.editLayout.setVisibility(View.GONE);
            binding.editEmptyView.setVisibility(View.GONE);
            //隐藏软键盘
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(binding.editContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });

        // The keyboard listener controls the add button and the host tab bar, and it closes the
        // reply box when the keyboard shuts.
        new SoftKeyboardStateHelper(binding.rootLayout).addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                binding.addBtn.setVisibility(View.GONE);
                parentActivity.tabBarControl(true);
            }

            @Override
            public void onSoftKeyboardClosed() {
                binding.addBtn.setVisibility(View.VISIBLE);
                parentActivity.tabBarControl(false);
                binding.editContent.clearFocus();
                binding.editLayout.setVisibility(View.GONE);
                binding.editEmptyView.setVisibility(View.GONE);
            }
        });

        //头像
        UserModel userModel = userStoryBean.getUserModel();
        // Without a user model, currentPhoto stays null and the footers carry no photo.
        if (userModel != null) {
            currentPhoto = userModel.getPhoto();
            Glide.with(this).load(currentPhoto)
                    .error(R.color.empty_img).into(binding.userImg);

        }

        initRV();

        // Example: a refresh sets page to 0 and then loadingData makes it 1, so the result clears
        // the old rows before appending. A load-more makes page 2 and appends. The empty view is
        // set from the total row count; INVISIBLE keeps its layout space.
        viewModel.getNeighbourListLD().observe(this, list -> {
            setRefreshEnd();
            setLoadMoreEnd();
            if (page == 1) {
                this.list.clear();
                adapter.notifyDataSetChanged();
            }
            parserList(list);
            if (this.list.size() == 0) {
                binding.emptyInclude.setVisibility(View.VISIBLE);
            } else {
                binding.emptyInclude.setVisibility(View.INVISIBLE);
            }
        });

        viewModel.getMsgListener().observe(this, response -> {
            // Only code "01" clears the input and reloads. Any other code is ignored here.
            if (response.getCode().equals("01")) {
                binding.editContent.setText("");
                refreshData();
            }
        });

        binding.addBtn.setOnClickListener(v -> {
            // Resetting initView makes the next fragmentShow reload, so a newly added topic
            // appears after the user returns.
            initView = false;
            Intent intent = new Intent(getContext(), NeighbourhoodAddActivity.class);
            startActivity(intent);
        });

        binding.tvCommit.setOnClickListener(v -> {
            submitDiscuss();
        });
    }

    private void parserList(List<NeighbourResponse> list) {
        // A null or empty page leaves the rows as they are. On page 1 they were already cleared by
        // the observer.
        if (list == null || list.size() <= 0) return;
        for (NeighbourResponse response : list) {
            List<NeighbourhoodBean> temp = initSingleGroup(response);
            this.list.addAll(temp);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends the reply for currentTopicId along with the device model from PhoneUtil. The fourth
     * argument is null.
     */
    private void submitDiscuss() {
        String content = binding.editContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(getContext(), "请输入评论内容", Toast.LENGTH_SHORT).show();
            return;
        }
        hideKeyboard();

        NeighbourReplyRequest request = new NeighbourReplyRequest(currentTopicId, PhoneUtil.getSystemModel(), content, null);
        viewModel.doNeighbourDiscuss(request);
    }

    @Override
    public void fragmentShow() {
        // Loads page 1 only on the first show, or again after the add button has reset initView.
        if (!initView) {
            initView = true;
            page = 0;
            loadingData();
        }
    }

    @Override
    protected void refreshData() {
        page = 0;
        loadingData();
    }

    public void goDetail(int topicId) {
        Intent intent = new Intent(getContext(), NeighbourhoodDetailActivity.class);
        intent.putExtra("id", topicId);
        startActivity(intent);
    }

    public void loadingGood(int topicId) {
        NeighbourSignRequest request = new NeighbourSignRequest();
        request.setTopicId(topicId + "");
        viewModel.doNeighbourSign(request);
    }

    /**
     * Shows and focuses the reply box and opens the keyboard. After a 1000 ms delay it scrolls the
     * tapped row to the top through moveToPosition, using the main-thread Handler.
     */
    public void showEdit(int topicId, String userName, int position) {
        this.currentTopicId = topicId;
        binding.editLayout.setVisibility(View.VISIBLE);
        binding.editEmptyView.setVisibility(View.VISIBLE);
        binding.editContent.setFocusable(true);
        binding.editContent.setFocusableInTouchMode(true);
        binding.editContent.setHint("回复：" + userName);
        //打开软键盘
        showInput(binding.editContent);
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            moveToPosition(position);
        }, 1000);
    }

    //移动到指定位置
    private void moveToPosition(int n) {
        //先从RecyclerView的LayoutManager中获取第一项和最后一项的Position
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            binding.include.recyclerview.scrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = binding.include.recyclerview.getChildAt(n - firstItem).getTop();
            binding.include.recyclerview.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            binding.include.recyclerview.scrollToPosition(n);
        }
    }

    @Override
    protected void loadMoreData() {
        // Load-more advances page and appends, because the observer resets only on page 1.
        loadingData();
    }

    @Override
    public void updateUserStage(UserStoryBean userStoryBean) {
        // The base update runs first, then the list reloads from page 1.
        super.updateUserStage(userStoryBean);
        refreshData();
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_tab_index_1;
    }

    @Override
    public FindViewModel getViewModel() {
        return new ViewModelProvider(this).get(FindViewModel.class);
    }

    @Override
    public FragLifeListener.ICustomLifeListener onRegister() {
        return this;
    }

}
