/*
 * Shows contact entries from KeeperHomeResponse.ContactBean, one item_tel_layout row each, and
 * acts on a row tap. onBindViewHolder picks the label and icon from the bean's type. The click
 * listener set up in TelViewHolder reads the adapter's current list at tap time: type 0 opens the
 * dialer with the account as the number, and any other type copies the account to the clipboard
 * and shows a toast. The constructor's context starts the dialer and shows the toasts.
 */
package com.torbelio.kh.business.houseKeeper.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.business.houseKeeper.data.remote.KeeperHomeResponse;
import com.torbelio.kh.old.util.ToastUtil;

import java.util.List;

public class TelAdapter extends RecyclerView.Adapter<TelAdapter.TelViewHolder> {

    private List<KeeperHomeResponse.ContactBean> list;
    private Context context;

    public TelAdapter(Context context) {
        this.context = context;
    }

    /**
     * Wraps content as plain-text ClipData labelled "Label" and makes it the primary clip,
     * replacing what the clipboard held. It uses the context argument, not the field.
     */
    public void copyContentToClipboard(String content, Context context) {

        ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label",content);
        clipboard.setPrimaryClip(clip);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setList(List<KeeperHomeResponse.ContactBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TelViewHolder holder, int position) {
        KeeperHomeResponse.ContactBean contactBean = list.get(position);
        holder.tel_or_vx_txt.setText(contactBean.getAccount());

        // Only type 0 counts as a phone number; every other value, not just 1, gets the second
        // label and icon.
        if(contactBean.getType() == 0){
            holder.name_txt.setText("联系电话");
            holder.icon.setImageResource(R.mipmap.icon_tel);
        }else{
            holder.name_txt.setText("微信号");
            holder.icon.setImageResource(R.mipmap.vx_icon);
        }
    }

    @NonNull
    @Override
    public TelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tel_layout, parent, false);
        return new TelViewHolder(view);
    }


    class TelViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.root_layout)
        RelativeLayout root_layout;
        @BindView(R.id.name_txt)
        TextView name_txt;
        @BindView(R.id.tel_or_vx_txt)
        TextView tel_or_vx_txt;
        @BindView(R.id.icon)
        ImageView icon;

        public TelViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            root_layout.setOnClickListener(v -> {
                // NO_POSITION comes back when the holder is no longer tied to an adapter item, for
                // example after its item was removed, so the list is not indexed then.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                KeeperHomeResponse.ContactBean contactBean = list.get(position);
                String phoneNumber = contactBean.getAccount();
                if(contactBean.getType() == 0){
                    // ACTION_DIAL only opens the dialer with the number filled in, such as
                    // "tel:12345"; the user still places the call.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + phoneNumber));
                    context.startActivity(dialIntent);
                }else{//复制
                    copyContentToClipboard(phoneNumber, context);
                    ToastUtil.showSuccess(context, "已复制");
                }
            });
        }
    }
}
