/*
 * Shows a paged, pull-to-refresh list of team employees and lets the user rate one of them in a
 * dialog. getTeamList advances a page counter and asks NoticeViewModel for that page. The employee
 * LiveData observer clears the shared list on page 1, appends each page and decides on the empty
 * view. Tapping a row records its index and id and opens the rating dialog. That dialog keeps its
 * star count and four tag flags in fields and submits through doTeamDiscuss. A second observer
 * then writes the returned average score back into the row at the recorded index.
 */
package com.torbelio.kh.business.homeOther.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.torbelio.kh.R;
import com.torbelio.kh.business.homeOther.data.remote.TeamDiscussResponse;
import com.torbelio.kh.business.homeOther.data.remote.TeamEmployeeResponse;
import com.torbelio.kh.business.homeOther.viewModel.NoticeViewModel;
import com.torbelio.kh.old.adapter.TeamListAdapter;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TeamActivity extends BaseMvpActivity implements View.OnClickListener {
    private SmartRefreshLayout srl;
    private LinearLayout emptyLayout;
    private NoticeViewModel noticeViewModel;
    private TeamListAdapter teamListAdapter;
    /**
     * The same list object is handed to TeamListAdapter, so it is changed only in place (clear,
     * addAll, set) and never reassigned; a new list would leave the adapter showing stale rows.
     */
    private List<TeamEmployeeResponse> businessAll= new ArrayList<>();
    /**
     * Last page number requested; it is 0 before the first request, and a refresh sets it back to
     * 0 so that the next request is page 1.
     */
    private int page = 0;
    //业务员id
    private int empId;
    /**
     * Index of the tapped row; both the dialog and the discussion-result observer read it.
     */
    private int pos;
    //对话框
    private Dialog dialog1;
    //评论标签的点选状态
    private int tag1Selected = 0,
            tag2Selected = 0,
            tag3Selected = 0,
            tag4Selected = 0;
    //评分星级
    private int star_num = 5;
    @Override
    protected void initViews(Bundle savedInstanceState) {
        // emptyLayout must be found before initView registers the observer that toggles it.
        emptyLayout = findViewById(R.id.empty_view);
        initView();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void initView() {
        noticeViewModel = new ViewModelProvider(TeamActivity.this).get(NoticeViewModel.class);
        noticeViewModel.getEmployeeListLD().observe(this, new Observer<List<TeamEmployeeResponse>>() {
            @Override
            public void onChanged(List<TeamEmployeeResponse> buildingOld) {
                // Both indicators are finished on every result, whichever gesture started the
                // request, and 0 means no delay.
                srl.finishLoadMore(0);
                srl.finishRefresh(0);
                loading.dismiss();
                // Page 1 means a fresh load, so old rows are dropped; for example, a refresh sets
                // page to 0, getTeamList makes it 1, and the result replaces the list, while a
                // load-more answered as page 3 only appends.
                if (page == 1) {
                    businessAll.clear();
                    // The empty view is decided only on page 1, so an empty later page leaves it
                    // as it was.
                    if (buildingOld != null && buildingOld.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        emptyLayout.setVisibility(View.VISIBLE);
                    }
                }
                // A null result adds nothing, but the adapter is still notified.
                if (buildingOld != null) {
                    businessAll.addAll(buildingOld);
                }
                teamListAdapter.notifyDataSetChanged();
            }
        });
        noticeViewModel.getTeamDiscussResponseMutableLiveData().observe(this, new Observer<TeamDiscussResponse>() {
            @Override
            public void onChanged(TeamDiscussResponse teamDiscussResponse) {
                // A result that arrives before any dialog was ever created is ignored.
                if (dialog1 == null) {
                    return;
                }
                dialog1.dismiss();
                // Relies on pos still indexing the employee that was rated, so the list must not
                // be reloaded between the tap and this result.
                TeamEmployeeResponse teamEmployeeResponse = businessAll.get(pos);
                teamEmployeeResponse.setAvgScore(teamDiscussResponse.getAvgScore());
                businessAll.set(pos, teamEmployeeResponse);
                teamListAdapter.notifyDataSetChanged();
                ToastUtil.showSuccess(TeamActivity.this, "评论成功！");
            }
        });
        findViewById(R.id.ret).setOnClickListener(this);
        srl = findViewById(R.id.srl);
        ClassicsHeader classicsHeader = new ClassicsHeader(this);
        srl.setRefreshHeader(classicsHeader);
        ClassicsFooter classicsFooter = new ClassicsFooter(this);
        srl.setRefreshFooter(classicsFooter);
        // Resetting to 0 before getTeamList makes the refresh request page 1, which the list
        // observer treats as a replace.
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 0;
                getTeamList();
            }
        });

        // Load-more asks for the page after the current counter, and that page's rows are
        // appended.
        srl.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getTeamList();
            }
        });
        ListView listView = findViewById(R.id.lv);
        teamListAdapter = new TeamListAdapter(businessAll);
        listView.setAdapter(teamListAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The id and index are captured before show1 because the dialog and the submit
                // both read these fields.
                empId = businessAll.get(position).getId();
                pos = position;
                show1();
            }
        });
        // First load; page goes from 0 to 1.
        getTeamList();
    }

    private void getTeamList() {
        // The counter is incremented before the request, so the first call asks for page 1; it
        // advances whether or not the request succeeds.
        page = page + 1;
        noticeViewModel.doTeamList(page);
    }


    /**
     * Left empty; refresh and load-more are handled by the anonymous listeners registered in
     * initView.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
    }

    /**
     * 评论 dialog
     */
    private void show1() {
        // A new dialog is built on every tap and replaces the field, so the result observer and
        // onDestroy only see the latest one.
        dialog1 = new Dialog(this, R.style.FinanceGuideDialog);
        View find_cai = View.inflate(this, R.layout.dialog_show1, null);
        final ImageView avatar=find_cai.findViewById(R.id.info1);
        TextView name=find_cai.findViewById(R.id.info2);
        name.setText(businessAll.get(pos).getEmpName());
        // The avatar is loaded as a bitmap with a placeholder, and setResource wraps it in a
        // circular drawable before showing it.
        Glide.with(TeamActivity.this).asBitmap().load(businessAll.get(pos).getEmpHead()).centerCrop().placeholder(R.mipmap.head_default).into(new BitmapImageViewTarget(avatar) {
            @Override
            protected void setResource(Bitmap resource) {
                RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                circularBitmapDrawable.setCircular(true);
                avatar.setImageDrawable(circularBitmapDrawable);
            }
        });;
        // The close icon dismisses without submitting; the rating state is reset when the dialog
        // opens, not when it closes.
        ImageView find_iv3 = find_cai.findViewById(R.id.iv_dis);
        /**
         * 关闭弹框监听
         */
        find_iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        /**
         * 星级评级
         */
        final ImageView iv1 = find_cai
                .findViewById(R.id.iv1), iv2 = find_cai
                .findViewById(R.id.iv2), iv3 = find_cai
                .findViewById(R.id.iv3), iv4 = find_cai
                .findViewById(R.id.iv4), iv5 = find_cai
                .findViewById(R.id.iv5);
        // Clicking star n sets stars 1 through n to xing1 and the rest to xing2, then sets
        // star_num to n; for example, tapping the third star shows three xing1 images and sends 3.
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv1.setImageResource(R.mipmap.xing1);
                iv2.setImageResource(R.mipmap.xing2);
                iv3.setImageResource(R.mipmap.xing2);
                iv4.setImageResource(R.mipmap.xing2);
                iv5.setImageResource(R.mipmap.xing2);
                star_num = 1;
            }
        });
        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv1.setImageResource(R.mipmap.xing1);
                iv2.setImageResource(R.mipmap.xing1);
                iv3.setImageResource(R.mipmap.xing2);
                iv4.setImageResource(R.mipmap.xing2);
                iv5.setImageResource(R.mipmap.xing2);
                star_num = 2;
            }
        });
        iv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv1.setImageResource(R.mipmap.xing1);
                iv2.setImageResource(R.mipmap.xing1);
                iv3.setImageResource(R.mipmap.xing1);
                iv4.setImageResource(R.mipmap.xing2);
                iv5.setImageResource(R.mipmap.xing2);
                star_num = 3;
            }
        });
        iv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv1.setImageResource(R.mipmap.xing1);
                iv2.setImageResource(R.mipmap.xing1);
                iv3.setImageResource(R.mipmap.xing1);
                iv4.setImageResource(R.mipmap.xing1);
                iv5.setImageResource(R.mipmap.xing2);
                star_num = 4;
            }
        });
        iv5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv1.setImageResource(R.mipmap.xing1);
                iv2.setImageResource(R.mipmap.xing1);
                iv3.setImageResource(R.mipmap.xing1);
                iv4.setImageResource(R.mipmap.xing1);
                iv5.setImageResource(R.mipmap.xing1);
                star_num = 5;
            }
        });
        /**
         * 评论标签选择
         */

        final TextView tv1 = find_cai
                .findViewById(R.id.tv1), tv2 = find_cai
                .findViewById(R.id.tv2), tv3 = find_cai
                .findViewById(R.id.tv3), tv4 = find_cai
                .findViewById(R.id.tv4);
        // Each tag toggles its flag between 0 and 1 and switches its text color and background to
        // match; the else-if only acts on 1, so any other value is left unchanged.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag1Selected == 0) {
                    tv1.setTextColor(Color.parseColor("#ff8008"));
                    tv1.setBackgroundResource(R.drawable.nei_bg_2);
                    tag1Selected = 1;
                } else if (1 == tag1Selected) {
                    tv1.setTextColor(Color.parseColor("#333333"));
                    tv1.setBackgroundResource(R.drawable.nei_bg_1);
                    tag1Selected = 0;
                }
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag2Selected == 0) {
                    tv2.setTextColor(Color.parseColor("#ff8008"));
                    tv2.setBackgroundResource(R.drawable.nei_bg_2);
                    tag2Selected = 1;
                } else if (1 == tag2Selected) {
                    tv2.setTextColor(Color.parseColor("#333333"));
                    tv2.setBackgroundResource(R.drawable.nei_bg_1);
                    tag2Selected = 0;
                }
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag3Selected == 0) {
                    tv3.setTextColor(Color.parseColor("#ff8008"));
                    tv3.setBackgroundResource(R.drawable.nei_bg_2);
                    tag3Selected = 1;
                } else if (1 == tag3Selected) {
                    tv3.setTextColor(Color.parseColor("#333333"));
                    tv3.setBackgroundResource(R.drawable.nei_bg_1);
                    tag3Selected = 0;
                }
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tag4Selected == 0) {
                    tv4.setTextColor(Color.parseColor("#ff8008"));
                    tv4.setBackgroundResource(R.drawable.nei_bg_2);
                    tag4Selected = 1;
                } else if (1 == tag4Selected) {
                    tv4.setTextColor(Color.parseColor("#333333"));
                    tv4.setBackgroundResource(R.drawable.nei_bg_1);
                    tag4Selected = 0;
                }
            }
        });
        /**
         * 评论输入框内容变动监听
         */

        final EditText et = find_cai
                .findViewById(R.id.et_say);
        final TextView tv = find_cai.findViewById(R.id.tv);
        // Shows the current length as "n/20"; this listener only displays the count and does not
        // shorten the text.
        et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                int number = s.length();
                tv.setText(number + "/20");
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        /**
         * 评论提交
         */
        TextView tv_commit = find_cai
                .findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one tag is required; otherwise a toast is shown and nothing is sent.
                if (tag1Selected == 0 && tag2Selected == 0 && tag3Selected == 0
                        && tag4Selected == 0) {
                    ToastUtil.show(R.mipmap.et_delete, "请选择评价标签");
                } else {
                    // The trimmed comment may be empty and is still sent.
                    String begin = et.getText().toString().trim();
                    // Each selected tag adds its text followed by a comma, in tag order.
                    String label = "";
                    if (tag1Selected == 1) {
                        label += "态度好,";
                    }
                    if (tag2Selected == 1) {
                        label += "够专业,";
                    }
                    if (tag3Selected == 1) {
                        label += "效率高,";
                    }
                    if (tag4Selected == 1) {
                        label += "有待提高,";
                    }
                    // Drops the trailing comma; for example, tags 1 and 3 give "态度好,效率高," and send
                    // "态度好,效率高". The earlier check guarantees that label is not empty here.
                    final String finalLabel = label.substring(0, label.length() - 1);
                    // The dialog stays open until the discussion result observer dismisses it.
                    noticeViewModel.doTeamDiscuss(empId,finalLabel,star_num,begin);
                }
            }
        });
        dialog1.setContentView(find_cai);
        // Because the dialog is not cancelable, only the close icon or a successful result
        // dismisses it.
        dialog1.setCancelable(false);
        dialog1.show();
        /**数据清空*/
        star_num = 5;// (清空)星级数据->默认5星
        tag1Selected = 0;// (清空)标签数据
        tag2Selected = 0;
        tag3Selected = 0;
        tag4Selected = 0;
    }

    @Override
    public BasePresenter initPresenter() {
        // No presenter is supplied; data flows through NoticeViewModel instead.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team;
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps an open dialog's window from outliving the activity.
        if (dialog1 != null) {
            dialog1.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the back image is routed to this handler.
        if (id == R.id.ret) {
            onBackPressed();
        }
    }

}
