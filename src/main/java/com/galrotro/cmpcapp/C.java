/*
 * Gathers shared constant values as public static final fields of one class, read as C.NAME with
 * no instance. Apart from one int and a closing String array, each field is a String literal. The
 * values come in a few shapes: lower-case snake keys, upper-case codes, field/direction sort
 * pairs, PascalCase or camelCase names, hyphen-grouped identifiers, two full addresses and
 * slash-rooted page paths. Several names share one value, so code comparing by value cannot tell
 * those names apart.
 */
package com.galrotro.cmpcapp;

/**
 * Define constant parameters
 */
public class C {

    /**
     * The only int field in the class. Every other field is a String, except the String array at
     * the end.
     */
    public static final int IMAGE_REQUEST_CODE = 100;
    /**
     * Each String here is a compile-time constant, so javac copies its text into every class that
     * reads it. After changing a value, recompile all users, or they keep the old text.
     */
    public static final String DICT_KEY = "dict_key";
    /**
     * String.equals is case-sensitive. "PUBLIC" does not equal "public", so keep each code's exact
     * spelling when adding values or comparing against them.
     */
    public static final String PUBLIC = "PUBLIC";
    public static final String PRIVATE = "PRIVATE";
    //经纪人来源
    public static final String INTRODUCER = "INTRODUCER";//引荐经纪人
    public static final String REFERRAL = "REFERRAL";//内部引荐
    //客户维度
    public static final String OWNER_OCCUPIED = "OWNER_OCCUPIED";//自住
    /**
     * Holds the same text as HOUSE_PROPERTY_TYPE_OTHER further down. A string equal to one
     * therefore equals the other.
     */
    public static final String OTHER = "OTHER";

    /**
     * These dictionary keys use a lower-case dict_ prefix. Further down, other dictionary names
     * use PascalCase values such as Direction, and both spellings must be used exactly as written.
     */
    public static final String DICT_AREA = "dict_area";
    public static final String DICT_FLOOR = "dict_floor";
    public static final String DICT_PRICE = "dict_price";
    public static final String DICT_REPORT_TYPE = "dict_report_type";
    public static final String DICT_REMIND = "dict_remind";

    //经纪人到访看房类型
    public static final String KEYGET = "KEYGET";//钥匙获取
    public static final String LOOK = "LOOK";//带客看房
    public static final String F = "F";
    public static final String L = "L";
    public static final String Fprice = "Fprice";
    /**
     * Sort values join a field name and a direction with a slash. Fprice_ASC is the Fprice text
     * plus "/asc", giving "Fprice/asc", and Fprice_DESC ends in "/desc" the same way.
     */
    public static final String Fprice_ASC = "Fprice/asc";
    public static final String Fprice_DESC = "Fprice/desc";
    public static final String O = "O";
    public static final String V = "V";
    public static final String ID = "Id";
    public static final String PUBLICLEVEL = "PUBLICLEVEL";
    public static final String FROOMAREA = "FROOMAREA";
    public static final String INCLUDE = "include";
    public static final String CREATER = "creater";//创建人信息
    public static final String FOLLOW = "follow";//跟进
    public static final String HOUSEFOLLOW = "HOUSEFOLLOW";//房源跟进人信息
    public static final String DATA_S = "Data_s";
    /**
     * The field part of these two sort values is FBUILDAREA, not the FROOMAREA text above. So
     * FROOMAREA + "/asc" builds "FROOMAREA/asc", which is not equal to FROOMAREA_ASC.
     */
    public static final String FROOMAREA_ASC = "FBUILDAREA/asc";
    public static final String FROOMAREA_DESC = "FBUILDAREA/desc";
    public static final String FLASTFOLLOWDATE = "FLASTFOLLOWDATE";//最近跟进时间
    public static final String FCREATETIME = "FCREATETIME";//最近录入时间

