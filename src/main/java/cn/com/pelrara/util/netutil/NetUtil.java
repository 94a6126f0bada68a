/*
 * Sends HTTP requests through a shared Volley RequestQueue and hands each reply to a caller's
 * listener in one of four forms: a raw string, a ResultInfo, an object mapped by GsonUtil, or a
 * list read from data.list. File uploads go through a separate xUtils HttpUtils POST instead. Each
 * Volley overload builds its URL, makes a single attempt with no retries, and tags the request
 * with the caller's url so that cancel can drop it. GET parameters become a query string, and POST
 * parameters are sent as a form body through getParams and toRequestParams. The Activity overloads
 * check connectivity first and skip listener callbacks once the Activity is finishing or not
 * running. On error, several handlers react to a 401 by finishing the Activity and sending a local
 * logout broadcast, and a 403 from a URL containing "parking.example" starts one more request to
 * the URL from SysConfig.change2Ip.
 */
package cn.com.pelrara.util.netutil;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.com.pelrara.mobileparklibs.bo.ResultInfo;
import cn.com.pelrara.mobileparklibs.config.SysConfig;
import cn.com.pelrara.mobileparklibs.init.SDKInit;
import cn.com.pelrara.mobileparklibs.netaccess.DataAccessFacade;
import cn.com.pelrara.mobileparklibs.netaccess.OnNetCheckListener;
import cn.com.pelrara.util.EncodeUtil;
import cn.com.pelrara.util.ResoureChange;
import cn.com.pelrara.util.StringUtil;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicNameValuePair;

/**
 * 网络请求工具类，请求使用Volley，上传文件使用xUtils
 */
public class NetUtil {

    /**
     * Socket timeout in milliseconds, passed to DefaultRetryPolicy. Only requestWithNewPolicy uses
     * this 50-second value, for both its first request and its IP fallback.
     */
    public static final int TIME_OUT_LONG = 50000;
    /**
     * The 30-second timeout in milliseconds given to every other Volley request in this class,
     * fallbacks included.
     */
    public static final int TIME_OUT_NORMAL = 30000;
    /**
     * Passed as DefaultRetryPolicy's maximum retry count. Volley therefore sends each request
     * exactly once and reports the first timeout or failure straight to the error listener. With a
     * backoff multiplier of 1.0 the timeout never grows.
     */
    public static final int RETRY_TIME = 0;

    /**
     * These codes go unchanged into StringRequest, so they must equal Volley's Request.Method
     * values, where GET is 0, POST is 1 and DELETE is 3. Only GET and POST change behaviour here:
     * GET moves params into the query string, and POST sends them as the form body.
     */
    public static final int POST = 1;
    public static final int GET = 0;
    public static final int DELETE = 3;

    /**
     * The single queue shared by every Volley request and by cancel. Nothing in this class assigns
     * it, so it must be set before the first call; otherwise queue.add or cancelAll throws
     * NullPointerException.
     */
    public static RequestQueue queue;

    /**
     * 请求的列表结果回调
     */
    public interface NetListenerL {
        <T> void onResponse(List<T> response);
    }

    /**
     * 请求的结果实体对象回调
     */
    public interface NetListenerT {
        <T> void onResponse(T response);
    }

    /**
     * 请求的结果字符串回调
     */
    public interface NetListener {
        /**
         * Receives the response body exactly as Volley delivered it, with no parsing.
         */
        void onResponse(String response);
    }

    /**
     * 请求的resultInfo对象回调
     */
    public interface NetListenerR {
        /**
         * May receive null when DataAccessFacade.jsonString2ResultInfo could not parse the body.
         * The callers log that case but still call this method.
         */
        void onResponse(ResultInfo response);
    }

    /**
     * 请求错误回调
     */
    public interface NetListenerError {
        /**
         * Receives VolleyError.getMessage(), which can be null, so implementations must not assume
         * a text.
         */
        void onErrorResponse(String error);
    }

    private static String URLBuilder(String url, Map<String, String> param) {

        List<NameValuePair> params = new ArrayList<NameValuePair>();
        // Pairs appear in the order of param's keySet, so a HashMap gives no fixed parameter
        // order.
        for (String key : param.keySet()) {
            params.add(new BasicNameValuePair(key, param.get(key).toString()));
        }
        // URLEncodedUtils.format encodes keys and values as UTF-8 form data and joins the pairs
        // with '&'. The '?' is added every time, so url should not already carry a query of its
        // own.
        url += "?" + URLEncodedUtils.format(params, "UTF-8");
        return url;
    }

    //传了url
    public static void cancel(String url) {
        // A null or blank url is ignored. Volley's cancelAll(Object) cancels pending requests
        // whose tag equals the given object; every Volley request here, the IP fallback included,
        // is tagged with the url its caller passed (before any query is appended).
        if (!StringUtil.isNullorSpace(url))
            queue.cancelAll(url);
    }


/*******************************     以ResultInfo为结果的请求方法     *******************************/

    /**
     * 结果以ResultInfo回调，GET请求
     *
     * @param activity  上下文，检测网络
     * @param url
     * @param params
     * @param listener
     */
    public static void request(Activity activity, String url, Map<String, String> params, NetListenerR listener, NetListenerError errorListener, OnNetCheckListener netCheckListener) {
        // GET shortcut: params end up in the query string, and getParams in the full overload
        // returns null.
        request(activity, GET, url, params, listener, errorListener, netCheckListener);
    }

