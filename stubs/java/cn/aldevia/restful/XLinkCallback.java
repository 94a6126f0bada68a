// Stand-in for the XLink/aldevia estate SDK (cn.aldevia, not served by any registry): only the members this app calls.
// A Retrofit callback: a 2xx answer goes to onSuccess, an error answer to onApiError (its {"error":{msg,code}} body,
// else the HTTP status), a failed call to onHttpError.
package cn.aldevia.restful;

import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class XLinkCallback<T> implements Callback<T> {
    public abstract void onApiError(XLinkRestfulError.ErrorWrapper.Error error);

    public abstract void onHttpError(Throwable throwable);

    public abstract void onSuccess(T response);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onSuccess(response.body());
            return;
        }
        XLinkRestfulError.ErrorWrapper wrapper = null;
        try {
            wrapper = new Gson().fromJson(response.errorBody().string(), XLinkRestfulError.ErrorWrapper.class);
        } catch (Exception ignored) {
            // not the SDK's error body
        }
        onApiError(wrapper != null && wrapper.error != null ? wrapper.error
                : new XLinkRestfulError.ErrorWrapper.Error(response.message(), response.code()));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onHttpError(t);
    }
}
