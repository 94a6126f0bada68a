/*
 * Shows the buildings of one community and, once a building is tapped, that building's rooms, then
 * opens BindHomeActivity for the room tapped. onCreate and onNewIntent read the community name and
 * code from the intent and ask HomeListController for the buildings. homeListDisplayer receives
 * the answer, refills mAdapterList and wires both list click handlers. Tapping a building copies
 * its rooms into mAdapterList2, builds a fresh MyAdapter on that list and slides the room list in;
 * the search box filters through whichever MyAdapter was built last. Highlight state lives on the
 * building beans, tracked by selectedPosition.
 */
package com.torbelio.kh.old.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.Lv1Adapter;
import com.torbelio.kh.old.adapter.MyAdapter;
import com.torbelio.kh.old.bean.HomeListBean;
import com.torbelio.kh.old.bean.postbean.HomeListPostBean;
import com.torbelio.kh.old.controller.HomeListController;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择房产
 */
public class SelectHomeActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Room adapter over mAdapterList2, created anew on each building tap; the search box filters
     * through the one built last.
     */
    private MyAdapter mMyAdapter;
    TextView currentCommunityText;
    /**
     * Community name from the intent, shown in the header and passed on as s1 when a room is
     * chosen.
     */
    private String homename;
    /**
     * Set only by onNewIntent; while it is still null, an empty string is sent to
     * BindHomeActivity.
     */
    String communityId;

    private final List<HomeListBean.PdBean> mAdapterList = new ArrayList<>();//楼栋列表
    private final List<HomeListBean.PdBean.RoomsBean> mAdapterList2 = new ArrayList<>();//房间列表
    /**
     * Index into mAdapterList of the highlighted building, or -1 when none; reset on each reload
     * because an old index would point into the new list.
     */
    int selectedPosition = -1;
    private Animation myAnimation_Translate;
    private ListView lv1;
    private ListView lv2;
    /**
     * Container of the room list, made visible the first time a building with rooms is tapped;
     * nothing in this class hides it again.
     */
    LinearLayout roomsLayout;

    private void initView() {
        EditText ed = findViewById(R.id.filter_edit);
        ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke re-runs the filter with the whole field text, not just the
                // changed characters.
                mMyAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable et) {
            }
        });
    }

    @Override
    public void onClick(View v) {

        // Only the back icon has an action here; it closes the screen.
        if(v.getId() == R.id.iv_ret){
            finish();

        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selecthome);

        // Slides the room list down from one parent height above its place (Y goes from -1.0 to
        // 0.0 of the parent) while X stays fixed.
        myAnimation_Translate = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        // Runs for 1000 ms with accelerate-decelerate easing, and the same animation object is
        // reused by every building tap.
        myAnimation_Translate.setDuration(1000);
        myAnimation_Translate.setInterpolator(AnimationUtils.loadInterpolator(this, android.R.anim.accelerate_decelerate_interpolator));
        ImageView mImageView = findViewById(R.id.iv_ret);
        mImageView.setOnClickListener(this);

        currentCommunityText = findViewById(R.id.tv_current_community);
        TextView changeCity = this.findViewById(R.id.tv_change_city);
        changeCity.setOnClickListener(this);

        lv1 = findViewById(R.id.lv1);
        roomsLayout = findViewById(R.id.mLinearLayout);
        lv2 = findViewById(R.id.lv2);
        Intent intent = getIntent();
        homename = intent.getStringExtra("homename");
        // Without a homecode extra, the request is sent with 0.
        int homecode = intent.getIntExtra("homecode", 0);
        currentCommunityText.setText(homename);
        HomeListPostBean homeListPostBean = new HomeListPostBean(homecode);
        HomeListController homeListController = new HomeListController(homeListDisplayer, homeListPostBean, SelectHomeActivity.this);
        // The loading view is shown before the request and dismissed by homeListDisplayer on both
        // success and failure.
        loading.show();
        homeListController.getHomeList();
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        homename = intent.getStringExtra("homename");
        int homecode = intent.getIntExtra("homecode", 0);
        // Only a relaunch through onNewIntent carries a community id; onCreate leaves it null.
        communityId = intent.getStringExtra("communityid");
        currentCommunityText.setText(homename);
        HomeListPostBean homeListPostBean = new HomeListPostBean(homecode);
        HomeListController homeListController = new HomeListController(homeListDisplayer, homeListPostBean, SelectHomeActivity.this);
        homeListController.getHomeList();
        loading.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    UIDisplayer homeListDisplayer = new UIDisplayer() {
        @Override
        public void onFailure(String msg) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.et_delete, msg);
        }

        @Override
        public void onSuccess(Object data) {
            loading.dismiss();
            // Clears before adding so that a reload replaces, rather than appends to, the previous
            // buildings.
            mAdapterList.clear();
            selectedPosition = -1;
            // Raw cast of the controller result; a null or empty list leaves mAdapterList empty
            // and shows a toast instead.
            ArrayList list = (ArrayList) data;
            if(list != null && list.size() != 0){
                mAdapterList.addAll(list);
            }else {
                ToastUtil.show(R.mipmap.et_delete,"本社区暂无楼栋信息");
            }
            //一级列表（所有的楼栋）
            final Lv1Adapter lv1Adapter = new Lv1Adapter(SelectHomeActivity.this,mAdapterList);

            lv1.setAdapter(lv1Adapter);
            lv1.setOnItemClickListener(new AdapterView.OnItemClickListener(){
                @Override
                public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
                    //获取该楼栋下的房间
                    mAdapterList2.clear();
                    // The room list was cleared just before, so a building without rooms leaves it
                    // empty while the panel keeps whatever visibility it had.
                    if((mAdapterList.get(position).getRooms() != null )
                            && (mAdapterList.get(position).getRooms().size() != 0)){
                        mAdapterList2.addAll(mAdapterList.get(position).getRooms());
                        lv2.setVisibility(View.VISIBLE);
                        roomsLayout.setVisibility(View.VISIBLE);
                    }
                    //设置楼栋选择项目背景颜色
                    if(selectedPosition != -1){
                        //取消上次选中的item的高亮
                        mAdapterList.get(selectedPosition).setmColor(-1);
                    }
                    // Example: with building 2 highlighted, tapping building 5 sets building 2's
                    // colour flag to -1 and building 5's to 1, and selectedPosition becomes 5.
                    mAdapterList.get(position)
                            .setmColor(1);
                    //保存当前选中的item
                    selectedPosition = position;
                    // A new adapter per tap means the filter starts again from this building's
                    // full room list.
                    mMyAdapter = new MyAdapter(SelectHomeActivity.this,mAdapterList2);
                    lv2.setAdapter(mMyAdapter);
                    lv2.startAnimation(myAnimation_Translate);
                    // Redraws the building list so that the changed colour flags show.
                    lv1Adapter.notifyDataSetChanged();
                }
            });
            lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String roomId = mAdapterList2.get(position).getRoomId();
                    String roomName = mAdapterList2.get(position).getRoomName();

                    Intent intent = new Intent(SelectHomeActivity.this, BindHomeActivity.class);
                    intent.putExtra("s1", homename);
                    intent.putExtra("s2", roomName);
                    // Appending an empty string turns a null room id into the text "null".
                    intent.putExtra("s3", roomId + "");
                    intent.putExtra("communityid", communityId != null ? communityId : "");
                    startActivity(intent);
                }
            });

        }
    };
}