    /**
     * 结果以ResultInfo回调
     *
     * @param activity  上下文，检测网络
     * @param method    POST，GET等
     * @param url
     * @param params
     * @param listener
     */
    public static void request(final Activity activity, int method, final String url, final Map<String, String> params, final NetListenerR listener, final NetListenerError errorListener, final OnNetCheckListener netCheckListener) {

        Log.e("1111", "111101request");

        // A null Activity ends the call silently: no request, no Toast and no netCheckER callback,
        // so neither listener is ever called.
        if (activity == null) return;
        // When SDKInit reports no network, the user sees the no_net string resource in a short
        // Toast and the optional netCheckListener gets netCheckER. No request is queued in that
        // case, so listener and errorListener are not called.
        if (!SDKInit.isNetworkAvailable(activity)) {
            // 提示没有网络
            Toast.makeText(activity, activity.getResources().getString(ResoureChange.getIdByName(activity, "string", "no_net")), Toast.LENGTH_SHORT).show();
            // NetCheck结果为NetCheckER
            if (netCheckListener != null)
                netCheckListener.netCheckER();
            return;
        }

        // For GET the parameters become the query string. For POST, fullUrl is url unchanged and
        // the same map becomes the form body. For any other method, such as DELETE, the params are
        // not sent at all, because getParams returns null and the URL gets no query.
        final String fullUrl;
        if (method == GET) {
            fullUrl = URLBuilder(url, params);
        } else {
            fullUrl = url;
        }

        LogUtil.i("NetUtil", fullUrl);

        // Final copies that the anonymous listeners capture. requestUrl includes the GET query, so
        // both the "parking.example" test and SysConfig.change2Ip see the full URL.
        final String requestUrl = fullUrl;
        final int methodFinal = method;

        StringRequest request = new StringRequest(method, fullUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Volley delivers this on the main thread. The reply is dropped without
                        // any callback when the Activity is finishing or SDKInit.isRunning reports
                        // it is not running, so the listener is not run against a closed screen.
                        if (activity != null && SDKInit.isRunning(activity) && !activity.isFinishing()) {
                            LogUtil.i("NetUtil", response);

                            // A null ResultInfo means the body could not be parsed. It is logged
                            // and still passed to listener, which therefore must handle null.
                            ResultInfo responseResultInfo = DataAccessFacade.getInstance().jsonString2ResultInfo(response);
                            if (responseResultInfo == null)
                                LogUtil.e("NetUtil", "JSON解析错误");
                            listener.onResponse(responseResultInfo);
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A 401 ends this request's handling: the Activity is finished, a logout broadcast
                // is sent, and errorListener is not called. This check runs before the liveness
                // check, so it acts even when the Activity is already finishing.
                if (error != null) {
                    if (error.networkResponse != null) {
                        if (error.networkResponse.statusCode == 401) {
                            if (activity != null) {
                                activity.finish();
                            }
                            //下线广播
                            Intent intent = new Intent("cn.com.pelrara.mobilepark.BROADCAST_LOGOUT_FOR_PASSWORD_CHANGE");
                            // LocalBroadcastManager is obtained from the object returned by
                            // SDKInit.getInstance() and delivers only within this process.
                            // Receivers for this action must register with the same manager to see
                            // the logout.
                            LocalBroadcastManager.getInstance(SDKInit.getInstance()).sendBroadcast(intent);
                            return;
                        }
                    }
                }

                //特殊域名访问出错，尝试IP访问
                if (requestUrl.indexOf("parking.example") > -1) {
                    // The fallback runs only for a "parking.example" URL that got a 403 response.
                    // Every other failure goes to the normal error path below, including failures
                    // with no networkResponse such as timeouts.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 403) {
                        // The second request keeps the method, params, 30-second timeout and tag
                        // of the first. Its error handler has no 403 branch, so at most one
                        // fallback is started per call.
                        String newUrl = SysConfig.change2Ip(requestUrl);
                        StringRequest request = new StringRequest(methodFinal, newUrl, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                // Same liveness rule as the first reply, written as an early
                                // return: a closed screen gets no callback.
                                if (activity == null || !SDKInit.isRunning(activity) || activity.isFinishing())
                                    return;
                                LogUtil.i("NetUtil", response);
                                ResultInfo responseResultInfo = DataAccessFacade.getInstance().jsonString2ResultInfo(response);
                                if (responseResultInfo == null)
                                    LogUtil.e("NetUtil", "JSON解析错误");
                                listener.onResponse(responseResultInfo);
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                if (error != null) {
                                    if (error.networkResponse != null) {
                                        if (error.networkResponse.statusCode == 401) {
                                            if (activity != null) {
                                                activity.finish();
                                            }
                                            //下线广播
                                            Intent intent = new Intent("cn.com.pelrara.mobilepark.BROADCAST_LOGOUT_FOR_PASSWORD_CHANGE");
                                            LocalBroadcastManager.getInstance(SDKInit.getInstance()).sendBroadcast(intent);
                                            return;
                                        }
                                    }
                                }
                                // Fallback errors reach errorListener only while the Activity is
                                // alive. The log lines sit inside the same check, so a failure for
                                // a closed screen is not logged either.
                                if (activity != null && SDKInit.isRunning(activity) && !activity.isFinishing()) {
                                    if (errorListener != null)
                                        errorListener.onErrorResponse(error.getMessage());
                                    LogUtil.e("NetUtil", "调用接口出错:" + requestUrl);
                                    LogUtil.e("NetUtil", "" + error);
                                }
                            }
                        }) {
                            @Override
                            protected Map<String, String> getParams()
                                    throws AuthFailureError {
                                // Volley reads getParams when it builds the request body. Only
                                // POST sends the map, passed through toRequestParams, which
                                // returns the same map.
                                return methodFinal == POST ? toRequestParams(params) : null;
                            }
                        };
                        request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_NORMAL, RETRY_TIME, 1.0F));
                        request.setTag(url);
                        queue.add(request);
                        // Returning here keeps the 403 from the first request away from
                        // errorListener; the caller hears only the fallback's outcome.
                        return;
                    }
                }
                //原始尝试结束
                if (activity == null || !SDKInit.isRunning(activity) || activity.isFinishing())
                    return;
                // Reached for any non-401 error that did not start a fallback. The log lines name
                // requestUrl, which includes any GET query.
                if (errorListener != null)
                    errorListener.onErrorResponse(error.getMessage());
                LogUtil.e("NetUtil", "调用接口出错:" + requestUrl);
                LogUtil.e("NetUtil", "" + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams()
                    throws AuthFailureError {
                // For POST the same params map is the form body. Null for other methods means no
                // form fields, which fits GET, where the fields already sit in the URL.
                return method == POST ? toRequestParams(params) : null;
            }
        };

        // One attempt with a 30-second timeout: DefaultRetryPolicy(timeout, 0 retries, backoff
        // 1.0).
        request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_NORMAL, RETRY_TIME, 1.0F));
        // Calls made with the same url share a tag, so a single cancel(url) drops every one of
        // them that is still pending.
        request.setTag(url);

        // Volley runs the request on its own threads and calls the listeners later, so this method
        // returns at once.
        queue.add(request);
    }

    /**
     * 第三方登录请求，不检测网络
     */
    public static void requestForThirdLogin(final int method, final String url, final Map<String, String> params, final NetListenerR listener, final NetListenerError errorListener, OnNetCheckListener netCheckListener) {
        // Unlike the Activity overloads, this has no connectivity check, no liveness check and no
        // 401 handling. Replies always reach listener, and failures reach errorListener when one
        // is given, apart from the 403 fallback. netCheckListener is accepted but never used.
        final String fullUrl;
        if (method == GET) {
            fullUrl = URLBuilder(url, params);
        } else {
            fullUrl = url;
        }

        LogUtil.i("NetUtil", fullUrl);

        StringRequest request = new StringRequest(method, fullUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        LogUtil.i("NetUtil", response);

                        // Called even when parsing failed, so listener sees null for a body that
                        // does not parse as ResultInfo.
                        ResultInfo responseResultInfo = DataAccessFacade.getInstance().jsonString2ResultInfo(response);
                        if (responseResultInfo == null)
                            LogUtil.e("NetUtil", "JSON解析错误");
                        listener.onResponse(responseResultInfo);
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                //特殊域名访问出错，尝试IP访问
                if (fullUrl.indexOf("parking.example") > -1) {
                    // A 403 from a "parking.example" URL leads to one retry at
                    // SysConfig.change2Ip(fullUrl). For GET that input already contains the query
                    // string.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 403) {
                        String newUrl = SysConfig.change2Ip(fullUrl);
                        StringRequest request = new StringRequest(method, newUrl, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {

                                LogUtil.i("NetUtil", response);
                                ResultInfo responseResultInfo = DataAccessFacade.getInstance().jsonString2ResultInfo(response);
                                if (responseResultInfo == null)
                                    LogUtil.e("NetUtil", "JSON解析错误");
                                listener.onResponse(responseResultInfo);
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // The fallback's failure is the only error the caller receives for
                                // this request. Its log names the original fullUrl, not newUrl.
                                if (errorListener != null)
                                    errorListener.onErrorResponse(error.getMessage());
                                LogUtil.e("NetUtil", "调用接口出错:" + fullUrl);
                                LogUtil.e("NetUtil", "" + error);
                            }
                        }) {
                            @Override
                            protected Map<String, String> getParams()
                                    throws AuthFailureError {
                                return method == POST ? toRequestParams(params) : null;
                            }
                        };
                        request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_NORMAL, RETRY_TIME, 1.0F));
                        request.setTag(url);
                        queue.add(request);
                        return;
                    }
                }
                //原始尝试结束

                if (errorListener != null)
                    errorListener.onErrorResponse(error.getMessage());
                // These logs run after errorListener returns, and they name the URL with any GET
                // query attached.
                LogUtil.e("NetUtil", "调用接口出错:" + fullUrl);
                LogUtil.e("NetUtil", "" + error);

            }
        }) {
            @Override
            protected Map<String, String> getParams()
                    throws AuthFailureError {
                return method == POST ? toRequestParams(params) : null;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_NORMAL, RETRY_TIME, 1.0F));
        // Tagged with url rather than fullUrl, so cancel needs the same base string the caller
        // passed in.
        request.setTag(url);

        queue.add(request);
    }

    /**
     * 结果以ResultInfo回调，不检测网络
     *
     * @param method    POST，GET等
     * @param url
     * @param params
     * @param listener
     */
    public static void request(final int method, final String url, final Map<String, String> params, final NetListenerR listener, final NetListenerError errorListener, OnNetCheckListener netCheckListener) {
        // Activity-free ResultInfo variant with no network check and no liveness checks. A 401
        // still sends the logout broadcast, but with no Activity there is nothing to finish.
        // netCheckListener is accepted but unused.
        final String fullUrl;
        if (method == GET) {
            fullUrl = URLBuilder(url, params);
        } else {
            fullUrl = url;
        }

        LogUtil.i("NetUtil", fullUrl);

        StringRequest request = new StringRequest(method, fullUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        LogUtil.i("NetUtil", response);

                        // There is no Activity to check, so the parsed result, possibly null,
                        // always goes to listener.
                        ResultInfo responseResultInfo = DataAccessFacade.getInstance().jsonString2ResultInfo(response);
                        if (responseResultInfo == null)
                            LogUtil.e("NetUtil", "JSON解析错误");
                        listener.onResponse(responseResultInfo);
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A 401 returns right after the broadcast, so errorListener is not told about it.
                if (error != null) {
                    if (error.networkResponse != null) {
                        if (error.networkResponse.statusCode == 401) {
                            //下线广播
                            Intent intent = new Intent("cn.com.pelrara.mobilepark.BROADCAST_LOGOUT_FOR_PASSWORD_CHANGE");
                            LocalBroadcastManager.getInstance(SDKInit.getInstance()).sendBroadcast(intent);
                            return;
                        }
                    }
                }

                //特殊域名访问出错，尝试IP访问
                if (fullUrl.indexOf("parking.example") > -1) {
                    // A 403 on a "parking.example" URL is retried once at
                    // SysConfig.change2Ip(fullUrl). Only that retry's outcome reaches the
                    // listeners.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 403) {
                        String newUrl = SysConfig.change2Ip(fullUrl);
                        StringRequest request = new StringRequest(method, newUrl, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {

                                LogUtil.i("NetUtil", response);
                                ResultInfo responseResultInfo = DataAccessFacade.getInstance().jsonString2ResultInfo(response);
                                if (responseResultInfo == null)
                                    LogUtil.e("NetUtil", "JSON解析错误");
                                listener.onResponse(responseResultInfo);
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // The retry's own 401 gets the same treatment as the first
                                // request's: broadcast only, no errorListener call.
                                if (error != null) {
                                    if (error.networkResponse != null) {
                                        if (error.networkResponse.statusCode == 401) {
                                            //下线广播
                                            Intent intent = new Intent("cn.com.pelrara.mobilepark.BROADCAST_LOGOUT_FOR_PASSWORD_CHANGE");
                                            LocalBroadcastManager.getInstance(SDKInit.getInstance()).sendBroadcast(intent);
                                            return;
                                        }
                                    }
                                }
                                // Any other fallback failure reaches errorListener when one is
                                // given, and is logged against fullUrl, not newUrl.
                                if (errorListener != null)
                                    errorListener.onErrorResponse(error.getMessage());
                                LogUtil.e("NetUtil", "调用接口出错:" + fullUrl);
                                LogUtil.e("NetUtil", "" + error);
                            }
                        }) {
                            @Override
                            protected Map<String, String> getParams()
                                    throws AuthFailureError {
                                return method == POST ? toRequestParams(params) : null;
                            }
                        };
                        request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_NORMAL, RETRY_TIME, 1.0F));
                        request.setTag(url);
                        queue.add(request);
                        return;
                    }
                }
                //原始尝试结束

                if (errorListener != null)
                    errorListener.onErrorResponse(error.getMessage());
                // Logged against fullUrl, which for GET includes the query built by URLBuilder.
                LogUtil.e("NetUtil", "调用接口出错:" + fullUrl);
                LogUtil.e("NetUtil", "" + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams()
                    throws AuthFailureError {
                return method == POST ? toRequestParams(params) : null;
            }
        };

        // Single attempt with the 30-second timeout, like the other ResultInfo overloads.
        request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_NORMAL, RETRY_TIME, 1.0F));
        request.setTag(url);

        queue.add(request);
    }

    /**
     * 结果以ResultInfo回调，超时时间较长
     *
     * @param activity  上下文，检测网络
     * @param method    POST，GET等
     * @param url
     * @param params
     * @param listener
     */
    public static void requestWithNewPolicy(final Activity activity, final int method, final String url, final Map<String, String> params, final NetListenerR listener, final NetListenerError errorListener, final OnNetCheckListener netCheckListener) {
        Log.e("1111", "111102requestWithNewPolicy");
        // Same flow as the Activity ResultInfo request. The only difference is that both the first
        // request and its IP fallback wait up to TIME_OUT_LONG, 50 seconds, instead of 30.
        if (activity == null) return;
        if (!SDKInit.isNetworkAvailable(activity)) {
            // 提示没有网络
            Toast.makeText(activity, activity.getResources().getString(ResoureChange.getIdByName(activity, "string", "no_net")), Toast.LENGTH_SHORT).show();
            // NetCheck结果为NetCheckER
            if (netCheckListener != null)
                netCheckListener.netCheckER();
            return;
        }

        // fullUrl is not final here; requestUrl below is the copy the listeners capture.
        String fullUrl;
        if (method == GET) {
            fullUrl = URLBuilder(url, params);

        } else {
            fullUrl = url;
        }

        LogUtil.i("NetUtil", fullUrl);
        final int methodFinal = method;
        final String requestUrl = fullUrl;

        StringRequest request = new StringRequest(method, fullUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Unlike request(activity, ...), this logs the body before the liveness
                        // check, so the body is logged even when the reply is then dropped.
                        LogUtil.i("NetUtil", response);
                        if (activity != null && SDKInit.isRunning(activity) && !activity.isFinishing()) {

                            ResultInfo responseResultInfo = DataAccessFacade.getInstance().jsonString2ResultInfo(response);
                            if (responseResultInfo == null)
                                LogUtil.e("NetUtil", "JSON解析错误");
                            listener.onResponse(responseResultInfo);

                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A 401 finishes the Activity and broadcasts logout without calling errorListener,
                // the same as in the 30-second variant.
                if (error != null) {
                    if (error.networkResponse != null) {
                        if (error.networkResponse.statusCode == 401) {
                            if (activity != null) {
                                activity.finish();
                            }
                            //下线广播
                            Intent intent = new Intent("cn.com.pelrara.mobilepark.BROADCAST_LOGOUT_FOR_PASSWORD_CHANGE");
                            LocalBroadcastManager.getInstance(SDKInit.getInstance()).sendBroadcast(intent);
                            return;
                        }
                    }
                }


                //特殊域名访问出错，尝试IP访问
                if (requestUrl.indexOf("parking.example") > -1) {
                    // The "parking.example" 403 fallback; the retry keeps method, params and tag.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 403) {
                        String newUrl = SysConfig.change2Ip(requestUrl);
                        StringRequest request = new StringRequest(methodFinal, newUrl, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                // A closed screen drops the fallback's reply, and unlike the first
                                // reply it is not logged.
                                if (activity == null || !SDKInit.isRunning(activity) || activity.isFinishing())
                                    return;

                                LogUtil.i("NetUtil", response);
                                ResultInfo responseResultInfo = DataAccessFacade.getInstance().jsonString2ResultInfo(response);
                                if (responseResultInfo == null)
                                    LogUtil.e("NetUtil", "JSON解析错误");
                                listener.onResponse(responseResultInfo);
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                if (error != null) {
                                    if (error.networkResponse != null) {
                                        if (error.networkResponse.statusCode == 401) {
                                            if (activity != null) {
                                                activity.finish();
                                            }
                                            //下线广播
                                            Intent intent = new Intent("cn.com.pelrara.mobilepark.BROADCAST_LOGOUT_FOR_PASSWORD_CHANGE");
                                            LocalBroadcastManager.getInstance(SDKInit.getInstance()).sendBroadcast(intent);
                                            return;
                                        }
                                    }
                                }
                                // A finished or stopped Activity swallows the fallback's error
                                // without calling errorListener or logging it.
                                if (activity == null || !SDKInit.isRunning(activity) || activity.isFinishing())
                                    return;

                                if (errorListener != null)
                                    errorListener.onErrorResponse(error.getMessage());
                                LogUtil.e("NetUtil", "调用接口出错:" + requestUrl);
                                LogUtil.e("NetUtil", "" + error);
                            }
                        }) {
                            @Override
                            protected Map<String, String> getParams()
                                    throws AuthFailureError {
                                return method == POST ? toRequestParams(params) : null;
                            }
                        };
                        // The fallback also gets 50 seconds, so one call can wait that long on
                        // each of its two requests before errorListener hears anything.
                        request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_LONG, RETRY_TIME, 1.0F));
                        request.setTag(url);

                        queue.add(request);
                        return;
                    }
                }
                //原始尝试结束

                if (activity == null || !SDKInit.isRunning(activity) || activity.isFinishing())
                    return;

                // Non-401 failures that start no fallback reach errorListener only while the
                // Activity is alive.
                if (errorListener != null)
                    errorListener.onErrorResponse(error.getMessage());
                LogUtil.e("NetUtil", "调用接口出错:" + requestUrl);
                LogUtil.e("NetUtil", "" + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams()
                    throws AuthFailureError {
                return method == POST ? toRequestParams(params) : null;
            }
        };
        // TIME_OUT_LONG with no retries is what sets this method apart from request(activity,
        // method, ...).
        request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_LONG, RETRY_TIME, 1.0F));
        request.setTag(url);

        queue.add(request);

    }

    /**
     * POST请求的消息体参数
     */
    protected static Map<String, String> toRequestParams(Map<String, String> params){
        // Returns the caller's map itself, not a copy, and every POST in this class gets its form
        // fields through here. A null map gives Volley no form body.
        return params;
    }


