/*
 * Lets the user enter a visitor name, pick an opening duration and, in one mode, a set of doors,
 * then requests a visitor QR code and opens DoorShareActivity with the result. The public index
 * field, read when the view is built, picks the path: 0 uses the door list and doorLLQRCustom, and
 * any other value uses doorDNLKQRCustom. Requests go to a fragment-scoped DoorViewModel, and
 * results come back through three LiveData observers registered in onCreateView. The door dialog,
 * its adapter and the input checks all share pdBeans and selectedFlags, a list of "0"/"1" strings
 * kept the same length as pdBeans.
 */
package com.torbelio.kh.business.door.frag;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.building.data.local.dp.model.OfficeModel;
import com.torbelio.kh.business.door.activity.DoorOpenQRActivity;
import com.torbelio.kh.business.door.activity.DoorShareActivity;
import com.torbelio.kh.business.door.data.remote.DoorLLBeanResponse;
import com.torbelio.kh.business.door.data.remote.DoorQRDNKResponse;
import com.torbelio.kh.business.door.data.remote.DoorQRLLCustomResponse;
import com.torbelio.kh.business.door.data.remote.QRDNKRequest;
import com.torbelio.kh.business.door.data.remote.QRLLCustomRequest;
import com.torbelio.kh.business.door.viewModel.DoorViewModel;
import com.torbelio.kh.old.adapter.DoorsAdapter;
import com.torbelio.kh.old.util.TextStyleUtil;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class Door2Frg extends Fragment implements FragLifeListener.ICustomLifeListener {
    /**
     * Chooses the flow, and is read in onCreateView and again on each generate tap, so it must be
     * set before the view is created.
     */
    public int index;
    private String customName;
    private Dialog dialog;
    /**
     * Duration picker shared by next_page and the duration text; it is built on the first tap of
     * either and reused afterwards.
     */
    Dialog dialog_head;
    private EditText nameEt;
    private DoorOpenQRActivity activity;
    /**
     * Kept in step with pdBeans by index: rows marked "0" are the doors whose device IDs are sent,
     * and rows marked "1" are left out. It stays null until the first door list arrives.
     */
    private ArrayList<String> selectedFlags;
    private DoorViewModel doorViewModel;

    /**
     * Chosen duration in minutes. It is 0 until picked and then 15 or 30, and both request methods
     * refuse to run while it is 0.
     */
    int minute=0;

    private String qrCodeKey;
    private String qrCodeEndTime;

    private String roomName = "";
    private String communityName = "";


    private TextView address;
    private List<DoorLLBeanResponse> pdBeans;
    /**
     * Holds 0 when no flag is "1" and 1 when at least one is; it sets the all-row icon and decides
     * what the next tap on that row does.
     */
    private int selectAllState = 0;
    OfficeModel officeModel;
    /**
     * Last response handed to DoorShareActivity. LiveData gives its latest value to a new observer
     * when the view is rebuilt, and this reference check stops the same result from opening the
     * share screen twice.
     */
    private DoorQRDNKResponse shownDnkResponse;
    /**
     * Same redelivery guard for the LL QR response.
     */
    private DoorQRLLCustomResponse shownLlResponse;

    /**
     * fragmentShow only clears it; nothing else in this class reads it.
     */
    private boolean initFirst = true;

    @Override
    public void fragmentShow() {
        if (initFirst) {
            initFirst = false;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getViewLifecycleOwner().getLifecycle().addObserver(new FragLifeListener(this));
        View view = inflater.inflate(R.layout.frg_door2, null);
        doorViewModel = new ViewModelProvider(this).get(DoorViewModel.class);
        // A null model leaves both names as empty strings.
        officeModel = App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getCommunityModel();
        if (officeModel != null) {
            // Appending "" turns the value into a String, so a null name becomes the text "null".
            roomName = officeModel.getRoomName() + "";
            communityName = officeModel.getCommunityName() + "";
        }
        // Throws ClassCastException unless the host is DoorOpenQRActivity; showDialog uses it as
        // the dialog context.
        activity= (DoorOpenQRActivity) getActivity();
        address=view.findViewById(R.id.tv);;
        address.setText(communityName);
        nameEt = view.findViewById(R.id.et_name);
        final TextView numView=view.findViewById(R.id.tv_num);
        ImageView nextpage=view.findViewById(R.id.next_page);
        nextpage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener and numView's listener build the same dialog_head, so whichever is
                // tapped first creates it and the other only shows it.
                if (dialog_head==null){
                    dialog_head=new Dialog(getContext(), R.style.headstyle);
                    View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.door2frg_dia, null);
                    TextView pz=dialogView.findViewById(R.id.tv_paizhao);
                    pz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            numView.setText(TextStyleUtil.setTextStyle1(getContext(), "开门时效: 十五分钟"));
                            // The minute value is what the requests send; the label only displays
                            // it.
                            minute=15;
                            dialog_head.dismiss();
                        }
                    });
                    TextView xc=dialogView.findViewById(R.id.tv_xiangce);
                    xc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            numView.setText(TextStyleUtil.setTextStyle1(getContext(), "开门时效: 三十分钟"));
                            minute=30;
                            dialog_head.dismiss();
                        }
                    });
                    TextView tv_dismiss=dialogView.findViewById(R.id.tv_dis_head);
                    tv_dismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_head.dismiss();
                        }
                    });
                    dialog_head.setContentView(dialogView);

                    Window win = dialog_head.getWindow();
                    win.setGravity(Gravity.BOTTOM);
                    win.setWindowAnimations(R.style.dialogstyle);
                    WindowManager.LayoutParams lp = win.getAttributes();
                    // With bottom gravity, y is a 20 px gap above the screen bottom. The width
                    // leaves 80 px of margin in total, e.g. a 1080 px wide screen gives a 1000 px
                    // dialog.
                    lp.x = 0;
                    lp.y = 20;
                    lp.width = getResources().getDisplayMetrics().widthPixels - 80;
                    // UNSPECIFIED specs measure the layout's natural height,
                    // which then becomes the window height.
                    dialogView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    lp.height = dialogView.getMeasuredHeight();
                    // Window alpha 0.9 draws the whole dialog slightly see-through.
                    lp.alpha = 0.9f;
                    win.setAttributes(lp);
                }
                dialog_head.show();

            }
        });
        numView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same build as the next_page listener; the shared null check keeps a single
                // instance.
                if (dialog_head==null){
                    dialog_head=new Dialog(getContext(), R.style.headstyle);
                    View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.door2frg_dia, null);
                    TextView pz=dialogView.findViewById(R.id.tv_paizhao);
                    pz.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            numView.setText(TextStyleUtil.setTextStyle1(getContext(), "开门时效: 十五分钟"));
                            minute=15;
                            dialog_head.dismiss();
                        }
                    });
                    TextView xc=dialogView.findViewById(R.id.tv_xiangce);
                    xc.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            numView.setText(TextStyleUtil.setTextStyle1(getContext(), "开门时效: 三十分钟"));
                            minute=30;
                            dialog_head.dismiss();
                        }
                    });
                    TextView tv_dismiss=dialogView.findViewById(R.id.tv_dis_head);
                    tv_dismiss.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_head.dismiss();
                        }
                    });
                    dialog_head.setContentView(dialogView);

                    Window win = dialog_head.getWindow();
                    win.setGravity(Gravity.BOTTOM);
                    win.setWindowAnimations(R.style.dialogstyle);
                    WindowManager.LayoutParams lp = win.getAttributes();
                    lp.x = 0;
                    lp.y = 20;
                    lp.width = getResources().getDisplayMetrics().widthPixels - 80;
                    dialogView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    lp.height = dialogView.getMeasuredHeight();
                    lp.alpha = 0.9f;
                    win.setAttributes(lp);
                }
                dialog_head.show();
            }
        });
        TextView generateCode=view.findViewById(R.id.tv_get_door_qrcode);
        generateCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 sends the LL request with the door selection; any other index sends the
                // DNK request, which carries no doors.
                if (index==0){
                    doorLLQRCustom();
                }else {
                    doorDNLKQRCustom();
                }
            }
        });
        LinearLayout lltv=view.findViewById(R.id.lltv);
        // Only index 0 gets a door picker, so on the other path selectedFlags stays null and is
        // never read.
        if (index==0){
            lltv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A loaded list reopens the existing dialog with its selections kept. An empty
                    // or missing list triggers a fetch, and the observer below opens the dialog
                    // when the list arrives.
                    if (pdBeans!=null&&pdBeans.size()>0){
                        showDialog();
                    }else {
                        doorLLList();
                    }
                }
            });
        }
        doorViewModel.getDoorLLBeanResponseMutableLiveData().observe(getViewLifecycleOwner(),pdBeans->{
            // Null or empty results are ignored, which keeps the previous list and selections.
            if (pdBeans != null && pdBeans.size() > 0){
                this.pdBeans = pdBeans;
                // New flags start as all "0", so every door starts included; e.g. 3 doors give
                // [0,0,0] with selectAllState 0.
                selectedFlags = new ArrayList<>();
                for (int i = 0; i < this.pdBeans.size(); i++) {
                    selectedFlags.add("0");
                }
                selectAllState = 0;
                // The old dialog's adapter holds the previous lists, so the dialog is dropped and
                // showDialog builds a new one bound to the new lists.
                if (dialog != null) {
                    dialog.dismiss();
                    dialog = null;
                }
                showDialog();
            }
        });
        doorViewModel.getDoorQRDNKResponseMutableLiveData().observe(getViewLifecycleOwner(),bean->{
            if (bean != null && bean != shownDnkResponse){
                shownDnkResponse = bean;
                Intent intent1=new Intent(getActivity(), DoorShareActivity.class);
                // customName is the name captured when the request was built, not the field's
                // current text.
                intent1.putExtra("qrcode", bean.qrCodeKey);
                intent1.putExtra("name", customName);
                intent1.putExtra("time", bean.qrCodeEndTime);
                intent1.putExtra("sharecode",bean.shareCode);
                intent1.putExtra("address",communityName);
                startActivity(intent1);
            }
        });
        doorViewModel.getDoorQRLLCustomResponseMutableLiveData().observe(getViewLifecycleOwner(),response->{
            if (response != null && response != shownLlResponse){
                // It is recorded before the openParam check, so a response without QR data shows
                // its toast once and is not handled again on redelivery.
                shownLlResponse = response;
                String shareCode = response.getShareCode();
                DoorQRLLCustomResponse.OpenParamBean openParam = response.getOpenParam();
                if (openParam==null) {
                    ToastUtil.show(R.mipmap.et_delete,"暂无可用二维码数据");
                    return;
                }
                 qrCodeKey = openParam.getQrCodeKey();
                 qrCodeEndTime = openParam.getQrCodeEndTime();
                Intent intent1=new Intent(getActivity(), DoorShareActivity.class);
                intent1.putExtra("qrcode", qrCodeKey);
                intent1.putExtra("name", customName);
                intent1.putExtra("time", qrCodeEndTime);
                intent1.putExtra("sharecode",shareCode);
                intent1.putExtra("address", communityName);
                startActivity(intent1);

            }
        });

        return view;
    }
    /**
     * Builds the door dialog once per list and reshows it afterwards. It needs pdBeans and
     * selectedFlags to be non-null, which the observer ensures before calling it. Dismissing keeps
     * the instance, so selections survive until a new list arrives.
     */
    public void showDialog() {
        if (dialog == null) {
            dialog = new Dialog(activity, R.style.FinanceGuideDialog);
            View view = View.inflate(activity, R.layout.select_door, null);
            ImageView finish=view.findViewById(R.id.iv);
            finish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            ListView lv_door = view.findViewById(R.id.lv);
            //适配器
            DoorsAdapter adapter=new DoorsAdapter(pdBeans,selectedFlags);
           lv_door.setAdapter(adapter);
            final ImageView allImage=view.findViewById(R.id.iv_all);
            LinearLayout all=view.findViewById(R.id.ll_all);
            all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggle: state 0 sets every flag to "1" and state 1 sets every flag to "0",
                    // e.g. [0,1,0] with state 1 becomes [0,0,0] with state 0.
                    if (selectAllState==0){
                        allImage.setImageResource(R.mipmap.door_no);
                        selectAllState=1;
                        selectedFlags.clear();
                        for (int i=0;i<pdBeans.size();i++){
                            selectedFlags.add("1");
                        }
                        adapter.notifyDataSetChanged();
                    }else if (selectAllState==1){
                        allImage.setImageResource(R.mipmap.door_yes);
                        selectAllState = 0;
                        selectedFlags.clear();
                        for (int i = 0; i < pdBeans.size(); i++) {
                            selectedFlags.add("0");
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            });
            lv_door.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Tapping a "0" row makes it "1", which always gives state 1. Tapping a "1"
                    // row makes it "0", and the state stays 1 only while another "1" remains; e.g.
                    // tapping row 0 of [1,0] gives [0,0] and state 0.
                    if ("0".equals(selectedFlags.get(position))){
                        selectedFlags.set(position,"1");
                        adapter.notifyDataSetChanged();
                        if (selectAllState!=1){
                            selectAllState = 1;
                            allImage.setImageResource(R.mipmap.door_no);
                        }
                    }else if ("1".equals(selectedFlags.get(position))){
                        selectedFlags.set(position,"0");
                        adapter.notifyDataSetChanged();
                        if (selectedFlags.contains("1")) {
                            selectAllState = 1;
                            allImage.setImageResource(R.mipmap.door_no);
                        } else {
                            selectAllState = 0;
                            allImage.setImageResource(R.mipmap.door_yes);
                        }
                    }
                }
            });
            //确定
            TextView tv = view.findViewById(R.id.tv);
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing needs at least one "0" flag, the same rule doorLLQRCustom checks, so
                    // the dialog cannot be left with no door to send.
                    if (selectedFlags.contains("0")){
                        dialog.dismiss();
                    }else {
                        ToastUtil.show(R.mipmap.et_delete, "请选择大门");
                    }
                }
            });
            dialog.setContentView(view);
            // The dialog is not cancelable, so back presses do not close it; only the close icon
            // or the confirm button do.
            dialog.setCancelable(false);
        }
        dialog.show();
    }




    /**
     * 铃铃访客二维码
     */
    private void doorLLQRCustom() {

        // The name and duration checks come first; each failure shows a toast and sends no
        // request.
        customName = nameEt.getText().toString().trim();
        if (TextUtils.isEmpty(customName)) {
            ToastUtil.show(R.mipmap.et_delete, "请输入访客姓名");
            return;
        }
        if (minute==0){
            ToastUtil.show(R.mipmap.et_delete, "请选择开门时效");
            return;
        }
        // This check also fails when the list was never loaded and selectedFlags is still null.
        if (selectedFlags == null || selectedFlags.size() == 0 || !selectedFlags.contains("0")) {
            ToastUtil.show(R.mipmap.et_delete, "请选择大门");
            return;
        }
        // Joins the device IDs of "0" rows with commas, then cuts the trailing comma; e.g. IDs A
        // and C from [0,1,0] give "A,C," and then "A,C". The check above ensures at least one ID,
        // so the cut never runs on an empty string.
        String doorsStr = "";
        for (int i = 0; i < selectedFlags.size(); i++) {
            if ("0".equals(selectedFlags.get(i))) {
                doorsStr += pdBeans.get(i).getDoorLockLocalOpenParams().getDeviceId()+",";
            }
        }
        doorsStr = doorsStr.substring(0, doorsStr.length() - 1);
        QRLLCustomRequest qrllCustomRequest = new QRLLCustomRequest();
        qrllCustomRequest.setRoomName(roomName);
        qrllCustomRequest.setAccepterName(customName);
        // Duration is sent as text, e.g. 30 becomes "30".
        qrllCustomRequest.setAllowTimes(minute +"");
        qrllCustomRequest.setDoorFullName(communityName);
        // E.g. community X and room 101 give "X 101".
        qrllCustomRequest.setRoomFullName(communityName + " " + roomName);
        qrllCustomRequest.setDeviceId(doorsStr);
        doorViewModel.doDoorLingLingQRCustom(qrllCustomRequest);
    }

    /**
     * 铃铃列表
     */
    private void doorLLList() {
        // The result arrives through the list observer in onCreateView, which opens the dialog.
        doorViewModel.doDoorLLList();

    }

    /**
     * 电任客访客二维码
     */
    private void doorDNLKQRCustom() {
        customName = nameEt.getText().toString().trim();
        if (TextUtils.isEmpty(customName)) {
            ToastUtil.show(R.mipmap.et_delete, "请输入访客姓名");
            return;
        }
        if (minute==0){
            ToastUtil.show(R.mipmap.et_delete, "请选择开门时效");
            return;
        }
        // Unlike the LL path, this needs no door selection. The type value 2 is passed as is, and
        // the minutes and visitor name go as strings.
        QRDNKRequest dnkRequest = new QRDNKRequest();
        dnkRequest.setType(2);
        dnkRequest.setMinute(minute+"");
        dnkRequest.setVisitor(customName);
        doorViewModel.doDoorDNKQRPro(dnkRequest);

    }
}