    public static final String HOUSE_PROPERTY_MSG = "house_property_msg";
    public static final String HOUSE_WT_MSG = "house_wt_msg";
    public static final String HOUSE_MORE_MSG = "house_more_msg";
    public static final String HOUSE_KEY_MSG = "house_key_msg";
    /**
     * BUYRENT is the plain concatenation of BUY and RENT with no separator. The RENT text also
     * equals HOUSE_LISTING_TYPE_RENT and LISTING_TYPE_RENT below.
     */
    public static final String BUY = "BUY";
    public static final String RENT = "RENT";
    public static final String BUYRENT = "BUYRENT";
    //房源类型
    public static final String HOUSE_PROPERTY_TYPE_VILLA = "VILLA";//别墅
    /**
     * Together with VILLA just above, these are ten property type codes ending at CARPORT. Each
     * value repeats the name part after HOUSE_PROPERTY_TYPE_.
     */
    public static final String HOUSE_PROPERTY_TYPE_APARTMENT = "APARTMENT";//多层
    public static final String HOUSE_PROPERTY_TYPE_BUILDING = "BUILDING";//高层
    public static final String HOUSE_PROPERTY_TYPE_LIVINGBUILDING = "LIVINGBUILDING";//商住
    public static final String HOUSE_PROPERTY_TYPE_OTHER = "OTHER";//其他
    public static final String HOUSE_PROPERTY_TYPE_FACTORY = "FACTORY";//厂房
    public static final String HOUSE_PROPERTY_TYPE_WAREHOUSE = "WAREHOUSE";//仓库
    public static final String HOUSE_PROPERTY_TYPE_GROUND = "GROUND";//地铺
    public static final String HOUSE_PROPERTY_TYPE_SHOP = "SHOP";//门面/商铺
    public static final String HOUSE_PROPERTY_TYPE_CARPORT = "CARPORT";//车位/车库
    public static final String EditHous = "EditHous";
    /**
     * These four codes combine ME or HE with SALE or RENT, covering each of the four pairings
     * once.
     */
    public static final String MESALE = "MESALE";//我的在售
    public static final String MERENT = "MERENT";//我的在租
    public static final String HESALE = "HESALE";//他的在售
    public static final String HERENT = "HERENT";//他的在租
    public static final String ALL_HOUSE_TYPE_LIST = "ALL_HOUSE_TYPE_LIST";//所有房源分类
    public static final String PAGE = "page";
    /**
     * The numeric suffix exists only in the names. BOOKING_STATUS_1 to _3 hold ACCEPTED, DEAL and
     * SHOWUP, and the DEAL text also equals the DEAL constant further down.
     */
    public static final String BOOKING_STATUS_1 = "ACCEPTED";
    public static final String BOOKING_STATUS_2 = "DEAL";
    public static final String BOOKING_STATUS_3 = "SHOWUP";
    //Evaluate housing decoration
    public static final String HOUSE_DECORATION_BLANK = "BLANK";
    public static final String HOUSE_DECORATION_HARDCOVER = "HARDCOVER";
    public static final String HOUSE_DECORATION_LUXURY = "LUXURY";
    public static final String HOUSE_DECORATION_SIMPLE = "SIMPLE";
    public static final String HOUSE_DECORATION_UNKNOWN = "UNKNOWN";
    public static final String GARDEN_ID = "gardenId";
    public static final String ORDER_COMMUNITY_ID = "orderCommunityId";
    /**
     * Three upper-case status words. Lower-case or mixed-case input would not equal them.
     */
    public static final String STOP = "STOP";
    public static final String ENABLE = "ENABLE";
    public static final String DISABLE = "DISABLE";

    public static final String DEFAULT = "DEFAULT";

    //region Home page module
    public static final String HOME = "home";
    /**
     * Most module keys below are lower-case snake text matching their constant name in lower case;
     * for example, HOME_FRAGMENT is "home_fragment". Upper-case values such as CMPC_AUCTION do not
     * follow that rule.
     */
    public static final String HOME_FRAGMENT = "home_fragment";
    public static final String CMPC_AUCTION = "CMPC_AUCTION";
    //endregion

    //region news module
    public static final String INVEST = "INVEST";
    /**
     * These four values are fixed hyphen-grouped hexadecimal identifiers. They must be kept
     * character for character, because any change yields a different identifier.
     */
    public static final String SHEN = "42431bf1-2266-4286-bc9d-85444d9c0e5a";
    public static final String LEASE = "c25500aa-c422-4115-9c15-717701d9f948";
    public static final String RESIDENCE = "47da2741-058a-4b30-8376-3035874864aa";
    public static final String BUSINESS = "975e817f-03d8-45b4-9f5c-6810df816946";

