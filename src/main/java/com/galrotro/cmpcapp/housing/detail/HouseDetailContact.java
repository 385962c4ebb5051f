/*
 * Contract between the listing detail screen and its presenter: Presenter loads a listing's
 * detail, marks it as a favourite, fetches contact phone numbers and updates a call subscription.
 * View receives each result along with progress and dial-outcome callbacks.
 */
package com.galrotro.cmpcapp.housing.detail;

import com.galrotro.cmpcapp.BasePresenter;
import com.galrotro.cmpcapp.BaseView;
import com.galrotro.cmpcapp.bean.CallNumberBean;
import com.galrotro.cmpcapp.bean.RoomlistingDetailBean;

import java.util.List;

public class HouseDetailContact {


    /**
     * Package-private, so only code in this package can name it, while View is public.
     */
    interface Presenter extends BasePresenter {
        //查看房源详情
        void roomlistingDetail(String cityCode,String statu,String id,String areaCode);

        //房源收藏
        void favoriteRoomlist( String cityCode,String statu,String id);

        //获取客户联系人手机号
        void getCallNumber();

        //拨打电话
        void dialPhone(String callerShowNumber,String callerNumber,String calledShowNumber,String calledNumber);

        //更新对应的订阅关系并触发业务变更
        void updateSubscription(String callerShowNumber,String callerNumber,String calledShowNumber,String calledNumber,String subsId);

    }

    public interface View extends BaseView {

        //房源详情数据成功
        void onLoadDataSuccess(RoomlistingDetailBean bean);

        //收藏成功
        void onLoadDataFavoriteSuccess(RoomlistingDetailBean bean);

        //显示进度条
        void showDialog();

        //隐藏进度条
        void hideDialog();


        /**
         * Receives the rows list taken out of the CallNumberBean response, not the wrapper itself.
         */
        void onLoadCallNumberSuccess(List<CallNumberBean> list);

        //拨打电话成功
        void onDialSuccess();

        //拨打电话失败
        void onDialFailure();

    }
}
