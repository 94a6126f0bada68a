// Stand-in for the XLink/aldevia estate SDK (cn.aldevia, not served by any registry): only the members this app calls.
// Retrofit on the API host given to XLHolderApi.registerHost, JSON and plain-text bodies.
package cn.aldevia.restful;

import cn.aldevia.xlholder.XLHolderApi;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class XLinkRestful {
    public static Retrofit getXLinkRetrofit(boolean withAuth) {
        return new Retrofit.Builder()
                .baseUrl(XLHolderApi.getApiHost() + "/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
