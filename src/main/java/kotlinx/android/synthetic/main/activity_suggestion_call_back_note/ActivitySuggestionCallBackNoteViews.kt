// What the kotlin-android-extensions Gradle plugin generates for layout activity_suggestion_call_back_note: one
// extension property per view id, looked up with findViewById (this build has no such plugin).
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_suggestion_call_back_note

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torbelio.kh.R

val Activity.body_rv: RecyclerView get() = findViewById<RecyclerView>(R.id.body_rv)!!
val Activity.title_back: ImageView get() = findViewById<ImageView>(R.id.title_back)!!
val Activity.title_name: TextView get() = findViewById<TextView>(R.id.title_name)!!
