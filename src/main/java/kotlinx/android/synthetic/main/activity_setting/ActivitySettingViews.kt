// What the kotlin-android-extensions Gradle plugin generates for layout activity_setting: one extension property per
// view id, looked up with findViewById (this build has no such plugin).
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_setting

import android.app.Activity
import android.widget.RelativeLayout
import android.widget.TextView
import com.torbelio.kh.R

/**
 * Each property here runs findViewById on every read, with no caching, against whatever content
 * view the receiving activity has set; if that layout has no view with the id, the !! throws a
 * NullPointerException.
 */
val Activity.msg_tip_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.msg_tip_layout)!!
val Activity.update_pwd: RelativeLayout get() = findViewById<RelativeLayout>(R.id.update_pwd)!!
val Activity.clear_cache: RelativeLayout get() = findViewById<RelativeLayout>(R.id.clear_cache)!!
val Activity.xie_yi_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.xie_yi_layout)!!
val Activity.law_des_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.law_des_layout)!!
val Activity.permission_des_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.permission_des_layout)!!
val Activity.suggestion_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.suggestion_layout)!!
val Activity.tel_custom_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.tel_custom_layout)!!
val Activity.delete_account_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.delete_account_layout)!!
val Activity.update_version_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.update_version_layout)!!
val Activity.about_us_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.about_us_layout)!!
val Activity.switch_services_layout: RelativeLayout get() = findViewById<RelativeLayout>(R.id.switch_services_layout)!!
/**
 * rl3tv and rl5tv are looked up as TextViews; a view of another class under those ids makes the
 * getter throw a ClassCastException instead of returning it.
 */
val Activity.rl3tv: TextView get() = findViewById<TextView>(R.id.rl3tv)!!
val Activity.rl5tv: TextView get() = findViewById<TextView>(R.id.rl5tv)!!
/**
 * login_out_layout is typed as a TextView, unlike the RelativeLayout rows above, so callers get
 * TextView members such as setText on it.
 */
val Activity.login_out_layout: TextView get() = findViewById<TextView>(R.id.login_out_layout)!!
