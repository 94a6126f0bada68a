/*
 * Read-only result listing who took part in a vote: two status flags, a vote count and the users
 * who chose. Each user is a UserChoosesBean with ids, nickname, photo and vote time. Only getters
 * exist, so nothing here assigns the fields.
 */
package com.torbelio.kh.business.find.data.remote;

import java.util.List;

public class VoteAccountResponse {
    /**
     * choseStatus : true
     * userChooses : [{"id":2,"nickName":"張三","photo":"fd533e4a89e949b89d1e4e78c9fa7431.jpg","userId":1,"voteChooseId":1,"voteId":1}]
     * voteCount : 1
     * voteStatus : true
     */


    private boolean choseStatus;
    private int voteCount;
    private boolean voteStatus;
    /**
     * Null rather than empty when never assigned, and getUserChooses returns this same list
     * object, not a copy.
     */
    private List<UserChoosesBean> userChooses;

    public List<UserChoosesBean> getUserChooses() {
        return userChooses;
    }

    /**
     * voteCount is a field of its own and is not computed from userChooses, so the two can
     * disagree.
     */
    public int getVoteCount() {
        return voteCount;
    }

    public boolean isChoseStatus() {
        return choseStatus;
    }

    public boolean isVoteStatus() {
        return voteStatus;
    }

    /**
     * One user's choice, identified by int ids for the entry, the user, the chosen option and the
     * vote.
     */
    public static class UserChoosesBean {
        /**
         * id : 2
         * nickName : 張三
         * photo : fd533e4a89e949b89d1e4e78c9fa7431.jpg
         * userId : 1
         * voteChooseId : 1
         * voteId : 1
         */

        private int id;
        private String nickName;
        private String photo;
        private int userId;
        private int voteChooseId;
        private int voteId;
        /**
         * voteTime is the one field missing from the sample above, and it reads null when absent.
         */
        private String voteTime;

        public int getId() {
            return id;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhoto() {
            return photo;
        }

        public int getUserId() {
            return userId;
        }

        public int getVoteChooseId() {
            return voteChooseId;
        }

        public int getVoteId() {
            return voteId;
        }

        public String getVoteTime() {
            return voteTime;
        }
    }
}
