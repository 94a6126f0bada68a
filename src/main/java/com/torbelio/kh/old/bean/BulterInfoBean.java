/*
 * Holds a single person's profile in the result, message and pd layout, where pd carries contact
 * details, a score, a flag with a list of evaluations, and a list of builds. Fields of the payload
 * and of each evaluation are public and also wrapped by getters and setters, so direct access and
 * accessor calls reach the same storage. No value is checked or derived here; unset strings and
 * lists stay null, numbers zero and flags false.
 */
package com.torbelio.kh.old.bean;

import java.util.List;

public class BulterInfoBean {

    private String message;
    private PdBean pd;
    private String result;

    public String getMessage() {
        return message;
    }

    public PdBean getPd() {
        return pd;
    }

    public String getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPd(PdBean pd) {
        this.pd = pd;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class PdBean {

        public String mobilePhone;
        public String name;
        public String portraitUri;
        /**
         * score is a double on the payload while each evaluation's score is an int, so an
         * evaluation score widens to double when compared with or combined with this one.
         */
        public double score;
        public String userId;
        public String weChat;
        public String evaluateId;
        public boolean isEvaluate;
        /**
         * PdBean.EvaluateBean and EvaluateBean name the same nested type, so this list is the same
         * kind the List form of setEvaluate takes.
         */
        public List<PdBean.EvaluateBean> evaluate;

        public List<BuildsBean> builds;
        public List<BuildsBean> getBuilds() {
            return builds;
        }

        public void setBuilds(List<BuildsBean> builds) {
            this.builds = builds;
        }


        /**
         * Pairs an int build id with a name; both fields are private and reached only through the
         * accessors.
         */
        public static class BuildsBean {

            private int buildId;
            private String buildName;

            public int getBuildId() {
                return buildId;
            }

            public void setBuildId(int buildId) {
                this.buildId = buildId;
            }

            public String getBuildName() {
                return buildName;
            }

            public void setBuildName(String buildName) {
                this.buildName = buildName;
            }
        }

        /**
         * Returns the boolean flag; the evaluation list itself is read with getEvaluate.
         */
        public boolean isEvaluate() {
            return isEvaluate;
        }

        /**
         * setEvaluate is overloaded: a boolean argument writes isEvaluate and a List argument
         * writes evaluate, so the argument type decides which field changes. A null argument
         * cannot match the boolean form, so setEvaluate(null) clears the list.
         */
        public void setEvaluate(boolean evaluate) {
            isEvaluate = evaluate;
        }

        public List<EvaluateBean> getEvaluate() {
            return evaluate;
        }

        public void setEvaluate(List<EvaluateBean> evaluate) {
            this.evaluate = evaluate;
        }

        public String getMobilePhone() {
            return mobilePhone;
        }

        public void setMobilePhone(String mobilePhone) {
            this.mobilePhone = mobilePhone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPortraitUri() {
            return portraitUri;
        }

        public void setPortraitUri(String portraitUri) {
            this.portraitUri = portraitUri;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getWeChat() {
            return weChat;
        }

        public void setWeChat(String weChat) {
            this.weChat = weChat;
        }

        public String getEvaluateId() {
            return evaluateId;
        }

        public void setEvaluateId(String evaluateId) {
            this.evaluateId = evaluateId;
        }


        /**
         * One evaluation entry with an int score, text, label, time and the evaluator's nickname
         * and photo, all stored as given.
         */
        public static class EvaluateBean {

            public String createTime;
            public String label;
            public String nickname;
            public String photo;
            public int score;
            public String text;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
