/*
 * Hosts four door fragments in one container and switches between them with four tab labels,
 * moving a matching indicator view under the chosen tab. The index extra from the starting intent
 * is copied into every fragment. On first creation, the fragments are added together under the
 * tags door1 to door4 with only the first visible. When the activity is recreated and all four
 * tags are still in the fragment manager, those instances are reused instead of adding new ones.
 * Each tab tap commits one transaction that shows its fragment and hides the other three.
 */
package com.torbelio.kh.business.door.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.door.frag.Door1Frg;
import com.torbelio.kh.business.door.frag.Door2Frg;
import com.torbelio.kh.business.door.frag.Door3Frg;
import com.torbelio.kh.business.door.frag.Door4Frg;
import com.torbelio.kh.old.ui.activity.BaseActivity;
import com.torbelio.kh.old.util.AppUtil;

public class DoorOpenQRActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read from the intent extra "index" (0 when absent) and passed on to every fragment.
     */
    public int index;

    public Door1Frg door1Frg;
    public Door2Frg door2Frg;
    public Door3Frg door3Frg;
    public Door4Frg door4Frg;
    private View indicator1,indicator2,indicator3,indicator4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes 1.0F, the top of the 0 to 1 range that Android uses for window brightness.
        AppUtil.setWindowBrightness(this, 1.0F);
        setContentView(R.layout.activity_enter_door);
        initView();
    }

    private void initView() {
        index = getIntent().getIntExtra("index", 0);

        findViewById(R.id.iv).setOnClickListener(this);

        TextView tv1 = findViewById(R.id.tv1);
        TextView tv2 = findViewById(R.id.tv2);
        TextView tv3 = findViewById(R.id.tv3);
        TextView tv4 = findViewById(R.id.tv4);

        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);

        indicator1 = findViewById(R.id.v1);
        indicator2 = findViewById(R.id.v2);
        indicator3 = findViewById(R.id.v3);
        indicator4 = findViewById(R.id.v4);

        // After recreation, the fragment manager has already restored the fragments it held. They
        // are looked up by the tags used in the add transaction below rather than created again.
        door1Frg = (Door1Frg) getSupportFragmentManager().findFragmentByTag("door1");
        door2Frg = (Door2Frg) getSupportFragmentManager().findFragmentByTag("door2");
        door3Frg = (Door3Frg) getSupportFragmentManager().findFragmentByTag("door3");
        door4Frg = (Door4Frg) getSupportFragmentManager().findFragmentByTag("door4");
        // Reuse happens only if all four tags are found; otherwise, four new fragments are
        // created.
        boolean restored = door1Frg != null && door2Frg != null && door3Frg != null && door4Frg != null;
        if (!restored) {
            door1Frg = new Door1Frg();
            door2Frg = new Door2Frg();
            door3Frg = new Door3Frg();
            door4Frg = new Door4Frg();
        }

        // The index field is set on every pass, restored or new, because a plain field on a
        // fragment is not restored with it.
        door1Frg.index = index;
        door2Frg.index = index;
        door3Frg.index = index;
        door4Frg.index = index;

        // Only new fragments are added, since a fragment can be added only once. All four go into
        // the same container R.id.fl, so show and hide decide which one is seen, starting with
        // door1.
        if (!restored) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl, door1Frg, "door1")
                    .add(R.id.fl, door2Frg, "door2")
                    .add(R.id.fl, door3Frg, "door3")
                    .add(R.id.fl, door4Frg, "door4")
                    .show(door1Frg)
                    .hide(door2Frg)
                    .hide(door3Frg)
                    .hide(door4Frg)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        // Tabs never remove fragments, only show and hide them, so each fragment keeps its own
        // view and state while hidden. iv closes the screen.
        switch (v.getId()) {
            case R.id.iv:
                finish();
                break;
            case R.id.tv1:
                getSupportFragmentManager()
                        .beginTransaction()
                        .show(door1Frg)
                        .hide(door2Frg)
                        .hide(door3Frg)
                        .hide(door4Frg)
                        .commit();
                // The indicators are hidden with INVISIBLE rather than GONE, so they keep their
                // space in the layout.
                indicator1.setVisibility(View.VISIBLE);
                indicator2.setVisibility(View.INVISIBLE);
                indicator3.setVisibility(View.INVISIBLE);
                indicator4.setVisibility(View.INVISIBLE);

                break;
            case R.id.tv2:
                getSupportFragmentManager()
                        .beginTransaction()
                        .show(door2Frg)
                        .hide(door1Frg)
                        .hide(door3Frg)
                        .hide(door4Frg)
                        .commit();
                indicator1.setVisibility(View.INVISIBLE);
                indicator2.setVisibility(View.VISIBLE);
                indicator3.setVisibility(View.INVISIBLE);
                indicator4.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv3:
                getSupportFragmentManager()
                        .beginTransaction()
                        .show(door3Frg)
                        .hide(door2Frg)
                        .hide(door1Frg)
                        .hide(door4Frg)
                        .commit();
                indicator1.setVisibility(View.INVISIBLE);
                indicator2.setVisibility(View.INVISIBLE);
                indicator3.setVisibility(View.VISIBLE);
                indicator4.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv4:
                getSupportFragmentManager()
                        .beginTransaction()
                        .show(door4Frg)
                        .hide(door2Frg)
                        .hide(door3Frg)
                        .hide(door1Frg)
                        .commit();
                indicator1.setVisibility(View.INVISIBLE);
                indicator2.setVisibility(View.INVISIBLE);
                indicator3.setVisibility(View.INVISIBLE);
                indicator4.setVisibility(View.VISIBLE);
                break;
        }
    }
}
