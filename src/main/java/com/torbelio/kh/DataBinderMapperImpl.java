/*
 * Turns an inflated layout's resource id and root view into the matching data-binding object for
 * 110 of the app's layouts, and turns a root-view tag string back into its layout resource id. A
 * call to getDataBinder first translates the R.layout id through INTERNAL_LAYOUT_ID_LOOKUP into a
 * small internal id from 1 to 110. It then picks one of three helper methods by the block of 50
 * that id falls in, and that helper checks the view's tag before constructing the binding class.
 * getLayoutId goes the other way through the InnerLayoutIdLookup table, and convertBrIdToString
 * reads the one-entry InnerBrLookup table. All tables are static and filled once in static
 * initializers, and the methods shown only read them. The four pieces that describe one layout
 * (its constant, its id lookup entry, its switch case and its tag entry) must therefore be kept in
 * step by hand.
 */
package com.torbelio.kh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torbelio.kh.databinding.ActivityAdDetailsBindingImpl;
import com.torbelio.kh.databinding.ActivityApplyDeleteAccountBindingImpl;
import com.torbelio.kh.databinding.ActivityBindCarBindingImpl;
import com.torbelio.kh.databinding.ActivityBindCarListBindingImpl;
import com.torbelio.kh.databinding.ActivityCallbackSuggestionAddReplyBindingImpl;
import com.torbelio.kh.databinding.ActivityCityBindingImpl;
import com.torbelio.kh.databinding.ActivityCommunityActivitiesCommentAddBindingImpl;
import com.torbelio.kh.databinding.ActivityCommunityActivitiesCommentRoteBindingImpl;
import com.torbelio.kh.databinding.ActivityCommunityActivitiesDetailBindingImpl;
import com.torbelio.kh.databinding.ActivityCommunityActivitiesJoinAddBindingImpl;
import com.torbelio.kh.databinding.ActivityCommunityBindingImpl;
import com.torbelio.kh.databinding.ActivityComplainAddBindingImpl;
import com.torbelio.kh.databinding.ActivityComplainDetailBindingImpl;
import com.torbelio.kh.databinding.ActivityComplainRoteBindingImpl;
import com.torbelio.kh.databinding.ActivityFMAddApplyBindingImpl;
import com.torbelio.kh.databinding.ActivityFMAddDelayBindingImpl;
import com.torbelio.kh.databinding.ActivityFMAddVerifyBindingImpl;
import com.torbelio.kh.databinding.ActivityFMIntroduceBindingImpl;
import com.torbelio.kh.databinding.ActivityFMNoteApproveBindingImpl;
import com.torbelio.kh.databinding.ActivityFMNoteCheckerBindingImpl;
import com.torbelio.kh.databinding.ActivityFMNoteDelayBindingImpl;
import com.torbelio.kh.databinding.ActivityFMNoteVerifyBindingImpl;
import com.torbelio.kh.databinding.ActivityFMReformBindingImpl;
import com.torbelio.kh.databinding.ActivityFMReformDetailBindingImpl;
import com.torbelio.kh.databinding.ActivityFRApplyDetailBindingImpl;
import com.torbelio.kh.databinding.ActivityFixRoomHomeBindingImpl;
import com.torbelio.kh.databinding.ActivityFixThingAddBindingImpl;
import com.torbelio.kh.databinding.ActivityFixThingShellBindingImpl;
import com.torbelio.kh.databinding.ActivityFixThingdetailBindingImpl;
import com.torbelio.kh.databinding.ActivityFixThinghistoryBindingImpl;
import com.torbelio.kh.databinding.ActivityForget2BindingImpl;
import com.torbelio.kh.databinding.ActivityHQRBindingImpl;
import com.torbelio.kh.databinding.ActivityHealthInfoEditBindingImpl;
import com.torbelio.kh.databinding.ActivityHistoryQRBindingImpl;
import com.torbelio.kh.databinding.ActivityHousingRantalBoxBindingImpl;
import com.torbelio.kh.databinding.ActivityHousingRantalHomeBindingImpl;
import com.torbelio.kh.databinding.ActivityLogin2BindingImpl;
import com.torbelio.kh.databinding.ActivityMenuBindingImpl;
import com.torbelio.kh.databinding.ActivityMyCarBillBindingImpl;
import com.torbelio.kh.databinding.ActivityNeighbourhoodAddBindingImpl;
import com.torbelio.kh.databinding.ActivityNeighbourhoodDetailBindingImpl;
import com.torbelio.kh.databinding.ActivityNoticeCmmactivityBindingImpl;
import com.torbelio.kh.databinding.ActivityOkSuggestionAddBindingImpl;
import com.torbelio.kh.databinding.ActivityOkSuggestionAddReplyBindingImpl;
import com.torbelio.kh.databinding.ActivityOkSuggestionDetailBindingImpl;
import com.torbelio.kh.databinding.ActivityOkSuggestionListBindingImpl;
import com.torbelio.kh.databinding.ActivityOtherWebViewBindingImpl;
import com.torbelio.kh.databinding.ActivityParkingPayBindingImpl;
import com.torbelio.kh.databinding.ActivityParkingSpaceListBindingImpl;
import com.torbelio.kh.databinding.ActivityParkingSpacePayBindingImpl;
import com.torbelio.kh.databinding.ActivityPayWaitBindingImpl;
import com.torbelio.kh.databinding.ActivityPaymentLaunchBindingImpl;
import com.torbelio.kh.databinding.ActivityPendCarBindingImpl;
import com.torbelio.kh.databinding.ActivityPendNoteDetailBindingImpl;
import com.torbelio.kh.databinding.ActivityPrestoreBindingImpl;
import com.torbelio.kh.databinding.ActivityRentalCityBindingImpl;
import com.torbelio.kh.databinding.ActivityRentalDetailBindingImpl;
import com.torbelio.kh.databinding.ActivityRentalSearchBindingImpl;
import com.torbelio.kh.databinding.ActivityRoomBindingImpl;
import com.torbelio.kh.databinding.ActivityRxScanBindingImpl;
import com.torbelio.kh.databinding.ActivitySettingBindingImpl;
import com.torbelio.kh.databinding.ActivitySettingHouseBindingImpl;
import com.torbelio.kh.databinding.ActivityShellBindingImpl;
import com.torbelio.kh.databinding.ActivitySuggestionComplaintSelectBindingImpl;
import com.torbelio.kh.databinding.ActivitySwitchHouseBindingImpl;
import com.torbelio.kh.databinding.ActivityVerifyLoginBindingImpl;
import com.torbelio.kh.databinding.ActivityVisitorCarBindingImpl;
import com.torbelio.kh.databinding.ActivityVisitorCarListBindingImpl;
import com.torbelio.kh.databinding.ActivityWebH5ShoppingBindingImpl;
import com.torbelio.kh.databinding.ActivityYzypayViewBindingImpl;
import com.torbelio.kh.databinding.FragActivitiesDetailJoinLayoutBindingImpl;
import com.torbelio.kh.databinding.FragBusyActLayoutBindingImpl;
import com.torbelio.kh.databinding.FragComplainRoteLayoutBindingImpl;
import com.torbelio.kh.databinding.FragFMApplyTabBindingImpl;
import com.torbelio.kh.databinding.FragFMCheckTabBindingImpl;
import com.torbelio.kh.databinding.FragFindLayoutBindingImpl;
import com.torbelio.kh.databinding.FragFindV2LayoutBindingImpl;
import com.torbelio.kh.databinding.FragFixThingTabBindingImpl;
import com.torbelio.kh.databinding.FragHomeLayoutBindingImpl;
import com.torbelio.kh.databinding.FragKeepLayoutBindingImpl;
import com.torbelio.kh.databinding.FragKeepSub1LayoutBindingImpl;
import com.torbelio.kh.databinding.FragKeepSub2LayoutBindingImpl;
import com.torbelio.kh.databinding.FragKeepSub3LayoutBindingImpl;
import com.torbelio.kh.databinding.FragMineLayoutBindingImpl;
import com.torbelio.kh.databinding.FragParkingNoteTabBodyBindingImpl;
import com.torbelio.kh.databinding.FragTabIndex1BindingImpl;
import com.torbelio.kh.databinding.FragTabIndex2BindingImpl;
import com.torbelio.kh.databinding.FragTabIndex3BindingImpl;
import com.torbelio.kh.databinding.IncludeRefreshListLayoutBindingImpl;
import com.torbelio.kh.databinding.IncludeTitleLayoutBindingImpl;
import com.torbelio.kh.databinding.ItemActivitiesMenuLayoutBindingImpl;
import com.torbelio.kh.databinding.ItemCallBackSuggestionLayoutBindingImpl;
import com.torbelio.kh.databinding.ItemCommunityDetailStyle0LayoutBindingImpl;
import com.torbelio.kh.databinding.ItemCommunityDetailStyle1LayoutBindingImpl;
import com.torbelio.kh.databinding.ItemCommunityDetailStyle2LayoutBindingImpl;
import com.torbelio.kh.databinding.ItemCommunityDetailStyle3LayoutBindingImpl;
import com.torbelio.kh.databinding.ItemCommunityDetailStyle4LayoutBindingImpl;
import com.torbelio.kh.databinding.ItemCommunityDetailStyle5LayoutBindingImpl;
import com.torbelio.kh.databinding.ItemCommunityDetailStyle6LayoutBindingImpl;
import com.torbelio.kh.databinding.ItemComplainBodyLayoutBindingImpl;
import com.torbelio.kh.databinding.ItemComplainDetailLayoutBindingImpl;
import com.torbelio.kh.databinding.ItemDiscessStyle1BindingImpl;
import com.torbelio.kh.databinding.ItemDiscessStyle2BindingImpl;
import com.torbelio.kh.databinding.ItemFindIndex1BindingImpl;
import com.torbelio.kh.databinding.ItemFindIndex2BindingImpl;
import com.torbelio.kh.databinding.ItemFindIndex3BindingImpl;
import com.torbelio.kh.databinding.ItemFindTagStyle1BindingImpl;
import com.torbelio.kh.databinding.ItemNoticeCmmLayoutBindingImpl;
import com.torbelio.kh.databinding.ItemPreStoreAccountInfoBindingImpl;
import com.torbelio.kh.databinding.JoinDetailsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract for this package's layouts: given a layout id
 * and view, it answers with a binding or with null. Null means the layout is not one this mapper
 * knows, which is what an unknown layout id produces. A known id whose view carries a missing or
 * different tag is treated as an error and throws instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are dense, running from 1 to 110 without gaps, and 0 is kept free because
   * SparseIntArray.get returns 0 for a missing key, which getDataBinder reads as an unknown
   * layout. The value also fixes which helper builds the binding: (id - 1) / 50 gives 0 for ids 1
   * to 50, 1 for ids 51 to 100, and 2 for ids 101 to 150.
   */
  private static final int LAYOUT_ACTIVITYADDETAILS = 1;

  private static final int LAYOUT_ACTIVITYAPPLYDELETEACCOUNT = 2;

  private static final int LAYOUT_ACTIVITYBINDCAR = 3;

  private static final int LAYOUT_ACTIVITYBINDCARLIST = 4;

  private static final int LAYOUT_ACTIVITYCALLBACKSUGGESTIONADDREPLY = 5;

  private static final int LAYOUT_ACTIVITYCITY = 6;

  private static final int LAYOUT_ACTIVITYCOMMUNITY = 7;

  private static final int LAYOUT_ACTIVITYCOMMUNITYACTIVITIESCOMMENTADD = 8;

  private static final int LAYOUT_ACTIVITYCOMMUNITYACTIVITIESCOMMENTROTE = 9;

  private static final int LAYOUT_ACTIVITYCOMMUNITYACTIVITIESDETAIL = 10;

  private static final int LAYOUT_ACTIVITYCOMMUNITYACTIVITIESJOINADD = 11;

  private static final int LAYOUT_ACTIVITYCOMPLAINADD = 12;

  private static final int LAYOUT_ACTIVITYCOMPLAINDETAIL = 13;

  private static final int LAYOUT_ACTIVITYCOMPLAINROTE = 14;

  private static final int LAYOUT_ACTIVITYFMADDAPPLY = 15;

  private static final int LAYOUT_ACTIVITYFMADDDELAY = 16;

  private static final int LAYOUT_ACTIVITYFMADDVERIFY = 17;

  private static final int LAYOUT_ACTIVITYFMINTRODUCE = 18;

  private static final int LAYOUT_ACTIVITYFMNOTEAPPROVE = 19;

  private static final int LAYOUT_ACTIVITYFMNOTECHECKER = 20;

  private static final int LAYOUT_ACTIVITYFMNOTEDELAY = 21;

  private static final int LAYOUT_ACTIVITYFMNOTEVERIFY = 22;

  private static final int LAYOUT_ACTIVITYFMREFORM = 23;

  private static final int LAYOUT_ACTIVITYFMREFORMDETAIL = 24;

  private static final int LAYOUT_ACTIVITYFRAPPLYDETAIL = 25;

  private static final int LAYOUT_ACTIVITYFIXROOMHOME = 26;

  private static final int LAYOUT_ACTIVITYFIXTHINGADD = 27;

  private static final int LAYOUT_ACTIVITYFIXTHINGSHELL = 28;

  private static final int LAYOUT_ACTIVITYFIXTHINGDETAIL = 29;

  private static final int LAYOUT_ACTIVITYFIXTHINGHISTORY = 30;

  private static final int LAYOUT_ACTIVITYFORGET2 = 31;

  private static final int LAYOUT_ACTIVITYHQR = 32;

  private static final int LAYOUT_ACTIVITYHEALTHINFOEDIT = 33;

  private static final int LAYOUT_ACTIVITYHISTORYQR = 34;

  private static final int LAYOUT_ACTIVITYHOUSINGRANTALBOX = 35;

  private static final int LAYOUT_ACTIVITYHOUSINGRANTALHOME = 36;

  private static final int LAYOUT_ACTIVITYLOGIN2 = 37;

  private static final int LAYOUT_ACTIVITYMENU = 38;

  private static final int LAYOUT_ACTIVITYMYCARBILL = 39;

  private static final int LAYOUT_ACTIVITYNEIGHBOURHOODADD = 40;

  private static final int LAYOUT_ACTIVITYNEIGHBOURHOODDETAIL = 41;

  private static final int LAYOUT_ACTIVITYNOTICECMMACTIVITY = 42;

  private static final int LAYOUT_ACTIVITYOKSUGGESTIONADD = 43;

  private static final int LAYOUT_ACTIVITYOKSUGGESTIONADDREPLY = 44;

  private static final int LAYOUT_ACTIVITYOKSUGGESTIONDETAIL = 45;

  private static final int LAYOUT_ACTIVITYOKSUGGESTIONLIST = 46;

  private static final int LAYOUT_ACTIVITYOTHERWEBVIEW = 47;

  private static final int LAYOUT_ACTIVITYPARKINGPAY = 48;

  private static final int LAYOUT_ACTIVITYPARKINGSPACELIST = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so internalGetViewDataBinding0 handles it. The
   * next id, 51, gives 50 / 50 = 1 and is handled by internalGetViewDataBinding1 instead.
   */
  private static final int LAYOUT_ACTIVITYPARKINGSPACEPAY = 50;

  /**
   * First id of block 1. Its case must sit in internalGetViewDataBinding1, because getDataBinder
   * never passes 51 to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYPAYWAIT = 51;

  private static final int LAYOUT_ACTIVITYPAYMENTLAUNCH = 52;

  private static final int LAYOUT_ACTIVITYPENDCAR = 53;

  private static final int LAYOUT_ACTIVITYPENDNOTEDETAIL = 54;

  private static final int LAYOUT_ACTIVITYPRESTORE = 55;

  private static final int LAYOUT_ACTIVITYRENTALCITY = 56;

  private static final int LAYOUT_ACTIVITYRENTALDETAIL = 57;

  private static final int LAYOUT_ACTIVITYRENTALSEARCH = 58;

  private static final int LAYOUT_ACTIVITYROOM = 59;

  private static final int LAYOUT_ACTIVITYRXSCAN = 60;

  private static final int LAYOUT_ACTIVITYSETTING = 61;

  private static final int LAYOUT_ACTIVITYSETTINGHOUSE = 62;

  private static final int LAYOUT_ACTIVITYSHELL = 63;

  private static final int LAYOUT_ACTIVITYSUGGESTIONCOMPLAINTSELECT = 64;

  private static final int LAYOUT_ACTIVITYSWITCHHOUSE = 65;

  private static final int LAYOUT_ACTIVITYVERIFYLOGIN = 66;

  private static final int LAYOUT_ACTIVITYVISITORCAR = 67;

  private static final int LAYOUT_ACTIVITYVISITORCARLIST = 68;

  private static final int LAYOUT_ACTIVITYWEBH5SHOPPING = 69;

  private static final int LAYOUT_ACTIVITYYZYPAYVIEW = 70;

  private static final int LAYOUT_FRAGACTIVITIESDETAILJOINLAYOUT = 71;

  private static final int LAYOUT_FRAGBUSYACTLAYOUT = 72;

  private static final int LAYOUT_FRAGCOMPLAINROTELAYOUT = 73;

  private static final int LAYOUT_FRAGFMAPPLYTAB = 74;

  private static final int LAYOUT_FRAGFMCHECKTAB = 75;

  private static final int LAYOUT_FRAGFINDLAYOUT = 76;

  private static final int LAYOUT_FRAGFINDV2LAYOUT = 77;

  private static final int LAYOUT_FRAGFIXTHINGTAB = 78;

  private static final int LAYOUT_FRAGHOMELAYOUT = 79;

  private static final int LAYOUT_FRAGKEEPLAYOUT = 80;

  private static final int LAYOUT_FRAGKEEPSUB1LAYOUT = 81;

  private static final int LAYOUT_FRAGKEEPSUB2LAYOUT = 82;

  private static final int LAYOUT_FRAGKEEPSUB3LAYOUT = 83;

  private static final int LAYOUT_FRAGMINELAYOUT = 84;

  private static final int LAYOUT_FRAGPARKINGNOTETABBODY = 85;

  private static final int LAYOUT_FRAGTABINDEX1 = 86;

  private static final int LAYOUT_FRAGTABINDEX2 = 87;

  private static final int LAYOUT_FRAGTABINDEX3 = 88;

  private static final int LAYOUT_INCLUDEREFRESHLISTLAYOUT = 89;

  private static final int LAYOUT_INCLUDETITLELAYOUT = 90;

  private static final int LAYOUT_ITEMACTIVITIESMENULAYOUT = 91;

  private static final int LAYOUT_ITEMCALLBACKSUGGESTIONLAYOUT = 92;

  private static final int LAYOUT_ITEMCOMMUNITYDETAILSTYLE0LAYOUT = 93;

  private static final int LAYOUT_ITEMCOMMUNITYDETAILSTYLE1LAYOUT = 94;

  private static final int LAYOUT_ITEMCOMMUNITYDETAILSTYLE2LAYOUT = 95;

  private static final int LAYOUT_ITEMCOMMUNITYDETAILSTYLE3LAYOUT = 96;

  private static final int LAYOUT_ITEMCOMMUNITYDETAILSTYLE4LAYOUT = 97;

  private static final int LAYOUT_ITEMCOMMUNITYDETAILSTYLE5LAYOUT = 98;

  private static final int LAYOUT_ITEMCOMMUNITYDETAILSTYLE6LAYOUT = 99;

  /**
   * Id 100 is the last one that falls in block 1, since (100 - 1) / 50 = 1, and its case closes
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMCOMPLAINBODYLAYOUT = 100;

  /**
   * Id 101 starts block 2: (101 - 1) / 50 = 2, so this id and every later id up to 150 is
   * dispatched to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMDISCESSSTYLE1 = 101;

  private static final int LAYOUT_ITEMDISCESSSTYLE2 = 102;

  private static final int LAYOUT_ITEMFINDINDEX1 = 103;

  private static final int LAYOUT_ITEMFINDINDEX2 = 104;

  private static final int LAYOUT_ITEMFINDINDEX3 = 105;

  private static final int LAYOUT_ITEMFINDTAGSTYLE1 = 106;

  private static final int LAYOUT_ITEMNOTICECMMLAYOUT = 107;

  private static final int LAYOUT_ITEMPRESTOREACCOUNTINFO = 108;

  private static final int LAYOUT_JOINDETAILSITEM = 109;

  /**
   * By name this layout falls between the complain body and discess layouts, yet it holds the
   * highest id, 110. Its constant and its switch case therefore come last, while its
   * INTERNAL_LAYOUT_ID_LOOKUP put and its tag entry sit in name order. Only the number decides
   * dispatch: (110 - 1) / 50 = 2, so its case belongs in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_ITEMCOMPLAINDETAILLAYOUT = 110;

  /**
   * Maps each R.layout resource id to the internal id above. It is keyed by resource id because
   * that is the value callers of getDataBinder pass in. The argument 109 is only an initial
   * capacity; SparseIntArray grows as needed, so all 110 puts below still land. A key that was
   * never put reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(109);

  static {
    // Filled once during class initialization, before any method of the class can run. The order
    // of the puts does not matter, because each entry is keyed by its own resource id. A layout
    // must appear here to be found at all: without its put, getDataBinder sees 0 and returns null
    // instead of building the binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ad_details, LAYOUT_ACTIVITYADDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_delete_account, LAYOUT_ACTIVITYAPPLYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_car, LAYOUT_ACTIVITYBINDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_car_list, LAYOUT_ACTIVITYBINDCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_callback_suggestion_add_reply, LAYOUT_ACTIVITYCALLBACKSUGGESTIONADDREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city, LAYOUT_ACTIVITYCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community, LAYOUT_ACTIVITYCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_activities_comment_add, LAYOUT_ACTIVITYCOMMUNITYACTIVITIESCOMMENTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_activities_comment_rote, LAYOUT_ACTIVITYCOMMUNITYACTIVITIESCOMMENTROTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_activities_detail, LAYOUT_ACTIVITYCOMMUNITYACTIVITIESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_community_activities_join_add, LAYOUT_ACTIVITYCOMMUNITYACTIVITIESJOINADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_add, LAYOUT_ACTIVITYCOMPLAINADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_detail, LAYOUT_ACTIVITYCOMPLAINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain_rote, LAYOUT_ACTIVITYCOMPLAINROTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_f_m_add_apply, LAYOUT_ACTIVITYFMADDAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_f_m_add_delay, LAYOUT_ACTIVITYFMADDDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_f_m_add_verify, LAYOUT_ACTIVITYFMADDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_f_m_introduce, LAYOUT_ACTIVITYFMINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_f_m_note_approve, LAYOUT_ACTIVITYFMNOTEAPPROVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_f_m_note_checker, LAYOUT_ACTIVITYFMNOTECHECKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_f_m_note_delay, LAYOUT_ACTIVITYFMNOTEDELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_f_m_note_verify, LAYOUT_ACTIVITYFMNOTEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_f_m_reform, LAYOUT_ACTIVITYFMREFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_f_m_reform_detail, LAYOUT_ACTIVITYFMREFORMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_f_r_apply_detail, LAYOUT_ACTIVITYFRAPPLYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fix_room_home, LAYOUT_ACTIVITYFIXROOMHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fix_thing_add, LAYOUT_ACTIVITYFIXTHINGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fix_thing_shell, LAYOUT_ACTIVITYFIXTHINGSHELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fix_thingdetail, LAYOUT_ACTIVITYFIXTHINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fix_thinghistory, LAYOUT_ACTIVITYFIXTHINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget2, LAYOUT_ACTIVITYFORGET2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h_q_r, LAYOUT_ACTIVITYHQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_info_edit, LAYOUT_ACTIVITYHEALTHINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_q_r, LAYOUT_ACTIVITYHISTORYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_housing_rantal_box, LAYOUT_ACTIVITYHOUSINGRANTALBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_housing_rantal_home, LAYOUT_ACTIVITYHOUSINGRANTALHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login2, LAYOUT_ACTIVITYLOGIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_car_bill, LAYOUT_ACTIVITYMYCARBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neighbourhood_add, LAYOUT_ACTIVITYNEIGHBOURHOODADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_neighbourhood_detail, LAYOUT_ACTIVITYNEIGHBOURHOODDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_cmmactivity, LAYOUT_ACTIVITYNOTICECMMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ok_suggestion_add, LAYOUT_ACTIVITYOKSUGGESTIONADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ok_suggestion_add_reply, LAYOUT_ACTIVITYOKSUGGESTIONADDREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ok_suggestion_detail, LAYOUT_ACTIVITYOKSUGGESTIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ok_suggestion_list, LAYOUT_ACTIVITYOKSUGGESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_web_view, LAYOUT_ACTIVITYOTHERWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parking_pay, LAYOUT_ACTIVITYPARKINGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parking_space_list, LAYOUT_ACTIVITYPARKINGSPACELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parking_space_pay, LAYOUT_ACTIVITYPARKINGSPACEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_wait, LAYOUT_ACTIVITYPAYWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_launch, LAYOUT_ACTIVITYPAYMENTLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pend_car, LAYOUT_ACTIVITYPENDCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pend_note_detail, LAYOUT_ACTIVITYPENDNOTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prestore, LAYOUT_ACTIVITYPRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_city, LAYOUT_ACTIVITYRENTALCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_detail, LAYOUT_ACTIVITYRENTALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_search, LAYOUT_ACTIVITYRENTALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room, LAYOUT_ACTIVITYROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rx_scan, LAYOUT_ACTIVITYRXSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting_house, LAYOUT_ACTIVITYSETTINGHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shell, LAYOUT_ACTIVITYSHELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion_complaint_select, LAYOUT_ACTIVITYSUGGESTIONCOMPLAINTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_house, LAYOUT_ACTIVITYSWITCHHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_login, LAYOUT_ACTIVITYVERIFYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_car, LAYOUT_ACTIVITYVISITORCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitor_car_list, LAYOUT_ACTIVITYVISITORCARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_h5_shopping, LAYOUT_ACTIVITYWEBH5SHOPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yzypay_view, LAYOUT_ACTIVITYYZYPAYVIEW);
    // Fragment layouts share the same table and numbering as the activity layouts; nothing in the
    // lookup or dispatch treats them differently.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_activities_detail_join_layout, LAYOUT_FRAGACTIVITIESDETAILJOINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_busy_act_layout, LAYOUT_FRAGBUSYACTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_complain_rote_layout, LAYOUT_FRAGCOMPLAINROTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_f_m_apply_tab, LAYOUT_FRAGFMAPPLYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_f_m_check_tab, LAYOUT_FRAGFMCHECKTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_find_layout, LAYOUT_FRAGFINDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_find_v_2_layout, LAYOUT_FRAGFINDV2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_fix_thing_tab, LAYOUT_FRAGFIXTHINGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_home_layout, LAYOUT_FRAGHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_keep_layout, LAYOUT_FRAGKEEPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_keep_sub_1_layout, LAYOUT_FRAGKEEPSUB1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_keep_sub_2_layout, LAYOUT_FRAGKEEPSUB2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_keep_sub_3_layout, LAYOUT_FRAGKEEPSUB3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_mine_layout, LAYOUT_FRAGMINELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_parking_note_tab_body, LAYOUT_FRAGPARKINGNOTETABBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_tab_index_1, LAYOUT_FRAGTABINDEX1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_tab_index_2, LAYOUT_FRAGTABINDEX2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_tab_index_3, LAYOUT_FRAGTABINDEX3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_refresh_list_layout, LAYOUT_INCLUDEREFRESHLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_layout, LAYOUT_INCLUDETITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_activities_menu_layout, LAYOUT_ITEMACTIVITIESMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_back_suggestion_layout, LAYOUT_ITEMCALLBACKSUGGESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_detail_style_0_layout, LAYOUT_ITEMCOMMUNITYDETAILSTYLE0LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_detail_style_1_layout, LAYOUT_ITEMCOMMUNITYDETAILSTYLE1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_detail_style_2_layout, LAYOUT_ITEMCOMMUNITYDETAILSTYLE2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_detail_style_3_layout, LAYOUT_ITEMCOMMUNITYDETAILSTYLE3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_detail_style_4_layout, LAYOUT_ITEMCOMMUNITYDETAILSTYLE4LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_detail_style_5_layout, LAYOUT_ITEMCOMMUNITYDETAILSTYLE5LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community_detail_style_6_layout, LAYOUT_ITEMCOMMUNITYDETAILSTYLE6LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain_body_layout, LAYOUT_ITEMCOMPLAINBODYLAYOUT);
    // The entry for internal id 110 is placed here by name rather than by number. This has no
    // effect on lookup, since the key is the resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain_detail_layout, LAYOUT_ITEMCOMPLAINDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discess_style_1, LAYOUT_ITEMDISCESSSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_discess_style_2, LAYOUT_ITEMDISCESSSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_index_1, LAYOUT_ITEMFINDINDEX1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_index_2, LAYOUT_ITEMFINDINDEX2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_index_3, LAYOUT_ITEMFINDINDEX3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_find_tag_style_1, LAYOUT_ITEMFINDTAGSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_cmm_layout, LAYOUT_ITEMNOTICECMMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pre_store_account_info, LAYOUT_ITEMPRESTOREACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_details_item, LAYOUT_JOINDETAILSITEM);
  }

  /**
   * Builds the binding for internal ids 1 to 50, the block getDataBinder routes here when (id - 1)
   * / 50 is 0. Each case requires the root view's tag to equal the exact string "layout/<layout
   * name>_0" for its layout. A match constructs the binding from the given component and view; any
   * other tag throws IllegalArgumentException naming the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case calls equals on the string literal rather than on the tag, so a null tag would
    // fail the match and throw IllegalArgumentException, not NullPointerException. getDataBinder
    // already rejects null tags before calling this method.
    switch(internalId) {
      // Internal id 1. For example, a view inflated from activity_ad_details whose root tag reads
      // "layout/activity_ad_details_0" yields a new ActivityAdDetailsBindingImpl. The same view
      // tagged "layout/activity_city_0" throws here, because the id came from the layout id and
      // the tag must agree with it.
      case  LAYOUT_ACTIVITYADDETAILS: {
        if ("layout/activity_ad_details_0".equals(tag)) {
          return new ActivityAdDetailsBindingImpl(component, view);
        }
        // Throwing rather than returning null keeps a tag mismatch distinct from the null that
        // getDataBinder returns for unknown layouts. The message includes the received tag so the
        // view that disagrees can be identified.
        throw new IllegalArgumentException("The tag for activity_ad_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYDELETEACCOUNT: {
        if ("layout/activity_apply_delete_account_0".equals(tag)) {
          return new ActivityApplyDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDCAR: {
        if ("layout/activity_bind_car_0".equals(tag)) {
          return new ActivityBindCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDCARLIST: {
        if ("layout/activity_bind_car_list_0".equals(tag)) {
          return new ActivityBindCarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_car_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLBACKSUGGESTIONADDREPLY: {
        if ("layout/activity_callback_suggestion_add_reply_0".equals(tag)) {
          return new ActivityCallbackSuggestionAddReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_callback_suggestion_add_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITY: {
        if ("layout/activity_city_0".equals(tag)) {
          return new ActivityCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITY: {
        if ("layout/activity_community_0".equals(tag)) {
          return new ActivityCommunityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYACTIVITIESCOMMENTADD: {
        if ("layout/activity_community_activities_comment_add_0".equals(tag)) {
          return new ActivityCommunityActivitiesCommentAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_activities_comment_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYACTIVITIESCOMMENTROTE: {
        if ("layout/activity_community_activities_comment_rote_0".equals(tag)) {
          return new ActivityCommunityActivitiesCommentRoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_activities_comment_rote is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYACTIVITIESDETAIL: {
        if ("layout/activity_community_activities_detail_0".equals(tag)) {
          return new ActivityCommunityActivitiesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_activities_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMUNITYACTIVITIESJOINADD: {
        if ("layout/activity_community_activities_join_add_0".equals(tag)) {
          return new ActivityCommunityActivitiesJoinAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_community_activities_join_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINADD: {
        if ("layout/activity_complain_add_0".equals(tag)) {
          return new ActivityComplainAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complain_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINDETAIL: {
        if ("layout/activity_complain_detail_0".equals(tag)) {
          return new ActivityComplainDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complain_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPLAINROTE: {
        if ("layout/activity_complain_rote_0".equals(tag)) {
          return new ActivityComplainRoteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_complain_rote is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFMADDAPPLY: {
        // The tag keeps every underscore of the layout file name, "activity_f_m_add_apply_0", even
        // though the binding class name drops them. The comparison is exact, so
        // "activity_fm_add_apply_0" would throw.
        if ("layout/activity_f_m_add_apply_0".equals(tag)) {
          return new ActivityFMAddApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_f_m_add_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFMADDDELAY: {
        if ("layout/activity_f_m_add_delay_0".equals(tag)) {
          return new ActivityFMAddDelayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_f_m_add_delay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFMADDVERIFY: {
        if ("layout/activity_f_m_add_verify_0".equals(tag)) {
          return new ActivityFMAddVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_f_m_add_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFMINTRODUCE: {
        if ("layout/activity_f_m_introduce_0".equals(tag)) {
          return new ActivityFMIntroduceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_f_m_introduce is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFMNOTEAPPROVE: {
        if ("layout/activity_f_m_note_approve_0".equals(tag)) {
          return new ActivityFMNoteApproveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_f_m_note_approve is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFMNOTECHECKER: {
        if ("layout/activity_f_m_note_checker_0".equals(tag)) {
          return new ActivityFMNoteCheckerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_f_m_note_checker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFMNOTEDELAY: {
        if ("layout/activity_f_m_note_delay_0".equals(tag)) {
          return new ActivityFMNoteDelayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_f_m_note_delay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFMNOTEVERIFY: {
        if ("layout/activity_f_m_note_verify_0".equals(tag)) {
          return new ActivityFMNoteVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_f_m_note_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFMREFORM: {
        if ("layout/activity_f_m_reform_0".equals(tag)) {
          return new ActivityFMReformBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_f_m_reform is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFMREFORMDETAIL: {
        if ("layout/activity_f_m_reform_detail_0".equals(tag)) {
          return new ActivityFMReformDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_f_m_reform_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFRAPPLYDETAIL: {
        if ("layout/activity_f_r_apply_detail_0".equals(tag)) {
          return new ActivityFRApplyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_f_r_apply_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIXROOMHOME: {
        if ("layout/activity_fix_room_home_0".equals(tag)) {
          return new ActivityFixRoomHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fix_room_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIXTHINGADD: {
        if ("layout/activity_fix_thing_add_0".equals(tag)) {
          return new ActivityFixThingAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fix_thing_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIXTHINGSHELL: {
        if ("layout/activity_fix_thing_shell_0".equals(tag)) {
          return new ActivityFixThingShellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fix_thing_shell is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIXTHINGDETAIL: {
        if ("layout/activity_fix_thingdetail_0".equals(tag)) {
          return new ActivityFixThingdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fix_thingdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIXTHINGHISTORY: {
        if ("layout/activity_fix_thinghistory_0".equals(tag)) {
          return new ActivityFixThinghistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fix_thinghistory is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGET2: {
        if ("layout/activity_forget2_0".equals(tag)) {
          return new ActivityForget2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forget2 is invalid. Received: " + tag);
      }
      // Here too the tag is "layout/activity_h_q_r_0", with the underscores of the file name,
      // while the class is ActivityHQRBindingImpl; only the tag string takes part in the check.
      case  LAYOUT_ACTIVITYHQR: {
        if ("layout/activity_h_q_r_0".equals(tag)) {
          return new ActivityHQRBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h_q_r is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHINFOEDIT: {
        if ("layout/activity_health_info_edit_0".equals(tag)) {
          return new ActivityHealthInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_info_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORYQR: {
        if ("layout/activity_history_q_r_0".equals(tag)) {
          return new ActivityHistoryQRBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history_q_r is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSINGRANTALBOX: {
        if ("layout/activity_housing_rantal_box_0".equals(tag)) {
          return new ActivityHousingRantalBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_housing_rantal_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOUSINGRANTALHOME: {
        if ("layout/activity_housing_rantal_home_0".equals(tag)) {
          return new ActivityHousingRantalHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_housing_rantal_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN2: {
        if ("layout/activity_login2_0".equals(tag)) {
          return new ActivityLogin2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMENU: {
        if ("layout/activity_menu_0".equals(tag)) {
          return new ActivityMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCARBILL: {
        if ("layout/activity_my_car_bill_0".equals(tag)) {
          return new ActivityMyCarBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_car_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEIGHBOURHOODADD: {
        if ("layout/activity_neighbourhood_add_0".equals(tag)) {
          return new ActivityNeighbourhoodAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_neighbourhood_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEIGHBOURHOODDETAIL: {
        if ("layout/activity_neighbourhood_detail_0".equals(tag)) {
          return new ActivityNeighbourhoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_neighbourhood_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICECMMACTIVITY: {
        if ("layout/activity_notice_cmmactivity_0".equals(tag)) {
          return new ActivityNoticeCmmactivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_cmmactivity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOKSUGGESTIONADD: {
        if ("layout/activity_ok_suggestion_add_0".equals(tag)) {
          return new ActivityOkSuggestionAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ok_suggestion_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOKSUGGESTIONADDREPLY: {
        if ("layout/activity_ok_suggestion_add_reply_0".equals(tag)) {
          return new ActivityOkSuggestionAddReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ok_suggestion_add_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOKSUGGESTIONDETAIL: {
        if ("layout/activity_ok_suggestion_detail_0".equals(tag)) {
          return new ActivityOkSuggestionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ok_suggestion_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOKSUGGESTIONLIST: {
        if ("layout/activity_ok_suggestion_list_0".equals(tag)) {
          return new ActivityOkSuggestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ok_suggestion_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTHERWEBVIEW: {
        if ("layout/activity_other_web_view_0".equals(tag)) {
          return new ActivityOtherWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARKINGPAY: {
        if ("layout/activity_parking_pay_0".equals(tag)) {
          return new ActivityParkingPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parking_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARKINGSPACELIST: {
        if ("layout/activity_parking_space_list_0".equals(tag)) {
          return new ActivityParkingSpaceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parking_space_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARKINGSPACEPAY: {
        if ("layout/activity_parking_space_pay_0".equals(tag)) {
          return new ActivityParkingSpacePayBindingImpl(component, view);
        }
        // Internal id 50, the last case of block 0; together with the cases above, every id from 1
        // to 50 has a case in this switch.
        throw new IllegalArgumentException("The tag for activity_parking_space_pay is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder, which sends only ids 1 to 50 here, and each of those
    // returns or throws above. A direct call with an id from another block would get this null.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 100, the block where (id - 1) / 50 is 1, using the
   * same rule: an exact tag match constructs the binding, and any other tag throws
   * IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 51, first in this block: (51 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYPAYWAIT: {
        if ("layout/activity_pay_wait_0".equals(tag)) {
          return new ActivityPayWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_wait is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTLAUNCH: {
        if ("layout/activity_payment_launch_0".equals(tag)) {
          return new ActivityPaymentLaunchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDCAR: {
        if ("layout/activity_pend_car_0".equals(tag)) {
          return new ActivityPendCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pend_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPENDNOTEDETAIL: {
        if ("layout/activity_pend_note_detail_0".equals(tag)) {
          return new ActivityPendNoteDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pend_note_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRESTORE: {
        if ("layout/activity_prestore_0".equals(tag)) {
          return new ActivityPrestoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prestore is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTALCITY: {
        if ("layout/activity_rental_city_0".equals(tag)) {
          return new ActivityRentalCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTALDETAIL: {
        if ("layout/activity_rental_detail_0".equals(tag)) {
          return new ActivityRentalDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTALSEARCH: {
        if ("layout/activity_rental_search_0".equals(tag)) {
          return new ActivityRentalSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROOM: {
        if ("layout/activity_room_0".equals(tag)) {
          return new ActivityRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRXSCAN: {
        if ("layout/activity_rx_scan_0".equals(tag)) {
          return new ActivityRxScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rx_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGHOUSE: {
        if ("layout/activity_setting_house_0".equals(tag)) {
          return new ActivitySettingHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHELL: {
        if ("layout/activity_shell_0".equals(tag)) {
          return new ActivityShellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shell is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGESTIONCOMPLAINTSELECT: {
        if ("layout/activity_suggestion_complaint_select_0".equals(tag)) {
          return new ActivitySuggestionComplaintSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggestion_complaint_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSWITCHHOUSE: {
        if ("layout/activity_switch_house_0".equals(tag)) {
          return new ActivitySwitchHouseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_switch_house is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYLOGIN: {
        if ("layout/activity_verify_login_0".equals(tag)) {
          return new ActivityVerifyLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITORCAR: {
        if ("layout/activity_visitor_car_0".equals(tag)) {
          return new ActivityVisitorCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITORCARLIST: {
        if ("layout/activity_visitor_car_list_0".equals(tag)) {
          return new ActivityVisitorCarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitor_car_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBH5SHOPPING: {
        if ("layout/activity_web_h5_shopping_0".equals(tag)) {
          return new ActivityWebH5ShoppingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_h5_shopping is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYZYPAYVIEW: {
        if ("layout/activity_yzypay_view_0".equals(tag)) {
          return new ActivityYzypayViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yzypay_view is invalid. Received: " + tag);
      }
      // Fragment layouts continue in this block with ids 71 to 88. The helpers split ids purely by
      // number, not by the kind of layout.
      case  LAYOUT_FRAGACTIVITIESDETAILJOINLAYOUT: {
        if ("layout/frag_activities_detail_join_layout_0".equals(tag)) {
          return new FragActivitiesDetailJoinLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_activities_detail_join_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGBUSYACTLAYOUT: {
        if ("layout/frag_busy_act_layout_0".equals(tag)) {
          return new FragBusyActLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_busy_act_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGCOMPLAINROTELAYOUT: {
        if ("layout/frag_complain_rote_layout_0".equals(tag)) {
          return new FragComplainRoteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_complain_rote_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGFMAPPLYTAB: {
        if ("layout/frag_f_m_apply_tab_0".equals(tag)) {
          return new FragFMApplyTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_f_m_apply_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGFMCHECKTAB: {
        if ("layout/frag_f_m_check_tab_0".equals(tag)) {
          return new FragFMCheckTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_f_m_check_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGFINDLAYOUT: {
        if ("layout/frag_find_layout_0".equals(tag)) {
          return new FragFindLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_find_layout is invalid. Received: " + tag);
      }
      // The tag spells the file name in full, "frag_find_v_2_layout_0", so the 2 sits between
      // underscores while the class is FragFindV2LayoutBindingImpl.
      case  LAYOUT_FRAGFINDV2LAYOUT: {
        if ("layout/frag_find_v_2_layout_0".equals(tag)) {
          return new FragFindV2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_find_v_2_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGFIXTHINGTAB: {
        if ("layout/frag_fix_thing_tab_0".equals(tag)) {
          return new FragFixThingTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_fix_thing_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGHOMELAYOUT: {
        if ("layout/frag_home_layout_0".equals(tag)) {
          return new FragHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGKEEPLAYOUT: {
        if ("layout/frag_keep_layout_0".equals(tag)) {
          return new FragKeepLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_keep_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGKEEPSUB1LAYOUT: {
        if ("layout/frag_keep_sub_1_layout_0".equals(tag)) {
          return new FragKeepSub1LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_keep_sub_1_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGKEEPSUB2LAYOUT: {
        if ("layout/frag_keep_sub_2_layout_0".equals(tag)) {
          return new FragKeepSub2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_keep_sub_2_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGKEEPSUB3LAYOUT: {
        if ("layout/frag_keep_sub_3_layout_0".equals(tag)) {
          return new FragKeepSub3LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_keep_sub_3_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMINELAYOUT: {
        if ("layout/frag_mine_layout_0".equals(tag)) {
          return new FragMineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_mine_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGPARKINGNOTETABBODY: {
        if ("layout/frag_parking_note_tab_body_0".equals(tag)) {
          return new FragParkingNoteTabBodyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_parking_note_tab_body is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGTABINDEX1: {
        // The trailing "_0" is added after the layout name, so frag_tab_index_1 expects
        // "frag_tab_index_1_0". The first digit belongs to the name and the last to the tag
        // suffix.
        if ("layout/frag_tab_index_1_0".equals(tag)) {
          return new FragTabIndex1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_tab_index_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGTABINDEX2: {
        if ("layout/frag_tab_index_2_0".equals(tag)) {
          return new FragTabIndex2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_tab_index_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGTABINDEX3: {
        if ("layout/frag_tab_index_3_0".equals(tag)) {
          return new FragTabIndex3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frag_tab_index_3 is invalid. Received: " + tag);
      }
      // The include layouts, ids 89 and 90, are matched the same way as full screens: the root of
      // the included view must carry its own "layout/..._0" tag.
      case  LAYOUT_INCLUDEREFRESHLISTLAYOUT: {
        if ("layout/include_refresh_list_layout_0".equals(tag)) {
          return new IncludeRefreshListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_refresh_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETITLELAYOUT: {
        if ("layout/include_title_layout_0".equals(tag)) {
          return new IncludeTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_title_layout is invalid. Received: " + tag);
      }
      // Item layouts begin at id 91. From here to 100 they stay in this helper, and from 101 on
      // they move to internalGetViewDataBinding2.
      case  LAYOUT_ITEMACTIVITIESMENULAYOUT: {
        if ("layout/item_activities_menu_layout_0".equals(tag)) {
          return new ItemActivitiesMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_activities_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLBACKSUGGESTIONLAYOUT: {
        if ("layout/item_call_back_suggestion_layout_0".equals(tag)) {
          return new ItemCallBackSuggestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_back_suggestion_layout is invalid. Received: " + tag);
      }
      // For the style_N layouts the expected tag ends in "style_0_layout_0". Only the final "_0"
      // is the tag suffix, and the digit after "style_" is part of the layout name.
      case  LAYOUT_ITEMCOMMUNITYDETAILSTYLE0LAYOUT: {
        if ("layout/item_community_detail_style_0_layout_0".equals(tag)) {
          return new ItemCommunityDetailStyle0LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_detail_style_0_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYDETAILSTYLE1LAYOUT: {
        if ("layout/item_community_detail_style_1_layout_0".equals(tag)) {
          return new ItemCommunityDetailStyle1LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_detail_style_1_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYDETAILSTYLE2LAYOUT: {
        if ("layout/item_community_detail_style_2_layout_0".equals(tag)) {
          return new ItemCommunityDetailStyle2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_detail_style_2_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYDETAILSTYLE3LAYOUT: {
        if ("layout/item_community_detail_style_3_layout_0".equals(tag)) {
          return new ItemCommunityDetailStyle3LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_detail_style_3_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYDETAILSTYLE4LAYOUT: {
        if ("layout/item_community_detail_style_4_layout_0".equals(tag)) {
          return new ItemCommunityDetailStyle4LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_detail_style_4_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYDETAILSTYLE5LAYOUT: {
        if ("layout/item_community_detail_style_5_layout_0".equals(tag)) {
          return new ItemCommunityDetailStyle5LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_detail_style_5_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMUNITYDETAILSTYLE6LAYOUT: {
        if ("layout/item_community_detail_style_6_layout_0".equals(tag)) {
          return new ItemCommunityDetailStyle6LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_community_detail_style_6_layout is invalid. Received: " + tag);
      }
      // Id 100, the last case of block 1; every id from 51 to 100 has a case in this switch.
      case  LAYOUT_ITEMCOMPLAINBODYLAYOUT: {
        if ("layout/item_complain_body_layout_0".equals(tag)) {
          return new ItemComplainBodyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complain_body_layout is invalid. Received: " + tag);
      }
    }
    // As in the first helper, getDataBinder sends only ids 51 to 100 here, and all of them are
    // handled above, so this null is reached only by a direct call with another block's id.
    return null;
  }

  /**
   * Builds the binding for internal ids 101 to 110. getDataBinder would route any id up to 150
   * here, but only those ten have cases. Tag matching and the exception on a mismatch work as in
   * the other two helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Id 101, first in this block: (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMDISCESSSTYLE1: {
        if ("layout/item_discess_style_1_0".equals(tag)) {
          return new ItemDiscessStyle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discess_style_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISCESSSTYLE2: {
        if ("layout/item_discess_style_2_0".equals(tag)) {
          return new ItemDiscessStyle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_discess_style_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDINDEX1: {
        if ("layout/item_find_index_1_0".equals(tag)) {
          return new ItemFindIndex1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_index_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDINDEX2: {
        if ("layout/item_find_index_2_0".equals(tag)) {
          return new ItemFindIndex2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_index_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDINDEX3: {
        if ("layout/item_find_index_3_0".equals(tag)) {
          return new ItemFindIndex3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_index_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDTAGSTYLE1: {
        if ("layout/item_find_tag_style_1_0".equals(tag)) {
          return new ItemFindTagStyle1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_tag_style_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICECMMLAYOUT: {
        if ("layout/item_notice_cmm_layout_0".equals(tag)) {
          return new ItemNoticeCmmLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_cmm_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRESTOREACCOUNTINFO: {
        if ("layout/item_pre_store_account_info_0".equals(tag)) {
          return new ItemPreStoreAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pre_store_account_info is invalid. Received: " + tag);
      }
      // Id 109, the highest id among the layouts numbered in name order.
      case  LAYOUT_JOINDETAILSITEM: {
        if ("layout/join_details_item_0".equals(tag)) {
          return new JoinDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for join_details_item is invalid. Received: " + tag);
      }
      // Id 110 must stay in this helper. Moved beside item_complain_body_layout in
      // internalGetViewDataBinding1, it could never be reached, since getDataBinder sends 110 only
      // here.
      case  LAYOUT_ITEMCOMPLAINDETAILLAYOUT: {
        if ("layout/item_complain_detail_layout_0".equals(tag)) {
          return new ItemComplainDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_complain_detail_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside this method's cases. Ids 111 to 150 would also arrive here
    // until they are given a case.
    return null;
  }

  /**
   * Returns the mappers this one depends on: a single new instance of the data binding library's
   * base adapters mapper, which the library consults alongside this one. A new list and a new
   * mapper are created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for exactly the one element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates a binding-variable id into its name by reading InnerBrLookup. Only id 0 is
   * registered, giving "_all". SparseArray.get returns null for any key it does not hold, so every
   * other id yields null.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    // The first call here triggers initialization of InnerBrLookup, which fills its one-entry
    // table.
    return InnerBrLookup.sKeys.get(localizedId);
  }

  /**
   * Main entry point: given the R.layout id that was inflated and its root view, returns the
   * binding for that layout, or null if the id is not one of the 110 listed here. For a known
   * layout, a null tag throws RuntimeException, and a tag that does not match throws
   * IllegalArgumentException from the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put into the table yields 0, which the next check treats as an
    // unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing > 0 also rules out negative values, although the table holds only 1 to 110. Known
    // ids are the only ones that go on to read the tag.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; the helper compares it with the string expected for this
      // layout.
      final Object tag = view.getTag();
      // A null tag fails here with a plain RuntimeException, before any helper runs, not with the
      // IllegalArgumentException that a wrong non-null tag gets later.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division picks the helper by block of 50: id 1 gives 0 / 50 = 0, id 50 gives 49 /
      // 50 = 0, id 51 gives 50 / 50 = 1, and id 110 gives 109 / 50 = 2. An id above 150 would give
      // 3 or more, match no case and fall through to the final null. A fourth block therefore
      // needs both a new helper and a new case here.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Ids 101 to 150, of which only 101 to 110 have cases in the helper.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP. Each internal id
    // from 1 to 110 lands in block 0, 1 or 2, and the helper for that block either returns a
    // binding or throws.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag, such as "layout/activity_room_0", to the R.layout id of
   * that layout, using InnerLayoutIdLookup. For a null tag or an unknown tag it returns 0 rather
   * than throwing, so 0 is the not-found value callers must check for.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked first, so that a null tag returns without touching InnerLayoutIdLookup and without
    // initializing its table.
    if (tag == null) {
      return 0;
    }
    // Touching sKeys here is what first initializes InnerLayoutIdLookup. Its 110-entry map is
    // therefore built on the first lookup with a non-null tag, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes only a non-null value. Returning tmpVal directly as an int would
    // throw NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout inflated with several root views, of which only views[0]'s tag is
   * checked. A null or empty array returns null at once, and an unknown layout id returns null. A
   * known id whose first view has no tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so that reading it cannot throw NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: an unregistered resource id gives 0 and
    // skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for every id, known or not, control leaves it without building
      // anything and the method returns null. The only other outcome is the missing-tag exception
      // above.
      switch((localizedLayoutId-1)/50) {
      }
    }
    return null;
  }

  /**
   * Holds the table that convertBrIdToString reads. As a nested static class it is initialized on
   * its first use rather than together with the outer class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding-variable id known here and maps to "_all"; no other name is
      // registered.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table for getLayoutId. It lives in its own nested class, so the HashMap is built
   * only when getLayoutId first receives a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 109 is only the starting capacity handed to HashMap. The map holds 110 entries after the
     * static block and grows as needed to fit them.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

    static {
      // Keys are the same "layout/<layout name>_0" strings that the helper switches compare
      // against, and values are the R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. For
      // example, getLayoutId("layout/activity_ad_details_0") returns R.layout.activity_ad_details,
      // and passing that to getDataBinder leads to internal id 1 and internalGetViewDataBinding0.
      sKeys.put("layout/activity_ad_details_0", R.layout.activity_ad_details);
      sKeys.put("layout/activity_apply_delete_account_0", R.layout.activity_apply_delete_account);
      sKeys.put("layout/activity_bind_car_0", R.layout.activity_bind_car);
      sKeys.put("layout/activity_bind_car_list_0", R.layout.activity_bind_car_list);
      sKeys.put("layout/activity_callback_suggestion_add_reply_0", R.layout.activity_callback_suggestion_add_reply);
      sKeys.put("layout/activity_city_0", R.layout.activity_city);
      sKeys.put("layout/activity_community_0", R.layout.activity_community);
      sKeys.put("layout/activity_community_activities_comment_add_0", R.layout.activity_community_activities_comment_add);
      sKeys.put("layout/activity_community_activities_comment_rote_0", R.layout.activity_community_activities_comment_rote);
      sKeys.put("layout/activity_community_activities_detail_0", R.layout.activity_community_activities_detail);
      sKeys.put("layout/activity_community_activities_join_add_0", R.layout.activity_community_activities_join_add);
      sKeys.put("layout/activity_complain_add_0", R.layout.activity_complain_add);
      sKeys.put("layout/activity_complain_detail_0", R.layout.activity_complain_detail);
      sKeys.put("layout/activity_complain_rote_0", R.layout.activity_complain_rote);
      sKeys.put("layout/activity_f_m_add_apply_0", R.layout.activity_f_m_add_apply);
      sKeys.put("layout/activity_f_m_add_delay_0", R.layout.activity_f_m_add_delay);
      sKeys.put("layout/activity_f_m_add_verify_0", R.layout.activity_f_m_add_verify);
      sKeys.put("layout/activity_f_m_introduce_0", R.layout.activity_f_m_introduce);
      sKeys.put("layout/activity_f_m_note_approve_0", R.layout.activity_f_m_note_approve);
      sKeys.put("layout/activity_f_m_note_checker_0", R.layout.activity_f_m_note_checker);
      sKeys.put("layout/activity_f_m_note_delay_0", R.layout.activity_f_m_note_delay);
      sKeys.put("layout/activity_f_m_note_verify_0", R.layout.activity_f_m_note_verify);
      sKeys.put("layout/activity_f_m_reform_0", R.layout.activity_f_m_reform);
      sKeys.put("layout/activity_f_m_reform_detail_0", R.layout.activity_f_m_reform_detail);
      sKeys.put("layout/activity_f_r_apply_detail_0", R.layout.activity_f_r_apply_detail);
      sKeys.put("layout/activity_fix_room_home_0", R.layout.activity_fix_room_home);
      sKeys.put("layout/activity_fix_thing_add_0", R.layout.activity_fix_thing_add);
      sKeys.put("layout/activity_fix_thing_shell_0", R.layout.activity_fix_thing_shell);
      sKeys.put("layout/activity_fix_thingdetail_0", R.layout.activity_fix_thingdetail);
      sKeys.put("layout/activity_fix_thinghistory_0", R.layout.activity_fix_thinghistory);
      sKeys.put("layout/activity_forget2_0", R.layout.activity_forget2);
      sKeys.put("layout/activity_h_q_r_0", R.layout.activity_h_q_r);
      sKeys.put("layout/activity_health_info_edit_0", R.layout.activity_health_info_edit);
      sKeys.put("layout/activity_history_q_r_0", R.layout.activity_history_q_r);
      sKeys.put("layout/activity_housing_rantal_box_0", R.layout.activity_housing_rantal_box);
      sKeys.put("layout/activity_housing_rantal_home_0", R.layout.activity_housing_rantal_home);
      sKeys.put("layout/activity_login2_0", R.layout.activity_login2);
      sKeys.put("layout/activity_menu_0", R.layout.activity_menu);
      sKeys.put("layout/activity_my_car_bill_0", R.layout.activity_my_car_bill);
      sKeys.put("layout/activity_neighbourhood_add_0", R.layout.activity_neighbourhood_add);
      sKeys.put("layout/activity_neighbourhood_detail_0", R.layout.activity_neighbourhood_detail);
      sKeys.put("layout/activity_notice_cmmactivity_0", R.layout.activity_notice_cmmactivity);
      sKeys.put("layout/activity_ok_suggestion_add_0", R.layout.activity_ok_suggestion_add);
      sKeys.put("layout/activity_ok_suggestion_add_reply_0", R.layout.activity_ok_suggestion_add_reply);
      sKeys.put("layout/activity_ok_suggestion_detail_0", R.layout.activity_ok_suggestion_detail);
      sKeys.put("layout/activity_ok_suggestion_list_0", R.layout.activity_ok_suggestion_list);
      sKeys.put("layout/activity_other_web_view_0", R.layout.activity_other_web_view);
      sKeys.put("layout/activity_parking_pay_0", R.layout.activity_parking_pay);
      sKeys.put("layout/activity_parking_space_list_0", R.layout.activity_parking_space_list);
      sKeys.put("layout/activity_parking_space_pay_0", R.layout.activity_parking_space_pay);
      sKeys.put("layout/activity_pay_wait_0", R.layout.activity_pay_wait);
      sKeys.put("layout/activity_payment_launch_0", R.layout.activity_payment_launch);
      sKeys.put("layout/activity_pend_car_0", R.layout.activity_pend_car);
      sKeys.put("layout/activity_pend_note_detail_0", R.layout.activity_pend_note_detail);
      sKeys.put("layout/activity_prestore_0", R.layout.activity_prestore);
      sKeys.put("layout/activity_rental_city_0", R.layout.activity_rental_city);
      sKeys.put("layout/activity_rental_detail_0", R.layout.activity_rental_detail);
      sKeys.put("layout/activity_rental_search_0", R.layout.activity_rental_search);
      sKeys.put("layout/activity_room_0", R.layout.activity_room);
      sKeys.put("layout/activity_rx_scan_0", R.layout.activity_rx_scan);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_setting_house_0", R.layout.activity_setting_house);
      sKeys.put("layout/activity_shell_0", R.layout.activity_shell);
      sKeys.put("layout/activity_suggestion_complaint_select_0", R.layout.activity_suggestion_complaint_select);
      sKeys.put("layout/activity_switch_house_0", R.layout.activity_switch_house);
      sKeys.put("layout/activity_verify_login_0", R.layout.activity_verify_login);
      sKeys.put("layout/activity_visitor_car_0", R.layout.activity_visitor_car);
      sKeys.put("layout/activity_visitor_car_list_0", R.layout.activity_visitor_car_list);
      sKeys.put("layout/activity_web_h5_shopping_0", R.layout.activity_web_h5_shopping);
      sKeys.put("layout/activity_yzypay_view_0", R.layout.activity_yzypay_view);
      sKeys.put("layout/frag_activities_detail_join_layout_0", R.layout.frag_activities_detail_join_layout);
      sKeys.put("layout/frag_busy_act_layout_0", R.layout.frag_busy_act_layout);
      sKeys.put("layout/frag_complain_rote_layout_0", R.layout.frag_complain_rote_layout);
      sKeys.put("layout/frag_f_m_apply_tab_0", R.layout.frag_f_m_apply_tab);
      sKeys.put("layout/frag_f_m_check_tab_0", R.layout.frag_f_m_check_tab);
      sKeys.put("layout/frag_find_layout_0", R.layout.frag_find_layout);
      sKeys.put("layout/frag_find_v_2_layout_0", R.layout.frag_find_v_2_layout);
      sKeys.put("layout/frag_fix_thing_tab_0", R.layout.frag_fix_thing_tab);
      sKeys.put("layout/frag_home_layout_0", R.layout.frag_home_layout);
      sKeys.put("layout/frag_keep_layout_0", R.layout.frag_keep_layout);
      sKeys.put("layout/frag_keep_sub_1_layout_0", R.layout.frag_keep_sub_1_layout);
      sKeys.put("layout/frag_keep_sub_2_layout_0", R.layout.frag_keep_sub_2_layout);
      sKeys.put("layout/frag_keep_sub_3_layout_0", R.layout.frag_keep_sub_3_layout);
      sKeys.put("layout/frag_mine_layout_0", R.layout.frag_mine_layout);
      sKeys.put("layout/frag_parking_note_tab_body_0", R.layout.frag_parking_note_tab_body);
      sKeys.put("layout/frag_tab_index_1_0", R.layout.frag_tab_index_1);
      sKeys.put("layout/frag_tab_index_2_0", R.layout.frag_tab_index_2);
      sKeys.put("layout/frag_tab_index_3_0", R.layout.frag_tab_index_3);
      sKeys.put("layout/include_refresh_list_layout_0", R.layout.include_refresh_list_layout);
      sKeys.put("layout/include_title_layout_0", R.layout.include_title_layout);
      sKeys.put("layout/item_activities_menu_layout_0", R.layout.item_activities_menu_layout);
      sKeys.put("layout/item_call_back_suggestion_layout_0", R.layout.item_call_back_suggestion_layout);
      sKeys.put("layout/item_community_detail_style_0_layout_0", R.layout.item_community_detail_style_0_layout);
      sKeys.put("layout/item_community_detail_style_1_layout_0", R.layout.item_community_detail_style_1_layout);
      sKeys.put("layout/item_community_detail_style_2_layout_0", R.layout.item_community_detail_style_2_layout);
      sKeys.put("layout/item_community_detail_style_3_layout_0", R.layout.item_community_detail_style_3_layout);
      sKeys.put("layout/item_community_detail_style_4_layout_0", R.layout.item_community_detail_style_4_layout);
      sKeys.put("layout/item_community_detail_style_5_layout_0", R.layout.item_community_detail_style_5_layout);
      sKeys.put("layout/item_community_detail_style_6_layout_0", R.layout.item_community_detail_style_6_layout);
      sKeys.put("layout/item_complain_body_layout_0", R.layout.item_complain_body_layout);
      // Entry for the layout with internal id 110, kept in name order here. A new layout needs an
      // entry like this as well as its constant, its INTERNAL_LAYOUT_ID_LOOKUP put and its switch
      // case; without it, getLayoutId returns 0 for the layout's tag.
      sKeys.put("layout/item_complain_detail_layout_0", R.layout.item_complain_detail_layout);
      sKeys.put("layout/item_discess_style_1_0", R.layout.item_discess_style_1);
      sKeys.put("layout/item_discess_style_2_0", R.layout.item_discess_style_2);
      sKeys.put("layout/item_find_index_1_0", R.layout.item_find_index_1);
      sKeys.put("layout/item_find_index_2_0", R.layout.item_find_index_2);
      sKeys.put("layout/item_find_index_3_0", R.layout.item_find_index_3);
      sKeys.put("layout/item_find_tag_style_1_0", R.layout.item_find_tag_style_1);
      sKeys.put("layout/item_notice_cmm_layout_0", R.layout.item_notice_cmm_layout);
      sKeys.put("layout/item_pre_store_account_info_0", R.layout.item_pre_store_account_info);
      // HashMap keeps only the last value put for a key, so each tag string here must stay unique
      // or an earlier layout's id would be replaced.
      sKeys.put("layout/join_details_item_0", R.layout.join_details_item);
    }
  }
}
