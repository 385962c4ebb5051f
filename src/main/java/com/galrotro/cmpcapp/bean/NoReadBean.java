/*
 * Carries two int counts, PERSONSUBMITCOUNT and count, on an ApiResponse typed by itself. Both
 * read 0 until set, and neither is derived from the other.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

public class NoReadBean extends ApiResponse<NoReadBean> {

    private int PERSONSUBMITCOUNT;
    private int count;

    public int getPERSONSUBMITCOUNT() {
        return PERSONSUBMITCOUNT;
    }

    public void setPERSONSUBMITCOUNT(int PERSONSUBMITCOUNT) {
        this.PERSONSUBMITCOUNT = PERSONSUBMITCOUNT;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
