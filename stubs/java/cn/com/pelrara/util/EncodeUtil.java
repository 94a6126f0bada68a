// Stand-in for the pelrara parking SDK utilities this app lacks (cn.com.pelrara.util): only the members it calls.
// Encodes what a URI may not hold as it stands (spaces, non-ASCII), leaving its reserved characters.
package cn.com.pelrara.util;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class EncodeUtil {
    public static String encodeURI(String url) {
        StringBuilder out = new StringBuilder();
        for (char c : url.toCharArray()) {
            if (c > 0x20 && c < 0x7f && c != '"' && c != '<' && c != '>' && c != '\\' && c != '^' && c != '`'
                    && c != '{' && c != '|' && c != '}') {
                out.append(c);
            } else {
                try {
                    out.append(URLEncoder.encode(String.valueOf(c), StandardCharsets.UTF_8.name()).replace("+", "%20"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return out.toString();
    }
}
