/*
 * Shows the signed-in member's own comments in a list and opens a detail screen for the one
 * tapped. findViews binds the views and installs an empty-state view. init then builds the adapter
 * around the shared myCommentBeans list and requests the first page, so it depends on findViews
 * having bound the list and toolbar. widgetListener handles taps. Results arrive through a
 * RequestExecutor task whose onSuccess appends rows to myCommentBeans. That list backs both the
 * displayed rows and the lookup done on a tap.
 */
package com.zalnolor.yianpei.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnolor.baseproject.activity.BaseActivity;
import com.zalnolor.baseproject.bean.ListBean;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.baseproject.util.IntentUtil;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.MyCommentAdapter;
import com.zalnolor.yianpei.bean.CommentListBean;
import com.zalnolor.yianpei.bean.MyCommentBean;
import com.zalnolor.yianpei.bean.NewsBean;
import com.zalnolor.yianpei.biz.NewsBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.EmptyView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;

public class MyCommentActivity extends BaseActivity {


    @BindView(R.id.activity_my_comment_prl_content)
    public PullToRefreshListView mPullRefreshListView;
    @BindView(R.id.activity_my_comment_toolbar)
    public CustomToolbar toolbar;

    /**
     * Null until init creates it; the adapter holds this same list, onSuccess appends into it, and
     * item clicks index into it.
     */
    public ArrayList<MyCommentBean> myCommentBeans;
    public MyCommentAdapter myCommentAdapter;

    /**
     * 视图
     */
    public EmptyView emptyView;

    @Override
    public void findViews() {
        ButterKnife.bind(this);
        // Pull gestures are turned off, so neither a refresh nor a further page is ever requested;
        // only the single page asked for in init is shown.
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.DISABLED);
        emptyView = new EmptyView(this);
        emptyView.setEmptyMessage("您没有任何跟帖");
        // The list shows this message whenever the adapter has no rows, including while the first
        // request is still pending or if it fails.
        mPullRefreshListView.setEmptyView(emptyView);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_comment;
    }

    @Override
    public void initGetData() {

    }

    /**
     * 获取我的回帖列表
     */
    public void getMyCommentList(final String memberId, final String pageSize, final String pageNum) {
        // sendRequest performs the call, and the other callbacks react to its outcome; a
        // session-ended result is handed to TApplication.loginOut with this activity.
        RequestExecutor.addTask(new BaseTask() {
            @Override
            public ResponseBean sendRequest() {
                return NewsBiz.getMyCommentList(memberId, pageSize, pageNum);
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(MyCommentActivity.this);
            }

            @Override
            public void onFail(ResponseBean bean) {

            }

            @Override
            public void onSuccess(ResponseBean bean) {
                // The response data is cast to ListBean, and its raw model list is added unchecked
                // into the typed list, so it must hold MyCommentBean items.
                ListBean listBean = (ListBean) bean.getData();
                ArrayList datas = listBean.getModelList();
                // A null model list leaves the existing rows and the adapter untouched.
                if (datas != null) {
                    myCommentBeans.addAll(datas);
                    myCommentAdapter.refreshAdapter(myCommentBeans);
                }
            }
        });
    }

    @Override
    public void init() {
        toolbar.setMainTitle("我的跟帖");
        toolbar.setMainLeftArrow(toolbar, this);

        myCommentBeans = new ArrayList<MyCommentBean>();
        myCommentAdapter = new MyCommentAdapter(this, myCommentBeans, R.layout.item_my_comment);
        mPullRefreshListView.setAdapter(myCommentAdapter);

        // The member id becomes a string by concatenation, for example 42 becomes "42"; the
        // request asks for page "1" with "10" rows per page.
        getMyCommentList("" + TApplication.userBean.getMemberId(), "10", "1");
    }

    @Override
    public void widgetListener() {
        // 点击跟帖打开该评论的详情（评论和它的回复）
        mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list has one header row above the data, so position 1 maps to index 0.
                MyCommentBean bean = myCommentBeans.get(position - 1);
                // The detail screen takes a NewsBean and a CommentListBean, so the tapped
                // MyCommentBean is split into both, with the comment's author name taken from the
                // signed-in user.
                NewsBean newsBean = new NewsBean();
                newsBean.setNewsId(bean.getNewsId());
                newsBean.setNewsTitle(bean.getCommentTitle());
                CommentListBean commentListBean = new CommentListBean();
                commentListBean.setCommentId(String.valueOf(bean.commentId));
                commentListBean.setCommentName(TApplication.userBean.getName());
                commentListBean.setCommentTime(bean.getCommentTime());
                commentListBean.setCommentContent(bean.getCommentContent());
                commentListBean.setGiveThumbsUpNum(bean.giveThumbsUpNum);
                commentListBean.setGiveThumbsUp(bean.giveThumbsUp);
                Bundle bundle = new Bundle();
                // Both beans go under keys read from string resources, so CommentDetailActivity
                // must read them with the same resource keys.
                bundle.putSerializable(ResourceUtil.getString(MyCommentActivity.this, R.string.bundle_news_bean_key), newsBean);
                bundle.putSerializable(ResourceUtil.getString(MyCommentActivity.this, R.string.bundle_comment_list_bean_key), commentListBean);
                IntentUtil.startActivity(MyCommentActivity.this, CommentDetailActivity.class, bundle);
            }
        });
    }
}
