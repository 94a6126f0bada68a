/*
 * Runs a multi-page questionnaire inside an animated dialog, one question per page, and hands the
 * collected answers to a caller-supplied callback. show() triggers onCreate, which inflates the
 * layout and wires the RecyclerView, so DataAssembly must come after show(). DataAssembly either
 * starts a fresh run or resumes a saved one, and reishPage turns the current question into adapter
 * rows. Row taps go through onRvOnItemClick and SelectItem, which track the selected option. Each
 * "next" click saves one answer record through saveData, then jumps to the option's next question
 * or to the following index. The last question, or temporary storage, passes the state to
 * QuestionnaireSaveCallBack and plays the exit animation.
 */
package com.torbelio.kh.business.homeOther.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.business.shell.data.remote.QuestionnaireResponse;
import com.torbelio.kh.business.shell.data.remote.QuestionnaireSubmitRequest;
import com.torbelio.kh.old.adapter.StudyFragmenAdapter;
import com.torbelio.kh.old.bean.StudyFragmenDataUi;
import com.torbelio.kh.old.customview.LoadingView;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

/**
 * 问卷弹窗
 */
public class QuestionnaireDialog2 extends Dialog implements View.OnClickListener, StudyFragmenAdapter.OnItemClickListener {
    TextView messageButton;
    TextView questionLabel;
    TextView titleMessage;
    TextView temporaryStorageButton;
    private Activity mActivity;
    /**
     * Rows of the question on screen; the adapter holds this same list, so it is cleared and
     * refilled in place rather than replaced.
     */
    public final List<StudyFragmenDataUi> mAdapterList = new ArrayList<>();
    public StudyFragmenAdapter mStudyFragmenAdapter;
    private View mView;
    //问卷ui层组装存储
    public List<StudyFragmenDataUi> upLoadData = new ArrayList<>();
    //问卷ui层选中位置
    private int mChooseItem = -1;
    /**
     * Flipped on every row tap by onRvOnItemClick and passed back into SelectItem; the selection
     * itself is tracked by mChooseItem.
     */
    private boolean mItem;
    /**
     * Questionnaire being answered; its id is copied into every saved answer and into the submit
     * request.
     */
    QuestionnaireResponse            questionnaire;
    //    跳转位置
    public int postionOverall;
    //问卷题目列表
    private List<QuestionnaireResponse.QuestionListBean> uploadData   = new ArrayList<>();
    QuestionnaireSaveCallBack                        saveCallBack;
    LoadingView loadingView;
    /**
     * Exit animation in progress, kept so dismiss() does not start a second one and show() can
     * cancel it.
     */
    private AnimatorSet mDismissAnimator;

    public QuestionnaireDialog2(@NonNull Activity mActivity, QuestionnaireSaveCallBack saveCallBack) {
        super(mActivity, R.style.FinanceGuideDialog);
        this.mActivity = mActivity;
        this.saveCallBack = saveCallBack;
        loadingView = new LoadingView(mActivity);
    }

    private void initData() {
        questionLabel = mView.findViewById(R.id.tv_lable);
        RecyclerView mRecyclerView = mView.findViewById(R.id.mRecyclerView);
        temporaryStorageButton = mView.findViewById(R.id.temporary_storage);
        messageButton = mView.findViewById(R.id.tv_message);
        titleMessage = mView.findViewById(R.id.tv_title_message);
        //内容RecyclerView
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter reports row taps back through this dialog's onRvOnItemClick; the scale-in
        // wrapper only animates rows as they appear.
        mStudyFragmenAdapter = new StudyFragmenAdapter(mAdapterList, mActivity, this);
        AnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(mStudyFragmenAdapter);
        scaleInAnimationAdapter.setDuration(100);
        mRecyclerView.setAdapter(scaleInAnimationAdapter);
        //点击事件
        messageButton.setOnClickListener(this);
        temporaryStorageButton.setOnClickListener(this);
    }


    /**
     * 校验是否输入文字
     */
    private boolean saveData() {
        StudyFragmenDataUi mOnePackage = new StudyFragmenDataUi();
        // Cleared here so the next page starts with nothing selected; onClick must read the
        // selected row's next-question id before calling this.
        mChooseItem = -1;
        mOnePackage.questionnaireId = questionnaire.id + "";
        mOnePackage.questionId = questionnaire.questionList.get(postionOverall).questionNo + "";
        int   childType;
        // Builds one record from the page's rows: a highlighted option (type 1) sets answer to its
        // key, a type 2 row sets reason, and a type 3 row sets answer to the typed text; an empty
        // type 2 or 3 row shows a toast and saves nothing.
        for (StudyFragmenDataUi mConfigData : mAdapterList) {
            childType = mConfigData.type;
            if (childType == 1 && mConfigData.mColor != -1) {
                mOnePackage.answer = mConfigData.OPTION_KEY;
            }
            if (childType == 2) {
                if (TextUtils.isEmpty(mConfigData.reason)) {
                    ToastUtil.show(R.mipmap.et_delete, "请输入！");
                    return false;
                }
                String reason = mConfigData.reason;
                if (reason==null){
                    reason = "";
                }
                mOnePackage.reason = reason;
            }
            if (mConfigData.type == 3) {
                if (TextUtils.isEmpty(mConfigData.reason)) {
                    ToastUtil.show(R.mipmap.et_delete, "请输入！");
                    return false;
                }
                String reason = mConfigData.reason;
                if (reason==null){
                    reason = "";
                }
                mOnePackage.answer = reason;
            }
        }
        // Answers are appended in the order the pages were answered, not by question number.
        upLoadData.add(mOnePackage);
        return true;
    }

