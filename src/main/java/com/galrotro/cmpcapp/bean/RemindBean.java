/*
 * Groups reminders under a key. Each RemindBean has its title in key and a list of ValueBean
 * items, each with an id, content, a reminder time as text and a click flag.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;
import java.util.List;

/**
 * One group of reminders (key is the group's title, e.g. a day) and its reminders.
 */
public class RemindBean extends ApiResponse<RemindBean> {

    private String key;
    /**
     * This list stays null unless the reply fills it, so callers must check it before iterating.
     */
    private List<ValueBean> value;

    public String getKey() {
        return key;
    }

    public List<ValueBean> getValue() {
        return value;
    }

    public static class ValueBean {
        private String id;
        private String content;
        private String remindTime;
        /**
         * click starts false and is the only field code can change, through setClick.
         */
        private boolean click;

        public String getId() {
            return id;
        }

        public String getContent() {
            return content;
        }

        public String getRemindTime() {
            return remindTime;
        }

        public boolean isClick() {
            return click;
        }

        public void setClick(boolean click) {
            this.click = click;
        }

    }

}
