/*
 * Opens app screens by string key and hands each new screen its input through one shared static
 * map instead of Intent extras. A caller runs go with a route key and an optional map, and go
 * stores the map in mCurActivityExtra, picks the activity class for the key and starts it from the
 * activity the App singleton reports as current. The started activity later passes itself to bind,
 * which matches on its class's simple name and copies chosen map entries into its public fields
 * with casts. Because the map is one static slot, bind sees whatever the most recent go stored, so
 * the order of go and bind calls decides what data a screen receives.
 */
package com.lanlaza;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.amap.api.maps.model.LatLng;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.MainActivity;
import com.galrotro.cmpcapp.bean.AgentListBean;
import com.galrotro.cmpcapp.bean.CountProcessBean;
import com.galrotro.cmpcapp.bean.CpListInfo;
import com.galrotro.cmpcapp.bean.CustBean;
import com.galrotro.cmpcapp.bean.CustomerDetailBean;
import com.galrotro.cmpcapp.bean.GardenScreenBean;
import com.galrotro.cmpcapp.bean.PersonDetailBean;
import com.galrotro.cmpcapp.bean.ReportPositionBean;
import com.galrotro.cmpcapp.bean.RoomListBean;
import com.galrotro.cmpcapp.bean.RoomlistingDetailBean;
import com.galrotro.cmpcapp.customer.CustomerAddActivity;
import com.galrotro.cmpcapp.customer.CustomerConnectActivity;
import com.galrotro.cmpcapp.customer.CustomerConnectMsgActivity;
import com.galrotro.cmpcapp.customer.detail.CustomerDetailActivity;
import com.galrotro.cmpcapp.customer.detail.CustomerFollowActivity;
import com.galrotro.cmpcapp.customer.detail.CustomerFollowDetailActivity;
import com.galrotro.cmpcapp.customer.detail.CustomerFollowListActivity;
import com.galrotro.cmpcapp.customer.detail.CustomerLocationActivity;
import com.galrotro.cmpcapp.customer.detail.CustomerNewDetailActivity;
import com.galrotro.cmpcapp.customer.detail.CustomerReferralActivity;
import com.galrotro.cmpcapp.customer.detail.CustomerRemindActivity;
import com.galrotro.cmpcapp.customer.detail.CustomerStaffChooseActivity;
import com.galrotro.cmpcapp.customer.list.CustomerAreaListActivity;
import com.galrotro.cmpcapp.customer.list.CustomerRegionActivity;
import com.galrotro.cmpcapp.customer.list.CustomerScreenActivity;
import com.galrotro.cmpcapp.customer.list.CustomerSearchActivity;
import com.galrotro.cmpcapp.customer.list.CustomerSearchResultActivity;
import com.galrotro.cmpcapp.customer.list.CustomerSortActivity;
import com.galrotro.cmpcapp.home.CityChooseActivity;
import com.galrotro.cmpcapp.home.HomeSearchActivity;
import com.galrotro.cmpcapp.home.agent.AgentCustomerActivity;
import com.galrotro.cmpcapp.home.agent.AgentCustomerAddActivity;
import com.galrotro.cmpcapp.home.agent.AgentListActivity;
import com.galrotro.cmpcapp.home.agent.AgentNewHouseDetailActivity;
import com.galrotro.cmpcapp.home.agent.AgentToWatchListActivity;
import com.galrotro.cmpcapp.home.agent.AgentToWatchSearchActivity;
import com.galrotro.cmpcapp.home.agent.AllHouseTypeListActivity;
import com.galrotro.cmpcapp.home.agent.HouseTypeDetailActivity;
import com.galrotro.cmpcapp.home.agent.MeetHouseActivity;
import com.galrotro.cmpcapp.home.agent.NewHouseDetailActivity;
import com.galrotro.cmpcapp.home.agent.ToWatchHouseActivity;
import com.galrotro.cmpcapp.home.follow.FollowActivity;
import com.galrotro.cmpcapp.home.follow.FollowDetailActivity;
import com.galrotro.cmpcapp.home.follow.FollowStatisticsActivity;
import com.galrotro.cmpcapp.home.ranking.RankingActivity;
import com.galrotro.cmpcapp.home.report.ReportAddressActivity;
import com.galrotro.cmpcapp.home.report.ReportContentActivity;
import com.galrotro.cmpcapp.home.report.ReportListActivity;
import com.galrotro.cmpcapp.home.report.ReportSearchActivity;
import com.galrotro.cmpcapp.housing.HouseKeyMsgActivity;
import com.galrotro.cmpcapp.housing.HouseLocationActivity;
import com.galrotro.cmpcapp.housing.detail.HouseChangeActivity;
import com.galrotro.cmpcapp.housing.detail.HouseDetailActivity;
import com.galrotro.cmpcapp.housing.detail.HouseFollowActivity;
import com.galrotro.cmpcapp.housing.detail.HouseFollowListActivity;
import com.galrotro.cmpcapp.housing.detail.HouseMoreMsgActivity;
import com.galrotro.cmpcapp.housing.detail.HousePropertyMsgActivity;
import com.galrotro.cmpcapp.housing.detail.HouseWtMsgActivity;
import com.galrotro.cmpcapp.housing.edithous.AddPhotoActivity;
import com.galrotro.cmpcapp.housing.edithous.EditAddressActivity;
import com.galrotro.cmpcapp.housing.edithous.EditHousActivity;
import com.galrotro.cmpcapp.housing.list.BuildingListActivity;
import com.galrotro.cmpcapp.housing.list.GardenChooseActivity;
import com.galrotro.cmpcapp.housing.list.GardenListActivity;
import com.galrotro.cmpcapp.housing.list.HouseScreenNewActivity;
import com.galrotro.cmpcapp.housing.list.HouseSearchActivity;
import com.galrotro.cmpcapp.housing.list.HouseSearchResultActivity;
import com.galrotro.cmpcapp.housing.list.HouseSortActivity;
import com.galrotro.cmpcapp.login.LoginActivity;
import com.galrotro.cmpcapp.message.MessageDetailActivity;
import com.galrotro.cmpcapp.my.PersonMsgActivity;
import com.galrotro.cmpcapp.my.achievement.AchievementActivity;
import com.galrotro.cmpcapp.my.achievement.AchievementTimeActivity;
import com.galrotro.cmpcapp.my.call.CallRecordActivity;
import com.galrotro.cmpcapp.my.commission.CommissionActivity;
import com.galrotro.cmpcapp.my.history.BrowseHistoryActivity;
import com.galrotro.cmpcapp.my.job.JobChangeActivity;
import com.galrotro.cmpcapp.my.mail.MailListSearchActivity;
import com.galrotro.cmpcapp.my.remind.MyRemindActivity;
import com.galrotro.cmpcapp.my.set.AboutAppActivity;
import com.galrotro.cmpcapp.my.set.FeedbackActivity;
import com.galrotro.cmpcapp.my.set.HelpActivity;
import com.galrotro.cmpcapp.my.set.SettingActivity;
import com.galrotro.cmpcapp.web.WebActivity;
import com.galrotro.cmpcapp.web.WebDetailActivity;
import com.galrotro.cmpcapp.web.WebFragmentActivity;
import com.galrotro.cmpcapp.web.WebNotTitleActivity;
import com.galrotro.cmpcapp.web.WebProcessActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 跳转类
 */
