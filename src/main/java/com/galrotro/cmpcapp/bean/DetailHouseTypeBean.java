/*
 * Holds one detail record as private fields, each behind a getter and setter pair, plus a nested
 * project record reached through houseProject. No method computes, validates or converts anything,
 * so each getter returns exactly what the last setter call left, or the field default. Unset
 * numbers read as 0, unset booleans as false and unset references as null. Nothing enforces ranges
 * or non-null values. The class passes its own type as ApiResponse's type argument.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

/**
 * Every field is private and only its own accessor pair touches it, so a new field also needs its
 * own getter and setter.
 */
public class DetailHouseTypeBean extends ApiResponse<DetailHouseTypeBean> {

    /**
     * Read through isRecordHistory, following the boolean accessor convention, and false until
     * set.
     */
    private boolean recordHistory;
    private String id;
    private String houseTypeName;
    private String houseTypePath;
    /**
     * Kept as a String, unlike the int valPrice, so text is stored as given and callers must parse
     * it before any arithmetic.
     */
    private String salePrice;
    /**
     * Null until setHouseProject is called. The getter returns the same reference it holds, so
     * changes made through that object show up when this record is read again.
     */
    private HouseProjectBean houseProject;
    /**
     * The counts from rooms through balconys are independent ints. No sum or check ties them
     * together, and each reads 0 if never set.
     */
    private int rooms;
    private int halls;
    private int toilets;
    private int kitchens;
    private int balconys;
    /**
     * Both area fields are doubles while the nested minArea and maxArea are ints, so a comparison
     * widens the int, e.g. minArea 80 against buildArea 89.5.
     */
    private double buildArea;
    private int surplusNum;
    private int valPrice;
    /**
     * toward and format each sit beside a separate name string that their setters never update, so
     * setting toward leaves towardName unchanged.
     */
    private String toward;
    private String recordTableName;
    private String format;
    private String formatName;
    private int hieght;
    private String towardName;
    private double roomArea;
    /**
     * Held as plain text with no parsing or format check.
     */
    private String createTime;

    public String getTowardName() {
        return towardName;
    }

    public void setTowardName(String towardName) {
        this.towardName = towardName;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(String salePrice) {
        this.salePrice = salePrice;
    }

    public String getFormatName() {
        return formatName;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
    }

    public int getHieght() {
        return hieght;
    }

    public void setHieght(int hieght) {
        this.hieght = hieght;
    }

    public double getRoomArea() {
        return roomArea;
    }

    public void setRoomArea(double roomArea) {
        this.roomArea = roomArea;
    }

    public int getBalconys() {
        return balconys;
    }

    public void setBalconys(int balconys) {
        this.balconys = balconys;
    }

    public double getBuildArea() {
        return buildArea;
    }

    public void setBuildArea(double buildArea) {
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
     * Static, so it can be created and filled without an outer instance. Its id, recordHistory and
     * recordTableName are separate from the outer fields of the same names.
     */
    public static class HouseProjectBean {

        private boolean recordHistory;
        private String id;
        /**
         * The min and max pairs are set independently. Nothing keeps minArea at or below maxArea,
         * or minSale at or below maxSale.
         */
        private int maxArea;
        private int maxSale;
        private int minArea;
        private int minSale;
        private int houseTypeLen;
        /**
         * These counters have no increment method. To change one, a caller reads the value,
         * adjusts it and sets the result.
         */
        private int dataLen;
        private int dealCount;
        private int viewCount;
        private int zoomlevel;
        /**
         * Defaults to false. setSelectFlag only overwrites it and has no other effect.
         */
        private boolean selectFlag;
        private String recordTableName;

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
}
