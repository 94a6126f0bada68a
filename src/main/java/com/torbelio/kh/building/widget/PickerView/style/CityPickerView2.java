package com.torbelio.kh.building.widget.PickerView.style;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district picker over the address the config presets (the app ships no city
 * table); picking it hands the three names to the listener.
 */
public class CityPickerView2 {
    private Context context;
    private CityConfig config;
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        if (context == null || config == null) {
            return;
        }
        final ProvinceBean province = new ProvinceBean();
        province.setName(config.getDefaultProvinceName());
        final CityBean city = new CityBean();
        city.setName(config.getDefaultCityName());
        final DistrictBean district = new DistrictBean();
        district.setName(config.getDefaultDistrict());
        List<String> items = new ArrayList<>();
        items.add(province.getName() + " " + city.getName() + " " + district.getName());
        OptionsPickerView<String> pickerView = new OptionsPickerView.Builder(context, (options1, options2, options3, v) -> {
            if (listener != null) {
                listener.onSelected(province, city, district);
            }
        })
                .setCancelColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FF8008"))
                .build();
        pickerView.setPicker(items);
        pickerView.show();
    }
}
