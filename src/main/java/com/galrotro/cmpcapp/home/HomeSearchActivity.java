/*
 * Search screen that lets the user pick a search target, enter or pick a keyword, and hand the
 * query off before closing. Tapping ll_choose toggles the llPop option panel. Choosing tv1, tv2 or
 * tv3 posts event 33 on OkBus, which comes back through call to onSingleChoose and sets
 * searchType, the label and how et behaves. A keyboard search or a history entry (event 20)
 * records the keyword in SPUtils history under home_search. It then either opens the web route
 * (type 0) or posts events 48 and 49 (types 1 and 2), and finishes. The history list in rv is
 * reloaded from storage in onResume and after clearing.
 */
package com.galrotro.cmpcapp.home;

import android.os.Bundle;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.app.annotation.javassist.Bus;
import com.lanlaza.TRouter;
import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.App;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.DataExtra;
import com.galrotro.cmpcapp.customer.list.CustomerHistoryListRcvAdapter;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.ui.dialog.HomeSearchChoosePop;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.galrotro.template.utils.SPUtils;

import java.util.HashMap;
import java.util.List;

public class HomeSearchActivity extends BaseActivity  implements Event {
    @Bind(R.id.v)
    View v;
    @Bind(R.id.tv_btn)
    TextView tvBtn;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.ll_choose)
    LinearLayout llChoose;
    @Bind(R.id.et)
    EditText et;
    @Bind(R.id.iv_deleted)
    ImageView ivDeleted;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.iv_deleted_history)
    ImageView ivDeletedHistory;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.empty)
    View empty;
    @Bind(R.id.ll_pop)
    View llPop;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    private CustomerHistoryListRcvAdapter adapter;
    /**
     * searchType selects the search target: 0 routes to the web page, while 1 and 2 post bus
     * events carrying that value. It starts at 2.
     */
    private int searchType = 2;
    /**
     * keyWork holds the last keyword this screen wrote to history. It starts as null, so the first
     * search always records, and repeating the same keyword skips a second write.
     */
    private String keyWork;
    private HomeSearchChoosePop pop;


    @Override
    public int getLayoutId() {
        return R.layout.activity_home_search;
    }

    @Override
    public void initView() {
        ViewUtil.requestFocus(rlTitle);
        adapter = new CustomerHistoryListRcvAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        pop = new HomeSearchChoosePop(this);
        // Only the keyboard's search action submits. Other editor actions return false, so their
        // default handling continues.
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!et.getText().toString().trim().equals(keyWork)){
                        keyWork = et.getText().toString().trim();
                        SPUtils.insertHistory(App.getInstance(), "home_search", et.getText()
                                .toString().trim());
                    }

                    // A blank trimmed keyword shows a prompt and keeps the screen open. Otherwise
                    // the target chosen by searchType takes the query and the activity finishes.
                    // Returning true consumes the search action in both cases.
                    if (et.getText().toString().trim().length()>0){
                        switch (searchType){
                            case 0:
                                // Type 0 opens the web route with the keyword under KEYGET, a
                                // fixed title and page path, and an empty map under Data_s.
                                DataExtra extra = new DataExtra(new HashMap<String, Object>());
                                HashMap<String, Object> data = new HashMap<>();
                                extra.add("Data_s",data);
                                extra.add("KEYGET", et.getText().toString().trim());
                                extra.add("title","通讯录");
                                extra.add("url", "/personMessage/adressList.html");
                                TRouter.go("web",extra.build());
                                break;
                            case 1:
                                // Types 1 and 2 post the keyword as event 49 and then the type as
                                // event 48, for whatever receivers OkBus has registered for those
                                // ids.
                                OkBus.getInstance().onEvent(49, et.getText().toString().trim());
                                OkBus.getInstance().onEvent(48, 1);
                                break;
                            case 2:
                                OkBus.getInstance().onEvent(49, et.getText().toString().trim());
                                OkBus.getInstance().onEvent(48, 2);
                                break;
                        }
                        finish();
                    }else showToast("请输入关键字");
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * isShow tracks whether llPop is visible. It starts false, so the first toggle shows the
     * panel.
     */
    private boolean isShow;
    /**
     * One handler serves every clickable view and dispatches on the view id.
     */
    @OnClick({R.id.et, R.id.iv_deleted, R.id.tv1, R.id.tv_btn, R.id.iv_deleted_history, R.id.ll_choose, R.id.ll_pop, R.id.tv3, R.id.tv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et:
                // Only in type 1, where onSingleChoose made et non-focusable, does a tap on et
                // leave the screen. It opens garden_list with this class's simple name under
                // Data_s instead of letting the user type.
                if (searchType == 1) {
                    DataExtra data = new DataExtra(new HashMap<String, Object>());
                    data.add("Data_s", HomeSearchActivity.class.getSimpleName());
                    TRouter.go("garden_list",data.build());
                    finish();
                }
                break;
            case R.id.iv_deleted:
                et.setText("");
                break;
            case R.id.tv1:
                // Each option colours itself blue and the other two grey, posts its type on event
                // 33 (tv1 sends 2, tv2 sends 1, tv3 sends 0) and toggles the panel closed. The
                // type change itself arrives back through call and onSingleChoose.
                ViewUtil.setTextColor(this, tv1, R.color.app_blue);
                ViewUtil.setTextColor(this, tv2, R.color.customer_follow_list);
                ViewUtil.setTextColor(this, tv3, R.color.customer_follow_list);
                OkBus.getInstance().onEvent(33, 2);
                changePopStatues();
                break;
            case R.id.tv3:
                ViewUtil.setTextColor(this, tv1, R.color.customer_follow_list);
                ViewUtil.setTextColor(this, tv2, R.color.customer_follow_list);
                ViewUtil.setTextColor(this, tv3, R.color.app_blue);
                OkBus.getInstance().onEvent(33, 0);
                changePopStatues();
                break;
            case R.id.tv2:
                ViewUtil.setTextColor(this, tv1, R.color.customer_follow_list);
                ViewUtil.setTextColor(this, tv2, R.color.app_blue);
                ViewUtil.setTextColor(this, tv3, R.color.customer_follow_list);
                OkBus.getInstance().onEvent(33, 1);
                changePopStatues();
                break;
            case R.id.tv_btn:
                finish();
                break;
            case R.id.iv_deleted_history:
                // After clearing, history is read back from storage rather than emptied in place,
                // so the list and the empty view show what storage holds.
                SPUtils.delectedHistory(this, "home_search");
                List<String> historyList = SPUtils.readHistory(this, "home_search");
                adapter.setNewData(historyList);
                if (historyList.size() == 0)
                    empty.setVisibility(View.VISIBLE);
                else empty.setVisibility(View.GONE);
                break;
            case R.id.ll_choose:
                changePopStatues();
                break;
            case R.id.ll_pop:
                changePopStatues();
                break;
        }
    }

    /**
     * Flips isShow and the panel visibility together. Example: a tap on ll_choose sets isShow true
     * and shows llPop; a later tap on tv2 sets it false and hides it.
     */
    private void changePopStatues(){
        isShow = !isShow;
        if (isShow){
            llPop.setVisibility(View.VISIBLE);
        }else {
            llPop.setVisibility(View.GONE);
        }
    }

    @Bus(33)
    public void onSingleChoose(int s) {
        this.searchType = s;
        String searchTypeS = "客源";
        switch (s) {
            case 2:
                et.setHint(R.string.customer_search_hint);
                et.setFocusable(true);
                et.setCursorVisible(true);
                et.setFocusableInTouchMode(true);
                et.requestFocus();
                break;
            case 1:
                searchTypeS = "盘源";
                et.setHint(R.string.house_search_hint);
                et.setCursorVisible(false);
                et.setFocusable(false);
                et.setFocusableInTouchMode(false);
                break;
            case 0:
                searchTypeS = "通讯录";
                et.setHint("请输入姓名/手机/短号/工号");
                et.setFocusable(true);
                et.setCursorVisible(true);
                et.setFocusableInTouchMode(true);
                et.requestFocus();
                break;

        }
        tvType.setText(searchTypeS);
    }

    @Bus(20)
    private void onHistorySelected(String keyword) {
        et.setText(keyword);

        if (!et.getText().toString().trim().equals(keyWork)){
            keyWork = et.getText().toString().trim();
            SPUtils.insertHistory(this, "home_search", et.getText()
                    .toString().trim());
        }
        switch (searchType){
            case 0:
                DataExtra extra = new DataExtra(new HashMap<String, Object>());
                HashMap<String, Object> data = new HashMap<>();
                extra.add("Data_s", data);
                extra.add("KEYGET", et.getText().toString().trim());
                extra.add("title","通讯录");
                extra.add("url", "/personMessage/adressList.html");
                TRouter.go("web",extra.build());
                break;
            case 1:
                OkBus.getInstance().onEvent(48, 1);
                OkBus.getInstance().onEvent(49, et.getText().toString().trim());
                break;
            case 2:
                OkBus.getInstance().onEvent(48, 2);
                OkBus.getInstance().onEvent(49, et.getText().toString().trim());
                break;
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded on every resume, so entries added by a search show when the screen
        // comes back. The empty view is visible only when the list has no entries.
        List<String> historyList = SPUtils.readHistory(this, "home_search");
        adapter.setNewData(historyList);
        if (historyList.size() == 0)
            empty.setVisibility(View.VISIBLE);
        else empty.setVisibility(View.GONE);


    }

    @Override
    public void call(Message msg) {
        switch (msg.what) {
            case 33:
                onSingleChoose((Integer) msg.obj);
                break;
            case 20:
                onHistorySelected((String) msg.obj);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and removing in onDestroy bound the period in which events 33
        // and 20 reach this activity.
        OkBus.getInstance().register(33, this, -1);
        OkBus.getInstance().register(20, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(33);
        OkBus.getInstance().unRegister(20);
    }
}
