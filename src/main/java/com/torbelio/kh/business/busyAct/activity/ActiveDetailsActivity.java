/*
 * Shows one activity's details from a serialized bean passed in the intent, and lets the user like
 * it, sign up or cancel, share it, dial the organiser and switch between two embedded fragments.
 * initViews reads the bean, adds both fragments and then calls initView, which fills every field
 * and registers with EventBus. onStart then loads participant avatars. Like and sign-up requests
 * go through controllers whose UIDisplayer callbacks update the screen and dismiss the loading
 * indicator shown before each request. The sign-up button's label also serves as its state:
 * onClick branches on the text, and partakeCallback and onMessageEvent rewrite it.
 */
package com.torbelio.kh.business.busyAct.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.torbelio.kh.R;
import com.torbelio.kh.business.busyAct.fragment.Active1Frg;
import com.torbelio.kh.business.busyAct.fragment.Active2Frg;
import com.torbelio.kh.old.basemvp.BaseMvpActivity;
import com.torbelio.kh.old.basemvp.BasePresenter;
import com.torbelio.kh.old.bean.ActiveListBean;
import com.torbelio.kh.old.bean.JoinActivePeopleBean;
import com.torbelio.kh.old.bean.postbean.ActiveTogglePostBean;
import com.torbelio.kh.old.bean.postbean.JoinActivePeoplePostBean;
import com.torbelio.kh.old.controller.ActiveToggleController;
import com.torbelio.kh.old.controller.JoinActivePeopleController;
import com.torbelio.kh.old.customview.BottomDialog;
import com.torbelio.kh.old.eventmessage.MessageEvent;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.ui.activity.BindHomeActivity;
import com.torbelio.kh.old.util.IntentBuilder;
import com.torbelio.kh.old.util.TextStyleUtil;
import com.torbelio.kh.old.util.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:活动详情界面
 */
public class ActiveDetailsActivity extends BaseMvpActivity implements OnClickListener {
	// 1要报名；2取消报名
	private int				pendingAction;
	/**
	 * Set from the intent in initViews. It is the only source of the activity id sent in requests,
	 * share links and extras, so it must be non-null before initView or any handler runs.
	 */
	public ActiveListBean.PdBean.BusinessBean		bean;
	/**
	 * Local like state, seeded from bean.isLiked() in initView and inverted on each successful
	 * like toggle. It picks the heart icon.
	 */
	private boolean			liked1;
	private Active1Frg		active1Frg;
	public Active2Frg		active2Frg;
	private View			tab1Indicator;
	private View			tab2Indicator;
	/**
	 * Built on the first call to showShareDialog and reused on later calls.
	 */
	private BottomDialog	dialog_share;
	/**
	 * When empty, tapping the phone row does nothing and no number is shown.
	 */
	private String			contactsPhone;
	/**
	 * Five avatar slots filled in order by joinPeopleCallback. Slots without a participant are
	 * made invisible.
	 */
	private ImageView		head1;
	private ImageView		head2;
	private ImageView		head3;
	private ImageView		head4;
	private ImageView		head5;
	TextView				partakeCountTv;
	private TextView		activeProcessingTv;
	private ImageView		ivLike;

	/**
	 * Like count, first from the bean and then replaced by the count each like toggle returns.
	 */
	private TextView		tv2;

	/**
	 * Shows at most five participant photos. With three entries, head1 to head3 are loaded, the
	 * innermost else hides head4, and control falls through to hide head5. With five or more, the
	 * early return keeps head5 visible because setImg just made it so. An empty or null list hides
	 * all five.
	 */
	UIDisplayer				joinPeopleCallback	= new UIDisplayer() {

														@Override
														public void onSuccess( Object t ) {
															loading.dismiss();
															JoinActivePeopleBean.PdBean pdBean = (JoinActivePeopleBean.PdBean) t;
															ArrayList< JoinActivePeopleBean.PdBean.BusinessBean > list = pdBean.getBusiness();
															if( list != null && list.size() > 0 ) {
																setImg( list.get( 0 ).getUserPhoto(), head1 );
																if( list.size() > 1 ) {
																	setImg( list.get( 1 ).getUserPhoto(), head2 );
																	if( list.size() > 2 ) {
																		setImg( list.get( 2 ).getUserPhoto(), head3 );
																		if( list.size() > 3 ) {
																			setImg( list.get( 3 ).getUserPhoto(), head4 );
																			if( list.size() > 4 ) {
																				setImg( list.get( 4 ).getUserPhoto(), head5 );
																				return;
																			}
																		} else {
																			head4.setVisibility( View.INVISIBLE );
																		}
																	} else {
																		head3.setVisibility( View.INVISIBLE );
																		head4.setVisibility( View.INVISIBLE );
																	}
																} else {
																	head2.setVisibility( View.INVISIBLE );
																	head3.setVisibility( View.INVISIBLE );
																	head4.setVisibility( View.INVISIBLE );
																}
															} else {
																head1.setVisibility( View.INVISIBLE );
																head2.setVisibility( View.INVISIBLE );
																head3.setVisibility( View.INVISIBLE );
																head4.setVisibility( View.INVISIBLE );
															}
															head5.setVisibility( View.INVISIBLE );
														}

														@Override
														public void onFailure( String msg ) {
															loading.dismiss();
															ToastUtil.show( R.mipmap.et_delete, msg );
														}
													};

