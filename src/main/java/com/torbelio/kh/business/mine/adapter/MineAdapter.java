/*
 * Shows a user profile header, points and repair-order counts as a single RecyclerView row, and
 * opens other activities when its sections are tapped. onCreateViewHolder inflates the row and
 * keeps the holder in mineViewHold. updateData and updateUserInfo write into that holder directly,
 * and onBindViewHolder is empty, so values reach the screen only through those two methods or
 * through the holder constructor. The holder constructor reads userModel, so a model passed in
 * earlier is shown as soon as the row is created. Taps on the door section are handed back to the
 * host through ICreateIcon.
 */
package com.torbelio.kh.business.mine.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.torbelio.kh.R;
import com.torbelio.kh.building.data.local.dp.model.UserModel;
import com.torbelio.kh.business.account.activity.SettingActivity;
import com.torbelio.kh.business.community.activity.SwitchHouseActivity;
import com.torbelio.kh.business.find.activity.neigh.InteractActivity;
import com.torbelio.kh.business.fixThing.activity.FixThingShellActivity;
import com.torbelio.kh.business.invoice.activity.BillActivity;
import com.torbelio.kh.business.menuOther.activity.goTicket.ReleaseBarActivity;
import com.torbelio.kh.business.menuOther.activity.msg.MsgTypeListActivity;
import com.torbelio.kh.business.mine.activity.ScoreNumActivity;
import com.torbelio.kh.business.mine.activity.UserInfoActivity;
import com.torbelio.kh.business.mine.data.remote.MineNumCheckResponse;
import com.torbelio.kh.business.user.master.TalkingDataTrackingMaster;
import com.torbelio.kh.business.user.model.common.UserInfoBean;
import com.torbelio.kh.old.util.NameUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class MineAdapter extends RecyclerView.Adapter<MineAdapter.MineViewHold> {
    /**
     * Used both to load images with Glide and to start activities, so it must be an Activity for
     * startActivityForResult.
     */
    private Activity context;
    /**
     * Last holder created; null until onCreateViewHolder runs, and the update methods skip their
     * view work while it is null.
     */
    private MineViewHold mineViewHold;
    private ICreateIcon iCreateIcon;
    /**
     * Read by the holder constructor to fill in the photo and name when the row is first built.
     */
    private UserModel userModel;

    public MineAdapter(Activity context, ICreateIcon iCreateIcon, UserModel userModel) {
        this.context = context;
        this.iCreateIcon = iCreateIcon;
        this.userModel = userModel;
    }

    /**
     * Needs a non-null response and bean once the holder exists. Counts become text by
     * concatenation, e.g. a wait count of 3 shows "3", and the points and total fields get a fixed
     * label prefix. The name comes from NameUtils rather than from bean; only the photo comes from
     * bean, with head1 shown if loading fails.
     */
    public void updateData(MineNumCheckResponse response, UserInfoBean bean) {
        if (mineViewHold != null) {
            mineViewHold.point_text.setText("积分" + response.getPointCount());
            mineViewHold.type_1_count.setText(response.getWaitCount() + "");
            mineViewHold.type_2_count.setText(response.getDoingCount() + "");
            mineViewHold.type_3_count.setText(response.getFinshCount() + "");
            mineViewHold.type_4.setText("报修总量·" + response.getTotalCount());
            String photo = bean.getPhoto();
            mineViewHold.updateName();
            Glide.with(context).load(photo).error(R.mipmap.head1).into(mineViewHold.head_img);
        }
    }

    /**
     * The model is stored even when no holder exists yet, so a row created later still picks it up
     * in its constructor.
     */
    public void updateUserInfo(UserModel userModel) {
        this.userModel = userModel;
        if (mineViewHold != null) {
            String photo = userModel.getPhoto();
            mineViewHold.updateName();
            Glide.with(context).load(photo).error(R.mipmap.head1).into(mineViewHold.head_img);
        }
    }

    @NonNull
    @Override
    public MineViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_layout, parent, false);
        // Kept so the update methods can reach the views without going through binding.
        mineViewHold = new MineViewHold(view);
        return mineViewHold;
    }

    /**
     * Left empty because content is pushed in by updateData and updateUserInfo rather than bound
     * by position.
     */
    @Override
    public void onBindViewHolder(@NonNull MineViewHold holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The list always has exactly one row, the profile header.
        return 1;
    }

    /**
     * Non-static so its constructor and click handlers can use the adapter's context, userModel
     * and iCreateIcon.
     */
    class MineViewHold extends RecyclerView.ViewHolder {
        @BindView(R.id.nike_name)
        TextView nike_name;
        @BindView(R.id.ll_header)
        LinearLayout llHeader;
        @BindView(R.id.head_img)
        CircleImageView head_img;
        @BindView(R.id.point_text)
        TextView point_text;
        @BindView(R.id.accumulate_points_layout)
        RelativeLayout accumulate_points_layout;
        @BindView(R.id.setting_ic)
        ImageView setting_ic;
        @BindView(R.id.msg_ic)
        ImageView msg_ic;

        @BindView(R.id.type_1_count)
        TextView type_1_count;
        @BindView(R.id.wait_view)
        View wait_view;
        @BindView(R.id.type_2_count)
        TextView type_2_count;
        @BindView(R.id.doing_view)
        View doing_view;
        @BindView(R.id.type_3_count)
        TextView type_3_count;
        @BindView(R.id.finish_view)
        View finish_view;
        @BindView(R.id.type_4)
        TextView type_4;

        @BindView(R.id.house_layout)
        RelativeLayout house_layout;
        @BindView(R.id.account_layout)
        RelativeLayout account_layout;
        @BindView(R.id.go_type_layout)
        RelativeLayout go_type_layout;
        @BindView(R.id.community_layout)
        RelativeLayout community_layout;
        @BindView(R.id.door_layout)
        RelativeLayout door_layout;


        public MineViewHold(@NonNull View itemView) {
            super(itemView);
            // Must come before any field is used below; until this call every view field is null.
            ButterKnife.bind(this, itemView);
            // With no model yet, the photo and name stay at their layout defaults until an update
            // method is called.
            if (userModel != null) {
                String photo = userModel.getPhoto();
                updateName();
                Glide.with(context).load(photo).error(R.mipmap.head1).into(head_img);
            }
            llHeader.setOnClickListener(v -> {
                Intent intent = new Intent(context, UserInfoActivity.class);
                // Request code 2000 lets the host activity recognise the result coming back from
                // the profile screen.
                context.startActivityForResult(intent, 2000);
            });
            accumulate_points_layout.setOnClickListener(v -> {
                Intent intent = new Intent(context, ScoreNumActivity.class);
                context.startActivity(intent);
            });
            setting_ic.setOnClickListener(v -> {
                Intent intent = new Intent(context, SettingActivity.class);
                context.startActivity(intent);
            });
            msg_ic.setOnClickListener(v -> {
                Intent intent = new Intent(context, MsgTypeListActivity.class);
                context.startActivity(intent);
            });
            // The three status views open the same activity with initPage 0, 1 and 2 respectively,
            // so it can start on the page that matches the tapped count.
            wait_view.setOnClickListener(v -> {
                Intent intent = new Intent(context, FixThingShellActivity.class);
                intent.putExtra("initPage", 0);
                context.startActivity(intent);
            });
            doing_view.setOnClickListener(v -> {
                Intent intent = new Intent(context, FixThingShellActivity.class);
                intent.putExtra("initPage", 1);
                context.startActivity(intent);
            });
            finish_view.setOnClickListener(v -> {
                Intent intent = new Intent(context, FixThingShellActivity.class);
                intent.putExtra("initPage", 2);
                context.startActivity(intent);
            });
            house_layout.setOnClickListener(v -> {
                Intent intent = new Intent(context, SwitchHouseActivity.class);
                context.startActivity(intent);
            });
            account_layout.setOnClickListener(v -> {
                Intent intent = new Intent(context, BillActivity.class);
                context.startActivity(intent);
            });
            go_type_layout.setOnClickListener(v -> {
                Intent intent = new Intent(context, ReleaseBarActivity.class);
                context.startActivity(intent);
            });
            community_layout.setOnClickListener(v -> {
                Intent intent = new Intent(context, InteractActivity.class);
                context.startActivity(intent);
            });
            // Creating the icon is left to the host through the callback, and the tap is then
            // logged to analytics under a fixed event label.
            door_layout.setOnClickListener(v -> {
                iCreateIcon.createIcon();
                TalkingDataTrackingMaster.tracking(context,"门禁快捷方式");
            });
        }

        /**
         * The text comes from NameUtils.getShowName(false), not from userModel or the bean, so
         * both update paths show the same name source.
         */
        private void updateName() {
            nike_name.setText(NameUtils.getShowName(false));
        }

    }

    /**
     * Supplied through the constructor and called only when the door section is tapped.
     */
    public interface ICreateIcon {
        void createIcon();
    }
}
