package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

/**
 * One follow-up record of a listing (roomfollowList / roomfollowListSort); the rows of a page
 * come from getRows().
 */
public class HouseFollowListBean extends ApiResponse<HouseFollowListBean> {

    private String description;
    private long createTime;
    private UpdatorBean updator;
    /**
     * The listing the record belongs to.
     */
    private RoomListingBean roomListing;

    public String getDescription() {
        return description;
    }

    public long getCreateTime() {
        return createTime;
    }

    public UpdatorBean getUpdator() {
        return updator;
    }

    public RoomListingBean getRoomListingBean() {
        return roomListing;
    }

    /**
     * The agent who wrote the record.
     */
    public static class UpdatorBean {
        private String name;
        private String photo;
        private OrgBean org;

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public OrgBean getOrg() {
            return org;
        }
    }

    public static class OrgBean {
        private String name;

        public String getName() {
            return name;
        }
    }

    public static class RoomListingBean {
        private String gardenName;

        public String getGardenName() {
            return gardenName;
        }
    }
}
