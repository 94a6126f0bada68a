/*
 * Shows the account-deletion notice screen on top of the shared base activity, which gets its view
 * model, back button and layout from the three overrides. initData sets the bold title and sends
 * the confirm tap on to DeleteAccountApplyActivity.
 */
package com.torbelio.kh.business.account.activity

import android.content.Intent
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.torbelio.kh.R
import com.torbelio.kh.building.base.BaseKotlinActivity
import com.torbelio.kh.business.account.viewModel.AccountViewModel

class DeleteAccountActivity : BaseKotlinActivity<AccountViewModel>() {
    override fun getViewModel(): AccountViewModel = ViewModelProvider(this).get(AccountViewModel::class.java)

    override fun buildBackView(): ImageView = findViewById(R.id.title_back)

    override fun getLayoutId(): Int = R.layout.activity_delete_account

    override fun initData() {
        super.initData()
        findViewById<TextView>(R.id.title_name).text = "注销账号"
        findViewById<TextView>(R.id.title_name).typeface = Typeface.DEFAULT_BOLD
        // The confirm row just opens the application screen, and this activity stays on the back
        // stack beneath it.
        findViewById<RelativeLayout>(R.id.sure_submit).setOnClickListener {
            startActivity(Intent(this,DeleteAccountApplyActivity::class.java))
        }
    }
}
