/*
 * A prepayment screen for the current room. On every resume it asks the view model for the prepaid
 * balance and item list, and a LiveData observer shows them. Tapping the type row loads the plan
 * list once and opens a picker. Choosing a plan sets the unit price, count and total, which the
 * plus and minus buttons then recalculate. Submitting needs both a chosen plan and the ticked
 * agreement; it opens PayPreStoreActivity for a result and closes this screen with RESULT_OK when
 * that screen reports success.
 */
package com.torbelio.kh.business.pay.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.OptionsPickerView
import com.torbelio.kh.R
import com.torbelio.kh.building.base.BaseActivity
import com.torbelio.kh.business.pay.adapter.PreStoreAdapter
import com.torbelio.kh.business.pay.data.bean.PreStoreItemBean
import com.torbelio.kh.business.pay.data.remote.PayPreStoreTypeResponse
import com.torbelio.kh.business.pay.viewModel.PayViewModel
import com.torbelio.kh.databinding.ActivityPrestoreBinding
import com.torbelio.kh.old.ui.activity.H5PrestoredProtocolActivity
import com.torbelio.kh.old.util.ToastUtil
import java.math.BigDecimal

/* 费用缴纳 */
class PaymentActivity : BaseActivity<ActivityPrestoreBinding, PayViewModel>() {

    /**
     * Number of periods to prepay. It restarts at 1 on every plan choice, and checkCount never
     * lowers it below 1.
     */
    private var count = 1
    var stanName: String? = null
    /**
     * Always singlePrice × count. It is sent to the payment screen as the "qian" extra.
     */
    private lateinit var totalMoney: BigDecimal
    private var stanId: String? = null
    /**
     * Monthly amount of the chosen plan. It is assigned only in the picker callback.
     */
    private lateinit var singlePrice: BigDecimal
    /**
     * Assigned only when the user has a community model. Both loaders check isInitialized, so no
     * request is sent without a room.
     */
    private lateinit var roomCode: String
    /**
     * Built on the first non-empty plan list. Later taps on the type row reopen it without
     * reloading.
     */
    private lateinit var dialogView: OptionsPickerView<*>

    override fun buildBackView(): ImageView {
        return dataBinding.title.titleBack
    }

    /**
     * Each update builds a new adapter in a one-column vertical grid. bindData takes an ArrayList,
     * so the list received must be one at runtime.
     */
    private fun bindItemRV(list: List<PreStoreItemBean>) {
        val manage = GridLayoutManager(this@PaymentActivity, 1, GridLayoutManager.VERTICAL, false)
        findViewById<RecyclerView>(R.id.pre_store_rv).layoutManager = manage
        val adapter = PreStoreAdapter()
        adapter.bindData(list as ArrayList<PreStoreItemBean>)
        findViewById<RecyclerView>(R.id.pre_store_rv).adapter = adapter
        adapter.notifyDataSetChanged()
    }

    override fun getBindingVariable(): Int {
        return 0;
    }

    override fun getViewModel(): PayViewModel {
        return ViewModelProvider(this).get(PayViewModel::class.java)
    }

    /**
     * true adds one; false subtracts only while above 1. For example, with price 100 and count 2,
     * a minus sets count 1 and total 100, and a second minus leaves both unchanged.
     */
    private fun checkCount(type: Boolean) {
        if (type) {
            count++
        } else {
            if (count > 1) count--
        }
        // BigDecimal multiplication keeps the price's scale: 50.00 × 3 shows "150.00".
        totalMoney = singlePrice.multiply(BigDecimal(count))
        findViewById<TextView>(R.id.money_txt).text = totalMoney.toString()
        findViewById<TextView>(R.id.check_num_txt).text = count.toString()
    }

    /*************************** 费用类型 ***************************/

    private fun loadingTypeList() {
        //查询预存款列表
        if (this::roomCode.isInitialized) viewModel.doPayPreStoreTypeList(roomCode)
    }

    @SuppressLint("SetTextI18n")
    private fun showDialog(list: List<PayPreStoreTypeResponse>) {
        // Names are added in list order, so the picker's options1 index maps straight back to
        // list[options1].
        val tList: MutableList<String> = ArrayList();
        val len = list.size;
        for (i in 0 until len) {
            tList.add(list[i].stanName)
        }

        //类型弹框
        dialogView = OptionsPickerView.Builder(this) { options1, _, _, _ ->
            //返回的分别是三个级别的选中位置
            val payPreStoreTypeResponse = list[options1]
            stanName = payPreStoreTypeResponse.stanName
            //方案名字
            findViewById<TextView>(R.id.payment_type_txt).text = stanName
            // 期数id
            stanId = payPreStoreTypeResponse.stanId
            //单价
            singlePrice = payPreStoreTypeResponse.stanMonthAmount;
            // Switching plans resets the count and total, so a count chosen for an earlier plan
            // never carries over.
            count = 1
            findViewById<ImageView>(R.id.btn_move).drawable.level = 0
            totalMoney = singlePrice
            findViewById<TextView>(R.id.check_num_txt).text = count.toString()
            findViewById<TextView>(R.id.money_txt).text = totalMoney.toString()
            // The count input area appears only after a plan has been chosen.
            findViewById<View>(R.id.tag_line_view_2).visibility = View.VISIBLE
            findViewById<RelativeLayout>(R.id.input_layout).visibility = View.VISIBLE
        }.setContentTextSize(22).setSubmitColor(Color.parseColor("#ff8008")).setCancelColor(Color.parseColor("#333333")).build();
        // A single list gives a one-level picker; the other two callback positions are ignored.
        dialogView.setPicker(tList)
        dialogView.show()
    }