    //endregion

    //region Search module
    public static final String HOME_SEARCH = "home_search";
    public static final String HOME_CITY_CHOOSE = "home_city_choose";

    /**
     * GARDEN_ keys share the lower-case snake form, while GARDEN_ID further up is the camelCase
     * "gardenId", so the two families never collide.
     */
    public static final String GARDEN_LIST = "garden_list";
    public static final String GARDEN_SCREEN_BEAN = "garden_screen_bean";
    public static final String GARDEN_CHOOSE = "garden_choose";
    public static final String RANKING = "ranking";
    //endregion


    //region house module
    public static final String HOUSE_FRAGMENT = "house_fragment";
    public static final String HOUSE_SCREEN = "house_screen";
    public static final String HOUSE_SORT = "house_sort";
    /**
     * Listing types run DATA, SALE, RENT, SOLD, RENTED, two COM-prefixed values and RENT_SALE.
     * SALE and RENT here equal LISTING_TYPE_SALE and LISTING_TYPE_RENT below.
     */
    public static final String HOUSE_LISTING_TYPE_DATA = "DATA";
    public static final String HOUSE_LISTING_TYPE_SALE = "SALE";
    public static final String HOUSE_LISTING_TYPE_RENT = "RENT";
    public static final String HOUSE_LISTING_TYPE_SOLD = "SOLD";
    public static final String HOUSE_LISTING_TYPE_RENTED = "RENTED";
    public static final String HOUSE_LISTING_TYPE_COMSOLD = "COMSOLD";
    public static final String HOUSE_LISTING_TYPE_COMRENTED = "COMRENTED";
    /**
     * This value joins its parts with an underscore, unlike BUYRENT above, so "RENT_SALE" and
     * "BUYRENT"-style text never match each other.
     */
    public static final String HOUSE_LISTING_TYPE_RENT_SALE = "RENT_SALE";
    public static final String HOUSE_SEARCH_RESULT = "house_search_result";
    public static final String NEW_HOUSE_DETAIL = "new_house_detail";
    /**
     * This value is upper case while NEW_HOUSE_DETAIL is lower snake case, so the two keys stay
     * distinct.
     */
    public static final String AGENT_NEW_HOUSE_DETAIL = "AGENT_NEW_HOUSE_DETAIL";

    public static final String HOUSE_BUILDING = "house_building";
    public static final String AGENT_TO_WATCH_LIST = "agent_to_watch_list";
    public static final String AGENT_LIST_ACTIVITY = "AgentListActivity";
    /**
     * Five listing filter codes. LISTING_TYPE_MY holds "MINE", so its value is not the name
     * suffix.
     */
    public static final String LISTING_TYPE_SALE = "SALE";//出售
    public static final String LISTING_TYPE_RENT = "RENT";//出租
    public static final String LISTING_TYPE_MY = "MINE";//我的
    public static final String LISTING_TYPE_FAVORITE = "FAVORITE";//我的关注
    public static final String LISTING_TYPE_INVALID = "INVALID";//无效
    public static final String HOUSE_DETAIL = "house_detail";
    public static final String HOUSE_DETAIL_BEAN = "house_detail_bean";
    public static final String HOUSE_LOCATION = "house_location";
    public static final String HOUSE_CHANGE = "house_change";
    public static final String TO_WATCH_HOUSE_ACTIVITY = "TO_WATCH_HOUSE_ACTIVITY";
    public static final String MEET_HOUSE_ACTIVITY = "MEET_HOUSE_ACTIVITY";
    /**
     * This value is mixed case with underscores, so "agent_to_watch_search" would not equal it.
     */
    public static final String AGENT_TO_WATCH_SEARCH = "Agent_To_Watch_Search";
    public static final String HOUSE_TYPE_DETAIL = "house_type_detail";
    public static final String HOUSE_HISTORY = "house_history";
    public static final String MAIL_LIST_HISTORY = "mail_list_history";
    public static final String MAIL_LIST_SEARCH = "mail_list_search";
    public static final String REPORT_LIST = "report_list";
    public static final String REPORT_HISTORY = "report_history";
    public static final String REPORT_SEARCH = "report_search";
    public static final String REPORT_ADDRESS = "report_address";
    public static final String REPORT_CONTENT = "report_content";
    public static final String HOUSE_SEARCH = "house_search";

