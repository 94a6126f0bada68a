// Stand-in for the XLink/aldevia estate SDK (cn.aldevia, not served by any registry): only the members this app calls.
package cn.aldevia.router;

public class BARoute {
    private final String path;

    public BARoute(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
