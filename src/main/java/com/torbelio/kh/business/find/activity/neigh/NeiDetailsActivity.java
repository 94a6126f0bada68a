/*
 * Shows one neighbourhood topic with its paged comment threads and lets the user like it, comment
 * on it, or reply to a comment. FindViewModel LiveData drives the screen. Detail responses go to
 * onSuccess, which fills the topic header only on the first response and then replaces or extends
 * businessAll depending on page. A message with code "01" flips the like icon and reloads.
 * replyToComment and replyToReply set commentId and replyThreadPos, which commit reads when it
 * builds the reply request. Pull-to-refresh and load-more share the page counter with every detail
 * request.
 */
package com.torbelio.kh.business.find.activity.neigh;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.business.find.adapter.TBNeiDetailsAdapter;
import com.torbelio.kh.business.find.data.remote.NeighbourDetailRequestModel;
import com.torbelio.kh.business.find.data.remote.NeighbourReplyRequest;
import com.torbelio.kh.business.find.data.remote.NeighbourSignRequest;
import com.torbelio.kh.business.find.viewModel.FindViewModel;
import com.torbelio.kh.old.adapter.NeiMgvAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.NeiDetailsBean;
import com.torbelio.kh.old.bean.NeiPlBean;
import com.torbelio.kh.old.customview.MyGridView;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.PhoneUtil;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NeiDetailsActivity extends BaseMvpActivity implements View.OnClickListener {
    private SmartRefreshLayout srl;
    private ListView lv;
    private ImageView head;
    private TextView name;
    private ImageView type;
    private TextView content;
    private MyGridView mgv;
    private TextView time;
    private ImageView zan;
    private TextView zanNum;
    private TextView joinNum;
    private EditText sayEt;
    /**
     * Topic id read from the "id" intent extra (0 if absent); used by the detail, reply and like
     * requests.
     */
    private int id;
    private TextView noTv;
    /**
     * Page sent by getNeiDetails; onSuccess clears the list before adding when this is 1.
     */
    private int page = 1;
    /**
     * Holds the page value from just before each reset to 1.
     */
    private int lastPage = 0;
    /**
     * Becomes true after the first detail response, so later pages and refreshes skip rebuilding
     * the header and update only counts, like state and the list.
     */
    private boolean isSet = false;
    private FindViewModel findViewModel;
    /**
     * Backing list shared with tbNeiDetailsAdapter; it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<NeiDetailsBean.PdBean.BusinessBean> businessAll = new ArrayList<>();
    private TBNeiDetailsAdapter tbNeiDetailsAdapter;
    /**
     * Like state taken from the latest detail response, and flipped locally when a "01" message
     * arrives.
     */
    private boolean liked;
    /**
     * -1 means the next comment goes on the topic itself. Otherwise it is a reply to this comment
     * id, and replyThreadPos is the index in businessAll of the thread to append it to.
     */
    private int commentId = -1;
    private int replyThreadPos;
    private String currentUserId;

    public NeiDetailsActivity() {
        // The UIDisplayer callbacks dismiss the loading dialog first; on failure they show the
        // message as a toast.
        new UIDisplayer() {
            @Override
            public void onFailure(String result) {
                loading.dismiss();
                ToastUtil.show(R.mipmap.et_delete, result);
            }

            @Override
            public void onSuccess(Object result) {
                loading.dismiss();
                // Clears the input and hides the keyboard before the result is applied.
                sayEt.setText("");
                closeInput();
                NeiPlBean.PdBean data = (NeiPlBean.PdBean) result;
                // A new top-level comment reloads from page 1. A reply is appended locally to the
                // thread at replyThreadPos without a reload.
                if (-1 == commentId) {
                    lastPage = page;
                    page = 1;
                    getNeiDetails();
                } else {
                    // Copies each field of the returned comment into a ChildsBean, the type held
                    // in a thread's reply list.
                    NeiDetailsBean.PdBean.BusinessBean.ChildsBean childs = new NeiDetailsBean.PdBean.BusinessBean.ChildsBean();
                    childs.setComment(data.getComment());
                    childs.setCommentId(data.getCommentId());
                    childs.setCreateTime(data.getCreateTime());
                    childs.setParentCommentId(data.getParentCommentId());
                    childs.setParentUserId(data.getParentUserId());
                    childs.setParentUserName(data.getParentUserName());
                    childs.setUserId(data.getUserId());
                    childs.setUserName(data.getUserName());
                    childs.setUserPhoto(data.getUserPhoto());
                    ArrayList<NeiDetailsBean.PdBean.BusinessBean.ChildsBean> childslist = businessAll.get(replyThreadPos).getChilds();
                    // A thread with no replies yet gets a new list, and setChilds stores it back
                    // because the new list is not otherwise attached to the thread.
                    if (childslist == null) {
                        childslist = new ArrayList<>();
                    }
                    childslist.add(childs);
                    businessAll.get(replyThreadPos).setChilds(childslist);
                    tbNeiDetailsAdapter.notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nei_details;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        findViewModel = new ViewModelProvider(this).get(FindViewModel.class);
        // Every detail response, from the first load, a refresh or a load-more, is handled by
        // onSuccess.
        findViewModel.getNeighbourDetailResponseMutableLiveData().observe(this,neighbourDetailResponse -> onSuccess(neighbourDetailResponse));
        findViewModel.getMsgListener().observe(this,msg -> {
            // Code "01" is taken as success: the icon flips right away, then getNeiDetails reloads
            // and onSuccess sets liked again from the server value.
            if ("01".equals(msg.getCode())){
                if (liked){
                    liked=false;
                    zan.setImageResource(R.mipmap.zan1);
                } else {
                    liked=true;
                    zan.setImageResource(R.mipmap.zan2);
                }
                getNeiDetails();
                sayEt.setText("");
            }
        });

        // Stored as a string so it can be compared with ""+getUserId() in replyToComment and
        // replyToReply.
        currentUserId = ""+ App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getUserId();
        id = getIntent().getIntExtra("id", 0);
        initView();

        srl = findViewById(R.id.srl);
        srl.setRefreshHeader(new ClassicsHeader(this));  //经典刷新头
        srl.setRefreshFooter(new ClassicsFooter(this));  //经典刷新尾
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting page to 1 makes onSuccess replace businessAll instead of appending to
                // it.
                lastPage = page;
                page = 1;
                getNeiDetails();
            }
        });
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Requests the details for the next page.
                page++;
                getNeiDetails();
            }
        });
    }


    private void commit() {
        // Empty or whitespace-only text shows a toast and sends nothing.
        String trim = sayEt.getText().toString().trim();
        if (TextUtils.isEmpty(trim)) {
            ToastUtil.show(R.mipmap.et_delete, "请输入评论内容");
            return;
        }
        NeighbourReplyRequest neighbourReplyRequest;
        // commentId -1 sends an empty parent id; otherwise the id goes as text, e.g. 42 becomes
        // "42". commentId is then reset so the next comment targets the topic unless a reply
        // target is chosen again.
        if (-1 == commentId) {
            neighbourReplyRequest = new NeighbourReplyRequest(id,PhoneUtil.getSystemModel(),trim,"");
        } else {
           neighbourReplyRequest = new NeighbourReplyRequest(id,PhoneUtil.getSystemModel(),trim,commentId+"");
           commentId = -1;
        }
        findViewModel.doNeighbourDiscuss(neighbourReplyRequest);
    }


    private void getNeiDetails() {
        // The request carries only the topic id; the page is passed separately to
        // doNeighbourDetail.
        NeighbourDetailRequestModel rq=new NeighbourDetailRequestModel();
        rq.setTopicId(id);
        findViewModel.doNeighbourDetail(rq, page);
    }

    private void initView() {
        findViewById(R.id.iv_ret).setOnClickListener(this);
        head = findViewById(R.id.iv_head);
        name = findViewById(R.id.tv_name);
        type = findViewById(R.id.iv_type);
        content = findViewById(R.id.tv_content);
        mgv = findViewById(R.id.mgv);
        time = findViewById(R.id.tv_time);
        zan = findViewById(R.id.iv_zan);
        zan.setOnClickListener(this);
        zanNum = findViewById(R.id.tv_zan_number);
        ImageView join = findViewById(R.id.iv_join);
        joinNum = findViewById(R.id.tv_join_number);
        TextView number = findViewById(R.id.number);
        noTv = findViewById(R.id.no_tv);
        lv = findViewById(R.id.lv);
        // The adapter is bound to businessAll before the first request below, so the first
        // response can fill the list in place.
        tbNeiDetailsAdapter = new TBNeiDetailsAdapter(businessAll, this);
        lv.setAdapter(tbNeiDetailsAdapter);

        sayEt = findViewById(R.id.et_say);
        findViewById(R.id.tv_commit).setOnClickListener(this);
        getNeiDetails();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_ret:
                onBackPressed();
                break;
            case R.id.iv_zan:
                zan();
                break;
            case R.id.tv_commit:
                commit();
                // The keyboard is hidden after every tap on send, including when commit returned
                // early because the text was empty.
                closeInput();
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
    }

    public void onSuccess(NeiDetailsBean result) {   //设置列表
        // Both the refresh and the load-more indicators are stopped with no delay, whichever one
        // started the request.
        srl.finishLoadMore(0);
        srl.finishRefresh(0);
        loading.dismiss();
        NeiDetailsBean.PdBean pd = result.getPd();
        if (!isSet) {
            isSet = true;
            //设置用户头像
            String userPhoto = pd.getTopic().getUserPhoto();
            // With no photo URL the default head is shown; otherwise Glide loads a centre-cropped
            // bitmap and setResource wraps it in a circular drawable.
            if (TextUtils.isEmpty(userPhoto)) {
               head.setImageResource(R.mipmap.head_default);
            } else {
                Glide.with(this).asBitmap().load(userPhoto).centerCrop().into(new BitmapImageViewTarget(head) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        head.setImageDrawable(circularBitmapDrawable);
                    }
                });
            }
            String nickName = pd.getTopic().getUserNickName();
            // A literal "null" string is treated the same as a missing nickname.
            if (TextUtils.isEmpty(nickName) || "null".equals(nickName)) {
                name.setText("匿名");
            } else {
                name.setText(nickName);
            }
            String label = pd.getTopic().getLabel();
            // Maps the label text to its icon; a label matching none of these branches leaves the
            // type icon unchanged.
            if ("八卦杂谈".equals(label)) {
                type.setImageResource(R.mipmap.nei1);
            } else if ("表扬物业".equals(label)) {
                type.setImageResource(R.mipmap.nei2);
            } else if ("拼车拼团".equals(label)) {
                type.setImageResource(R.mipmap.nei7);
            } else if ("二手闲置".equals(label)) {
                type.setImageResource(R.mipmap.nei4);
            } else if ("房屋租赁".equals(label)) {
                type.setImageResource(R.mipmap.nei5);
            } else if ("亲子话题".equals(label)) {
                type.setImageResource(R.mipmap.nei8);
            } else if ("家有爱宠".equals(label)) {
                type.setImageResource(R.mipmap.nei6);
            } else if ("失物招领".equals(label)) {
                type.setImageResource(R.mipmap.nei9);
            } else if ("大家约起来".equals(label)) {
                type.setImageResource(R.mipmap.nei3);
            }
            content.setText(pd.getTopic().getBody());
            List<String> images = pd.getTopic().getPhotos();
            // The photo grid is shown only when the topic has at least one photo.
            if (images != null && images.size() > 0) {
                mgv.setVisibility(View.VISIBLE);
                NeiMgvAdapter adapter = new NeiMgvAdapter(images);
                mgv.setAdapter(adapter);
            } else {
                mgv.setVisibility(View.GONE);
            }
            time.setText(pd.getTopic().getWriteTime());
        }

        //点赞数量
        zanNum.setText("" + pd.getTopic().getLikeCount());
        //评论数量
        joinNum.setText("" + pd.getTopic().getCommentCount());

        //点赞状态
        liked = pd.getTopic().isLiked();
        // The icon follows the server's like state on every response, overriding any earlier local
        // flip.
        if (liked) {
            zan.setImageResource(R.mipmap.zan2);
        } else {
            zan.setImageResource(R.mipmap.zan1);
        }

        List<NeiDetailsBean.PdBean.BusinessBean> business = pd.getBusiness();
        // Page 1 replaces the list; later pages append, e.g. 10 threads on page 1 plus 10 from
        // page 2 gives 20.
        if (page == 1) {
            businessAll.clear();
        }
        businessAll.addAll(business);
        tbNeiDetailsAdapter.notifyDataSetChanged();
        // The empty-state text is shown only when no threads are loaded.
        if (businessAll != null && businessAll.size() > 0) {
            noTv.setVisibility(View.GONE);
        } else {
            noTv.setVisibility(View.VISIBLE);
        }
    }

    public void replyToComment(NeiDetailsBean.PdBean.BusinessBean businessBean, int pos) {
        // Tapping one's own comment does nothing; user ids are compared as strings against
        // currentUserId.
        if (("" + businessBean.getUserId()).equals(currentUserId)){
            return;
        }
        // Stores the thread index and target comment for commit and for the local append after a
        // reply succeeds, then focuses the input with a hint naming the author and forces the
        // keyboard open.
        replyThreadPos = pos;
        commentId = businessBean.getCommentId();
        sayEt.requestFocus();
        sayEt.setHint("回复:" + businessBean.getUserName());
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        inputManager.showSoftInput(sayEt, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Same as replyToComment, but for a reply. replyThreadPos indexes businessAll, so pos must be
     * the position of the enclosing top-level thread.
     */
    public void replyToReply(NeiDetailsBean.PdBean.BusinessBean.ChildsBean businessBean, int pos) {
        // Same own-comment check as replyToComment, applied to the reply's author.
        if (("" + businessBean.getUserId()).equals(currentUserId)){
            return;
        }
        replyThreadPos = pos;
        commentId = businessBean.getCommentId();
        sayEt.requestFocus();
        sayEt.setHint("回复:" + businessBean.getUserName());
        InputMethodManager inputManager = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        inputManager.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        inputManager.showSoftInput(sayEt, InputMethodManager.SHOW_IMPLICIT);
    }

    public void zan() {       //点赞请求
        // Sends the topic id as a string; the outcome arrives through getMsgListener, where code
        // "01" flips the like icon.
        NeighbourSignRequest neighbourSignRequest=new NeighbourSignRequest();
        neighbourSignRequest.setTopicId(id+"");
        findViewModel.doNeighbourSign(neighbourSignRequest);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
