/*
 * Shows one HomeActResponse as a clickable card. newInstance packs the record into the arguments,
 * and onCreate unpacks it. onCreateView inflates the layout and binds the view fields.
 * onViewCreated fills in the image, title, date range, place and end marker, then attaches a click
 * that opens the activity detail screen with the activity id. Binding must happen in onCreateView
 * before onViewCreated touches any bound field.
 */
package com.torbelio.kh.business.shell.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.base.FragLifeListener;
import com.torbelio.kh.business.busyAct.activity.CommunityActivitiesDetailActivity;
import com.torbelio.kh.business.shell.data.remote.HomeActResponse;
import com.torbelio.kh.old.util.DateOldUtil;

/**
 * @Description beanner子布局
 */
public class BannerFragment extends Fragment implements FragLifeListener.ICustomLifeListener{
    @BindView(R.id.img_view)
    RoundedImageView img_view;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.activity_date)
    TextView activity_date;
    @BindView(R.id.activity_address)
    TextView activity_address;
    @BindView(R.id.activity_end_img)
    ImageView activity_end_img;
    @BindView(R.id.root_layout)
    LinearLayout root_layout;
    /**
     * Null when newInstance was given null. The card then keeps its layout defaults, and clicks do
     * nothing.
     */
    private HomeActResponse activity;

    /**
     * The listener reads activity at click time rather than copying it when the listener is
     * attached.
     */
    private void initView() {
        root_layout.setOnClickListener((View v) -> {
            if (activity != null) {
                Intent intent = new Intent(getActivity(),CommunityActivitiesDetailActivity.class);
                // The detail screen receives the int id under the key "actId".
                intent.putExtra("actId",activity.getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Putting the record in the arguments Bundle lets it survive fragment recreation, because
     * onCreate reads it back from there.
     */
    public static BannerFragment newInstance(HomeActResponse activity){
        BannerFragment fragment = new BannerFragment();
        Bundle args = new Bundle();
        args.putParcelable("resKey", activity);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Expects arguments set by newInstance. The record comes back as a Parcelable and is cast
        // to HomeActResponse.
        activity = (HomeActResponse)bundle.get("resKey");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The observer is tied to the view's lifecycle rather than the fragment's, so a new one is
        // added each time the view is created. It is handed this fragment as the listener whose
        // fragmentShow is called.
        getViewLifecycleOwner().getLifecycle().addObserver(new FragLifeListener(this));
        // With attachToRoot false, container only supplies layout parameters and the caller adds
        // the view.
        View contentView = inflater.inflate(R.layout.item_banner_layout_child, container, false);
        // Fills every @BindView field from contentView. The returned unbinder is not kept.
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null != activity) {
            // The load is tied to this fragment's lifecycle. If loading the banner fails, the
            // default picture is shown instead.
            Glide.with(this).load(activity.getBanner()).error(R.mipmap.defaultpic).into(img_view);
            title.setText(activity.getTitle());
            String startTime = activity.getStartTime();//活动开始日期
            String endTime = activity.getEndTime();//活动结束日期
            // Each date string is parsed to a timestamp and then formatted back for display. The
            // start and end results are joined as "时间：start-end".
            long start = DateOldUtil.getDataString33(startTime);//活动开始日期时间戳
            long end = DateOldUtil.getDataString33(endTime);//活动结束日期时间戳
            String stringStart = DateOldUtil.getDataStringPoint(start);//活动开始日期String 显示到首页
            String stringStop = DateOldUtil.getDataStringPoint(end);//活动结束日期String 显示到首页

            activity_date.setText("时间："+stringStart+"-"+stringStop);
            activity_address.setText("地点："+activity.getLocale());
            // INVISIBLE still takes up space, so the layout does not shift between ended and
            // running activities.
            if (activity.isEnd()) {
                activity_end_img.setVisibility(View.VISIBLE);
            } else {
                activity_end_img.setVisibility(View.INVISIBLE);
            }
        }
        // Runs even when activity is null, so root_layout always gets a listener. That listener
        // does nothing on click.
        initView();
    }

    @Override
    public void fragmentShow() {

    }
}
