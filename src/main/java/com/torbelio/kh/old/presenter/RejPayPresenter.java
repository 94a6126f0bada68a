/*
 * Drives the pay-bill list screen. It asks PayViewModel for a room's bills and its pre-stored
 * account, then flattens both answers into one row list shared with the screen's adapter: row 0 is
 * the pre-stored row, then each month has a header row followed by its fee rows. onItemClick and
 * chooseAll keep each row's ischeck, the selected month keys in map and the running selectedTotal
 * in step. ShareMethod shows the confirm dialog, whose BtnOk callback either opens the pre-stored
 * account screen or sends a fee inquiry built from the selected months. loadingData only starts
 * the requests; all results arrive in the LiveData observers registered in the constructor.
 */
package com.torbelio.kh.old.presenter;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.business.pay.activity.PayAccountActivity;
import com.torbelio.kh.business.pay.activity.PreStoredAccountActivity;
import com.torbelio.kh.business.pay.data.remote.PayBillResponse;
import com.torbelio.kh.business.pay.data.remote.PayFormRequest;
import com.torbelio.kh.business.pay.data.remote.PayPreStoredResponse;
import com.torbelio.kh.business.pay.viewModel.PayViewModel;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.RejPayBean;
import com.torbelio.kh.old.mvpview.RejPayView;
import com.torbelio.kh.old.util.AppUtil;
import com.torbelio.kh.old.util.DateOldUtil;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.NiceDialogThree;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class RejPayPresenter extends BasePresenter<RejPayView, RejPayBean> implements NiceDialogThree.NiceDialogThreeOnClick {
    public PayAccountActivity mActivity;
    /**
     * Row list shared with the screen's adapter; it is cleared and refilled in place, and changes
     * show only after mView.notifyDataSetChanged.
     */
    public List<RejPayBean> mAdapterList;
    private OfficeModel mHousePropertyBean;
    private PayViewModel payViewModel;
    /**
     * Selected months, keyed by a header row's YearMonth string with the same value as a number
     * (e.g. "202303" → 202303L); requestPayInquiry sorts the values to get the date range, and
     * ShareMethod treats an empty map as nothing picked.
     */
    private HashMap<String, Long> map = new HashMap<>();

    /**
     * Running sum of DueAmount over fee rows whose priceRemar is 1; BigDecimal keeps cents exact,
     * and the sum is reset to 0 whenever the list is rebuilt.
     */
    BigDecimal selectedTotal = new BigDecimal("0");


    public RejPayPresenter(PayAccountActivity mActivity, List<RejPayBean> adapterList, OfficeModel mOfficeModel) {
        this.mActivity = mActivity;
        this.mAdapterList = adapterList;
        this.mHousePropertyBean = mOfficeModel;

        payViewModel = new ViewModelProvider(mActivity).get(PayViewModel.class);
        // The loading and load-more indicators are stopped before the null check, so they also
        // stop when either response is missing; in that case the list keeps its old rows.
        payViewModel.getHomeBeanViewLD().observe(mActivity, payHomeBean -> {
            if (mView != null) {
                mView.hideLoading();
                mView.finishLoadmore();
            }
            PayBillResponse billResponse = payHomeBean.getPayBillResponse();
            PayPreStoredResponse mPayPre_storedAccountBean = payHomeBean.getPayPreStoredResponse();
            // DataAssemblyOne must run first: it clears the list and puts the pre-stored row at
            // index 0, which DataAssemblyTwo then updates and appends after.
            if (billResponse == null || mPayPre_storedAccountBean == null) return;
            //数据组装一
            DataAssemblyOne(mPayPre_storedAccountBean);
            //数据组装二
            DataAssemblyTwo(billResponse);
        });

        // Answer to requestPayInquiry: a custom message takes precedence, an empty amount or
        // fee-id string means nothing to pay, and only a complete answer reaches the view's
        // startActivity.
        payViewModel.getPayInquiryResponseMutableLiveData().observe(mActivity, mPayHelp_queryBean -> {
            String TotalAmount = mPayHelp_queryBean.getTotalAmount();
            String FeesIds = mPayHelp_queryBean.getFeesIds();
            if(!TextUtils.isEmpty(mPayHelp_queryBean.customMsg)){
                ToastUtil.showError(mActivity, mPayHelp_queryBean.customMsg);
                return;
            }
            if (TextUtils.isEmpty(TotalAmount) || TextUtils.isEmpty(FeesIds)) {
                ToastUtil.show(R.mipmap.et_delete, "暂无费用可交");
                return;
            }
            if (mView!=null)
            mView.startActivity(TotalAmount,FeesIds);
        });

        // Message from the view model: the list is reset to a bare pre-stored row, the selection
        // and total are emptied and the label shows 0.
        payViewModel.getMsgListener().observe(mActivity,msgListener -> {
            if (mView != null) {
                mView.hideLoading();
                mView.finishLoadmore();
            }
            DataAssemblyOne(null);
            selectedTotal = new BigDecimal("0");
            map.clear();
            if (mView != null) {
                mView.chooseControl(2);
                // The amount goes through stripTrailingZeros().toPlainString(), so 0 shows as "0"
                // and 12.50 as "12.5".
                String tex = "<html><font color=\"#222222\">合计:</font><font color=\"#ff8008\">" + selectedTotal.stripTrailingZeros().toPlainString() + "</font><font color=\"#222222\">元</font></html>";
                mView.setLableText(Html.fromHtml(tex));
                mView.notifyDataSetChanged();
            }
        });
    }


    /**
     * 加载房屋数据
     */
    private void LoadingHomeData() {
        // Requests every bill from the fixed start 2000-01-01 up to today for the current room,
        // plus that room's pre-stored account; the observer on getHomeBeanViewLD needs both parts
        // before it rebuilds the list.
        PayFormRequest homePayModel = new PayFormRequest();
        homePayModel.setBeginDate("2000-01-01");
        Date dat = new Date();
        String dataString = DateOldUtil.getDataString(dat);
        homePayModel.setEndDate(dataString);
        homePayModel.setRoomCode(mHousePropertyBean.getRoomCode());
        String content = mHousePropertyBean.getRoomCode();
        payViewModel.doPayListView(homePayModel, content);
        payViewModel.doPayPre_storedAccountInfo(content);
    }


    @Override
    public void initRequestData(HashMap<String, Object> params) {

    }


    @Override
    public void onSuccess(Object response) {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void start() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        loadingData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public void BtnOk(int callType) {
        // Callback from the dialog shown by ShareMethod: 1 opens the pre-stored account screen, 2
        // sends the fee inquiry, and other values do nothing.
        if (callType == 1) {
            IntentBuilder.build(mActivity, PreStoredAccountActivity.class).start();
        } else if (callType == 2) {
            requestPayInquiry();
        }
    }

    /**
     * 查询费用
     */
    private void requestPayInquiry() {
        // With months selected, the inquiry carries the ids of selected fee rows and runs from the
        // first day of the earliest month to the last day of the latest; with none, it covers
        // 2000-01-01 to today with no ids.
        PayFormRequest PayInquriy = new PayFormRequest();
        List values = Collections.list(Collections.enumeration(map.values()));
        HashMap<String, String> listdata = new HashMap<>();
        if (values.size() > 0) {
            StringBuffer sb = new StringBuffer();
            // Ids are joined with a trailing comma, e.g. ids 11 and 12 give "11,12,".
            for (RejPayBean listdatum : mAdapterList) {
                if (listdatum.TYPE == 3 && listdatum.ischeck == 1) {
                    sb.append(listdatum.FeesID);
                    sb.append(",");
                }
            }
            Collections.sort(values);
            // Values are yyyyMM numbers, so the text splits into year = chars 0–4 and month = 4–6;
            // e.g. sorted {202301, 202303} gives begin 2023-01-01 and end 2023-03-31.
            String begin_year = (values.get(0) + "").substring(0, 4);
            String begin_month = (values.get(0) + "").substring(4, 6);
            String endDaye_year = (values.get(values.size() - 1) + "").substring(0, 4);
            String endDate_month = (values.get((values.size() - 1)) + "").substring(4, 6);
            int endDataday = getDaysByYearMonth(Integer.parseInt(endDaye_year), Integer.parseInt(endDate_month));
            PayInquriy.setEndDate(endDaye_year + "-" + endDate_month + "-" + endDataday);
            PayInquriy.setBeginDate(begin_year + "-" + begin_month + "-01");
            PayInquriy.setFeesIds(sb.toString());
        } else {
            Date dat = new Date();
            String dataString = DateOldUtil.getDataString(dat);
            PayInquriy.setEndDate(dataString);
            PayInquriy.setBeginDate("2000-01-01");
            PayInquriy.setFeesIds("");
        }
        // Room name and code always come from the OfficeModel passed to the constructor.
        PayInquriy.setRoomName(mHousePropertyBean.getRoomName());
        PayInquriy.setRoomCode(mHousePropertyBean.getRoomCode());
        payViewModel.doPayInquiry(PayInquriy);
    }


    /**
     * Returns the number of days in a month (month 1–12): the calendar is set to day 1, and DATE
     * is rolled back one day, wrapping within the month to its last day; e.g. (2024, 2) → 29 and
     * (2023, 4) → 30.
     */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar a = Calendar.getInstance();
        a.set(Calendar.YEAR, year);
        a.set(Calendar.MONTH, month - 1);
        a.set(Calendar.DATE, 1);//把日期设置为当月第一天
        a.roll(Calendar.DATE, -1);//日期回滚一天，也就是最后一天
        int maxDate = a.get(Calendar.DATE);
        return maxDate;
    }


    /**
     * 数据组装一
     */
    public void DataAssemblyOne(PayPreStoredResponse bean) {
        // Starts the list over with just the pre-stored row at index 0; a total of exactly 0 shows
        // as "- -", and a null bean gives the row built by the one-argument constructor.
        mAdapterList.clear();
        RejPayBean preStoreAcountBean;
        if (bean != null) {
            preStoreAcountBean = new RejPayBean(1, bean.getTotal() == 0.00 ? "- -" : bean.getTotal() + "");
        } else
            preStoreAcountBean = new RejPayBean(1);

        mAdapterList.add(preStoreAcountBean);

    }


    /**
     * 数据组装二
     */
    public void DataAssemblyTwo(final PayBillResponse mPayOldHaveBean) {

        // Row 0's tv_money is replaced by the bills' total amount, so onItemClick and ShareMethod
        // later read the amount owed from row 0.
        if (mAdapterList.size() > 0) {
            if (mAdapterList.get(0).TYPE == 1) {
                if (mPayOldHaveBean.getMessage() != null) {
                    if (mPayOldHaveBean.getMessage().getLists() != null) {
                        mAdapterList.get(0).tv_money = mPayOldHaveBean.getMessage().getLists().getTotalAmount();
                    }
                }
            }
        }

        //这里是费用数据
        if (mPayOldHaveBean.getMessage() != null && mPayOldHaveBean.getMessage().getLists() != null ) {
            if (mPayOldHaveBean.getMessage().getLists().getList() != null) {
                List<PayBillResponse.MessageBean.ListsBean.ListBean> list = mPayOldHaveBean.getMessage().getLists().getList();
                // Months are sorted newest first by parsing yearMonth as an int; a non-numeric
                // yearMonth throws NumberFormatException here.
                Collections.sort(list, (o1, o2) -> {
                    //根据年月倒序排序
                    return Integer.valueOf(Integer.parseInt(o2.getYearMonth())).compareTo(Integer.valueOf(Integer.parseInt(o1.getYearMonth())));
                });
                // j is the group number shared by a month's header row and its fee rows;
                // onItemClick matches rows by it.
                int j = 0;
                for (PayBillResponse.MessageBean.ListsBean.ListBean mPayOldHaveListBean : list) {
                    //第二个类型的实体
                    RejPayBean mPayOldHavePreStoreBean = new RejPayBean(2,
                            mPayOldHaveListBean.getTotalBankAmount(), mPayOldHaveListBean.getTotalDebtsAmount(), mPayOldHaveListBean.getTotalDueAmount(),
                            mPayOldHaveListBean.getTotalFreezeAmount(), mPayOldHaveListBean.getTotalMayPayAmount(), mPayOldHaveListBean.getTotalPaidAmount(),
                            mPayOldHaveListBean.getTotalPrePaidAmount(), mPayOldHaveListBean.getTotalPrecAmount(), mPayOldHaveListBean.getTotalRefundAmount(),
                            mPayOldHaveListBean.getTotalWaivAmount(), mPayOldHaveListBean.getYearMonth(), j,mPayOldHaveBean.isBind);
                    mAdapterList.add(mPayOldHavePreStoreBean);
                    if (mPayOldHaveListBean.getDetailList() != null) {
                        //第三个实体
                        int isChargeTotals = 0;
                        for (PayBillResponse.MessageBean.ListsBean.ListBean.DetailListBean mPayOldHaveDataBean : mPayOldHaveListBean.getDetailList()) {
                            RejPayBean mPayOldHaveListDetailBean = null;
                            // Each fee row keeps a reference to its header row (mRejPayBean),
                            // through which onItemClick updates the header and reads its
                            // groupsize.
                            mPayOldHaveListDetailBean = new RejPayBean(3,j,mPayOldHaveDataBean.getBankAmount(),mPayOldHaveDataBean.getCostID(),mPayOldHaveDataBean.getCostName(),
                                    mPayOldHaveDataBean.getDebtsAmount(),mPayOldHaveDataBean.getDueAmount(),mPayOldHaveDataBean.getFeesChargeDate(),mPayOldHaveDataBean.getFeesDueDate(),
                                    mPayOldHaveDataBean.getFeesID(),mPayOldHaveDataBean.getFreezeAmount(),mPayOldHaveDataBean.getIsCharge(),mPayOldHaveDataBean.getIsPrec(),
                                    mPayOldHaveDataBean.getLateFeeAmount(),mPayOldHaveDataBean.getMayPayAmount(),mPayOldHaveDataBean.getPaidAmount(),mPayOldHaveDataBean.getPrePaidAmount(),
                                    mPayOldHaveDataBean.getPrecAmount(),mPayOldHaveDataBean.getRefundAmount(),mPayOldHaveDataBean.getSysCostSign(),mPayOldHaveDataBean.getWaivAmount(),
                                    mPayOldHavePreStoreBean,mPayOldHaveBean.isBind);

                            // Fees of a bound room get ischeck 3, and charged fees (isCharge "1")
                            // get 2; other fee rows keep the constructor's value.
                            if(mPayOldHaveBean.isBind==1){
                                mPayOldHaveListDetailBean.ischeck=3;
                            }else {
                                if (TextUtils.equals(mPayOldHaveDataBean.getIsCharge(), "1")) {
                                    //用来判断当前第X个月所需全部费用全部支付了
                                    mPayOldHaveListDetailBean.ischeck = 2;
                                    isChargeTotals = isChargeTotals + 1;
                                }
                                // Reassigned after each fee, so after the last one it equals the
                                // month's unpaid count, e.g. 4 fees with 1 charged gives 3; it is
                                // not set for bound rooms.
                                mPayOldHavePreStoreBean.groupsize = mPayOldHaveListBean.getDetailList().size() - isChargeTotals;
                            }
                            mAdapterList.add(mPayOldHaveListDetailBean);
                        }
                        // A month whose fees are all charged gets a paid header (ischeck 2); an
                        // empty detail list also matches, since 0 == 0, even when bound.
                        if (isChargeTotals == mPayOldHaveListBean.getDetailList().size()) {
                            mPayOldHavePreStoreBean.ischeck = 2;
                        }
                    }
                    j++;
                }
            }
        }
        // After each rebuild the selection starts empty: the total is 0, the select-all control
        // shows state 2 and map is cleared.
        if (mView!=null){
            selectedTotal=new BigDecimal("0");
            mView.chooseControl(2);
            String tex = "<html><font color=\"#222222\">合计:</font><font color=\"#ff8008\">" + selectedTotal.stripTrailingZeros().toPlainString() + "</font><font color=\"#222222\">元</font></html>";
            mView.setLableText(Html.fromHtml(tex));
            mView.hideView(mPayOldHaveBean.isBind);
            mView.notifyDataSetChanged();
            map.clear();
        }
    }

    /**
     * listview中的点击  动态改变颜色
     * mAdapterList.get(position).priceRemar
     * 只能是选中之后的行可以相加，未选中的行不添加
     * 0未没有相加                1相加了
     */
    public void onItemClick(int position) {
        // priceRemar marks whether a fee's DueAmount is already in selectedTotal, so toggling a
        // header adds or subtracts each fee only once; bound rows and paid fee rows ignore clicks.
        if (mAdapterList != null && position < mAdapterList.size()) {
            if (mAdapterList.get(position).isBind == 1) {
                //绑定的不可以点击
                return;
            }
            //已缴费的明细不可点击
            if (mAdapterList.get(position).ischeck == 2 && mAdapterList.get(position).TYPE == 3) {
                return;
            }
            //点击标题栏选中颜色变化
            if (mAdapterList.get(position).TYPE == 2 && mAdapterList.get(position).ischeck != 2) {

                // Only -1 turns into 1; any other header state becomes -1, and the month key
                // follows the new state.
                if (mAdapterList.get(position).ischeck == -1) {
                    mAdapterList.get(position).ischeck = 1;
                    map.put(mAdapterList.get(position).YearMonth, Long.parseLong(mAdapterList.get(position).YearMonth));
                } else {
                    mAdapterList.get(position).ischeck = -1;
                    if (map.containsKey(mAdapterList.get(position).YearMonth)) {
                        map.remove(mAdapterList.get(position).YearMonth);
                    }
                }

                // Every unpaid fee row in the header's group copies the header's new state, and
                // its amount moves only when priceRemar shows it is not yet, or still, counted.
                for (RejPayBean c : mAdapterList) {
                    if (c.TYPE == 3) {
                        if (mAdapterList.get(position).group == c.group) {
                            if (c.ischeck == 2) {

                            } else {
                                c.ischeck = mAdapterList.get(position).ischeck;
                                if (c.ischeck == 1 && c.ischeck != 2) {
                                    if (c.priceRemar == 0) {
                                        c.priceRemar = 1;
                                        selectedTotal = new BigDecimal(c.DueAmount).add(selectedTotal);
                                    }
                                }
                                if (c.ischeck == -1 && c.ischeck != 2) {
                                    if (c.priceRemar == 1) {
                                        c.priceRemar = 0;
                                        BigDecimal bigDecimal = new BigDecimal(c.DueAmount);
                                        selectedTotal = selectedTotal.subtract(bigDecimal);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            if (mAdapterList.get(position).TYPE == 3) {
                // When the selected count in the group reaches the header's groupsize (the unpaid
                // count), the header turns selected; the month key is added either way.
                if (mAdapterList.get(position).ischeck == -1) {
                    mAdapterList.get(position).ischeck = 1;
                    int ischeckTotals = 0;
                    for (RejPayBean c : mAdapterList) {
                        if (c.TYPE == 3) {
                            if (mAdapterList.get(position).group == c.group) {
                                if (c.ischeck == 1) {
                                    ischeckTotals = ischeckTotals + 1;
                                }
                            }
                        }
                    }
                    if (ischeckTotals == mAdapterList.get(position).mRejPayBean.groupsize) {
                        mAdapterList.get(position).mRejPayBean.ischeck = 1;
                    }
                    map.put(mAdapterList.get(position).mRejPayBean.YearMonth, Long.parseLong(mAdapterList.get(position).mRejPayBean.YearMonth));
                } else {
                    mAdapterList.get(position).ischeck = -1;
                    int ischeckTotals = 0;
                    int selectedLeft = 0;
                    for (RejPayBean c : mAdapterList) {
                        if (c.TYPE == 3) {
                            if (mAdapterList.get(position).group == c.group) {
                                if (c.ischeck == -1) {
                                    ischeckTotals = ischeckTotals + 1;
                                }
                                if (c.ischeck == 1) {
                                    selectedLeft = selectedLeft + 1;
                                }
                            }
                        }
                    }
                    // Deselecting a fee removes its month key once no other fee of that month
                    // stays selected.
                    if (selectedLeft == 0 && map.containsKey(mAdapterList.get(position).mRejPayBean.YearMonth)) {
                        map.remove(mAdapterList.get(position).mRejPayBean.YearMonth);
                    }
                    // With one unpaid fee, the header clears when that fee clears; with more, it
                    // clears while the group is partly unselected, e.g. groupsize 3 with 1
                    // unselected.
                    if (mAdapterList.get(position).mRejPayBean.groupsize == 1) {
                        if (ischeckTotals == mAdapterList.get(position).mRejPayBean.groupsize) {
                            mAdapterList.get(position).mRejPayBean.ischeck = -1;
                        }
                    } else if (mAdapterList.get(position).mRejPayBean.groupsize > 1) {
                        if (ischeckTotals > 0 && ischeckTotals != mAdapterList.get(position).mRejPayBean.groupsize) {
                            mAdapterList.get(position).mRejPayBean.ischeck = -1;
                        }
                    }
                }
                // A fee that ends up selected is added once; any other outcome subtracts its
                // DueAmount and clears priceRemar.
                if (mAdapterList.get(position).ischeck == 1 && mAdapterList.get(position).priceRemar == 0) {
                    selectedTotal = new BigDecimal(mAdapterList.get(position).DueAmount).add(selectedTotal);
                    mAdapterList.get(position).priceRemar = 1;
                } else {
                    BigDecimal bigDecimal = new BigDecimal(mAdapterList.get(position).DueAmount);
                    selectedTotal = selectedTotal.subtract(bigDecimal);
                    mAdapterList.get(position).priceRemar = 0;
                }
            }
            if (mView != null) {
                String mmm = selectedTotal.stripTrailingZeros().toPlainString();
                String tex = "<html><font color=\"#222222\">合计:</font><font color=\"#ff8008\">" + mmm + "</font><font color=\"#222222\">元</font></html>";
                mView.setLableText(Html.fromHtml(tex));
                // Both sides go through stripTrailingZeros, so an owed "120.00" and a selected 120
                // compare equal and the select-all control shows state 1; otherwise it shows 2.
                if (TextUtils.equals(mmm, new BigDecimal(mAdapterList.get(0).tv_money).stripTrailingZeros().toPlainString())) {
                    mView.chooseControl(1);
                } else {
                    mView.chooseControl(2);
                }
                mView.notifyDataSetChanged();
            }
        }
    }


    public void loadingData() {
        LoadingHomeData();
    }

    /**
     * 显示缴费确认对话框
     */
    public void ShareMethod(String name, String phone, int posttionGroup, int totalPrice) {
        // An owed total of exactly "0.00" blocks the dialog unless posttionGroup is 1, and an
        // empty month selection blocks it unless totalPrice or posttionGroup is 1.
        if (TextUtils.equals(mAdapterList.get(0).tv_money, "0.00") && (posttionGroup != 1)) {
            ToastUtil.show(R.mipmap.et_delete, "没有可缴纳的费用");
            return;
        }
        List values = Collections.list(Collections.enumeration(map.values()));
        if (values.size() == 0 && totalPrice != 1 && posttionGroup != 1) {
            ToastUtil.show(R.mipmap.et_delete, "请选择缴费明细");
            return;
        }
        // The dialog reports its button to BtnOk on this presenter; the user's name and phone are
        // masked by AppUtil before display.
        NiceDialogThree mCustomDialogTwo = new NiceDialogThree(mActivity);
        mCustomDialogTwo.setmNiceDialogThreeOnClick(this);
        mCustomDialogTwo.setTextPersonInfo(name, phone, "您的房屋: " + mHousePropertyBean.getCommunityName() + mHousePropertyBean.getRoomName(), "客户姓名:" + AppUtil.hideName(App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getUserName()),
                "手机号码: " + AppUtil.hidePhoneNumber(App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().getLoginPhone())
                ,posttionGroup);
        mCustomDialogTwo.show();
    }

    /**
     * @param ischeckType ischeck=2代表 已经缴费，不可点击   ischeck -1代表全部未选中    ischeck=0代表部分选中   ischeck1代表全部选中
     */
    public void chooseAll(int ischeckType, BigDecimal lowTotalPrice) {
        // Sets ischeckType on every header and fee row that is not paid (2). For 1, the total
        // restarts from lowTotalPrice, each such fee's DueAmount is added and the months are
        // recorded; for -1, only fees with priceRemar 1 are subtracted and the month keys are
        // removed.
        if (ischeckType ==1) {
            selectedTotal=lowTotalPrice;
        }
        for (RejPayBean bean : mAdapterList) {
            if (bean.TYPE == 3 || bean.TYPE == 2) {
                if (bean.ischeck ==2) {//缴费状态，不变化
                } else {//红色的不可点击不变颜色
                    bean.ischeck = ischeckType;
                    if(ischeckType==1&&bean.TYPE==3){
                        selectedTotal= new BigDecimal(bean.DueAmount).add(selectedTotal);
                        bean.priceRemar = 1;
                    }
                    if (ischeckType == 1&&bean.TYPE==2) {
                        map.put(bean.YearMonth, Long.parseLong(bean.YearMonth));
                    }
                    if (ischeckType == -1&&bean.TYPE==3&&bean.priceRemar==1) {
                        BigDecimal bigDecimal = new BigDecimal(bean.DueAmount);
                        selectedTotal=selectedTotal.subtract(bigDecimal);
                        bean.priceRemar = 0;
                    }
                    if (ischeckType == -1&&bean.TYPE==2) {
                        if (map.containsKey(bean.YearMonth)){
                            map.remove(bean.YearMonth);
                        }
                    }
                }
            }
        }
        if (mView != null) {
            String mmm = selectedTotal.stripTrailingZeros().toPlainString();
            String tex = "<html><font color=\"#222222\">合计:</font><font color=\"#ff8008\">" + mmm + "</font><font color=\"#222222\">元</font></html>";
            mView.setLableText(Html.fromHtml(tex));
            mView.notifyDataSetChanged();
        }
    }
}
