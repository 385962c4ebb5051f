/*
 * Holds the data of one room listing as plain fields, each read and written through a getter and
 * setter with no other logic, plus nested types for the listing's garden, that garden's geography
 * area and a list of display labels with name, color and background. The class extends ApiResponse
 * with itself as the type argument. It and all of its nested classes implement Serializable, so
 * the garden, area and label objects it references can be serialized along with it. Nothing here
 * links one field to another, so any agreement between them depends entirely on whoever fills the
 * bean.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Passing RoomListBean as ApiResponse's type argument ties that generic parameter to this same
 * class, so one instance carries both the listing fields below and whatever ApiResponse declares.
 */
public class RoomListBean extends ApiResponse<RoomListBean> implements Serializable {

    private String areaCode;
    /**
     * Starts as an empty string rather than null, so reading areaName before anything sets it
     * yields an empty string; setAreaName can still store null afterwards.
     */
    private String areaName = "";
    private int balcony;
    private int bathRoom;
    private int bedRoom;
    /**
     * Primitive double, so an untouched bean reports 0.0 here; the accessors below box and unbox
     * it to and from Double.
     */
    private double buildArea;
    /**
     * Has the same empty-string default as areaName, while gardenName and the other String fields
     * start as null.
     */
    private String buildName = "";
    private String buildingIds;
    private String cityCode;
    /**
     * Like lastFollowDate, rentReceiveDate and saleReceiveDate, this is a primitive long, so an
     * unset value reads as 0 and cannot be told apart from a stored 0.
     */
    private long createTime;
    private String decoration;
    /**
     * Defaults to false until set.
     */
    private boolean deleReceive;
    private String direction;
    private String directionName;
    private String floorIds;
    /**
     * No relation between floorNum and totalFloor is enforced here, so a floor number above the
     * total floor count is stored as given.
     */
    private int floorNum;
    /**
     * Null until set, so chained reads such as getGarden().getName() need a null check first.
     */
    private GardenBean garden;
    private String gardenName;
    private String id;
    private int index;
    private String isKeyNumber;
    private int status;
    private int type;

    private int isRecommend;
    private long lastFollowDate;
    private String listingType;
    private String listingTypeStr;
    private int livingRoom;
    /**
     * Price and rent are held as text and default to "0.0". A caller converting with
     * Double.parseDouble gets 0.0 for an untouched bean, but any non-numeric text stored later
     * makes that conversion throw NumberFormatException.
     */
    private String price = "0.0";
    private String propertyType;
    private String propertyTypeDesc;
    private String rent = "0.0";
    private int rentFlag;
    private String roomArea;
    private String roomNumber;
    private String roomPatternStr;
    private int saleFlag;
    private int takeTimes;
    private int total;
    private int totalFloor;
    private int wtFlag;

    private long rentReceiveDate;
    /**
     * Null until set; when present, its lable list holds the label entries shown for this listing.
     */
    private ExtendedAttrib extendedAttrib;
    private String rentPaymentType;
    private String piccoverScene;
    private long saleReceiveDate;

    public ExtendedAttrib getExtendedAttrib() {
        return extendedAttrib;
    }

    public void setExtendedAttrib(ExtendedAttrib extendedAttrib) {
        this.extendedAttrib = extendedAttrib;
    }

    public long getRentReceiveDate() {
        return rentReceiveDate;
    }

    public void setRentReceiveDate(long rentReceiveDate) {
        this.rentReceiveDate = rentReceiveDate;
    }


    public String getRentPaymentType() {
        return rentPaymentType;
    }

    public void setRentPaymentType(String rentPaymentType) {
        this.rentPaymentType = rentPaymentType;
    }

    public String getPiccoverScene() {
        return piccoverScene;
    }

    public void setPiccoverScene(String piccoverScene) {
        this.piccoverScene = piccoverScene;
    }

    /**
     * The field is a String despite its is-prefixed name, so the accessor uses get, and JavaBeans
     * introspection reports a property named isKeyNumber rather than keyNumber.
     */
    public String getIsKeyNumber() {
        return isKeyNumber;
    }

