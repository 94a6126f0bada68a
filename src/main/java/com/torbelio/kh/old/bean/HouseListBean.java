/*
 * Holds a list of communities, each with a group id, an id and a name, beside result and message.
 * The accessors store and return references without copying.
 */
package com.torbelio.kh.old.bean;

import java.util.ArrayList;

public class HouseListBean {

    private String message;
    private ArrayList<PdBean> pd;
    private String result;

    public String getMessage() {
        return message;
    }

    public ArrayList<PdBean> getPd() {
        return pd;
    }

    public String getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Stores the list reference itself, so later changes the caller makes to that list show here.
     */
    public void setPd(ArrayList<PdBean> pd) {
        this.pd = pd;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * One community. Both ids are ints that default to 0 when unset, which a caller cannot tell
     * apart from a real id of 0.
     */
    public static class PdBean {

        private int communityGroupId;
        private int communityId;
        private String communityName;

        public int getCommunityGroupId() {
            return communityGroupId;
        }

        public int getCommunityId() {
            return communityId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public void setCommunityGroupId(int communityGroupId) {
            this.communityGroupId = communityGroupId;
        }

        public void setCommunityId(int communityId) {
            this.communityId = communityId;
        }

        public void setCommunityName(String communityName) {
            this.communityName = communityName;
        }
    }
}
