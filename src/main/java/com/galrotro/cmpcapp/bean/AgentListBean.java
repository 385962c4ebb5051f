/*
 * Describes one record together with the people attached to it, as nested plain beans. The outer
 * class carries address, contract, min/max area and sale pairs, counts and status. Its
 * projectManList holds ProjectManListBean entries, each pointing to a HouseprojBean and a
 * PersonBean. Every accessor reads or writes one field directly, with no validation, copying or
 * derived values. The outer class extends ApiResponse with its own type as argument. The nested
 * classes are static and extend nothing, so they can be built without an outer instance.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

import java.util.List;

public class AgentListBean extends ApiResponse<AgentListBean> {

    private String addr;  //居住区位置
    /**
     * amount and the min/max area and sale values are doubles here but ints in HouseprojBean.
     * Copying from here into that class needs an explicit cast that drops any fraction, e.g. 89.6
     * becomes 89.
     */
    private double amount;
    private String angecyType;
    /**
     * contractStart, contractEnd and createTime are kept as Strings, and no format is checked when
     * they are set.
     */
    private String contractEnd;
    private String contractStart;
    private String createTime;  //居住区创建时间
    /**
     * Counts are primitive ints that default to 0, so an unset count cannot be told apart from a
     * real zero.
     */
    private int dataLen;
    private int dealCount;
    /**
     * Unlike the other String fields, which start as null, this one starts as an empty string.
     * getFirstPicpath therefore returns a non-null value until a caller explicitly sets null.
     */
    private String firstPicpath = "";//首张图
    private int houseTypeLen;
    private String id;  //居住区id
    private double maxArea;
    private double maxSale;
    private double minArea;
    private double minSale;
    private String part;  //版块名称
    /**
     * recordHistory and recordTableName also appear in ProjectManListBean, HouseprojBean and
     * PersonBean. Each copy is independent, so setting one does not change the others.
     */
    private boolean recordHistory;
    private String recordTableName;
    /**
     * Primitive booleans default to false. The is-prefixed getters expose them as properties named
     * selectFlag and recordHistory.
     */
    private boolean selectFlag;
    private String spreadName;  //居住区名
    private String status;
    private int viewCount;
    /**
     * zoomlevel is a plain int with no range check, and it reads 0 until set.
     */
    private int zoomlevel;
    private String piccoverLayout;//平面房型图
    /**
     * Null until setProjectManList is called. The setter stores the given list reference itself,
     * so later changes to that list are visible through getProjectManList.
     */
    private List<ProjectManListBean> projectManList;


    public String getPiccoverLayout() {
        return piccoverLayout;
    }

    public void setPiccoverLayout(String piccoverLayout) {
        this.piccoverLayout = piccoverLayout;
    }

    /**
     * One entry of projectManList, linking a HouseprojBean and a PersonBean alongside its own id,
     * manType and remark. Both nested references are null until set, so callers must check them
     * before reading through them.
     */
    public static class ProjectManListBean {

        private HouseprojBean houseproj;
        private String id;
        private String manType;
        /**
         * manType and manTypeStr are separate fields with separate setters, and nothing keeps them
         * consistent. Code that changes one must set the other itself.
         */
        private String manTypeStr;
        private PersonBean person;
        private boolean recordHistory;
        private String recordTableName;
        private String remark;

        /**
         * Returns the stored HouseprojBean reference itself, so changes made through it affect
         * this entry.
         */
        public HouseprojBean getHouseproj() {
            return houseproj;
        }

        public void setHouseproj(HouseprojBean houseproj) {
            this.houseproj = houseproj;
        }

        /**
         * This id belongs to the entry itself and is separate from houseproj.getId() and
         * person.getId().
         */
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

        /**
         * Returns the stored PersonBean reference itself, or null if none was set.
         */
        public PersonBean getPerson() {
            return person;
        }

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
         * Nested record for the linked item inside a ProjectManListBean. It repeats several outer
         * field names but holds its own values.
         */
        public static class HouseprojBean {

            private int dataLen;
            private int dealCount;
            private int houseTypeLen;
            private String id;
            /**
             * Area and sale bounds are ints here, unlike the outer class's doubles. Assigning a
             * double needs a cast that truncates toward zero, e.g. (int) 120.9 is 120.
             */
            private int maxArea;
            private int maxSale;
            private int minArea;
            private int minSale;
            private boolean recordHistory;
            private String recordTableName;
            private boolean selectFlag;
            /**
             * Like the other numeric fields here, it defaults to 0 until set.
             */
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
         * Person linked to a ProjectManListBean. Every field is a plain value with no checks: the
         * Strings are null and fansCount is 0 until set.
         */
        public static class PersonBean {

            private String calendarType;
            private int fansCount;
            private String id;
            private String jobStatusName;
            private String name;
            /**
             * number and phone are Strings, so leading zeros and signs are kept exactly as given.
             */
            private String number;
            private String personStatusName;
            private String phone;
            /**
             * photo holds whatever String is set; nothing here checks or loads it.
             */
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
     * The outer-class accessors follow. Each reads or writes a single field and adds no
     * defaulting, so getFirstPicpath is the only object-valued getter here that starts non-null.
     */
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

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

    /**
     * Passing null replaces the empty-string default, after which getFirstPicpath returns null.
     */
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

    public double getMaxArea() {
        return maxArea;
    }

    /**
     * The setters accept any values, including a minimum above its maximum or negative numbers. No
     * ordering between the min and max pairs is enforced.
     */
    public void setMaxArea(double maxArea) {
        this.maxArea = maxArea;
    }

    public double getMaxSale() {
        return maxSale;
    }

    public void setMaxSale(double maxSale) {
        this.maxSale = maxSale;
    }

    public double getMinArea() {
        return minArea;
    }

    public void setMinArea(double minArea) {
        this.minArea = minArea;
    }

    public double getMinSale() {
        return minSale;
    }

    public void setMinSale(double minSale) {
        this.minSale = minSale;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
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
     * Returns the stored list or null, so callers should not assume an empty list when none was
     * set.
     */
    public List<ProjectManListBean> getProjectManList() {
        return projectManList;
    }

    /**
     * Stores the reference as given; null is accepted and clears the list.
     */
    public void setProjectManList(List<ProjectManListBean> projectManList) {
        this.projectManList = projectManList;
    }
}
