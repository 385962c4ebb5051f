package com.galrotro.cmpcapp.bean;

/**
 * The year and the start/end of the period picked on the achievement time screen (posted on event 88).
 */
public class AchievementTime {

    private String year;
    private String start;
    private String end;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

}