/*******************************     以String为结果的请求方法     *******************************/

    /**
     * 结果以字符串回调，GET请求
     *
     * @param url
     * @param params
     * @param listener
     */
    public static void request(String url, Map<String, String> params, NetListener listener, NetListenerError errorListener) {
        // GET shortcut for the raw-string variant; params become the query string.
        request(GET, url, params, listener, errorListener);
    }

    /**
     * 结果以字符串回调
     *
     * @param method   POST，GET等
     * @param url
     * @param params
     * @param listener
     */
    public static void request(int method, final String url, final Map<String, String> params, final NetListener listener, final NetListenerError errorListener) {

        // Raw-string variant with no network check, no Activity and no 401 handling. The body goes
        // to listener unparsed, so even an error page returned with a success status arrives as
        // text.
        final String fullUrl;
        if (method == GET) {
            fullUrl = URLBuilder(url, params);
        } else {
            fullUrl = url;
        }

        LogUtil.i("NetUtil", fullUrl);

        LogUtil.i("NetUtil", fullUrl);

        // Final copy used by the fallback request and by its getParams.
        final int methodFinal = method;

        StringRequest request = new StringRequest(method, fullUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        LogUtil.i("NetUtil", response);
                        // listener is called without a null check, so callers must always pass
                        // one.
                        listener.onResponse(response);

                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //特殊域名访问出错，尝试IP访问
                if (fullUrl.indexOf("parking.example") > -1
                        && error.networkResponse != null && error.networkResponse.statusCode == 403) {
                    // The fallback condition is a single test here: a "parking.example" URL that
                    // received a 403.
                    String newUrl = SysConfig.change2Ip(fullUrl);
                    StringRequest request = new StringRequest(methodFinal, newUrl, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            LogUtil.i("NetUtil", response);
                            listener.onResponse(response);
                        }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A failure of the fallback reaches errorListener when one is given,
                            // and is logged against fullUrl.
                            if (errorListener != null)
                                errorListener.onErrorResponse(error.getMessage());
                            LogUtil.e("NetUtil", "调用接口出错:" + fullUrl);
                            LogUtil.e("NetUtil", "" + error);
                        }
                    }) {
                        @Override
                        protected Map<String, String> getParams()
                                throws AuthFailureError {
                            return methodFinal == POST ? toRequestParams(params) : null;
                        }
                    };
                    // The fallback is a single 30-second attempt tagged with the caller's url, so
                    // cancel(url) reaches it too.
                    request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_NORMAL, RETRY_TIME, 1.0F));
                    request.setTag(url);
                    queue.add(request);
                } else {
                    // Every other failure goes straight to errorListener when one is given, with
                    // no 401 broadcast.
                    if (errorListener != null)
                        errorListener.onErrorResponse(error.getMessage());
                }
                // Runs on both branches, so a 403 that starts the fallback is still logged as an
                // error with fullUrl.
                LogUtil.e("NetUtil", "调用接口出错:" + fullUrl);
                LogUtil.e("NetUtil", "" + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams()
                    throws AuthFailureError {
                // Only POST sends params as a form body; GET already carries them in fullUrl.
                return method == POST ? toRequestParams(params) : null;
            }
        };

        request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_NORMAL, RETRY_TIME, 1.0F));
        request.setTag(url);

        queue.add(request);
    }


