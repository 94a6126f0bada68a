/*
 * Holds a summary of counts: result, message and a PdBean of six int counters for incidents,
 * messages and points. The only code that acts on the data is the accessors and PdBean.toString,
 * which prints all six counters in declaration order.
 */
package com.torbelio.kh.old.bean;

public class InformationBean {

    private String result;
    private PdBean pd;
    private String message;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public PdBean getPd() {
        return pd;
    }

    public void setPd(PdBean pd) {
        this.pd = pd;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The counters default to 0. PdBean's message is an int count, separate from the outer class's
     * String message.
     */
    public static class PdBean {

        /**
         * incidentHandle, incidentHandled and incidentHandling are separate counters, and nothing
         * here keeps them summing to incidentCount.
         */
        private int incidentCount;
        private int incidentHandle;
        private int incidentHandled;
        private int message;
        private int point;
        private int incidentHandling;

        public int getIncidentCount() {
            return incidentCount;
        }

        public void setIncidentCount(int incidentCount) {
            this.incidentCount = incidentCount;
        }

        public int getIncidentHandle() {
            return incidentHandle;
        }

        public void setIncidentHandle(int incidentHandle) {
            this.incidentHandle = incidentHandle;
        }

        public int getIncidentHandled() {
            return incidentHandled;
        }

        public void setIncidentHandled(int incidentHandled) {
            this.incidentHandled = incidentHandled;
        }

        public int getMessage() {
            return message;
        }

        public void setMessage(int message) {
            this.message = message;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public int getIncidentHandling() {
            return incidentHandling;
        }

        public void setIncidentHandling(int incidentHandling) {
            this.incidentHandling = incidentHandling;
        }

        @Override
        public String toString() {
            // Builds text such as PdBean{incidentCount=3, incidentHandle=1, incidentHandled=2,
            // message=0, point=10, incidentHandling=0} by string concatenation. The outer class
            // does not override toString, so printing it does not show these values.
            return "PdBean{" +
                    "incidentCount=" + incidentCount +
                    ", incidentHandle=" + incidentHandle +
                    ", incidentHandled=" + incidentHandled +
                    ", message=" + message +
                    ", point=" + point +
                    ", incidentHandling=" + incidentHandling +
                    '}';
        }
    }
}
