/*
 * Shows score details with a back button, a link to SignActivity and three tabs that share the
 * R.id.fl container. initView adds all three fragments at once and leaves only the first visible.
 * Tab clicks then show one fragment and hide the other two instead of recreating them, so each
 * keeps its state across switches. Each tab click also makes one of the indicator views v1 to v3
 * visible and the other two invisible.
 */
package com.torbelio.kh.business.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.mine.fragment.score.ScoreNum1Frg;
import com.torbelio.kh.business.mine.fragment.score.ScoreNum2Frg;
import com.torbelio.kh.business.mine.fragment.score.ScoreNum3Frg;
import com.torbelio.kh.old.ui.activity.BaseActivity;

/**
* 积分详情
*/
public class ScoreNumActivity extends BaseActivity implements View.OnClickListener {

    public TextView numTv;
    public TextView allTv;
    private View v1, v2, v3;
    private ScoreNum1Frg scoreNum1Frg;
    private ScoreNum2Frg scoreNum2Frg;
    private ScoreNum3Frg scoreNum3Frg;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                // Back goes through onBackPressed so the icon and the system back key close the
                // activity the same way.
                onBackPressed();
                break;
            case R.id.tv:
                startActivity(new Intent(ScoreNumActivity.this,SignActivity.class));
                break;
            case R.id.tv1:
                v1.setVisibility(View.VISIBLE);
                v2.setVisibility(View.INVISIBLE);
                v3.setVisibility(View.INVISIBLE);
                getSupportFragmentManager().beginTransaction().
                        show(scoreNum1Frg).hide(scoreNum2Frg).hide(scoreNum3Frg).commit();
                break;
            case R.id.tv2:
                v1.setVisibility(View.INVISIBLE);
                v3.setVisibility(View.INVISIBLE);
                v2.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction().
                        show(scoreNum3Frg).hide(scoreNum1Frg).hide(scoreNum2Frg).commit();
                break;
            case R.id.tv3:
                v1.setVisibility(View.INVISIBLE);
                v2.setVisibility(View.INVISIBLE);
                v3.setVisibility(View.VISIBLE);
                getSupportFragmentManager().beginTransaction().
                        show(scoreNum2Frg).hide(scoreNum1Frg).hide(scoreNum3Frg).commit();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_num);
        initView();
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv).setOnClickListener(this);
        numTv=findViewById(R.id.tvnum);
        allTv=findViewById(R.id.tvall);
        scoreNum1Frg=new ScoreNum1Frg();
        scoreNum2Frg=new ScoreNum2Frg();
        scoreNum3Frg=new ScoreNum3Frg();
        // All three fragments are added in one committed transaction, with the first shown and the
        // others hidden. The v1 to v3 indicators are not touched here, so their starting
        // visibility comes from the layout.
        getSupportFragmentManager().beginTransaction().add(R.id.fl,scoreNum1Frg).add(R.id.fl,scoreNum2Frg)
                .add(R.id.fl,scoreNum3Frg).show(scoreNum1Frg).hide(scoreNum2Frg).hide(scoreNum3Frg).commit();
        findViewById(R.id.tv1).setOnClickListener(this);
        findViewById(R.id.tv2).setOnClickListener(this);
        findViewById(R.id.tv3).setOnClickListener(this);
        // The indicators are looked up after the listeners are attached; onClick cannot run until
        // onCreate has returned, so they are set by then.
        v1 = findViewById(R.id.v1);
        v2 = findViewById(R.id.v2);
        v3 = findViewById(R.id.v3);
    }
}
