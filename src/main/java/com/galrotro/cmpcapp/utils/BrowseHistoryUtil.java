/*
 * Keeps per-day lists of browsed rooms in SPUtils storage, under keys made of the prefix
 * browse_history plus a yyyy-MM-dd date, with a separate stored list of date strings naming which
 * days exist. Readers either fetch one day's list or concatenate all listed days. The updater
 * walks every listed day to strip entries with the same room id, then puts the room at the head of
 * today's list. Missing stored lists are treated as empty everywhere except in the single-day
 * getters, which can return null.
 */
package com.galrotro.cmpcapp.utils;

import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.bean.RoomListBean;
import com.galrotro.template.utils.SPUtils;

import java.util.ArrayList;

/**
 * 浏览记录
 */
public class BrowseHistoryUtil {
    /**
     * 获取当天浏览记录
     * @return 记录列表
     */
    public static ArrayList<RoomListBean> getBrowseTodayHistory() {
        String currentDate =DataUtils.getCurrentDate("yyyy-MM-dd");
        // May return null; callers such as updateBrowseHistory replace null with an empty list.
        ArrayList<RoomListBean> browseList = (ArrayList<RoomListBean>) SPUtils.getBean(App.getInstance(), "browse_history" + currentDate);
        return browseList;
    }
    /**
     * 获取昨天浏览记录
     * @return 记录列表
     */
    public static ArrayList<RoomListBean> getBrowseYesterdayHistory() {
        String currentDate =DataUtils.getSpecifiedDayBefore(DataUtils.getCurrentDate("yyyy-MM-dd"),"yyyy-MM-dd",1);
        ArrayList<RoomListBean> browseList = (ArrayList<RoomListBean>) SPUtils.getBean(App.getInstance(), "browse_history" + currentDate);
        return browseList;
    }
    /**
     * 获取已保存日期的所有浏览记录
     * @return 记录列表
     */
    public static ArrayList<RoomListBean> getBrowseMonthHistory() {
        ArrayList<String> dates = (ArrayList<String>) SPUtils.getBean(App.getInstance(), "browse_history_date");
        if (dates == null)
            dates = new ArrayList<String>();

        ArrayList<RoomListBean> browseList = new ArrayList<RoomListBean>();
        // Lists are appended in the order the dates appear in the stored date list, so dates [d1,
        // d2] holding [a] and [b, c] give [a, b, c].
        for (int i = 0; i < dates.size(); i++){
            ArrayList<RoomListBean> list = (ArrayList<RoomListBean>) SPUtils.getBean(App.getInstance(), "browse_history" + dates.get(i));
            if (list == null)
                list = new ArrayList<RoomListBean>();
            browseList.addAll(list);
        }
        return browseList;
    }

    /**
     * 更新浏览记录
     * @param room 浏览的房间
     */
    public static void updateBrowseHistory(RoomListBean room) {
        ArrayList<String> dates = (ArrayList<String>) SPUtils.getBean(App.getInstance(), "browse_history_date");
        if (dates == null)
            dates = new ArrayList<String>();

        // 浏览记录中, 若有重复的记录就删除
        boolean deleteFlag = false;
        // Every listed day is written back, even when no match was found in it.
        for (int i = 0; i < dates.size(); i++){
            ArrayList<RoomListBean> list = (ArrayList<RoomListBean>) SPUtils.getBean(App.getInstance(), "browse_history" + dates.get(i));
            if (list == null)
                list = new ArrayList<RoomListBean>();
            for (int j = 0; j < list.size(); j++) {
                if (room.getId().equals(list.get(j).getId())) {
                    list.remove(list.get(j));
                    deleteFlag = true;
                }
            }
            SPUtils.putBean(App.getInstance(), "browse_history" + dates.get(i), list);
        }
        // 若删除了重复记录, 将该记录加入今天的浏览记录最前面
        if (deleteFlag) {
            String currentDate =DataUtils.getCurrentDate("yyyy-MM-dd");
            ArrayList<RoomListBean> browseList = getBrowseTodayHistory();
            if (browseList == null)
                browseList = new ArrayList<RoomListBean>();
            // Index 0 puts the most recently viewed room first.
            browseList.add(0,room);
            SPUtils.putBean(App.getInstance(), "browse_history" + currentDate, browseList);
        }
    }

    /**
     * 删除浏览记录
     */
    public static void deletedHistory() {
        ArrayList<String> dates = (ArrayList<String>) SPUtils.getBean(App.getInstance(), "browse_history_date");
        if (dates == null)
            dates = new ArrayList<String>();
        for (int i = 0; i < dates.size(); i++){
            SPUtils.remove(App.getInstance(), "browse_history" + dates.get(i));
        }
        SPUtils.remove(App.getInstance(), "browse_history");
    }
}