/*******************************     以实体对象为结果的请求方法     *******************************/

    /**
     * 结果json转换为实体对象后回调，GET请求
     *
     * @param activity        上下文，检测网络
     * @param url
     * @param params
     * @param responseClass   json转换成类的类型
     * @param objectListener  转换后Object回调
     * @param errorListener   网络错误回调
     * @param netCheckListener 网络检测后回调，handler
     * @param <T>
     */
    public static <T> void request(Activity activity, String url, Map<String, String> params, Class<T> responseClass, NetListenerT objectListener, NetListenerError errorListener, OnNetCheckListener netCheckListener) {
        // GET shortcut; the reply body is mapped to responseClass before objectListener sees it.
        request(activity, GET, url, params, responseClass, objectListener, errorListener, netCheckListener);
    }

    /**
     * 结果json转换为实体对象后回调
     *
     * @param activity  上下文，检测网络
     * @param method    POST，GET等
     * @param url
     * @param params
     * @param responseClass
     * @param objectListener
     * @param errorListener
     * @param netCheckListener
     * @param <T>
     */
    public static <T> void request(final Activity activity, final int method, final String url, final Map<String, String> params, final Class<T> responseClass, final NetListenerT objectListener, final NetListenerError errorListener, final OnNetCheckListener netCheckListener) {

        Log.e("1111", "111103request");

        // A null Activity means no request and no callbacks of any kind.
        if (activity == null) return;
        // Offline handling matches the ResultInfo overloads: a Toast, netCheckER, and no request.
        if (!SDKInit.isNetworkAvailable(activity)) {
            // 提示没有网络
            Toast.makeText(activity, activity.getResources().getString(ResoureChange.getIdByName(activity, "string", "no_net")), Toast.LENGTH_SHORT).show();
            // NetCheck结果为NetCheckER
            if (netCheckListener != null)
                netCheckListener.netCheckER();
            return;
        }

        final String fullUrl;
        if (method == GET) {
            fullUrl = URLBuilder(url, params);
        } else {
            fullUrl = url;
        }

        LogUtil.i("NetUtil", fullUrl);

        // Captured by the listeners. The "parking.example" test and SysConfig.change2Ip both use
        // this full URL, with any GET query included.
        final String requestUrl = fullUrl;
        final int methodFinal = method;

        StringRequest request = new StringRequest(method, fullUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The body is logged before the liveness check, so the log shows replies
                        // that are then dropped.
                        LogUtil.i("NetUtil", response);
                        if (activity != null && SDKInit.isRunning(activity) && !activity.isFinishing()) {
                            // The whole body and responseClass go to GsonUtil.json2bean. A null
                            // result is logged and still handed to objectListener, which therefore
                            // must accept null.
                            Object t = GsonUtil.json2bean(response, responseClass);
                            if (t == null)
                                LogUtil.e("NetUtil", "JSON解析错误");
                            objectListener.onResponse(t);
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A 401 finishes the Activity and broadcasts logout, and errorListener is not
                // called.
                if (error != null) {
                    if (error.networkResponse != null) {
                        if (error.networkResponse.statusCode == 401) {
                            if (activity != null) {
                                activity.finish();
                            }
                            //下线广播
                            Intent intent = new Intent("cn.com.pelrara.mobilepark.BROADCAST_LOGOUT_FOR_PASSWORD_CHANGE");
                            LocalBroadcastManager.getInstance(SDKInit.getInstance()).sendBroadcast(intent);
                            return;
                        }
                    }
                }

                //特殊域名访问出错，尝试IP访问
                if (requestUrl.indexOf("parking.example") > -1) {
                    // One IP fallback for a 403 on a "parking.example" URL, with the same method,
                    // params and tag.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 403) {
                        String newUrl = SysConfig.change2Ip(requestUrl);
                        StringRequest request = new StringRequest(methodFinal, newUrl, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                if (activity == null || !SDKInit.isRunning(activity) || activity.isFinishing())
                                    return;
                                LogUtil.i("NetUtil", response);
                                // The fallback maps its body the same way as the first reply does.
                                Object t = GsonUtil.json2bean(response, responseClass);
                                if (t == null)
                                    LogUtil.e("NetUtil", "JSON解析错误");
                                objectListener.onResponse(t);
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // The fallback's 401 gets the same Activity finish and broadcast
                                // as the first request's.
                                if (error != null) {
                                    if (error.networkResponse != null) {
                                        if (error.networkResponse.statusCode == 401) {
                                            if (activity != null) {
                                                activity.finish();
                                            }
                                            //下线广播
                                            Intent intent = new Intent("cn.com.pelrara.mobilepark.BROADCAST_LOGOUT_FOR_PASSWORD_CHANGE");
                                            LocalBroadcastManager.getInstance(SDKInit.getInstance()).sendBroadcast(intent);
                                            return;
                                        }
                                    }
                                }
                                // Fallback errors are reported and logged only while the Activity
                                // is alive.
                                if (activity != null && SDKInit.isRunning(activity) && !activity.isFinishing()) {
                                    if (errorListener != null)
                                        errorListener.onErrorResponse(error.getMessage());
                                    LogUtil.e("NetUtil", "调用接口出错:" + requestUrl);
                                    LogUtil.e("NetUtil", "" + error);
                                }
                            }
                        }) {
                            @Override
                            protected Map<String, String> getParams()
                                    throws AuthFailureError {
                                return method == POST ? toRequestParams(params) : null;
                            }
                        };
                        request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_NORMAL, RETRY_TIME, 1.0F));
                        request.setTag(url);

                        queue.add(request);
                        return;
                    }
                }
                //原始尝试结束
                if (activity == null || !SDKInit.isRunning(activity) || activity.isFinishing())
                    return;
                // Non-401 errors that start no fallback reach errorListener, but only for a live
                // Activity.
                if (errorListener != null)
                    errorListener.onErrorResponse(error.getMessage());
                LogUtil.e("NetUtil", "调用接口出错:" + requestUrl);
                LogUtil.e("NetUtil", "" + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams()
                    throws AuthFailureError {
                return method == POST ? toRequestParams(params) : null;
            }
        };

        // A single 30-second attempt, tagged with the caller's url for cancel.
        request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_NORMAL, RETRY_TIME, 1.0F));
        request.setTag(url);

        queue.add(request);
    }

    /**
     * 结果json转换为实体对象后回调，GET请求
     *
     * @param url
     * @param responseClass
     * @param objectListener
     * @param errorListener
     * @param <T>
     */
    public static <T> void request(String url, Class<T> responseClass, NetListenerT objectListener, NetListenerError errorListener) {
        // GET shortcut without a params map; any query must already be part of url.
        request(GET, url, responseClass, objectListener, errorListener);
    }

    /**
     * 结果json转换为实体对象后回调
     *
     * @param method
     * @param url
     * @param responseClass
     * @param objectListener
     * @param errorListener
     * @param <T>
     */
    public static <T> void request(int method, final String url, final Class<T> responseClass, final NetListenerT objectListener, final NetListenerError errorListener) {


        Log.e("1111", "111104request");


        // This variant takes no params map. The caller's url goes through EncodeUtil.encodeURI and
        // is sent as is. There is no getParams override, so a POST here has no form body.
        String requestURL = EncodeUtil.encodeURI(url);//编码url

        LogUtil.d("NetUtil", requestURL);

        LogUtil.i("NetUtil", requestURL);

        // No network check, no liveness check, no 403 fallback and no 401 broadcast: success and
        // failure go straight to the optional listeners.
        StringRequest request = new StringRequest(method, requestURL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        LogUtil.i("NetUtil", response);

                        // A null result from GsonUtil.json2bean is logged and passed on, but only
                        // when objectListener is set.
                        Object t = GsonUtil.json2bean(response, responseClass);
                        if (t == null)
                            LogUtil.e("NetUtil", "JSON解析错误");
                        if (objectListener != null)
                            objectListener.onResponse(t);

                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // errorListener may be null, and the failure is logged either way.
                if (errorListener != null)
                    errorListener.onErrorResponse(error.getMessage());
                LogUtil.e("NetUtil", "调用接口出错:" + requestURL);
                LogUtil.e("NetUtil", "" + error);
            }
        });

        // Only this request turns off Volley's response cache, so the reply is neither served from
        // the cache nor stored in it.
        request.setShouldCache(false);
        request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_NORMAL, RETRY_TIME, 1.0F));
        // The tag is the url before encoding, so cancel must be given that same unencoded string.
        request.setTag(url);

        queue.add(request);

    }


    /*******************************     以list为结果的请求方法     *******************************/

    /**
     * 结果中data下的list转换为列表后回调，GET请求
     *
     * @param activity  上下文，检测网络
     * @param url
     * @param params
     * @param type      list类型
     * @param listener
     */
    public static <T> void request(Activity activity, String url, Map<String, String> params, Type type, NetListenerL listener, NetListenerError errorListener, OnNetCheckListener netCheckListener) {
        // GET shortcut for the list variant; type must describe the List to build from data.list.
        request(activity, GET, url, params, type, listener, errorListener, netCheckListener);
    }

    /**
     * 结果中data下的list转换为列表后回调
     *
     * @param activity  上下文，检测网络
     * @param method    POST，GET等
     * @param url
     * @param params
     * @param type      list类型
     * @param listener
     */
    public static <T> void request(final Activity activity, int method, final String url, final Map<String, String> params, final Type type, final NetListenerL listener, final NetListenerError errorListener, final OnNetCheckListener netCheckListener) {
        Log.e("1111", "111105request");

        // A null Activity returns at once with no request and no callback.
        if (activity == null) return;
        // Offline: a Toast with no_net, netCheckER if a listener is set, and nothing queued.
        if (!SDKInit.isNetworkAvailable(activity)) {
            // 提示没有网络
            Toast.makeText(activity, activity.getResources().getString(ResoureChange.getIdByName(activity, "string", "no_net")), Toast.LENGTH_SHORT).show();
            // NetCheck结果为NetCheckER
            if (netCheckListener != null)
                netCheckListener.netCheckER();
            return;
        }

        final String fullUrl;
        if (method == GET) {
            fullUrl = URLBuilder(url, params);
        } else {
            fullUrl = url;
        }

        LogUtil.i("NetUtil", fullUrl);

        // Final copies captured by the listeners; the query string is part of requestUrl.
        final String requestUrl = fullUrl;
        final int methodFinal = method;

        StringRequest request = new StringRequest(method, fullUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        // Logged before the liveness check, so dropped replies still appear in the
                        // log.
                        LogUtil.i("NetUtil", response);
                        if (activity != null && SDKInit.isRunning(activity) && !activity.isFinishing()) {
                            // Expects a body shaped like {"data":{"list":[...]}}. The list stays
                            // null when the body is not a JSON object, when data is missing, JSON
                            // null or not an object, or when list is missing or JSON null. The
                            // listener is then called with null.
                            List<T> list = null;

                            // dataOf gives the "data" member of the top-level object, or null.
                            JsonElement jsonObject = dataOf(response);
                            if (jsonObject != null && !jsonObject.isJsonNull() && jsonObject.isJsonObject()) {
                                JsonObject dataObject = jsonObject.getAsJsonObject();
                                // The loop sets list at most once, because a JsonObject holds each
                                // key only once; it gives the same result as
                                // dataObject.get("list").
                                for (Map.Entry<String, JsonElement> entry : dataObject.entrySet()) {
                                    if (entry.getKey().equals("list")) {
                                        // type must be a List type, such as one from Gson's
                                        // TypeToken, whose elements match T. A value that does not
                                        // fit that type makes Gson throw JsonSyntaxException
                                        // inside this callback.
                                        if (entry.getValue() != null && !entry.getValue().isJsonNull())
                                            list = DataAccessFacade.gson.fromJson(entry.getValue(), type);
                                    }
                                }
                            }

                            // An empty JSON array gives an empty list, while a missing or null
                            // list gives null, so callers can tell these two cases apart.
                            listener.onResponse(list);
                        }
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A 401 finishes the Activity and broadcasts logout, and the list listener and
                // errorListener hear nothing.
                if (error != null) {
                    if (error.networkResponse != null) {
                        if (error.networkResponse.statusCode == 401) {
                            if (activity != null) {
                                activity.finish();
                            }
                            //下线广播
                            Intent intent = new Intent("cn.com.pelrara.mobilepark.BROADCAST_LOGOUT_FOR_PASSWORD_CHANGE");
                            LocalBroadcastManager.getInstance(SDKInit.getInstance()).sendBroadcast(intent);
                            return;
                        }
                    }
                }

                //特殊域名访问出错，尝试IP访问
                if (requestUrl.indexOf("parking.example") > -1) {
                    // A 403 on a "parking.example" URL is retried once at the address from
                    // SysConfig.change2Ip.
                    if (error.networkResponse != null && error.networkResponse.statusCode == 403) {
                        String newUrl = SysConfig.change2Ip(requestUrl);
                        StringRequest request = new StringRequest(methodFinal, newUrl, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                LogUtil.i("NetUtil", response);
                                // The fallback reply goes through the same liveness check and
                                // data.list extraction as the first reply.
                                if (activity != null && SDKInit.isRunning(activity) && !activity.isFinishing()) {
                                    List<T> list = null;

                                    // The same shape rules apply: a reply without an object data
                                    // holding a non-null list gives null.
                                    JsonElement jsonObject = dataOf(response);
                                    if (jsonObject != null && !jsonObject.isJsonNull() && jsonObject.isJsonObject()) {
                                        JsonObject dataObject = jsonObject.getAsJsonObject();
                                        for (Map.Entry<String, JsonElement> entry : dataObject.entrySet()) {
                                            if (entry.getKey().equals("list")) {
                                                if (entry.getValue() != null && !entry.getValue().isJsonNull())
                                                    list = DataAccessFacade.gson.fromJson(entry.getValue(), type);
                                            }
                                        }
                                    }

                                    listener.onResponse(list);
                                }
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // A 401 on the fallback also finishes the Activity and broadcasts
                                // logout.
                                if (error != null) {
                                    if (error.networkResponse != null) {
                                        if (error.networkResponse.statusCode == 401) {
                                            if (activity != null) {
                                                activity.finish();
                                            }
                                            //下线广播
                                            Intent intent = new Intent("cn.com.pelrara.mobilepark.BROADCAST_LOGOUT_FOR_PASSWORD_CHANGE");
                                            LocalBroadcastManager.getInstance(SDKInit.getInstance()).sendBroadcast(intent);
                                            return;
                                        }
                                    }
                                }
                                // Other fallback errors are reported and logged only for a live
                                // Activity.
                                if (activity != null && SDKInit.isRunning(activity) && !activity.isFinishing()) {
                                    if (errorListener != null)
                                        errorListener.onErrorResponse(error.getMessage());
                                    LogUtil.e("NetUtil", "调用接口出错:" + requestUrl);
                                    LogUtil.e("NetUtil", "" + error);
                                }
                            }
                        }) {
                            @Override
                            protected Map<String, String> getParams()
                                    throws AuthFailureError {
                                return methodFinal == POST ? toRequestParams(params) : null;
                            }
                        };
                        // The fallback makes one 30-second attempt and shares the caller's tag.
                        request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_NORMAL, RETRY_TIME, 1.0F));
                        request.setTag(url);

                        queue.add(request);
                        return;
                    }
                }
                //原始尝试结束

                if (activity == null || !SDKInit.isRunning(activity) || activity.isFinishing())
                    return;

                // Errors that start no fallback reach errorListener only while the Activity is
                // alive.
                if (errorListener != null)
                    errorListener.onErrorResponse(error.getMessage());
                LogUtil.e("NetUtil", "调用接口出错:" + requestUrl);
                LogUtil.e("NetUtil", "" + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams()
                    throws AuthFailureError {
                return method == POST ? toRequestParams(params) : null;
            }
        };

        // A single 30-second attempt, tagged with the caller's url.
        request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_NORMAL, RETRY_TIME, 1.0F));
        request.setTag(url);

        queue.add(request);
    }

    /**
     * 结果中data下的list转换为列表后回调，GET请求
     *
     * @param url
     * @param params
     * @param type
     * @param listener
     */
    public static <T> void request(String url, Map<String, String> params, Type type, NetListenerL listener, NetListenerError errorListener) {
        // GET shortcut for the Activity-free list variant.
        request(GET, url, params, type, listener, errorListener);
    }

    /**
     * 结果中data下的list转换为列表后回调
     *
     * @param method   POST，GET等
     * @param url
     * @param params
     * @param type      list类型
     * @param listener
     */
    public static <T> void request(int method, final String url, final Map<String, String> params, final Type type, final NetListenerL listener, final NetListenerError errorListener) {
        Log.e("1111", "111107request");

        // Activity-free list variant with no network or liveness check. A 401 on the first request
        // goes to errorListener like any other failure; only the IP fallback turns a 401 into the
        // logout broadcast.
        String fullUrl;
        if (method == GET) {
            fullUrl = URLBuilder(url, params);
        } else {
            fullUrl = url;
        }

        LogUtil.i("NetUtil", fullUrl);

        StringRequest request = new StringRequest(method, fullUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The body is always parsed here, since there is no Activity to check.
                        LogUtil.i("NetUtil", response);

                        List<T> list = null;
                        // data must be an object with a non-null "list" member; anything else
                        // gives listener a null list.
                        JsonElement jsonObject = dataOf(response);
                        if (jsonObject != null && !jsonObject.isJsonNull() && jsonObject.isJsonObject()) {
                            JsonObject dataObject = jsonObject.getAsJsonObject();
                            for (Map.Entry<String, JsonElement> entry : dataObject.entrySet()) {
                                if (entry.getKey().equals("list")) {
                                    if (entry.getValue() != null && !entry.getValue().isJsonNull())
                                        list = DataAccessFacade.gson.fromJson(entry.getValue(), type);
                                }
                            }
                        }
                        // listener is called without a null check, so one must be passed.
                        listener.onResponse(list);
                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                //特殊域名访问出错，尝试IP访问
                if (fullUrl.indexOf("parking.example") > -1) {
                    // A 403 on a "parking.example" URL starts one retry at
                    // SysConfig.change2Ip(fullUrl).
                    if (error.networkResponse != null && error.networkResponse.statusCode == 403) {
                        String newUrl = SysConfig.change2Ip(fullUrl);
                        StringRequest request = new StringRequest(method, newUrl, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                LogUtil.i("NetUtil", response);

                                // The fallback reply is read the same way, from data.list into
                                // type.
                                List<T> list = null;
                                JsonElement jsonObject = dataOf(response);
                                if (jsonObject != null && !jsonObject.isJsonNull() && jsonObject.isJsonObject()) {
                                    JsonObject dataObject = jsonObject.getAsJsonObject();
                                    for (Map.Entry<String, JsonElement> entry : dataObject.entrySet()) {
                                        if (entry.getKey().equals("list")) {
                                            if (entry.getValue() != null && !entry.getValue().isJsonNull())
                                                list = DataAccessFacade.gson.fromJson(entry.getValue(), type);
                                        }
                                    }
                                }
                                listener.onResponse(list);
                            }
                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // On the fallback only, a 401 sends the logout broadcast and
                                // returns without calling errorListener.
                                if (error != null) {
                                    if (error.networkResponse != null) {
                                        if (error.networkResponse.statusCode == 401) {
                                            //下线广播
                                            Intent intent = new Intent("cn.com.pelrara.mobilepark.BROADCAST_LOGOUT_FOR_PASSWORD_CHANGE");
                                            LocalBroadcastManager.getInstance(SDKInit.getInstance()).sendBroadcast(intent);
                                            return;
                                        }
                                    }
                                }

                                // Other fallback failures go to errorListener when one is given,
                                // and are logged against fullUrl.
                                if (errorListener != null)
                                    errorListener.onErrorResponse(error.getMessage());
                                LogUtil.e("NetUtil", "调用接口出错:" + fullUrl);
                                LogUtil.e("NetUtil", "" + error);
                            }
                        }) {
                            @Override
                            protected Map<String, String> getParams()
                                    throws AuthFailureError {
                                return method == POST ? toRequestParams(params) : null;
                            }
                        };
                        request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_NORMAL, RETRY_TIME, 1.0F));
                        request.setTag(url);
                        queue.add(request);
                        // The first request's 403 is not reported; only the fallback's result is.
                        return;
                    }
                }
                //原始尝试结束
                if (errorListener != null)
                    errorListener.onErrorResponse(error.getMessage());
                // Logged against fullUrl, which for GET carries the query.
                LogUtil.e("NetUtil", "调用接口出错:" + fullUrl);
                LogUtil.e("NetUtil", "" + error);
            }
        }) {
            @Override
            protected Map<String, String> getParams()
                    throws AuthFailureError {
                return method == POST ? toRequestParams(params) : null;
            }
        };
        // One 30-second attempt, tagged with the base url.
        request.setRetryPolicy(new DefaultRetryPolicy(TIME_OUT_NORMAL, RETRY_TIME, 1.0F));
        request.setTag(url);

        queue.add(request);
    }


