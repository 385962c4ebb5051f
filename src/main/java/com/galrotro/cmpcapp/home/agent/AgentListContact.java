/*
 * Defines the contract for the tabbed agent list: the presenter asks for one page filtered by
 * city, area, id and part code, and the view receives the rows together with the index of the tab
 * they belong to.
 */
package com.galrotro.cmpcapp.home.agent;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.AgentListBean;

import java.util.List;

public class AgentListContact {
    interface Presenter extends BasePresenter {

        void query(int currentPage, String cityCode,String areaCode,String fId,String customerFollowSortType);
    }

    public interface View extends BaseView {

        void onLoadListSuccess(List<AgentListBean> data,int type);

    }
}
