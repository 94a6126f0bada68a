/*
 * Right-side dialog holding a search box and a room list. The constructor pins the window to the
 * right edge and sets the right_in_style animation. The size hook then drops the title and gives
 * the window a transparent background, so only the layout's own drawing shows.
 */
package com.torbelio.kh.building.widget.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.torbelio.kh.R;

/*右侧弹出框*/
public class DialogStyle_6 extends BaseDialog{

    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.room_rv)
    RecyclerView room_rv;;


    public DialogStyle_6(@NonNull Context context) {
        super(context);

        Window window = getWindow();
        window.setGravity(Gravity.RIGHT);
        window.setWindowAnimations(R.style.right_in_style);
    }

    @Override
    protected void adjustWindowSize(){
        super.adjustWindowSize();
        // 透明背景
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 0x00000000 is ARGB with alpha 0, so the window background is fully transparent.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }



    @Override
    public int getLayoutId() {
        return R.layout.dialog_6_layout;
    }
}
