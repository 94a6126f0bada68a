/*
 * Fills the home screen's RecyclerView with a fixed sequence of sections built from one
 * HomeAllResponse: carousel, menu grid, notice ticker, activity pager, an optional QR image, an
 * optional description card, and the team entry last. getItemCount and getItemViewType derive the
 * row count and order from two facts: whether the description list is non-empty, and whether the
 * electronic banner has a photo. onCreateViewHolder inflates the layout for each type, and
 * onBindViewHolder dispatches by holder class to a bind_N method that reads straight from the
 * stored response. The carousel and menu sub-adapters and layout managers are created once in the
 * constructor and reused across rebinds. No rows appear until setResponse supplies data.
 */
package com.torbelio.kh.business.shell.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.torbelio.kh.R;
import com.torbelio.kh.building.utils.layoutManager.OnViewPagerListener;
import com.torbelio.kh.building.utils.layoutManager.ViewPagerLayoutManager2;
import com.torbelio.kh.building.widget.view.LooperTextView;
import com.torbelio.kh.building.widget.view.PageIndicatorView;
import com.torbelio.kh.business.busyAct.activity.BusyActListActivity;
import com.torbelio.kh.business.healthQR.activity.HistoryQRActivity;
import com.torbelio.kh.business.healthQR.activity.model.remote.ElectronBannerResponse;
import com.torbelio.kh.business.homeOther.activity.EverythingDetailsActivity;
import com.torbelio.kh.business.homeOther.activity.EverythingHomeActivity;
import com.torbelio.kh.business.homeOther.activity.NoticeCMMActivity;
import com.torbelio.kh.business.homeOther.activity.TeamActivity;
import com.torbelio.kh.business.shell.data.remote.HomeActResponse;
import com.torbelio.kh.business.shell.data.remote.HomeAllResponse;
import com.torbelio.kh.business.shell.data.remote.HomeBannerResponse;
import com.torbelio.kh.business.shell.data.remote.HomeEverythingResponse;
import com.torbelio.kh.business.shell.data.remote.HomeMenuResponse;
import com.torbelio.kh.business.shell.data.remote.HomeMsgLooperResponse;
import com.torbelio.kh.business.shell.fragment.BannerFragment;
import com.torbelio.kh.business.shell.viewModel.HomeViewModel;
import com.torbelio.kh.business.user.UserStoryBean;

import java.util.ArrayList;
import java.util.List;