public final class TRouter {

    /**
     * 当前activity的扩展数据
     */
    public static HashMap<String, Object> mCurActivityExtra;

    /**
     * @param key     页面标识key
     * @param extra   跳转携带的数据，以键值对的形式出现
     * @param options 未使用的视图参数
     */
    public static void go(String key, HashMap extra, View options) {
        //替换当前extra集合
        mCurActivityExtra = extra;
        // The map is replaced before the key is even checked, so every call, including one with an
        // unknown key or a null map, discards the previous screen's data. The launch context is
        // whatever activity the App singleton reports as current. If that is null, the
        // startActivity call in any matching case throws a NullPointerException, while an
        // unmatched key never touches it.
        Activity mContext = App.getInstance().getCurActivity();

        // A Java switch on a String throws NullPointerException when the key is null, so callers
        // must pass a non-null key. Matching is exact and case-sensitive, and the keys mix styles
        // (snake_case, UPPER_CASE, class names such as "AgentListActivity"), so a caller must copy
        // the key exactly as written here. A near miss such as "agent_list" falls through to
        // default and opens nothing.
        switch (key) {
            // Every case builds an Intent carrying only the target class, with no extras or flags.
            // Data for the target reaches it later, when the target calls bind and reads
            // mCurActivityExtra. startActivity is asynchronous, so the new activity is created
            // after go returns, and by then the map must still hold this call's data.
            case "customer_add":
                mContext.startActivity(new Intent(mContext, CustomerAddActivity.class));
                break;

            case "customer_connect":
                mContext.startActivity(new Intent(mContext, CustomerConnectActivity.class));
                break;

            case "customer_connect_msg":
                mContext.startActivity(new Intent(mContext, CustomerConnectMsgActivity.class));
                break;

            // Route keys are independent of class names. "customer" opens CustomerDetailActivity,
            // while "customer_detail" further down opens CustomerNewDetailActivity. bind matches
            // on the class name, so a caller must look up the class behind a key to know which map
            // entries that screen reads.
            case "customer":
                mContext.startActivity(new Intent(mContext, CustomerDetailActivity.class));
                break;

            case "customer_follow":
                mContext.startActivity(new Intent(mContext, CustomerFollowActivity.class));
                break;

            case "customer_follow_detail":
                mContext.startActivity(new Intent(mContext, CustomerFollowDetailActivity.class));
                break;

            case "customer_follow_list":
                mContext.startActivity(new Intent(mContext, CustomerFollowListActivity.class));
                break;

            case "customer_location":
                mContext.startActivity(new Intent(mContext, CustomerLocationActivity.class));
                break;

            // Reaching CustomerNewDetailActivity through this key means bind fills its
            // intentionCity from "Data_s", its type from "type" and its fId from "Id", each cast
            // to String.
            case "customer_detail":
                mContext.startActivity(new Intent(mContext, CustomerNewDetailActivity.class));
                break;

            case "customer_referral":
                mContext.startActivity(new Intent(mContext, CustomerReferralActivity.class));
                break;

            case "customer_remind":
                mContext.startActivity(new Intent(mContext, CustomerRemindActivity.class));
                break;

            case "customer_staff_choose":
                mContext.startActivity(new Intent(mContext, CustomerStaffChooseActivity.class));
                break;

            case "customer_area_list":
                mContext.startActivity(new Intent(mContext, CustomerAreaListActivity.class));
                break;

            case "customer_region":
                mContext.startActivity(new Intent(mContext, CustomerRegionActivity.class));
                break;

            case "customer_screen":
                mContext.startActivity(new Intent(mContext, CustomerScreenActivity.class));
                break;

            case "customer_search":
                mContext.startActivity(new Intent(mContext, CustomerSearchActivity.class));
                break;

            case "customer_search_result":
                mContext.startActivity(new Intent(mContext, CustomerSearchResultActivity.class));
                break;

            case "customer_sort":
                mContext.startActivity(new Intent(mContext, CustomerSortActivity.class));
                break;

            case "agent_customer":
                mContext.startActivity(new Intent(mContext, AgentCustomerActivity.class));
                break;

            case "agent_customer_add":
                mContext.startActivity(new Intent(mContext, AgentCustomerAddActivity.class));
                break;

            // This route key happens to equal the target's simple class name. bind also has a case
            // labelled "AgentListActivity", but there the string is compared to the class name,
            // not to this key. Renaming the class would break only the bind side, while this key
            // would keep working.
            case "AgentListActivity":
                mContext.startActivity(new Intent(mContext, AgentListActivity.class));
                break;

            // Upper-case key. For example, go("AGENT_NEW_HOUSE_DETAIL", map) with "Data_s" holding
            // an AgentListBean starts AgentNewHouseDetailActivity, and its bind call sets
            // agentListBean from that same entry.
            case "AGENT_NEW_HOUSE_DETAIL":
                mContext.startActivity(new Intent(mContext, AgentNewHouseDetailActivity.class));
                break;

            case "agent_to_watch_list":
                mContext.startActivity(new Intent(mContext, AgentToWatchListActivity.class));
                break;

            case "Agent_To_Watch_Search":
                mContext.startActivity(new Intent(mContext, AgentToWatchSearchActivity.class));
                break;

            case "ALL_HOUSE_TYPE_LIST":
                mContext.startActivity(new Intent(mContext, AllHouseTypeListActivity.class));
                break;

            case "house_type_detail":
                mContext.startActivity(new Intent(mContext, HouseTypeDetailActivity.class));
                break;

            case "MEET_HOUSE_ACTIVITY":
                mContext.startActivity(new Intent(mContext, MeetHouseActivity.class));
                break;

            case "new_house_detail":
                mContext.startActivity(new Intent(mContext, NewHouseDetailActivity.class));
                break;

            case "TO_WATCH_HOUSE_ACTIVITY":
                mContext.startActivity(new Intent(mContext, ToWatchHouseActivity.class));
                break;

            case "home_city_choose":
                mContext.startActivity(new Intent(mContext, CityChooseActivity.class));
                break;

            case "follow":
                mContext.startActivity(new Intent(mContext, FollowActivity.class));
                break;

            case "follow_detail":
                mContext.startActivity(new Intent(mContext, FollowDetailActivity.class));
                break;

            case "follow_statistics":
                mContext.startActivity(new Intent(mContext, FollowStatisticsActivity.class));
                break;

            case "home_search":
                mContext.startActivity(new Intent(mContext, HomeSearchActivity.class));
                break;

            case "ranking":
                mContext.startActivity(new Intent(mContext, RankingActivity.class));
                break;

            case "report_address":
                mContext.startActivity(new Intent(mContext, ReportAddressActivity.class));
                break;

            case "report_content":
                mContext.startActivity(new Intent(mContext, ReportContentActivity.class));
                break;

            case "report_list":
                mContext.startActivity(new Intent(mContext, ReportListActivity.class));
                break;

            case "report_search":
                mContext.startActivity(new Intent(mContext, ReportSearchActivity.class));
                break;

            case "house_change":
                mContext.startActivity(new Intent(mContext, HouseChangeActivity.class));
                break;

            case "house_detail":
                mContext.startActivity(new Intent(mContext, HouseDetailActivity.class));
                break;

            case "house_follow":
                mContext.startActivity(new Intent(mContext, HouseFollowActivity.class));
                break;

            case "house_follow_list":
                mContext.startActivity(new Intent(mContext, HouseFollowListActivity.class));
                break;

            case "house_more_msg":
                mContext.startActivity(new Intent(mContext, HouseMoreMsgActivity.class));
                break;

            case "house_property_msg":
                mContext.startActivity(new Intent(mContext, HousePropertyMsgActivity.class));
                break;

            case "house_wt_msg":
                mContext.startActivity(new Intent(mContext, HouseWtMsgActivity.class));
                break;

            case "ADD_PHOTO_ACTIVITY":
                mContext.startActivity(new Intent(mContext, AddPhotoActivity.class));
                break;

            case "edit_address":
                mContext.startActivity(new Intent(mContext, EditAddressActivity.class));
                break;

            case "EditHous":
                mContext.startActivity(new Intent(mContext, EditHousActivity.class));
                break;

            case "house_key_msg":
                mContext.startActivity(new Intent(mContext, HouseKeyMsgActivity.class));
                break;

            case "house_location":
                mContext.startActivity(new Intent(mContext, HouseLocationActivity.class));
                break;

            // "house_building" starts BuildingListActivity. Its bind case reads "Data_s" into a
            // String field named from, so the caller must put a String there, not a bean.
            case "house_building":
                mContext.startActivity(new Intent(mContext, BuildingListActivity.class));
                break;

            case "garden_choose":
                mContext.startActivity(new Intent(mContext, GardenChooseActivity.class));
                break;

            case "garden_list":
                mContext.startActivity(new Intent(mContext, GardenListActivity.class));
                break;

            // The key "house_screen" opens HouseScreenNewActivity. Its bind case reads the String
            // stored under "type" into the activity's key field.
            case "house_screen":
                mContext.startActivity(new Intent(mContext, HouseScreenNewActivity.class));
                break;

            case "house_search":
                mContext.startActivity(new Intent(mContext, HouseSearchActivity.class));
                break;

            case "house_search_result":
                mContext.startActivity(new Intent(mContext, HouseSearchResultActivity.class));
                break;

            case "house_sort":
                mContext.startActivity(new Intent(mContext, HouseSortActivity.class));
                break;

            // The login and main screens have no case in bind, so any map passed with these keys
            // is stored but never read by the screens they open. The next go call then replaces
            // it.
            case "login":
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                break;

            case "main":
                mContext.startActivity(new Intent(mContext, MainActivity.class));
                break;

            case "MessageDetailActivity":
                mContext.startActivity(new Intent(mContext, MessageDetailActivity.class));
                break;

            case "my_achievement":
                mContext.startActivity(new Intent(mContext, AchievementActivity.class));
                break;

            case "achievement_time":
                mContext.startActivity(new Intent(mContext, AchievementTimeActivity.class));
                break;

            case "call_record":
                mContext.startActivity(new Intent(mContext, CallRecordActivity.class));
                break;

            case "my_commission":
                mContext.startActivity(new Intent(mContext, CommissionActivity.class));
                break;

            case "browse_history":
                mContext.startActivity(new Intent(mContext, BrowseHistoryActivity.class));
                break;

            case "job_change":
                mContext.startActivity(new Intent(mContext, JobChangeActivity.class));
                break;

            case "mail_list_search":
                mContext.startActivity(new Intent(mContext, MailListSearchActivity.class));
                break;

            case "person_msg":
                mContext.startActivity(new Intent(mContext, PersonMsgActivity.class));
                break;

            case "my_remind":
                mContext.startActivity(new Intent(mContext, MyRemindActivity.class));
                break;

            case "about_app":
                mContext.startActivity(new Intent(mContext, AboutAppActivity.class));
                break;

            case "feedback":
                mContext.startActivity(new Intent(mContext, FeedbackActivity.class));
                break;

            case "help":
                mContext.startActivity(new Intent(mContext, HelpActivity.class));
                break;

            case "setting":
                mContext.startActivity(new Intent(mContext, SettingActivity.class));
                break;

            // Each of the web keys opens a separate activity class, and their bind cases differ.
            // "web" reads "KEYGET", "web_fragment" reads an int[] from "type", "web_process" reads
            // a String from "type", and "web_no_title" reads neither.
            case "web":
                mContext.startActivity(new Intent(mContext, WebActivity.class));
                break;

            case "web_detail":
                mContext.startActivity(new Intent(mContext, WebDetailActivity.class));
                break;

            case "web_fragment":
                mContext.startActivity(new Intent(mContext, WebFragmentActivity.class));
                break;

            case "web_no_title":
                mContext.startActivity(new Intent(mContext, WebNotTitleActivity.class));
                break;

            case "web_process":
                mContext.startActivity(new Intent(mContext, WebProcessActivity.class));
                break;


            // With an unmatched key nothing is started, yet mCurActivityExtra already holds this
            // call's map. The next activity that calls bind will therefore see this map and not
            // the one stored before.
            default:
                break;
        }
    }

