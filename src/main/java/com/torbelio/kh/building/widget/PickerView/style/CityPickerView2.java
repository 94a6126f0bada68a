/*
 * Call init first to load the regions, then setConfig, then showCityPicker, which does nothing
 * until both context and config are set. showCityPicker flattens the loaded beans into three
 * nested name lists built in the same order as provinces. Because of that shared order, the
 * indices the picker reports map straight back to the beans in its callback. While building the
 * lists it also finds the preset indices of the configured default.
 */
package com.torbelio.kh.building.widget.PickerView.style;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Province / city / district picker over the region table the app ships (assets/china_city_data.json: every
 * province with its cities, districts for some cities), opened at the province, city and district the config
 * presets; picking hands the three to the listener (a city without districts hands a district with an empty name).
 */
public class CityPickerView2 {
    private Context context;
    private CityConfig config;
    private OnCityItemClickListener listener;
    /**
     * Stays an empty list when reading the asset fails.
     */
    private List<ProvinceBean> provinces = new ArrayList<>();

    public void init(Context context) {
        this.context = context;
        // Try-with-resources closes the reader whether or not parsing succeeds.
        try (Reader reader = new InputStreamReader(context.getAssets().open("china_city_data.json"), "UTF-8")) {
            provinces = new Gson().fromJson(reader, new TypeToken<List<ProvinceBean>>() {}.getType());
        } catch (IOException e) {
            e.printStackTrace();
        }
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
        List<String> provinceNames = new ArrayList<>();
        List<List<String>> cityNames = new ArrayList<>();
        List<List<List<String>>> districtNames = new ArrayList<>();
        // Defaults to the first district of the first city of the first province when nothing
        // matches. A later match overwrites an earlier one.
        int[] preset = new int[3];
        for (ProvinceBean province : provinces) {
            List<String> cities = new ArrayList<>();
            List<List<String>> districts = new ArrayList<>();
            for (CityBean city : province.getCityList()) {
                List<String> names = new ArrayList<>();
                // A city without districts can match only on province and city, so its preset
                // district index is 0.
                if (city.getCityList().isEmpty()
                        && province.getName().equals(config.getDefaultProvinceName())
                        && city.getName().equals(config.getDefaultCityName())) {
                    // provinceNames and cities have not yet received the current entries, so their
                    // sizes are the indices those entries are about to get. For example, the
                    // second province's third city gives {1, 2, 0}.
                    preset = new int[]{provinceNames.size(), cities.size(), 0};
                }
                for (DistrictBean district : city.getCityList()) {
                    if (province.getName().equals(config.getDefaultProvinceName())
                            && city.getName().equals(config.getDefaultCityName())
                            && district.getName().equals(config.getDefaultDistrict())) {
                        preset = new int[]{provinceNames.size(), cities.size(), names.size()};
                    }
                    names.add(district.getName());
                }
                cities.add(city.getName());
                districts.add(names);
            }
            provinceNames.add(province.getName());
            cityNames.add(cities);
            districtNames.add(districts);
        }
        // options1 and options2 index provinces and their cities directly, because the name lists
        // were built in that order.
        OptionsPickerView<String> pickerView = new OptionsPickerView.Builder(context, (options1, options2, options3, v) -> {
            if (listener != null) {
                ProvinceBean province = provinces.get(options1);
                CityBean city = province.getCityList().get(options2);
                // When the city has no districts, options3 has nothing to index, so a district
                // with an empty name is handed over instead.
                DistrictBean district = new DistrictBean();
                district.setName("");
                if (!city.getCityList().isEmpty()) {
                    district = city.getCityList().get(options3);
                }
                listener.onSelected(province, city, district);
            }
        })
                .setCancelColor(Color.parseColor("#333333"))
                .setSubmitColor(Color.parseColor("#FF8008"))
                .build();
        pickerView.setPicker(provinceNames, cityNames, districtNames);
        pickerView.setSelectOptions(preset[0], preset[1], preset[2]);
        pickerView.show();
    }
}
