/*
 * Lets the user contact customer service about their personal information. The add row opens a
 * two-button dialog, and only its right button goes on to callTel, which opens the dialer with a
 * fixed number.
 */
package com.torbelio.kh.business.account.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.torbelio.kh.R
import com.torbelio.kh.building.widget.dialog.DialogStyle_4

class PersonInfoManagerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_person_info_manager)
        findViewById<ImageView>(R.id.title_back).setOnClickListener {
            this@PersonInfoManagerActivity.finish()
        }
        findViewById<RelativeLayout>(R.id.add_layout).setOnClickListener {
            telDialog()
        }
    }

    /**
     * 联系客服
     */
    private fun  telDialog(){
        DialogStyle_4(this, "将要联系客服，按照中国相关法律、法规、标准，申请个人信息的相关操作。", "取消",
            "#666666", "确定", "#FF8008", object : DialogStyle_4.OnClickListener2 {
                override fun clickLeft() {}
                override fun clickRight() {callTel()}}).show()
    }

    private fun callTel() {
        // ACTION_DIAL puts the number in the dialer without placing the call, so no call
        // permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:000-0000-0000")
        intent.data = data
        startActivity(intent)
    }
}
