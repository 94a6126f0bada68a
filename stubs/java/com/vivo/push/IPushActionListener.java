// Stand-in for vivo push (com.vivo.push, not served by any registry): only the members this app calls.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
