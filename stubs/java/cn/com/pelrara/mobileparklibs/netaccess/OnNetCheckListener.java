// Stand-in for the pelrara mobile parking SDK (cn.com.pelrara.mobileparklibs, not served by any registry): only the members this app calls.
package cn.com.pelrara.mobileparklibs.netaccess;

public interface OnNetCheckListener {
    void netCheckER();
}
