// Stand-in for the XLink/aldevia estate SDK (cn.aldevia, not served by any registry): only the members this app calls.
package cn.aldevia.router;

public interface BANavigationCallback {
    void onFound(BARoute route);

    void onLost(BARoute route);

    void onArrival(BARoute route);

    void onInterrupt(BARoute route);
}