    /**
     * From here some dictionary names are PascalCase values such as Direction and Decoration.
     * DICT_WT and DICT_PHONE keep the lower-case dict_ form.
     */
    public static final String DICT_DIRECTION = "Direction";
    public static final String DICT_DECORATION = "Decoration";
    public static final String DICT_PROPERTY_TYPE = "PropertyType";
    public static final String DICT_ROOM_PATTERN = "RoomPattern";
    public static final String DICT_WT = "dict_wt";
    public static final String DICT_INFO_TYPE = "InfoType";
    public static final String DICT_PHONE = "dict_phone";
    /**
     * A camelCase key, like gardenId and orderCommunityId above.
     */
    public static final String SORTING_CATEGORY_ID = "sortingCategoryId";

    public static final String AGENT_CUSTOMER_ADD = "agent_customer_add";
    public static final String AGENT_CUSTOMER = "agent_customer";
    public static final String CUSTOMER_AREA_LIST = "customer_area_list";
    public static final String HOUSE_KEY_NUMBER = "house_key_number";
    public static final String HOUSE_FOLLOW = "house_follow";
    public static final String CUSTOMER_CONNECT = "customer_connect";
    public static final String CUSTOMER_REFERRAL = "customer_referral";
    public static final String HOUSE_FOLLOW_LIST = "house_follow_list";

    //endregion
    //筛选类型
    public static final String ROOMLISTING_FOLLOW_SORT = "RoomlistingFollowSort";
    /**
     * CALL_RECORD is a lower snake key, while DICT_INTENTION_TYPE is a PascalCase dictionary name.
     */
    public static final String CALL_RECORD = "call_record";
    public static final String DICT_INTENTION_TYPE = "IntentionType";

    //region Customer module
    public static final String CUSTOMER_FRAGMENT = "customer_fragment";
    /**
     * Customer module keys keep the lower snake form of their names, except LAST_PHOTO_ACTIVITY
     * and ADD_PHOTO_ACTIVITY, whose values stay upper case.
     */
    public static final String CUSTOMER_SCREEN = "customer_screen";
    public static final String CUSTOMER_SORT = "customer_sort";
    public static final String CUSTOMER_HISTORY = "customer_history"; //历史搜索
    public static final String CUSTOMER_SEARCH = "customer_search"; //搜索
    public static final String CUSTOMER_SEARCH_RESULT = "customer_search_result"; //搜索结果
    public static final String CUSTOMER_STAFF_CHOOSE = "customer_staff_choose"; //搜索员工选择
    public static final String CUSTOMER_DETAIL = "customer_detail";
    public static final String CUSTOMER_ADD = "customer_add";
    public static final String CUSTOMER_LOCATION = "customer_location";
    public static final String CUSTOMER_CONNECT_MSG = "customer_connect_msg";
    public static final String CUSTOMER_REMIND = "customer_remind";
    public static final String CUSTOMER_RECORD_LIST = "customer_record_list";
    public static final String CUSTOMER_FOLLOW = "customer_follow";
    public static final String LAST_PHOTO_ACTIVITY = "LAST_PHOTO_ACTIVITY";
    public static final String ADD_PHOTO_ACTIVITY = "ADD_PHOTO_ACTIVITY";

    /**
     * Both values are single upper-case words with no separator.
     */
    public static final String FOLLOWDATE = "FOLLOWDATE";
    public static final String FOLLOWDAY = "FOLLOWDAY";
    public static final String FOLLOW_DETAIL = "follow_detail";
    public static final String FOLLOW_STATISTICS = "follow_statistics";
    public static final String FOLLOW_STATISTICS_TIME = "follow_statistics_time";

    public static final String CUSTOMER_FOLLOW_LIST = "customer_follow_list";
    public static final String CUSTOMER_FOLLOW_DETAIL = "customer_follow_detail";

    /**
     * Shares the PascalCase ...FollowSort shape of ROOMLISTING_FOLLOW_SORT above. The two differ
     * only in their first word.
     */
    public static final String CUSTOMER_FOLLOW_SORT = "CustomerFollowSort";
    //endregion

