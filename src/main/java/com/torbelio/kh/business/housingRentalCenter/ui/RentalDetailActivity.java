/*
 * Shows one property listing fetched by id, titled by type (1, 2 or 3), as a recycler list built
 * from several item styles, with buttons to favourite it, copy a contact to the clipboard and
 * launch another app, or open the dialer. startMe passes id and type; an id of 0 stops setup
 * before anything loads. The first loaded item's detailResponse becomes the shared response field,
 * which all three buttons read and which stays null until data arrives. The activity also
 * registers a broadcast receiver that logs three status actions, and it forwards pause, resume and
 * destroy to one view holder.
 */
package com.torbelio.kh.business.housingRentalCenter.ui;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torbelio.kh.R;
import com.torbelio.kh.building.base.BaseActivity;
import com.torbelio.kh.business.housingRentalCenter.RentalViewModel;
import com.torbelio.kh.business.housingRentalCenter.data.bean.SaleDetailBean;
import com.torbelio.kh.business.housingRentalCenter.data.remote.DetailResponse;
import com.torbelio.kh.business.housingRentalCenter.viewHolder.SaleRoomDetailViewHolder_1;
import com.torbelio.kh.business.housingRentalCenter.viewHolder.SaleRoomDetailViewHolder_2_1;
import com.torbelio.kh.business.housingRentalCenter.viewHolder.SaleRoomDetailViewHolder_2_2;
import com.torbelio.kh.business.housingRentalCenter.viewHolder.SaleRoomDetailViewHolder_2_3;
import com.torbelio.kh.business.housingRentalCenter.viewHolder.SaleRoomDetailViewHolder_2_4;
import com.torbelio.kh.business.housingRentalCenter.viewHolder.SaleRoomDetailViewHolder_3;
import com.torbelio.kh.business.housingRentalCenter.viewHolder.SaleRoomDetailViewHolder_4;
import com.torbelio.kh.databinding.ActivityRentalDetailBinding;
import com.torbelio.kh.old.basemvp.BaseRvAdapter;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 新房详情&二手房详情&租房详情
 */
public class RentalDetailActivity extends BaseActivity<ActivityRentalDetailBinding, RentalViewModel> {
    /**
     * The adapter keeps this same list, so addAll followed by notifyDataSetChanged is enough to
     * show new rows.
     */
    private List<SaleDetailBean> list=new ArrayList<>();
    private int id;
    private int type;
    /**
     * Stays null until the first detail result arrives; every button handler checks for that.
     */
    private DetailResponse response;
    private BaseRvAdapter<SaleDetailBean> adapter;
    private SaleRoomDetailViewHolder_2_4 viewHolder_2_4;
    private SDKReceiver mReceiver;
    @Override
    public ImageView buildBackView() {
        return dataBinding.titleBody.titleBack;
    }

    @Override
    protected void initData() {
        super.initData();
        // Set before the id check, so this title shows even when setup stops early.
        dataBinding.titleBody.titleName.setText("新房详情");
        dataBinding.titleBody.titleName.setTypeface(Typeface.DEFAULT_BOLD);
        id=getIntent().getIntExtra("id",0);
        type=getIntent().getIntExtra("type",0);
        // 0 is the default when the extra is missing. Returning here skips the list, the receiver,
        // the observers and the request, which leaves viewHolder_2_4 and mReceiver null for
        // onDestroy.
        if(id==0){
            return;
        }

        dataBinding.titleBody.titleName.setTypeface(Typeface.DEFAULT_BOLD);

        // Any type other than 1, 2 or 3 keeps the title set above.
        if(type==1){
            dataBinding.titleBody.titleName.setText("新房详情");
        }

        if(type==2){
            dataBinding.titleBody.titleName.setText("二手房详情");
        }


        if(type==3){
            dataBinding.titleBody.titleName.setText("租房详情");
        }

        // initRV must come before the observers, because the detail observer notifies the adapter
        // it creates.
        initRV();
        checkLBS();

        viewModel.getCollectionResponseMutableLiveData().observe(this, collectionResponse -> {
            // Records the request's outcome in the shared response, which the click handler reads
            // to choose between adding and cancelling.
            if(collectionResponse.result){
                response.isCollected=1;
            }else {
                response.isCollected=0;
            }
        });

        viewModel.getMsgListener().observe(this, errorResponse -> {
            ToastUtil.showError(this,errorResponse.getMessage());
        });

        viewModel.getDetailResponseMutableLiveData().observe(this, bodyResponse -> {
            // Rows are appended, not replaced. Drawable level 1 marks the listing as collected and
            // level 0 as not, matching the click handler.
            list.addAll(bodyResponse);
            adapter.notifyDataSetChanged();
            if(list.size()>0){
                response=list.get(0).detailResponse;
                if (response.isCollected > 0) {
                    dataBinding.collectionImg.getDrawable().setLevel(1);
                } else {
                    dataBinding.collectionImg.getDrawable().setLevel(0);
                }
            }
        });

        // Sent only after all observers are registered.
        viewModel.doDetail(id,type);

        //收藏
        dataBinding.collectionLayout.setOnClickListener(v -> {
            if (response != null) {
                int collectionSign = response.isCollected;
                Drawable drawable = dataBinding.collectionImg.getDrawable();
                // The icon switches before the request returns. A collected listing is cancelled
                // by houseCollectionId; otherwise it is added by houseId and houseInfoId, each
                // turned into a string by concatenation.
                if (collectionSign > 0) {
                    drawable.setLevel(0);
                    viewModel.doCollectionCancel(""+response.houseCollectionId);
                } else {
                    drawable.setLevel(1);
                    viewModel.doCollection(""+response.houseId,""+response.houseInfoId);
                }
            }
        });

        //复制&访问微信
        dataBinding.wxLayout.setOnClickListener(v -> {
          if (response != null) {
              // Copying comes first, so the text stays on the clipboard even if the app cannot be
              // launched.
              copy(response.contactWechat);
              callWX();
          }
        });

        //拨打电话
        dataBinding.telLayout.setOnClickListener(v -> {
          if(response != null){
              callPhone(response.contactPhone);
          }
        });
    }

