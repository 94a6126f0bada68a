/*
 * Binds a listing-detail row that shows the listing's position on a Baidu map and opens an
 * external map app when the map is tapped. convert takes the MapView from the row holder and
 * stores the bean's DetailResponse. It then installs a touch listener that feeds a GestureDetector
 * and tells the RecyclerView when it may intercept touches. When a response is present, it centres
 * the map on the coordinates and drops a marker. A single tap reaches MapManager through the
 * detector, and MapManager builds a geo intent from the stored coordinates. mMapView, mBaiduMap
 * and detailResponse are replaced on each convert, so the lifecycle pass-throughs and tap handling
 * act on the most recently bound row.
 */
package com.torbelio.kh.business.housingRentalCenter.viewHolder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ZoomControls;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.torbelio.kh.R;
import com.torbelio.kh.business.housingRentalCenter.data.bean.SaleDetailBean;
import com.torbelio.kh.business.housingRentalCenter.data.remote.DetailResponse;
import com.torbelio.kh.old.basemvp.RViewHolder;
import com.torbelio.kh.old.basemvp.RViewItem;
import com.torbelio.kh.old.util.ToastUtil;

public class SaleRoomDetailViewHolder_2_4 implements RViewItem<SaleDetailBean> {
    private Context context;
    private RecyclerView recyclerView;
    /**
     * Set from each bound bean and read later by MapManager on a tap; while it is null, a tap does
     * nothing.
     */
    private DetailResponse detailResponse;