	/**
	 * The response is cast to int and shown as the new like count. The response carries no liked
	 * flag, so liked1 is inverted locally and the icon follows it.
	 */
	UIDisplayer				likeCallback		= new UIDisplayer() {

														@Override
														public void onSuccess( Object t ) {
															loading.dismiss();
															int like = ( int ) t;
															tv2.setText( like + "" );
															if( liked1 ) {
																liked1 = false;
																ivLike.setImageResource( R.mipmap.like_active_do );
															} else {
																liked1 = true;
																ivLike.setImageResource( R.mipmap.liked );
															}
														}

														@Override
														public void onFailure( String msg ) {
															loading.dismiss();
															ToastUtil.show( R.mipmap.et_delete, msg );
														}
													};

	/**
	 * The outcome depends on pendingAction, set before the request. 1 comes from onMessageEvent
	 * and the sign-up branch in onClick, and 2 from the cancel branch in onClick. Any other value, including the
	 * initial 0, leaves the label unchanged.
	 */
	UIDisplayer				partakeCallback		= new UIDisplayer() {

														// For 1 the label becomes cancel sign-up with no
														// toast. For 2 a success toast is shown and the
														// label returns to sign up, so the next tap on the
														// button takes the opposite branch in onClick.
														@Override
														public void onSuccess( Object t ) {
															loading.dismiss();
															if( 1 == pendingAction ) {
																activeProcessingTv.setText( "取消报名" );
															} else if( 2 == pendingAction ) {
																ToastUtil.show( R.mipmap.et_delete, "取消报名成功" );
																activeProcessingTv.setText( "要报名" );
															}
														}

														@Override
														public void onFailure( String msg ) {
															loading.dismiss();
															ToastUtil.show( R.mipmap.et_delete, msg );
														}
													};

	/**
	 * Left empty: nothing on this screen reloads on refresh or load-more.
	 */
	@Override
	public void onRefresh( RefreshLayout refreshLayout ) {

	}

	@Override
	public void onLoadMore( RefreshLayout refreshLayout ) {

	}

