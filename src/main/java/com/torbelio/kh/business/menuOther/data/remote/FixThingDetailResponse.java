/*
 * Full detail of one FixThing record, with a getter and setter for every field and four nested
 * types: a single CommentBean, a single AssignsBean, and lists of LogsBean and TalksBean entries
 * beside a list of photo strings. The nested objects and lists are null until set, so callers must
 * check them before use. Every list getter returns the stored reference and every list setter
 * stores the caller's reference, so edits made through either side change this object. Times are
 * kept as plain strings, and no setter checks its value.
 */
package com.torbelio.kh.business.menuOther.data.remote;

import java.util.List;

public class FixThingDetailResponse {

    /**
     * appointmentTime, like releaseTime, is a raw string that this class neither parses nor
     * checks.
     */
    private String appointmentTime;
    /**
     * code is a String kept apart from the int id, and both are returned unchanged.
     */
    private String code;
    private int communityId;
    private String contactPhone;
    private String contacts;
    private int creatorId;
    private String creatorName;
    private String descript;
    /**
     * id is an int, while FixThingDetailRequest and FixThingTalkRequest send ids as Strings and
     * FixThingDiscussRequest takes incidentId as an int.
     */
    private int id;
    /**
     * incidentKind is an int here but a String in FixThingAddRequest, so passing a value between
     * them needs conversion.
     */
    private int incidentKind;
    private String releaseTime;
    /**
     * Stored unchanged, with no range or allowed set enforced.
     */
    private int status;
    private String roomId;
    private String roomName;
    /**
     * A single comment object, null when none has been set; it holds the same descript, label and
     * star fields that FixThingDiscussRequest sends.
     */
    private CommentBean comment;
    /**
     * A single object, not a list, so only one AssignsBean can be held at a time.
     */
    private AssignsBean assigns;
    /**
     * Photos of the record itself, separate from AssignsBean.photos.
     */
    private List<String> photos;
    /**
     * Log entries stay in the order they were supplied; nothing here sorts them by logTime.
     */
    private List<LogsBean> logs;
    /**
     * Talk entries are also kept in the order supplied.
     */
    private List<TalksBean> talks;

    public String getAppointmentTime() {
        return appointmentTime;
    }

