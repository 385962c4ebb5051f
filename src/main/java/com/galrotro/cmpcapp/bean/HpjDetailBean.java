/*
 * Holds one detail record as a tree of plain mutable beans. The top-level object carries scalar
 * fields plus two lists. One list holds ProjectManListBean entries, each linking a HouseprojBean
 * and a PersonBean. The other holds HouseTypeBean entries, each linking a HouseProjectBean. The
 * top-level class extends ApiResponse with its own type as the argument, while the nested static
 * classes extend nothing. Every accessor only reads or writes its own field, with no validation,
 * copying or derived values, so whatever fills the fields decides whether they agree with each
 * other.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

import java.util.List;

/**
 * Passing its own type as ApiResponse's type argument means any member of ApiResponse typed by
 * that parameter is typed as HpjDetailBean here.
 */
public class HpjDetailBean extends ApiResponse<HpjDetailBean> {

    /**
     * Every field keeps its Java default until its setter runs: null for the String, List and bean
     * references, 0 for int and double, and false for boolean.
     */
    private String addr;
    private double amount;
    private String angecyType;
    /**
     * contractStart, contractEnd and createTime are Strings with no date parsing, so their format
     * is whatever the setter received, and comparing them compares text, not time.
     */
    private String contractEnd;
    private String contractStart;
    private String createName;
    private String createTime;
    private int dataLen;
    private int dealCount;
    private String firstPicpath;
    private int houseTypeLen;
    /**
     * id is a String, and each nested bean has its own id field; these are separate values and
     * none is copied into another.
     */
    private String id;
    private String isPublish;
    /**
     * The area and sale bounds are separate min/max ints stored exactly as set, and nothing in
     * this class relates a min to its max, so a reader must not assume min is less than or equal
     * to max.
     */
    private int maxArea;
    private int maxSale;
    private String memo;
    private String merit;
    private int minArea;
    private int minSale;
    private String part;
    /**
     * prjStatus and status are two separate String fields, and neither setter reads or changes the
     * other.
     */
    private String prjStatus;
    private String projectDesc;
    private String projectManstr;
    private boolean recordHistory;
    private String recordTableName;
    private String registerName;
    private int reward;
    /**
     * selectFlag is stored per object, so setting it here does not touch the selectFlag inside any
     * nested project bean.
     */
    private boolean selectFlag;
    private String settlecondition;
    private String spreadName;
    private String status;
    /**
     * valPrice is a String here, while minValPrice and maxValPrice are doubles and
     * HouseTypeBean.valPrice is an int. None of these is converted into another in this file, so
     * code that compares them must parse or convert the values itself.
     */
    private String valPrice;
    private int viewCount;
    /**
     * zoomlevel is an int, so it holds whole numbers only, and setZoomlevel accepts any int with
     * no range check.
     */
    private int zoomlevel;
    private double minValPrice;
    private double maxValPrice;

    /**
     * Both lists start as null, not empty, until their setter is called, so a caller must check
     * for null before iterating.
     */
    private List<ProjectManListBean> projectManList;

    /**
     * Each HouseTypeBean element holds its own nested HouseProjectBean rather than a reference
     * back to this outer object.
     */
    private List<HouseTypeBean> typeList;

    public String getValPrice() {
        return valPrice;
    }

