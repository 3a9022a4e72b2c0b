/*
 * Drives the study tab. getViews names the layout, findViews binds the views, and init builds the
 * recommended-course list, reads member, area, category and auth state from the shared user bean,
 * and queues server requests through RequestExecutor. Each request is an anonymous BaseTask:
 * sendRequest fetches a ResponseBean, and its onSuccess, onFail or loginOut callback updates the
 * views. Open lessons fill the recommended list, swipe info builds a banner whose scrolling
 * recolors the status bar and header, and messages feed a vertical flipper. A main-tab broadcast
 * re-reads the auth state and reloads messages, and click listeners open course screens or switch
 * tabs.
 */
package com.zalnolor.yianpei.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnolor.baseproject.bean.ListBean;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.baseproject.fragment.BaseFragment;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.baseproject.util.StatusBarUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.MainTabActivity;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.TuiJianCourseActivity;
import com.zalnolor.yianpei.activities.TuiJianDetailCourseActivity;
import com.zalnolor.yianpei.adapters.BannerImageAdapter;
import com.zalnolor.yianpei.adapters.FlipperAdapter;
import com.zalnolor.yianpei.adapters.StudyAdapter;
import com.zalnolor.yianpei.adapters.TuiJianCourseAdapter;
import com.zalnolor.yianpei.bean.AdvertisingBean;
import com.zalnolor.yianpei.bean.CourseDetailBean;
import com.zalnolor.yianpei.bean.ItemStudyBean;
import com.zalnolor.yianpei.bean.MineMessageBean;
import com.zalnolor.yianpei.bean.MineMessageTotalBean;
import com.zalnolor.yianpei.biz.NewsBiz;
import com.zalnolor.yianpei.biz.UserBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.dialog.PRogDialog;
import com.zalnolor.yianpei.view.Mylistview;
import com.zalnolor.yianpei.widget.CircleIndicatorCoty;
import com.zalnolor.yianpei.widget.ViewsFlipper;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习界面切换
 */
public class StudyFragment extends BaseFragment{

    public Mylistview tuijian_list;
    public LinearLayout llayout_my_tuijian;
    public Banner banner;
    public View banner_back_bg_view;
    public PullToRefreshListView prl_content;
    public TextView app_title_txt;
    public ImageView view_tuijian;

    /**
     * Page size and page number are sent as strings; init requests only page 1, converting
     * pageIndex with String.valueOf.
     */
    public final String pageSize = "20";
    public int pageIndex = 1;
    /**
     * 会员Id
     */
    public String memberID = "";
    /**
     * 区域
     */
    public String areaId = "";
    /**
     * 职位
     */
    public String category = "";
    /**
     * 认证状态
     */
    public int authState = 0;

    @Override
    public int getViews() {
        return R.layout.fragment_study;
    }

    @Override
    public void findViews() {
        // Every lookup goes through view_Parent, so this must run before init or widgetListener
        // touch these fields; message_lin, go_study_now_img and viewsFlipper are declared further
        // down the class.
        tuijian_list = view_Parent.findViewById(R.id.fragment_study_prl_content_tuijian);
        llayout_my_tuijian = view_Parent.findViewById(R.id.fragment_study_llayout_my_tuijian);
        banner = view_Parent.findViewById(R.id.fragment_study_banner);
        banner_back_bg_view = view_Parent.findViewById(R.id.banner_back_bg_view);
        prl_content = view_Parent.findViewById(R.id.fragment_study_prl_content);
        app_title_txt = view_Parent.findViewById(R.id.app_title_txt);
        message_lin = view_Parent.findViewById(R.id.message_lin);
        go_study_now_img = view_Parent.findViewById(R.id.go_study_now_img);
        viewsFlipper = view_Parent.findViewById(R.id.viewsFlipper);
        view_tuijian = view_Parent.findViewById(R.id.fragment_study_view_tuijian);
    }