    private QuestionnaireSubmitRequest startHttpQuestData() {
        QuestionnaireSubmitRequest questionnaireSubmitRequest = new QuestionnaireSubmitRequest();
        List<QuestionnaireSubmitRequest.AnswerListBean> answerList = new ArrayList<>();
        // Each saved record becomes one AnswerListBean, in the same order.
        for (StudyFragmenDataUi mQuestionData : upLoadData) {
            QuestionnaireSubmitRequest.AnswerListBean
                    data = new QuestionnaireSubmitRequest.AnswerListBean();
            data.setAnswer(mQuestionData.answer);
            data.setQuestionnaireId(mQuestionData.questionnaireId);
            data.setQuestionNo(mQuestionData.questionId);
            data.setReason(mQuestionData.reason);
            answerList.add(data);

        }
        questionnaireSubmitRequest.setAnswerList(answerList);
        questionnaireSubmitRequest.setQuestionnaireId(questionnaire.id);
        return questionnaireSubmitRequest;
    }


    /**
     * Starts a fresh run at postionOverall (0 unless set by the caller); the text views are only
     * assigned after onCreate, so show() has to run first.
     */
    public void DataAssembly(QuestionnaireResponse data) {
        this.questionnaire = data;
        titleMessage.setText(data.title);
        List<QuestionnaireResponse.QuestionListBean>
                questionList = data.questionList;
        if (questionList != null) {
            this.uploadData = questionList;
            if (questionList!= null&&questionList.size()>0){
                reishPage(uploadData.get(postionOverall));
            }
        }
    }

    /**
     * 选中item选中
     */
    public void SelectItem(int position, boolean type) {
        // Tapping a new row selects it and tapping the selected row clears it: with rows 0..2,
        // tapping 1 gives mChooseItem 1, and tapping 1 again gives -1.
        if (position != mChooseItem) {
            mChooseItem = position;
            mItem = type;
        } else {
            mChooseItem = -1;
            mItem = type;
        }
        for (StudyFragmenDataUi mBean : mAdapterList) {
            mBean.mColor = -1;
        }
        // Only the tapped row keeps a value other than -1, and it holds its own index, which is
        // the marker saveData looks for.
        mAdapterList.get(position).mColor = mChooseItem;
        if (mView != null) mStudyFragmenAdapter.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {
        // Plays the exit animation. The animation end then calls Dialog's own dismiss.
        dismissAnimator();
    }

    public void dismissAnimator() {
        // A second dismiss while the exit animation runs is ignored, so the real dismiss is not
        // scheduled twice.
        if (mDismissAnimator != null && mDismissAnimator.isRunning()) return;
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mDismissAnimator = mAnimatorSet;
        mAnimatorSet.playTogether(ObjectAnimator.ofFloat(mView, "alpha", new float[]{1, 0f}).setDuration(300),
                ObjectAnimator.ofFloat(mView, "scaleX", new float[]{0.5F, 0.1F, 0}).setDuration(300),
                ObjectAnimator.ofFloat(mView, "scaleY", new float[]{0.5F, 0.1F, 0}).setDuration(300));
        mAnimatorSet.start();
        mAnimatorSet.addListener(new AnimatorListenerAdapter() {//添加监听
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Calls Dialog's own dismiss; calling this.dismiss() here would start the
                // animation again.
                QuestionnaireDialog2.super.dismiss();
            }
        });
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.tv_message) {
            int childType = uploadData.get(postionOverall).questionType;
            // A single-choice question cannot advance without a selection; text questions are
            // checked inside saveData instead.
            if (childType == 1 && mChooseItem == -1) {
                ToastUtil.show(R.mipmap.et_delete, "请选择！");
                return;
            }
            // On the last question the answer is saved, all answers are sent through
            // submitQuestionnaire, and the dialog closes.
            if (postionOverall >= uploadData.size() - 1) {
                if (!saveData()) return;
                QuestionnaireSubmitRequest
                        request = startHttpQuestData();
                saveCallBack.submitQuestionnaire(request);
                dismiss();
                return;
            }
            // lastPivot stays 0 when nothing is selected, as on a text question, which falls
            // through to plain sequential order.
            int lastPivot = 0;
            // Read before saveData, because saveData resets mChooseItem to -1.
            if (mAdapterList.size() > 0 && mChooseItem != -1) {
                lastPivot = mAdapterList.get(mChooseItem).NEXT_QUESTION_ID;
            }
            if (!saveData()) return;
            //遍历给下一个题目id
            for (int k = 0; k < uploadData.size(); k++) {
                if (uploadData.get(k).questionNo==(lastPivot)) {
                    postionOverall = k;
                }
            }
            // Without a branch target the run goes to the next index, e.g. from 0 to 1.
            if (lastPivot == 0) {
                postionOverall++;
            }
            reishPage(uploadData.get(postionOverall));
            // Relabels the button once the final index is reached, so the next click takes the
            // submit branch.
            if (postionOverall == uploadData.size() - 1) {
                messageButton.setText("提交");
            }
        } else if (i == R.id.temporary_storage) {
            // Hands over the answers so far, the current index and the question list so a later
            // DataAssembly call with these values can resume here.
            saveCallBack.temporary_storage(upLoadData, postionOverall, uploadData);
            dismiss();
        } else if (i == R.id.btn_ok) {
            // Submits whatever answers have been saved so far, without validating the page on
            // screen.
            this.dismiss();
            QuestionnaireSubmitRequest
                    request = startHttpQuestData();
            saveCallBack.submitQuestionnaire(request);
            this.dismiss();
        } else if (i == R.id.btn_cancle) {
            this.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = View.inflate(mActivity, R.layout.dialog_questionnaire_question, null);
        setContentView(mView);
        ButterKnife.bind(this);
        initData();
    }

