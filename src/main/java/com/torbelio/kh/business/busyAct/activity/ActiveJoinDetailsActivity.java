/*
 * Shows an activity's participation details as two tabbed fragments in one container, switching
 * tabs by showing one fragment and hiding the other. onCreate reads the activity id from the
 * intent and calls initView, which wires the back button and both tabs and adds the fragments only
 * when they are not already attached under their tags.
 */
package com.torbelio.kh.business.busyAct.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.busyAct.fragment.Active3Frg;
import com.torbelio.kh.business.busyAct.fragment.Active4Frg;
import com.torbelio.kh.old.ui.activity.BaseActivity;

/**
 * Description:活动参与详情界面
 */
public class ActiveJoinDetailsActivity extends BaseActivity implements OnClickListener {
	/**
	 * Set in onCreate from the "id" extra, defaulting to 0 when the extra is absent.
	 */
	public int		id;
	private View	tab1Indicator;
	private View	tab2Indicator;
	private Active3Frg		active3Frg;
	private Active4Frg		active4Frg;

	private void initView() {
		ImageView ivRet = findViewById(R.id.iv_ret);
		ivRet.setOnClickListener( this );
		TextView tab1=findViewById(R.id.tv1);
		tab1.setOnClickListener( this );
		TextView tab2=findViewById(R.id.tv2);
		tab2.setOnClickListener( this );
		tab1Indicator = findViewById(R.id.v1);
		tab2Indicator = findViewById(R.id.v2);
		// Looking the fragments up by tag reuses those the fragment manager restored after
		// recreation, so they are not added twice to the container.
		active3Frg = (Active3Frg) getSupportFragmentManager().findFragmentByTag("active3");
		active4Frg = (Active4Frg) getSupportFragmentManager().findFragmentByTag("active4");
		if (active3Frg == null || active4Frg == null) {
			active3Frg = new Active3Frg();
			active4Frg = new Active4Frg();
			getSupportFragmentManager().beginTransaction().add(R.id.fl,active3Frg,"active3").add(R.id.fl,active4Frg,"active4").show(active3Frg).hide(active4Frg).commit();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void onClick( View v ) {
		switch( v.getId() ) {
			case R.id.iv_ret:
				finish();
				break;
			case R.id.tv1:
				tab1Indicator.setVisibility( View.VISIBLE );
				tab2Indicator.setVisibility( View.INVISIBLE );
				getSupportFragmentManager().beginTransaction().show(active3Frg).hide(active4Frg).commit();
				break;
			case R.id.tv2:
				tab1Indicator.setVisibility( View.INVISIBLE );
				tab2Indicator.setVisibility( View.VISIBLE );
				getSupportFragmentManager().beginTransaction().show(active4Frg).hide(active3Frg).commit();
				break;
		}
	}

	@Override
	protected void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		setContentView( R.layout.active_join_details_activity );
		id = getIntent().getIntExtra( "id", 0 );
		initView();
	}
}
