// Stand-in for the pelrara mobile parking SDK (cn.com.pelrara.mobileparklibs, not served by any registry): only the members this app calls.
// The platform's parking web pages can't be had: this screen shows the park it was opened for, nothing more.
package cn.com.pelrara.mobileparklibs;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class WebActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(String.valueOf(getIntent().getStringExtra("parkID")));
        setContentView(view);
    }
}
