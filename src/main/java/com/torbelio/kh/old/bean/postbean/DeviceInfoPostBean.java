/*
 * Carries a device id, a community id and an operation type for parking device requests.
 */
package com.torbelio.kh.old.bean.postbean;

/*
 *
 * 类 描述   ：停车场设备相关功能
 *
 */
public class DeviceInfoPostBean extends PostBean {
    private String deviceId;//是	设备号
    private String communityId;//是	小区id
    private int type;//	否	类型（1：查询设备状态，2：控制设备，3：查询设备升级状态，4：控制设备下载升级，5：控制设备取消升级）

    public DeviceInfoPostBean(String deviceId, String communityId, int type) {
        this.deviceId = deviceId;
        this.communityId = communityId;
        this.type = type;
    }

    /**
     * Leaves deviceId null and type 0, which is none of the listed type codes.
     */
    public DeviceInfoPostBean(String communityId) {
        this.communityId = communityId;
    }
}
