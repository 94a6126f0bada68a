package com.torbelio.kh.business.door.yunZhiYiSupport.model.remote;

/**
 * What the server hands over for signing in to the smart-pass cloud: the user's access token and
 * identity there, and the community (extCommunityId) whose modules are shown; type is the module
 * to open, set by the caller.
 */
public class LoginParam {
    public String accessToken;
    public String corpId;
    public String openId;
    public String name;
    public String source;
    public String extCommunityId;
    public int type;
}