    public void setValPrice(String valPrice) {
        this.valPrice = valPrice;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMerit() {
        return merit;
    }

    public void setMerit(String merit) {
        this.merit = merit;
    }

    /**
     * Returns 0.0 when the value was never set, which cannot be told apart from a stored zero.
     */
    public double getMinValPrice() {
        return minValPrice;
    }

    public void setMinValPrice(double minValPrice) {
        this.minValPrice = minValPrice;
    }

    public double getMaxValPrice() {
        return maxValPrice;
    }

    public void setMaxValPrice(double maxValPrice) {
        this.maxValPrice = maxValPrice;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getAngecyType() {
        return angecyType;
    }

    public void setAngecyType(String angecyType) {
        this.angecyType = angecyType;
    }

    public String getContractEnd() {
        return contractEnd;
    }

    public void setContractEnd(String contractEnd) {
        this.contractEnd = contractEnd;
    }

    public String getContractStart() {
        return contractStart;
    }

    public void setContractStart(String contractStart) {
        this.contractStart = contractStart;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * dataLen and houseTypeLen are plain ints, not computed from typeList or any other list, so
     * they can differ from getTypeList().size().
     */
    public int getDataLen() {
        return dataLen;
    }

    public void setDataLen(int dataLen) {
        this.dataLen = dataLen;
    }

    public int getDealCount() {
        return dealCount;
    }

    public void setDealCount(int dealCount) {
        this.dealCount = dealCount;
    }

    public String getFirstPicpath() {
        return firstPicpath;
    }

    public void setFirstPicpath(String firstPicpath) {
        this.firstPicpath = firstPicpath;
    }

    public int getHouseTypeLen() {
        return houseTypeLen;
    }

    public void setHouseTypeLen(int houseTypeLen) {
        this.houseTypeLen = houseTypeLen;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns a String, not a boolean, so callers must compare its text rather than test it as a
     * flag.
     */
    public String getIsPublish() {
        return isPublish;
    }

    public void setIsPublish(String isPublish) {
        this.isPublish = isPublish;
    }

    public int getMaxArea() {
        return maxArea;
    }

    public void setMaxArea(int maxArea) {
        this.maxArea = maxArea;
    }

    public int getMaxSale() {
        return maxSale;
    }

    public void setMaxSale(int maxSale) {
        this.maxSale = maxSale;
    }


    public int getMinArea() {
        return minArea;
    }

    public void setMinArea(int minArea) {
        this.minArea = minArea;
    }

    public int getMinSale() {
        return minSale;
    }

    public void setMinSale(int minSale) {
        this.minSale = minSale;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getPrjStatus() {
        return prjStatus;
    }

    public void setPrjStatus(String prjStatus) {
        this.prjStatus = prjStatus;
    }

    public String getProjectDesc() {
        return projectDesc;
    }

    public void setProjectDesc(String projectDesc) {
        this.projectDesc = projectDesc;
    }

    /**
     * projectManstr is a String kept apart from projectManList, and setting one does not update
     * the other.
     */
    public String getProjectManstr() {
        return projectManstr;
    }

    public void setProjectManstr(String projectManstr) {
        this.projectManstr = projectManstr;
    }

    /**
     * Boolean properties use an is- getter and a set- setter, so bean introspection names this
     * property recordHistory.
     */
    public boolean isRecordHistory() {
        return recordHistory;
    }

    public void setRecordHistory(boolean recordHistory) {
        this.recordHistory = recordHistory;
    }

    public String getRecordTableName() {
        return recordTableName;
    }

    public void setRecordTableName(String recordTableName) {
        this.recordTableName = recordTableName;
    }

    public String getRegisterName() {
        return registerName;
    }

    public void setRegisterName(String registerName) {
        this.registerName = registerName;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public boolean isSelectFlag() {
        return selectFlag;
    }

    public void setSelectFlag(boolean selectFlag) {
        this.selectFlag = selectFlag;
    }

    public String getSettlecondition() {
        return settlecondition;
    }

    public void setSettlecondition(String settlecondition) {
        this.settlecondition = settlecondition;
    }

    public String getSpreadName() {
        return spreadName;
    }

    public void setSpreadName(String spreadName) {
        this.spreadName = spreadName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * viewCount and dealCount are only stored; nothing in this class increments or recomputes
     * them.
     */
    public int getViewCount() {
        return viewCount;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public int getZoomlevel() {
        return zoomlevel;
    }

    public void setZoomlevel(int zoomlevel) {
        this.zoomlevel = zoomlevel;
    }

    /**
     * Returns the list object itself, not a copy, so adding or removing elements through the
     * result changes this bean's list.
     */
    public List<ProjectManListBean> getProjectManList() {
        return projectManList;
    }

    /**
     * Stores the caller's list by reference, so later changes the caller makes to that list appear
     * here; passing null makes getProjectManList return null.
     */
    public void setProjectManList(List<ProjectManListBean> projectManList) {
        this.projectManList = projectManList;
    }

    /**
     * Hands out the stored list directly, as getProjectManList does, so changes made through it
     * reach this bean.
     */
    public List<HouseTypeBean> getTypeList() {
        return typeList;
    }

    /**
     * Keeps the given reference, null included, without copying.
     */
    public void setTypeList(List<HouseTypeBean> typeList) {
        this.typeList = typeList;
    }

    /**
     * Each entry of projectManList links one HouseprojBean and one PersonBean with manType,
     * manTypeStr and remark. As a static nested class it holds no hidden reference to an
     * HpjDetailBean and can be created on its own.
     */
    public static class ProjectManListBean {

        /**
         * houseproj and person start as null and their getters return them unchanged, so a chained
         * call such as getPerson().getName() needs a null check first.
         */
        private HouseprojBean houseproj;
        private String id;
        /**
         * manType and manTypeStr are two independent Strings; neither setter updates the other, so
         * they match only if whoever fills them keeps them matched.
         */
        private String manType;
        private String manTypeStr;

        private PersonBean person;
        /**
         * The recordHistory and recordTableName pair appears on the outer class and on each nested
         * bean. Each copy is its own field, and none is passed on to the others.
         */
        private boolean recordHistory;
        private String recordTableName;
        private String remark;

        public HouseprojBean getHouseproj() {
            return houseproj;
        }

        public void setHouseproj(HouseprojBean houseproj) {
            this.houseproj = houseproj;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getManType() {
            return manType;
        }

        public void setManType(String manType) {
            this.manType = manType;
        }

        public String getManTypeStr() {
            return manTypeStr;
        }

        public void setManTypeStr(String manTypeStr) {
            this.manTypeStr = manTypeStr;
        }

        public PersonBean getPerson() {
            return person;
        }

        /**
         * Stores the reference as given, so passing null clears it and later getPerson calls
         * return null.
         */
        public void setPerson(PersonBean person) {
            this.person = person;
        }

        public boolean isRecordHistory() {
            return recordHistory;
        }

        public void setRecordHistory(boolean recordHistory) {
            this.recordHistory = recordHistory;
        }

        public String getRecordTableName() {
            return recordTableName;
        }

        public void setRecordTableName(String recordTableName) {
            this.recordTableName = recordTableName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Declares the same thirteen fields, with the same types, as
         * HouseTypeBean.HouseProjectBean, yet the two are unrelated classes. An instance of one
         * cannot be passed where the other is expected, and keeping them alike has to be done by
         * hand. Outside code names this class HpjDetailBean.ProjectManListBean.HouseprojBean.
         */
        public static class HouseprojBean {
            /**
             * These thirteen fields share names with fields of the outer HpjDetailBean but are
             * stored separately; nothing here reads from or writes to the outer object.
             */
            private int dataLen;
            private int dealCount;
            private int houseTypeLen;
            private String id;
            private int maxArea;
            private int maxSale;
            private int minArea;
            private int minSale;
            private boolean recordHistory;
            private String recordTableName;
            private boolean selectFlag;
            private int viewCount;
            private int zoomlevel;

            public int getDataLen() {
                return dataLen;
            }

            public void setDataLen(int dataLen) {
                this.dataLen = dataLen;
            }

            public int getDealCount() {
                return dealCount;
            }

            public void setDealCount(int dealCount) {
                this.dealCount = dealCount;
            }

            public int getHouseTypeLen() {
                return houseTypeLen;
            }

            public void setHouseTypeLen(int houseTypeLen) {
                this.houseTypeLen = houseTypeLen;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getMaxArea() {
                return maxArea;
            }

            public void setMaxArea(int maxArea) {
                this.maxArea = maxArea;
            }

            public int getMaxSale() {
                return maxSale;
            }

            public void setMaxSale(int maxSale) {
                this.maxSale = maxSale;
            }

            public int getMinArea() {
                return minArea;
            }

            public void setMinArea(int minArea) {
                this.minArea = minArea;
            }

            public int getMinSale() {
                return minSale;
            }

            public void setMinSale(int minSale) {
                this.minSale = minSale;
            }

            public boolean isRecordHistory() {
                return recordHistory;
            }

            public void setRecordHistory(boolean recordHistory) {
                this.recordHistory = recordHistory;
            }

            public String getRecordTableName() {
                return recordTableName;
            }

            public void setRecordTableName(String recordTableName) {
                this.recordTableName = recordTableName;
            }

            public boolean isSelectFlag() {
                return selectFlag;
            }

            public void setSelectFlag(boolean selectFlag) {
                this.selectFlag = selectFlag;
            }

            public int getViewCount() {
                return viewCount;
            }

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public int getZoomlevel() {
                return zoomlevel;
            }

            public void setZoomlevel(int zoomlevel) {
                this.zoomlevel = zoomlevel;
            }
        }

        /**
         * Holds the person for one projectManList entry: Strings such as name, number, phone and
         * photo, plus the int fansCount. Like the other nested beans, it only stores what its
         * setters receive.
         */
        public static class PersonBean {
            private String calendarType;
            /**
             * fansCount is the only int field in this class and reads 0 until setFansCount is
             * called.
             */
            private int fansCount;
            private String id;
            private String jobStatusName;
            private String name;
            /**
             * number and phone are Strings, so leading zeros and non-digit characters are kept as
             * given and not lost to numeric conversion.
             */
            private String number;
            private String personStatusName;
            private String phone;
            private String photo;
            private boolean recordHistory;
            private String recordTableName;
            private String recruitmethodName;

            public String getCalendarType() {
                return calendarType;
            }

            public void setCalendarType(String calendarType) {
                this.calendarType = calendarType;
            }

            public int getFansCount() {
                return fansCount;
            }

            public void setFansCount(int fansCount) {
                this.fansCount = fansCount;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getJobStatusName() {
                return jobStatusName;
            }

            public void setJobStatusName(String jobStatusName) {
                this.jobStatusName = jobStatusName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getPersonStatusName() {
                return personStatusName;
            }

            public void setPersonStatusName(String personStatusName) {
                this.personStatusName = personStatusName;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            /**
             * Returns the stored String as is; this class neither loads nor checks the photo.
             */
            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public boolean isRecordHistory() {
                return recordHistory;
            }

            public void setRecordHistory(boolean recordHistory) {
                this.recordHistory = recordHistory;
            }

            public String getRecordTableName() {
                return recordTableName;
            }

            public void setRecordTableName(String recordTableName) {
                this.recordTableName = recordTableName;
            }

            public String getRecruitmethodName() {
                return recruitmethodName;
            }

            public void setRecruitmethodName(String recruitmethodName) {
                this.recruitmethodName = recruitmethodName;
            }
        }
    }

    /**
     * One element of typeList, holding counts for rooms, halls, kitchens, toilets and balconys,
     * area, height and price figures, path and layout strings, and a nested HouseProjectBean.
     */
    public static class HouseTypeBean {
        private int balconys;
        /**
         * buildArea is an int while hieght is a double, so only hieght can keep a fractional part.
         */
        private int buildArea;
        private String createTime;
        private String format;
        private int halls;
        private double hieght;

        private HouseProjectBean houseProject;
        private String houseTypeName;
        private String houseTypePath;
        private String id;
        private int kitchens;
        private String piccoverLayout;

        /**
         * These accessors sit among the field declarations, but Java allows members in any order,
         * so their position has no effect and piccoverLayout behaves like any other field.
         */
        public String getPiccoverLayout() {
            return piccoverLayout;
        }

        public void setPiccoverLayout(String piccoverLayout) {
            this.piccoverLayout = piccoverLayout;
        }

        private int rooms;
        private int surplusNum;
        private int toilets;
        private String toward;
        /**
         * This valPrice is an int, while HpjDetailBean.getValPrice returns a String, so code
         * handling both needs a conversion between them.
         */
        private int valPrice;
        private boolean recordHistory;
        private String recordTableName;

        public int getBalconys() {
            return balconys;
        }

        public void setBalconys(int balconys) {
            this.balconys = balconys;
        }

        public int getBuildArea() {
            return buildArea;
        }

        public void setBuildArea(int buildArea) {
            this.buildArea = buildArea;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFormat() {
            return format;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public int getHalls() {
            return halls;
        }

        public void setHalls(int halls) {
            this.halls = halls;
        }

        public double getHieght() {
            return hieght;
        }

        public void setHieght(double hieght) {
            this.hieght = hieght;
        }

        /**
         * Returns the nested HouseProjectBean reference itself, so changes made through it show up
         * in this HouseTypeBean.
         */
        public HouseProjectBean getHouseProject() {
            return houseProject;
        }

        public void setHouseProject(HouseProjectBean houseProject) {
            this.houseProject = houseProject;
        }

        public String getHouseTypeName() {
            return houseTypeName;
        }

        public void setHouseTypeName(String houseTypeName) {
            this.houseTypeName = houseTypeName;
        }

        public String getHouseTypePath() {
            return houseTypePath;
        }

        public void setHouseTypePath(String houseTypePath) {
            this.houseTypePath = houseTypePath;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getKitchens() {
            return kitchens;
        }

        public void setKitchens(int kitchens) {
            this.kitchens = kitchens;
        }

        public boolean isRecordHistory() {
            return recordHistory;
        }

        public void setRecordHistory(boolean recordHistory) {
            this.recordHistory = recordHistory;
        }

        public String getRecordTableName() {
            return recordTableName;
        }

        public void setRecordTableName(String recordTableName) {
            this.recordTableName = recordTableName;
        }

        public int getRooms() {
            return rooms;
        }

        public void setRooms(int rooms) {
            this.rooms = rooms;
        }

        public int getSurplusNum() {
            return surplusNum;
        }

        /**
         * Accepts any int, negative values included; no range is enforced on surplusNum.
         */
        public void setSurplusNum(int surplusNum) {
            this.surplusNum = surplusNum;
        }

        public int getToilets() {
            return toilets;
        }

        public void setToilets(int toilets) {
            this.toilets = toilets;
        }

        public String getToward() {
            return toward;
        }

        public void setToward(String toward) {
            this.toward = toward;
        }

        public int getValPrice() {
            return valPrice;
        }

        public void setValPrice(int valPrice) {
            this.valPrice = valPrice;
        }

        /**
         * Reached from a HouseTypeBean through getHouseProject. Because it is declared inside
         * HouseTypeBean, outside code names it HpjDetailBean.HouseTypeBean.HouseProjectBean.
         */
        public static class HouseProjectBean {
            private int dataLen;
            private int dealCount;
            private int houseTypeLen;
            private String id;
            private int maxArea;
            private int maxSale;
            private int minArea;
            private int minSale;
            private boolean recordHistory;
            private String recordTableName;
            /**
             * Like the other boolean fields, selectFlag reads false until setSelectFlag(true) is
             * called.
             */
            private boolean selectFlag;
            private int viewCount;
            private int zoomlevel;

            public int getDataLen() {
                return dataLen;
            }

            public void setDataLen(int dataLen) {
                this.dataLen = dataLen;
            }

            public int getDealCount() {
                return dealCount;
            }

            public void setDealCount(int dealCount) {
                this.dealCount = dealCount;
            }

            public int getHouseTypeLen() {
                return houseTypeLen;
            }

            public void setHouseTypeLen(int houseTypeLen) {
                this.houseTypeLen = houseTypeLen;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getMaxArea() {
                return maxArea;
            }

            public void setMaxArea(int maxArea) {
                this.maxArea = maxArea;
            }

            public int getMaxSale() {
                return maxSale;
            }

            public void setMaxSale(int maxSale) {
                this.maxSale = maxSale;
            }

            public int getMinArea() {
                return minArea;
            }

            public void setMinArea(int minArea) {
                this.minArea = minArea;
            }

            public int getMinSale() {
                return minSale;
            }

            public void setMinSale(int minSale) {
                this.minSale = minSale;
            }

            public boolean isRecordHistory() {
                return recordHistory;
            }

            public void setRecordHistory(boolean recordHistory) {
                this.recordHistory = recordHistory;
            }

            public String getRecordTableName() {
                return recordTableName;
            }

            public void setRecordTableName(String recordTableName) {
                this.recordTableName = recordTableName;
            }

            public boolean isSelectFlag() {
                return selectFlag;
            }

            public void setSelectFlag(boolean selectFlag) {
                this.selectFlag = selectFlag;
            }

            public int getViewCount() {
                return viewCount;
            }

            public void setViewCount(int viewCount) {
                this.viewCount = viewCount;
            }

            public int getZoomlevel() {
                return zoomlevel;
            }

            /**
             * Accepts any int, including negative ones; no range is checked.
             */
            public void setZoomlevel(int zoomlevel) {
                this.zoomlevel = zoomlevel;
            }
        }
    }
}
