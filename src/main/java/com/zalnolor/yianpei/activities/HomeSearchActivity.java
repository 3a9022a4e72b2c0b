/*
 * Drives a news search screen made of a history tag area, a keyword box, an area picker and a
 * result list. The keyboard's search action, a tag tap and an area choice all go through
 * toSearchData to getNewsListByText. A successful list is posted to handler as SEARCH_SUCCESS,
 * which hides the history, shows the result view and refreshes HomeSearchAdapter. Category tabs in
 * a ViewPager are built by initTabs once the news types exist in TApplication.newsTypeBeans,
 * either right away in init or after getNewsTypeList has fetched them. searchText, currentType and
 * areaID keep the last query, so an area change can rerun it.
 */
package com.zalnolor.yianpei.activities;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalnolor.baseproject.bean.ListBean;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.baseproject.fragmentActivity.BaseFragmentActivity;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.HomeSearchAdapter;
import com.zalnolor.yianpei.adapters.fragment.TabPageAdapter;
import com.zalnolor.yianpei.bean.HomeSearchBean;
import com.zalnolor.yianpei.bean.NewsTypeBean;
import com.zalnolor.yianpei.biz.NewsBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.fragment.home.AreaFragment;
import com.zalnolor.yianpei.fragment.home.NewsFragment;
import com.zalnolor.yianpei.fragment.home.PolicyFragment;
import com.zalnolor.yianpei.fragment.home.VideoFragment;
import com.zalnolor.yianpei.view.AreaInfoPopupView;
import com.zalnolor.yianpei.view.EmptyView;
import com.zalnolor.yianpei.view.MyTabLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;

public class HomeSearchActivity extends BaseFragmentActivity implements AreaInfoPopupView.SelectInfoTypeInterface {

    @BindView(R.id.activity_home_search_llayout_result)
    public LinearLayout llayout_result;

    @BindView(R.id.activity_home_search_llayout_historyRecord)
    public LinearLayout llayout_historyRecord;

    @BindView(R.id.activity_home_search_flowlayout)
    public TagFlowLayout historyFlowlayout;

    @BindView(R.id.activity_home_search_txt_new)
    public TextView txt_new;

    @BindView(R.id.activity_home_search_txt_video)
    public TextView txt_video;

    @BindView(R.id.activity_home_search_txt_policy)
    public TextView txt_policy;

    @BindView(R.id.activity_home_search_txt_addressNew)
    public TextView txt_addressNew;

    @BindView(R.id.etSearch)
    public EditText etSearch;

    public MyTabLayout search_tab;
    public ViewPager viewpager;
    /**
     * Tag labels shown in historyFlowlayout. A tag click reads mVals at the clicked position, so
     * the adapter and this array must hold the same items in the same order.
     */
    public String[] mVals;
    public Unbinder unbinder;
    public LayoutInflater mInflater;
    public ArrayList mFragment;

    /**
     * The last submitted keyword, kept so that picking an area in selected reruns the same query.
     */
    public String searchText = "";
    /**
     * Sent as the news type on every search and passed to refreshData together with the results;
     * it starts at 1.
     */
    public int currentType = 1;
    /**
     * Area id sent with each search; selected overwrites it with the id chosen in the popup.
     */
    public String areaID = "";

    public PullToRefreshListView mPullRefreshListView;
    public HomeSearchAdapter homeSearchAdapter;
    public EmptyView emptyView;

    /**
     * Message code for a result list posted from getNewsListByText's onSuccess.
     */
    public final int SEARCH_SUCCESS = 17;
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SEARCH_SUCCESS:
                    // ButterKnife's unbind in onDestroy clears the bound views, so a message that
                    // arrives after it is dropped here instead of touching a null layout.
                    if (llayout_result == null) {
                        break;
                    }
                    // Nothing in this class shows the history area again, so it stays hidden after
                    // the first successful search.
                    isShowHistoryRecordView(false);
                    isShowResultView(true);
                    homeSearchAdapter.refreshData(currentType, (ArrayList<HomeSearchBean>) msg.obj);

