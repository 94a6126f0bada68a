// Stand-in for the pelrara mobile parking SDK (cn.com.pelrara.mobileparklibs, not served by any registry): only the members this app calls.
// Stored as "name=value".
package cn.com.pelrara.mobileparklibs.bo;

public class NameValueBO {
    private final String name;
    private final String value;

    public NameValueBO(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public NameValueBO(String splitStr) {
        int i = splitStr.indexOf('=');
        this.name = i < 0 ? splitStr : splitStr.substring(0, i);
        this.value = i < 0 ? "" : splitStr.substring(i + 1);
    }

    public String getName() { return name; }

    public String getValue() { return value; }

    public String toSplitStr() { return name + "=" + value; }
}
