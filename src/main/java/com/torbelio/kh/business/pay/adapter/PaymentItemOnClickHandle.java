/*
 * Flattens a bill response into one list in which each month row (TYPE 2) is followed by its fee
 * rows (TYPE 3), then tracks a selection on that list through each row's ischeck value: 1 for
 * chosen, -1 for not chosen, 2 for already charged and skipped, and 3 for every fee row when
 * isBind is 1. dataTranslate must fill the list before onItemClick, chooseAll or requestPayInquiry
 * can act on it. Each selection change rebuilds two pieces of shared state, the sum of chosen due
 * amounts and the comma-terminated fee-id buffer, then refreshes the total text, the select-all
 * icon and the adapter. requestPayInquiry turns the buffer into a PayFormRequest.
 */
package com.torbelio.kh.business.pay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.business.pay.data.remote.PayBillResponse;
import com.torbelio.kh.business.pay.data.remote.PayFormRequest;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.basemvp.ItemListener;
import com.torbelio.kh.old.bean.RejPayBean;
import com.torbelio.kh.old.util.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PaymentItemOnClickHandle implements ItemListener<RejPayBean> {

    /**
     * Flat list rebuilt by dataTranslate and returned to the caller; positions given to
     * onItemClick index into it.
     */
    private final List<RejPayBean> dataList = new ArrayList<>();
    /**
     * Chosen fee ids in list order, each followed by a comma, e.g. "121657739,121657740,";
     * requestPayInquiry removes the last comma in place.
     */
    private final StringBuffer chooseFeedStrBuffer = new StringBuffer();

    private OfficeModel officeModel;
    /**
     * Sum of DueAmount over the chosen fee rows, recomputed from zero on each selection change.
     */
    private BigDecimal bigDecimalB = new BigDecimal("0");

    private BaseRvAdapter<RejPayBean> adapter;
    private ImageView chooseAllImg;
    private TextView chooseTotalTxt;

    private Context context;

    public PaymentItemOnClickHandle(Context context,BaseRvAdapter<RejPayBean> adapter, OfficeModel officeModel, ImageView chooseAllImg, TextView chooseTotalTxt) {
        this.context = context;
        this.adapter = adapter;
        this.officeModel = officeModel;
        this.chooseAllImg = chooseAllImg;
        this.chooseTotalTxt =chooseTotalTxt;
    }




    /**
     * Shows the chosen sum and sets the select-all icon's drawable level to 1 when that sum equals
     * the grand total stored in the first row's tv_money, else 0. Both values pass through
     * stripTrailingZeros, so 330.810 and 330.81 both become "330.81" and match; tv_money must
     * parse as a number. With an empty list the icon keeps its level.
     */
    private void updateBottomBarStatus(){
        String chooseTotal = bigDecimalB.stripTrailingZeros().toPlainString();
        if(dataList.size()>0){
            String total = dataList.get(0).tv_money;
            String totalMoney = new BigDecimal(total).stripTrailingZeros().toPlainString();
            if (TextUtils.equals(chooseTotal,totalMoney)){
                chooseAllImg.getDrawable().setLevel(1);
            }else {
                chooseAllImg.getDrawable().setLevel(0);
            }
        }
        chooseTotalTxt.setText("¥" + bigDecimalB.stripTrailingZeros().toPlainString());
    }

    /**
     * 全选
     */
    public void chooseAll(boolean isChecked) {
        //清除已选
        chooseFeedStrBuffer.setLength(0);
        // Reset so that the sum counts only rows chosen in this pass.
        bigDecimalB = new BigDecimal("0");

        for (RejPayBean rejectionBean : dataList) {
            if (rejectionBean.TYPE == 3 || rejectionBean.TYPE == 2) {
                // Charged rows keep ischeck 2 and are never selected or counted.
                if (rejectionBean.ischeck == 2) {
                    continue;
                }
                if (isChecked) {
                    rejectionBean.ischeck = 1;
                    if (rejectionBean.TYPE == 3) {
                        // Only fee rows add money; a fee row with an empty DueAmount is marked
                        // chosen, but it is neither summed nor has its id recorded.
                        if (!TextUtils.isEmpty(rejectionBean.DueAmount)) {
                            //金额
                            bigDecimalB = new BigDecimal(rejectionBean.DueAmount).add(bigDecimalB);
                            chooseFeedStrBuffer.append(rejectionBean.FeesID).append(",");
                        }
                    }
                } else {
                    // Deselecting only marks rows, so the sum and the buffer stay cleared.
                    rejectionBean.ischeck = -1;
                }
            }
        }
        updateBottomBarStatus();
        adapter.notifyDataSetChanged();
    }
    /**
     * Empties the id buffer so that the next requestPayInquiry gathers ids from the list again.
     */
    public void chooseFeedStrBufferClear(){
        chooseFeedStrBuffer.setLength(0);
    }
    /**
     * 数据转换
     */
    public List<RejPayBean> dataTranslate(PayBillResponse response) {
        // Cleared first, so every early return below yields an empty list instead of stale rows.
        dataList.clear();
        if (response.getMessage() == null){
            return dataList;
        }
        if (response.getMessage().getLists()==null){
            return dataList;
        }
        if (response.getMessage().getLists().getList()==null){
            return dataList;
        }
        List<PayBillResponse.MessageBean.ListsBean.ListBean> listsBeans = response.getMessage().getLists().getList();
        // Sorts months newest first by swapping the operands. For "201701" and "201702" it
        // compares 201702 against 201701, so 201702 comes first. YearMonth must be all digits or
        // parseInt throws, and the response's own list is reordered.
        Collections.sort(listsBeans, (o1, o2) -> {
            Integer i1 = Integer.parseInt(o2.getYearMonth());
            Integer i2 = Integer.parseInt(o1.getYearMonth());
            return i1.compareTo(i2);
        });
        for (int i = 0; i < listsBeans.size(); i++) {
            PayBillResponse.MessageBean.ListsBean.ListBean listBean = listsBeans.get(i);
            RejPayBean rejectionBeanA = new RejPayBean(2
                    , listBean.getTotalBankAmount(), listBean.getTotalDebtsAmount(), listBean.getTotalDueAmount()
                    , listBean.getTotalFreezeAmount(), listBean.getTotalMayPayAmount(), listBean.getTotalPaidAmount()
                    , listBean.getTotalPrePaidAmount(), listBean.getTotalPrecAmount(), listBean.getTotalRefundAmount()
                    , listBean.getTotalWaivAmount(), listBean.getYearMonth(),i, response.isBind);
            List<PayBillResponse.MessageBean.ListsBean.ListBean.DetailListBean> detailListBeens = listBean.getDetailList();
            if (detailListBeens != null && detailListBeens.size() > 0) {
                // groupLength stays unset when a month has no fee rows.
                rejectionBeanA.groupLength = detailListBeens.size();
            }
            dataList.add(rejectionBeanA);

            // 添加详情
            if (detailListBeens != null && detailListBeens.size() > 0) {
                // Counts the month's charged fee rows seen so far.
                int ischeckBN = 0;
                for (int ii = 0; ii < detailListBeens.size(); ii++) {

                    PayBillResponse.MessageBean.ListsBean.ListBean.DetailListBean detailListBean = detailListBeens.get(ii);
                    RejPayBean rejectionBeanB = new RejPayBean(3
                            , i, detailListBean.getBankAmount(), detailListBean.getCostID(), detailListBean.getCostName()
                            , detailListBean.getDebtsAmount(), detailListBean.getDueAmount(), detailListBean.getFeesChargeDate()
                            , detailListBean.getFeesDueDate(), detailListBean.getFeesID(), detailListBean.getFreezeAmount()
                            , detailListBean.getIsCharge(), detailListBean.getIsPrec(), detailListBean.getLateFeeAmount()
                            , detailListBean.getMayPayAmount(), detailListBean.getPaidAmount(), detailListBean.getPrePaidAmount()
                            , detailListBean.getPrecAmount(), detailListBean.getRefundAmount(), detailListBean.getSysCostSign()
                            , detailListBean.getWaivAmount(), rejectionBeanA, response.isBind);
                    // For bound accounts every fee row is marked 3, so none counts as charged and
                    // the month row never becomes 2.
                    if (response.isBind == 1) {
                        rejectionBeanB.ischeck = 3;
                    } else {
                        if (TextUtils.equals(detailListBean.getIsCharge(), "1")) {
                            rejectionBeanB.ischeck = 2;
                            ischeckBN++;
                        }
                        // Rewritten on each pass; after the last row it equals the row count minus
                        // the charged rows, e.g. 3 rows with one charged gives 2.
                        rejectionBeanA.groupsize = detailListBeens.size() - ischeckBN;
                    }
                    rejectionBeanB.groupIndex = ii;
                    rejectionBeanB.groupLength = detailListBeens.size();

                    dataList.add(rejectionBeanB);
                }
                // A month whose fee rows are all charged is itself marked 2 and is skipped by
                // selection.
                if (ischeckBN == detailListBeens.size()) {
                    rejectionBeanA.ischeck = 2;
                }
            }
        }

        if(dataList.size()>0){
            if (response.getMessage() != null){
                if (response.getMessage().getLists()!= null){
                    // The grand total sits only on the first row, where updateBottomBarStatus
                    // reads it.
                    dataList.get(0).tv_money = response.getMessage().getLists().getTotalAmount();
                }

            }
        }

        return dataList;
    }

    /**
     * 缴费预查询
     */
    public PayFormRequest requestPayInquiry() {
        PayFormRequest request = new PayFormRequest();
        // With no explicit selection, ids are gathered from the list. For bound rows, this takes
        // every fee row whose IsCharge is not "1"; otherwise it takes the fee rows whose ischeck
        // is -1. Fee rows with an empty FeesID are skipped.
        if (chooseFeedStrBuffer.length() == 0) {
            for (RejPayBean rejectionBean : dataList) {
                if (rejectionBean.ischeck == 2) {
                    continue;
                }
                if (rejectionBean.TYPE == 3) {
                    if (TextUtils.isEmpty(rejectionBean.FeesID)) {
                        continue;
                    }
                    if (rejectionBean.isBind == 1) {
                        if (!TextUtils.equals("1", rejectionBean.IsCharge)) {
                            chooseFeedStrBuffer.append(rejectionBean.FeesID).append(",");
                        }
                    } else {
                        if (rejectionBean.ischeck == -1) {
                            chooseFeedStrBuffer.append(rejectionBean.FeesID).append(",");
                        }
                    }
                }
            }
        }
        // A null return after a toast tells the caller not to send a request.
        if (officeModel == null) {
            ToastUtil.showError(context,"社区信息异常");
            return null;
        }
        if (chooseFeedStrBuffer.length() == 0) {
            ToastUtil.showSuccess(context,"暂无缴费信息");
            return null;
        }



        // Drops the trailing comma from the shared buffer itself, so "1,2," becomes "1,2".
        chooseFeedStrBuffer.deleteCharAt(chooseFeedStrBuffer.length()-1);
        String chooseFeedStr = chooseFeedStrBuffer.toString();
        String beginDate = "";
        String endDate = "";
        String[] feedsIdWeiZhi = chooseFeedStr.split(",");
        // Finds the due dates of the first and the last id by scanning the list.
        if(feedsIdWeiZhi.length>0){
            String beginFeedId = feedsIdWeiZhi[0];
            String endFeedId = feedsIdWeiZhi[feedsIdWeiZhi.length-1];

            for (RejPayBean bean:dataList){
                if(bean.ischeck == 2){
                    continue;
                }
                if(bean.TYPE ==3){
                    if(beginFeedId.equals(bean.FeesID)){
                        beginDate = bean.FeesDueDate;
                    }
                    if(endFeedId.equals(bean.FeesID)){
                        endDate = bean.FeesDueDate;
                    }
                }
            }
        }
        // Ids follow list order, newest month first, so the last id's due date is the earliest; it
        // becomes the begin date, and the first id's date becomes the end date.
        request.setBeginDate(endDate);
        request.setEndDate(beginDate);
        request.setFeesIds(chooseFeedStr);
        request.setRoomName(officeModel.getRoomName());
        request.setRoomCode(officeModel.getRoomCode());
        return request;

    }


    @Override
    public void onItemClick(View itemView, RejPayBean item, int position) {
        // The view and item are ignored; selection works from the position alone.
        onItemClick(position);

    }

    /**
     * Choosing a row also chooses every open row after it (older months) and clears chosen rows of
     * other groups before it, so the chosen set runs from the click to the end of the list.
     * Example with months 201703, 201702 and 201701: choosing the 201702 month row chooses its fee
     * rows and all rows of 201701, and clears any chosen 201703 rows. Out-of-range positions do
     * nothing, not even a refresh.
     */
    public void onItemClick(int position) {
        if (dataList != null && position < dataList.size() && position > -1) {
            RejPayBean rejectionBean = dataList.get(position);
            // Rows of a bound account cannot be toggled.
            if (rejectionBean.isBind ==1){
                return;
            }

            if (rejectionBean.ischeck == 2 && rejectionBean.TYPE ==3){
                return;
            }
            //月度账单或未缴的明细
            if (rejectionBean.TYPE == 2 || (rejectionBean.TYPE == 3 && rejectionBean.ischeck != 2)) {
                for (int i = 0; i < dataList.size(); i++) {
                    RejPayBean rejectionBean2 = dataList.get(i);
                    if (rejectionBean2.ischeck == 2) {
                        continue;
                    }
                    //大了
                    if (i > position) {
                        // Later rows that are not chosen become chosen; a fee-row click leaves the
                        // other rows of its own group untouched.
                        if (rejectionBean2.ischeck == -1) {
                            if (rejectionBean.TYPE == 2) {
                                rejectionBean2.ischeck = 1;
                            } else {
                                //非月度
                                if (rejectionBean.group != rejectionBean2.group) {
                                    rejectionBean2.ischeck = 1;
                                }
                            }
                        }

                    } else {
                        //小了
                        if (i < position) {
                            // Earlier rows in other groups lose their selection, while earlier
                            // rows of the same group keep theirs.
                            if (rejectionBean2.group != rejectionBean.group && rejectionBean2.ischeck == 1) {
                                rejectionBean2.ischeck = -1;
                            }
                        } else {

                            //等于
                            if (rejectionBean2.ischeck == -1) {
                                // The clicked row flips from -1 to 1; any other value becomes -1.
                                rejectionBean2.ischeck = 1;
                            } else {
                                rejectionBean2.ischeck =-1;
                            }
                        }
                    }
                    // The clicked month row is flipped before any later row is visited. So when it
                    // is now -1, its group's later rows are cleared again after the step above
                    // chose them.
                    if (rejectionBean.TYPE == 2) {
                        if (rejectionBean.group == rejectionBean2.group) {
                            if (rejectionBean.ischeck == -1) {
                                rejectionBean2.ischeck = -1;
                            }
                        }
                    }
                }

                //点击的不是月度账单
                if (position > 0 && rejectionBean.TYPE != 2) {
                    //当前的年月
                    int rejectionBeanGroup = rejectionBean.group;
                    //当前的年月下对应的项目是否都已经被选中
                    //月度账单
                    RejPayBean rejectionBean3 = null;
                    //默认都被选中
                    boolean isALLChoose = true;
                    // After a fee-row click, the month row of the same group becomes 1 when none
                    // of its fee rows is -1, and -1 otherwise; charged rows count as chosen here.
                    for (RejPayBean rejectionBean2 : dataList) {
                        if (rejectionBean2.group == rejectionBeanGroup) {
                            if(rejectionBean2.TYPE == 3) {
                                if(rejectionBean2.ischeck == -1){
                                    isALLChoose = false;
                                }
                            }else if(rejectionBean2.TYPE == 2){
                                rejectionBean3 = rejectionBean2;
                            }
                        }

                    }
                    if (rejectionBean3 != null) {
                        if (isALLChoose) {
                            rejectionBean3.ischeck = 1;
                        } else {
                            rejectionBean3.ischeck = -1;
                        }
                    }
                }

                // Rebuilds the sum and the ids from scratch over all chosen fee rows in list
                // order; unlike chooseAll, an id is added even when its DueAmount is empty.
                bigDecimalB = new BigDecimal("0");
                chooseFeedStrBuffer.setLength(0);
                for (RejPayBean rejectionBean2 : dataList) {

                    if(rejectionBean2.ischeck == 2){
                        continue;
                    }
                    if(rejectionBean2.TYPE ==3){
                        if (rejectionBean2.ischeck == 1) {
                            if (!TextUtils.isEmpty(rejectionBean2.DueAmount)) {
                                //金额
                                bigDecimalB = new BigDecimal(rejectionBean2.DueAmount).add(bigDecimalB);
                            }
                            chooseFeedStrBuffer.append(rejectionBean2.FeesID).append(",");
                        }
                    }
                }

            }
            updateBottomBarStatus();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onItemLongClick(View itemView, RejPayBean item, int position) {
        // Long presses are not handled.
        return false;
    }
}
