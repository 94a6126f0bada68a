/*
 * Shows two neighborhood fragments in one container and switches between them with two tab labels,
 * each paired with an indicator view. onCreate must set the layout before initView looks up views
 * and attaches the fragments; after that, the tab clicks only flip the visibility of fragments
 * already attached. The return arrow closes the screen, the add icon opens NeiAddActivity, and
 * each resume asks the first fragment to update its view.
 */
package com.torbelio.kh.business.find.activity.neigh;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.find.fragment.neigh.Neighborhood1Frg;
import com.torbelio.kh.business.find.fragment.neigh.Neighborhood2Frg;
import com.torbelio.kh.old.ui.activity.BaseActivity;

public class NeiHomeListActivity extends BaseActivity implements View.OnClickListener {
    private View tabView1,tabView2;
    public Neighborhood1Frg nei1frg;
    private Neighborhood2Frg nei2frg;

    private void initView() {
        ImageView iv_ret = findViewById(R.id.iv_ret);
        iv_ret.setOnClickListener(this);
        TextView tv1 = findViewById(R.id.tv1);
        TextView tv2 = findViewById(R.id.tv2);
        tabView1 = findViewById(R.id.v1);
        tabView2 = findViewById(R.id.v2);
        // Looking the fragments up by tag first means a recreated activity reuses the instances
        // the fragment manager restored, instead of adding a second pair over them.
        nei1frg = (Neighborhood1Frg) getSupportFragmentManager().findFragmentByTag("nei1");
        nei2frg = (Neighborhood2Frg) getSupportFragmentManager().findFragmentByTag("nei2");
        // Both fragments are added once, here, with only the first visible, unless the system has
        // restored them. The tab clicks below rely on both already being attached and only swap visibility.
        if (nei1frg == null) {
            nei1frg = new Neighborhood1Frg();
            nei2frg = new Neighborhood2Frg();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl, nei1frg, "nei1")
                    .add(R.id.fl, nei2frg, "nei2")
                    .show(nei1frg)
                    .hide(nei2frg)
                    .commit();
        }
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        ImageView iv_add = findViewById(R.id.iv);
        iv_add.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_ret:
                finish();
                break;
            case R.id.tv1:
                // The indicator under the other tab is made INVISIBLE rather than GONE, so it
                // still takes up its space in the layout.
                tabView1.setVisibility(View.VISIBLE);
                tabView2.setVisibility(View.INVISIBLE);
                getSupportFragmentManager().beginTransaction()
                        .show(nei1frg)
                        .hide(nei2frg)
                        .commit();
                break;
            case R.id.tv2:
                tabView2.setVisibility(View.VISIBLE);
                tabView1.setVisibility(View.INVISIBLE);
                getSupportFragmentManager().beginTransaction()
                        .show(nei2frg)
                        .hide(nei1frg)
                        .commit();
                break;
            case R.id.iv:
                startActivity(new Intent(NeiHomeListActivity.this,NeiAddActivity.class));
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nei_list_all);
        initView();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the foreground, such as after NeiAddActivity closes, so the
        // first fragment is asked to update each time; the check only matters if initView has not
        // assigned the field.
        if(nei1frg!=null){
            nei1frg.updateView();
        }
    }
}
