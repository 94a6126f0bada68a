/*
 * Read-only model of one subject's detail: title, description, banner, photos, file list, read and
 * comment counts, creation time, and the top-level comments in business. Each BusinessBean comment
 * holds its replies as a list of the nested ChildsBean, which gives two levels: comments, then
 * replies under each. The outer fields and BusinessBean's scalar fields have getters only.
 * BusinessBean.childs can also be replaced, and the nested ChildsBean has both a getter and a
 * setter for every field.
 */
package com.torbelio.kh.business.find.data.remote;

import java.util.List;

public class SubjectDetailResponse {

    /**
     * banner :
     * business : [{"childs":[{"comment":"string","createTime":"string","id":0,"parentCommentId":0,"parentUserId":0,"parentUserName":"string","userId":0,"userName":"string","userPhoto":"string"}],"comment":"string","createBy":"string","createTime":"string",
     * "createTimeStr":"string","galleryId":0,"id":0,"replyUserName":"string","userId":0,"userName":"string","userPhoto":"string"}]
     * commentCount : 0
     * createTime :
     * createTimeStr :
     * descript :
     * fileList :
     * id : 0
     * photos :
     * readCount : 0
     * title :
     */

    private String banner;
    /**
     * The counts are ints that read 0 when never assigned, and that cannot be told apart from a
     * real count of zero.
     */
    private int commentCount;
    private String createTime;
    private String createTimeStr;
    private String descript;
    private int id;
    /**
     * photos is a single String while fileList is a list of strings. The two are stored
     * separately, and neither is derived from the other.
     */
    private String photos;
    private int readCount;
    private String title;
    /**
     * Holds the top-level comments. It is null rather than empty when never assigned, so code that
     * loops over it must check for null first.
     */
    private List<BusinessBean> business;
    private List<String> fileList;

    public String getBanner() {
        return banner;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * response.
     */
    public List<BusinessBean> getBusiness() {
        return business;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public String getDescript() {
        return descript;
    }

    public List<String> getFileList() {
        return fileList;
    }

    public int getId() {
        return id;
    }

    public String getPhotos() {
        return photos;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getTitle() {
        return title;
    }

    /**
     * One top-level comment on the subject, with its author, creator, times, gallery id,
     * replied-to user name and its list of replies.
     */
    public static class BusinessBean {
        /**
         * childs : [{"comment":"string","createTime":"string","id":0,"parentCommentId":0,"parentUserId":0,"parentUserName":"string","userId":0,"userName":"string","userPhoto":"string"}]
         * comment : string
         * createBy : string
         * createTime : string
         * createTimeStr : string
         * galleryId : 0
         * id : 0
         * replyUserName : string
         * userId : 0
         * userName : string
         * userPhoto : string
         */

        private String comment;
        private String createBy;
        private String createTime;
        private String createTimeStr;
        private int galleryId;
        private int id;
        private String replyUserName;
        private int userId;
        private String userName;
        private String userPhoto;
        /**
         * Declared with the nested ChildsBean below, not
         * com.torbelio.kh.business.find.data.bean.ChildsBean. The two are separate types, and one
         * cannot be assigned to the other.
         */
        private List<ChildsBean> childs;

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public String getComment() {
            return comment;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public int getGalleryId() {
            return galleryId;
        }

        public int getId() {
            return id;
        }

        public String getReplyUserName() {
            return replyUserName;
        }

        public int getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhoto() {
            return userPhoto;
        }

        /**
         * This is the only setter in BusinessBean, so the reply list is the one part of a comment
         * that can be swapped after it exists. The list is stored as passed, without a copy.
         */
        public void setChilds(List<ChildsBean> childs) {
            this.childs = childs;
        }

        /**
         * One reply under a comment. Unlike the bean package's ChildsBean, it has createTime
         * instead of createTimeStr and has no atTime or topicId.
         */
        public static class ChildsBean {
            /**
             * comment : string
             * createTime : string
             * id : 0
             * parentCommentId : 0
             * parentUserId : 0
             * parentUserName : string
             * userId : 0
             * userName : string
             * userPhoto : string
             */

            private String comment;
            private String createTime;
            private int id;
            /**
             * parentCommentId, parentUserId and parentUserName are plain values. Nothing checks
             * them against the enclosing BusinessBean, so they need not match its id or userId,
             * and the ints read 0 when unset.
             */
            private int parentCommentId;
            private int parentUserId;
            private String parentUserName;
            private int userId;
            private String userName;
            private String userPhoto;

            public String getComment() {
                return comment;
            }

            public String getCreateTime() {
                return createTime;
            }

            public int getId() {
                return id;
            }

            public int getParentCommentId() {
                return parentCommentId;
            }

            public int getParentUserId() {
                return parentUserId;
            }

            public String getParentUserName() {
                return parentUserName;
            }

            public int getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserPhoto() {
                return userPhoto;
            }

            /**
             * Every field here has a setter, so a reply can be built or edited in code without
             * going through the outer comment.
             */
            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setParentCommentId(int parentCommentId) {
                this.parentCommentId = parentCommentId;
            }

            public void setParentUserId(int parentUserId) {
                this.parentUserId = parentUserId;
            }

            public void setParentUserName(String parentUserName) {
                this.parentUserName = parentUserName;
            }

            public void setUserId(int userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setUserPhoto(String userPhoto) {
                this.userPhoto = userPhoto;
            }
        }
    }

}