    /**
     * recyclerView is the list containing this row; the map touch listener toggles its touch
     * interception.
     */
    public SaleRoomDetailViewHolder_2_4(Context context,  RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    /**
     * Renders the address layout off-screen into a Bitmap. The layout is inflated with no parent
     * and measured with UNSPECIFIED specs so it takes its wrap-content size, then laid out at that
     * size before the cache is built; without measure and layout the view would have zero size.
     */
    private Bitmap changeView2Drawble(String title) {
        @SuppressLint("InflateParams") View view =
                LayoutInflater.from(context).inflate(R.layout.custom_bai_du_address_view,
                        null);
        TextView textView = view.findViewById(R.id.address_name);
        textView.setText(title);
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        return Bitmap.createBitmap(view.getDrawingCache());
    }

    /**
     * Uses the rendered title label as a draggable marker icon at latLng and attaches a Bundle as
     * extra info; mBaiduMap must already have been set by convert.
     */
    private void drawPoiOnMap(String title, LatLng latLng) {
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromBitmap(changeView2Drawble(title));
        MarkerOptions option = new MarkerOptions().position(latLng).icon(bitmap).zIndex(9).draggable(true);
        Marker m = (Marker) mBaiduMap.addOverlay(option);
        Bundle arg = new Bundle();
        arg.putString("key", "value");
        m.setExtraInfo(arg);
    }

    private MapView mMapView;
    private BaiduMap mBaiduMap;

    /**
     * Adds a clickable, non-draggable marker with the shared bitmapMarka icon and a drop
     * animation; requires mBaiduMap from convert.
     */
    public void initMarker(double latitude, double longitude) {
        // 增加构造覆盖物
        LatLng latLng = new LatLng(latitude, longitude);
        MarkerOptions options =
                new MarkerOptions().position(latLng).icon(bitmapMarka).zIndex(9).clickable(true).draggable(false);
        (options).animateType(MarkerOptions.MarkerAnimateType.drop);
        Marker marker = (Marker) (mBaiduMap.addOverlay(options));
    }

    /**
     * Built once per holder at construction and reused by every marker initMarker adds; it is
     * recycled only in onDestroy.
     */
    private BitmapDescriptor bitmapMarka =
            BitmapDescriptorFactory.fromResource(R.mipmap.location_marka_ic);

    /**
     * Recycles the icon, clears the overlays, then destroys the MapView; the null checks let this
     * run even if no row was ever bound.
     */
    public void onDestroy() {
        if (bitmapMarka != null) {
            bitmapMarka.recycle();
        }
        if (mBaiduMap != null) mBaiduMap.clear();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
    }

    public void onPause() {
        if (mMapView != null) {
            mMapView.onPause();
        }
    }

    /**
     * Dereferences mMapView without a check, so it may only run after convert has assigned it.
     */
    public void onReceiveLocation(double latitude, double longitude) {
        // 获取缩放按钮
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        // 不显示缩放比例尺
        mMapView.showScaleControl(false);
        // 不显示缩放按钮
        mMapView.showZoomControls(false);
        // Built with no fields set, so it carries the builder's defaults rather than a device
        // position.
        MyLocationData locData = new MyLocationData.Builder().build();
        mBaiduMap.setMyLocationData(locData);
        LatLng point = new LatLng(latitude, longitude);
        MapStatus.Builder builder = new MapStatus.Builder();
        // Animates toward the point at zoom 18; the following setMapStatus then sets the zoom
        // directly to 14 while that update is in flight.
        builder.target(point).zoom(18.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(14);
        mBaiduMap.setMapStatus(update);
    }

    public void onResume() {
        if (mMapView != null) {
            mMapView.onResume();
        }
    }
    /**
     * Inner class, so it reads the holder's current context and detailResponse; a new instance is
     * created for each single tap.
     */
    class MapManager{
        private void goMap(){
            if(detailResponse==null)return;
            // The URI is built from the stored coordinates, e.g. bdLat 22.5 and bdLng 113.9 give
            // "geo:+22.5,113.9".
            Uri mUri = Uri.parse("geo:+" + detailResponse.bdLat + "," + detailResponse.bdLng);
            Intent mIntent = new Intent(Intent.ACTION_VIEW, mUri);
            // resolveActivity returns null when no installed app handles the intent; the toast
            // replaces startActivity, which would otherwise throw ActivityNotFoundException.
            if (mIntent.resolveActivity(context.getPackageManager()) != null) {//可以接收地址
                context.startActivity(mIntent);
            } else {
                ToastUtil.showError(context, "您尚未安装第三方地图");
            }
        }
    }
    @Override
    public void convert(RViewHolder replenish, SaleDetailBean data, int position) {
        mMapView = replenish.getView(R.id.map_view);
        mBaiduMap = mMapView.getMap();
        detailResponse=data.detailResponse;
        // Every event goes to the gesture detector first. Any action other than ACTION_UP stops
        // the list from intercepting, so drags pan the map instead of scrolling the list;
        // ACTION_UP hands touches back to the list.
        mBaiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                mGestureDetector.onTouchEvent(motionEvent);
                if(motionEvent.getAction()==MotionEvent.ACTION_UP){

                    recyclerView.requestDisallowInterceptTouchEvent(false);
                }else{

                    recyclerView.requestDisallowInterceptTouchEvent(true);
                }
            }
        });
        // The map is centred before the marker is added; without a response, no camera change or
        // marker is made.
        if(detailResponse!=null){
            onReceiveLocation(detailResponse.bdLat,detailResponse.bdLng);
            initMarker(detailResponse.bdLat,detailResponse.bdLng);
        }
    }

    /**
     * Only onSingleTapUp acts; every other callback returns false or does nothing.
     */
    private GestureDetector mGestureDetector = new GestureDetector(new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent motionEvent) {
            return false;
        }

        @Override
        public void onShowPress(MotionEvent motionEvent) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent motionEvent) {
            new MapManager().goMap();
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }

        @Override
        public void onLongPress(MotionEvent motionEvent) {
        }

        @Override
        public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
            return false;
        }
    });
    @Override
    public boolean isItemView(SaleDetailBean input, int position) {
        // This holder is chosen for beans whose viewType equals 1048612.
        return input.viewType== 1048612;
    }

    @Override
    public int getItemLayout() {
        return R.layout.item_sale_detail_type_2_4;
    }

    @Override
    public boolean openClick() {
        return false;
    }
}
