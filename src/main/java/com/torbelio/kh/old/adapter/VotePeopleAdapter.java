/*
 * Lists the users who voted, each ListView row showing a circular avatar, a name and the vote time
 * from a UserChoosesBean. To pick the name, the bean's user id is compared with the logged-in
 * user's id from App's data manager. For that user the row shows NameUtils.getShowName(false); for
 * everyone else it shows the nickname, or fixed text when the nickname is missing. Rows are
 * recycled through convertView and rewritten on each bind.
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
import com.torbelio.kh.App;
import com.torbelio.kh.R;
import com.torbelio.kh.business.find.data.remote.VoteAccountResponse;
import com.torbelio.kh.old.util.NameUtils;

import java.util.List;

public class VotePeopleAdapter extends BaseAdapter {

    /**
     * Backing list held by reference; it must be non-null, because getCount calls size() on it.
     */
    private List<VoteAccountResponse.UserChoosesBean> businessAll;

    public VotePeopleAdapter(List<VoteAccountResponse.UserChoosesBean> businessAll) {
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
        return businessAll.get(position);
    }

    /**
     * 反复调用填充数据
     *
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates item_vote_people_list only when no recycled row is offered.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_vote_people_list, null);
        }

        VoteAccountResponse.UserChoosesBean userChoosesBean = businessAll.get(position);

        final ImageView imageView = convertView.findViewById(R.id.iv_head);

        String empHead = userChoosesBean.getPhoto();
        // Loads the photo as a center-cropped Bitmap with head_default as the placeholder; the
        // setResource override below makes it circular before it is shown.
        Glide.with(parent.getContext())
                .asBitmap()
                .load(empHead)
                .centerCrop()
                .placeholder(R.mipmap.head_default)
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
        TextView tv_name = convertView.findViewById(R.id.tv_name);

        // Reads the current user through App's singleton on every row bind, so the user storage
        // must hold a user model while this list is shown; the two ids are compared with ==.
        if (userChoosesBean.getUserId() == App.getInstance().getDataManager().getUserStorage().getUserStoryBean().getUserModel().userId) {// 自己
            tv_name.setText(NameUtils.getShowName(false));
        } else {
            String nickName = userChoosesBean.getNickName();
            // A null or empty nickname shows the fixed fallback text rather than a blank name.
            if (TextUtils.isEmpty(nickName)){
                tv_name.setText("昵称");
            }else{
                tv_name.setText(nickName);
            }
        }
        TextView tv_time = convertView.findViewById(R.id.tv_time);
        tv_time.setText(userChoosesBean.getVoteTime());

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
