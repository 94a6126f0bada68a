/*
 * Shows one repair report's details and lets the user leave a message or submit a star-and-tag
 * rating for it. The report id comes from the launching intent. The details are requested through
 * MenuOtherViewModel, and LiveData observers pass each response to DetailSuccess, which fills the
 * header and then picks a layout from the first log's status. Statuses above 4 show the rating and
 * worker-feedback sections; otherwise the message list is shown. The message dialog and the rating
 * dialog both submit through the ViewModel, and their success observers close the dialog and fetch
 * the details again, so the screen redraws from a fresh response.
 */
package com.torbelio.kh.business.menuOther.activity.fixThing;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.data.remote.FixThingDetailResponse;
import com.torbelio.kh.business.menuOther.data.remote.FixThingDiscussRequest;
import com.torbelio.kh.business.menuOther.viewModel.MenuOtherViewModel;
import com.torbelio.kh.business.user.UserStoryBean;
import com.torbelio.kh.old.adapter.NeiMgvAdapter;
import com.torbelio.kh.old.adapter.ReportDetailsStatusAdapter;
import com.torbelio.kh.old.adapter.ReportSayAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.customview.HeightListView;
import com.torbelio.kh.old.customview.MyGridView;
import com.torbelio.kh.old.util.TextStyleUtil;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * Data comes only through MenuOtherViewModel, so the presenter and refresh hooks from
 * BaseMvpActivity are left empty.
 */
public class ReportDetailsActivity extends BaseMvpActivity implements View.OnClickListener {
  private TextView tv1, tv2, tv3, contentTv, startTime, tv4, tv5, tv6, type1, type2Tv, pjTypeTv, pjSayTv, pjNumTv, contentFeedback, timeFeedback;
  private MyGridView mgv, imgMgvFeedback;
  private HeightListView lv, lvtype1;
  private ScrollView sv;
  private LinearLayout ll1, ll2, lltype2, feedLl, ll_1, ll_2, ll_3;
  private View v1, v2;
  private ImageView iv1, iv2, iv3, iv4, iv5;
  /**
   * dialog1 is the rating dialog, built once and reused; dialog2 is the message dialog, rebuilt on
   * every open. Both are dismissed by the ViewModel success observers.
   */
  private Dialog dialog1, dialog2;
  /**
   * Selection flags for the four rating tags, each either 0 (off) or 1 (on). dialog1 is reused, so
   * the flags persist across reopenings and after a successful submit.
   */
  private int tagChecked1 = 0, tagChecked2 = 0, tagChecked3 = 0, tagChecked4 = 0;
  /**
   * star_num starts at 5, so a rating sent without tapping a star carries 5. flag_status uses -100
   * to mean no log has been seen yet. reportid is 0 when the intent lacks the extra.
   */
  private int star_num = 5, flag_status = -100, reportid;

  private MenuOtherViewModel menuOtherViewModel;

  @Override
  public BasePresenter initPresenter() {
    // No presenter is created; every request goes through menuOtherViewModel.
    return null;
  }



