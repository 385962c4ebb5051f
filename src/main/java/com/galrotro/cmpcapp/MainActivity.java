/*
 * Builds all five tab fragments in one transaction and switches between them through showTab,
 * which shows the chosen one, hides the rest and marks the matching tab view selected. Bus
 * messages arrive in call, where the tab index and the keyword are buffered in two fields. Once
 * both are present the tab is shown, a houses-tab keyword is also written into its stored
 * condition, the keyword is posted on that tab's search event and the buffer is cleared. The three
 * bus tags are registered in onCreate and released in onDestroy.
 */
package com.galrotro.cmpcapp;

import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.base.event.Event;
import com.base.event.OkBus;
import com.galrotro.cmpcapp.bean.ConditionBean;
import com.galrotro.cmpcapp.customer.CustomerFragment;
import com.galrotro.cmpcapp.home.HomeFragment;
import com.galrotro.cmpcapp.housing.HousingFragment;
import com.galrotro.cmpcapp.message.MessageFragment;
import com.galrotro.cmpcapp.my.MyFragment;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.template.utils.SPUtils;

/**
 * The five tabs, all created at the start and switched by showing one fragment and hiding the
 * others. A search from the home tab (events 48 and 49, in either order) opens the houses or
 * customers tab with its keyword; a garden chosen there (event 71) opens the houses tab with it.
 */
public class MainActivity extends BaseActivity implements Event {
    /**
     * TAGS, TAB_IDS and the cases of newTab share one index: position i is the same tab in all
     * three, so reordering one means reordering all.
     */
    private static final String[] TAGS = {C.HOME_FRAGMENT, C.HOUSE_FRAGMENT, C.CUSTOMER_FRAGMENT, C.MESSAGE_FRAGMENT, C.MY_FRAGMENT};
    /**
     * Indexed by the buffered tab index. Slot 0 is the home tab and holds 0; only slots 1 and 2
     * name real search events.
     */
    private static final int[] SEARCH_EVENTS = {0, EventTags.HOUSE_FRAGMENT_SEARCH_CHANGE, EventTags.SEARCH_CUSTOMER_CHANGE};

    private static final int[] TAB_IDS = {R.id.tab_home, R.id.tab_house, R.id.tab_customer, R.id.tab_message, R.id.tab_my};
    private final TextView[] tabs = new TextView[TAB_IDS.length];

    /**
     * Integer rather than int, so null can mean the tab index has not arrived yet.
     */
    private Integer searchTab;
    private String searchKey;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < TAB_IDS.length; i++) {
            final int index = i;
            tabs[i] = (TextView) findViewById(TAB_IDS[i]);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
            // After a restore the fragment manager may already hold a fragment under this tag, so
            // adding is skipped to keep one fragment per tab.
            if (getSupportFragmentManager().findFragmentByTag(TAGS[i]) == null) {
                ft.add(R.id.fl_content, newTab(i), TAGS[i]);
            }
        }
        // Committed now rather than queued, so showTab(0) right after can find every fragment by
        // its tag.
        ft.commitNowAllowingStateLoss();
        showTab(0);
    }

    public void showTab(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            // Expects every tag added by initView; before that this lookup returns null.
            Fragment fragment = fm.findFragmentByTag(TAGS[i]);
            if (i == index) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            tabs[i].setSelected(i == index);
        }
        ft.commitNowAllowingStateLoss();
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                HousingFragment housingFragment = new HousingFragment();
                housingFragment.setArguments(new Bundle());
                return housingFragment;
            case 2:
                return new CustomerFragment();
            case 3:
                return new MessageFragment();
            case 4:
                return new MyFragment();
            default:
                return new HomeFragment();
        }
    }

    @Override
    public void call(Message msg) {
        switch (msg.what) {
            case EventTags.CHANGE_MAIN_FRAGMENT:
                searchTab = (Integer) msg.obj;
                break;
            case EventTags.MAIN_SEARCH_CHANGE:
                searchKey = (String) msg.obj;
                break;
            // Handled at once and returned early, so a half-filled search buffer is left as it is.
            case EventTags.GARDEN_HOME_SEARCH:
                showTab(1);
                OkBus.getInstance().onEvent(EventTags.GARDEN_HOUSE_FRAGMENT_SCREEN_CHOOSE, msg.obj);
                return;
        }
        // Runs after either buffered event, so whichever of the two comes second triggers the
        // switch. Tab 2 followed by keyword "abc" shows the customers tab and posts "abc" on its
        // search event.
        if (searchTab != null && searchKey != null) {
            showTab(searchTab);
            if (searchTab == 1) {
                // As the other senders of 89 do, the keyword goes into the houses tab's stored condition,
                // here as a plain keyword of no search type (not a garden name).
                ConditionBean condition = (ConditionBean) SPUtils.getCondition(App.getInstance(), "HousingFragment");
                condition.setKeyWordA(searchKey);
                condition.setSearchFlag("");
                SPUtils.putCondition(App.getInstance(), "HousingFragment", condition);
            }
            OkBus.getInstance().onEvent(SEARCH_EVENTS[searchTab], searchKey);
            // Both are cleared so a later single event can't pair with this search's leftovers.
            searchTab = null;
            searchKey = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OkBus.getInstance().register(EventTags.CHANGE_MAIN_FRAGMENT, this, -1);
        OkBus.getInstance().register(EventTags.MAIN_SEARCH_CHANGE, this, -1);
        OkBus.getInstance().register(EventTags.GARDEN_HOME_SEARCH, this, -1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegister(EventTags.CHANGE_MAIN_FRAGMENT);
        OkBus.getInstance().unRegister(EventTags.MAIN_SEARCH_CHANGE);
        OkBus.getInstance().unRegister(EventTags.GARDEN_HOME_SEARCH);
    }
}
