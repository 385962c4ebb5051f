/*
 * Screen for picking one staff member from a searchable list that loads page by page. Typing a new
 * keyword, or pulling to refresh, asks CustomerStaffPresenter for page 1. Loading more asks for
 * currentPage, which onLoadStaffSuccess advances after each non-empty page. Each row is numbered
 * with its list index, so a tap in CustomerStaffRcvAdapter yields a position that points into the
 * adapter data. Post sends the chosen StaffBean as OkBus event 35 and closes.
 */
package com.galrotro.cmpcapp.customer.detail;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.base.event.OkBus;
import com.galrotro.cmpcapp.R;
import com.galrotro.cmpcapp.bean.StaffBean;
import com.galrotro.cmpcapp.customer.MyTextWatcher;
import com.galrotro.cmpcapp.ui.activity.BaseActivity;
import com.galrotro.cmpcapp.utils.ViewUtil;
import com.liaoinstan.springview.container.AliFooter;
import com.liaoinstan.springview.container.AliHeader;
import com.liaoinstan.springview.container.NoMoreDataFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.util.List;

public class CustomerStaffChooseActivity extends BaseActivity implements CustomerStaffContact.View {

    @Bind(R.id.v)
    View v;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.rl_title)
    RelativeLayout rlTitle;
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.et)
    EditText et;
    @Bind(R.id.sv)
    SpringView sv;
    @Bind(R.id.empty)
    View empty;
    /**
     * Starts null, so the first query sends a null key, which lists staff without a keyword.
     */
    private String keyWord;
    /**
     * The next page to request. It is reset to 1 by a new keyword or a refresh, and moved forward
     * only by a success that returned rows.
     */
    private int currentPage = 1;

    private CustomerStaffPresenter mPresenter;
    private CustomerStaffRcvAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_staff_choose;
    }

    @Override
    public void initView() {
        ViewUtil.requestFocus(tvPost);
        mPresenter = new CustomerStaffPresenter(this,this);
        mPresenter.queryPersons(currentPage,keyWord);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CustomerStaffRcvAdapter(this);
        rv.setAdapter(adapter);
        et.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Queries only when the text really differs from the last keyword. For example,
                // typing "a" sets keyWord to "a", resets to page 1 and requests that page once.
                if (!et.getText().toString().equals(keyWord)) {
                    keyWord = et.getText().toString();
                    currentPage = 1;
                    mPresenter.queryPersons(currentPage, keyWord);
                }
            }
        });
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for Enter key events, so the editor consumes them. IME actions
                // that arrive with a null event return false.
                return event!=null&&event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        initSpring();
    }

    private void initSpring() {
        sv.setType(SpringView.Type.FOLLOW);
        sv.setListener(new SpringFresh());
        sv.setHeader(new AliHeader(mContext, true));
        sv.setFooter(new AliFooter(mContext, true));
    }

    class SpringFresh implements SpringView.OnFreshListener {
        @Override
        public void onRefresh() {
            // A refresh restarts at page 1. Load more reuses currentPage, which already points
            // past the last page loaded.
            currentPage = 1;
            requestData();
        }

        @Override
        public void onLoadMore() {
            requestData();
        }

        public void requestData() {
            mPresenter.queryPersons(currentPage, keyWord);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_post:
                // -1 means no row is selected; the adapter resets it whenever a new first page
                // replaces the list.
                if (adapter.getPosition() == -1) {
                    showToast("请选择受介人");
                    return;
                }
                // The adapter's position is the row's index in its data, which holds because
                // onLoadStaffSuccess numbers rows by offset plus index.
                StaffBean bean = adapter.getData().get(adapter.getPosition());
                OkBus.getInstance().onEvent(35,bean);
                finish();

                break;
        }
    }

    @Override
    public void onLoadStaffSuccess(List<StaffBean> list, int currentPage) {
        // Page 1 numbers its rows from 0. A later page continues after the rows already shown, so
        // with 15 rows loaded the next page's rows get 15 to 29.
        int offset = currentPage == 1 ? 0 : adapter.getData().size();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setPosition(offset + i);
        }
        // The empty view is shown only when there is nothing on screen: page 1 came back empty, or
        // a later page came back empty while the adapter holds no rows.
        if(list.size()==0 && (currentPage == 1 || adapter.getData().size() == 0)){
            empty.setVisibility(View.VISIBLE);
        }
        else{
            empty.setVisibility(View.GONE);
        }
        sv.onFinishFreshAndLoad();
        // Page 1 replaces the list, which also clears the selection. Later pages are appended.
        if (currentPage == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // The page counter moves forward only when rows came back, so an empty page is asked for
        // again under the same number next time.
        if (list.size() > 0) {
            this.currentPage = currentPage + 1;
        }
        // 15 is the page size the presenter requests. A full page keeps the loading footer, and a
        // shorter one, for example 9 rows, switches to the no-more footer.
        if (list.size() == 15) {
            sv.setFooter(new AliFooter(mContext, true));
        } else {
            sv.setFooter(new NoMoreDataFooter(mContext));

        }
    }

    @Override
    public void onLoadStaffFailure() {
        // A failure only stops the spinner; currentPage and the list stay as they were, so the
        // next pull retries the same page.
        sv.onFinishFreshAndLoad();
    }
}
