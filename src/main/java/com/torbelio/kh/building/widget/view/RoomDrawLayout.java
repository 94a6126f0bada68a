/*
 * A drawer panel with a search field over a room list. setData stores the full room list, sets up
 * a one-column RecyclerView with a RoomSubAdapter, and attaches the text watcher. Each edit
 * filters the full list by room name through search. Matches are passed to the adapter together
 * with the key, and an empty key restores the full list.
 */
package com.torbelio.kh.building.widget.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;
import com.torbelio.kh.business.community.adapter.RoomSubAdapter;
import com.torbelio.kh.business.community.data.remote.BindRoomResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RoomDrawLayout extends LinearLayout  {
    @BindView(R.id.edit_search)
    EditText edit_search;
    @BindView(R.id.room_rv)
    RecyclerView room_rv;
    private List<BindRoomResponse.RoomsBean> list;
    private RoomSubAdapter adapter;
    private Context context;
    /**
     * This is the only constructor, so the view can only be built with attributes, as from XML.
     * Binding follows inflation so the fields resolve inside draw_layout_room.
     */
    public RoomDrawLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater mInflater = LayoutInflater.from (context);
        ButterKnife.bind(this,mInflater.inflate(R.layout.draw_layout_room, this));
    }

    /**
     * The watcher reads the adapter and list fields when an event fires, so it relies on setData
     * having assigned them. Each setData call adds another watcher.
     */
    private void initView() {
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String seatch = s.toString();
                if(!TextUtils.isEmpty(seatch)){
                    List<BindRoomResponse.RoomsBean> roomsBeans = search(seatch);
                    // If a non-empty key matches nothing, the adapter is not updated and keeps
                    // showing its previous content.
                    if (!TextUtils.isEmpty(seatch) && roomsBeans != null && roomsBeans.size()>0) {
                        adapter.setList(roomsBeans,true,seatch);
                    }
                }else{
                    // An empty key shows the full list again, with false and the empty key passed
                    // along.
                    adapter.setList(list,false,seatch);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * model method, find item by key
     */
    public List<BindRoomResponse.RoomsBean> search(String searchKey) {
        List<BindRoomResponse.RoomsBean> result = new ArrayList<>();
        // the key is typed by the user, so match it literally
        Pattern pattern = Pattern.compile(Pattern.quote(searchKey));
        // Searches the full list given to setData, not the adapter's current filtered subset.
        for (BindRoomResponse.RoomsBean item : list) {
            if (item != null && item.getRoomId() != 0 && !TextUtils.isEmpty(item.getRoomName()) && !TextUtils.isEmpty(item.getRoomCode())) {
                Matcher matcher = pattern.matcher(item.getRoomName());
                if (matcher.find()) result.add(item);
            }
        }
        return result;
    }

    public void setData(List<BindRoomResponse.RoomsBean> list, RoomSubAdapter.ItemClickListener itemClickListener) {
        initView();
        this.list=list;
        // A span count of 1 makes the grid a single vertical column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1, RecyclerView.VERTICAL, false);
        room_rv.setLayoutManager(gridLayoutManager);
        adapter = new RoomSubAdapter(list,itemClickListener);
        room_rv.setAdapter(adapter);
    }
}
