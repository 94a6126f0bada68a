/*
 * Shows a room's unpaid bills and pre-stored balance and lets the user select bills and start
 * payment. initData fills the title bar, takes the room from userStoryBean, builds the list and
 * its PaymentItemOnClickHandle, wires the throttled buttons, observes the PayViewModel LiveData
 * and then calls loadingData. The handle holds the selection state and shares the adapter, the
 * select-all checkbox and the chosen-total text with the item layouts. Every screen opened here
 * uses request code 200, and any return reloads the data and clears the handle's selection buffer.
 */
package com.torbelio.kh.business.pay.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.torbelio.kh.R
import com.torbelio.kh.building.base.BaseRefreshActivity
import com.torbelio.kh.building.data.local.dp.model.OfficeModel
import com.torbelio.kh.building.utils.FontUtil
import com.torbelio.kh.business.invoice.activity.BillActivity
import com.torbelio.kh.business.pay.adapter.PaymentItemOnClickHandle
import com.torbelio.kh.business.pay.data.remote.PayFormRequest
import com.torbelio.kh.business.pay.viewModel.PayViewModel
import com.torbelio.kh.databinding.ActivityPaymentLaunchBinding
import com.torbelio.kh.old.basemvp.BaseRvAdapter
import com.torbelio.kh.old.bean.RejPayBean
import com.torbelio.kh.old.itemlayout.RejPayItemB
import com.torbelio.kh.old.itemlayout.RejPayItemC
import com.torbelio.kh.old.util.DateOldUtil
import com.torbelio.kh.old.util.ToastUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import java.util.Date
import java.util.concurrent.TimeUnit

class PaymentLaunchActivity : BaseRefreshActivity<ActivityPaymentLaunchBinding, PayViewModel>() {


    /**
     * ViewModelProvider scopes the model to this activity, so it outlives configuration changes.
     */
    override fun getViewModel(): PayViewModel = ViewModelProvider(this).get(PayViewModel::class.java)
    override fun getBindingVariable(): Int = 0
    override fun getLayoutId(): Int = R.layout.activity_payment_launch
    private lateinit var adapter: BaseRvAdapter<RejPayBean>
    private val list = ArrayList<RejPayBean>()
    private lateinit var handle: PaymentItemOnClickHandle
    private var communityModel: OfficeModel? = null
    /**
     * Needs communityModel to be set first, because the handle takes it when it is built; initData
     * assigns it before calling this.
     */
    private fun initBodyList() {
        // The adapter keeps this same ArrayList, so later updates must change list in place rather
        // than replace it.
        adapter = BaseRvAdapter(list)
        val handle = PaymentItemOnClickHandle(
            this,
            adapter,
            communityModel,
            dataBinding.checkbox,
            dataBinding.chooseTotalCountTxt
        )
        this.handle = handle
        dataBinding.bodyRv.layoutManager = LinearLayoutManager(this)
        // Both item styles share one handle, so clicks in either layout update the same selection,
        // checkbox and total.
        val B = RejPayItemB(handle)
        val C = RejPayItemC(handle)
        adapter.addItemStyles(B)
        adapter.addItemStyles(C)
        dataBinding.bodyRv.adapter = adapter
    }


    override fun buildRefreshLayout(): SmartRefreshLayout = dataBinding.refreshLayout