    //region My module
    public static final String MY = "my";
    /**
     * Keys in this region are lower snake text equal to their names in lower case, for example
     * JOB_NUM is "job_num".
     */
    public static final String MY_FRAGMENT = "my_fragment";
    public static final String SETTING = "setting";
    public static final String HELP = "help";
    public static final String FEEDBACK = "feedback";
    public static final String PERSON_MSG = "person_msg";
    public static final String PERSON_BEAN = "person_bean";
    public static final String JOB = "job";
    public static final String JOB_LIST = "job_list";
    public static final String JOB_CHANGE = "job_change";
    public static final String JOB_NUM = "job_num";
    public static final String EDIT_ADDRESS = "edit_address";
    public static final String CUSTOMER_REGION = "customer_region";

    //Current performance
    public static final String MY_ACHIEVEMENT = "my_achievement";
    // 业绩时间筛选
    public static final String ACHIEVEMENT_TIME = "achievement_time";
    //浏览记录
    public static final String BROWSE_HISTORY = "browse_history";
    public static final String BROWSE_HISTORY_DATE = "browse_history_date";
    public static final String BUILD_HISTORY = "build_history";
    public static final String MY_REMIND = "my_remind";

    //Agent commission
    public static final String MY_COMMISSION = "my_commission";
    public static final String ABOUT_APP = "about_app";
    //endregion

    //region message module
    //------------------------------------ message start ------------------------------
    public static final String MESSAGE_FRAGMENT = "message_fragment";
    /**
     * Message codes carry a hyphenated prefix and an underscore suffix such as _REQUEST or
     * _ADVICE. CUST-ZJ_REQUEST and CUST-ZJ_ADVICE differ only after the underscore.
     */
    public static final String MESSAGE_APPLY = "ROOMLISTING-MASTER-CHANGE_REQUEST";
    public static final String MESSAGE_CUSTOM_REQUEST = "CUST-ZJ_REQUEST";
    public static final String MESSAGE_CUSTOM_ADVICE = "CUST-ZJ_ADVICE";
    public static final String MESSAGE_FOLLOW = "ROOMLISTING-FOLLOW_ADVICE";
    public static final String MESSAGE_DETAIL_ACTIVITY = "MessageDetailActivity";
    //-------------------------------------- message end --------------------------------
    //endregion

    //region web module
    public static final String WEB_FRAGMENT = "web_fragment";
    /**
     * Short lower-case keys. AREA_CODE alone is camelCase ("areaCode").
     */
    public static final String URL = "url";
    public static final String TYPE = "type";
    public static final String WEB = "web";
    public static final String TITLE = "title";
    public static final String WEB_DETAIL = "web_detail";
    public static final String WEB_NO_TITLE = "web_no_title";
    public static final String WEB_PROCESS = "web_process";
    public static final String AREA_CODE = "areaCode";
    public static final String POSITION = "position";
    //endregion

    //region url module
    public static final String URL_CHECK = "http://pgj.szpgzx.com/cx.jsp";
    public static final String URL_CODE = "https://szjzz.szga.gov.cn/index/queryHouseCode";
    /**
     * From here the URL_ values hold only a slash-rooted .html path with no scheme or host, unlike
     * the two full addresses above. A base address has to be joined in front before such a path
     * names a page.
     */
    public static final String URL_PROCESS_ATTESTING = "/processAttesting/processIndex.html";
    public static final String URL_PROCESS_DETAIL = "/processAttesting/carApplication.html";
    public static final String URL_PERFECT_SALE = "/perfectSale/perfectSale.html";
    public static final String URL_PERFECTSALE_DETAIL = "/perfectSale/perfectSaleDetail.html";
    public static final String URL_REGULATION_SYSTEM = "/regulationSystem/regulationSystem.html";
    public static final String URL_REGULATION_DETAIL = "/regulationSystem/regulationDetail.html";
    public static final String URL_TOOLS = "/tools/toolsIndex.html";
    public static final String URL_ANNOUNCEMENT = "/announcement/announcement.html";
    public static final String URL_ANNOUNCE_DETAIL = "/announcement/announceDetail.html";
    public static final String URL_GOODNEWS = "/goodNews/goodNews.html";
    public static final String URL_GOODNEWS_DETAIL = "/goodNews/newsDetail.html";
    public static final String URL_PERSON_MESSAGE = "/personMessage/adressList.html";

