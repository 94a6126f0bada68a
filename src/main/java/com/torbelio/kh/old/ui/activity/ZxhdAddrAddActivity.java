/*
 * Collects a delivery contact (name, phone, detailed address) and a province, city and district,
 * then sends them through AddAddrController and closes the screen on success. When started with a
 * "data" extra the fields and committed area codes are prefilled and its id is sent with the save;
 * otherwise id stays "". The area picker is a reusable bottom dialog that loads one level at a
 * time through AreaController, and the three displayer callbacks set `type` so list clicks know
 * which level they hit. Picker choices live in draft fields and are copied to the committed fields
 * only on confirm. Name and phone can also be filled from a contact chosen in the system contacts
 * picker.
 */
package com.torbelio.kh.old.ui.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.adapter.AreaAdapter;
import com.torbelio.kh.old.bean.AreaBean;
import com.torbelio.kh.old.bean.ZxhdWdddBean;
import com.torbelio.kh.old.bean.postbean.AddAddrPostBean;
import com.torbelio.kh.old.bean.postbean.AreaPostBean;
import com.torbelio.kh.old.controller.AddAddrController;
import com.torbelio.kh.old.controller.AreaController;
import com.torbelio.kh.old.customview.BottomDialog;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.List;

/**
 * 收货地址管理的 新增和编辑 选中收货地址
 */

public class ZxhdAddrAddActivity extends BaseActivity implements View.OnClickListener {


