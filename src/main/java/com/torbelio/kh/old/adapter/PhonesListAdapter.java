/*
 * ListView adapter for the community phone list: each row shows one ClassCallTelResponse's title
 * and number. getList returns the held list itself, not a copy.
 */
package com.torbelio.kh.old.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torbelio.kh.R;
import com.torbelio.kh.business.menuOther.data.remote.ClassCallTelResponse;

import java.util.List;

/**
 * The useful phone numbers of a community: one row each with its title and number. The list may be
 * null, which shows as empty.
 */
public class PhonesListAdapter extends BaseAdapter {
    private List<ClassCallTelResponse> list;

    public PhonesListAdapter(List<ClassCallTelResponse> list) {
        this.list = list;
    }

    public List<ClassCallTelResponse> getList() {
        return list;
    }

    @Override
    public int getCount() {
        // A null list gives a count of 0, so the ListView never asks getItem or getView for a row.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_phone, null);
        }
        // Needs no null check here: getView is reached only when getCount was above 0, which means
        // the list was not null.
        ClassCallTelResponse phone = list.get(position);
        ((TextView) convertView.findViewById(R.id.phone_title)).setText(phone.getTitle());
        ((TextView) convertView.findViewById(R.id.phone_number)).setText(phone.getPhone());
        return convertView;
    }
}