    @Override
    public void init() {

        // The adapter, the open-lesson callback and the item click handler all share this one list
        // object, so later code changes its contents rather than replacing it.
        tuijian_courseBeans = new ArrayList<>();
        tuijian_courseAdapter = new TuiJianCourseAdapter(getActivity(), tuijian_courseBeans, R.layout.item_tuijian_course1);
        tuijian_list.setAdapter(tuijian_courseAdapter);

        // If the user bean is null or its getter throws, the id falls back to "0" so the requests
        // still carry a member id.
        try {
            memberID = String.valueOf(TApplication.userBean.getMemberId());
        }catch (Exception e){
            memberID = "0";
        }


        // The fields are assigned in order, so if a getter throws partway, the earlier fields keep
        // their new values and the rest keep their defaults ("" or 0).
        try {
            areaId = TApplication.userBean.getAreaId();
            category = TApplication.userBean.getCategory();
            authState = TApplication.userBean.getAuthState();
        }catch (Exception e){
            e.printStackTrace();
        }

        //是否获取信息
        try {
            // A non-empty id number loads messages, and an empty one hides the message bar. A null
            // bean or null id number jumps to the catch and leaves the bar as the layout set it.
            if (!TApplication.userBean.getIdNumber().equals("")) {
                getMessageList(true);
            } else {
                message_lin.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Both requests use the values read above. For example, with no user bean they send member
        // "0" with an empty area and category.
        getOpenLessonList(memberID,areaId,category,pageSize,String.valueOf(pageIndex));
        getSwipeInfo(memberID,areaId,category);
    }

    /**
     * 公开课回调
     * @param memberId
     * @param areaCode
     * @param category
     */
    private void getOpenLessonList(final String memberId, final String areaCode,final String category,final String pageSize,final String pageIndex){
        // sendRequest makes the network call through NewsBiz and returns the raw response; the
        // callbacks below then react to it.
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public ResponseBean sendRequest() {
                return NewsBiz.getOpenLessonList(memberId,areaCode,category,pageSize,pageIndex);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                ListBean listBean = (ListBean)responseBean.getData();
                if (null != listBean){
                    ArrayList<CourseDetailBean> courseDetailBeans = (ArrayList<CourseDetailBean>)listBean.getModelList();
                    if (null != courseDetailBeans && courseDetailBeans.size() > 0){
                        // New items are appended, not replaced, so a second call with another page
                        // extends the list. The adapter is handed the same list instance it
                        // already holds.
                        tuijian_courseBeans.addAll(courseDetailBeans);
                        tuijian_courseAdapter.setDataList(tuijian_courseBeans);
                        view_tuijian.setVisibility(View.GONE);
                        tuijian_list.setVisibility(View.VISIBLE);
                    }else {
                        view_tuijian.setVisibility(View.VISIBLE);
                        tuijian_list.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                // Failure only shows the server message as a long toast; the visibility of the
                // list and the placeholder is not changed.
                ToastUtil.showLongToast(getActivity(),responseBean.getMessage());
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(getActivity());
            }
        });
    }

    /**
     * 滑动信息
     * @param memberId
     * @param areaCode
     * @param category
     */
    private void getSwipeInfo(final String memberId, final String areaCode,final String category){
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public ResponseBean sendRequest() {
                return NewsBiz.getSwipeInfo(memberId,areaCode,category);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                ListBean listBean = (ListBean)responseBean.getData();
                if (null != listBean){
                    ArrayList<AdvertisingBean> advertisingBeans = (ArrayList<AdvertisingBean>)listBean.getModelList();
                    // A null or empty advertising list leaves the banner untouched by this
                    // request.
                    if (null != advertisingBeans){
                        if (advertisingBeans.size() > 0){
                            setBannerData(advertisingBeans);
                        }
                    }
                }
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                ToastUtil.showLongToast(getActivity(),responseBean.getMessage());
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(getActivity());
            }
        });
    }

