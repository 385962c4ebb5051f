/*
 * Wraps one position of a person. The outer bean holds a PositionBean, which gives the position's
 * id, its name and the organisation it belongs to, reusing PersonDetailBean.OrgBean.
 */
package com.galrotro.cmpcapp.bean;

import com.galrotro.template.api.ApiResponse;

import java.io.Serializable;

/**
 * One of a person's positions; the reply's rows are the positions.
 */
public class PositionListBean extends ApiResponse<PositionListBean> {
    private PositionBean position;

    public PositionBean getPosition() {
        return position;
    }

    /**
     * This class is Serializable, and so is the org type it holds, so a PositionBean can be
     * serialized whole.
     */
    public static class PositionBean implements Serializable {
        private String id;
        private String name;
        private PersonDetailBean.OrgBean belongOrg;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public PersonDetailBean.OrgBean getBelongOrg() {
            return belongOrg;
        }
    }
}
