// What the kotlin-android-extensions Gradle plugin generates for layout activity_parking_web: one
// extension property per view id, looked up with findViewById (this build has no such plugin).
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_parking_web

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.torbelio.kh.R

val Activity.webview: WebView get() = findViewById<WebView>(R.id.webview)!!
val Activity.title_back: ImageView get() = findViewById<ImageView>(R.id.title_back)!!
val Activity.title_name: TextView get() = findViewById<TextView>(R.id.title_name)!!
