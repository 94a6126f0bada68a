/*
 * Holds a device lookup result: result and message strings plus a DeviceModel payload. Both
 * classes implement Serializable, so the whole object can go through Java serialization.
 */
package com.torbelio.kh.old.bean;

import java.io.Serializable;

public class DeviceInfo implements Serializable {

    public String message;
    public String result;
    public DeviceModel pd;


    /**
     * Must stay Serializable because DeviceInfo holds it as a field. No serialVersionUID is
     * declared, so changing the fields changes the computed one.
     */
    public static class DeviceModel implements Serializable {

        public String brandId;
        public String brandName;
        public int classId;
        public String communityId;
        public String eqName;
        public String location;
        public String modelNumber;
        public String name;
        public String number;
        public String parameters;
        public String principal;
        /**
         * Starts as an empty string rather than null, so reading it before any assignment gives a
         * non-null value.
         */
        public String equipmentId = "";
    }
}
