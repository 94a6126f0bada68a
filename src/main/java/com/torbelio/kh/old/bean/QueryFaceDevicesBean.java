/*
 * Holds a result/message envelope whose pd carries two flags, isFace and isRemote. The pd's
 * toString prints both, for example QueryFaceDevicesBeanPd{isFace=true, isRemote=false}.
 */
package com.torbelio.kh.old.bean;

public class QueryFaceDevicesBean {

    public String message;
    public QueryFaceDevicesBeanPd pd;
    public String result;

    public static class QueryFaceDevicesBeanPd {

        public boolean isFace;
        public boolean isRemote;

        @Override
        public String toString() {
            return "QueryFaceDevicesBeanPd{" +
                    "isFace=" + isFace +
                    ", isRemote=" + isRemote +
                    '}';
        }
    }
}
