/*
 * Response model for one suggestion's details, with its replies nested two levels deep. The top
 * level holds the suggestion itself; each ReplyListBean is a direct reply, and each ChildsBean
 * under it is a reply within that thread. The ChildsBean rows feed SuggestionReplySubAdapter. The
 * classes expose getters, and only the image lists can be set from outside, so values come in
 * through the fields. Image data appears twice at each level: as three single URL fields and as a
 * customImgList. The top level and ReplyListBean hand back the stored list, while ChildsBean
 * rebuilds its list from the URL fields on each call.
 */
package com.torbelio.kh.business.OkAndSuggestion.data.remote;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class OkSuggestionDetailResponse {

    /**建议*/
    private int adviceType;

    private int communityId;

    /**类别*/
    private String complaintType;

    /**描述*/
    private String descript;

    private int id;

    private String imageUrlOne;

    private String imageUrlThree;

    private String imageUrlTwo;

    private int personnelId;

    private String personnelName;


    private String releaseTime;
    /**回复列表*/
    private List<ReplyListBean> replyList;
    /**状态*/
    private int status;
    /**状态*/
    private String statusStr;

    private String title;
    /**头像*/
    private String userPhoto;
    /**自定义图片列表*/
    private List<String> customImgList = new ArrayList<>();

    public int getAdviceType() {
        return adviceType;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getComplaintType() {
        return complaintType;
    }

    /**
     * Returns the stored list itself; it is not built from the imageUrl fields, so it can differ
     * from them.
     */
    public List<String> getCustomImgList() {
        return customImgList;
    }

    public String getDescript() {
        return descript;
    }

    public int getId() {
        return id;
    }

    public String getImageUrlOne() {
        return imageUrlOne;
    }

    public String getImageUrlThree() {
        return imageUrlThree;
    }

    public String getImageUrlTwo() {
        return imageUrlTwo;
    }

    public int getPersonnelId() {
        return personnelId;
    }

    public String getPersonnelName() {
        return personnelName;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public List<ReplyListBean> getReplyList() {
        return replyList;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public String getTitle() {
        return title;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setCustomImgList(List<String> customImgList) {
        this.customImgList = customImgList;
    }

    /**
     * One direct reply to the suggestion; complaintId ties it back to the suggestion's id.
     */
    public static class ReplyListBean {
        /**
         * Nested replies for this reply; null when none were supplied, and
         * SuggestionReplySubAdapter treats null as zero rows.
         */
        private List<ChildsBean> childs;

        private int complaintId;
        /**自定义图片列表*/
        private List<String> customImgList = new ArrayList<>();

        private String descript;

        private int id;

        private String imageUrlOne;

        private String imageUrlThree;

        private String imageUrlTwo;

        private int personnelId;

        private String personnelName;

        private String personnelPhoto;

        private String releaseTime;

        public List<ChildsBean> getChilds() {
            return childs;
        }

        public int getComplaintId() {
            return complaintId;
        }

        public List<String> getCustomImgList() {
            return customImgList;
        }

        public String getDescript() {
            return descript;
        }

        public int getId() {
            return id;
        }

        public String getImageUrlOne() {
            return imageUrlOne;
        }

        public String getImageUrlThree() {
            return imageUrlThree;
        }

        public String getImageUrlTwo() {
            return imageUrlTwo;
        }

        public int getPersonnelId() {
            return personnelId;
        }

        public String getPersonnelName() {
            return personnelName;
        }

        public String getPersonnelPhoto() {
            return personnelPhoto;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public void setCustomImgList(List<String> customImgList) {
            this.customImgList = customImgList;
        }

        /**
         * One reply inside a reply thread, shown as a single row by SuggestionReplySubAdapter.
         */
        public static class ChildsBean {

            private int complaintId;
            /**自定义图片列表*/
            private List<String> customImgList = new ArrayList<>();
            /**描述*/
            private String descript;
            /**
             * Id of the reply this child sits under, matching the field of the same name that
             * OkSuggestionReplyRequest sends as a String.
             */
            private int feedbackParentId;
            private int id;

            private String imageUrlOne;

            private String imageUrlThree;

            private String imageUrlTwo;

            private int personnelId;

            private String personnelName;

            private String personnelPhoto;

            /**
             * Returned as is by getPhotos; it is separate from the list built by getCustomImgList.
             */
            private List<String> photos;
            /**发布时间*/
            private String releaseTime;
            /**回复人ID*/
            private int replyPersonnelId;
            /**回复人名称*/
            private String replyPersonnelName;

            public int getComplaintId() {
                return complaintId;
            }

            /**
             * Builds a new list on each call from the three URL fields in the order one, two,
             * three, skipping any that is null or empty per TextUtils.isEmpty. For example, one
             * "a", two "" and three "c" give ["a", "c"]. Since the list is new each time, changes
             * to it are not kept.
             */
            public List<String> getCustomImgList() {
                List<String> list = new ArrayList<>();
                if (!TextUtils.isEmpty(getImageUrlOne())){
                    list.add(getImageUrlOne());
                }
                if (!TextUtils.isEmpty(getImageUrlTwo())){
                    list.add(getImageUrlTwo());
                }
                if (!TextUtils.isEmpty(getImageUrlThree())){
                    list.add(getImageUrlThree());
                }
                return list;
            }

            public String getDescript() {
                return descript;
            }

            public int getFeedbackParentId() {
                return feedbackParentId;
            }

            public int getId() {
                return id;
            }

            public String getImageUrlOne() {
                return imageUrlOne;
            }

            public String getImageUrlThree() {
                return imageUrlThree;
            }

            public String getImageUrlTwo() {
                return imageUrlTwo;
            }

            public int getPersonnelId() {
                return personnelId;
            }

            public String getPersonnelName() {
                return personnelName;
            }

            public String getPersonnelPhoto() {
                return personnelPhoto;
            }

            public List<String> getPhotos() {
                return photos;
            }

            public String getReleaseTime() {
                return releaseTime;
            }

            public int getReplyPersonnelId() {
                return replyPersonnelId;
            }

            public String getReplyPersonnelName() {
                return replyPersonnelName;
            }
        }
    }
}