    /**
     * All but URL_HOUSE_TYPE_DETAIL sit under /housingResources/. That one is under
     * /agentRelated/.
     */
    public static final String URL_MORE_HOUSE_MSG = "/housingResources/housingMessage.html";
    public static final String URL_HOUSE_TYPE_DETAIL = "/agentRelated/houseTypeDetail.html";
    public static final String URL_ENTRUST = "/housingResources/entrustMessage.html";
    public static final String URL_KEY_GET = "/housingResources/keyMessage.html";
    public static final String URL_PROPERTY_RIGHT = "/housingResources/propertyRightMessage.html";
    //endregion
    //region Login module
    public static final String LOGIN = "login";
    public static final String MAIN = "main";

    public static final String CITY_ID = "AgentListActivity";

    /**
     * A PascalCase dictionary name like those in the house region.
     */
    public static final String DICT_FOLLOW_RESULT = "FollowResult";

    public static final String NAME = "name";
    public static final String JOB_STATUS = "jobStatus";
    public static final String CREATE_TIME = "createTime";
    /**
     * The leading hyphen is part of the stored text. "-createdAt" differs from CREATE_TIME's
     * "createTime" in both prefix and spelling.
     */
    public static final String _CREATED_AT = "-createdAt";

    public static final String BUY_INTENTION = "buyIntention";
    /**
     * Customer dictionary names are PascalCase. DICT_CUSTOMER_SEX holds the lower-case "sex", and
     * DICT_RENT_PAYMENT_TYPE and DICT_IN_CUSTOMER_SOURCE are camelCase.
     */
    public static final String DICT_CUSTOMER_RELATION = "CustomerRelation";
    public static final String DICT_CUSTOMER_SOURCE = "CustomerSource";
    public static final String DICT_COUNTRY = "Country";
    public static final String DICT_CUSTOMER_STATE = "CustomerState";
    public static final String DICT_CUSTOMER_PUBLIC_LEVEL = "CustomerPublicLevel";
    public static final String DICT_CUSTOMER_PURPOSE = "CustomerPurpose";
    public static final String HOUSING = "housing";
    public static final String DICT_CUSTOMER_SEX = "sex";
    public static final String DICT_FOLLOW_TYPE = "FollowType";
    public static final String DICT_POSITION_REPORT = "PositionReport";
    public static final String DICT_LISTING_TYPE = "ListingType";
    public static final String DICT_RENT_PAYMENT_TYPE = "rentPaymentType";
    public static final String DICT_ROOM_NUM_TYPE = "RoomNumberType";
    public static final String DICT_IN_CUSTOMER_SOURCE = "inCustomerSource";
    public static final String VH_CLASS = "vh";
    public static final String FROM = "from";
    public static final String CUSTOMER = "customer";
    /**
     * Name and value differ here: the value is "share_img". Search for that text, not the constant
     * name, to find matching strings.
     */
    public static final String TRANSLATE_VIEW = "share_img";
    public static final String UID = "uId";
    /**
     * "data" is lower case, so it is not equal to HOUSE_LISTING_TYPE_DATA's "DATA".
     */
    public static final String HEAD_DATA = "data";
    public static final String DICT_ORG = "dict_org";
    /**
     * Same text as BOOKING_STATUS_2, so comparing either against "DEAL" gives the same result.
     */
    public static final String DEAL = "DEAL";
    public static final String FOLLOW_TYPE = "follow_type";
    public static final String NEWAGENT = "NEWAGENT";

    /**
     * Holds the four message codes in follow, apply, custom advice, custom request order, not
     * their declaration order. Index 0 is "ROOMLISTING-FOLLOW_ADVICE" and index 3 is
     * "CUST-ZJ_REQUEST". Unlike the String fields, it is not a compile-time constant and is built
     * when C is initialised.
     */
    public static final String[] MESSAGE_TYPE_ARRAY = {MESSAGE_FOLLOW, MESSAGE_APPLY, MESSAGE_CUSTOM_ADVICE, MESSAGE_CUSTOM_REQUEST};
}
