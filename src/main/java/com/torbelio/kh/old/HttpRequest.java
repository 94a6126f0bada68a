/*
 * Sends one Retrofit call asynchronously and reports the result to a UIDisplayer as text: the raw
 * response body on success, or a message on failure.
 */
package com.torbelio.kh.old;

import com.torbelio.kh.old.controller.BaseController;
import com.torbelio.kh.old.ui.UIDisplayer;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HttpRequest extends BaseController {

	private Call<ResponseBody> call;
	private UIDisplayer uiDisplayer;

	public HttpRequest(UIDisplayer uiDisplayer, Call<ResponseBody> call) {
		this.uiDisplayer = uiDisplayer;
		this.call = call;
	}

	public void commitRequestData() {
		// Without a connection the call is never enqueued, and the displayer gets the offline
		// message right away.
		if (isNetworkConnected()) {
			call.enqueue(new Callback<ResponseBody>() {

				@Override
				public void onFailure(Call<ResponseBody> arg0, Throwable t) {
					uiDisplayer.onFailure("请求超时！");
				}

				@Override
				public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
					try {
						// Any exception thrown while the body is read is caught and passed to
						// onFailure as the exception's text, so the screen still gets a result.
						String result = response.body().string();
						uiDisplayer.onSuccess(result);
					} catch (Exception e) {
						e.printStackTrace();
						uiDisplayer.onFailure(e.toString());
					}
				}
			});
		} else {
			uiDisplayer.onFailure("请连接网络");
		}
	}

}
