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
    private NameBean cust;
    private NameBean con;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getCallerNumber() {
        return callerNumber;
    }

    public void setCallerNumber(String callerNumber) {
        this.callerNumber = callerNumber;
    }

    public String getCalledShowNumber() {
        return calledShowNumber;
    }

    public void setCalledShowNumber(String calledShowNumber) {
        this.calledShowNumber = calledShowNumber;
    }

    public String getCalledNumber() {
        return calledNumber;
    }

    public void setCalledNumber(String calledNumber) {
        this.calledNumber = calledNumber;
    }

    public String getSubId() {
        return subId;
    }

    public void setSubId(String subId) {
        this.subId = subId;
    }

    public ExtendedAttribBean getExtendedAttrib() {
        return extendedAttrib;
    }

    public void setExtendedAttrib(ExtendedAttribBean extendedAttrib) {
        this.extendedAttrib = extendedAttrib;
    }

    public NameBean getCust() {
        return cust;
    }

    public void setCust(NameBean cust) {
        this.cust = cust;
    }

    public NameBean getCon() {
        return con;
    }

    public void setCon(NameBean con) {
        this.con = con;
    }

    public static class ExtendedAttribBean {
        private String callTimeFormat;

        public String getCallTimeFormat() {
            return callTimeFormat;
        }

        public void setCallTimeFormat(String callTimeFormat) {
            this.callTimeFormat = callTimeFormat;
        }

    }

    public static class NameBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

}
