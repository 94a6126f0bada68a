/*
 * Reply holding a single int count, which reads 0 when never set.
 */
package com.torbelio.kh.business.fixRoom.data.remote;

public class FMIsAgreeResponse {

    private int count;

    public int getCount() {
        return count;
    }
}