    @Override
    public void onRvOnItemClick(int position) {
        if (mItem) {
            SelectItem(position, false);
        } else {
            SelectItem(position, true);
        }
    }

    /**
     * 切换页面刷新
     */
    public void reishPage(QuestionnaireResponse.QuestionListBean data) {
        questionLabel.setText(data.questionContent);
        // The list is emptied first, so a question type other than 1 or 3 leaves the page with no
        // rows.
        mAdapterList.clear();
        int type = data.questionType;
        StudyFragmenDataUi mOptionList;
        // Type 1 makes one selectable row per option, carrying its next-question id and key; type
        // 3 makes one free-text row.
        switch (type) {
            case 1:
                List<QuestionnaireResponse.QuestionListBean.OptionListBean> optionList = data.optionList;
                for (QuestionnaireResponse.QuestionListBean.OptionListBean childList : optionList) {
                    mOptionList = new StudyFragmenDataUi(1,
                            childList.nextQuestionId,
                            childList.nextQuestionType,
                            childList.optionValue,
                            childList.questionNo,
                            childList.optionKey,
                            childList.id+"",
                            questionnaire.id + "");
                    mAdapterList.add(mOptionList);
                }
                break;
            case 3:
                mOptionList = new StudyFragmenDataUi(3);
                mAdapterList.add(mOptionList);
                break;
        }
        mStudyFragmenAdapter.notifyDataSetChanged();
    }


    @Override
    public void show() {
        if (mDismissAnimator != null) {
            // Listeners are removed before cancel, because cancel fires onAnimationEnd, which
            // would otherwise dismiss the dialog that is being shown again.
            mDismissAnimator.removeAllListeners();
            mDismissAnimator.cancel();
            mDismissAnimator = null;
        }
        // The first show() runs onCreate, so mView is set by the time the entry animation is
        // built.
        super.show();
        if (mView != null) {
            //动画
            AnimatorSet mAnimatorSet = new AnimatorSet();
            mAnimatorSet.playTogether(ObjectAnimator.ofFloat(mView, "alpha", new float[]{0, 1f}).setDuration(300),
                    ObjectAnimator.ofFloat(mView, "scaleX", new float[]{0.1F, 0.5F, 1F}).setDuration(300),
                    ObjectAnimator.ofFloat(mView, "scaleY", new float[]{0.1F, 0.5F, 1F}).setDuration(300));
            mAnimatorSet.start();
        }
    }

    /**
     * Receives the dialog's results: a partial save for later, or the finished request to submit.
     */
    public interface QuestionnaireSaveCallBack {
        void temporary_storage             (List<StudyFragmenDataUi> upLoadData, int postionOverall, List<QuestionnaireResponse.QuestionListBean> uploadData);

        void justMoment();

        void submitQuestionnaire(QuestionnaireSubmitRequest questionnaireSubmitRequest);
    }

    /**
     * Resumes a run saved through temporary_storage; the page is drawn from
     * questionnaireData.questionList, while navigation afterwards uses the passed uploadData.
     */
    public void DataAssembly(QuestionnaireResponse questionnaireData, List<StudyFragmenDataUi> mUpLoadData, int postionOverall, List<QuestionnaireResponse.QuestionListBean> uploadData) {
        questionnaire       = questionnaireData;
        this.postionOverall = postionOverall;
        this.upLoadData     = mUpLoadData;
        this.uploadData     = uploadData;
        // Resuming at or past the last index shows the submit label right away.
        if (postionOverall>=uploadData.size()-1){
            messageButton.setText("提交");
        }
        titleMessage.setText(questionnaireData.title);
        List<QuestionnaireResponse.QuestionListBean>
                questionList = questionnaireData.questionList;
        if (questionList != null&&questionList.size()>0) {
            reishPage(questionList.get(postionOverall));
        }
    }
}