  @Override
  public void onRefresh(RefreshLayout refreshLayout) {

  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {

  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    // The ViewModel must exist before initView, because initView may already call
    // loadingDetailData, which uses menuOtherViewModel.
    menuOtherViewModel =  new ViewModelProvider(this).get(MenuOtherViewModel.class);
    initView();
    // This is registered after the first request is issued. LiveData still hands a registered
    // observer its latest value once the activity is active, so the first response is not lost.
    menuOtherViewModel.getFixThingDetailResponseMutableLiveData().observe(this, (response)->{
      DetailSuccess(response);
    });

    // After a message is posted, the dialog closes and the details reload so the message list
    // shows the new entry.
    menuOtherViewModel.getTalkSuccessLD().observe(this, (b)->{
      dialog2.dismiss();
      loadingDetailData();
    });

    // After a rating is submitted, the dialog closes and the details reload so the rating section
    // replaces the prompt.
    menuOtherViewModel.getDiscussSuccessLD().observe(this, (b)->{
      dialog1.dismiss();
      loadingDetailData();
    });
  }

  private void initView() {
    findViewById(R.id.iv_back).setOnClickListener(this);
    tv1 = findViewById(R.id.tv1);
    tv2 = findViewById(R.id.tv2);
    tv3 = findViewById(R.id.tv3);
    lv = findViewById(R.id.lv);
    contentTv = findViewById(R.id.tv_content);
    startTime = findViewById(R.id.tv_start_time);
    mgv = findViewById(R.id.mgv_img);
    tv4 = findViewById(R.id.tv4);
    tv5 = findViewById(R.id.tv5);
    tv6 = findViewById(R.id.tv6);
    ll1 = findViewById(R.id.ll_1);
    type1 = findViewById(R.id.tv_type1);
    lvtype1 = findViewById(R.id.lv_type1);
    findViewById(R.id.ll_type1).setOnClickListener(this);
    ll2 = findViewById(R.id.ll_2);
    type2Tv = findViewById(R.id.tv_type2);
    ll_1 = findViewById(R.id.ll1);
    v1 = findViewById(R.id.v1);
    ll_2 = findViewById(R.id.ll2);
    v2 = findViewById(R.id.v2);
    ll_3 = findViewById(R.id.ll3);
    iv1 = findViewById(R.id.iv1);
    iv2 = findViewById(R.id.iv2);
    iv3 = findViewById(R.id.iv3);
    iv4 = findViewById(R.id.iv4);
    iv5 = findViewById(R.id.iv5);
    pjTypeTv = findViewById(R.id.tv_pj_type);
    pjSayTv = findViewById(R.id.tv_pj_say);
    pjNumTv = findViewById(R.id.tv_pj_num);
    lltype2 = findViewById(R.id.ll_type2);
    lltype2.setOnClickListener(this);
    feedLl = findViewById(R.id.ll_feed);
    contentFeedback = findViewById(R.id.tv_feedback_content);
    imgMgvFeedback = findViewById(R.id.mgv_feedback_img);
    timeFeedback = findViewById(R.id.tv_feedback_time);
    // A missing or zero id skips the first request. onCommunityChanged can still trigger a load
    // later.
    reportid = getIntent().getIntExtra("reportid", 0);
    if (reportid != 0) {
      loadingDetailData();
    }
    // sv is only used inside DetailSuccess. That can only run once the observers are registered,
    // which happens after initView returns.
    sv = findViewById(R.id.sv);
  }

  /**
   * 网络请求  保修单详情
   */
  private void loadingDetailData() {
    // The int id is sent as its decimal string, e.g. 42 becomes "42".
    menuOtherViewModel.doFixThingDetail(reportid + "");
  }

  private void DetailSuccess(FixThingDetailResponse response) {
    tv3.setText(response.getAppointmentTime());
    tv2.setText(response.getCode());
    // The header text comes from response.getStatus(), but the section layout below is chosen from
    // the first log's status instead.
    int status = response.getStatus();
    // Codes 0 to 7, 9 and 98 each set a label. Any other code, such as 8, leaves tv1 with its
    // previous text.
    if (status == 0) tv1.setText("未受理");
    else if (1 == status) tv1.setText("已受理");
    else if (2 == status) tv1.setText("待派工");
    else if (3 == status) tv1.setText("已派工（处理中）");
    else if (4 == status) tv1.setText("已处理（未完结）");
    else if (5 == status) tv1.setText("已处理（已完结）");
    else if (6 == status) tv1.setText("已回访");
    else if (7 == status) tv1.setText("已完成");
    else if (9 == status) tv1.setText("已作废");
    else if (98 == status) tv1.setText("已归档");
    contentTv.setText(response.getDescript());
    startTime.setText("创建时间：" + response.getReleaseTime());
    List<String> photos = response.getPhotos();
    // The image grid is only replaced when photos exist, so an empty list keeps whatever adapter
    // an earlier load set.
    if (photos != null && photos.size() != 0) {
      NeiMgvAdapter neiMgvAdapter = new NeiMgvAdapter(photos);
      mgv.setAdapter(neiMgvAdapter);
    }
    tv4.setText(response.getRoomName());
    tv5.setText(response.getContacts());
    tv6.setText(response.getContactPhone());
    List<FixThingDetailResponse.LogsBean> logs = response.getLogs();
    if (logs != null && logs.size() != 0) {
      // Only the first log entry's incidentStatus is read. flag_status is a field, so a later
      // response with no logs keeps the value from an earlier load.
      flag_status = logs.get(0).getIncidentStatus();
      ReportDetailsStatusAdapter reportDetailsStatusAdapter = new ReportDetailsStatusAdapter(logs);
      lv.setAdapter(reportDetailsStatusAdapter);
    }
    // With no status ever seen, the method returns here. Neither section changes, the scroll is
    // not reset and loading is not dismissed.
    if (flag_status == -100) {
      return;
    }
    // Example: a first-log status of 5 shows the rating and feedback area; a status of 4 or lower
    // shows the message area.
    if (flag_status > 4) {
      ll2.setVisibility(View.VISIBLE);
      ll1.setVisibility(View.GONE);
      FixThingDetailResponse.CommentBean comment = response.getComment();
      if (comment != null) {
        type2Tv.setVisibility(View.GONE);
        ll_1.setVisibility(View.VISIBLE);
        ll_2.setVisibility(View.VISIBLE);
        ll_3.setVisibility(View.VISIBLE);
        v1.setVisibility(View.VISIBLE);
        v2.setVisibility(View.VISIBLE);
        int star = comment.getStar();
        // Star images are filled in up to the stored star count. Any value outside 1 to 5 leaves
        // all five images as they were.
        if (star == 1) {
          iv1.setImageResource(R.mipmap.xing1);
          iv2.setImageResource(R.mipmap.xing2);
          iv3.setImageResource(R.mipmap.xing2);
          iv4.setImageResource(R.mipmap.xing2);
          iv5.setImageResource(R.mipmap.xing2);
        } else if (star == 2) {
          iv1.setImageResource(R.mipmap.xing1);
          iv2.setImageResource(R.mipmap.xing1);
          iv3.setImageResource(R.mipmap.xing2);
          iv4.setImageResource(R.mipmap.xing2);
          iv5.setImageResource(R.mipmap.xing2);
        } else if (star == 3) {
          iv1.setImageResource(R.mipmap.xing1);
          iv2.setImageResource(R.mipmap.xing1);
          iv3.setImageResource(R.mipmap.xing1);
          iv4.setImageResource(R.mipmap.xing2);
          iv5.setImageResource(R.mipmap.xing2);
        } else if (star == 4) {
          iv1.setImageResource(R.mipmap.xing1);
          iv2.setImageResource(R.mipmap.xing1);
          iv3.setImageResource(R.mipmap.xing1);
          iv4.setImageResource(R.mipmap.xing1);
          iv5.setImageResource(R.mipmap.xing2);
        } else if (star == 5) {
          iv1.setImageResource(R.mipmap.xing1);
          iv2.setImageResource(R.mipmap.xing1);
          iv3.setImageResource(R.mipmap.xing1);
          iv4.setImageResource(R.mipmap.xing1);
          iv5.setImageResource(R.mipmap.xing1);
        }
        String label = comment.getLabel();
        // Tags arrive comma-separated and are rewritten with hash marks. Example: "A,B" becomes
        // "#A#.#B#.#" in the loop, and dropping the last two characters leaves "#A#.#B#".
        String[] split = label.split(",");
        label = "#";
        for (int i = 0; i < split.length; i++) {
          label += split[i] + "#.#";
        }
        label = label.substring(0, label.length() - 2);
        pjTypeTv.setText(label);
        pjSayTv.setText(comment.getDescript());
        // A true flag hides the entry to the rating dialog. A false flag keeps it visible with its
        // text switched to the modify prompt.
        if (comment.isUpdateFlag()) {
          lltype2.setVisibility(View.GONE);
        } else {
          lltype2.setVisibility(View.VISIBLE);
          pjNumTv.setText("修改评价");
        }

      } else {
        // With no comment yet, the rating rows and dividers hide, a placeholder shows, and the
        // entry to the rating dialog is labelled as a first rating.
        type2Tv.setVisibility(View.VISIBLE);
        ll_1.setVisibility(View.GONE);
        ll_2.setVisibility(View.GONE);
        ll_3.setVisibility(View.GONE);
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        pjNumTv.setText("去评价");
        lltype2.setVisibility(View.VISIBLE);
      }
      FixThingDetailResponse.AssignsBean assigns = response.getAssigns();
      if (assigns != null) {
        feedLl.setVisibility(View.VISIBLE);
        timeFeedback.setText(response.getAssigns().getFinishTime());
        String resultType = assigns.getResultType();
        // Without a result type the text is "name:remarks"; with one it becomes
        // "name:#type#remarks". Each form goes to a different TextStyleUtil method.
        if (TextUtils.isEmpty(resultType)) {
          contentFeedback.setText(TextStyleUtil.setTextStyle(this,
                  response.getAssigns().getAssignerName() + ":"
                          + response.getAssigns().getResultRemarks()));
        } else {
          contentFeedback.setText(TextStyleUtil
                  .setTextStyle7(this, response.getAssigns().getAssignerName() + ":#" + resultType + "#" + response.getAssigns().getResultRemarks()));
        }
        List<String> photos1 = response.getAssigns().getPhotos();
        // Feedback photos are only set when present, like the report photos above.
        if (photos1 != null && photos1.size() != 0) {
          NeiMgvAdapter neiMgvAdapter = new NeiMgvAdapter(photos1);
          imgMgvFeedback.setAdapter(neiMgvAdapter);
        }
      } else {
        // No assignment data means the feedback block stays hidden even in the rating layout.
        feedLl.setVisibility(View.GONE);
      }
    } else {
      ll1.setVisibility(View.VISIBLE);
      ll2.setVisibility(View.GONE);
      feedLl.setVisibility(View.GONE);
      List<FixThingDetailResponse.TalksBean> talks = response.getTalks();
      // A non-empty talk list replaces the placeholder text with the list; an empty or null list
      // does the reverse.
      if (talks != null && talks.size() != 0) {
        type1.setVisibility(View.GONE);
        lvtype1.setVisibility(View.VISIBLE);
        ReportSayAdapter reportSayAdapter = new ReportSayAdapter(talks);
        lvtype1.setAdapter(reportSayAdapter);
      } else {
        type1.setVisibility(View.VISIBLE);
        lvtype1.setVisibility(View.GONE);
      }
    }
    // The scroll is posted rather than run directly, so it happens after the current UI work. The
    // content just changed by the adapters and visibility switches is then in place before the
    // view jumps back to the top.
    sv.post(new Runnable() {
      @Override
      public void run() {
        sv.scrollTo(0, 0);
      }
    });
    // loading belongs to the base activity. This is the only place it is dismissed, and the early
    // return above skips it.
    loading.dismiss();
  }


  @Override
  public void onClick(View view) {
    // The back arrow closes the screen, ll_type1 opens the message dialog and ll_type2 opens the
    // rating dialog.
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.ll_type1:
        talkDialog();
        break;
      case R.id.ll_type2:
        discussDialog();
        break;
    }
  }

