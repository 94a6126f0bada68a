/*
 * Sends the app's HTTP calls. A shared static AsyncHttpClient handles GET, POST, PUT and one
 * DELETE form, while a DefaultHttpClient runs DELETE requests that carry a JSON body on a fresh
 * thread. Header maps become XHeader arrays and parameter maps become Gson JSON bodies. Every
 * request reports through a ResultCallback, which turns success text into the type named by its
 * generic argument and failures into an Error. The endpoint methods at the end build headers and a
 * body map and pass them to the Map-body post.
 */
package cn.aldevia.h5container.common.http.request;

import android.content.Context;
import android.text.TextUtils;

import cn.aldevia.h5container.H5App;
import cn.aldevia.h5container.common.manager.UserManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.$Gson$Types;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class HttpManage {


    /**
     * Mirrors the server's error object; code and msg stay at 0 and null when the JSON lacks them.
     */
    public static class Error {
        private int code;
        private String msg;

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        @Override
        public String toString() {
            return "Error{" +
                    "code=" + code +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }

    /**
     * Wraps a failure body shaped as {"error":{"code":..,"msg":..}}.
     */
    public static class ErrorEntity {
        public Error error;
    }

    /**
     * Subclasses must name T directly, as in new ResultCallback<User>(){...}, because the
     * constructor reads T from the subclass's generic superclass.
     */
    public static abstract class ResultCallback<T> extends TextHttpResponseHandler {

        Type responseType;
        private Gson mGson;

        public abstract void onError(Header[] responseHeaders, Error error);

        public abstract void onSuccess(int statusCode, T response);

        /**
         * Takes the first type argument of the direct superclass and canonicalizes it for Gson.
         * When the superclass is a plain Class, it is printed and the cast to ParameterizedType
         * then throws ClassCastException.
         */
        static Type resolveResponseType(Class<?> clazz) {
            Type superClass = clazz.getGenericSuperclass();
            System.out.println(superClass);
            if (superClass instanceof Class) {
                System.out.println(superClass);
            }
            Type type = ((ParameterizedType) superClass).getActualTypeArguments()[0];
            return $Gson$Types.canonicalize(type);
        }

        public ResultCallback() {
            super();
            responseType = resolveResponseType(this.getClass());
            mGson = Public.getGsonDetTime();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String responseString) {
            // String callbacks receive the raw body. Any other T is parsed with the Gson from
            // Public.getGsonDetTime, so a body that doesn't match T throws from fromJson here.
            if (responseType == String.class)
                this.onSuccess(statusCode, (T) responseString);
            else {
                this.onSuccess(statusCode, mGson.fromJson(responseString, responseType));
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            ErrorEntity error = null;
            try {
                // A status of 0 or below, or an empty body, means there is no usable server reply.
                // A synthetic Error with code 201 is sent; msg is "网络异常" only when a throwable was
                // given and stays null otherwise.
                if (statusCode <= 0 || TextUtils.isEmpty(responseString)) {
                    error = new ErrorEntity();
                    error.error = new Error();
                    if (throwable != null) {
                        error.error.setMsg("网络异常");
                    }
                    error.error.setCode(201);
                } else {
                    try {
                        // A non-JSON body leaves error null, so error.error below throws
                        // NullPointerException and the outer catch reports "服务器异常" with code 0.
                        error = new Gson().fromJson(responseString, ErrorEntity.class);
                    } catch (JsonSyntaxException e) {

                    }

                }
                onError(headers, error.error);
            } catch (Exception e1) {

                // This catch also takes anything thrown by onError itself, so onError then runs a
                // second time with the server-error message.
                error = new ErrorEntity();
                error.error = new Error();
                error.error.setMsg("服务器异常");
                onError(headers, error.error);
            }
        }

    }

    /**
     * One client shared by every async call and every HttpManage instance.
     */
    private static AsyncHttpClient client = new AsyncHttpClient();

    static {
        // setTimeout sets both the connect and response timeouts; the two calls after it then set
        // connect to 9 s and response to 10 s, so their order matters.
        client.setTimeout(10 * 1000);
        client.setConnectTimeout(9 * 1000);
        client.setResponseTimeout(10 * 1000);
    }

    /**
     * Captured once when the class loads, so H5App's instance must exist before HttpManage is
     * first used.
     */
    private static final Context context = H5App.getInstance();
    private static HttpManage instance;
    // 服务器地址
    private final String host = "https://api2.iot-cloud.example";
    // 获取token
    private final String loginUrl = host + "/v2/corp_auth";

    private final String refreshTokenUrl = host + "/v2/corp/token/refresh";

    /**
     * {member_id} is replaced with String.replace at call time; member 42 gives
     * /v2/corp/member/42/push/register.
     */
    private final String pushRegisterUrl = host + "/v2/corp/member/{member_id}/push/register";
    private final String pushUnRegisterUrl = host + "/v2/corp/member/{member_id}/push/unregister";

    public HttpManage() {
        httpClient = new DefaultHttpClient();
    }

    /**
     * Blocking client used only by the DELETE-with-body method.
     */
    HttpClient httpClient;

    /**
     * headers must be non-null, since its size sets the array length; entries keep the map's
     * iteration order. No query params are sent.
     */
    private void delete(String url, Map<String, String> headers, final ResultCallback callback) {
        Header[] headerArr = new Header[headers.size()];
        int i = 0;
        for (String key : headers.keySet()) {
            headerArr[i] = new XHeader(key, headers.get(key));
            i++;
        }
        client.delete(context, url, headerArr, null, callback);
    }

    /**
     * Runs on a new thread with the blocking client and 20 s timeouts. The callback runs on that
     * thread. A 200 response goes to onSuccess; other statuses and IOExceptions go to onFailure. If
     * serialization fails, the entity is null and the request goes out without a body.
     */
    private void delete(String url, Map<String, String> headers, Map<String, Object> params, final ResultCallback callback) {
        final HttpDeleteWithBody request = new HttpDeleteWithBody(url);
        StringEntity entity = null;
        Gson gson;
        try {
            gson = new Gson();
            String jsonobj = gson.toJson(params);
            entity = new StringEntity(jsonobj, "UTF-8");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        request.setHeader(HTTP.CONTENT_TYPE, "application/json; charset=UTF-8");
        request.setHeader("X-Requested-With", "XMLHttpRequest");
        for (String key : headers.keySet()) {
            request.addHeader(new XHeader(key, headers.get(key)));
        }
        request.setEntity(entity);
        request.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 20000);
        request.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 20000);
        // If the thread cannot be started, the request never runs and onError gets null headers
        // and a null error.
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        String result;
                        HttpResponse response = httpClient.execute(request);
                        if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
                            result = EntityUtils.toString(response.getEntity());
                            // Through the raw callback this calls onSuccess(int, T) with the body
                            // text itself, so unlike async responses it skips the Gson conversion.
                            callback.onSuccess(response.getStatusLine().getStatusCode(), result);
                        } else {
                            result = response.getEntity() != null ? EntityUtils.toString(response.getEntity()) : null;
                            callback.onFailure(response.getStatusLine().getStatusCode(), response.getAllHeaders(), result, null);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.onFailure(0, null, null, e);
                    }
                }
            }).start();
        } catch (Exception e) {
            callback.onError(null, null);
            e.printStackTrace();
        }
    }

    /**
     * Uses the same header conversion as the async delete; headers must be non-null.
     */
    private void get(String uri, Map<String, String> headers, ResultCallback callback) {
        Header[] headerArr = new Header[headers.size()];
        int i = 0;
        for (String key : headers.keySet()) {
            headerArr[i] = new XHeader(key, headers.get(key));
            i++;
        }
        client.get(context, uri, headerArr, null, callback);
    }

    /**
     * 单例
     *
     * @return
     */
    public static HttpManage getInstance() {
        // Lazily created on the first call and reused afterwards.
        if (instance == null) {
            instance = new HttpManage();
        }
        return instance;
    }

    private Header[] map2Header(Map<String, String> headers) {
        // Lets the public get and post overloads accept a null header map, which the private
        // helpers with their own loops cannot.
        if (headers == null) {
            return null;
        }
        Header[] headerArr = new Header[headers.size()];
        int i = 0;
        for (String key : headers.keySet()) {
            headerArr[i] = new XHeader(key, headers.get(key));
            i++;
        }

        return headerArr;
    }

    private void put(String url, Map<String, String> headers, Map<String, Object> params, final ResultCallback callback) {
        StringEntity entity = null;
        Gson gson;
        try {
            gson = new Gson();
            String jsonobj = gson.toJson(params);
            entity = new StringEntity(jsonobj, "UTF-8");
        } catch (Exception e1) {
            e1.printStackTrace();
            return;
        }
        Header[] headerArr = new Header[headers.size()];
        int i = 0;
        for (String key : headers.keySet()) {
            headerArr[i] = new XHeader(key, headers.get(key));
            i++;
        }
        client.put(context, url, headerArr, entity, "application/json", callback);
    }

    /**
     * The query string comes from requestParams; the shared client is returned.
     */
    public AsyncHttpClient get(String url, Map<String, String> headers, RequestParams requestParams, ResultCallback callback) {
        Header[] headerArr = map2Header(headers);
        client.get(context, url, headerArr, requestParams, callback);
        return client;
    }

    /**
     * Posts {"account":..,"password":..} as JSON. The empty header map is still needed because
     * post reads its size.
     */
    public void login(String account, String password, final ResultCallback<String> callback){
        HashMap<String, String> headers = new HashMap<>();

        Map<String, Object> params = new HashMap<>();

        params.put("account",account);
        params.put("password",password);
        post(loginUrl, headers, params, callback);
    }

    /**
     * http请求地址
     *
     * @param url
     * @param params
     */
    public AsyncHttpClient post(String url, RequestParams params, final ResultCallback callback) {

        // Sends params through the async client with no custom headers; the method always returns
        // null.
        try {


            client.post(context, url, params, callback);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * http请求地址
     *
     * @param url
     * @param map
     */
    public AsyncHttpClient post(String url, Map<String, String> map, final ResultCallback callback) {


        // Serializes the string map to a JSON body with no extra headers; the method always
        // returns null.
        try {
            Gson gson = new Gson();

            StringEntity entity = new StringEntity(gson.toJson(map), "UTF-8");
            client.post(context, url, entity, "application/json", callback);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * http请求地址
     *
     * @param url
     * @param params
     */
    public AsyncHttpClient post(String url, Map<String, String> headers, RequestParams params, final ResultCallback callback) {

        // The header map may be null here; the body comes from RequestParams, with
        // application/json passed as the content type.
        Header[] headerArr = map2Header(headers);
        client.post(context, url, headerArr, params, "application/json", callback);
        return client;
    }


    /**
     * http请求地址
     *
     * @param url
     * @param headers
     * @param params
     */
    public AsyncHttpClient post(String url, Map<String, String> headers, Map<String, Object> params, final ResultCallback callback) {


        // If serialization fails, nothing is sent, the callback is never called, and the shared
        // client is still returned.
        StringEntity entity = null;
        try {
            Gson gson = new Gson();
            String jsonobj = gson.toJson(params);
            entity = new StringEntity(jsonobj, "UTF-8");
        } catch (Exception e1) {
            e1.printStackTrace();
            return client;
        }

        // headers must be non-null here, unlike in the RequestParams overload.
        Header[] headerArr = new Header[headers.size()];
        int i = 0;
        for (String key : headers.keySet()) {
            headerArr[i] = new XHeader(key, headers.get(key));
            i++;
        }
        client.post(context, url, headerArr, entity, "application/json", callback);
        return client;
    }

    public void refreshToken(String accessToken, String refreshToken, final ResultCallback<String> callback) {
        // The current access token goes in the Access-Token header and the refresh token in the
        // JSON body.
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type","application/json");
        headers.put("Access-Token",accessToken);

        Map<String, Object> params = new HashMap<>();
        params.put("refresh_token",refreshToken);

        post(refreshTokenUrl,headers,params,callback);
    }

    /**
     * The token and member id are read from UserManager at call time. The nested maps serialize to
     * {"push_type":3,"app_id":..,"config":{"alipush":{...}}}.
     */
    public void registerPush(ResultCallback<String> callback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Access-Token", UserManager.getInstance().getAccessToken());

        Map<String, Object> params = new HashMap<>();
        params.put("push_type", 3);
        params.put("app_id", "YOUR_APP_ID");

        HashMap<Object, Object> config = new HashMap<>();
        HashMap<Object, Object> alipush = new HashMap<>();
        alipush.put("noticed", true);
        alipush.put("android_open_type", "APPLICATION");
        alipush.put("android_notify_type", "BOTH");
        alipush.put("android_bar_type", 1);
        alipush.put("android_bar_priority", 1);
        alipush.put("android_popup_activity","PopupPushActivity");

        config.put("alipush", alipush);
        params.put("config", config);
        post(pushRegisterUrl.replace("{member_id}", UserManager.getInstance().getMemberID()), headers, params, callback);
    }

    /**
     * Uses the same headers and top-level fields as registerPush but without the config block,
     * posted to the unregister path.
     */
    public void unRegisterPush(ResultCallback<String> callback) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Access-Token", UserManager.getInstance().getAccessToken());

        Map<String, Object> params = new HashMap<>();
        params.put("push_type", 3);
        params.put("app_id", "YOUR_APP_ID");
        post(pushUnRegisterUrl.replace("{member_id}", UserManager.getInstance().getMemberID()), headers, params, callback);
    }

}
