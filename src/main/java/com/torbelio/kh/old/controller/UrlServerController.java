/*
 * Fetches a list of server entries and passes them to a UIDisplayer as SettingServerBean objects.
 * The reply is read by hand with org.json rather than mapped to a bean. After the inherited
 * connectivity check, the request goes through createApiTwo, the top-level result code is read,
 * and for "01" each element of the pd array becomes one bean. "05" shows a token-failure prompt on
 * the Activity; other codes and any parse error give the generic failure text.
 */
package com.torbelio.kh.old.controller;

import android.app.Activity;

import com.torbelio.kh.old.bean.SettingServerBean;
import com.torbelio.kh.old.bean.postbean.UrlServer;
import com.torbelio.kh.old.net.NetManager;
import com.torbelio.kh.old.ui.UIDisplayer;
import com.torbelio.kh.old.util.GsonUtil;
import com.torbelio.kh.old.util.TokenFailurePrompt;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UrlServerController extends BaseController {

    private UIDisplayer uiDisplayer;
    private UrlServer urlServer;
    private Activity activity;

    public UrlServerController(UIDisplayer uiDisplayer, UrlServer urlServer, Activity activity) {
        this.uiDisplayer = uiDisplayer;
        this.urlServer = urlServer;
        this.activity = activity;
    }

    public void getServer() {
        if (isNetworkConnected()) {
            String json = GsonUtil.getInstance().getJson(urlServer);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            // Uses createApiTwo, unlike createApi used for the other requests.
            Call<ResponseBody> response = NetManager.getInstance().createApiTwo().getServer(requestBody);
            response.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    uiDisplayer.onFailure("获取数据失败");
                }

                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        String data = response.body().string();
                        JSONObject jsonObject = new JSONObject(data);
                        // getString throws JSONException when result is missing, and the catch
                        // turns that into the generic failure.
                        String result = jsonObject.getString("result");
                        if ("01".equals(result)) {
                            List<SettingServerBean> settingServerBeanList = new ArrayList<>();
                            JSONArray jsonArray = jsonObject.getJSONArray("pd");
                            // Output keeps array order: a pd array of two objects yields a list of
                            // two beans, first element first, and an empty array yields an empty
                            // list passed to onSuccess.
                            for (int i =0;i<jsonArray.length();i++){
                                JSONObject pd = jsonArray.getJSONObject(i);
                                // LINK, NAME, ID and CREATE_DATE must all be present in every
                                // element. One missing key throws, discards the whole list and
                                // skips onSuccess. getInt also accepts a numeric string.
                                SettingServerBean settingServerBean = new SettingServerBean(pd.getString("LINK"), pd.getString("NAME"));
                                settingServerBean.setID(pd.getInt("ID"));
                                settingServerBean.setCREATE_DATE(pd.getString("CREATE_DATE"));
                                settingServerBeanList.add(settingServerBean);
                            }
                            uiDisplayer.onSuccess(settingServerBeanList);
                        } else if ("05".equals(result)) {
                            // A missing message key throws here, so this path falls back to the
                            // generic failure instead of the prompt.
                            TokenFailurePrompt.newTokenFailurePrompt(activity, jsonObject.getString("message") + " 必须重启app").show();
                        } else {
                            // Unlike the other branches, any other code reports the fixed text
                            // rather than the server's message.
                            uiDisplayer.onFailure("获取数据失败");
                        }
                    } catch (Exception e) {
                        uiDisplayer.onFailure("获取数据失败");
                    }
                }
            });
        } else {
            uiDisplayer.onFailure("请连接网络");
        }
    }
}
