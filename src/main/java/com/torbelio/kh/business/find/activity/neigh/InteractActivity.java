/*
 * Shows one of two fragments in a single container and switches between them with two tab views,
 * each paired with an indicator view. initView first looks both fragments up by tag, so instances
 * the fragment manager restores after recreation are reused. Otherwise it creates both, adds them
 * to the same container, and commits with the first shown and the second hidden. Tab clicks flip
 * the indicators and commit a matching show/hide transaction, and the return view goes through
 * onBackPressed.
 */
package com.torbelio.kh.business.find.activity.neigh;

import android.os.Bundle;
import android.view.View;

import com.torbelio.kh.R;
import com.torbelio.kh.business.find.fragment.neigh.Interact1Frg;
import com.torbelio.kh.business.find.fragment.neigh.Interact2Frg;
import com.torbelio.kh.old.ui.activity.BaseActivity;

public class InteractActivity extends BaseActivity implements View.OnClickListener {


    private View indicator1,indicator2;
    public  Interact1Frg interact1Frg;
    public Interact2Frg interact2Frg;

    private void initView() {
        findViewById(R.id.ret).setOnClickListener(this);
        findViewById(R.id.tv1).setOnClickListener(this);
        findViewById(R.id.tv2).setOnClickListener(this);
        indicator1 = findViewById(R.id.v1);
        indicator2 = findViewById(R.id.v2);

        // After recreation the fragment manager re-adds fragments it held under these tags, so
        // looking them up first avoids putting a second copy in the container.
        interact1Frg = (Interact1Frg) getSupportFragmentManager().findFragmentByTag("interact1");
        interact2Frg = (Interact2Frg) getSupportFragmentManager().findFragmentByTag("interact2");
        // Creation is skipped only when both are found; if just one is found, two new instances
        // are added next to it.
        if (interact1Frg != null && interact2Frg != null) {
            return;
        }
        interact1Frg = new Interact1Frg();
        interact2Frg = new Interact2Frg();

        // Both fragments stay added, and switching only shows or hides them, so each keeps its
        // view and state instead of being rebuilt.
        getSupportFragmentManager().beginTransaction().add(R.id.fl,interact1Frg,"interact1")
                .add(R.id.fl,interact2Frg,"interact2")
                .show(interact1Frg)
                .hide(interact2Frg)
                .commit();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ret :
                onBackPressed();
                break;
            case R.id.tv1 :
                // INVISIBLE rather than GONE keeps the inactive indicator's layout space, so the
                // indicator row keeps its size.
                indicator1.setVisibility(View.VISIBLE);
                indicator2.setVisibility(View.INVISIBLE);
                // Uses the fragment fields set in initView, so this depends on onCreate having
                // called initView first.
                getSupportFragmentManager().beginTransaction()
                        .show(interact1Frg)
                        .hide(interact2Frg)
                        .commit();
                break;
            case R.id.tv2 :
                indicator2.setVisibility(View.VISIBLE);
                indicator1.setVisibility(View.INVISIBLE);
                getSupportFragmentManager().beginTransaction()
                        .show(interact2Frg)
                        .hide(interact1Frg)
                        .commit();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interact);
        initView();
    }
}
