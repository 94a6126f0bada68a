/*
 * Builds the home tab: a single-column list of home sections, an unread-message badge, a
 * current-house label, and a questionnaire flow shown through three dialogs. HomeViewModel fills
 * viewList, which viewAdapter shares by reference. QuestionnaireViewModel first checks whether a
 * questionnaire exists, then fetches its detail, which opens QuestionnaireDialog1 or, once answers
 * have been cached, QuestionnaireDialog2. Submitting hides the entry view, and the returned score
 * opens QuestionnaireDialog3. switchHouseTag controls when fragmentShow reloads the home data.
 */
package com.torbelio.kh.business.shell.fragment;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseRefreshFragment;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.business.community.activity.SwitchHouseActivity;
import com.torbelio.kh.business.homeOther.dialog.QuestionnaireDialog1;
import com.torbelio.kh.business.homeOther.dialog.QuestionnaireDialog2;
import com.torbelio.kh.business.homeOther.dialog.QuestionnaireDialog3;
import com.torbelio.kh.business.menuOther.activity.msg.MsgTypeListActivity;
import com.torbelio.kh.business.other.RXScanActivity;
import com.torbelio.kh.business.shell.data.remote.IsQuestionnaireResponse;
import com.torbelio.kh.business.shell.data.remote.QuestionnaireRequest;
import com.torbelio.kh.business.shell.data.remote.QuestionnaireResponse;
import com.torbelio.kh.business.shell.data.remote.QuestionnaireSubmitRequest;
import com.torbelio.kh.business.shell.fragment.bean.HomeViewBean;
import com.torbelio.kh.business.shell.fragment.viewHolder.ActivityViewHolder;
import com.torbelio.kh.business.shell.fragment.viewHolder.BannerViewHolder;
import com.torbelio.kh.business.shell.fragment.viewHolder.HealthViewHolder;
import com.torbelio.kh.business.shell.fragment.viewHolder.MenuViewHolder;
import com.torbelio.kh.business.shell.fragment.viewHolder.NoticeViewHolder;
import com.torbelio.kh.business.shell.fragment.viewHolder.ServiceReportHolder;
import com.torbelio.kh.business.shell.fragment.viewHolder.TeamViewHolder;
import com.torbelio.kh.business.shell.fragment.viewHolder.ThingViewHolder;
import com.torbelio.kh.business.shell.viewModel.HomeViewModel;
import com.torbelio.kh.business.shell.viewModel.QuestionnaireViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.databinding.FragHomeLayoutBinding;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.bean.StudyFragmenDataUi;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFrag extends BaseRefreshFragment<FragHomeLayoutBinding, HomeViewModel> implements FragLifeListener.ICustomLifeListener, QuestionnaireDialog2.QuestionnaireSaveCallBack {

    /**
     * Starts true so the first fragmentShow loads home data. The house-switch click sets it again,
     * so returning from that screen reloads for the chosen house; fragmentShow clears it.
     */
    private boolean switchHouseTag = true;
    private BaseRvAdapter<HomeViewBean> viewAdapter;    /*适配器*/
    /**
     * The adapter holds this same list object, so it is only changed in place with clear and
     * addAll, never reassigned.
     */
    private List<HomeViewBean> viewList = new ArrayList<>(); //数据故事来源
    private MenuViewHolder menuViewHolder;
    private QuestionnaireViewModel questionnaireViewModel;
    /**
     * Null until the detail observer fires. showQuestionnaireDialog does nothing while it is null,
     * and the score dialog reads its title.
     */
    private QuestionnaireResponse questionnaireDetail;

    /**
     * This field, positionOverall and uploadData are filled together by temporary_storage and
     * handed back to QuestionnaireDialog2 so it can resume.
     */
    private List<StudyFragmenDataUi> upLoadData; //用户答案缓存
    private int positionOverall; //当前题目缓存
    private List<QuestionnaireResponse.QuestionListBean> uploadData; //题目缓存

    @Override
    public FragLifeListener.ICustomLifeListener onRegister() {
        return this;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_home_layout;
    }

    @Override
    public HomeViewModel getViewModel() {
        // A ViewModelProvider scoped to this fragment returns the same HomeViewModel on every call
        // while the fragment lives.
        return new ViewModelProvider(this).get(HomeViewModel.class);
    }

    @Override
    protected SmartRefreshLayout buildRefreshLayout() {
        return binding.body.refreshLayout;
    }

    @Override
    protected void initView2() {
        super.initView2();
        // The home page shows a fixed set of sections, so load-more is turned off and loadMoreData
        // is left empty.
        setViewEnableLoadMore(false);
        questionnaireViewModel = new ViewModelProvider(this).get(QuestionnaireViewModel.class);
        // Must run before the observers below, because the list observer calls
        // notifyDataSetChanged on viewAdapter.
        initRV();
        // Starts the questionnaire chain: existence check, then detail fetch, then a dialog.
        questionnaireViewModel.doIsQuestionnaireView();



        //@数据返回
        /*@数据故事填充*/
        viewModel.getAllResponseMutableLiveData().observe(this, homeViewBeans -> {
            setRefreshEnd();
            // Each emission replaces the whole list rather than appending, and all rows are
            // rebound.
            viewList.clear();
            viewList.addAll(homeViewBeans);
            viewAdapter.notifyDataSetChanged();
        });

        /*@消息失败回调*/
        viewModel.getMsgListener().observe(getViewLifecycleOwner(), response -> {
            setRefreshEnd();
            ToastUtil.showToast(getActivity(), response);
        });


        //未读消息
        viewModel.getMsgCount().observe(this, integer -> {
            // Zero hides the badge with INVISIBLE, which keeps its layout space; any other count
            // is shown as text, so 3 becomes "3".
            if (integer == 0) {
                binding.msgCount.setVisibility(View.INVISIBLE);
            } else {
                binding.msgCount.setText(integer + "");
                binding.msgCount.setVisibility(View.VISIBLE);
            }
        });



        /*@点击事件*/
        /*@切换房屋*/
        binding.currentHouseDes.setOnClickListener(v -> {
            // Marks home data as stale so fragmentShow reloads it when this fragment is shown
            // again.
            switchHouseTag = true;
            startActivity(new Intent(getContext(), SwitchHouseActivity.class));
        });

        /*@扫一扫*/
        binding.scanImg.setOnClickListener(v -> RXScanActivity.launchMe(activity, null));

        /*@消息详情*/
        binding.msgImg.setOnClickListener(v -> startActivity(new Intent(getContext(), MsgTypeListActivity.class)));

        /*问卷*/
        questionnaireViewModel.getIsQuestionnaire().observe(this, response -> {
            // With no questionnaire nothing is fetched, and this branch adds no click listener to
            // the entry view.
            if (response.existFlag) {
                QuestionnaireRequest request = new QuestionnaireRequest();
                request.setExistFlag(response.existFlag);
                request.setIntroduction(response.introduction);//问卷内容
                request.setQuestionnaireId(response.questionnaireId);// 问卷id
                // The room name comes from the current community model, not from the response.
                request.setRoomName(userStoryBean.getCommunityModel().getRoomName());// 房屋名称
                request.setTitle(response.title);// 标题
                questionnaireViewModel.doQuestionnaireDetail(request);
                // Lets the user reopen the questionnaire later. Which dialog opens depends on
                // questionnaireCash at that moment.
                binding.questionnaireView.setOnClickListener(v -> showQuestionnaireDialog());
            }
        });

        questionnaireViewModel.getQuestionnaireDetail().observe(this, response -> {
                // Each detail response is stored and opens the dialog at once, so a refresh that
                // finds a questionnaire also pops it up.
                this.questionnaireDetail=response;
                showQuestionnaireDialog();

        });


        questionnaireViewModel.getQuestionnaireScore().observe(this, integer -> {
            // The score arrives after a submit. The entry view is hidden and QuestionnaireDialog3
            // shows the stored title together with the score as text.
            binding.questionnaireView.setVisibility(View.GONE);
            QuestionnaireDialog3 questionnaireDialog3 = new QuestionnaireDialog3(getActivity(),questionnaireDetail.title);
            questionnaireDialog3.show();
            questionnaireDialog3.setText(integer + "");

        });

        // A submit that fails says why.
        questionnaireViewModel.getMsgListener().observe(getViewLifecycleOwner(), response -> ToastUtil.showToast(getActivity(), response));


    }

    @Override
    public void fragmentShow() {
        // Reloads only when flagged, so plain tab switches keep the loaded sections.
        if (switchHouseTag) {
            switchHouseTag = false;
            // Empties the list before reloading so the old house's sections are not shown while
            // the request runs.
            viewList.clear();
            // Guarded in case this runs before initRV has built the adapter.
            if (viewAdapter != null) {
                viewAdapter.notifyDataSetChanged();
            }
            viewModel.doInitHome();
            OfficeModel officeModel = userStoryBean.getCommunityModel();
            // Without a community model the label keeps its previous text.
            if (officeModel != null) {
                String houseName = officeModel.getCommunityName();
                binding.currentHouseDes.setText(houseName);
            }
        }
    }

    @Override
    public void justMoment() {
        // Shows the questionnaire entry again so it can be reopened.
        binding.questionnaireView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void refreshData() {
        // Pull-to-refresh reloads the sections and repeats the existence check, which through the
        // observers fetches the detail again and opens the dialog.
        viewModel.doInitHome();
        questionnaireViewModel.doIsQuestionnaireView();
    }

    @Override
    protected void loadMoreData() {

    }

    @Override
    public void submitQuestionnaire(QuestionnaireSubmitRequest request) {
        //提交问卷调查
        binding.questionnaireView.setVisibility(View.GONE);
        // Sets the current house's room name on the request before sending it.
        request.setRoomName(userStoryBean.getCommunityModel().getRoomName());
        questionnaireViewModel.doQuestionnaireSubmit(request);
    }

    @Override
    public void temporary_storage(List<StudyFragmenDataUi> upLoadData, int positionOverall, List<QuestionnaireResponse.QuestionListBean> uploadData) {
        this.upLoadData=upLoadData;
        this.positionOverall=positionOverall;
        this.uploadData=uploadData;
        // From here on, showQuestionnaireDialog resumes in QuestionnaireDialog2 with the cached
        // values instead of starting over. Nothing in this class sets the flag back to false.
        questionnaireCash=true;
        binding.questionnaireView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateUserStage(UserStoryBean userStory) {
        // menuViewHolder is created in initRV right after viewAdapter, so a non-null adapter means
        // the holder exists.
        if (viewAdapter != null) {
            menuViewHolder.setUserStoryBean(userStory);
        }
        OfficeModel officeModel = userStory.getCommunityModel();
        if (officeModel != null) {
            String houseName = officeModel.getCommunityName();
            binding.currentHouseDes.setText(houseName);
        }
    }

    /*@数据显示*/
    private void initRV() {

        // A span count of 1 makes the grid a single vertical column.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, GridLayoutManager.VERTICAL, false);
        binding.body.recyclerview.setLayoutManager(layoutManager);
        viewAdapter = new BaseRvAdapter<>(viewList);
        // Registers one view holder per home section. The banner holder also gets this fragment
        // and the view model.
        viewAdapter.addItemStyles(
                new BannerViewHolder(getActivity(), this, viewModel));


        menuViewHolder = new MenuViewHolder(getContext());
        menuViewHolder.setUserStoryBean(userStoryBean);
        viewAdapter.addItemStyles(menuViewHolder);


        viewAdapter.addItemStyles(new NoticeViewHolder(getContext())); //公告
        viewAdapter.addItemStyles(new ActivityViewHolder(getContext())); //活动
        viewAdapter.addItemStyles(new HealthViewHolder(getContext())); //健康码
        viewAdapter.addItemStyles(new ThingViewHolder(getContext())); //周边万物
        viewAdapter.addItemStyles(new ServiceReportHolder(getContext())); //业管舆情
        viewAdapter.addItemStyles(new TeamViewHolder(getContext())); //组建小队

        binding.body.recyclerview.setAdapter(viewAdapter);


    }

    /**
     * False until temporary_storage caches partial answers.
     */
    private boolean  questionnaireCash = false;
    private void showQuestionnaireDialog() {
        // Does nothing until a detail response has arrived.
        if (questionnaireDetail != null) {
            if (questionnaireCash){
                QuestionnaireDialog2 questionnaireDialog2 = new QuestionnaireDialog2(getActivity(), this);
                if (!questionnaireDialog2.isShowing()) {
                    questionnaireDialog2.show();
                    questionnaireDialog2.DataAssembly(questionnaireDetail, upLoadData, positionOverall, uploadData);
                }
            }else{
                QuestionnaireDialog1 questionnaireDialog1 = new QuestionnaireDialog1(getActivity(), this, questionnaireDetail);
                if (!questionnaireDialog1.isShowing()) {
                    questionnaireDialog1.show();
                }
            }
        }


    }


}
