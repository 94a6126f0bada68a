// Stand-in for the Leelen cloud intercom SDK (com.leelen.cloud.intercom, not served by any registry): only the members this app calls.
package com.leelen.cloud.intercom.entity;

import java.io.Serializable;

public class EventInfo implements Serializable {
    public int eventType;
    public String deviceName;
}