    private void initRV() {
        // viewHolder_2_4 is kept in a field for lifecycle forwarding and receives the same
        // recyclerview; load-more is disabled because the detail arrives in one response.
        adapter = new BaseRvAdapter<>(list);
        SaleRoomDetailViewHolder_1 viewHolder1 = new SaleRoomDetailViewHolder_1(this);
        SaleRoomDetailViewHolder_2_1 viewHolder_2_1 = new SaleRoomDetailViewHolder_2_1();
        SaleRoomDetailViewHolder_2_2 viewHolder_2_2 = new SaleRoomDetailViewHolder_2_2();
        SaleRoomDetailViewHolder_2_3 viewHolder_2_3 = new SaleRoomDetailViewHolder_2_3();
        viewHolder_2_4 = new SaleRoomDetailViewHolder_2_4(this,dataBinding.bodyBody.recyclerview);
        SaleRoomDetailViewHolder_3 viewHolder_3 = new SaleRoomDetailViewHolder_3(this);
        SaleRoomDetailViewHolder_4 viewHolder_4 = new SaleRoomDetailViewHolder_4(this);
        adapter.addItemStyles(viewHolder1);
        adapter.addItemStyles(viewHolder_2_1);
        adapter.addItemStyles(viewHolder_2_2);
        adapter.addItemStyles(viewHolder_2_3);
        adapter.addItemStyles(viewHolder_2_4);
        adapter.addItemStyles(viewHolder_3);
        adapter.addItemStyles(viewHolder_4);
        GridLayoutManager manager = new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false);
        dataBinding.bodyBody.recyclerview.setLayoutManager(manager);
        dataBinding.bodyBody.recyclerview.setAdapter(adapter);
        dataBinding.bodyBody.refreshLayout.setEnableLoadMore(false);
    }

    public static void startMe(int id,int type,Context context){
        Intent intent=new Intent(context,RentalDetailActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver and this view holder are both created only when id is non-zero, so each
        // null check skips cleanly after an early return.
        if(viewHolder_2_4 != null){
            if(mReceiver != null){
                unregisterReceiver(mReceiver);
            }
           viewHolder_2_4.onDestroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(viewHolder_2_4 != null){
            viewHolder_2_4.onPause();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if(viewHolder_2_4 != null){
            viewHolder_2_4.onResume();
        }
    }

    /**
     * 复制  -> 剪切板
     */
    private void copy(String text){
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip gets a null label, and the success toast shows whatever text was passed.
        cm.setPrimaryClip(ClipData.newPlainText(null,text));
        ToastUtil.showSuccess(this,"复制成功，打开微信粘贴加好友");
    }

    /**
     * 启动微信
     */
    private void callWX(){
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry; in that case nothing opens.
        Intent intent = getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * 拨打电话
     */
    private void callPhone(String telphone) {
        if (!TextUtils.isEmpty(telphone)) {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
            // an empty or null number is ignored.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + telphone));
            startActivity(intent);
        }
    }

    /**
     * 检查地图权限
     */
    private void checkLBS(){
        // Listens for three action strings; the receiver stays registered until onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("permission check ok");
        intentFilter.addAction("permission check error");
        intentFilter.addAction("network error");
        mReceiver = new SDKReceiver();
        registerReceiver(mReceiver, intentFilter);
    }

    public class SDKReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String s = intent.getAction();
            // A missing action is logged; actions other than the three listed are ignored.
            if (TextUtils.isEmpty(s)) {
                Log.e("TAG", "onReceive: 无数据");
            } else {
                if (s.equals("permission check error")) {
                    Log.e("TAG", "onReceive: key 验证出错");
                } else if (s.equals("permission check ok")) {
                    Log.e("TAG", "onReceive: key 验证成功! 功能可以正常使用");
                } else if (s.equals("network error")) {
                    Log.e("TAG", "onReceive: 网络出错");
                }
            }

        }
    }
    @Override
    public RentalViewModel getViewModel() {
        return new ViewModelProvider(this).get(RentalViewModel.class);
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rental_detail;
    }
}
