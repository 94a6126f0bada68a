// Stand-in for the Leelen cloud intercom SDK (com.leelen.cloud.intercom, not served by any registry): only the members this app calls.
package com.leelen.cloud.intercom.common;

public class IntercomUser {
    private static final IntercomUser INSTANCE = new IntercomUser();

    private long accountId;
    private String loginMark;
    private String username;
    private String password;
    private String sessionId;

    public static IntercomUser getInstance() { return INSTANCE; }

    public long getAccountId() { return accountId; }

    public String getLoginMark() { return loginMark; }

    public String getUsername() { return username; }

    public String getPassword() { return password; }

    public String getSessionId() { return sessionId; }
}
