/*
 * Holds the full record of one listing as parsed: its place from city down to room number, code,
 * price as text, rent and area as numbers, layout, flags and labels, the sale and rent agents with
 * their receive dates, owners, image urls, follow-ups and extended attributes. Nested types model
 * owners, agents, organisations and follow-ups, and RecordBean gives a flattened display row. The
 * three lists start empty rather than null. There are two setRent overloads: the double one sets
 * the rent amount, and the boolean one sets the client-only rentHouse flag that isRent reads.
 */
package com.galrotro.cmpcapp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Full detail of one listing (roomlistingDetail / favoriteRoomlist). It is handed on to the
 * follow-up, change and edit screens, and owners / rentPerson / salePerson are sent back when the
 * listing is edited.
 */
public class RoomlistingDetailBean implements Serializable {
    private String id;
    private String cityCode;
    private String cityName;
    private String areaCode;
    private String areaName;
    private String gardenName;
    private String buildName;
    /**
     * floorNum and totalFloor are ints, so a missing value reads as 0 and cannot be told apart
     * from a real 0.
     */
    private int floorNum;
    private int totalFloor;
    private String roomNumber;
    /**
     * Listing code.
     */
    private String number;
    /**
     * Sale price in yuan as text, e.g. "1250000.0"; parsed with Double.parseDouble.
     */
    private String price;
    /**
     * This is the rent amount, set by setRent(double); it is a different field from rentHouse,
     * which setRent(boolean) writes.
     */
    private double rent;
    private String rentPaymentType;
    /**
     * The area is a double, and like the other primitive fields it reads 0 when the reply leaves
     * it out.
     */
    private double buildArea;
    private String roomPattern;
    /**
     * The Str field sits beside the raw roomPattern, just as listingTypeStr and propertyTypeDesc
     * sit beside their own fields; both members of each pair come from the reply.
     */
    private String roomPatternStr;
    private int livingRoom;
    private String decoration;
    private String direction;
    private String listingType;
    private String listingTypeStr;
    private String propertyType;
    private String propertyTypeDesc;
    private String isKeyNumber;
    private String propertyStatus;
    private int wtFlag;
    /**
     * 1 when the listing is in the user's favourites, 2 when it is not.
     */
    private int isFavorite;
    /**
     * Set to "1" by the detail screen for an invalid listing; null otherwise unless the server sends it.
     */
    private String statu;
    /**
     * stopFlag is text with a getter only; IdBean, MsgBean and RoomListingPostBean carry a
     * stopFlag string for a listing as well.
     */
    private String stopFlag;
    /**
     * Latitude as text.
     */
    private String mapX;
    /**
     * Longitude as text.
     */
    private String mapY;
    /**
     * The five label fields are ints with getters only, and each reads 0 when absent.
     */
    private int label5year;
    private int label2year;
    private int labelOnly;
    private int labelMetro;
    private int labelDegree;
    /**
     * salePerson and rentPerson share the nested PersonBean and stay null unless the reply fills
     * them, so check for null before reading their org.
     */
    private PersonBean salePerson;
    /**
     * Both receive dates are stored as longs and read 0 when absent.
     */
    private long saleReceiveDate;
    private PersonBean rentPerson;
    private long rentReceiveDate;
    /**
     * getOwners returns this same list object, so adding or removing rows through it changes this
     * bean directly.
     */
    private List<OwnersBean> owners = new ArrayList<>();
    private List<String> listingImage = new ArrayList<>();
    private List<FollowsBean> follows = new ArrayList<>();
    /**
     * The type comes from RoomListBean. Because this class is Serializable, that nested type must
     * also be serializable for the whole bean to be written out.
     */
    private RoomListBean.ExtendedAttrib extendedAttrib;
    /**
     * Client-side only: whether the edit screen treats the listing as a rental. Not named "rent",
     * which is the rent amount sent by the server.
     */
    private boolean rentHouse;

