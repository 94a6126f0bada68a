/*
 * Integer codes for repair orders in two nested holders, STATUS for the order itself and
 * FOLLOW_STATUS for follow-up stages; FixThingDetailActivity compares an order's status with
 * STATUS.CLOSED to decide whether its result section shows.
 */
package com.torbelio.kh.business.fixThing;

/**
 * 报事报修相关常量
 */
public class RepairOrderConstants {
    /**
     * Values are not consecutive (0, 4, 5, 6), and callers compare them with <, so their numeric
     * order matters.
     */
    public static class STATUS {
        public static final int CLOSED = 5;

        public static final int FINISHED = 6;

        public static final int OPERATING = 4;

        public static final int TO_DELIVER = 0;
    }

    /**
     * Codes run 0 to 11 with no gaps; FINISHED reuses the value 6 that STATUS.FINISHED has.
     */
    public static class FOLLOW_STATUS {
        public static final int APPLY_NO_CLOSE = 3;

        public static final int CHECK_NO_CLOSE = 4;

        public static final int DELIVERED = 1;

        public static final int DONE = 11;

        public static final int FINISHED = 6;

        public static final int MANAGER_CHECK_NO_CLOSE = 5;

        public static final int MANAGER_VERIFY_NO_CLOSE = 7;

        public static final int REPLIED = 2;

        public static final int SCORED = 10;

        public static final int TO_DELIVER = 0;

        public static final int TO_MANAGER_SCORE = 8;

        public static final int TO_OWNER_SCORE = 9;
    }
}