    public String getCode() {
        return code;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getContacts() {
        return contacts;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public String getDescript() {
        return descript;
    }

    public int getId() {
        return id;
    }

    public int getIncidentKind() {
        return incidentKind;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public int getStatus() {
        return status;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    /**
     * Returns null when no comment has been set.
     */
    public CommentBean getComment() {
        return comment;
    }

    public AssignsBean getAssigns() {
        return assigns;
    }

    /**
     * Returns the live list or null, so adding to the returned list changes this object.
     */
    public List<String> getPhotos() {
        return photos;
    }

    public List<LogsBean> getLogs() {
        return logs;
    }

    /**
     * Returns the live list or null, as getPhotos and getLogs do.
     */
    public List<TalksBean> getTalks() {
        return talks;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setDescript(String descript) {
        this.descript = descript;
    }

    /**
     * Setters copy each value straight in with no checks, so a zero id or a negative status is
     * stored as given.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setIncidentKind(int incidentKind) {
        this.incidentKind = incidentKind;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public void setAssigns(AssignsBean assigns) {
        this.assigns = assigns;
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    public void setTalks(List<TalksBean> talks) {
        this.talks = talks;
    }



    /**
     * An evaluation attached to the record; star is an int with no bounds checked, and
     * evaluateTime is a string that isn't parsed here.
     */
    public static class CommentBean {
        private String descript;
        private String label;
        private String evaluateTime;
        private int evaluatorId;
        private String evaluatorName;
        private int star;

        /**
         * updateFlag is false until setUpdateFlag is called, and isUpdateFlag reads it back.
         */
        private boolean updateFlag;

        public String getDescript() {
            return descript;
        }

        public String getLabel() {
            return label;
        }

        public String getEvaluateTime() {
            return evaluateTime;
        }

        public int getEvaluatorId() {
            return evaluatorId;
        }

        public String getEvaluatorName() {
            return evaluatorName;
        }

        public int getStar() {
            return star;
        }

        public boolean isUpdateFlag() {
            return updateFlag;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setEvaluateTime(String evaluateTime) {
            this.evaluateTime = evaluateTime;
        }

        public void setEvaluatorId(int evaluatorId) {
            this.evaluatorId = evaluatorId;
        }

        public void setEvaluatorName(String evaluatorName) {
            this.evaluatorName = evaluatorName;
        }

        /**
         * Accepts any int, including 0 or negative values.
         */
        public void setStar(int star) {
            this.star = star;
        }

        public void setUpdateFlag(boolean updateFlag) {
            this.updateFlag = updateFlag;
        }
    }

    /**
     * An assignment outcome: the assigner and the checker each appear as an int id plus a name,
     * and the result appears both as resultType (a String) and resultStatus (an int), with no link
     * enforced between them.
     */
    public static class AssignsBean {
        private String finishTime;
        private String resultType;
        private String assignerName;
        private String remarks;
        private String checkerName;
        private String resultRemarks;
        private int goodsStatus;
        private int checkerId;
        private int assignType;
        private int assignerId;
        private int resultStatus;
        /**
         * Photos belonging to the assignment, held apart from the outer photos list; getPhotos
         * returns this same list reference.
         */
        private List<String> photos;

        public String getFinishTime() {
            return finishTime;
        }

        public String getResultType() {
            return resultType;
        }

        public String getAssignerName() {
            return assignerName;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getCheckerName() {
            return checkerName;
        }

        public String getResultRemarks() {
            return resultRemarks;
        }

        public int getGoodsStatus() {
            return goodsStatus;
        }

        public int getCheckerId() {
            return checkerId;
        }

        public int getAssignType() {
            return assignType;
        }

        public int getAssignerId() {
            return assignerId;
        }

        public int getResultStatus() {
            return resultStatus;
        }

        public List<String> getPhotos() {
            return photos;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public void setResultType(String resultType) {
            this.resultType = resultType;
        }

        public void setAssignerName(String assignerName) {
            this.assignerName = assignerName;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setCheckerName(String checkerName) {
            this.checkerName = checkerName;
        }

        public void setResultRemarks(String resultRemarks) {
            this.resultRemarks = resultRemarks;
        }

        public void setGoodsStatus(int goodsStatus) {
            this.goodsStatus = goodsStatus;
        }

        public void setCheckerId(int checkerId) {
            this.checkerId = checkerId;
        }

        public void setAssignType(int assignType) {
            this.assignType = assignType;
        }

        public void setAssignerId(int assignerId) {
            this.assignerId = assignerId;
        }

        public void setResultStatus(int resultStatus) {
            this.resultStatus = resultStatus;
        }

        public void setPhotos(List<String> photos) {
            this.photos = photos;
        }
    }

    /**
     * One log line; incidentStatus is an int recorded per entry, and nothing ties it to the outer
     * status field, so the two can differ.
     */
    public static class LogsBean {
        private int creatorId;
        private String creatorName;
        private String mobilePhone;
        private int id;
        private String logTime;
        private int incidentStatus;
        private String logContent;

        public int getCreatorId() {
            return creatorId;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public int getId() {
            return id;
        }

        public String getLogTime() {
            return logTime;
        }

        public int getIncidentStatus() {
            return incidentStatus;
        }

        public String getLogContent() {
            return logContent;
        }

        public void setCreatorId(int creatorId) {
            this.creatorId = creatorId;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * logTime is stored as given, with no format check.
         */
        public void setLogTime(String logTime) {
            this.logTime = logTime;
        }

        public void setIncidentStatus(int incidentStatus) {
            this.incidentStatus = incidentStatus;
        }

        public void setLogContent(String logContent) {
            this.logContent = logContent;
        }
    }

    /**
     * One talk message; replyToTalkId and replyToUserId are plain ints stored as given, with no
     * check that they match another entry's id or userId, and they read 0 when never set.
     */
    public static class TalksBean {
        private String atTime;
        private String content;
        private int id;
        private int replyToTalkId;
        private int replyToUserId;
        private int userId;
        private String userName;

        public String getAtTime() {
            return atTime;
        }

        public String getContent() {
            return content;
        }

        public int getId() {
            return id;
        }

        public int getReplyToTalkId() {
            return replyToTalkId;
        }

        public int getReplyToUserId() {
            return replyToUserId;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setAtTime(String atTime) {
            this.atTime = atTime;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setReplyToTalkId(int replyToTalkId) {
            this.replyToTalkId = replyToTalkId;
        }

        public void setReplyToUserId(int replyToUserId) {
            this.replyToUserId = replyToUserId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }
}