	/**
	 * Reads bean for every field, so it must run after initViews has set bean.
	 */
	private void initView() {
		boolean isEnd = bean.isIsEnd();
		ImageView ivJieShu = ( ImageView ) findViewById( R.id.iv_game_over );
		// The ended marker is shown only when the bean reports the activity as ended.
		int visibility = isEnd ? View.VISIBLE : View.INVISIBLE;
		ivJieShu.setVisibility( visibility );
		ImageView ivRet = ( ImageView ) findViewById( R.id.iv_ret );
		ivRet.setOnClickListener( this );
		ImageView ivShare = ( ImageView ) findViewById( R.id.iv_share );
		ivShare.setOnClickListener( this );
		ImageView iv = ( ImageView ) findViewById( R.id.iv );
		String banner = bean.getBanner();
		Glide.with( this ).load( banner ).placeholder( R.mipmap.zw7 ).into( iv );
		TextView tv1 = ( TextView ) findViewById( R.id.tv1 );
		tv1.setText( bean.getTitle() );
		tv2 = ( TextView ) findViewById( R.id.tv2 );
		int likeCount = bean.getLikeCount();
		tv2.setText( likeCount + "" );
		partakeCountTv = ( TextView ) findViewById( R.id.tv3 );
		partakeCountTv.setText( bean.getPartakeCount() + "" );
		TextView tv4 = ( TextView ) findViewById( R.id.tv4 );
		tv4.setText( "开始时间:" + bean.getStartTime() );
		TextView tv5 = ( TextView ) findViewById( R.id.tv5 );
		tv5.setText( "结束时间:" + bean.getEndTime() );
		TextView tv6 = ( TextView ) findViewById( R.id.tv6 );
		tv6.setText( "活动地点:" + bean.getLocale() );
		TextView tv7 = ( TextView ) findViewById( R.id.tv7 );
		tv7.setText( "限制人数:" + bean.getLimitCount() );
		TextView tv8 = ( TextView ) findViewById( R.id.tv8 );
		tv8.setText( "主办方联系人:" + bean.getContacts() );
		TextView tv9 = ( TextView ) findViewById( R.id.tv9 );
		contactsPhone = bean.getContactsPhone();
		// Without a phone number only the bare label is shown. Otherwise the number is added with
		// TextStyleUtil styling.
		if( TextUtils.isEmpty( contactsPhone ) ) {
			tv9.setText( "主办方联系电话:" );
		} else {
			tv9.setText( TextStyleUtil.setTextStyle6( this, "主办方联系电话:" + contactsPhone ) );
		}
		tv9.setOnClickListener( this );
		LinearLayout llLike = ( LinearLayout ) findViewById( R.id.ll_like );
		llLike.setOnClickListener( this );
		ivLike = ( ImageView ) findViewById( R.id.iv_like_yes_no );
		liked1 = bean.isLiked();
		ivLike.setImageResource( liked1 ? R.mipmap.liked : R.mipmap.like_active_do );
		LinearLayout llSay = ( LinearLayout ) findViewById( R.id.ll_say );
		llSay.setOnClickListener( this );
		activeProcessingTv = ( TextView ) findViewById( R.id.tv_active_processing );
		activeProcessingTv.setOnClickListener( this );
		// An ended activity gets the grey ended label, which onClick checks to block sign-up.
		// Otherwise the label reflects whether the user has already signed up.
		if( bean.isIsEnd() ) {
			activeProcessingTv.setText( "已结束" );
			activeProcessingTv.setBackgroundColor( Color.parseColor( "#999999" ) );
		} else {
			activeProcessingTv.setBackgroundResource( R.mipmap.want_join );
			boolean partaked = bean.isPartaked();
			activeProcessingTv.setText( partaked ? "取消报名" : "要报名" );
		}
		TextView tab1=findViewById(R.id.tv1_say);
		tab1.setOnClickListener( this );
		tab1Indicator = findViewById(R.id.v1);
		TextView tab2=findViewById( R.id.tv2_say );
		tab2.setOnClickListener( this );
		tab2Indicator = findViewById(R.id.v2);
		LinearLayout llJoinDetails = ( LinearLayout ) findViewById( R.id.ll_join_details );
		head1 = ( ImageView ) findViewById( R.id.head1 );
		head2 = ( ImageView ) findViewById( R.id.head2 );
		head3 = ( ImageView ) findViewById( R.id.head3 );
		head4 = ( ImageView ) findViewById( R.id.head4 );
		head5 = ( ImageView ) findViewById( R.id.head5 );
		llJoinDetails.setOnClickListener( this );
		tv1.setOnClickListener( this );

		// The scroll to the top is posted so it runs after the views have been laid out, not while
		// the content is still unmeasured.
		final ScrollView sv = ( ScrollView ) findViewById( R.id.sv );
		sv.post(new Runnable() {
			@Override
			public void run() {
				sv.scrollTo(0,0);
			}
		});
		// Registration comes last because onMessageEvent writes activeProcessingTv, which must
		// already be assigned. It is paired with unregister in onDestroy.
		EventBus.getDefault().register(this);
	}

	/**
	 * Stretches the dialog window to full width, sizes its height to the content and pins it to
	 * the bottom centre.
	 */
	private void setDialog( BottomDialog dialog ) {
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		lp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		dialogWindow.setAttributes( lp );
	}

	/**
	 * Visibility is set first because joinPeopleCallback may have hidden this slot on an earlier
	 * load.
	 */
	private void setImg( String photo, final ImageView imageView ) {
		imageView.setVisibility( View.VISIBLE );
		Glide.with( this ).asBitmap().load( photo ).centerCrop().placeholder( R.mipmap.head3 ).into( new BitmapImageViewTarget( imageView ) {
			@Override
			protected void setResource( Bitmap resource ) {
				// Replaces the default bitmap handling so the loaded photo is drawn as a circle.
				RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create( getResources(), resource );
				circularBitmapDrawable.setCircular( true );
				imageView.setImageDrawable( circularBitmapDrawable );
			}
		} );
	}

