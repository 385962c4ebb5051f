/*
 * Read-only row holding the caller number, the shown and called numbers, a sub id, a nested
 * call-time attribute and two name records, cust and con.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

/**
 * One call record row; the reply also carries the year the records belong to.
 */
public class CallRecordBean extends ApiResponse<CallRecordBean> {

    private String year;
    private String callerNumber;
    private String calledShowNumber;
    private String calledNumber;
    private String subId;
    private ExtendedAttribBean extendedAttrib;
    /**
     * Either record stays null unless the reply fills it, so callers must check before calling
     * getName.
     */
    private NameBean cust;
    private NameBean con;

    public String getYear() {
        return year;
    }

    public String getCallerNumber() {
        return callerNumber;
    }

    public String getCalledShowNumber() {
        return calledShowNumber;
    }

    public String getCalledNumber() {
        return calledNumber;
    }

    public String getSubId() {
        return subId;
    }

    public ExtendedAttribBean getExtendedAttrib() {
        return extendedAttrib;
    }

    public NameBean getCust() {
        return cust;
    }

    public NameBean getCon() {
        return con;
    }

    public static class ExtendedAttribBean {
        /**
         * Already a formatted string; no time conversion happens here.
         */
        private String callTimeFormat;

        public String getCallTimeFormat() {
            return callTimeFormat;
        }

    }

    /**
     * Shared by cust and con. id is parsed, but only name has a getter.
     */
    public static class NameBean {
        private String id;
        private String name;

        public String getName() {
            return name;
        }

    }

}
