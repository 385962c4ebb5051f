/*
 * Loads one page of a listing's follow records for one follow sort and hands the rows to the list
 * view tagged with a tab index. roomfollowList builds the request map and calls
 * HouseDataSource.roomfollowList. On completion it maps the sort code back to that index.
 */
package com.galrotro.cmpcapp.housing.detail;

import android.content.Context;

import com.galrotro.cmpcapp.BaseImlPresenter;
import com.galrotro.cmpcapp.bean.HouseFollowListBean;
import com.galrotro.cmpcapp.bean.IdBean;
import com.galrotro.cmpcapp.data.HouseDataSource;
import com.galrotro.cmpcapp.data.HouseRepository;

import java.util.Map;

public class HouseFollowListPresenter extends BaseImlPresenter implements HouseFollowListContact.Presenter {

    public static final String TAG = "CustomerPresenter";
    public HouseDataSource mDataSource;
    public HouseFollowListContact.View mView;

    public HouseFollowListPresenter(Context context, HouseFollowListContact.View view) {
        mDataSource = new HouseRepository(context);
        mView = view;
    }


    @Override
    public void roomfollowList(int page,String cityCode,
                           String areaCode,
                           String fId,final String followSort){
        // The page size is fixed at 15, which the activity compares against to decide whether more
        // pages exist.
        Map<String, Object> node = getBaseMap(15, page);
        node.put("cityCode",cityCode );
        node.put("areaCode",areaCode );
        // The listing id is sent wrapped in an IdBean.
        node.put("roomListing",new IdBean(fId));
        node.put("followSort", followSort);
        node.put("orderBy", "asc");
        mDataSource.roomfollowList(node, new HouseDataSource.DataRequestListener<HouseFollowListBean>() {
            @Override
            public void onComplete(HouseFollowListBean entity) {
                int type=0;
                // Sort codes map to 0 to 4 in the activity's tab order. An unknown code falls back
                // to 0, and a null one would throw in this string switch.
                switch (followSort){
                    case "HOUSEFOLLOW":
                        type=0;
                        break;
                    case "LOOK":
                        type=1;
                        break;
                    case"KEYGET":
                        type=2;
                        break;
                    case"NEWAGENT":
                        type=3;
                        break;
                    case"OTHER":
                        type=4;
                        break;
                }
                mView.onLoadListSuccess(entity.getRows(),type);
            }

            @Override
            public void onFail() {

            }
        });
    }

}