	/**
	 * 分享给好友
	 */
	private void shareFriends() {
		// Builds a webpage share that uses the bundled logo, not the activity banner, and a link
		// carrying the activity id.
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setShareType( Platform.SHARE_WEBPAGE );
		sp.setImageData( BitmapFactory.decodeResource( getResources(), R.mipmap.logo ) );
		sp.setText( bean.getDescript() );
		sp.setTitle( bean.getTitle() );
		sp.setUrl( "http://203.0.113.6/share/static/app/app_share_activity.html?activityId=" + bean.getId() );
		Platform fr = ShareSDK.getPlatform( Wechat.NAME );
		fr.share( sp );
	}

	/**
	 * 分享朋友圈
	 */
	private void shareMembers() {
		Platform.ShareParams sp = new Platform.ShareParams();
		sp.setShareType( Platform.SHARE_WEBPAGE );
		sp.setImageData( BitmapFactory.decodeResource( getResources(), R.mipmap.logo ) );
		sp.setText( bean.getDescript() );
		sp.setTitle( bean.getTitle() );
		sp.setUrl( "http://203.0.113.6/share/static/app/app_share_activity.html?activityId=" + bean.getId() );
		// Identical to shareFriends except for the target platform, WechatMoments instead of
		// Wechat.
		Platform fr = ShareSDK.getPlatform( WechatMoments.NAME );
		fr.share( sp );
	}

	private void showDialogToGetHome() {
		// Not cancelable, so only its two buttons close it. The second button also opens
		// BindHomeActivity.
		final Dialog dialog = new Dialog( this, R.style.FinanceGuideDialog );
		View view = View.inflate( this, R.layout.dialog_to_gethome, null );
		TextView tv2 = ( TextView ) view.findViewById( R.id.tv2 );
		TextView tv3 = ( TextView ) view.findViewById( R.id.tv3 );
		tv2.setOnClickListener( new OnClickListener() {

			@Override
			public void onClick( View v ) {
				dialog.dismiss();
			}
		} );
		tv3.setOnClickListener( new OnClickListener() {

			@Override
			public void onClick( View v ) {
				IntentBuilder.build( ActiveDetailsActivity.this, BindHomeActivity.class ).put( "remark", "renzheng" ).start();
				dialog.dismiss();
			}
		} );
		dialog.setContentView( view );
		dialog.setCancelable( false );
		dialog.show();
	}

	private void showShareDialog() {
		// The dialog, its inflated view and its listeners are created once, then reused on later
		// calls.
		if( dialog_share == null ) {
			dialog_share = new BottomDialog( this );
			View view = LayoutInflater.from( this ).inflate( R.layout.share_dialog, null );
			LinearLayout ll1 = ( LinearLayout ) view.findViewById( R.id.ll1 );
			LinearLayout ll2 = ( LinearLayout ) view.findViewById( R.id.ll2 );
			TextView tvDis = ( TextView ) view.findViewById( R.id.tv_dis );
			ll1.setOnClickListener( new OnClickListener() {

				@Override
				public void onClick( View v ) {
					dialog_share.dismiss();
					shareFriends();
				}
			} );
			ll2.setOnClickListener( new OnClickListener() {

				@Override
				public void onClick( View v ) {
					dialog_share.dismiss();
					shareMembers();
				}
			} );
			tvDis.setOnClickListener( new OnClickListener() {

				@Override
				public void onClick( View v ) {
					dialog_share.dismiss();
				}
			} );
			dialog_share.setContentView( view );
			setDialog( dialog_share );
		}
		dialog_share.show();
	}

	@Override
	protected void initViews( Bundle savedInstanceState ) {
		// A missing "bean" extra leaves bean null, and initView then fails on its first
		// dereference.
		bean = ( ActiveListBean.PdBean.BusinessBean ) getIntent().getSerializableExtra( "bean" );
		active1Frg = new Active1Frg();
		active2Frg = new Active2Frg();
		// Both fragments go into the same container with the first shown. The tab clicks later
		// toggle visibility instead of replacing fragments, so each keeps its state.
		getSupportFragmentManager().beginTransaction().add( R.id.fl, active1Frg ).add( R.id.fl, active2Frg ).show( active1Frg ).hide( active2Frg ).commit();
		initView();
	}

	public void getHttpData() {
		int id = bean.getId();
		JoinActivePeoplePostBean bean3 = new JoinActivePeoplePostBean( id, "all", 5, 1 );
		JoinActivePeopleController joinActivePeopleController = new JoinActivePeopleController( joinPeopleCallback, bean3, this );
		// Shown before the request. Both branches of joinPeopleCallback dismiss it.
		loading.show();
		joinActivePeopleController.getJoinActivePeopleList();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_active_details;
	}