public class HomeFragAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The type ids are distinct and nonzero, so the 0 that getItemViewType returns for an
     * out-of-range position matches none of them.
     */
    private static final int TYPE_1 = 0x00010001;//轮播图
    private static final int TYPE_2 = 0x00010002;//菜单
    private static final int TYPE_3 = 0x00010003;//公告
    private static final int TYPE_4 = 0x00010004;//活动
    private static final int TYPE_5 = 0x00010005;//描述
    private static final int TYPE_6 = 0x00010006;//我的团队
    private static final int TYPE_7 = 0x00010007;//二维码
    /**
     * Used to start activities from click listeners and to load images. bind_4 casts it to
     * AppCompatActivity, so it must be one whenever the activity row is bound.
     */
    private Context context;

    /**
     * Assigning this field directly does not reach menuAdapter; only setUserStoryBean forwards the
     * value. It is still null when initMenuView passes it on during construction.
     */
    public UserStoryBean userStoryBean;
    /**
     * The single data source for every row; while it is null, getItemCount returns 0 and no row is
     * bound.
     */
    private HomeAllResponse response;

    ////////////////////////////////banner//////////////////////////////////
    private BannerRVAdapter bannerAdapter;
    /**
     * Attached to the carousel RecyclerView only on the first bind_1, so later binds keep using
     * this same manager and bannerAdapter.
     */
    private ViewPagerLayoutManager2 bannerManager;
    /**
     * True until the first bind_1, guarding the one-time setup of the carousel's manager, adapter
     * and page listener. It is never reset, not even by clearData.
     */
    private boolean initBanner = true;

    ////////////////////////////////menu//////////////////////////////////
    private GridLayoutManager menuManager;
    private MenuAdapter menuAdapter;
    /**
     * Same one-time guard as initBanner, for attaching menuManager and menuAdapter in bind_2.
     */
    private boolean initMenu = true;

    /**
     * Builds the carousel and menu managers and adapters before any bind, because bind_1, bind_2
     * and clearData use them without null checks.
     */
    public HomeFragAdapter(Context context, HomeViewModel viewModel) {
        this.context = context;
        initBannerView(viewModel);
        initMenuView();
        initEverythingView();
    }

    /**
     * Dropping the response makes getItemCount return 0. Emptying both sub-adapters keeps old
     * items from reappearing if those rows are bound again before new data arrives.
     */
    public void clearData() {
        response = null;
        bannerAdapter.clearAll();
        menuAdapter.clearAll();
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole data set and rebinds every row; the sub-adapters receive new lists only
     * when bind_1 and bind_2 run.
     */
    public void setResponse(HomeAllResponse response) {
        this.response = response;
        notifyDataSetChanged();
    }

    /**
     * Five rows are always present: carousel, menu, notice, activity and team. One more is added
     * for a non-empty description list, and one for an electronic banner with a non-empty photo.
     * Example: two description items and an empty photo give 5 + 1 + 0 = 6.
     */
    @Override
    public int getItemCount() {
        if (response != null) {
            List<HomeEverythingResponse> everythingResponse = response.getEverythingResponse();
            ElectronBannerResponse electronBannerResponse = response.getElectronBannerResponse();
            if (everythingResponse != null && everythingResponse.size() > 0) {//描述
                if (electronBannerResponse != null && !TextUtils.isEmpty(electronBannerResponse.getPhoto())) {
                    return 7;
                } else {
                    return 6;
                }
            } else {
                if (electronBannerResponse != null && !TextUtils.isEmpty(electronBannerResponse.getPhoto())) {
                    return 6;
                } else {
                    return 5;
                }
            }
        } else {
            return 0;
        }
    }

    /**
     * Applies the same two tests as getItemCount. When present, the QR row (TYPE_7) takes position
     * 4 and pushes description and team down. Example: with both present, positions 0 to 6 map to
     * types 1, 2, 3, 4, 7, 5, 6; with neither, positions 0 to 4 map to 1, 2, 3, 4, 6. response is
     * read without a null check, so this relies on being asked only while getItemCount is above
     * zero.
     */
    @Override
    public int getItemViewType(int position) {
        List<HomeEverythingResponse> everythingResponse = response.getEverythingResponse();
        ElectronBannerResponse electronBannerResponse = response.getElectronBannerResponse();
        if (everythingResponse != null && everythingResponse.size() > 0) {//描述
            if (electronBannerResponse != null && !TextUtils.isEmpty(electronBannerResponse.getPhoto())) {
                if (position == 0) {
                    return TYPE_1;
                } else if (position == 1) {
                    return TYPE_2;
                } else if (position == 2) {
                    return TYPE_3;
                } else if (position == 3) {
                    return TYPE_4;
                } else if (position == 4) {
                    return TYPE_7;
                } else if (position == 5) {
                    return TYPE_5;
                } else if (position == 6) {
                    return TYPE_6;
                }
            } else {
                if (position == 0) {
                    return TYPE_1;
                } else if (position == 1) {
                    return TYPE_2;
                } else if (position == 2) {
                    return TYPE_3;
                } else if (position == 3) {
                    return TYPE_4;
                } else if (position == 4) {
                    return TYPE_5;
                } else if (position == 5) {
                    return TYPE_6;
                }
            }
        } else {
            if (electronBannerResponse != null && !TextUtils.isEmpty(electronBannerResponse.getPhoto())) {
                if (position == 0) {
                    return TYPE_1;
                } else if (position == 1) {
                    return TYPE_2;
                } else if (position == 2) {
                    return TYPE_3;
                } else if (position == 3) {
                    return TYPE_4;
                } else if (position == 4) {
                    return TYPE_7;
                } else if (position == 5) {
                    return TYPE_6;
                }
            } else {
                if (position == 0) {
                    return TYPE_1;
                } else if (position == 1) {
                    return TYPE_2;
                } else if (position == 2) {
                    return TYPE_3;
                } else if (position == 3) {
                    return TYPE_4;
                } else if (position == 4) {
                    return TYPE_6;
                }
            }
        }
        // Reached only for positions beyond the row count.
        return 0;
    }

    /**
     * Chooses the bind method by holder class rather than by position. Each holder belongs to
     * exactly one of the seven classes, so exactly one bind_N runs, and position goes unused
     * because each section reads from response.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder_1) {
            bind_1((ViewHolder_1) holder);
        }
        if (holder instanceof ViewHolder_2) {
            bind_2((ViewHolder_2) holder);
        }
        if (holder instanceof ViewHolder_3) {
            bind_3((ViewHolder_3) holder);
        }
        if (holder instanceof ViewHolder_4) {
            bind_4((ViewHolder_4) holder);
        }
        if (holder instanceof ViewHolder_5) {
            bind_5((ViewHolder_5) holder);
        }
        if (holder instanceof ViewHolder_6) {
            bind_6((ViewHolder_6) holder);
        }
        if (holder instanceof ViewHolder_7) {
            bind_7((ViewHolder_7) holder);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each TYPE constant selects one layout and holder class; a viewType matching none of them
        // leaves this null.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == TYPE_1) {//轮播
            View typeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frag_home_type_1, parent, false);
            viewHolder = new ViewHolder_1(typeView);
        }
        if (viewType == TYPE_2) {//菜单
            View typeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frag_home_type_2, parent, false);
            viewHolder = new ViewHolder_2(typeView);
        }
        if (viewType == TYPE_3) {//公告
            View typeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frag_home_type_3, parent, false);
            viewHolder = new ViewHolder_3(typeView);
        }
        if (viewType == TYPE_4) {//活动
            View typeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frag_home_type_4, parent, false);
            viewHolder = new ViewHolder_4(typeView);
        }
        if (viewType == TYPE_5) {//描述
            View typeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frag_home_type_5, parent, false);
            viewHolder = new ViewHolder_5(typeView);
        }
        if (viewType == TYPE_6) {//我的团队
            View typeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frag_home_type_6, parent, false);
            viewHolder = new ViewHolder_6(typeView);
        }
        if (viewType == TYPE_7) {//二维码
            View typeView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_frag_home_type_7, parent, false);
            viewHolder = new ViewHolder_7(typeView);
        }
        return viewHolder;
    }


    ////轮播图banner/////
    class ViewHolder_1 extends RecyclerView.ViewHolder {
        RecyclerView bannerRv;
        /**
         * Receives the page count in bind_1 and the selected page from the carousel manager's
         * listener.
         */
        PageIndicatorView pageIndicator;

        public ViewHolder_1(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The first call attaches the shared manager and adapter and routes page selection to the
     * indicator. Every call then pushes the current banner list into the adapter and sizes the
     * indicator to match. A null or empty banner list leaves the adapter's previous contents in
     * place.
     */
    private void bind_1(ViewHolder_1 bannerViewHolder) {
        if (initBanner) {
            initBanner = false;
            bannerViewHolder.bannerRv.setLayoutManager(bannerManager);
            bannerViewHolder.bannerRv.setAdapter(bannerAdapter);
            //viewPagerLayoutManager的监听
            bannerManager.setOnViewPagerListener(new OnViewPagerListener() {
                @Override
                public void onInitComplete() {

                }

                @Override
                public void onPageRelease(boolean isNext, int position) {

                }

                @Override
                public void onPageSelected(int position, boolean isBottom) {
                    // The listener is registered once and captures the first bound holder, so
                    // indicator updates go to that holder's indicator even if a later bind uses
                    // another holder.
                    bannerViewHolder.pageIndicator.setSelectedPage(position);
                }
            });
        }
        //获取数据
        if (response != null) {
            List<HomeBannerResponse> bannerResponse = response.getBannerResponse();
            if (bannerResponse != null && bannerResponse.size() > 0) {
                bannerAdapter.setList(bannerResponse);
                bannerViewHolder.pageIndicator.setViewCount(bannerResponse.size());
            }
        }
    }


    ////菜单/////
    class ViewHolder_2 extends RecyclerView.ViewHolder {
        @BindView(R.id.menu_rv)
        RecyclerView menu_rv;

        public ViewHolder_2(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Splits the menu list by module code: items whose code equals "index" go to setList, and all
     * others, including null or empty codes, go to setAllList. Example: codes index, index, shop
     * send two items to the first list and one to the second. A null or empty menu list skips the
     * update.
     */
    private void bind_2(ViewHolder_2 menuViewHolder) {
        if (initMenu) {
            initMenu = false;
            menuViewHolder.menu_rv.setLayoutManager(menuManager);
            menuViewHolder.menu_rv.setAdapter(menuAdapter);
        }
        //获取数据
        if (response != null) {
            List<HomeMenuResponse> menuResponse = response.getMenuResponse();
            if (menuResponse != null && menuResponse.size() > 0) {
                // Both lists are created fresh on every bind, so items never accumulate across
                // rebinds.
                List<HomeMenuResponse> index_list = new ArrayList<>();
                List<HomeMenuResponse> other_list = new ArrayList<>();
                for (HomeMenuResponse menuInfo : menuResponse) {
                    String code = menuInfo.getMenuModuleCode();
                    if (!TextUtils.isEmpty(code) && "index".equals(code)) {
                        index_list.add(menuInfo);
                    } else {
                        other_list.add(menuInfo);
                    }
                }

                menuAdapter.setList(index_list);
                menuAdapter.setAllList(other_list);
            }
        }
    }


    ////公告/////
    class ViewHolder_3 extends RecyclerView.ViewHolder {
        @BindView(R.id.notice_looper)
        LooperTextView notice_looper;//公告
        @BindView(R.id.root_layout)
        RelativeLayout root_layout;

        /**
         * The click listener is set once when the holder is created, so it survives rebinds
         * without being added again.
         */
        public ViewHolder_3(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //点击跳转公告
            root_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, NoticeCMMActivity.class);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Turns each notice into a ticker entry holding its title and a flag that is true only when
     * getReaded() equals 1; any other value counts as unread. A null or empty list leaves the
     * ticker unchanged.
     */
    private void bind_3(ViewHolder_3 viewHolder) {
        //轮播公告
        if (response != null) {
            List<HomeMsgLooperResponse> response1 = response.getLooperResponse();
            if (response1 != null && response1.size() > 0) {
                List<LooperTextView.SubViewEntity> news = new ArrayList<>();
                for (HomeMsgLooperResponse responseInfo : response1) {
                    news.add(new LooperTextView.SubViewEntity(responseInfo.getTitle(), responseInfo.getReaded() == 1 ? true : false));
                }
                viewHolder.notice_looper.startWithList(news);
            }
        }
    }


    ////活动/////
    class ViewHolder_4 extends RecyclerView.ViewHolder {
        @BindView(R.id.title_layout)
        RelativeLayout title_layout;
        @BindView(R.id.content_F)
        FrameLayout content_F;

        /**
         * The listener is set at creation, so each holder gets it once rather than on every bind.
         */
        public ViewHolder_4(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //更多事件
            title_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转活动列表
                    Intent intent = new Intent(context, BusyActListActivity.class);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Each activity becomes one BannerFragment. Every bind builds a new pager adapter and a new
     * ViewPager; when the activity list is non-empty, the new pager replaces the previous one in
     * content_F. With an empty list the new pager is discarded and the old one stays visible.
     */
    private void bind_4(ViewHolder_4 holder) {
        if (response != null) {
            // Needs the fragment manager of an AppCompatActivity; any other Context type throws
            // ClassCastException at this cast.
            MidBannerAdapter mainViewAdapter = new MidBannerAdapter(((AppCompatActivity) context).getSupportFragmentManager());
            ViewPager viewPager = initActView(mainViewAdapter);
            //获取数据
            List<HomeActResponse> response1 = response.getActResponse();
            if (response1 != null && response1.size() > 0) {
                List<Fragment> fragments = new ArrayList<Fragment>();
                for (HomeActResponse actResponseInfo : response1) {
                    Fragment fragment = BannerFragment.newInstance(actResponseInfo);
                    fragments.add(fragment);
                }
                // Removing the previous pager first keeps at most one pager in the container
                // across rebinds.
                holder.content_F.removeAllViews();
                mainViewAdapter.setDataAndNotify(fragments);
                holder.content_F.addView(viewPager);
            }
        }
    }


    ////描述/////
    class ViewHolder_5 extends RecyclerView.ViewHolder {
        @BindView(R.id.content_img)
        RoundedImageView content_img;
        @BindView(R.id.content_des)
        TextView content_des;
        @BindView(R.id.body_layout)
        LinearLayout body_layout;
        @BindView(R.id.more_layout)
        RelativeLayout more_layout;

        public ViewHolder_5(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            //详情
            body_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reads response when the click happens, not when the row is bound, so it
                    // opens the first description item of whatever response is current. The item's
                    // int id is sent as the string extra "issueId".
                    if (response != null) {
                        List<HomeEverythingResponse> everythingResponse = response.getEverythingResponse();
                        if (everythingResponse != null && everythingResponse.size() > 0) {
                            int id = everythingResponse.get(0).getId();
                            context.startActivity(new Intent(context, EverythingDetailsActivity.class)
                                    .putExtra("issueId", id + ""));
                        }
                    }
                }
            });
            //更多
            more_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, EverythingHomeActivity.class);
                    context.startActivity(intent);
                }
            });
        }
    }

    private void initEverythingView() {
    }

    /**
     * Shows only the first description item. For an empty list, INVISIBLE hides body_layout but
     * keeps its space in the layout. With no response nothing changes.
     */
    private void bind_5(ViewHolder_5 holder) {
        if (response != null) {
            List<HomeEverythingResponse> everythingResponse = response.getEverythingResponse();
            if (everythingResponse != null && everythingResponse.size() > 0) {
                holder.body_layout.setVisibility(View.VISIBLE);
                HomeEverythingResponse hew = everythingResponse.get(0);
                holder.content_des.setText(hew.getSubject());
                // Glide.with(context) ties the image request to the lifecycle of the given
                // context.
                Glide.with(context).load(hew.getBanner()).into(holder.content_img);
            } else {
                holder.body_layout.setVisibility(View.INVISIBLE);
            }
        }
    }


    ////我的团队/////
    class ViewHolder_6 extends RecyclerView.ViewHolder {
        @BindView(R.id.root_layout)
        LinearLayout root_layout;

        /**
         * The whole row opens the team screen; no data from response is shown here.
         */
        public ViewHolder_6(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            root_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, TeamActivity.class));
                }
            });
        }
    }

    /**
     * The team row has no data to bind; all its behavior comes from the click listener set in
     * ViewHolder_6.
     */
    private void bind_6(ViewHolder_6 holder) {

    }


    ////二维码/////
    class ViewHolder_7 extends RecyclerView.ViewHolder {
        @BindView(R.id.root_layout)
        LinearLayout root_layout;
        @BindView(R.id.content_img)
        RoundedImageView content_img;

        /**
         * Tapping the row opens the QR history screen, independent of the loaded image.
         */
        public ViewHolder_7(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            root_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, HistoryQRActivity.class));
                }
            });
        }
    }

    /**
     * Loads the electronic banner photo into the row's image. getItemViewType creates this row
     * only when that photo is non-empty, so the isEmpty test normally passes.
     */
    private void bind_7(ViewHolder_7 viewHolder) {
        if (response != null) {
            String image = response.getElectronBannerResponse().getPhoto();
            if (!TextUtils.isEmpty(image)) {
                Glide.with(context).load(image).into(viewHolder.content_img);
            }
        }
    }


    /**
     * Each call produces a new pager wired to the given adapter, keeping up to two pages alive on
     * each side of the current one.
     */
    private ViewPager initActView(MidBannerAdapter adapter) {
        ViewPager viewPager = new ViewPager(context);
        viewPager.setId(R.id.viewPager);
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(2);
        viewPager.setClipToPadding(false);

        // With clipToPadding off, neighbouring pages show through the 30 px left and 70 px right
        // padding, and pages sit 15 px apart.
        viewPager.setPadding(30, 0, 70, 0);
        viewPager.setPageMargin(15);
        return viewPager;
    }

    /**
     * 初始化菜单
     * GridLayoutManager
     */
    private void initMenuView() {
        // Uses five columns. The span lookup gives position 0 the full width of 5, so the first
        // menu item fills a row by itself and later items take one cell each. Example: items 1 to
        // 5 fill the second row.
        menuManager = new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false); //每行5列
        menuAdapter = new MenuAdapter(context);
        menuAdapter.setUserStoryBean(userStoryBean);
        menuManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 5;
                } else {
                    return 1;
                }
            }
        });
    }

    /**
     * 初始化ViewPager2RecyclerView轮播图
     * ViewPagerLayoutManager2
     *
     * @param viewModel
     */
    private void initBannerView(HomeViewModel viewModel) {
        // A horizontal, pager-style layout manager with looping enabled, paired with an adapter
        // that receives the view model.
        bannerManager = new ViewPagerLayoutManager2(context, LinearLayoutManager.HORIZONTAL, false);
        bannerManager.setLooperEnable(true);
        bannerAdapter = new BannerRVAdapter(context, viewModel);
    }

    /**
     * Keeps this field and menuAdapter's copy in step, so menu items see the same bean that was
     * set here.
     */
    public void setUserStoryBean(UserStoryBean userStoryBean) {
        this.userStoryBean = userStoryBean;
        if (menuAdapter != null)
            menuAdapter.setUserStoryBean(userStoryBean);
    }
}
