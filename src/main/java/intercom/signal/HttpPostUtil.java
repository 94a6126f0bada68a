/*
 * Sends form-encoded HTTP POST requests and passes the response body to a callback, and uses this
 * to register push tokens. registerPushTokens reads a device token and up to three configured push
 * tokens, then puts them and account fields into a form map. It passes that map to postForm with
 * the Authorization header turned on. postForm writes the body, and on status 200 readResponse
 * reads the response, unzips it if needed, decodes it and calls onSuccess. Session and credential
 * values come from the shared IntercomUser singleton on every call.
 */
package intercom.signal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.leelen.cloud.intercom.common.IntercomUser;
import com.leelen.cloud.intercom.listener.OnResponseListener;
import com.leelen.cloud.intercom.utils.IntercomLogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import intercom.cloud.sdk.core.PushTokenBean;
import intercom.cloud.sdk.core.StreamModule;
import intercom.cloud.sdk.core.config.ServerConfig;

public class HttpPostUtil {

    public static String cachedValue;

    /**
     * 不带JSON串的post，表单提交
     * @param httpUrl
     * @param params
     * @param responseListener
     * @param withDigestAuth
     */
    public static void postForm(final String httpUrl, Map<String, String> params, OnResponseListener responseListener, boolean withDigestAuth) {
        // Builds "key=value&key=value" in the map's iteration order, appending keys and values
        // exactly as given; {a=1, b=2} could give "a=1&b=2".
        StringBuffer stringBuffer = new StringBuffer();
        if(null != params && !params.isEmpty()){
            for (Map.Entry<String, String> entry : params.entrySet()) {
                stringBuffer.append(entry.getKey()).append("=").append(entry.getValue());
                stringBuffer.append("&");
            }
            // Removes the trailing '&', which is done only when at least one pair was appended, so
            // a null or empty map sends an empty body.
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        IntercomLogUtils.i("HttpPostUtil", "url:" +httpUrl );
        IntercomLogUtils.i("HttpPostUtil", "params:" +stringBuffer.toString() );
        // With a null listener no request is made at all, because there would be nowhere to report
        // the result.
        if (responseListener != null) {
            try {
                URL url = new URL(httpUrl);
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();

                if(null != IntercomUser.getInstance().getSessionId()){
                    httpURLConnection.setRequestProperty("Cookie","JSESSIONID="+IntercomUser.getInstance().getSessionId());
                }

                if(withDigestAuth){
                    // The header value is the Base64 of the username immediately followed by the
                    // password; newlines are stripped because Base64.DEFAULT wraps long output.
                    String authInfo = Base64.encodeToString((IntercomUser.getInstance().getUsername()+IntercomUser.getInstance().getPassword()).getBytes(), Base64.DEFAULT).replace("\n", "");
                    httpURLConnection.setRequestProperty("Authorization", authInfo);
                }
                httpURLConnection.setRequestProperty("Accept-Charset", "UTF-8,*");
                httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                httpURLConnection.setRequestMethod("POST");
                // The 5-second limit covers connecting only; reading keeps the connection's
                // default timeout.
                httpURLConnection.setConnectTimeout(5000);
                httpURLConnection.setDoOutput(true);
                httpURLConnection.setDoInput(true);

                // The body is encoded with the platform default charset, while the response is
                // decoded as UTF-8.
                byte[] b = stringBuffer.toString().getBytes();
                OutputStream outputStream = httpURLConnection.getOutputStream();
                outputStream.write(b);
                outputStream.close();
                // Any status other than 200, including other 2xx codes, is reported through
                // onError with the code in the message.
                int responseCode = httpURLConnection.getResponseCode();
                if (responseCode == 200) {
                    readResponse("utf-8", responseListener, httpURLConnection);

                } else {
                    responseListener.onError("responseCode:" + responseCode);
                }
            } catch (Exception ex) {
                // Catches failures from URL parsing, connecting and writing, plus anything thrown
                // by readResponse or by the listener's onSuccess, and reports each through
                // onError.
                ex.printStackTrace();
                IntercomLogUtils.e("HttpPostUtil", "onError:"+ex.toString());
                responseListener.onError(ex.toString());
            }
        }
    }

    /**
     * 获取网络响应
     * @param charset
     * @param responseListener
     * @param httpURLConnection
     */
    public static void readResponse(String charset, OnResponseListener responseListener, HttpURLConnection httpURLConnection) {
        try {
            // Reads the whole body into memory in 1 KB chunks. The stream is wrapped in
            // GZIPInputStream only when the server declares gzip, which postForm asks for via
            // Accept-Encoding.
            InputStream inputStream = httpURLConnection.getInputStream();
            if ("gzip".equalsIgnoreCase(httpURLConnection.getContentEncoding())) {
                inputStream = new GZIPInputStream(inputStream);
            }
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buff = new byte[1024];
            int len = 0;
            if (inputStream != null) {
                while ((len = inputStream.read(buff)) != -1) {
                    byteArrayOutputStream.write(buff, 0, len);
                }
                String returnBody = new String(byteArrayOutputStream.toByteArray(), charset);
                IntercomLogUtils.e("HttpPostUtil", "onSuccess:"+returnBody);
                responseListener.onSuccess(returnBody);
            }
        } catch (IOException e) {
            // The IOException is rethrown unchanged without a throws clause; postForm catches it
            // as an Exception and reports it.
            throw sneakyThrow(e);
        }
    }


    public static String readMetaData(@Nullable Context context, String metaKey) {
        try {
            // Any failure returns "", including a null context or an app with no meta-data bundle,
            // where appInfo.metaData is null.
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            return appInfo.metaData.getString(metaKey);
        } catch (Exception e) {
            return "";
        }
    }


    public static void registerPushTokens(Context context){
        String token = "";
        try {
            token = PushTokenReader.getToken(context.getPackageName());

        }catch (Exception e){
            IntercomLogUtils.e("HttpPostUtil","setToken Exception:"+e.getMessage());
            // If the device token cannot be read, nothing is sent.
            return;
        }

        IntercomLogUtils.i("HttpPostUtil",""+token);

        TokenResponseListener tokenResponseListener = new TokenResponseListener();

        String jToken = StreamModule.Controller.getConfig().pushTokenOne;
        String xToken = StreamModule.Controller.getConfig().pushTokenTwo;
        String riongToken = StreamModule.Controller.getConfig().pushTokenThree;
        IntercomLogUtils.i("HttpPostUtil","jToken:"+jToken);
        // Each non-empty configured token becomes an item with platform code 1, 2 or 3, in that
        // order; null or empty tokens are skipped.
        List<PushTokenBean.Item> pushTokenList = new ArrayList<>();
        if(jToken != null && !"".equals(jToken)){
            PushTokenBean.Item item = new PushTokenBean.Item();
            item.pushPlatform = 1;
            item.token = jToken;
            pushTokenList.add(item);
        }
        if(xToken != null && !"".equals(xToken)){
            PushTokenBean.Item item = new PushTokenBean.Item();
            item.pushPlatform = 2;
            item.token = xToken;
            pushTokenList.add(item);
        }
        if(riongToken != null && !"".equals(riongToken)){
            PushTokenBean.Item item = new PushTokenBean.Item();
            item.pushPlatform = 3;
            item.token = riongToken;
            pushTokenList.add(item);
        }
        // Nothing is posted when no configured token is present, even though the device token was
        // read.
        if(pushTokenList.size() > 0){

            Map<String, String> mapToken = new HashMap<>();

            mapToken.put("accountId",String.valueOf(IntercomUser.getInstance().getAccountId()));
            mapToken.put("osType","1");
            mapToken.put("token",token);
            mapToken.put("loginMark",IntercomUser.getInstance().getLoginMark());
            mapToken.put("isThird","1");

            JSONArray pushTokenJsonArray = new JSONArray();
            try {
                for (PushTokenBean.Item tokenBean:pushTokenList){
                    JSONObject item = new JSONObject();
                    item.put("pushPlatform",tokenBean.pushPlatform);
                    item.put("token",tokenBean.token);
                    pushTokenJsonArray.put(item);
                }


                // The list goes as one form field holding a JSON array string, such as
                // [{"pushPlatform":1,"token":"…"}].
                mapToken.put("pushTokens",pushTokenJsonArray.toString());

                // postForm runs on the calling thread and blocks until the response is read;
                // errors reach tokenResponseListener rather than the caller.
                HttpPostUtil.postForm(ServerConfig.Holder.INSTANCE.getPushUrl()
                        ,mapToken
                        , tokenResponseListener,true);

            }catch (JSONException e){
                // JSONObject.put throws only for values it rejects, such as non-finite numbers;
                // the exception is rethrown unchecked.
                throw sneakyThrow(e);
            }
        }





    }

    // 原样抛出受检异常，不做包装
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased type parameter is unchecked, so the checked exception leaves
        // unchanged; the method never returns, and its RuntimeException type only lets callers
        // write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

}