/*******************************     上传文件     *******************************/

    /**
     * 上传文件
     *
     * @param activity  上下文，检测网络
     * @param url
     * @param textParams
     * @param fileParams
     * @param responseClass
     * @param objectListener
     * @param netCheckListener
     * @param <T>
     */
    public static <T> void uploadFile(final Activity activity, String url, Map<String, String> textParams, Map<String, String> fileParams, final Class<T> responseClass, final NetListenerT objectListener, final OnNetCheckListener netCheckListener) {
        // The url is sent as given: no query string is built and no tag is set. An upload goes
        // through HttpUtils rather than the Volley queue, so cancel cannot stop it.
        LogUtil.d("NetUtil", url);
        if (activity == null) return;
        // Offline handling matches the request methods: a Toast, netCheckER, and no upload.
        if (!SDKInit.isNetworkAvailable(activity)) {
            // 提示没有网络
            Toast.makeText(activity, activity.getResources().getString(ResoureChange.getIdByName(activity, "string", "no_net")), Toast.LENGTH_SHORT).show();
            // NetCheck结果为NetCheckER
            if (netCheckListener != null)
                netCheckListener.netCheckER();
            return;
        }
        // File parts are added before text fields, each in its map's iteration order. Null maps
        // are skipped, so either part may be left out.
        RequestParams params = new RequestParams();

        if (fileParams != null) {
            for (Map.Entry<String, String> entry : fileParams.entrySet()) {
                LogUtil.i("NetUtil", entry.getKey() + " : " + entry.getValue());
                // Each fileParams value is taken as a local file path, and its key is the form
                // field name for that file.
                params.addBodyParameter(entry.getKey(), new File(entry.getValue()));

            }
        }
        if (textParams != null) {
            for (Map.Entry<String, String> entry : textParams.entrySet()) {
                LogUtil.i("NetUtil", entry.getKey() + " : " + entry.getValue());
                params.addBodyParameter(entry.getKey(), entry.getValue());

            }
        }

        // A new HttpUtils is created for each call. Its callbacks come back through xUtils, and
        // the Volley timeout and retry settings above do not apply.
        HttpUtils httpUtils = new HttpUtils();

        // Uploads are always sent as POST.
        httpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

            // Start and progress events are ignored; only success and failure are handled.
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {

                // Logged before the liveness check, so a reply for a closed screen is logged and
                // then dropped.
                LogUtil.d("NetUtil", "上传完毕" + responseInfo.result);
                if (activity != null && SDKInit.isRunning(activity) && !activity.isFinishing()) {

                    // The reply is mapped with GsonUtil.json2bean like the object requests, and
                    // objectListener gets null when mapping fails.
                    Object t = GsonUtil.json2bean(responseInfo.result, responseClass);
                    if (t == null)
                        LogUtil.e("NetUtil", "json解析错误");
                    objectListener.onResponse(t);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // This method has no error listener. A 401 finishes the Activity and broadcasts
                // logout, and any other failure is only logged, so the caller hears nothing.
                if (error != null) {
                    if (error.getExceptionCode() == 401) {

                        // Unlike the Volley handlers, this does not test activity for null. It
                        // cannot be null here, because the method returned early when it was.
                        activity.finish();
                        //下线广播
                        Intent intent = new Intent("cn.com.pelrara.mobilepark.BROADCAST_LOGOUT_FOR_PASSWORD_CHANGE");
                        LocalBroadcastManager.getInstance(SDKInit.getInstance()).sendBroadcast(intent);
                    }
                }

                // Both log lines run for every failure, 401 included.
                LogUtil.e("NetUtil", "上传失败" + msg);
                LogUtil.e("NetUtil", "上传失败" + error.getMessage());
            }
        });

    }

    /**
     * The "data" member of a reply body, or null when the body is not JSON or not a JSON object.
     */
    private static JsonElement dataOf(String response) {
        // For example, {"data":{"list":[1]}} yields the object {"list":[1]}. A top-level array
        // such as [1] yields null, and {"code":0} yields null because it has no data member.
        JsonElement json = null;
        try {
            // JsonParser.parse throws JsonParseException for malformed text (JsonSyntaxException
            // is a subclass). The exception is logged here and the body is treated as having no
            // data.
            json = new JsonParser().parse(response);
        } catch (JsonParseException e) {
            LogUtil.e("NetUtil", "JSON解析错误");
        }
        // get("data") returns null when the member is absent and JsonNull when it is JSON null,
        // which is why callers check for both.
        return (json == null || !json.isJsonObject()) ? null : json.getAsJsonObject().get("data");
    }
}
