// Stand-in for the pelrara mobile parking SDK (cn.com.pelrara.mobileparklibs, not served by any registry): only the members this app calls.
package cn.com.pelrara.mobileparklibs.callback;

public interface JSCallInterface {
    void callJSFunction(int flag);

    void callJSFunction(String token, String cookie);
}
