package com.torbelio.kh.old.itemlayout;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ui.MainUIBean;

/**
 * Editable name row, chosen when bean.TYPE is 1.
 */
public class RvNewBindHomeOne implements RViewItem<MainUIBean> {
    @Override
    public void convert(RViewHolder holder, MainUIBean bean, int position) {

        EditText et_name=holder.getView(R.id.et_name);
        ImageView iv_name=holder.getView(R.id.iv_name);
        // For the current home the name cannot be edited and the icon changes to name2.
        if(bean.iscurrentHome){
            et_name.setFocusable(false);
            et_name.setFocusableInTouchMode(false);
            iv_name.setImageResource(R.mipmap.name2);
        }
        et_name.setText(bean.tv_Content);
        // Places the cursor after the text that was just set.
        et_name.setSelection(et_name.getText().toString().length());
        // Every edit is written back into bean.tv_Content, so the bean holds the typed text when
        // the list is read later.
        et_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                bean.tv_Content=s.toString();
            }
        });

    }

    @Override
    public boolean openClick() {
        return false;
    }

    @Override
    public int getItemLayout() {
        return R.layout.rvnewbindfomeone;
    }

    @Override
    public boolean isItemView(MainUIBean bean, int position) {
        return 1==bean.TYPE;
    }
}
