/*
 * Read-only bean with an effect count, an int endTime, an id string, a key string and a list of
 * per-community entries, each holding a community id, its name and a list of secret_key strings.
 */
package com.torbelio.kh.business.door.data.remote;

import java.util.List;

public class DoorQRLLMasterResponse {

    private int effecNumber;
    private int endTime;
    private String linglingId;
    private String strKey;
    /**
     * getSdkKeys() and getSecret_key() return the stored lists themselves, so a caller that
     * changes one changes it for every holder.
     */
    private List<SdkKeysBean> sdkKeys;

    public int getEffecNumber() {
        return effecNumber;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getLinglingId() {
        return linglingId;
    }

    public List<SdkKeysBean> getSdkKeys() {
        return sdkKeys;
    }

    public String getStrKey() {
        return strKey;
    }

    public static class SdkKeysBean {
        private String communityId;
        private String communityName;
        private List<String> secret_key;

        public String getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public List<String> getSecret_key() {
            return secret_key;
        }
    }
}
