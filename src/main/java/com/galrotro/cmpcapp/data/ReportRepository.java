package com.galrotro.cmpcapp.data;

import android.content.Context;

import com.galrotro.cmpcapp.bean.ReportPositionBean;
import com.galrotro.template.api.ApiResponse;
import com.galrotro.template.api.RequestListener;

import java.util.Map;

/**
 * Requests from this repository go to paths under report/ (位置报备).
 */
public class ReportRepository extends BaseRepository implements ReportDataSource {

    public ReportRepository(Context context) {
        super(context);
        setUrl("report/");
    }

    @Override
    public void searchPositions(Map<String, Object> map, final ReportDataSource.DataRequestListener listener) {
        post(map, ReportPositionBean.class, to(listener));
    }

    @Override
    public void sendMyPosition(Map<String, Object> map, final ReportDataSource.DataRequestListener listener) {
        post(map, Object.class, to(listener));
    }

    /** Hands a reply on to the data source's listener. On failure the ApiResponse is dropped. */
    private static RequestListener to(final ReportDataSource.DataRequestListener listener) {
        return new RequestListener() {
            @Override
            public void onComplete(Object data) {
                listener.onComplete(data);
            }

            @Override
            public void onFailure(ApiResponse result) {
                listener.onFail();
            }
        };
    }
}
