// Stand-in for the XLink/aldevia estate SDK (cn.aldevia, not served by any registry): only the members this app calls.
package cn.aldevia.restful;

public class XLinkRestfulError {
    public static class ErrorWrapper {
        public Error error;

        public static class Error {
            public String msg;
            public int code;

            public Error(String msg, int code) {
                this.msg = msg;
                this.code = code;
            }
        }
    }
}