    private EditText et1;
    private EditText et2;
    private TextView tv;
    private EditText et3;
    /**
     * Address being edited, read from the "data" extra in onCreate; null when adding a new
     * address.
     */
    private ZxhdWdddBean.PdBean.BusinessBean data;
    /**
     * Committed selection: these codes are what the save request sends, and they stay "" until
     * prefilled from data or confirmed in the dialog.
     */
    private String provinceCode="";
    private String provinceName="";
    private String cityCode="";
    private String cityName="";
    private String districtCode="";
    private String districtName="";
    private String userid;
    /**
     * Sent as the address id on save; "" when adding, set from data.getId() when editing.
     */
    private String id="";
    /**
     * Built on the first showDialog call and reused afterwards, so the views looked up inside it
     * (lv, tv3 to tv5) are null until then.
     */
    private BottomDialog dialog_share;
    private ListView lv;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    /**
     * Draft selection edited inside the dialog; it reaches the committed fields only on confirm.
     */
    private String draftProvinceCode = "";
    private String draftProvinceName = "";
    private String draftCityCode = "";
    private String draftCityName = "";
    private String draftDistrictCode = "";
    private String draftDistrictName = "";
    /**
     * Each list is replaced by the matching displayer on a successful load; item clicks index into
     * the one that matches type.
     */
    private List<AreaBean.PdBean> pdBeans1;
    private List<AreaBean.PdBean> pdBeans2;
    private List<AreaBean.PdBean> pdBeans3;
    private AreaAdapter areaAdapter;
    /**
     * Level currently shown in the dialog list: 0 before any load succeeds (item clicks then do
     * nothing), 1 provinces, 2 cities, 3 districts.
     */
    private int type=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zxhd_addr_add);
        // getSerializableExtra returns null when the extra is absent, which puts the screen in add
        // mode.
        data = (ZxhdWdddBean.PdBean.BusinessBean) getIntent().getSerializableExtra("data");
        userid = ""+userStory.getUserModel().getUserId();
        initView();
    }

    private void initView() {

        ImageView ret = findViewById(R.id.ret);
        ret.setOnClickListener(this);
        et1 = findViewById(R.id.et1);
        et2 = findViewById(R.id.et2);
        tv = findViewById(R.id.tv);
        tv.setOnClickListener(this);
        et3 = findViewById(R.id.et3);
        TextView save = findViewById(R.id.addr_save);
        save.setOnClickListener(this);
        RelativeLayout rl = findViewById(R.id.rl);
        rl.setOnClickListener(this);
        // Edit mode: only the first entry of each area list is used, and a null or empty list
        // leaves that level's code and name as "".
        if (null != data) {
            et1.setText(data.getConsigneeName());
            et2.setText(data.getConsigneePhone());
            tv.setText(data.getConsigneeRegion());
            tv.setTextColor(Color.parseColor("#333333"));
            et3.setText(data.getConsigneeAddress());
            List<ZxhdWdddBean.PdBean.BusinessBean.ProvinceListBean> provinceList = data.getProvinceList();
            if(null!=provinceList&&provinceList.size()>0){
                provinceCode = provinceList.get(0).getAreaCode();
                provinceName = provinceList.get(0).getCountry();
            }
            List<ZxhdWdddBean.PdBean.BusinessBean.CityListBean> cityList = data.getCityList();
            if(null!=cityList&&cityList.size()>0){
                cityCode = cityList.get(0).getAreaCode();
                cityName = cityList.get(0).getCountry();
            }
            List<ZxhdWdddBean.PdBean.BusinessBean.RegionListBean> regionList = data.getRegionList();
            if(null!=regionList&&regionList.size()>0){
                districtCode = regionList.get(0).getAreaCode();
                districtName = regionList.get(0).getCountry();
            }
            id = data.getId()+"";
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ret:
                onBackPressed();
                break;
            // Any exception while starting the contact picker is reported with the
            // no-contacts-permission toast.
            case R.id.rl:
                try {
                    intentToContact();
                }catch (Exception e){
                    ToastUtil.show(R.mipmap.et_delete,"无通讯录权限");
                }
                break;
            case R.id.tv:
                showDialog();
                break;
            // Checks run in order name, phone, detailed address, region, and only the first empty
            // one sets msg. TextUtils.isEmpty checks length only, so text of just spaces passes.
            // Example: name "A", phone "" gives the phone prompt, and no request is sent.
            case R.id.addr_save:
                String name = et1.getText().toString();
                String msg = "";
                if(TextUtils.isEmpty(name)){
                    msg = "请输入姓名";
                }else {
                    String tel = et2.getText().toString();
                    if(TextUtils.isEmpty(tel)){
                        msg = "请输入联系方式";
                    }else {
                        String address = et3.getText().toString();
                        if(TextUtils.isEmpty(address)){
                            msg = "请输入详细地址";
                        }else {
                            // The region check reads the visible text of tv, not the codes. The
                            // codes are sent as they stand and are not checked here.
                            String region=tv.getText().toString();
                            if(!TextUtils.isEmpty(region)){
                                /**
                                 * 姓名
                                 * 联系方式
                                 * 详细地址
                                 * 所在地区
                                 * 地址Id
                                 * 省级区域编码
                                 * 市级区域编码
                                 * 区级区域编码
                                 * */
                                AddAddrPostBean addAddrPostBean = new AddAddrPostBean(userid,name,tel,address,region,id,provinceCode,cityCode,districtCode);
                                AddAddrController controller = new AddAddrController(saveDisplayer,addAddrPostBean,this);
                                // The loading indicator shown here is dismissed by saveDisplayer
                                // on success or failure.
                                loading.show();
                                controller.zxhdSaveAndUpdateAddr();

                            }else {
                                msg = "请选择省市区";
                            }
                        }
                    }
                }
                // msg is still empty when the request was sent, so the toast appears only for a
                // failed check.
                if(!TextUtils.isEmpty(msg)){
                    ToastUtil.show(R.mipmap.et_delete, msg);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates and wires the dialog once, then on every call shows it, resets the drafts from the
     * committed selection and starts loading the list for the level to edit.
     */
    private void showDialog() {
        if (dialog_share == null) {
            dialog_share = new BottomDialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.ssq_dia, null);
            TextView tv1 = view.findViewById(R.id.tv1);
            tv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_share.dismiss();
                }
            });
            TextView tv2 = view.findViewById(R.id.tv2);
            tv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm does nothing, and the dialog stays open, until all three draft codes
                    // are set, so a partial pick can never overwrite the committed selection.
                    if (TextUtils.isEmpty(draftProvinceCode) || TextUtils.isEmpty(draftCityCode) || TextUtils.isEmpty(draftDistrictCode)) {
                        return;
                    }
                    dialog_share.dismiss();
                    provinceName = draftProvinceName;
                    cityName = draftCityName;
                    districtName = draftDistrictName;
                    provinceCode = draftProvinceCode;
                    cityCode = draftCityCode;
                    districtCode = draftDistrictCode;
                    // Names are joined with no separator, e.g. province "P", city "C", district
                    // "D" shows as "PCD". This text becomes the region sent on save.
                    tv.setText(provinceName + cityName + districtName);
                    tv.setTextColor(Color.parseColor("#333333"));
                }
            });
            tv3 = view.findViewById(R.id.tv3);
            tv3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // Tapping a tab reloads that level's list. The city and district tabs use the
                  // current draft parent code, which may be "".
                  getArea1();
                }
            });
            tv4 = view.findViewById(R.id.tv4);
            tv4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With an empty draftProvinceCode this builds the same request as getArea1,
                    // but the result goes to cityDisplayer and sets type to 2.
                    getArea2(draftProvinceCode);
                }
            });
            tv5 = view.findViewById(R.id.tv5);
            tv5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getArea3(draftCityCode);
                }
            });
            lv = view.findViewById(R.id.lv);
            lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Picking a province clears the city and district drafts and loads that
                    // province's cities. Picking a city clears the district draft and loads its
                    // districts. Picking a district only records it. Example: province, then city,
                    // then district leaves all three codes set, so confirm is accepted.
                    if (1 == type) {
                        String name = pdBeans1.get(position).getCountry();
                        String areaCode = pdBeans1.get(position).getAreaCode();
                        tv3.setText(name);
                        tv4.setText("请选择");
                        tv5.setText("");
                        draftProvinceName = name;
                        draftCityName = "";
                        draftDistrictName = "";
                        draftProvinceCode = areaCode;
                        draftCityCode = "";
                        draftDistrictCode = "";
                        getArea2(areaCode);

                    } else if (2 == type) {
                        String name = pdBeans2.get(position).getCountry();
                        String areaCode = pdBeans2.get(position).getAreaCode();
                        tv4.setText(name);
                        tv5.setText("请选择");
                        draftCityName = name;
                        draftDistrictName = "";
                        draftCityCode = areaCode;
                        draftDistrictCode = "";
                        getArea3(areaCode);
                    } else if (3 == type) {
                        String name = pdBeans3.get(position).getCountry();
                        String areaCode = pdBeans3.get(position).getAreaCode();
                        tv5.setText(name);
                        draftDistrictName = name;
                        draftDistrictCode = areaCode;
                    }
                }
            });
            this.dialog_share.setContentView(view);
            // Called after setContentView so the window is resized to full width and anchored at
            // the bottom.
            setDialog(dialog_share);
        }
        dialog_share.show();
        // Each time the dialog opens, the draft fields are reset from the committed fields.
        // Choices made in an earlier opening and then dismissed without confirming are
        // discarded.
        draftProvinceName = provinceName;
        draftCityName = cityName;
        draftDistrictName = districtName;
        draftProvinceCode = provinceCode;
        draftCityCode = cityCode;
        draftDistrictCode = districtCode;
        // With a full committed selection the dialog opens on the district list of the committed
        // city, with all three tabs labelled. Otherwise it starts at the province list.
        if (!TextUtils.isEmpty(draftProvinceCode) && !TextUtils.isEmpty(draftCityCode) && !TextUtils.isEmpty(draftDistrictCode)) {
            tv3.setText(draftProvinceName);
            tv4.setText(draftCityName);
            tv5.setText(draftDistrictName);
            getArea3(draftCityCode);
        } else {
            tv3.setText("请选择");
            tv4.setText("");
            tv5.setText("");
            getArea1();
        }

    }
    /**
     * The three loaders differ only in which AreaPostBean argument carries the parent code and
     * which displayer receives the result. That displayer sets type, so the list level follows
     * whichever request completes.
     */
    private void getArea1(){
        AreaPostBean areaPostBean = new AreaPostBean(userid,"","");
        AreaController controller = new AreaController(provinceDisplayer,areaPostBean,this);
        loading.show();
        controller.getArea();
    }
    private void getArea2(String pid){
        AreaPostBean areaPostBean = new AreaPostBean(userid,pid,"");
        AreaController controller = new AreaController(cityDisplayer,areaPostBean,this);
        loading.show();
        controller.getArea();
    }
    private void getArea3(String cid){
        AreaPostBean areaPostBean = new AreaPostBean(userid,"",cid);
        AreaController controller = new AreaController(regionDisplayer,areaPostBean,this);
        loading.show();
        controller.getArea();
    }
    /**
     * Changes the dialog window's own attributes, so it runs after the content is set and before
     * the dialog is shown.
     */
    private void setDialog(BottomDialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(layoutParams);
    }




    /**
     * Request code 48 must match the check in onActivityResult, or the picked contact is ignored.
     */
    private void intentToContact() {
        Intent intent = new Intent();
        //为Intent设置Action、category属性
        intent.setAction(Intent.ACTION_PICK);
        //DEFAULT是一种默认的category
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        //设置Activity的MIME类型。
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        // 启动另外一个Activity
        startActivityForResult(intent, 48);
    }

    //activity 返回的值
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //请求码不符或没有返回数据时不执行
        if (requestCode != 48 || data == null) {
            return;
        } else {
            //获取到该联系人
            Uri contactData = data.getData();
            ContentResolver cr = this.getContentResolver();
            Cursor cursor = null;
            String name = null;
            String phoneNumber = null;
            if (contactData != null) {
                // Queries only the display name and number columns of the returned contact row.
                cursor = cr.query(contactData, new String[]{Phone.DISPLAY_NAME, Phone.NUMBER}, null, null, null);
            }
            if (cursor != null) {
                // Each row overwrites name and phoneNumber, so the last row wins. With no rows
                // both stay null, and setText(null) then leaves the two fields empty.
                while (cursor.moveToNext()) {
                    //取得联系人姓名和号码

                    name = cursor.getString(cursor.getColumnIndex(Phone.DISPLAY_NAME));
                    phoneNumber = cursor.getString(cursor.getColumnIndex(Phone.NUMBER));

                }
                cursor.close();
            }
            //去空
            if (null != phoneNumber) {
                // Dashes become spaces, then all spaces are removed, e.g. "138-0000 1111" becomes
                // "13800001111".
                phoneNumber = phoneNumber.replaceAll("-", " ");
                phoneNumber = phoneNumber.replaceAll(" ", "");
            }
            et1.setText(name); //显示名字
            et2.setText(phoneNumber); //显示手机号码
        }
    }
    /**
     * Province list loaded: on failure only the loading indicator is dismissed, so the previous
     * list and type remain in place.
     */
    UIDisplayer provinceDisplayer = new UIDisplayer() {
        @Override
        public void onFailure(String error_msg) {
            loading.dismiss();
        }

        @Override
        public void onSuccess(Object data) {
            loading.dismiss();
         // Unchecked cast: the controller is expected to deliver a List of AreaBean.PdBean.
         pdBeans1 = (List<AreaBean.PdBean>) data;
         areaAdapter = new AreaAdapter(pdBeans1);
            lv.setAdapter(areaAdapter);
            // The tab of the level now shown gets the highlight color and the other two get the
            // normal text color.
            tv3.setTextColor(Color.parseColor("#ff8008"));
            tv4.setTextColor(Color.parseColor("#333333"));
            tv5.setTextColor(Color.parseColor("#333333"));
            type = 1;
        }
    };
    /**
     * City list loaded, same pattern as provinceDisplayer with type 2 and the city tab
     * highlighted.
     */
    UIDisplayer cityDisplayer = new UIDisplayer() {
        @Override
        public void onFailure(String error_msg) {
            loading.dismiss();
        }

        @Override
        public void onSuccess(Object data) {
            loading.dismiss();
          pdBeans2 = (List<AreaBean.PdBean>) data;
          areaAdapter = new AreaAdapter(pdBeans2);
            lv.setAdapter(areaAdapter);
            tv3.setTextColor(Color.parseColor("#333333"));
            tv4.setTextColor(Color.parseColor("#ff8008"));
            tv5.setTextColor(Color.parseColor("#333333"));
            type = 2;
        }
    };
    /**
     * District list loaded, same pattern with type 3 and the district tab highlighted.
     */
    UIDisplayer regionDisplayer = new UIDisplayer() {
        @Override
        public void onFailure(String error_msg) {
            loading.dismiss();
        }

        @Override
        public void onSuccess(Object data) {
            loading.dismiss();
            pdBeans3 = (List<AreaBean.PdBean>) data;
            areaAdapter = new AreaAdapter(pdBeans3);
            lv.setAdapter(areaAdapter);
            tv3.setTextColor(Color.parseColor("#333333"));
            tv4.setTextColor(Color.parseColor("#333333"));
            tv5.setTextColor(Color.parseColor("#ff8008"));
            type = 3;
        }
    };

    /**
     * Save result: failure keeps the screen open and shows the returned message, success leaves
     * the screen.
     */
    UIDisplayer saveDisplayer = new UIDisplayer() {
        @Override
        public void onFailure(String error_msg) {
            loading.dismiss();
            ToastUtil.show(R.mipmap.et_delete, error_msg);
        }

        @Override
        public void onSuccess(Object data) {
            loading.dismiss();
            onBackPressed();
        }
    };

    /**
     * Used by the back key, the back icon and a successful save. finish runs after the default
     * handling so the activity closes in every case.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
