// Stand-in for JPush (cn.jpush.android, not served by any registry): only the members this app calls.
package cn.jpush.android.ups;

public interface UPSUnRegisterCallBack {
    void onResult(TokenResult tokenResult);
}
