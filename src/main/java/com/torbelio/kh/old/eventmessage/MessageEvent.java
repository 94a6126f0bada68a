/*
 * An event holder that pairs an int message code with an optional payload, which stays null after
 * the one-argument constructor.
 */
package com.torbelio.kh.old.eventmessage;

public class MessageEvent {
    public int message;
    public Object object;
    public MessageEvent(int Message) {
        this.message = Message;
    }
    public MessageEvent(int Message, Object object) {
        this.message = Message;
        this.object = object;
    }
}