    @Override
    public void setFilterActions() {
        super.setFilterActions();
        // Two actions are added on top of the base filter. onReceive below passes every intent to
        // the base class first, then acts only on the main-tab action.
        filter.addAction("com.zalnolor.yianpei.actionchangeMainTab");
        filter.addAction("com.zalnolor.yianpei.actionchangeNotMainTab");
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        if (intent.getAction().equals("com.zalnolor.yianpei.actionchangeMainTab")){
            // Re-reads the auth state and repeats init's message check, so returning to the main
            // tab refreshes the message bar.
            authState = TApplication.userBean.getAuthState();
                try {
                    if (!TApplication.userBean.getIdNumber().equals("")) {
                        getMessageList(true);
                    } else {
                        message_lin.setVisibility(View.GONE);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }


            }
        }

    @Override
    public void widgetListener() {
        llayout_my_tuijian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//推荐课程更多
                IntentUtil.startActivity(getActivity(),TuiJianCourseActivity.class);
            }
        });


        tuijian_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes straight into tuijian_courseBeans, which is the list the
                // adapter displays.
                CourseDetailBean courseDetailBean = tuijian_courseBeans.get(position);
                Bundle bundle = new Bundle();
                // The bean travels as a Serializable under a key read from string resources, so
                // the detail screen must read it with the same key.
                bundle.putSerializable(ResourceUtil.getString(getActivity(),R.string.bundle_course_detail_bean_key),courseDetailBean);
                IntentUtil.startActivity(getActivity(),TuiJianDetailCourseActivity.class,bundle);
            }
        });

        go_study_now_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Simulating a click on the main activity's center tab reuses that tab's own
                // switching logic instead of changing fragments here.
                MainTabActivity.getInstance().tab_center_img.performClick();
            }
        });
    }

    @Override
    public void initGetData() {

    }
    public ArrayList<ItemStudyBean> itemStudyBeans = new ArrayList<>();
    public StudyAdapter studyAdapter;
    public TuiJianCourseAdapter tuijian_courseAdapter;
    public ArrayList<CourseDetailBean> tuijian_courseBeans;
    /**
     * 获取消息集合
     */
    private void getMessageList(boolean isChangeTag ){
        RequestExecutor.addTask(new BaseTask() {
            // Held as a field of the anonymous task, so each call to getMessageList gets its own
            // copy.
            MineMessageTotalBean mineMessageTotalBean;
            @Override
            public ResponseBean sendRequest() {
               // The id number and member id are concatenated with "" to turn them into strings;
               // the three numeric string arguments are passed as given.
               return UserBiz.mineMessage(TApplication.userBean.getIdNumber() + "", TApplication.userBean.getMemberId() + "", "1", "3", "1");
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                 mineMessageTotalBean = (MineMessageTotalBean) responseBean.getData();
                if (mineMessageTotalBean != null) {
                    ArrayList<MineMessageBean> messageBeans = mineMessageTotalBean.getMineMessageBeans();
                    // Only a non-empty list shows the bar. An empty one also dismisses the
                    // progress dialog, and a null total bean changes nothing.
                    if (messageBeans != null && messageBeans.size() > 0) {
                        message_lin.setVisibility(View.VISIBLE);
                        setMessageData(messageBeans,isChangeTag);
                    }else {
                        PRogDialog.ProgressDialogDismiss();
                        message_lin.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                // Failure hides the bar and logs the server message instead of showing a toast.
                PRogDialog.ProgressDialogDismiss();
                message_lin.setVisibility(View.GONE);
                Log.e("信息获取失败",responseBean.getMessage());
                PRogDialog.ProgressDialogDismiss();
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(getActivity());
            }
        });

    }

    /**
     * 设置首页Banner
     * @param advertisingBeans
     */
    private void setBannerData(final ArrayList<AdvertisingBean> advertisingBeans){
        // URLs are copied in order, so banner page i shows advertisingBeans.get(i), and the scroll
        // listener below uses the same index to find that page's color.
        List<String> imgUrls = new ArrayList<>();
        for (int i = 0; i < advertisingBeans.size(); i++) {
            imgUrls.add(advertisingBeans.get(i).getImgUrl());
        }

        banner.setBannerGalleryEffect(10,10);
        banner.setAdapter(new BannerImageAdapter(imgUrls,getActivity())).addBannerLifecycleObserver(this).setIndicator(new CircleIndicatorCoty(getActivity()));
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int color;

                // An ad with a null or empty color string uses the fixed fallback. Any other
                // string goes to Color.parseColor, which throws IllegalArgumentException if it is
                // not a valid color.
                if (advertisingBeans.get(position).getColor() != null && !advertisingBeans.get(position).getColor().equals("")) {
                    color = Color.parseColor(advertisingBeans.get(position).getColor());
                } else {
                    color = Color.parseColor("#AE956A");
                }

                // Colors are applied only while the main activity exists and reports the study tab
                // as current, so banner scrolling does not recolor the status bar while another
                // tab is shown.
                if (MainTabActivity.getInstance() != null && MainTabActivity.getInstance().nowFragmentIsStudy) {
                    StatusBarUtil.setStatusBarColor(getActivity(), color);
                    banner_back_bg_view.setBackgroundColor(color);
                    app_title_txt.setBackgroundColor(color);
                }

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private FlipperAdapter flipperAdapter;
    /**
     * 填充消息
     * @param messageBeans
     */
    private void setMessageData(final List<MineMessageBean> messageBeans, boolean IsChangeTab){
        // A new adapter is built on every call, so a reload replaces the flipper's content instead
        // of adding to it.
        flipperAdapter = new FlipperAdapter(messageBeans);
        viewsFlipper.setAdapter(flipperAdapter);

        // Orientation is set before startFlipping so the flipper moves messages vertically from
        // its first switch.
        viewsFlipper.setOrientation(LinearLayout.VERTICAL);
        viewsFlipper.startFlipping();
    }
        public LinearLayout message_lin;
        private ViewsFlipper viewsFlipper;
         public ImageView go_study_now_img;
         private void setCourseData(ArrayList<CourseDetailBean> courseDetailBeans){
        this.itemStudyBeans.remove(2);
        for (int i = 0; i < courseDetailBeans.size(); i++) {
            ItemStudyBean itemStudyBean = new ItemStudyBean();
            itemStudyBean.setCourseDetailBean(courseDetailBeans.get(i));
            itemStudyBean.setDataType(3);
            this.itemStudyBeans.add(i + 2,itemStudyBean);
        }

        studyAdapter.refreshData(this.itemStudyBeans);
    }

    private void setTuiJianData(ArrayList<CourseDetailBean> courseDetailBeans){
        this.itemStudyBeans.remove(this.itemStudyBeans.size() - 1);
        int startIndex = this.itemStudyBeans.size();
        for (int i = 0; i < courseDetailBeans.size(); i++) {
            ItemStudyBean itemStudyBean = new ItemStudyBean();
            itemStudyBean.setCourseDetailBean(courseDetailBeans.get(i));
            itemStudyBean.setDataType(4);
            this.itemStudyBeans.add(startIndex + i,itemStudyBean);
        }

        studyAdapter.refreshData(this.itemStudyBeans);
    }

}
