/*
 * Describes a neighbourhood post's detail. PdBean holds the topic (TopicBean) and a list of
 * top-level comments (BusinessBean), and each comment holds a list of replies (ChildsBean). Topic
 * and comment fields have only getters and keep Java defaults (null, 0, false) until filled from
 * outside. The replies list and every reply field have setters, so replies can be built or edited
 * in code and hung under their comment.
 */
package com.torbelio.kh.old.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Legacy shape of one neighbourhood post's detail: the topic and a page of its comments, each
 * with its replies (childs). FindViewModel only holds a LiveData of it; the current detail screen
 * reads NeighbourDetailResponse instead.
 */
public class NeiDetailsBean {

    /**
     * pd is null when the reply lacks it, so a chain such as getPd().getTopic() needs a null check
     * at each step.
     */
    private PdBean pd;

    public PdBean getPd() {
        return pd;
    }

    public static class PdBean {
        private TopicBean topic;
        private List<BusinessBean> business;

        public TopicBean getTopic() {
            return topic;
        }

        public List<BusinessBean> getBusiness() {
            return business;
        }

        public static class TopicBean {
            private String userPhoto;
            private String userNickName;
            private String label;
            private String body;
            /**
             * photos can be null when absent, which is a different case from an empty list, so
             * both need handling before iterating.
             */
            private List<String> photos;
            private String writeTime;
            /**
             * likeCount and commentCount are plain ints. Nothing here ties commentCount to the
             * size of business, so the two can differ.
             */
            private int likeCount;
            private int commentCount;
            private boolean liked;

            public String getUserPhoto() {
                return userPhoto;
            }

            public String getUserNickName() {
                return userNickName;
            }

            public String getLabel() {
                return label;
            }

            public String getBody() {
                return body;
            }

            public List<String> getPhotos() {
                return photos;
            }

            public String getWriteTime() {
                return writeTime;
            }

            public int getLikeCount() {
                return likeCount;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public boolean isLiked() {
                return liked;
            }
        }

        public static class BusinessBean {
            private String userPhoto;
            private String userName;
            private String createTime;
            private String comment;
            private int userId;
            private int commentId;

            public String getUserPhoto() {
                return userPhoto;
            }

            public String getUserName() {
                return userName;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getComment() {
                return comment;
            }

            public int getUserId() {
                return userId;
            }

            public int getCommentId() {
                return commentId;
            }
            /**
             * The childs field is declared after the getters, which Java allows. Unlike the other
             * comment fields it can be replaced through setChilds. getChilds returns the list
             * itself, so adding to it changes this bean.
             */
            private ArrayList<ChildsBean> childs;

            public ArrayList<ChildsBean> getChilds() {
                return childs;
            }

            /**
             * Stores the caller's list reference, not a copy, so later changes to that list show
             * up here.
             */
            public void setChilds(ArrayList<ChildsBean> childs) {
                this.childs = childs;
            }

            /**
             * A reply under a comment. Every field has a getter and a setter, so a reply can be
             * made with the no-argument constructor and filled field by field. Its nine fields
             * match NeiPlBean.PdBean one for one, but the two types are unrelated, so moving a
             * reply from one to the other means copying each field.
             */
            public static class ChildsBean {
                private String comment;
                private int commentId;
                private String createTime;
                /**
                 * The parent ids are ints, so an unset parent reads 0 rather than null, and a
                 * check for a parent has to treat 0 as none.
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

                public void setComment(String comment) {
                    this.comment = comment;
                }

                public int getCommentId() {
                    return commentId;
                }

                public void setCommentId(int commentId) {
                    this.commentId = commentId;
                }

                public String getCreateTime() {
                    return createTime;
                }

                public void setCreateTime(String createTime) {
                    this.createTime = createTime;
                }

                public int getParentCommentId() {
                    return parentCommentId;
                }

                public void setParentCommentId(int parentCommentId) {
                    this.parentCommentId = parentCommentId;
                }

                public int getParentUserId() {
                    return parentUserId;
                }

                public void setParentUserId(int parentUserId) {
                    this.parentUserId = parentUserId;
                }

                public String getParentUserName() {
                    return parentUserName;
                }

                public void setParentUserName(String parentUserName) {
                    this.parentUserName = parentUserName;
                }

                public int getUserId() {
                    return userId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public String getUserName() {
                    return userName;
                }

                public void setUserName(String userName) {
                    this.userName = userName;
                }

                public String getUserPhoto() {
                    return userPhoto;
                }

                public void setUserPhoto(String userPhoto) {
                    this.userPhoto = userPhoto;
                }
            }
        }
    }
}
