/*
 * Binds a list of team employee responses to ListView rows. Each row shows a circular avatar
 * loaded by Glide, a name, a title and an average score, plus five star images chosen from the
 * first character of that score. The list passed to the constructor is held by reference, so the
 * count and the rows follow that list. Rows are recycled through convertView, so every view
 * touched here has to be set again on each bind.
 */
package com.torbelio.kh.old.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.torbelio.kh.R;
import com.torbelio.kh.business.homeOther.data.remote.TeamEmployeeResponse;

import java.util.List;

public class TeamListAdapter extends BaseAdapter {

    /**
     * Backing list read by getCount, getItem and getView; it must be non-null, because getCount
     * calls size() on it directly.
     */
    private List<TeamEmployeeResponse> businessAll;

    public TeamListAdapter(List<TeamEmployeeResponse> businessAll) {
        this.businessAll = businessAll;
    }

    /**
     * 总共多少条数据
     *
     */
    @Override
    public int getCount() {
        return businessAll.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the list element itself, while getItemId below just returns the position.
        return businessAll.get(position);
    }

    /**
     * 反复调用填充数据
     *
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates item_team_list only when no recycled row is offered; a reused row keeps its old
        // avatar, texts and stars until the code below overwrites them.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_team_list, null);
        }
        final ImageView imageView = convertView.findViewById(R.id.iv);
        String empHead = businessAll.get(position).getEmpHead();
        // Loads the avatar as a Bitmap, center-cropped, with head1 as the placeholder while it
        // loads.
        Glide.with(parent.getContext())
                .asBitmap()
                .load(empHead)
                .centerCrop()
                .placeholder(R.mipmap.head1)
                .into(
                        new BitmapImageViewTarget(imageView) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                RoundedBitmapDrawable circularBitmapDrawable =
                                        RoundedBitmapDrawableFactory.create(
                                                parent.getContext().getResources(), resource);
                                circularBitmapDrawable.setCircular(true);
                                imageView.setImageDrawable(circularBitmapDrawable);
                            }
                        });
        TextView tv1 = convertView.findViewById(R.id.tv1);
        TextView tv2 = convertView.findViewById(R.id.tv2);
        TextView tv3 = convertView.findViewById(R.id.tv3);
        String empName = businessAll.get(position).getEmpName();
        // TextUtils.isEmpty is true for both null and "", so either case shows the fixed fallback
        // text instead of a blank.
        if (TextUtils.isEmpty(empName)) {
            tv1.setText("匿名");
        } else {
            tv1.setText(empName);
        }
        String professionalTitle = businessAll.get(position).getProfessionalTitle();
        if (TextUtils.isEmpty(professionalTitle)) {
            tv2.setText("--");
        } else {
            tv2.setText(professionalTitle);
        }
        // Appending "" turns whatever getAvgScore returns into text, e.g. 3.5 becomes "3.5"; that
        // text is shown in tv3 and drives the star checks below.
        String score = businessAll.get(position).getAvgScore() + "";

        ImageView iv1 = convertView.findViewById(R.id.iv1);
        ImageView iv2 = convertView.findViewById(R.id.iv2);
        ImageView iv3 = convertView.findViewById(R.id.iv3);
        ImageView iv4 = convertView.findViewById(R.id.iv4);
        ImageView iv5 = convertView.findViewById(R.id.iv5);
        tv3.setText(score);
        // Only the first character picks the stars: "3.5" sets iv1 to iv3 to xing1 and iv4 and iv5
        // to xing2. The checks are separate ifs, but at most one can match, since a string has one
        // first character. A score text starting with any other character, such as "-", matches
        // none, so the five images keep what the recycled row last showed.
        if (score.startsWith("0")) {
            iv1.setImageResource(R.mipmap.xing2);
            iv2.setImageResource(R.mipmap.xing2);
            iv3.setImageResource(R.mipmap.xing2);
            iv4.setImageResource(R.mipmap.xing2);
            iv5.setImageResource(R.mipmap.xing2);

        }
        if (score.startsWith("1")) {
            iv1.setImageResource(R.mipmap.xing1);
            iv2.setImageResource(R.mipmap.xing2);
            iv3.setImageResource(R.mipmap.xing2);
            iv4.setImageResource(R.mipmap.xing2);
            iv5.setImageResource(R.mipmap.xing2);

        }
        if (score.startsWith("2")) {
            iv1.setImageResource(R.mipmap.xing1);
            iv2.setImageResource(R.mipmap.xing1);
            iv3.setImageResource(R.mipmap.xing2);
            iv4.setImageResource(R.mipmap.xing2);
            iv5.setImageResource(R.mipmap.xing2);

        }
        if (score.startsWith("3")) {
            iv1.setImageResource(R.mipmap.xing1);
            iv2.setImageResource(R.mipmap.xing1);
            iv3.setImageResource(R.mipmap.xing1);
            iv4.setImageResource(R.mipmap.xing2);
            iv5.setImageResource(R.mipmap.xing2);

        }
        if (score.startsWith("4")) {
            iv1.setImageResource(R.mipmap.xing1);
            iv2.setImageResource(R.mipmap.xing1);
            iv3.setImageResource(R.mipmap.xing1);
            iv4.setImageResource(R.mipmap.xing1);
            iv5.setImageResource(R.mipmap.xing2);

        }
        if (score.startsWith("5")) {
            iv1.setImageResource(R.mipmap.xing1);
            iv2.setImageResource(R.mipmap.xing1);
            iv3.setImageResource(R.mipmap.xing1);
            iv4.setImageResource(R.mipmap.xing1);
            iv5.setImageResource(R.mipmap.xing1);

        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
