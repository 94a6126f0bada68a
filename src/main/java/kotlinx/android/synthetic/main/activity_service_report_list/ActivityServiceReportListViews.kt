// What the kotlin-android-extensions Gradle plugin generates for layout activity_service_report_list: one
// extension property per view id, looked up with findViewById (this build has no such plugin).
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_service_report_list

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.torbelio.kh.R

val Activity.refreshLayout: SmartRefreshLayout get() = findViewById<SmartRefreshLayout>(R.id.refreshLayout)!!
val Activity.recyclerview: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerview)!!
val Activity.empty_layout: LinearLayout get() = findViewById<LinearLayout>(R.id.empty_layout)!!
val Activity.iv_back: ImageView get() = findViewById<ImageView>(R.id.iv_back)!!