                    break;
            }
        }
    };

    @OnClick({R.id.activity_home_search_txt_new, R.id.activity_home_search_txt_video, R.id.activity_home_search_txt_policy, R.id.activity_home_search_txt_addressNew, R.id.activity_home_search_tv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_home_search_txt_new:

                break;
            case R.id.activity_home_search_txt_video:
                break;
            case R.id.activity_home_search_txt_policy:
                break;
            case R.id.activity_home_search_txt_addressNew:
                // 选地区后按该地区搜索
                new AreaInfoPopupView(this, this).showAsDropDown(view);
                break;
            case R.id.activity_home_search_tv_clear:
                break;
        }
    }

    /**
     * 初始化测试数据
     */
    private void initTestData() {
        // A fixed two-item list fills the history area; no stored search history is read here.
        ArrayList<String> data = new ArrayList<String>();
        data.add("交通法规");
        data.add("安全责任");
        //把list转换成string[]
        mVals = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            mVals[i] = data.get(i);
        }
    }

    /**
     * 是否显示历史记录
     */
    private void isShowHistoryRecordView(boolean isShow) {
        if (isShow) {
            llayout_historyRecord.setVisibility(View.VISIBLE);
        } else {
            llayout_historyRecord.setVisibility(View.GONE);
        }
    }

    /**
     * 是否显示搜索结果
     */
    private void isShowResultView(boolean isShow) {
        if (isShow) {
            llayout_result.setVisibility(View.VISIBLE);
        } else {
            llayout_result.setVisibility(View.GONE);
        }
    }

    /**
     * Always asks for page 1 with 10 records and an empty category. The keyword, type and the area
     * chosen in the area popup vary.
     */
    private void toSearchData(String searchText, String type) {
        //获取新闻数据
        getNewsListByText("" + TApplication.userBean.getMemberId(), type, areaID,
                "", "" + 10, "" + 1, searchText);

    }

    @Override
    public void findViews() {
        // Binding must happen before any @BindView field is used, including in init and
        // widgetListener.
        unbinder = ButterKnife.bind(this);

        search_tab = (MyTabLayout) findViewById(R.id.activity_home_search_tab);
        viewpager = (ViewPager) findViewById(R.id.activity_home_search_viewpager);

        // 搜索结果不支持刷新
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.activity_home_search_prl_content);
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        // The empty view appears whenever the adapter holds no rows, such as at start or after a
        // search that returns an empty list.
        emptyView = new EmptyView(this);
        emptyView.setEmptyMessage();
        mPullRefreshListView.setEmptyView(emptyView);
    }

    /**
     * 根据关键字获取资讯列表
     *
     * @param memberId   会员ID
     * @param newsType   类型
     * @param areaId     地区ID
     * @param category   分类
     * @param pageSize   记录数
     * @param pageNum    页码
     * @param searchText 搜索关键字
     */
    public void getNewsListByText(final String memberId, final String newsType, final String areaId, final String category, final String pageSize, final String pageNum, final String searchText) {
        // NewsBiz.getNewsListByText runs as an executor task, and its result reaches the views
        // through handler as a message rather than directly from the callback.
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public ResponseBean sendRequest() {
                ResponseBean result = NewsBiz.getNewsListByText(memberId, newsType, areaId, category, pageSize, pageNum, searchText);
                return result;
            }

            @Override
            public void onSuccess(final ResponseBean result) {
                // Any list, empty or not, switches to the result view, where an empty one shows
                // the empty view's message. A failed request leaves the history view as it is.
                ListBean listBean = (ListBean) result.getData();
                // A null model list posts nothing, so the screen stays as it was.
                ArrayList list = listBean.getModelList();
                if (null != list) {
                    Message msg = new Message();
                    msg.what = SEARCH_SUCCESS;
                    msg.obj = list;
                    handler.sendMessage(msg);

                }


            }

            @Override
            public void onFail(final ResponseBean result) {
            }

            @Override
            public void loginOut() {
                // A logged-out response hands off to the application's logout handling.
                TApplication.loginOut(HomeSearchActivity.this);
            }
        });
    }

    @Override
    public void init() {
        // The adapter starts empty, so the list shows the empty view until the first
        // SEARCH_SUCCESS.
        homeSearchAdapter = new HomeSearchAdapter(this, new ArrayList<HomeSearchBean>());
        // Needs mPullRefreshListView from findViews, so findViews must run before init.
        mPullRefreshListView.setAdapter(homeSearchAdapter);

        // 各分类页按下标读取新闻类型，类型加载后才建分类页
        if (TApplication.newsTypeBeans != null) {
            initTabs();
        }

        // mVals must be filled before the tag adapter below is built from it.
        initTestData();
        mInflater = LayoutInflater.from(this);
        //调用适配器
        historyFlowlayout.setAdapter(new TagAdapter<String>(mVals) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag is its own TextView inflated from view_enterprise_tab. attachToRoot is
                // false, so the flow layout adds the returned view itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.view_enterprise_tab,
                        historyFlowlayout, false);
                tv.setText(s);
                return tv;
            }
        });
    }

    /**
     * 新闻、政策、视频、地方四个分类页
     */
    private void initTabs() {
        ArrayList mTitle = new ArrayList();
        // Titles and the four fragments below are paired by index, so R.array.txt_home_tab must
        // list its titles in the same order the fragments are added.
        mTitle = ResourceUtil.getStringArrayReturnList(this, R.array.txt_home_tab);

        mFragment = new ArrayList();

        mFragment.add(new NewsFragment());
        mFragment.add(new PolicyFragment());
        mFragment.add(new VideoFragment());
        mFragment.add(new AreaFragment());
        TabPageAdapter mAdapter = new TabPageAdapter(mFragment, getSupportFragmentManager(), mTitle);
        viewpager.setAdapter(mAdapter);//给ViewPager设置适配器
        search_tab.setTabLayoutData(viewpager, mTitle);//将TabLayout和ViewPager关联起来。
    }


    @Override
    public void initGetData() {
        // Fetches only when the news types have not been loaded; otherwise init has already built
        // the tabs from the cached list.
        if (TApplication.newsTypeBeans == null) {
            getNewsTypeList("" + TApplication.userBean.getMemberId());
        }
    }

    /**
     * 获取新闻类型，存入TApplication.newsTypeBeans后建分类页
     *
     * @param memberId 会员ID
     */
    public void getNewsTypeList(final String memberId) {
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public ResponseBean sendRequest() {
                return NewsBiz.getNewsTypeList(memberId);
            }

            @Override
            public void onSuccess(ResponseBean result) {
                ListBean listBean = (ListBean) result.getData();
                // Stored in the application-wide field, so later opens of this screen build the
                // tabs in init without another request.
                TApplication.newsTypeBeans = (ArrayList<NewsTypeBean>) listBean.getModelList();
                initTabs();
            }

            @Override
            public void onFail(ResponseBean result) {
                // On failure the tabs are not built, and only the server message is shown.
                ToastUtil.showLongToast(HomeSearchActivity.this, result.getMessage());
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(HomeSearchActivity.this);
            }
        });
    }

    /**
     * 地区弹窗选中地区后，按该地区重新搜索
     */
    @Override
    public void selected(int typeId) {
        // The popup's id becomes the area filter, and the last keyword and type are searched
        // again.
        areaID = String.valueOf(typeId);
        toSearchData(searchText, "" + currentType);
    }

    @Override
    public void widgetListener() {
        //搜索框键盘监听
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchText = v.getText().toString();
                    toSearchData(searchText, "" + currentType);
                    return true;
                }
                return false;
            }
        });
        //已搜索记录监听
        historyFlowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // The tapped tag's text becomes the new keyword, so a later area change reruns
                // that tag.
                searchText = mVals[position];
                toSearchData(searchText, "" + currentType);
                return true;
            }
        });

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_home_search;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending messages stops a late SEARCH_SUCCESS from reaching the views after
        // destroy; the ButterKnife unbind follows.
        handler.removeCallbacksAndMessages(null);
        // 需要在 Activity 的 onDestroy() 里解绑
        unbinder.unbind();
    }
}
