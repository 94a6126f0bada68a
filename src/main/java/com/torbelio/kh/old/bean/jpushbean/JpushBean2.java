/*
 * Holds a push message: id, community id, content and type behind getters and setters, plus public
 * data and communityName fields. data is kept as a plain String rather than a PushData; the
 * non-static PushData class holds hasOutHref, outHref and id.
 */
package com.torbelio.kh.old.bean.jpushbean;

public class JpushBean2 {

  /**
   * messageId : 79
   * communityId : 00001
   * pushContent : 门禁审核状态提醒
   * pushType : 10
   */

  private int messageId;
  private String communityId;
  private String pushContent;
  /**
   * A String although the sample shows a number, so compare it as text.
   */
  private String pushType;
  public String data;


  public String communityName;

  public int getMessageId() {
    return messageId;
  }

  public String getCommunityId() {
    return communityId;
  }

  public void setCommunityId(String communityId) {
    this.communityId = communityId;
  }

  public void setMessageId(int messageId) {
    this.messageId = messageId;
  }

  public String getPushContent() {
    return pushContent;
  }

  public void setPushContent(String pushContent) {
    this.pushContent = pushContent;
  }

  public String getPushType() {
    return pushType;
  }

  public void setPushType(String pushType) {
    this.pushType = pushType;
  }

  public class PushData {
    /**
     * hasOutHref : 1
     */

    public int hasOutHref;
    public String outHref;
    public String id;
  }
}
