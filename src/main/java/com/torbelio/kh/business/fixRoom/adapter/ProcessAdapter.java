/*
 * Draws an approval timeline in which each ProcessBean becomes one row showing a name, time,
 * status text and optional comment. Top and bottom connector groups are shown or hidden according
 * to the bean's flags. The list is taken as given, or first reversed in place by the two-argument
 * constructor. getItemCount and onBindViewHolder then read it directly, so later changes to the
 * caller's list show up on the next bind. Each ProcessVieHolder remembers its default status
 * color, so a recycled row can be reset before a new color is applied.
 */
package com.torbelio.kh.business.fixRoom.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbelio.kh.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;
import java.util.ListIterator;

public class ProcessAdapter extends RecyclerView.Adapter<ProcessAdapter.ProcessVieHolder> {

/**
 * Shared with the caller rather than copied; null means no rows.
 */
private List<ProcessBean> list;

public ProcessAdapter(List<ProcessBean> list){
        this.list = list;
        }

// Reverses the given list in place before using it
public ProcessAdapter(List<ProcessBean> list,boolean isReverse){
        // With a null list the field stays null and the adapter shows no rows.
        if (list != null){
        int size = list.size();
        ListIterator<ProcessBean> objectListIterator = list.listIterator();
        ListIterator<ProcessBean> objectListIteratorRe = list.listIterator(size);
        // This is half the size, rounded down. For five beans mid is 2, so positions 0 and 4 are
        // swapped, then 1 and 3, and the middle bean stays put.
        int mid = list.size()>>1;
        for(int i = 0; i<mid; i++) {
        // The forward iterator moves up from the start and the backward one moves down from the
        // end. set on each iterator replaces the element that its last next or previous call
        // returned.
        ProcessBean temp = objectListIterator.next();
        objectListIterator.set(objectListIteratorRe.previous());
        objectListIteratorRe.set(temp);
        }
        this.list = list;
        }
        }

@Override
public int getItemCount() {
        return list != null?list.size():0;
        }

@Override
public void onBindViewHolder(@NonNull ProcessVieHolder holder, int position) {
        final ProcessBean processBean = list.get(position);
        // A null bean leaves the recycled row showing whatever it was last bound to.
        if (processBean != null){
        if (processBean.isTopLine()){
        holder.top_group.setVisibility(View.VISIBLE);
        }else {
        holder.top_group.setVisibility(View.GONE);
        }
        if (processBean.isBottomLine()){
        holder.bottom_group.setVisibility(View.VISIBLE);
        }else {
        holder.bottom_group.setVisibility(View.GONE);
        }
        // The last row hides its separator but keeps its space, since an INVISIBLE view still
        // takes part in layout.
        if (list.size() -1 == position){
        holder.split_line.setVisibility(View.INVISIBLE);
        }else {
        holder.split_line.setVisibility(View.VISIBLE);
        }
        String statusDes = processBean.getStatusDes() != null ? processBean.getStatusDes() : "";
        // The reset matters because rows are recycled: without it, a row whose text matches none
        // of the checks would keep the previous row's color.
        holder.status_des.setTextColor(holder.defaultStatusColors);
        // The checks run in order and each match overwrites the color, so the last match wins. A
        // text containing both "通过" and "拒绝" ends with the second color, and any text containing
        // "中" ends with the third.
        if (statusDes.contains("通过")){
        holder.status_des.setTextColor(Color.parseColor("#2FC95E"));
        }
        if (statusDes.contains("拒绝")){
        holder.status_des.setTextColor(Color.parseColor("#FF3A31"));
        }
        if (statusDes.contains("中")){
        holder.status_des.setTextColor(Color.parseColor("#2FC95E"));
        }

        holder.name.setText(processBean.getName());
        holder.date.setText(processBean.getTime());
        holder.status_des.setText(processBean.getStatusDes());
        if (!TextUtils.isEmpty(processBean.getContentDes())){
        holder.content_des.setText(processBean.getContentDes());
        holder.content_des.setVisibility(View.VISIBLE);
        }else {
        holder.content_des.setVisibility(View.GONE);
        }
        }

        }

@NonNull
@Override
public ProcessVieHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_precess_layout, parent, false);
        return new ProcessVieHolder(view);
        }

public class ProcessVieHolder extends RecyclerView.ViewHolder{
@BindView(R.id.top_group)
        Group top_group;
@BindView(R.id.bottom_group)
        Group bottom_group;
@BindView(R.id.head)
        CircleImageView head;
@BindView(R.id.name)
        TextView name;
@BindView(R.id.status_des)
        TextView status_des;
@BindView(R.id.date)
        TextView date;
@BindView(R.id.content_des)
        TextView content_des;
@BindView(R.id.split_line)
        View split_line;
        ColorStateList defaultStatusColors;
public ProcessVieHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        // This is read right after binding, before any bind changes the color, so it holds the
        // layout's own color.
        defaultStatusColors = status_des.getTextColors();
        }
        }

public static class ProcessBean{
private boolean topLine = true;
private boolean bottomLine = true;
        private String headImg;
        private String name;
        private String time;
        private String statusDes;
        private String contentDes;
        private int status;

public String getContentDes() {
        return contentDes;
        }

public void setContentDes(String contentDes) {
        this.contentDes = contentDes;
        }

public void setHeadImg(String headImg) {
        this.headImg = headImg;
        }

public void setName(String name) {
        this.name = name;
        }

public void setTime(String time) {
        this.time = time;
        }

public void setStatusDes(String statusDes) {
        this.statusDes = statusDes;
        }

public void setStatus(int status) {
        this.status = status;
        }

public void setBottomLine(boolean bottomLine) {
        this.bottomLine = bottomLine;
        }

public void setTopLine(boolean topLine) {
        this.topLine = topLine;
        }

public boolean isTopLine() {
        return topLine;
        }

public boolean isBottomLine() {
        return bottomLine;
        }

public String getHeadImg() {
        return headImg;
        }

public String getName() {
        return name;
        }

public String getTime() {
        return time;
        }

public int getStatus() {
        return status;
        }

public String getStatusDes() {
        return statusDes;
        }
        }
        }
