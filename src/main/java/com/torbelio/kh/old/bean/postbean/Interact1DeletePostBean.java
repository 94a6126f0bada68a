/*
 * Carries only a topic id String with the inherited mark and token.
 */
package com.torbelio.kh.old.bean.postbean;

public class Interact1DeletePostBean extends PostBean{
    private String topicId;

    public Interact1DeletePostBean(String topicId){
        this.topicId = topicId;
    }
}