    public void setIsKeyNumber(String isKeyNumber) {
        this.isKeyNumber = isKeyNumber;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public int getBalcony() {
        return balcony;
    }

    public void setBalcony(int balcony) {
        this.balcony = balcony;
    }

    public int getBathRoom() {
        return bathRoom;
    }

    public void setBathRoom(int bathRoom) {
        this.bathRoom = bathRoom;
    }

    public int getBedRoom() {
        return bedRoom;
    }

    public void setBedRoom(int bedRoom) {
        this.bedRoom = bedRoom;
    }

    /**
     * Autoboxes the primitive field, so it never returns null, even for a bean whose area was
     * never set.
     */
    public Double getBuildArea() {
        return buildArea;
    }

    /**
     * The argument is unboxed into a primitive double, so callers must pass a non-null value;
     * setBuildArea(null) throws NullPointerException.
     */
    public void setBuildArea(Double buildArea) {
        this.buildArea = buildArea;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getBuildingIds() {
        return buildingIds;
    }

    public void setBuildingIds(String buildingIds) {
        this.buildingIds = buildingIds;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getDecoration() {
        return decoration;
    }

    public void setDecoration(String decoration) {
        this.decoration = decoration;
    }

    /**
     * Because the field is boolean, the getter uses the is prefix, and JavaBeans-based tools see
     * the property as deleReceive.
     */
    public boolean isDeleReceive() {
        return deleReceive;
    }

    public void setDeleReceive(boolean deleReceive) {
        this.deleReceive = deleReceive;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getDirectionName() {
        return directionName;
    }

    public void setDirectionName(String directionName) {
        this.directionName = directionName;
    }

    public String getFloorIds() {
        return floorIds;
    }

    public void setFloorIds(String floorIds) {
        this.floorIds = floorIds;
    }

    public int getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(int floorNum) {
        this.floorNum = floorNum;
    }

    public GardenBean getGarden() {
        return garden;
    }

    public void setGarden(GardenBean garden) {
        this.garden = garden;
    }

    public String getGardenName() {
        return gardenName;
    }

    public void setGardenName(String gardenName) {
        this.gardenName = gardenName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * The field is an int, so the getter uses get, and bean introspection names the property
     * isRecommend.
     */
    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }

    public long getLastFollowDate() {
        return lastFollowDate;
    }

    public void setLastFollowDate(long lastFollowDate) {
        this.lastFollowDate = lastFollowDate;
    }

    public String getListingType() {
        return listingType;
    }

    public void setListingType(String listingType) {
        this.listingType = listingType;
    }

    public String getListingTypeStr() {
        return listingTypeStr;
    }

    public void setListingTypeStr(String listingTypeStr) {
        this.listingTypeStr = listingTypeStr;
    }

    public int getLivingRoom() {
        return livingRoom;
    }

    public void setLivingRoom(int livingRoom) {
        this.livingRoom = livingRoom;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public String getPropertyTypeDesc() {
        return propertyTypeDesc;
    }

    public void setPropertyTypeDesc(String propertyTypeDesc) {
        this.propertyTypeDesc = propertyTypeDesc;
    }

    public String getRent() {
        return rent;
    }

    public void setRent(String rent) {
        this.rent = rent;
    }

    public int getRentFlag() {
        return rentFlag;
    }

    public void setRentFlag(int rentFlag) {
        this.rentFlag = rentFlag;
    }

    public String getRoomArea() {
        return roomArea;
    }

    public void setRoomArea(String roomArea) {
        this.roomArea = roomArea;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getRoomPatternStr() {
        return roomPatternStr;
    }

    public void setRoomPatternStr(String roomPatternStr) {
        this.roomPatternStr = roomPatternStr;
    }

    public int getSaleFlag() {
        return saleFlag;
    }

    public void setSaleFlag(int saleFlag) {
        this.saleFlag = saleFlag;
    }

    public long getSaleReceiveDate() {
        return saleReceiveDate;
    }

    public void setSaleReceiveDate(long saleReceiveDate) {
        this.saleReceiveDate = saleReceiveDate;
    }

    public int getTakeTimes() {
        return takeTimes;
    }

    public void setTakeTimes(int takeTimes) {
        this.takeTimes = takeTimes;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalFloor() {
        return totalFloor;
    }

    public void setTotalFloor(int totalFloor) {
        this.totalFloor = totalFloor;
    }

    public int getWtFlag() {
        return wtFlag;
    }

    public void setWtFlag(int wtFlag) {
        this.wtFlag = wtFlag;
    }

    /**
     * Declared static, so a GardenBean needs no enclosing RoomListBean instance and serializes
     * without one. Its int counters default to 0, and it nests one more level, GeographyAreaBean.
     */
    public static class GardenBean implements Serializable {

        private int buildingQuantity;
        private int freeTradeZone;
        /**
         * Null until set; reaching the area's name from a listing takes
         * getGarden().getGeographyArea().getName(), and either step can be null.
         */
        private GeographyAreaBean geographyArea;
        private String id;
        private int index;
        private int invalidSum;
        private String name;
        private boolean noCustom;
        private int rentSum;
        private int roomQuantity;
        private int saleSum;
        private int total;

        public int getBuildingQuantity() {
            return buildingQuantity;
        }

        public void setBuildingQuantity(int buildingQuantity) {
            this.buildingQuantity = buildingQuantity;
        }

        public int getFreeTradeZone() {
            return freeTradeZone;
        }

        public void setFreeTradeZone(int freeTradeZone) {
            this.freeTradeZone = freeTradeZone;
        }

        public GeographyAreaBean getGeographyArea() {
            return geographyArea;
        }

        public void setGeographyArea(GeographyAreaBean geographyArea) {
            this.geographyArea = geographyArea;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getInvalidSum() {
            return invalidSum;
        }

        public void setInvalidSum(int invalidSum) {
            this.invalidSum = invalidSum;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isNoCustom() {
            return noCustom;
        }

        public void setNoCustom(boolean noCustom) {
            this.noCustom = noCustom;
        }

        public int getRentSum() {
            return rentSum;
        }

        public void setRentSum(int rentSum) {
            this.rentSum = rentSum;
        }

        public int getRoomQuantity() {
            return roomQuantity;
        }

        public void setRoomQuantity(int roomQuantity) {
            this.roomQuantity = roomQuantity;
        }

        public int getSaleSum() {
            return saleSum;
        }

        public void setSaleSum(int saleSum) {
            this.saleSum = saleSum;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Also static and Serializable, so it can be created and serialized independently of both
         * GardenBean and RoomListBean.
         */
        public static class GeographyAreaBean implements Serializable {

            private int areaType;
            private String name;
            private boolean recordHistory;
            private String recordTableName;

            public int getAreaType() {
                return areaType;
            }

            public void setAreaType(int areaType) {
                this.areaType = areaType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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
        }
    }

    /**
     * Wraps only the label list; being static and Serializable, it travels with the listing when
     * the listing is serialized.
     */
    public static class ExtendedAttrib implements Serializable {

        /**
         * Has no initializer, so getLable returns null until a list is set, and code iterating it
         * must check for null first.
         */
        private ArrayList<lableBean> lable;

        public ArrayList<lableBean> getLable() {
            return lable;
        }

        /**
         * Stores the caller's list reference itself, so later additions or removals on that list
         * show up through getLable.
         */
        public void setLable(ArrayList<lableBean> lable) {
            this.lable = lable;
        }
    }

    /**
     * Declared directly in RoomListBean rather than inside ExtendedAttrib, yet it is the element
     * type of ExtendedAttrib's list. Each entry pairs a name with color and background strings,
     * which are kept exactly as given without any format check.
     */
    public static class lableBean implements Serializable {

        private String background;
        private String color;
        private String name;

        public String getBackground() {
            return background;
        }

        public void setBackground(String background) {
            this.background = background;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
