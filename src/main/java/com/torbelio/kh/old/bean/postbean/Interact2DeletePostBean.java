/*
 * Carries only a topic news id with the inherited mark and token.
 */
package com.torbelio.kh.old.bean.postbean;

/**
 * 评论删除
 */
public class Interact2DeletePostBean extends PostBean{
    private String topicNewsId;

    public Interact2DeletePostBean(String topicNewsId){
        this.topicNewsId = topicNewsId;
    }
}