    /**
     * 启动的Activity中的变量无法直接得到赋值，
     * 可以通过下面的方式按类名进行赋值
     */
    public static void bind(Activity mContext) {
        // Copies launch data from the shared map into the fields of the activity passed in. When
        // the last go call stored null, as go(key) and go(key, null) do, nothing is assigned and
        // the fields keep their own initial values. The map is not cleared after binding, so a
        // later bind from the same class would read the same data again until another go replaces
        // it.
        if (mCurActivityExtra != null) {
            // Matching uses getSimpleName, so the case label must equal the runtime class name
            // exactly. A subclass or a renamed class falls to default and gets nothing.
            // HashMap.get returns null for an absent key, so a missing entry sets the field to
            // null, overwriting any initializer. An entry of the wrong type throws
            // ClassCastException at the cast.
            switch (mContext.getClass().getSimpleName()) {

                // Worked example: go("customer_add", map) with "type" holding the int 1 and
                // "Data_s" holding a CustomerDetailBean. Storing 1 autoboxes it to Integer, so
                // here type becomes 1 and editBean becomes that bean. A Long or a String stored
                // under "type" would throw ClassCastException here.
                case "CustomerAddActivity":
                    ((CustomerAddActivity) mContext).type = (Integer) mCurActivityExtra.get("type");
                    ((CustomerAddActivity) mContext).editBean = (CustomerDetailBean) mCurActivityExtra.get("Data_s");
                    break;

                case "CustomerConnectActivity":
                    ((CustomerConnectActivity) mContext).info = (CpListInfo) mCurActivityExtra.get("Data_s");
                    break;

                case "CustomerConnectMsgActivity":
                    ((CustomerConnectMsgActivity) mContext).info = (CpListInfo) mCurActivityExtra.get("Data_s");
                    break;

                // "type" is read as a String here, but as an Integer for CustomerAddActivity and
                // as a Boolean for ReportAddressActivity. The same map key carries a different
                // value type for each target, and the caller must match the type the target's case
                // casts to.
                case "CustomerDetailActivity":
                    ((CustomerDetailActivity) mContext).fId = (String) mCurActivityExtra.get("Id");
                    ((CustomerDetailActivity) mContext).intentionCity = (String) mCurActivityExtra.get("Data_s");
                    ((CustomerDetailActivity) mContext).type = (String) mCurActivityExtra.get("type");
                    break;

                case "CustomerFollowActivity":
                    ((CustomerFollowActivity) mContext).bean = (CustomerDetailBean) mCurActivityExtra.get("Data_s");
                    break;

                // "Data_s" and "data" are distinct keys because map lookups are case-sensitive.
                // This screen reads a raw ArrayList from the first, a String from the second, and
                // an Integer from "type" into a field named isCustomer.
                case "CustomerFollowDetailActivity":
                    ((CustomerFollowDetailActivity) mContext).data = (ArrayList) mCurActivityExtra.get("Data_s");
                    ((CustomerFollowDetailActivity) mContext).str = (String) mCurActivityExtra.get("data");
                    ((CustomerFollowDetailActivity) mContext).isCustomer = (Integer) mCurActivityExtra.get("type");
                    break;

                case "CustomerFollowListActivity":
                    ((CustomerFollowListActivity) mContext).id = (String) mCurActivityExtra.get("Id");
                    ((CustomerFollowListActivity) mContext).cityCode = (String) mCurActivityExtra.get("Data_s");
                    break;

                case "CustomerLocationActivity":
                    ((CustomerLocationActivity) mContext).data = (String) mCurActivityExtra.get("Data_s");
                    ((CustomerLocationActivity) mContext).from = (String) mCurActivityExtra.get("from");
                    break;

                // The fields are assigned in a different order than in the CustomerDetailActivity
                // case, but the sources are the same: "Data_s", "type" and "Id". Only assignment
                // happens here, so the order has no effect.
                case "CustomerNewDetailActivity":
                    ((CustomerNewDetailActivity) mContext).intentionCity = (String) mCurActivityExtra.get("Data_s");
                    ((CustomerNewDetailActivity) mContext).type = (String) mCurActivityExtra.get("type");
                    ((CustomerNewDetailActivity) mContext).fId = (String) mCurActivityExtra.get("Id");
                    break;

                case "CustomerReferralActivity":
                    ((CustomerReferralActivity) mContext).bean = (CustomerDetailBean) mCurActivityExtra.get("Data_s");
                    break;

                case "CustomerRemindActivity":
                    ((CustomerRemindActivity) mContext).fId = (String) mCurActivityExtra.get("Id");
                    ((CustomerRemindActivity) mContext).type = (String) mCurActivityExtra.get("type");
                    ((CustomerRemindActivity) mContext).cityCode = (String) mCurActivityExtra.get("AgentListActivity");
                    break;

                // The cast is to the raw List type, so the elements are not checked here. A list
                // holding unexpected element types passes this line and fails only where the
                // activity later reads an element with a specific type.
                case "CustomerAreaListActivity":
                    ((CustomerAreaListActivity) mContext).list = (List) mCurActivityExtra.get("Data_s");
                    break;

                case "CustomerRegionActivity":
                    ((CustomerRegionActivity) mContext).cityCode = (String) mCurActivityExtra.get("Data_s");
                    break;

                case "CustomerScreenActivity":
                    ((CustomerScreenActivity) mContext).key = (String) mCurActivityExtra.get("type");
                    break;

                case "CustomerSearchActivity":
                    ((CustomerSearchActivity) mContext).type = (String) mCurActivityExtra.get("type");
                    break;

                case "CustomerSearchResultActivity":
                    ((CustomerSearchResultActivity) mContext).keyWork = (String) mCurActivityExtra.get("Data_s");
                    ((CustomerSearchResultActivity) mContext).tag = (String) mCurActivityExtra.get("type");
                    break;

                case "CustomerSortActivity":
                    ((CustomerSortActivity) mContext).key = (String) mCurActivityExtra.get("type");
                    break;

                case "AgentCustomerActivity":
                    ((AgentCustomerActivity) mContext).type = (String) mCurActivityExtra.get("type");
                    break;

                case "AgentListActivity":
                    ((AgentListActivity) mContext).id = (String) mCurActivityExtra.get("Id");
                    ((AgentListActivity) mContext).cityCode = (String) mCurActivityExtra.get("Data_s");
                    break;

                case "AgentNewHouseDetailActivity":
                    ((AgentNewHouseDetailActivity) mContext).agentListBean = (AgentListBean) mCurActivityExtra.get("Data_s");
                    break;

                case "AgentToWatchListActivity":
                    ((AgentToWatchListActivity) mContext).agentListBean = (AgentListBean) mCurActivityExtra.get("Data_s");
                    break;

                case "AgentToWatchSearchActivity":
                    ((AgentToWatchSearchActivity) mContext).type = (String) mCurActivityExtra.get("type");
                    break;

                case "AllHouseTypeListActivity":
                    ((AllHouseTypeListActivity) mContext).list = (List) mCurActivityExtra.get("Data_s");
                    break;

                case "HouseTypeDetailActivity":
                    ((HouseTypeDetailActivity) mContext).id = (String) mCurActivityExtra.get("Id");
                    break;

                case "MeetHouseActivity":
                    ((MeetHouseActivity) mContext).bean = (CustBean) mCurActivityExtra.get("Data_s");
                    break;

                case "ToWatchHouseActivity":
                    ((ToWatchHouseActivity) mContext).bean = (CustBean) mCurActivityExtra.get("Data_s");
                    break;

                case "FollowDetailActivity":
                    ((FollowDetailActivity) mContext).data = (ArrayList) mCurActivityExtra.get("Data_s");
                    ((FollowDetailActivity) mContext).type = (Integer) mCurActivityExtra.get("type");
                    break;

                case "FollowStatisticsActivity":
                    ((FollowStatisticsActivity) mContext).bean = (CountProcessBean) mCurActivityExtra.get("Data_s");
                    break;

                // "type" must hold a Boolean here. Putting true into the map autoboxes it
                // correctly, while a String "true" would throw ClassCastException at this cast.
                case "ReportAddressActivity":
                    ((ReportAddressActivity) mContext).bean = (ReportPositionBean) mCurActivityExtra.get("Data_s");
                    ((ReportAddressActivity) mContext).isOnlyShow = (Boolean) mCurActivityExtra.get("type");
                    break;

                case "ReportContentActivity":
                    ((ReportContentActivity) mContext).data = (String) mCurActivityExtra.get("Data_s");
                    break;

                case "ReportSearchActivity":
                    ((ReportSearchActivity) mContext).type = (String) mCurActivityExtra.get("type");
                    break;

                case "HouseChangeActivity":
                    ((HouseChangeActivity) mContext).bean = (RoomlistingDetailBean) mCurActivityExtra.get("Data_s");
                    break;

                case "HouseDetailActivity":
                    ((HouseDetailActivity) mContext).listBean = (RoomListBean) mCurActivityExtra.get("Data_s");
                    break;

                case "HouseFollowActivity":
                    ((HouseFollowActivity) mContext).bean = (RoomlistingDetailBean) mCurActivityExtra.get("Data_s");
                    break;

                case "HouseFollowListActivity":
                    ((HouseFollowListActivity) mContext).id = (String) mCurActivityExtra.get("Id");
                    ((HouseFollowListActivity) mContext).cityCode = (String) mCurActivityExtra.get("Data_s");
                    break;

                case "HouseMoreMsgActivity":
                    ((HouseMoreMsgActivity) mContext).bean = (RoomlistingDetailBean) mCurActivityExtra.get("Data_s");
                    break;

                // This case does not read "Data_s". The photo list must be stored under
                // "LAST_PHOTO_ACTIVITY", although the route key that opens this screen is
                // "ADD_PHOTO_ACTIVITY".
                case "AddPhotoActivity":
                    ((AddPhotoActivity) mContext).lastPhotoList = (List) mCurActivityExtra.get("LAST_PHOTO_ACTIVITY");
                    break;

                // "Data_s" carries a LatLng map coordinate here and "name" a String. A caller
                // opening "edit_address" must put both, or the missing one is set to null.
                case "EditAddressActivity":
                    ((EditAddressActivity) mContext).name = (String) mCurActivityExtra.get("name");
                    ((EditAddressActivity) mContext).latlng = (LatLng) mCurActivityExtra.get("Data_s");
                    break;

                // The detail bean is read from "house_detail_bean" rather than "Data_s", unlike
                // the other screens that take a RoomlistingDetailBean, such as HouseChangeActivity
                // and HouseMoreMsgActivity.
                case "EditHousActivity":
                    ((EditHousActivity) mContext).detailBean = (RoomlistingDetailBean) mCurActivityExtra.get("house_detail_bean");
                    break;

                case "HouseLocationActivity":
                    ((HouseLocationActivity) mContext).data = (String) mCurActivityExtra.get("Data_s");
                    ((HouseLocationActivity) mContext).from = (String) mCurActivityExtra.get("from");
                    break;

                case "BuildingListActivity":
                    ((BuildingListActivity) mContext).from = (String) mCurActivityExtra.get("Data_s");
                    break;

                // This case fills the most fields: six keys, including "gardenId" and
                // "garden_screen_bean". Each absent key sets its field to null, so a caller
                // sending only "Data_s" leaves the other five null.
                case "GardenChooseActivity":
                    ((GardenChooseActivity) mContext).from = (String) mCurActivityExtra.get("Data_s");
                    ((GardenChooseActivity) mContext).type = (String) mCurActivityExtra.get("type");
                    ((GardenChooseActivity) mContext).id = (String) mCurActivityExtra.get("Id");
                    ((GardenChooseActivity) mContext).gardenId = (String) mCurActivityExtra.get("gardenId");
                    ((GardenChooseActivity) mContext).name = (String) mCurActivityExtra.get("name");
                    ((GardenChooseActivity) mContext).gardenScreenBean = (GardenScreenBean) mCurActivityExtra.get("garden_screen_bean");
                    break;

                case "GardenListActivity":
                    ((GardenListActivity) mContext).from = (String) mCurActivityExtra.get("Data_s");
                    break;

                case "HouseScreenNewActivity":
                    ((HouseScreenNewActivity) mContext).key = (String) mCurActivityExtra.get("type");
                    break;

                case "HouseSearchActivity":
                    ((HouseSearchActivity) mContext).type = (String) mCurActivityExtra.get("type");
                    break;

                case "HouseSearchResultActivity":
                    ((HouseSearchResultActivity) mContext).keyWork = (String) mCurActivityExtra.get("Data_s");
                    ((HouseSearchResultActivity) mContext).type = (String) mCurActivityExtra.get("type");
                    break;

                case "HouseSortActivity":
                    ((HouseSortActivity) mContext).key = (String) mCurActivityExtra.get("type");
                    break;

                // The two titles are read from the general keys "type" and "from", so a caller
                // opening "MessageDetailActivity" puts the title name under "type" and the title
                // type under "from".
                case "MessageDetailActivity":
                    ((MessageDetailActivity) mContext).titleName = (String) mCurActivityExtra.get("type");
                    ((MessageDetailActivity) mContext).titleType = (String) mCurActivityExtra.get("from");
                    break;

                case "JobChangeActivity":
                    ((JobChangeActivity) mContext).jobList = (List) mCurActivityExtra.get("Data_s");
                    break;

                case "MailListSearchActivity":
                    ((MailListSearchActivity) mContext).type = (String) mCurActivityExtra.get("type");
                    break;

                case "PersonMsgActivity":
                    ((PersonMsgActivity) mContext).personDetailBean = (PersonDetailBean) mCurActivityExtra.get("Data_s");
                    ((PersonMsgActivity) mContext).job = (String) mCurActivityExtra.get("job");
                    ((PersonMsgActivity) mContext).id = (String) mCurActivityExtra.get("Id");
                    break;

                // "Data_s" must hold a HashMap, stored in node, while title, url and the "KEYGET"
                // value must be Strings. The raw HashMap cast does not check its entries.
                case "WebActivity":
                    ((WebActivity) mContext).node = (HashMap) mCurActivityExtra.get("Data_s");
                    ((WebActivity) mContext).title = (String) mCurActivityExtra.get("title");
                    ((WebActivity) mContext).url = (String) mCurActivityExtra.get("url");
                    ((WebActivity) mContext).key = (String) mCurActivityExtra.get("KEYGET");
                    break;

                case "WebDetailActivity":
                    ((WebDetailActivity) mContext).data = (String) mCurActivityExtra.get("Data_s");
                    break;

                // "type" here must hold an int array; an Integer or a List under that key throws
                // ClassCastException.
                case "WebFragmentActivity":
                    ((WebFragmentActivity) mContext).node = (HashMap) mCurActivityExtra.get("Data_s");
                    ((WebFragmentActivity) mContext).title = (String) mCurActivityExtra.get("title");
                    ((WebFragmentActivity) mContext).url = (String) mCurActivityExtra.get("url");
                    ((WebFragmentActivity) mContext).titles = (int[]) mCurActivityExtra.get("type");
                    break;

                case "WebNotTitleActivity":
                    ((WebNotTitleActivity) mContext).node = (HashMap) mCurActivityExtra.get("Data_s");
                    ((WebNotTitleActivity) mContext).title = (String) mCurActivityExtra.get("title");
                    ((WebNotTitleActivity) mContext).url = (String) mCurActivityExtra.get("url");
                    break;

                // Same three web fields as the other web screens, plus a String from "type".
                // Callers opening "web_process" and "web_fragment" must store different value
                // types under that key.
                case "WebProcessActivity":
                    ((WebProcessActivity) mContext).node = (HashMap) mCurActivityExtra.get("Data_s");
                    ((WebProcessActivity) mContext).title = (String) mCurActivityExtra.get("title");
                    ((WebProcessActivity) mContext).url = (String) mCurActivityExtra.get("url");
                    ((WebProcessActivity) mContext).type = (String) mCurActivityExtra.get("type");
                    break;


                // Classes without a case, such as LoginActivity, MainActivity and SettingActivity,
                // pass through here unchanged even when the map is non-null.
                default:
                    break;
            }
        }
    }

    /**
     * Delegates to the full go with a null View, so the same key lookup and map replacement apply.
     */
    public static void go(String key, HashMap extra) {
        go(key, extra, null);
    }

    /**
     * Stores null as the shared map, so the target's bind assigns nothing and any data from the
     * previous go is discarded.
     */
    public static void go(String key) {
        go(key, null, null);
    }

}
