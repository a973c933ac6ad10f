/*
 * Shows a 2D map with the user's location dot and a list of places found by keyword. initView sets
 * up the list adapter and then calls initLocation. initLocation gets the map from mapView, centres
 * it, turns on the location dot and starts a high-accuracy location client that posts the city on
 * EventBus. Tapping search runs an asynchronous POI search. Its callback refills the list and
 * redraws one marker per result on the same map object, and the control label hides or shows the
 * result list. The lifecycle overrides forward each callback to mapView.
 */
package com.ralsazo.ddyizhuan.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.ralsazo.ddyizhuan.R;
import com.ralsazo.ddyizhuan.adapter.PoiItemAdapter;
import com.ralsazo.ddyizhuan.base.BaseActivity;
import com.ralsazo.ddyizhuan.bean.event.MessageEvent;
import com.ralsazo.ddyizhuan.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NearbyJobActivity extends BaseActivity {


    @BindView(R.id.nearbyjob_mapview)
    MapView mapView;
    @BindView(R.id.ivLeft)
    ImageView ivLeft;
    @BindView(R.id.nearbyjob_search_tv)
    TextView nearbyjobSearchTv;
    @BindView(R.id.nearbyjob_none_tv)
    TextView nearbyjobNoneTv;
    @BindView(R.id.nearbyjob_rv)
    RecyclerView nearbyjobRv;
    @BindView(R.id.nearbyjob_search_et)
    EditText nearbyjobSearchEt;
    @BindView(R.id.nearbyjob_control_tv)
    TextView controlTv;

    private PoiItemAdapter adapter;
    private List<PoiItem> list = new ArrayList<>();
    /**
     * Obtained once in initLocation and reused by the search callback to clear and add markers, so
     * initLocation must have run before any search result arrives.
     */
    private AMap aMap;
    /**
     * 声明AMapLocationClient类对象
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * 声明AMapLocationClientOption对象
     */
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Kept as a field so the same listener instance is the one registered on mLocationClient.
     */
    public AMapLocationListener mLocationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the saved state to the map view; onDestroy, onResume, onPause and
        // onSaveInstanceState below forward to mapView the same way.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_nearby_job;
    }

    @Override
    protected void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // A vertical layout shows one place per row, and the adapter starts out over the
        // still-empty list.
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        nearbyjobRv.setLayoutManager(linearLayoutManager);
        adapter = new PoiItemAdapter(R.layout.item_poitem_job, list);
        nearbyjobRv.setAdapter(adapter);

        // Runs after the adapter exists, so the screen is ready for results before location
        // updates begin.
        initLocation();

    }

    @OnClick({R.id.ivLeft, R.id.nearbyjob_search_tv, R.id.nearbyjob_control_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLeft:
                finish();
                break;
            case R.id.nearbyjob_search_tv:
                String content = nearbyjobSearchEt.getText().toString();
                // An empty keyword only shows a toast, and no search request is sent.
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入搜索内容!");
                } else {
                    poiSearchData(content);
                }
                break;
            case R.id.nearbyjob_control_tv:
                // Toggles the result list, and the label switches between the two string resources
                // to match the new state.
                if (nearbyjobRv.getVisibility() == View.VISIBLE) {
                    nearbyjobRv.setVisibility(View.GONE);
                    controlTv.setText(getString(R.string.zhankai));
                } else {
                    nearbyjobRv.setVisibility(View.VISIBLE);
                    controlTv.setText(getString(R.string.shouqi));
                }
                break;
        }
    }

    /**
     * Both fields hold the most recent search and are replaced each time poiSearchData runs.
     */
    PoiSearch poiSearch;
    PoiSearch.Query query;

    private void poiSearchData(String keyword) {
        /**
         * 数据收集完毕后开始请求高德地图接口sdk
         */
        query = new PoiSearch.Query(keyword, "170000", "上海市");
        // Requests only the first page of up to 15 places; further pages are never requested.
        query.setPageSize(15);
        query.setPageNum(0);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult poiResult, int rCode) {

                // Logs the whole result serialized as JSON before any checks.
                LogUtils.logE(JSONObject.toJSONString(poiResult));
                // A null or empty result shows the empty-state text, hides the list and the
                // toggle, and returns before the marker step, so markers from an earlier search
                // stay on the map.
                if (poiResult == null || poiResult.getPois().size() == 0) {
                    nearbyjobNoneTv.setVisibility(View.VISIBLE);
                    nearbyjobRv.setVisibility(View.GONE);
                    controlTv.setVisibility(View.GONE);
                    return;
                } else {
                    nearbyjobNoneTv.setVisibility(View.GONE);
                    nearbyjobRv.setVisibility(View.VISIBLE);
                    controlTv.setVisibility(View.VISIBLE);
                    // The list is made visible here, so the toggle label is reset to the matching
                    // text.
                    controlTv.setText(getString(R.string.shouqi));
                    list = poiResult.getPois();
                    adapter.replaceData(list);
                }
                // Markers are redrawn only when rCode equals 1000; for any other code the list has
                // already been refreshed above, but the map is left as it was and the code is
                // logged.
                if (rCode == 1000) {
                    // Removes the previous markers so the map shows only the current results.
                    aMap.clear();
                    ArrayList<PoiItem> poiItems = poiResult.getPois();
                    for (int index = 0; index < poiItems.size(); index++) {
                        LatLonPoint latLonPoint = poiItems.get(index).getLatLonPoint();
                        double dbLon = latLonPoint.getLongitude();
                        double dbLat = latLonPoint.getLatitude();
                        // LatLng takes latitude first, which is the opposite of the order in which
                        // the two values are read above.
                        LatLng mylocation = new LatLng(dbLat, dbLon);
                        //MarkerOptions打点的属性设置
                        MarkerOptions markerOp = new MarkerOptions();
                        //把点的经纬度设置到MarkerOptions的参数里面
                        markerOp.position(mylocation);
                        //设置 这个点的title，可在点的气泡显示这个标题
                        markerOp.title(poiItems.get(index).getTitle());
                        markerOp.visible(true);
                        //进行打点
                        aMap.addMarker(markerOp);
                        LogUtils.logE("onPoiSearched----------", rCode + "");
                    }
                } else {
                    // The non-matching rCode is logged with a fixed tag.
                    LogUtils.logE("111111111",rCode+"");
                }
            }

            @Override
            public void onPoiItemSearched(PoiItem poiItem, int rCode) {

            }
        });
        //发送请求
        poiSearch.searchPOIAsyn();
    }

    /**
     * Sets up the map view and the independent location client. The map's location dot and the
     * client each track location separately.
     */
    private void initLocation() {
        // 地图初始化，获取地图对象
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // 地图默认设置显示位置显示上海市中心
        LatLng shanghai = new LatLng(31.2, 121.5);
        // Zoom 11 around the fixed coordinate gives the default view before any location is known.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(shanghai, 11));
        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.interval(2000); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style
        aMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        // Ignores a null location. On error code 0 it posts a MessageEvent tagged "location"
        // carrying the city name. Any other error code only logs the code and error info.
        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                LogUtils.logD(amapLocation);
                if (amapLocation != null) {
                    if (amapLocation.getErrorCode() == 0) {
                        //可在其中解析amapLocation获取相应内容。
                        LogUtils.logD("省份="+amapLocation.getProvince());
                        EventBus.getDefault().post(new MessageEvent("location",amapLocation.getCity()));
                    } else {
                        //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息，详见错误码表。
                        LogUtils.logE("location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());
                    }
                }
            }
        };
        // The client is built with the application context rather than the activity.
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        mLocationClient.setLocationOption(mLocationOption);
        // Starts updates with high-accuracy mode as the only option changed; every other option
        // keeps its default.
        mLocationClient.startLocation();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
        /**
         * Releases the map view first and then the location client, so location callbacks stop
         * when the screen is destroyed.
         */
        @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        mLocationClient.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

}
