/*
 * Shows the user's past feedback entries as a single-column list. initData sets a bold title,
 * builds the list through initRV, observes callBackNoteLD on the shared AccountViewModel and then
 * asks it to load the records, which the observer hands to CallBackNoteAdapter.
 */
package com.torbelio.kh.business.account.activity

import android.graphics.Typeface

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.torbelio.kh.R
import com.torbelio.kh.building.base.BaseKotlinActivity
import com.torbelio.kh.building.utils.DensityUtil
import com.torbelio.kh.building.utils.RecyclerViewSpacesItemDecoration
import com.torbelio.kh.business.account.adapter.CallBackNoteAdapter
import com.torbelio.kh.business.account.model.CallBackNoteResponse
import com.torbelio.kh.business.account.viewModel.AccountViewModel
import kotlinx.android.synthetic.main.activity_suggestion_call_back_note.*

/**
 * 反馈记录
 */
class SuggestionCallBackNoteActivity : BaseKotlinActivity<AccountViewModel>() {
    // lateinit is assigned in initRV, which initData calls before the observer is registered, so
    // the callback never reaches an unassigned adapter.
    private lateinit var adapter: CallBackNoteAdapter

    override fun getLayoutId(): Int =R.layout.activity_suggestion_call_back_note

    override fun getViewModel()=SuggestionCallBackNoteActivity@ViewModelProvider(this).get(AccountViewModel::class.java)

    private fun initRV() {
        // The spacing decoration is added only when none exists, so a repeated call to initRV does
        // not stack the gaps.
        if (body_rv.itemDecorationCount == 0) {
            // 12 dp is converted to pixels for this device before being passed to the decoration.
            val spcaeDip = DensityUtil.dip2px(12f, this)
            body_rv.addItemDecoration(
                    RecyclerViewSpacesItemDecoration(
                            spcaeDip
                    )
            )
        }
        // One span in vertical orientation makes the grid lay out as a plain vertical list.
        val gridLayoutManager = GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false)
        body_rv.layoutManager = gridLayoutManager
        adapter = CallBackNoteAdapter(this)
        body_rv.adapter = adapter
    }

    override fun buildBackView()=title_back

    override fun initData() {
        super.initData()
        title_name.text="我的反馈"
        val font = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD)
        title_name.typeface = font
        initRV()
        viewModel.callBackNoteLD.observe(this, Observer<List<CallBackNoteResponse?>?> {
            // Each emitted list replaces the adapter's data and is cast to ArrayList before being
            // handed over.
            adapter.setData(it as ArrayList<CallBackNoteResponse>)
        })
        // The load is requested after the observer is attached, so the emitted list reaches the
        // adapter.
        viewModel.doCallBackSuggestionNote()
    }
}
