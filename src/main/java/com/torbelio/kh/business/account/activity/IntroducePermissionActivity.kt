/*
 * Explains permission use: the bottom row opens the phone's system settings through
 * AppSystemUtils.goPhoneSetting, and the back icon finishes the screen.
 */
package com.torbelio.kh.business.account.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.torbelio.kh.R
import com.torbelio.kh.old.util.AppSystemUtils

class IntroducePermissionActivity : AppCompatActivity() {
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_introduce_permission)
         // Nothing here requests permissions; the user changes them in system settings.
         findViewById<RelativeLayout>(R.id.bottom_layout).setOnClickListener {
             AppSystemUtils.goPhoneSetting(this)
         }
         findViewById<ImageView>(R.id.title_back).setOnClickListener {
             this@IntroducePermissionActivity.finish()
         }
    }
}