    /**
     * Runs from onResume, so the balance and items refresh whenever the user returns, including
     * after paying.
     */
    private fun totalInfo() {
        if (this::roomCode.isInitialized) {
            viewModel.doPayPre_storedAccountInfo(roomCode)
        }
    }

    override fun initData() {
        super.initData()
        findViewById<TextView>(R.id.title_name).text = "预存"
        // If communityModel is null, roomCode stays unset and later balance and plan requests are
        // skipped.
        val buildBean = userStoryBean.communityModel
        buildBean?.let {
            roomCode = buildBean.roomCode
            findViewById<TextView>(R.id.cmm_name).text = buildBean.communityName + buildBean.roomName
        }
        // A tap anywhere on the agreement row flips the radio button, so it can be unchecked
        // again.
        findViewById<LinearLayout>(R.id.xie_yi_layout).setOnClickListener {
            findViewById<RadioButton>(R.id.radio_btn).isChecked =
                !findViewById<RadioButton>(R.id.radio_btn).isChecked
        }
        findViewById<TextView>(R.id.xie_yi_txt).setOnClickListener {
            startActivity(Intent(this@PaymentActivity, H5PrestoredProtocolActivity::class.java))
        }
        viewModel.preStoredResponseMutableLiveData.observe(this){
            //预存余额
            findViewById<TextView>(R.id.payment_money_total_txt).text = "" + it.total
            //预存条目
            bindItemRV(it.list)
        }

        viewModel.msgListener.observe(this) { ToastUtil.showToast(this, it) }

        // Only an empty, non-null list counts as having no plans. It shows an error and no picker.
        viewModel.preStoreTypeListLD.observe(this) { list ->
            if (list != null && list.size == 0) {
                ToastUtil.showError(this, "未设置预存方案，请联系小管家～")
                return@observe
            }
            showDialog(list)
        }

        // The first tap triggers a request, and the picker opens from the observer when the list
        // arrives.
        findViewById<RelativeLayout>(R.id.type_layout).setOnClickListener {
            if (this::dialogView.isInitialized) dialogView.show()
            else loadingTypeList()
        }

        findViewById<ConstraintLayout>(R.id.submit_btn_layout).setOnClickListener {
            // payment_type_txt is filled only by the picker, so empty text means no plan has been
            // chosen.
            if (TextUtils.isEmpty(findViewById<TextView>(R.id.payment_type_txt).text)) {
                ToastUtil.show(R.mipmap.et_delete, "请选择预存方案");
                return@setOnClickListener
            }
            if (!findViewById<RadioButton>(R.id.radio_btn).isChecked) {
                ToastUtil.show(R.mipmap.et_delete, "请同意预存协议");
                return@setOnClickListener
            }
            // The total, plan name and plan id are all passed as strings.
            val intent = Intent(this@PaymentActivity, PayPreStoreActivity::class.java);
            intent.putExtra("qian", totalMoney.toString());
            intent.putExtra("mc", stanName);
            intent.putExtra("id", stanId.toString());
            startActivityForResult(intent, PAY_REQUEST_CODE);
        }

        // The icon level shows 0 when count is at its minimum of 1 and 1 when it can still be
        // decreased.
        findViewById<ImageView>(R.id.btn_move).setOnClickListener {
            checkCount(false);
            if (count == 1) findViewById<ImageView>(R.id.btn_move).drawable.level = 0
            else if (count > 1) findViewById<ImageView>(R.id.btn_move).drawable.level = 1
        }
        // After an increment, count is at least 2, so the minus icon always goes to level 1.
        findViewById<ImageView>(R.id.btn_add).setOnClickListener {
            checkCount(true);
            findViewById<ImageView>(R.id.btn_move).drawable.level = 1
        }
    }

    companion object {
        /**
         * The request code is matched in onActivityResult to recognise the payment screen's
         * result.
         */
        val PAY_REQUEST_CODE = 0x123
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_prestore
    }


    /**
     * Success is passed back to this screen's caller and the screen closes; any other result keeps
     * it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PAY_REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish();
        }
    }

    override fun onResume() {
        super.onResume()
        totalInfo();
    }

}
