/*
 * Holds the reply to a complaint or suggestion detail: result, message and pd. pd carries the
 * paging, the complaint itself and a list of replies, each with its own list of child replies.
 * Every field is private with only a getter, and nothing here assigns them. Values come from
 * outside, so through its methods the object is read-only and missing parts read null or 0.
 */
package com.torbelio.kh.old.bean;

import java.util.ArrayList;

/**
 * The reply to a complaint/suggestion detail: the complaint and one page of its replies.
 */
public class SCDetailsBean {

    private String result;
    private String message;
    private PdBean pd;

    public String getResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public PdBean getPd() {
        return pd;
    }

    public static class PdBean {

        private PageInfoBean pageInfo;
        private ComplaintBean complaint;
        private ArrayList<BusinessBean> business;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public ComplaintBean getComplaint() {
            return complaint;
        }

        public ArrayList<BusinessBean> getBusiness() {
            return business;
        }

        public static class PageInfoBean {

            /**
             * totalPage reads 0 when the reply omits it.
             */
            private int totalPage;

            public int getTotalPage() {
                return totalPage;
            }
        }

        public static class ComplaintBean {

            private String userPhoto;
            private String personnelName;
            private String releaseTime;
            private String demandType;
            private String complaintType;
            private String descript;
            /**
             * The complaint keeps up to three image URLs in separate fields rather than a list.
             * Any of them can be null, so gathering the images means checking each of the three.
             */
            private String imageUrlOne;
            private String imageUrlTwo;
            private String imageUrlThree;

            public String getUserPhoto() {
                return userPhoto;
            }

            public String getPersonnelName() {
                return personnelName;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public String getDemandType() {
                return demandType;
            }

            public String getComplaintType() {
                return complaintType;
            }

            public String getDescript() {
                return descript;
            }

            public String getImageUrlOne() {
                return imageUrlOne;
            }

            public String getImageUrlTwo() {
                return imageUrlTwo;
            }

            public String getImageUrlThree() {
                return imageUrlThree;
            }
        }

        /**
         * One reply to the complaint or suggestion, with the replies to it.
         */
        public static class BusinessBean {

            /**
             * commentId is an int, so a missing id reads 0 rather than null.
             */
            private int commentId;
            private String userName;
            private String userPhoto;
            private String comment;
            private String createTime;
            /**
             * Unlike the complaint's three fixed fields, a reply's photos are a list. getPhotos
             * returns that list itself, so changes to it change this bean.
             */
            private ArrayList<String> photos;
            /**
             * Nesting stops at one level: ChildsBean has no childs field, so a reply to a child
             * reply has nowhere to go in this shape.
             */
            private ArrayList<ChildsBean> childs;

            public int getCommentId() {
                return commentId;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserPhoto() {
                return userPhoto;
            }

            public String getComment() {
                return comment;
            }

            public String getCreateTime() {
                return createTime;
            }

            public ArrayList<String> getPhotos() {
                return photos;
            }

            public ArrayList<ChildsBean> getChilds() {
                return childs;
            }

            /**
             * A reply to a reply.
             */
            public static class ChildsBean {

                /**
                 * A child reply carries userId and parentUserName. Unlike BusinessBean it has no
                 * userPhoto or createTime, so this object supplies no picture or time for it.
                 */
                private int userId;
                private int commentId;
                private String userName;
                private String parentUserName;
                private String comment;
                private ArrayList<String> photos;

                public int getUserId() {
                    return userId;
                }

                public int getCommentId() {
                    return commentId;
                }

                public String getUserName() {
                    return userName;
                }

                public String getParentUserName() {
                    return parentUserName;
                }

                public String getComment() {
                    return comment;
                }

                public ArrayList<String> getPhotos() {
                    return photos;
                }
            }
        }
    }
}
