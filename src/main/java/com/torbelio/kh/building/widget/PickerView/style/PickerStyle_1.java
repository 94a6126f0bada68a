package com.torbelio.kh.building.widget.PickerView.style;

import android.content.Context;

import java.util.Arrays;

/**
 * The renovation type picker: 自主装修 (type 1) or 装修公司装修 (type 2).
 */
public class PickerStyle_1 extends PickerStyle_2 {

    public PickerStyle_1(Context context, int selectIndex, OnPickListener listener) {
        super(context, Arrays.asList("自主装修", "装修公司装修"), selectIndex, listener);
    }
}
