/*
 * Exposes the app's REST endpoints (user auth, users, plugins, route config, messages, third-party
 * auth and spaces) as one facade whose public methods mostly hand their arguments straight to
 * Retrofit service interfaces. The message query methods first assemble an E3 query object. The
 * nested Builder creates four Retrofit instances up front, each with its own OkHttp client and
 * interceptor set. Only build() runs init(), which binds each service interface to one of those
 * instances and then passes the services to the private constructor. A proxy therefore exists only
 * in fully wired form, and its service fields are not changed after construction.
 */
package cn.aldevia.restful.api.app;

import cn.aldevia.restful.NetworkClientProcessor;
import cn.aldevia.restful.XLinkAuthProvider;
import cn.aldevia.restful.XLinkRestful;
import cn.aldevia.restful.XLinkRestfulEnum;
import cn.aldevia.restful.api.BaseApiResponse;
import cn.aldevia.restful.api.CommonQuery;
import cn.aldevia.restful.interceptor.XLinkAccessTokenInterceptor;
import cn.aldevia.restful.interceptor.XLinkAuthInterceptor;
import cn.aldevia.restful.interceptor.XLinkHttpLoggingInterceptor;
import cn.aldevia.restful.json.ApplicationEnumJsonAdapter;
import cn.aldevia.restful.json.CommonQueryJsonAdapter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApplicationApiProxy {
    /**
     * Service proxies copied from the Builder once init() has run; each is bound to the Retrofit
     * instance whose client, converters and call adapters that service needs.
     */
    private UserAuthApi mUserAuthApi;
    private UserApi mUserApi;
    private PluginApi mPluginApi;
    private ConfigApi mConfigApi;
    private MessageApi mMessageApi;
    private ThirdAuthApi mThirdAuthApi;
    private SpaceApi mSpaceApi;

    public Call<UserAuthApi.CorpAuthResponse> corpAuth(UserAuthApi.CorpAuthRequest request) {
        return mUserAuthApi.postCorpAuth(request);
    }

    public Call<ThirdRestfulResponse<Map<String,Object>>> empowerAuthorize(ThirdAuthApi.EmpowerAuthorizeRequest request){
        return mThirdAuthApi.empowerAuthorize(request);
    }

    /**
     * Builds an AND query matching one application name and sorted newest first by create_time,
     * then passes offset and limit through unchanged; offset 20 with limit 10, for example, asks
     * for the third page of ten.
     */
    public Observable<BaseApiResponse<BaseApiResponse.CollectionResponse<MessageApi.Message>>> getAllMessageList(String application, int offset, int limit) {
        CommonQuery.E3Request request = new CommonQuery.E3Request();
        request.offset = offset;
        request.limit = limit;
        request.query = new CommonQuery.E3Query();
        request.query.logic = XLinkRestfulEnum.Logic.AND;
        request.query.where = new HashMap<>();
        request.query.where.put("application", new CommonQuery.Equal<>(application));
        request.sort = new HashMap<>();
        request.sort.put("create_time", CommonQuery.Order.DESCEND);
        return mMessageApi.getMessages(request);
    }

    /**
     * Despite the name this is one request capped at 1000 rows starting at offset 0, so matches
     * past the thousandth are not fetched, and no sort is set here.
     */
    public Observable<BaseApiResponse<BaseApiResponse.CollectionResponse<MessageApi.Message>>> getAllMessageListWithoutPaging() {
        CommonQuery.E3Request request = new CommonQuery.E3Request();
        request.offset = 0;
        request.limit = 1000;
        String[] applicationValue = {"VideoSecurity", "DeviceDevOps", "Parkinglot", "AccessControl"};
        request.query = new CommonQuery.E3Query();
        request.query.logic = XLinkRestfulEnum.Logic.AND;
        request.query.where = new HashMap<>();
        // In matches any of the four listed application names, while status is compared with the
        // unread value taken from ReadStatus; both conditions are joined by AND.
        request.query.where.put("application", new CommonQuery.In<>(applicationValue));
        request.query.where.put("status", new CommonQuery.Equal<>(XLinkRestfulEnum.ReadStatus.UN_READ.getStatus()));
        return mMessageApi.getMessages(request);
    }

    public Call<ThirdRestfulResponse<Map<String,Object>>> getAuthCode(){
        return mThirdAuthApi.getAuthCode();
    }

    public Call<UserApi.CorpMemberInfoResponse> getCorpMemberInfo(String userId) {
        return mUserApi.getCorpMemberInfo(userId);
    }

    public Call<String> getEmailVerify(UserAuthApi.GetEmailVerifyRequest request) {
        return mUserAuthApi.getVerifyFromEmail(request);
    }

    /**
     * Changes the caller's request in place: a missing query map is created, and a terminal filter
     * equal to 1 is added only when the map has no non-null entry for terminal, so a filter the
     * caller already set is kept.
     */
    public Call<PluginApi.PluginListResponse> getPluginList(CommonQuery.Request request) {
        if (request.query == null) {
            request.query = new HashMap<>();
        }
        if (request.query.get("terminal") == null) {
            request.query.put("terminal", new CommonQuery.Equal<>(1));
        }
        return mPluginApi.getPluginList(request);
    }

    public Call<Map<String, ConfigApi.RouteConfig>> getRouteConfig() {
        return mConfigApi.getRouteConfig();
    }

    /**
     * Returns the matching message collection, up to 1000 entries, rather than a count; status is
     * compared with the literal 1 instead of a ReadStatus value.
     */
    public Observable<BaseApiResponse<BaseApiResponse.CollectionResponse<MessageApi.Message>>> getUnReadNumByMsgName(String name) {
        CommonQuery.E3Request request = new CommonQuery.E3Request();
        request.offset = 0;
        request.limit = 1000;
        request.query = new CommonQuery.E3Query();
        request.query.logic = XLinkRestfulEnum.Logic.AND;
        request.query.where = new HashMap<>();
        request.query.where.put("application", new CommonQuery.Equal<>(name));
        request.query.where.put("status", new CommonQuery.Equal<>(1));
        return mMessageApi.getMessages(request);
    }

    public Call<String> modifyPsw(String userId, UserAuthApi.ModifyPswRequest request) {
        return mUserAuthApi.modifyPsw(userId, request);
    }

    public Call<String> postUserRegisterPush(String userId, MessageApi.RegisterPushRequest request) {
        return mMessageApi.postUserRegisterPush(userId, request);
    }

    public Call<String> postUserUnregisterPush(String userId, MessageApi.UnregisterPushRequest request) {
        return mMessageApi.postUserUnregisterPush(userId, request);
    }

    /**
     * Both the parameter map and pass go to SpaceApi unchanged; how they become query or header
     * values is set by that interface's annotations.
     */
    public Call<ThirdRestfulResponse<SpaceApi.Space>> querySpace(Map<String,String> params, String pass){
        return mSpaceApi.querySpace(params, pass);
    }

    public Call<UserAuthApi.TokenRefreshResponse> refreshToken(UserAuthApi.TokenRefreshRequest request) {
        return mUserAuthApi.postUserTokenRefresh(request);
    }

    public Call<String> resetPswAccordingEmail(UserAuthApi.ResetPswWithEmailVerifyRequest request) {
        return mUserAuthApi.resetPswWithVerify(request);
    }

    public Call<BaseApiResponse<Object>> setMsgRead(String messageId) {
        return mMessageApi.setMessageRead(messageId);
    }

    public Call<ThirdRestfulResponse<Map<String,Object>>> ssoAuthorize(ThirdAuthApi.SSOAuthorizeRequest request){
        return mThirdAuthApi.ssoAuthorize(request);
    }

    public Call<Map<String, Object>> thirdCorpAuth(UserAuthApi.ThirdCorpAuthRequest request) {
        return mUserAuthApi.thirdCorpAuth(request);
    }

    public Call<Map<String, Object>> thirdUserAuth(UserAuthApi.ThirdUserAuthRequest request){
        return mUserAuthApi.thirdUserAuth(request);
    }

    /**
     * Private, so instances come only from Builder.build(), after init() has filled every service
     * field.
     */
    private ApplicationApiProxy(Builder builder) {
        mUserAuthApi = builder.userAuthApi;
        mUserApi = builder.userApi;
        mPluginApi = builder.pluginApi;
        mConfigApi = builder.configApi;
        mMessageApi = builder.messageApi;
        mThirdAuthApi = builder.thirdAuthApi;
        mSpaceApi = builder.spaceApi;
    }

    /**
     * The constructor creates the Retrofit instances at once; services are created later, in
     * build(), so the getters below can hand out the same Retrofit objects for other interfaces.
     */
    public static class Builder {
        /**
         * baseRetrofit uses Gson without the custom adapters; the other three share those adapters
         * and differ in interceptor and call adapter, and only rxSupportRetrofit can return
         * Observable.
         */
        private Retrofit baseRetrofit;
        private Retrofit hasAccessTokenRetrofit;
        private Retrofit noAccessTokenRetrofit;
        private Retrofit rxSupportRetrofit;

        /**
         * Package-private so the outer class's constructor can read them; they stay null until
         * init() runs.
         */
        UserAuthApi userAuthApi;
        UserApi userApi;
        PluginApi pluginApi;
        ConfigApi configApi;
        MessageApi messageApi;
        ThirdAuthApi thirdAuthApi;
        SpaceApi spaceApi;

        /**
         * The client gets a null auth provider, debug set to true and no access token, so it
         * carries the plain auth interceptor and logs full bodies whatever debug flag the Builder
         * received.
         */
        private Retrofit createRetrofit(String baseUrl, NetworkClientProcessor networkClientProcessor) {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
            // Retrofit tries converters in the order they are added: Scalars takes String and
            // primitive bodies, such as the Call<String> endpoints, and Gson, which accepts any
            // type, has to come after it.
            builder.addConverterFactory(ScalarsConverterFactory.create());
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.client(getOkHttpClient(null, networkClientProcessor, true, false));
            return builder.build();
        }

        /**
         * Same as the four-argument constructor; version is accepted but never read.
         */
        @Deprecated
        public Builder(String baseUrl, int version, XLinkAuthProvider authProvider, NetworkClientProcessor networkClientProcessor, boolean debug) {
            baseRetrofit = createRetrofit(baseUrl, networkClientProcessor);
            noAccessTokenRetrofit = createRetrofit(baseUrl, authProvider, networkClientProcessor, debug, false);
            hasAccessTokenRetrofit = createRetrofit(baseUrl, authProvider, networkClientProcessor, debug, true);
            rxSupportRetrofit = createRetrofit(baseUrl, authProvider, networkClientProcessor, debug, true, true);
        }

        public Builder(String baseUrl, XLinkAuthProvider authProvider, NetworkClientProcessor networkClientProcessor, boolean debug) {
            baseRetrofit = createRetrofit(baseUrl, networkClientProcessor);
            noAccessTokenRetrofit = createRetrofit(baseUrl, authProvider, networkClientProcessor, debug, false);
            hasAccessTokenRetrofit = createRetrofit(baseUrl, authProvider, networkClientProcessor, debug, true);
            rxSupportRetrofit = createRetrofit(baseUrl, authProvider, networkClientProcessor, debug, true, true);
        }

        private Retrofit createRetrofit(String baseUrl, XLinkAuthProvider authProvider, NetworkClientProcessor networkClientProcessor, boolean debug, boolean hasAccessToken) {
            return createRetrofit(baseUrl, authProvider, networkClientProcessor, debug, hasAccessToken, false);
        }

        /**
         * The five-argument overload forwards here with supportRx false, so only the call with
         * supportRx true can adapt to Observable; the others still return plain Call through
         * Retrofit's built-in adapter.
         */
        private Retrofit createRetrofit(String baseUrl, XLinkAuthProvider authProvider, NetworkClientProcessor networkClientProcessor, boolean debug, boolean hasAccessToken, boolean supportRx) {
            Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);
            builder.addConverterFactory(ScalarsConverterFactory.create());
            if (supportRx) {
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            }
            // This Gson instance carries the query and enum adapters from getGson(), so these
            // Retrofit instances encode CommonQuery and XLinkRestfulEnum values through those
            // adapters.
            builder.addConverterFactory(GsonConverterFactory.create(getGson()));
            builder.client(getOkHttpClient(authProvider, networkClientProcessor, debug, hasAccessToken));
            return builder.build();
        }

        /**
         * Builds a fresh Gson on each call, so every Retrofit instance gets its own copy with the
         * same adapter registrations.
         */
        private Gson getGson() {
            GsonBuilder builder = new GsonBuilder();
            // Query and Order go through CommonQueryJsonAdapter, so the filter and sort maps built
            // by the message and plugin methods are written in the form those adapters produce,
            // not as Gson's default object form.
            builder.registerTypeAdapter(CommonQuery.Query.class, new CommonQueryJsonAdapter.QueryAdapter());
            builder.registerTypeAdapter(CommonQuery.Order.class, new CommonQueryJsonAdapter.OrderAdapter());

            // Each enum below is registered with its own adapter, so Gson's default name-based
            // enum encoding is not used for these types.
            builder.registerTypeAdapter(XLinkRestfulEnum.DeviceAuthority.class, new ApplicationEnumJsonAdapter.DeviceAuthorityAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.Sort.class, new ApplicationEnumJsonAdapter.SortAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.UserSource.class, new ApplicationEnumJsonAdapter.UserSourceAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.UserStatus.class, new ApplicationEnumJsonAdapter.UserStatusAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.LocalLang.class, new ApplicationEnumJsonAdapter.LocalLangAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.OperateSystem.class, new ApplicationEnumJsonAdapter.OperateSystemAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.MessageType.class, new ApplicationEnumJsonAdapter.MessageTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.MessageInformType.class, new ApplicationEnumJsonAdapter.MessageInformTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.ShareMode.class, new ApplicationEnumJsonAdapter.ShareModeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.ShareStatus.class, new ApplicationEnumJsonAdapter.ShareStatusAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.DeviceSubscribeRole.class, new ApplicationEnumJsonAdapter.DeviceSubscribeRoleAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.SubscribeSource.class, new ApplicationEnumJsonAdapter.SubscribeSourceAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.DataPointType.class, new ApplicationEnumJsonAdapter.DataPointTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.CreatorType.class, new ApplicationEnumJsonAdapter.CreatorTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.DataPointSource.class, new ApplicationEnumJsonAdapter.DataPointSourceAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.OwnerType.class, new ApplicationEnumJsonAdapter.OwerTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.NotifyType.class, new ApplicationEnumJsonAdapter.NotifyTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.BroadcastMessageType.class, new ApplicationEnumJsonAdapter.BroadcastMessageTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.BroadcastActionType.class, new ApplicationEnumJsonAdapter.BroadcastActionTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.OauthVersion.class, new ApplicationEnumJsonAdapter.OauthVersionAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.HomeType.class, new ApplicationEnumJsonAdapter.HomeTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.HomeUserType.class, new ApplicationEnumJsonAdapter.HomeUserTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.InvitationStatus.class, new ApplicationEnumJsonAdapter.InvitationStatusAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.InboxMessageType.class, new ApplicationEnumJsonAdapter.InboxMessageTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.MessageCreatorType.class, new ApplicationEnumJsonAdapter.MessageCreatorTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.InvitationType.class, new ApplicationEnumJsonAdapter.InvitationTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.PluginRole.class, new ApplicationEnumJsonAdapter.PluginRoleAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.StatisticFineness.class, new ApplicationEnumJsonAdapter.StatisticFinenessAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.StatisticMode.class, new ApplicationEnumJsonAdapter.StatisticModeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.PushMessageOpenType.class, new ApplicationEnumJsonAdapter.PushMessageOpenTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.PushMessageNotifyType.class, new ApplicationEnumJsonAdapter.PushMessageNotifyTypeAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.ReadStatus.class, new ApplicationEnumJsonAdapter.MsgReadStatusAdapter())
                    .registerTypeAdapter(XLinkRestfulEnum.Logic.class, new ApplicationEnumJsonAdapter.LogicAdapter());
            return builder.create();
        }

        /**
         * OkHttp runs application interceptors in the order they are added, so the processor's
         * additions run first, then the token or auth interceptor, then logging, which sees the
         * request after the earlier interceptors have run.
         */
        private OkHttpClient getOkHttpClient(XLinkAuthProvider authProvider, NetworkClientProcessor networkClientProcessor, boolean debug, boolean hasAccessToken) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // A null processor is allowed and simply skipped; this is how the config client below
            // is built.
            if (networkClientProcessor != null) {
                networkClientProcessor.processorClient(builder);
            }
            // Clients with hasAccessToken set get XLinkAccessTokenInterceptor; all others,
            // including the base client, get XLinkAuthInterceptor, each given the same provider,
            // which may be null.
            if (hasAccessToken) {
                builder.addInterceptor(new XLinkAccessTokenInterceptor(authProvider));
            } else {
                builder.addInterceptor(new XLinkAuthInterceptor(authProvider));
            }
            if (debug) {
                XLinkHttpLoggingInterceptor logging = new XLinkHttpLoggingInterceptor(new XLinkRestful.RetrofitLoggerImpl());
                logging.setLevel(XLinkHttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(logging);
            }
            // Set after the processor runs, so these 20-second connect, read and write timeouts
            // replace any timeouts the processor configured.
            builder.connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS);
            return builder.build();
        }

        /**
         * Binds each service to its client: UserAuth, ThirdAuth and Space use the no-token client,
         * User and Plugin use the token client, and Message uses the Rx client, so only MessageApi
         * may declare Observable returns.
         */
        private void init() {
            userAuthApi = getNoAccessTokenRetrofit().create(UserAuthApi.class);
            userApi = getHasAccessTokenRetrofit().create(UserApi.class);
            pluginApi = getHasAccessTokenRetrofit().create(PluginApi.class);
            messageApi = getRxSupportRetrofit().create(MessageApi.class);
            thirdAuthApi = getNoAccessTokenRetrofit().create(ThirdAuthApi.class);
            spaceApi = getNoAccessTokenRetrofit().create(SpaceApi.class);

            // When XLinkRestful has a separate JSON root, ConfigApi gets its own Retrofit built
            // for that URL with custom Gson, logging on, no processor and a null auth provider;
            // otherwise it falls back to baseRetrofit.
            String jsonRoot = XLinkRestful.getBaseJsonUrl();
            if (jsonRoot != null) {
                configApi = createRetrofit(jsonRoot, null, null, true, false).create(ConfigApi.class);
            } else {
                configApi = getBaseRetrofit().create(ConfigApi.class);
            }
        }

        /**
         * Each call runs init() again, so a second build() creates fresh service proxies that
         * share the same four Retrofit instances.
         */
        public ApplicationApiProxy build() {
            init();
            return new ApplicationApiProxy(this);
        }

        /**
         * Exposed so other service interfaces can be created on the same configured clients; these
         * fields are set in the constructor and are never null after it.
         */
        public Retrofit getBaseRetrofit() {
            return baseRetrofit;
        }

        public Retrofit getHasAccessTokenRetrofit() {
            return hasAccessTokenRetrofit;
        }

        public Retrofit getNoAccessTokenRetrofit() {
            return noAccessTokenRetrofit;
        }

        public Retrofit getRxSupportRetrofit() {
            return rxSupportRetrofit;
        }
    }
}