  /**
   * 留言
   */
  private void talkDialog() {
    // The message dialog is rebuilt on each open, so its text field always starts empty. Being
    // non-cancelable, it closes only through iv_dis or the success observer.
    dialog2 = new Dialog(ReportDetailsActivity.this, R.style.FinanceGuideDialog);
    View view = View.inflate(ReportDetailsActivity.this, R.layout.dialog_show2, null);
    ImageView iv_cancel = view.findViewById(R.id.iv_dis);
    iv_cancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dialog2.dismiss();
      }
    });
    EditText editText = view.findViewById(R.id.et_say);
    final TextView tv = view.findViewById(R.id.tv);
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        int length = charSequence.length();
        // This only shows the current length over 20; the listener puts no cap on the input.
        tv.setText(length + "/20");
      }

      @Override
      public void afterTextChanged(Editable editable) {

      }
    });
    TextView tvCommit = view.findViewById(R.id.tv_commit);
    tvCommit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The text is trimmed, so input made only of spaces counts as empty, shows a toast and is
        // not sent.
        String say = editText.getText().toString().trim();
        if (TextUtils.isEmpty(say)) {
          ToastUtil.show(R.mipmap.et_delete, "请输入留言");
        } else {
          // The id is passed as a string to match loadingTalkData's signature.
          loadingTalkData(reportid + "", say);
        }
      }
    });
    dialog2.setContentView(view);
    dialog2.setCancelable(false);
    dialog2.show();
  }

  /**
   * 评论
   */

  private void discussDialog() {
    // The rating dialog and its listeners are built only on the first open. Later opens show the
    // same view with the previous stars, tags and text still set.
    if (dialog1 == null) {
      dialog1 = new Dialog(ReportDetailsActivity.this, R.style.FinanceGuideDialog);
      View view = View.inflate(ReportDetailsActivity.this, R.layout.dialog_show3, null);
      ImageView iv_cancel = view.findViewById(R.id.iv_dis);
      iv_cancel.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          dialog1.dismiss();
        }
      });

      final ImageView star1 = view.findViewById(R.id.iv1);
      final ImageView star2 = view.findViewById(R.id.iv2);
      final ImageView star3 = view.findViewById(R.id.iv3);
      final ImageView star4 = view.findViewById(R.id.iv4);
      final ImageView star5 = view.findViewById(R.id.iv5);
      // Tapping star n fills stars 1 to n, empties the rest and stores n in star_num, which the
      // submit button reads.
      star1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          star1.setImageResource(R.mipmap.xing1);
          star2.setImageResource(R.mipmap.xing2);
          star3.setImageResource(R.mipmap.xing2);
          star4.setImageResource(R.mipmap.xing2);
          star5.setImageResource(R.mipmap.xing2);
          star_num = 1;
        }
      });
      star2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          star1.setImageResource(R.mipmap.xing1);
          star2.setImageResource(R.mipmap.xing1);
          star3.setImageResource(R.mipmap.xing2);
          star4.setImageResource(R.mipmap.xing2);
          star5.setImageResource(R.mipmap.xing2);
          star_num = 2;
        }
      });
      star3.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          star1.setImageResource(R.mipmap.xing1);
          star2.setImageResource(R.mipmap.xing1);
          star3.setImageResource(R.mipmap.xing1);
          star4.setImageResource(R.mipmap.xing2);
          star5.setImageResource(R.mipmap.xing2);
          star_num = 3;
        }
      });
      star4.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          star1.setImageResource(R.mipmap.xing1);
          star2.setImageResource(R.mipmap.xing1);
          star3.setImageResource(R.mipmap.xing1);
          star4.setImageResource(R.mipmap.xing1);
          star5.setImageResource(R.mipmap.xing2);
          star_num = 4;
        }
      });
      star5.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          star1.setImageResource(R.mipmap.xing1);
          star2.setImageResource(R.mipmap.xing1);
          star3.setImageResource(R.mipmap.xing1);
          star4.setImageResource(R.mipmap.xing1);
          star5.setImageResource(R.mipmap.xing1);
          star_num = 5;
        }
      });

      final TextView tagTv1 = view.findViewById(R.id.tv1);
      final TextView tagTv2 = view.findViewById(R.id.tv2);
      final TextView tagTv3 = view.findViewById(R.id.tv3);
      final TextView tagTv4 = view.findViewById(R.id.tv4);
      // Each tag toggles its flag between 0 and 1, swapping the text colour and background to
      // match. The four tag listeners differ only in which view and flag they use.
      tagTv1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (tagChecked1 == 0) {
            tagTv1.setTextColor(Color.parseColor("#ff8008"));
            tagTv1.setBackgroundResource(R.drawable.nei_bg_2);
            tagChecked1 = 1;
          } else if (1 == tagChecked1) {
            tagTv1.setTextColor(Color.parseColor("#333333"));
            tagTv1.setBackgroundResource(R.drawable.nei_bg_1);
            tagChecked1 = 0;
          }
        }
      });
      tagTv2.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (tagChecked2 == 0) {
            tagTv2.setTextColor(Color.parseColor("#ff8008"));
            tagTv2.setBackgroundResource(R.drawable.nei_bg_2);
            tagChecked2 = 1;
          } else if (1 == tagChecked2) {
            tagTv2.setTextColor(Color.parseColor("#333333"));
            tagTv2.setBackgroundResource(R.drawable.nei_bg_1);
            tagChecked2 = 0;
          }
        }
      });
      tagTv3.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (tagChecked3 == 0) {
            tagTv3.setTextColor(Color.parseColor("#ff8008"));
            tagTv3.setBackgroundResource(R.drawable.nei_bg_2);
            tagChecked3 = 1;
          } else if (1 == tagChecked3) {
            tagTv3.setTextColor(Color.parseColor("#333333"));
            tagTv3.setBackgroundResource(R.drawable.nei_bg_1);
            tagChecked3 = 0;
          }
        }
      });
      tagTv4.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          if (tagChecked4 == 0) {
            tagTv4.setTextColor(Color.parseColor("#ff8008"));
            tagTv4.setBackgroundResource(R.drawable.nei_bg_2);
            tagChecked4 = 1;
          } else if (1 == tagChecked4) {
            tagTv4.setTextColor(Color.parseColor("#333333"));
            tagTv4.setBackgroundResource(R.drawable.nei_bg_1);
            tagChecked4 = 0;
          }
        }
      });

      // The counter here behaves like the one in the message dialog: it displays the length and
      // puts no cap on the input.
      final EditText editText = view.findViewById(R.id.et_say);
      final TextView tv = view.findViewById(R.id.tv);
      editText.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
          int length = charSequence.length();
          tv.setText(length + "/20");
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
      });

      TextView tvCommit = view.findViewById(R.id.tv_commit);
      tvCommit.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // At least one tag is required, while the description may be empty.
          if (tagChecked1 == 0 && tagChecked2 == 0 && tagChecked3 == 0 && tagChecked4 == 0) {
            ToastUtil.show(R.mipmap.et_delete, "请选择评价标签");
          } else {
            String say = editText.getText().toString().trim();
            String label = "";
            // Each selected tag adds its text plus a comma. Example: with tags 1 and 3 on, label
            // becomes "X,Z," before the next step.
            if (tagChecked1 == 1) {
              label += "态度好" + ",";
            }
            if (tagChecked2 == 1) {
              label += "够专业" + ",";
            }
            if (tagChecked3 == 1) {
              label += "效率高" + ",";
            }
            if (tagChecked4 == 1) {
              label += " 有待提高" + ",";
            }
            // This removes the trailing comma. The check above guarantees at least one tag was
            // appended, so the string is never empty at this point.
            label = label.substring(0, label.length() - 1);
            //网络请求提交评价
            FixThingDiscussRequest request = new FixThingDiscussRequest();
            request.setIncidentId(reportid);
            request.setDescript(say);
            request.setLabel(label);
            // The star count defaults to 5 if no star was tapped in this dialog's lifetime.
            request.setStar(star_num);
            loadingDiscussData(request);
          }

        }
      });

      dialog1.setContentView(view);
      dialog1.setCancelable(false);
    }
    dialog1.show();
  }

  /**
   * 网络请求  提交评价
   */
  private void loadingDiscussData(FixThingDiscussRequest request) {
    // The result comes back through getDiscussSuccessLD, whose observer closes dialog1 and
    // reloads.
    menuOtherViewModel.doFixThingDiscuss(request);

  }

  /**
   * 网络请求（留言），提交留言
   */
  private void loadingTalkData(String reportid, String say) {
    // The result comes back through getTalkSuccessLD, whose observer closes dialog2 and reloads.
    menuOtherViewModel.doFixThingTalk(reportid, say);

  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
  }

  @Override
  protected int getLayoutId() {
    // initViews uses these layout ids through findViewById.
    return R.layout.activity_report_details;
  }

  @Override
  protected void onCommunityChanged(UserStoryBean userStoryBean) {
    super.onCommunityChanged(userStoryBean);
    // The details are fetched again here only when the intent's openType extra equals "JPush"; any
    // other or missing value does nothing.
    String openType = getIntent().getStringExtra("openType");
    if(!TextUtils.isEmpty(openType) && "JPush".equals(openType)){
      loadingDetailData();
    }
  }
}