    public String getId() {
        return id;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getGardenName() {
        return gardenName;
    }

    public String getBuildName() {
        return buildName;
    }

    public int getFloorNum() {
        return floorNum;
    }

    public int getTotalFloor() {
        return totalFloor;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public String getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    public double getRent() {
        return rent;
    }

    /**
     * This overloads setRent(boolean) below: a double argument sets the rent amount, and an int
     * literal such as setRent(0) widens to double and also lands here.
     */
    public void setRent(double rent) {
        this.rent = rent;
    }

    public String getRentPaymentType() {
        return rentPaymentType;
    }

    public double getBuildArea() {
        return buildArea;
    }

    public String getRoomPattern() {
        return roomPattern;
    }

    public String getRoomPatternStr() {
        return roomPatternStr;
    }

    public int getLivingRoom() {
        return livingRoom;
    }

    public String getDecoration() {
        return decoration;
    }

    public String getDirection() {
        return direction;
    }

    public String getListingType() {
        return listingType;
    }

    public String getListingTypeStr() {
        return listingTypeStr;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public String getPropertyTypeDesc() {
        return propertyTypeDesc;
    }

    public String getIsKeyNumber() {
        return isKeyNumber;
    }

    public String getPropertyStatus() {
        return propertyStatus;
    }

    public int getWtFlag() {
        return wtFlag;
    }

    public int getIsFavorite() {
        return isFavorite;
    }

    /**
     * Any int is stored as is; only the two values in the field's note carry meaning.
     */
    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public String getStatu() {
        return statu;
    }

    /**
     * Any string is stored, including null, which clears the mark.
     */
    public void setStatu(String statu) {
        this.statu = statu;
    }

    public String getStopFlag() {
        return stopFlag;
    }

    public String getMapX() {
        return mapX;
    }

    public String getMapY() {
        return mapY;
    }

    public int getLabel5year() {
        return label5year;
    }

    public int getLabel2year() {
        return label2year;
    }

    public int getLabelOnly() {
        return labelOnly;
    }

    public int getLabelMetro() {
        return labelMetro;
    }

    public int getLabelDegree() {
        return labelDegree;
    }

    public PersonBean getSalePerson() {
        return salePerson;
    }

    public long getSaleReceiveDate() {
        return saleReceiveDate;
    }

    public PersonBean getRentPerson() {
        return rentPerson;
    }

    public long getRentReceiveDate() {
        return rentReceiveDate;
    }

    public List<OwnersBean> getOwners() {
        return owners;
    }

    public List<String> getListingImage() {
        return listingImage;
    }

    public List<FollowsBean> getFollows() {
        return follows;
    }

    public RoomListBean.ExtendedAttrib getExtendedAttrib() {
        return extendedAttrib;
    }

    /**
     * Reads rentHouse, not rent: isRent and getRent look alike but return different fields.
     */
    public boolean isRent() {
        return rentHouse;
    }

    /**
     * Writes rentHouse only and leaves the rent amount untouched.
     */
    public void setRent(boolean rent) {
        this.rentHouse = rent;
    }

    /**
     * An owner of the listing. phoneNumberHide is the masked number for display; canEdit marks a
     * row added on the edit screen.
     */
    public static class OwnersBean implements Serializable {
        private String name;
        private String phoneNumber;
        /**
         * phoneNumberHide has only a getter, so it keeps the value from the reply and is not
         * rebuilt when setPhoneNumber changes the number.
         */
        private String phoneNumberHide;
        /**
         * roomlistingId has a setter but no getter, so code can only write it.
         */
        private String roomlistingId;
        private boolean canEdit;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public String getPhoneNumberHide() {
            return phoneNumberHide;
        }

        public void setRoomlistingId(String roomlistingId) {
            this.roomlistingId = roomlistingId;
        }

        public boolean isCanEdit() {
            return canEdit;
        }

        public void setCanEdit(boolean canEdit) {
            this.canEdit = canEdit;
        }
    }

    /**
     * The agent who took the listing for sale or for rent.
     */
    public static class PersonBean implements Serializable {
        private String id;
        private String name;
        /**
         * This org uses the OrgBean nested in this class, not PersonDetailBean.OrgBean or the
         * top-level OrgBean; the three are separate types and cannot be assigned to one another.
         */
        private OrgBean org;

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

        public OrgBean getOrg() {
            return org;
        }
    }

    /**
     * An organisation (shop / department) by name.
     */
    public static class OrgBean implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * A follow-up record of the listing; updator is the agent who wrote it.
     */
    public static class FollowsBean implements Serializable {
        private String description;
        private long createTime;
        /**
         * updator reuses PersonBean, so it has its own org as well as the org field beside it; the
         * two are separate fields.
         */
        private PersonBean updator;
        private OrgBean org;

        public String getDescription() {
            return description;
        }

        public long getCreateTime() {
            return createTime;
        }

        public PersonBean getUpdator() {
            return updator;
        }

        public OrgBean getOrg() {
            return org;
        }
    }

    /**
     * One row of the follow-up list on the detail screen, made from a FollowsBean.
     */
    public static class RecordBean implements Serializable {
        /**
         * content, person and orgName are flat strings, unlike FollowsBean, which holds objects;
         * they are filled through setters.
         */
        private String content;
        private String person;
        private String orgName;
        /**
         * createTime is a long and stays 0 if setCreateTime is never called.
         */
        private long createTime;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPerson() {
            return person;
        }

        public void setPerson(String person) {
            this.person = person;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }
    }
}
