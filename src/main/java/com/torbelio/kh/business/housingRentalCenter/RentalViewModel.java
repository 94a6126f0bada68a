/*
 * Drives the house rental screens: the city list, the home listing, search results, house detail,
 * the collection list, and collecting or uncollecting a house, all through the api_3 service. Each
 * do method builds its request, registers the subscription with addDisposable, and publishes its
 * result on one of five lazily created LiveData fields, while errors go to the inherited
 * msgLiveData. Home and detail responses are first flattened by syncHomeData and syncDetailData
 * (the latter calls parserHtmlData) into bean lists tagged with numeric viewType values. The city
 * list is sorted and grouped by initial inside the stream. Success callbacks use the fields
 * directly, so observers must obtain each LiveData through its getter before the matching request
 * completes.
 */
package com.torbelio.kh.business.housingRentalCenter;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.torbelio.kh.building.base.Base2Request;
import com.torbelio.kh.building.base.Base3Request;
import com.torbelio.kh.building.base.BaseResult;
import com.torbelio.kh.building.base.BaseViewModel;
import com.torbelio.kh.building.data.model.error.ErrorResponse;
import com.torbelio.kh.building.utils.BaseSubscriber;
import com.torbelio.kh.building.utils.RxUtils;
import com.torbelio.kh.business.housingRentalCenter.data.bean.BaiduCityBean;
import com.torbelio.kh.business.housingRentalCenter.data.bean.HouseBean;
import com.torbelio.kh.business.housingRentalCenter.data.bean.SaleDetailBean;
import com.torbelio.kh.business.housingRentalCenter.data.bean.SaleRoomBean;
import com.torbelio.kh.business.housingRentalCenter.data.remote.BaiduCityResponse;
import com.torbelio.kh.business.housingRentalCenter.data.remote.CollectionResponse;
import com.torbelio.kh.business.housingRentalCenter.data.remote.DetailRequest;
import com.torbelio.kh.business.housingRentalCenter.data.remote.DetailResponse;
import com.torbelio.kh.business.housingRentalCenter.data.remote.HomeResponse;
import com.torbelio.kh.business.housingRentalCenter.data.remote.HouseCollectionRequest;
import com.torbelio.kh.business.housingRentalCenter.data.remote.HouseHomeCityModel;
import com.torbelio.kh.business.housingRentalCenter.data.remote.HouseTypeModel;
import com.torbelio.kh.old.util.ContactsUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class RentalViewModel extends BaseViewModel {

    /**
     * Shared by doCollectionList and doHouseList, so an observer receives both collection pages
     * and search pages here and cannot tell them apart from the value alone.
     */
    private MutableLiveData<List<HouseBean>> roteListLD;
    private MutableLiveData<List<SaleRoomBean>> homeDataLD;
    private MutableLiveData<List<SaleDetailBean>> detailResponseMutableLiveData;
    private MutableLiveData<CollectionResponse> collectionResponseMutableLiveData;
    private MutableLiveData<BaiduCityBean> bindCityListener;


    // 详情-----------------------------------------------------------------------------------------
    private List<SaleDetailBean> parserHtmlData(String info){
        // Turns the HTML introduction into display items by walking every <p> in document order.
        // Each paragraph yields one text item, followed by one image item per image found inside
        // it. For example, <p>A<img src="x"></p><p>B</p> gives text A, image x, text B.
        List<SaleDetailBean> saleDetailBeans = new ArrayList<>();
        Document doc = Jsoup.parse(info);
        StringBuffer buffer = new StringBuffer();
        for (Element body : doc.select("p")) {
            // replace removes every plain space inside the text, not only at the ends, and trim
            // then strips other leading or trailing whitespace.
            String text = body.text().replace(" ", "").trim();
            //当前标签内有文字显示时   将结果添加到介绍中
            if (!TextUtils.isEmpty(text)) {
                buffer.append(text);
                Log.e("TAG", "parserHtmlData: " + text);
            }
            String introduce = buffer.toString();

            //放入数据
            SaleDetailBean text_3 = new SaleDetailBean();
            // The text item is added even when the paragraph had no text, so an image-only
            // paragraph still produces a text item holding an empty string.
            text_3.viewType = 65539;
            text_3.type_3_info = introduce;
            saleDetailBeans.add(text_3);

            // Clearing the buffer after each paragraph keeps every text item limited to its own
            // paragraph instead of accumulating earlier ones.
            buffer.setLength(0);

            //当前标签下面是否含有图片
            Elements elements = body.children().select("img[src]");
            // select on the children matches each child and its descendants, so images nested at
            // any depth under the paragraph are picked up, in document order.
            for (Element element : elements) {
                String imgUrl = element.attr("src");
                Log.e("TAG", "initData: " + imgUrl);

                //放入数据
                SaleDetailBean img_4 = new SaleDetailBean();
                img_4.viewType = 65540;
                img_4.type_4_img = imgUrl;
                saleDetailBeans.add(img_4);
            }
        }
        return saleDetailBeans;
    }


    /**
     * Builds the detail list: three header items that all share the same response, then the parsed
     * introduction items if there are any. With an empty introduction the list has exactly three
     * entries.
     */
    private List<SaleDetailBean> syncDetailData(DetailResponse response,int category) {
        List<SaleDetailBean> list = new ArrayList<>();

        // 第一项
        SaleDetailBean type_1 = new SaleDetailBean();
        type_1.viewType = 65537;
        type_1.detailResponse = response;
        list.add(type_1);

        // 第二项，条目类型随分类而定
        SaleDetailBean info_2 = new SaleDetailBean();
        // Only categories 1, 2 and 3 get a viewType here. Any other category leaves this item's
        // viewType unset, though it is still added.
        switch (category){
            case 1:
                info_2.viewType = 1048609;
                break;
            case 2:
                info_2.viewType = 1048610;
                break;
            case 3:
                info_2.viewType = 1048611;
                break;
        }
        info_2.detailResponse = response;
        list.add(info_2);

        // 第三项
        SaleDetailBean region_3 = new SaleDetailBean();
        region_3.viewType = 1048612;
        region_3.detailResponse = response;
        list.add(region_3);


        String introduction = response.introduction;
        // An empty or null introduction skips parsing, so Jsoup is never handed a null string.
        if (!TextUtils.isEmpty(introduction)){
            list.addAll(parserHtmlData(introduction));
        }

        return list;
    }

    /**
     * Flattens the home response. Category 1 adds a header item built from the region and contact
     * fields, plus one trailing item whose type depends on whether houses were returned. Other
     * categories get only one item per house. Example: category 1 with three houses gives 5 items;
     * category 1 with null houses gives 2; category 2 with null houses gives an empty list.
     */
    private List<SaleRoomBean> syncHomeData(HomeResponse response,int category) {
        List<SaleRoomBean> list = new ArrayList<>();
        List<HouseBean> houses = response.houses;
        if (1 == category) {
            // 头部
            SaleRoomBean header = new SaleRoomBean();
            header.viewType = 131073;
            header.regionId = response.regionCode;
            header.regionName = response.regionName;
            header.contactPhone = response.contactPhone;
            header.contactWechat = response.contactWechat;
            list.add(header);
        }
        // 列表数据
        if (houses != null && houses.size()>0) {
            for (HouseBean house : houses) {
                SaleRoomBean list_1 = new SaleRoomBean();
                list_1.viewType = 131074;
                list_1.houseBean = house;
                list.add(list_1);
            }
        }
        // 其他
        if (1 == category) {
            if (houses != null && houses.size()>0) {
                // 没有更多了
                SaleRoomBean no_more = new SaleRoomBean();
                no_more.viewType = 131075;
                list.add(no_more);
            }else {
                // 没有数据了
                SaleRoomBean nothing = new SaleRoomBean();
                nothing.viewType = 131076;
                list.add(nothing);
            }
        }

        return list;
    }


    // 城市列表
    public void doCityRoom(){
        // Loads the city list, and inside the stream computes each city's initial, sorts the list,
        // and builds a map from list index to initial for the side navigator. The resulting
        // BaiduCityBean is posted to bindCityListener.
        Base2Request baseRequest = new Base2Request();
        addDisposable(apiServiceProvider.getApi_3_service().baiduCity(baseRequest)
                .compose(RxUtils.handleResult())
                .map(new Function<List<BaiduCityResponse>, BaiduCityBean>() {
                    @Override
                    public BaiduCityBean apply(List<BaiduCityResponse> response) throws Exception {

                        //***********************城市联动列表************************
                        //遍历城市集合，获取城市首字母
                        for (BaiduCityResponse city : response) {
                            // Switching on regionName needs a non-null name. Only the abbreviation
                            // source is swapped for that one city; regionName itself is left
                            // unchanged.
                            switch (city.regionName) {
                                // 重庆按“冲庆”取首字母
                                case "重庆市":
                                    city.mAbbreviation = ContactsUtils.getAbbreviation("冲庆市");
                                    break;
                                default:
                                    city.mAbbreviation = ContactsUtils.getAbbreviation(city.regionName);
                                    break;
                            }
                            // The initial is the abbreviation's first character. An empty
                            // abbreviation would make substring throw inside map, which fails the
                            // stream.
                            city.mInitial = city.mAbbreviation.substring(0, 1);
                        }

                        //排序
                        Collections.sort(response, (lhs, rhs) -> lhs.compareTo(rhs));
                        //遍历排序好的集合，判断每个item的城市名首字母是否和上一个首字母一样，不一样则赋值给Navigator的数据，用于导航栏
                        LinkedHashMap<Integer, String> navigatorMap = new LinkedHashMap<>();
                        // Walks the sorted list comparing each city's initial with its
                        // predecessor's, ignoring case. Index 0 always starts a group. A change
                        // records the index where the new group starts and clears the previous
                        // item's line flag, and a match sets it. Example: initials A, A, B give
                        // {0:A, 2:B}, item 0 line shown, item 1 not. The last item's flag is not
                        // touched here. Because only neighbours are compared, the map holds one
                        // entry per run of equal initials in whatever order compareTo produced.
                        for (int index = 0; index < response.size(); index++) {
                            BaiduCityResponse city = response.get(index);
                            if (index != 0) {
                                BaiduCityResponse city1 = response.get(index - 1);
                                BaiduCityResponse city2 = response.get(index);
                                boolean result = city1.mInitial.equalsIgnoreCase(city2.mInitial);
                                if (result) {
                                    city1.setLineShow(true);
                                } else {
                                    navigatorMap.put(index, city2.mInitial);
                                    city1.setLineShow(false);
                                }
                            } else {
                                navigatorMap.put(0,response.get(0).mInitial);
                            }
                        }
                        BaiduCityBean data = new BaiduCityBean();
                        data.setRVList(response);
                        data.setNavigatorList(navigatorMap);
                        return data;
                    }
                })
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaiduCityBean>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if (msgLiveData!=null)
                            msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(BaiduCityBean basePagingResponse) {
                        bindCityListener.setValue(basePagingResponse);
                    }
                }));
    }

    // 收藏
    public void doCollection(String houseId,String houseInfoId){
        // Collects a house identified by both houseId and houseInfoId. The BaseResult body is not
        // read; success alone posts a CollectionResponse with result true.
        HouseCollectionRequest request = new HouseCollectionRequest();
        request.houseId = houseId;
        request.houseInfoId = houseInfoId;
        addDisposable(apiServiceProvider.getApi_3_service().heMeiHouseCollected(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if (msgLiveData!=null)
                            msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        CollectionResponse response = new CollectionResponse();
                        response.result = true;
                        collectionResponseMutableLiveData.setValue(response);
                    }
                }));
    }

    // 取消收藏
    public void doCollectionCancel(String houseCollectionId){
        // Uncollecting uses only houseCollectionId. Success posts result false on the same
        // LiveData that doCollection uses, so observers tell the two outcomes apart by that flag.
        HouseCollectionRequest request = new HouseCollectionRequest();
        request.houseCollectionId = houseCollectionId;
        addDisposable(apiServiceProvider.getApi_3_service().heMeiHouseCollectedCancel(request)
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if (msgLiveData!=null)
                            msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        CollectionResponse response = new CollectionResponse();
                        response.result = false;
                        collectionResponseMutableLiveData.setValue(response);
                    }
                }));
    }

    // 收藏列表
    public void doCollectionList(int pagerNum){
        // Only the page number is set on the request. The unwrapped list goes to roteListLD, the
        // same LiveData that search results use.
        Base3Request request = new Base3Request<>();
        request.setPageNum(pagerNum);
        addDisposable(apiServiceProvider.getApi_3_service().heMeiHouseCollectedList(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<HouseBean>>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if (msgLiveData!=null)
                            msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(List<HouseBean> response) {
                        roteListLD.setValue(response);
                    }
                }));
    }

    // 详情
    public void doDetail(int houseId,int category){
        // category is not sent to the server. It is kept by the callback and applied to the
        // response after it arrives.
        DetailRequest request = new DetailRequest();
        request.houseId = houseId;
        addDisposable(apiServiceProvider.getApi_3_service().heMeiHouseDetail(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<DetailResponse>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(DetailResponse response) {
                        // Writing category into the response before building the list means every
                        // item, which all share this response object, carries it too.
                        response.category = category;
                        List<SaleDetailBean> detailList = syncDetailData(response,category);
                        detailResponseMutableLiveData.setValue(detailList);
                    }
                }));
    }

    // 首页
    public void doHomeList(String code,String address,int category){
        // The home request sends the region code and location in the model, with page 0 and a null
        // page size. The category only shapes the local list through syncHomeData.
        Base3Request request = new Base3Request<>();
        HouseHomeCityModel model = new HouseHomeCityModel();
        model.regionCode = code;
        model.location = address;
        request.setPageNum(0);
        request.setPageSize(null);
        request.setModel(model);
        addDisposable((Disposable) apiServiceProvider.getApi_3_service().heMeiHouseHome(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<HomeResponse>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if (msgLiveData!=null)
                            msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(HomeResponse homeResponse) {
                        List<SaleRoomBean> list = syncHomeData(homeResponse,category);
                        homeDataLD.setValue(list);
                    }
                }));
    }

    // 搜索
    public void doHouseList(HouseTypeModel model,int pagerNum){
        // Search sends the caller's filter model and page number. Results replace the current
        // value of roteListLD; the pages are not appended here.
        Base3Request request = new Base3Request<>();
        request.setModel(model);
        request.setPageNum(pagerNum);
        addDisposable((Disposable) apiServiceProvider.getApi_3_service().he_meiHouseSearch(request)
                .compose(RxUtils.handleResult())
                .compose(RxUtils.rxSchedulerHelper())
                .subscribeWith(new BaseSubscriber<List<HouseBean>>() {
                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        if (errorResponse != null)
                            if (msgLiveData!=null)
                        msgLiveData.setValue(errorResponse);
                    }

                    @Override
                    public void onSuccess(List<HouseBean> list) {
                        roteListLD.setValue(list);
                    }
                }));
    }



    /**
     * Created on first access. The do methods that post to a field expect its getter to have
     * already run, since their callbacks do not create the LiveData themselves.
     */
    public MutableLiveData<List<HouseBean>> getRoteListLD() {
        if (null==roteListLD){
            roteListLD = new MutableLiveData<>();
        }
        return roteListLD;
    }

    public MutableLiveData<List<SaleRoomBean>> getHomeDataLD() {
        if (null==homeDataLD){
            homeDataLD = new MutableLiveData<>();
        }
        return homeDataLD;
    }

    public MutableLiveData<List<SaleDetailBean>> getDetailResponseMutableLiveData() {
        if (null==detailResponseMutableLiveData){
            detailResponseMutableLiveData = new MutableLiveData<>();
        }
        return detailResponseMutableLiveData;
    }

    public MutableLiveData<CollectionResponse> getCollectionResponseMutableLiveData() {
        if (null==collectionResponseMutableLiveData){
            collectionResponseMutableLiveData = new MutableLiveData<>();
        }
        return collectionResponseMutableLiveData;
    }

    public MutableLiveData<BaiduCityBean> getBindCityListener() {
        if (null==bindCityListener){
            bindCityListener = new MutableLiveData<>();
        }
        return bindCityListener;
    }
}
