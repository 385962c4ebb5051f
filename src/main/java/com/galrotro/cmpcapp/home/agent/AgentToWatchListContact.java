/*
 * Contract for the pending viewing bookings list. The presenter queries one page by keyword,
 * status, page number and project id. The view gets the rows with their tab index and page, plus
 * dialog toggles.
 */
package com.galrotro.cmpcapp.home.agent;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.BookBean;

import java.util.List;

public class AgentToWatchListContact {

    interface Presenter extends BasePresenter {
        void queryBook(String keyword, String bookingCarStatus, int currentPage, String id);
    }

    public interface View extends BaseView {

        void hideDialog();

        void showDialog();


        void onLoadListSuccess(List<BookBean> bookBeans, int type, int currentPage);
    }

}
