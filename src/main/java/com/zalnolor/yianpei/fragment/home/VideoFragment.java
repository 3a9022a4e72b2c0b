/*
 * Shows a paged, pull-to-refresh list of videos and opens a detail screen for the tapped one.
 * findViews must run before init, because init sets the adapter on the list view that findViews
 * looks up. init takes the member id and the news type from TApplication and asks for page 1.
 * Pull-down resets to page 1 and pull-up asks for the next page. Each request is queued as a
 * BaseTask: sendRequest calls NewsBiz, onSuccess appends the rows to the shared videoBeans list,
 * and onFail steps pageIndex back and shows a toast. A Handler separately applies text and a
 * bitmap carried in a Bundle message.
 */
package com.zalnolor.yianpei.fragment.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnolor.baseproject.bean.ListBean;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.baseproject.fragment.BaseFragment;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.VideoDetailActivity;
import com.zalnolor.yianpei.adapters.VideoAdapter;
import com.zalnolor.yianpei.bean.VideoBean;
import com.zalnolor.yianpei.biz.NewsBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.view.EmptyView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class VideoFragment extends BaseFragment implements PullToRefreshBase.OnRefreshListener2<ListView>
{

    public PullToRefreshListView mPullRefreshListView;
    public ArrayList<VideoBean> videoBeans;
    public VideoAdapter videoAdapter;
    /* 视频信息 */
    public final int GET_VIDEO_INFO_SUCCESS = 5;
    public EmptyView emptyView;
    public ExecutorService mExecutorService;
    public String newType = "";
    public String memberID = "";
    public String areaID = "";
    public String category = "";
    /**
     * pageSize is sent as a string; pageIndex is one-based and is the only paging state, shared by
     * both pull callbacks and onFail.
     */
    public String pageSize = "10";
    public int pageIndex = 1;

    @Override
    public void initGetData() {

    }

    @Override
    public void findViews() {
        mPullRefreshListView = (PullToRefreshListView) view_Parent
                .findViewById(R.id.fragment_video_prl_content);
        // BOTH turns on pull-down and pull-up, so both OnRefreshListener2 callbacks can fire.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);
        emptyView = new EmptyView(getContext());
        emptyView.setEmptyMessage();
        // The empty view appears whenever the adapter has no rows, for example right after a
        // pull-down swaps in an empty list.
        mPullRefreshListView.setEmptyView(emptyView);
    }

    @Override
    public void widgetListener() {
        mPullRefreshListView.setOnRefreshListener(this);
        mPullRefreshListView.setOnItemClickListener(

                new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // The code treats the list's first row as a non-video row, so position 1
                        // maps to videoBeans index 0.
                        VideoBean videoBean = videoBeans.get(position - 1);
                        Bundle bundle = new Bundle();
                        // The bundle key comes from a string resource, so the detail screen must
                        // read it with the same resource.
                        bundle.putSerializable(
                                ResourceUtil.getString(getActivity(),
                                        R.string.bundle_video_bean_key),
                                videoBean);
                        IntentUtil.startActivity(getActivity(),
                                VideoDetailActivity.class, bundle);
                    }
                });
    }

    @Override
    public int getViews() {
        return R.layout.fragment_video;
    }

    @Override
    public void init() {
        // The news type comes from the third entry (index 2) of TApplication.newsTypeBeans.
        newType = String.valueOf(TApplication.newsTypeBeans.get(2).getDicValue());
        if (mExecutorService == null) {
            // The pool is created only when absent, so calling init again reuses the same
            // five-thread pool.
            mExecutorService = Executors.newFixedThreadPool(5);
        }
        videoBeans = new ArrayList<VideoBean>();
        videoAdapter = new VideoAdapter(getActivity(), videoBeans,
                R.layout.item_video);
        mPullRefreshListView.setAdapter(videoAdapter);
        memberID = String.valueOf(TApplication.userBean.getMemberId());
        areaID = "";
        category = "";
        // Page 1 is requested with empty area and category filters.
        getNewVideoList( memberID, newType, areaID, category, pageSize, String.valueOf(pageIndex));
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Resets paging and swaps in a new empty list, which the adapter shows at once. onSuccess
        // fills it when the new page is not empty.
        pageIndex = 1;
        videoBeans = new ArrayList<VideoBean>();
        videoAdapter.setDataList(videoBeans);
        getNewVideoList(memberID, newType, areaID, category, pageSize, String.valueOf(pageIndex));
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // The page number is advanced before the request; onFail steps it back, so after a failure
        // the next pull-up asks for the same page again.
        pageIndex = (pageIndex + 1);
        getNewVideoList(memberID, newType, areaID, category,pageSize, String.valueOf(pageIndex));
    }

    /**
     * The page number is passed in as a string and captured by the task, so onFail can tell
     * whether pageIndex still refers to this request.
     */
    public void getNewVideoList(final String memberId, final String newsType, final String areaId,
                            final String category,  final String pageSize, final String pageNum) {
        RequestExecutor.addTask(new BaseTask() {

            @Override
            public void loginOut() {
                TApplication.loginOut(getActivity());
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                // The pull indicator is stopped on failure as well as success, so the list never
                // stays in its refreshing state.
                mPullRefreshListView.onRefreshComplete();
                // The page is stepped back only when this request's page is still the current one.
                // Example: a pull-up moves pageIndex from 2 to 3 and the request for "3" fails, so
                // pageIndex drops back to 2. If a pull-down has meanwhile reset it to 1, nothing
                // changes.
                if (pageIndex > 1 && String.valueOf(pageIndex).equals(pageNum)) {
                    pageIndex--;
                }
                ToastUtil.showLongToast(getActivity(),
                        responseBean.getMessage());
            }

            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(ResponseBean responseBean) {
                mPullRefreshListView.onRefreshComplete();
                ListBean<VideoBean> listBean = (ListBean<VideoBean>) responseBean
                        .getData();
                // Rows are appended to the current list. After a pull-down that list was just
                // replaced, so page 1 is shown alone.
                ArrayList<VideoBean> list = listBean.getModelList();
                // An empty page leaves the list and the adapter unchanged, and pageIndex keeps its
                // advanced value.
                if (list.size() > 0) {
                    videoBeans.addAll(list);
                    videoAdapter.setDataList(videoBeans);
                }
            }

            @Override
            public ResponseBean sendRequest() {
                // The request uses the captured arguments, not the fields, so later changes to the
                // fields do not alter a queued request.
                return NewsBiz.getNewVideoList( memberId, newsType,
                        areaId, category, pageSize, pageNum);
            }
        });
    }

    /**
     * Expects msg.obj to be a Bundle holding four lists under keys taken from string resources.
     * Only index 0 of each list is used.
     */
    public Handler handler = new Handler() {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case GET_VIDEO_INFO_SUCCESS:
                    Bundle bundle = (Bundle) msg.obj;
                    ArrayList<TextView> mTextViews = (ArrayList<TextView>) bundle
                            .getSerializable(ResourceUtil.getString(
                                    getActivity(), R.string.bundle_TextView_key));
                    ArrayList<ImageView> mImageViews = (ArrayList<ImageView>) bundle
                            .getSerializable(ResourceUtil.getString(
                                    getActivity(), R.string.bundle_ImageView_key));
                    ArrayList<String> mStrings = (ArrayList<String>) bundle
                            .getSerializable(ResourceUtil.getString(
                                    getActivity(), R.string.bundle_String_key));
                    ArrayList<Bitmap> mBitmaps = (ArrayList<Bitmap>) bundle
                            .getSerializable(ResourceUtil.getString(
                                    getActivity(), R.string.bundle_Bitmap_key));
                    // Each view/value pair is applied only when both of its lists are non-null and
                    // non-empty, so the text can be set without the image and the image without
                    // the text.
                    if (mTextViews != null && mTextViews.size() > 0
                            && mStrings != null && mStrings.size() > 0) {
                        mTextViews.get(0).setText(mStrings.get(0));
                    }
                    if (mImageViews != null && mImageViews.size() > 0
                            && mBitmaps != null && mBitmaps.size() > 0) {
                        mImageViews.get(0).setImageBitmap(mBitmaps.get(0));
                    }
                    break;
                default:
                    break;
            }
        }
    };
}