	@Override
	public BasePresenter initPresenter() {
		return null;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every return to the foreground, so the avatars reload after the user comes back
		// from another screen.
		getHttpData();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Balances the registration made in initView.
		EventBus.getDefault().unregister(this);
	}

	@Subscribe( threadMode = ThreadMode.MAIN )
	@Override
	public void onMessageEvent( MessageEvent messageEvent ) {
		// For event code 20 the button moves to the signed-up state, and pendingAction is set to 1
		// to match.
		if( messageEvent.message == 20 ) {
			pendingAction = 1;
			activeProcessingTv.setText( "取消报名" );
		}
	}

	@Override
	public void onClick( View v ) {
		// Cases that set an intent have it started after the switch. Cases that return early skip
		// that.
		Intent intent = null;
		int id;
		switch( v.getId() ) {
			case R.id.iv_ret: // 返回
				onBackPressed();
				break;
			case R.id.iv_share: // 分享
				showShareDialog();
				break;
			case R.id.tv9: // 联系人电话
				if( TextUtils.isEmpty( contactsPhone ) ) {
					return;
				}
				// ACTION_DIAL opens the dialer with the number filled in and needs no permission.
				intent = new Intent( Intent.ACTION_DIAL );
				intent.setData( Uri.parse( "tel:" + contactsPhone ) );
				break;
			// The title and the participant row both open the join details screen with the
			// activity id under "id".
			case R.id.ll_join_details:
			case R.id.tv1:
				intent = new Intent( this, ActiveJoinDetailsActivity.class );
				id = bean.getId();
				intent.putExtra( "id", id );
				break;
			case R.id.ll_like:
				id = bean.getId();
				ActiveTogglePostBean activeTogglePostBean1 = new ActiveTogglePostBean( id, "like" );
				ActiveToggleController activeToggleController1 = new ActiveToggleController( likeCallback, activeTogglePostBean1, this );
				loading.show();
				activeToggleController1.activeToggle();
				break;
			case R.id.ll_say:
				intent = new Intent( this, BusyActAddReplyActivity.class );
				id = bean.getId();
				// The id goes under a different key here than for the join details screen.
				intent.putExtra( "idididid", id );
				break;
			case R.id.tv_active_processing:
				// The button's current text is the only record of sign-up state here. Changing any
				// of these three strings elsewhere would break these comparisons.
				String activeStatus=activeProcessingTv.getText().toString();
				if("已结束".equals(activeStatus)){
					ToastUtil.show(R.mipmap.et_delete,"活动已结束!");
					return;
				}else if("要报名".equals(activeStatus)){
					// The bind-home dialog opens only when the room id is empty. Otherwise the
					// sign-up request is sent.
					String communityId = userStory.getCommunityModel( ).getRoomId();
					if( TextUtils.isEmpty( communityId ) ) {
						showDialogToGetHome();
					} else {
						id = bean.getId();
						// Sign-up and cancel send the same "partake" toggle, so pendingAction is
						// what tells partakeCallback which way the result went.
						ActiveTogglePostBean activeTogglePostBean3 = new ActiveTogglePostBean( id, "partake" );
						ActiveToggleController activeToggleController3 = new ActiveToggleController( partakeCallback, activeTogglePostBean3, this );
						loading.show();
						// Set before the request starts, so the callback reads the value for this
						// request.
						pendingAction = 1;
						activeToggleController3.activeToggle();
					}
				}else if("取消报名".equals(activeStatus)){
					id = bean.getId();
					ActiveTogglePostBean activeTogglePostBean2 = new ActiveTogglePostBean( id, "partake" );
					ActiveToggleController activeToggleController2 = new ActiveToggleController( partakeCallback, activeTogglePostBean2, this );
					loading.show();
					pendingAction = 2;
					activeToggleController2.activeToggle();
				}
				break;
			case R.id.tv1_say:
				// Shows the first fragment and its indicator and hides the second. The other tab
				// does the reverse.
				getSupportFragmentManager().beginTransaction().show(active1Frg).hide(active2Frg).commit();
				tab1Indicator.setVisibility( View.VISIBLE );
				tab2Indicator.setVisibility( View.INVISIBLE );
				break;
			case R.id.tv2_say:
				getSupportFragmentManager().beginTransaction().show(active2Frg).hide(active1Frg).commit();
				tab1Indicator.setVisibility( View.INVISIBLE );
				tab2Indicator.setVisibility( View.VISIBLE );
				break;
		}
		if( null != intent ) {
			startActivity( intent );
		}
	}

}
