package com.torbelio.kh.business.find.activity.vote;

import android.os.Bundle;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.PermissionsActivity;
import com.torbelio.kh.business.find.fragment.TabFragIndex2;

/**
 * The vote list on its own screen (menu "tp"): a title bar over the Find tab's vote page.
 */
public class VoteRoteActivity extends PermissionsActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote_rote);
        ((TextView) findViewById(R.id.title_name)).setText("投票");
        findViewById(R.id.title_back).setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl, new TabFragIndex2())
                    .commit();
        }
    }
}
