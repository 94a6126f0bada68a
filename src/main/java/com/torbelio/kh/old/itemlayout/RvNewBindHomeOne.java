/*
 * Binds the editable name row of a home-binding list. For the current home the text field is
 * locked and the icon is swapped; otherwise editing is allowed and the original icon is restored.
 * View tags keyed by the view ids carry state across recycling: one holds the icon's first
 * drawable, the other holds the TextWatcher attached in the last bind, which is detached before
 * the text is reset. Typing writes the text straight back into bean.tv_Content.
 */
package com.torbelio.kh.old.itemlayout;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import com.torbelio.kh.R;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.bean.ui.MainUIBean;

public class RvNewBindHomeOne implements RViewItem<MainUIBean> {
    @Override
    public void convert(RViewHolder holder, MainUIBean bean, int position) {

        EditText et_name=holder.getView(R.id.et_name);
        ImageView iv_name=holder.getView(R.id.iv_name);
        if(bean.iscurrentHome){
            // The original icon is saved only the first time, so later binds of the same view do
            // not overwrite it with the name2 image.
            if(iv_name.getTag(R.id.iv_name)==null){
                iv_name.setTag(R.id.iv_name, new Object[]{iv_name.getDrawable()});
            }
            et_name.setFocusable(false);
            et_name.setFocusableInTouchMode(false);
            iv_name.setImageResource(R.mipmap.name2);
        }else{
            et_name.setFocusable(true);
            et_name.setFocusableInTouchMode(true);
            Object savedIcon=iv_name.getTag(R.id.iv_name);
            if(savedIcon instanceof Object[]){
                iv_name.setImageDrawable((Drawable) ((Object[]) savedIcon)[0]);
            }
        }
        // The previous watcher is detached before setText. Otherwise setText would fire it and
        // write this bean's text into the bean the row showed before, and watchers would
        // accumulate with each rebind.
        Object oldWatcher=et_name.getTag(R.id.et_name);
        if(oldWatcher instanceof TextWatcher){
            et_name.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        et_name.setText(bean.tv_Content);
        // Places the cursor at the end of the restored text.
        et_name.setSelection(et_name.getText().toString().length());
        TextWatcher watcher=new TextWatcher() {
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
        };
        et_name.addTextChangedListener(watcher);
        et_name.setTag(R.id.et_name, watcher);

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
        // Only beans with TYPE 1 use this layout.
        return 1==bean.TYPE;
    }
}
