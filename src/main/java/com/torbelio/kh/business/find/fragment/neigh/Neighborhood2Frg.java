/*
 * Shows nine neighbourhood categories in a GridView and opens NeiTypeListActivity for the one
 * tapped. Icons and titles are kept in two parallel lists handed to NeiTypeAdapter, so one index
 * selects both an icon and its title.
 */
package com.torbelio.kh.business.find.fragment.neigh;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torbelio.kh.R;
import com.torbelio.kh.business.find.activity.neigh.NeiTypeListActivity;
import com.torbelio.kh.old.adapter.NeiTypeAdapter;

import java.util.ArrayList;

/**
 *方案：GridView
 */

public class Neighborhood2Frg extends Fragment
{
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View     view = inflater.inflate(R.layout.frg_nei2, null);
        GridView gv   = view.findViewById(R.id.gv);
        // Both lists must keep the same length and order, because the click handler looks up
        // titles by grid position.
        ArrayList<Integer> list   = new ArrayList<>();
        ArrayList<String>  titles = new ArrayList<>();

        list.add(R.mipmap.type1);
        list.add(R.mipmap.type2);
        list.add(R.mipmap.type3);
        list.add(R.mipmap.type4);
        list.add(R.mipmap.type5);
        list.add(R.mipmap.type6);
        list.add(R.mipmap.type7);
        list.add(R.mipmap.type8);
        list.add(R.mipmap.type9);

        // These titles are the same label strings that FindNeighborhoodListAllAdapter compares
        // against to choose a post's label icon.
        titles.add("八卦杂谈");
        titles.add("表扬物业");
        titles.add("拼车拼团");
        titles.add("二手闲置");
        titles.add("房屋租赁");
        titles.add("亲子话题");
        titles.add("家有爱宠");
        titles.add("失物招领");
        titles.add("大家约起来");


        gv.setAdapter(new NeiTypeAdapter(getContext(), list, titles));

        gv.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int pos, long id)
            {
                Intent it = new Intent(getActivity(), NeiTypeListActivity.class);
                // The category is passed only as its title string, under the "title" key.
                it.putExtra("title", titles.get(pos));
                startActivity(it);
            }
        });

        return view;
    }
}