    override fun buildBackView(): ImageView = dataBinding.title.titleBack
    override fun initData() {
        super.initData()
        // Bills come in one full request, so paging is off and loadMoreData stays empty.
        setViewEnableLoadMore(false)
        dataBinding.apply {
            title.titleName.text = "缴费"
            title.titleBtn.setTextColor(Color.parseColor("#FF8008"))
            title.titleBtn.visibility = View.VISIBLE
            title.titleBtn.text = "账单"
            title.titleBtn.typeface = FontUtil.getMedium()
            title.titleBtn.includeFontPadding = false
            communityModel = userStoryBean.communityModel
            communityModel?.let {
                cmmName.text = it.communityName + " " + it.roomName
            }
        }
        initBodyList()
        viewModel!!.apply {
            // Shows any view-model message and ends the refresh, so a failed request does not
            // leave the spinner running.
            msgListener.observe(this@PaymentLaunchActivity) {
                ToastUtil.showToast(this@PaymentLaunchActivity, it)
                setRefreshEnd()
            }
        }
        // throttleFirst keeps the first tap and ignores later ones for three seconds, so
        // BillActivity is not opened twice.
        add3CompositeDisposable(
            dataBinding.title.titleBtn.clicks().throttleFirst(3, TimeUnit.SECONDS)
                .subscribe {
                    // Reading an unset lateinit handle would throw, so each click handler checks
                    // it first.
                    if (::handle.isInitialized) {
                        startActivityForResult(
                            Intent(this, BillActivity::class.java),
                            200
                        )
                    }
                }
        )

        add3CompositeDisposable(dataBinding.preStoreBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (::handle.isInitialized) {
                    startActivityForResult(
                        Intent(this, PaymentActivity::class.java),
                        200
                    )
                }
            }
        )
        add3CompositeDisposable(
            dataBinding.paymentBtn.clicks().throttleFirst(3, TimeUnit.SECONDS)
                .subscribe {
                    if (::handle.isInitialized) {
                        // The handle builds the inquiry from the current selection, and the reply
                        // is handled by the payInquiry observer below.
                        val requestPayInquiry = handle.requestPayInquiry()
                        viewModel.doPayInquiry(requestPayInquiry)
                    }
                }
        )
        add3CompositeDisposable(
            dataBinding.chooseAllBtn.clicks().throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    if (::handle.isInitialized) {
                        // Level 0 is the unchecked state that a reload sets again, so a tap at
                        // level 0 selects all and any other level clears all.
                        val level = dataBinding.checkbox.drawable.level
                        if (level == 0) handle.chooseAll(true) else handle.chooseAll(false)
                    }
                }
        )

        // If message or its lists is null, only the refresh ends, and the old list and totals stay
        // on screen.
        viewModel
            .payBillResponseMutableLiveData.observe(this) { response ->
                setRefreshEnd()
                val message = response.message
                message?.lists?.let {
                    dataBinding.apply {
                        paymentMoneyTotalTxt.text = it.totalAmount
                        val drawable = checkbox.drawable
                        // Each reload clears the selection, so the checkbox and chosen total go
                        // back to their empty state.
                        drawable?.level = 0
                        chooseTotalCountTxt.text = "0.00"
                    }
                    // The local list hides the field, so the field is reached through this.list;
                    // it is cleared and emptied on screen before the new rows go in.
                    val list = handle.dataTranslate(response)
                    this.list.clear()
                    adapter.notifyDataSetChanged()
                    this.list.addAll(list)
                    adapter.notifyDataSetChanged()

                }
            }
        viewModel
            .preStoredResponseMutableLiveData.observe(this) { it ->

                dataBinding.preStoreTotalCountTxt.text = it.total.toString()

            }

        // customMsg comes first and stops the flow; payment opens only when both totalAmount and
        // feesIds are non-empty, and otherwise a no-fees toast is shown.
        viewModel
            .payInquiryResponseMutableLiveData.observe(this) { it ->
                val totalAmount = it.totalAmount
                val feesIds = it.feesIds
                if (!TextUtils.isEmpty(it.customMsg)) {
                    ToastUtil.showError(this@PaymentLaunchActivity, it.customMsg)
                    return@observe
                }
                if (!TextUtils.isEmpty(totalAmount) && !TextUtils.isEmpty(feesIds)) {
                    val intent = Intent(
                        this@PaymentLaunchActivity,
                        PayBillActivity::class.java
                    )
                    intent.putExtra("totalAmount", totalAmount)
                    intent.putExtra("feesIds", feesIds)
                    startActivityForResult(intent, 200)
                    return@observe
                }
                ToastUtil.show(R.mipmap.et_delete, "暂无费用可交")
            }
        loadingData()
    }

    override fun loadMoreData() {

    }

    /**
     * Runs for any request or result code, so cancelling a child screen also reloads and clears
     * the selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        refreshData()
        handle.chooseFeedStrBufferClear()
    }

    override fun refreshData() = loadingData()
    /**
     * Does nothing without a room; otherwise it asks for bills from a fixed start date up to today
     * and for the room's pre-stored account.
     */
    private fun loadingData() {
        if (communityModel != null) {
            val roomCode = communityModel!!.roomCode
            val formRequest = PayFormRequest()
            formRequest.beginDate = "2000-01-01"
            formRequest.endDate = DateOldUtil.getDataString(Date())
            formRequest.roomCode = roomCode
            viewModel.doPayBillList(formRequest)
            viewModel.doPayPre_storedAccountInfo(roomCode)
        }
    }
}
