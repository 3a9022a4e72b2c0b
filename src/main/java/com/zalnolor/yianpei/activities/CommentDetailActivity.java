/*
 * Shows one comment with its replies. onCreate reads the comment and its news item from the
 * launching intent's extras, fills the header views and the like icon, then starts a
 * pull-to-refresh that loads the first page of replies. getChildrenComment and toPublishComment
 * each queue a BaseTask on RequestExecutor, and their success and failure callbacks update the
 * list, the spinner and the reply box. The refresh listener, the send button and a successful post
 * all lead to the same reload of page one. commentListBean and newsBean must be set before any
 * request is made, because every request is built from their ids.
 */
package com.zalnolor.yianpei.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.zalnolor.baseproject.bean.ListBean;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.CommentDetailAdapter;
import com.zalnolor.yianpei.bean.CommentDetailCircleItemBean;
import com.zalnolor.yianpei.bean.CommentListBean;
import com.zalnolor.yianpei.bean.NewsBean;
import com.zalnolor.yianpei.biz.NewsBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.widget.DivItemDecoration;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.util.ArrayList;

/**
 * 评论详情
 */
public class CommentDetailActivity extends Activity {

    /**
     * Header views show the parent comment (name, time, text, like count and like icon); the image
     * and edit text at the bottom form the reply box.
     */
    public ImageView img_toComment;
    public EditText et_commentContent;
    public CustomToolbar toolbar;
    public TextView txt_commentName;
    public TextView txt_commentTime;
    public TextView txt_commentContent;
    public TextView txt_upCount;
    public ImageView img_giveThumbsUp;
    /**
     * The comment being replied to and its news item, both read from the intent extras in
     * onCreate; their ids key every request this screen sends.
     */
    public CommentListBean commentListBean;
    public NewsBean newsBean;

    private SuperRecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout.OnRefreshListener refreshListener;
    private RelativeLayout bodyLayout;

    private CommentDetailAdapter circleAdapter;

    /**
     * Sent to the server as text for the page size. pageIndex is the page number and is reset to 1
     * on every refresh, so a reload always asks for the first ten replies.
     */
    public String pageSize = "10";
    public int pageIndex = 1;

    @SuppressLint({"ClickableViewAccessibility", "InlinedApi"})
    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        toolbar = findViewById(R.id.activity_comment_detail_toolbar);
        img_toComment = findViewById(R.id.include_to_comment_img_toComment);
        et_commentContent = findViewById(R.id.include_to_comment_et_commentContent);
        txt_commentContent = findViewById(R.id.item_comment_list_txt_commentContent);
        txt_commentName = findViewById(R.id.item_comment_list_txt_commentName);
        txt_commentTime = findViewById(R.id.item_comment_list_txt_commentTime);
        txt_upCount = findViewById(R.id.item_comment_list_txt_upCount);
        img_giveThumbsUp = findViewById(R.id.activity_comment_detail_img_giveThumbsUp);

        toolbar.setMainTitle("评论");
        toolbar.setMainLeftArrow(toolbar, this);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new DivItemDecoration(2, true));
        // Widens the load-more progress view to the full width of the list.
        recyclerView.getMoreProgressView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Returning false leaves every touch to the list's own handling.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 重新加载第一页回复，结果回来后停止刷新
                pageIndex = 1;
                // The member id and news id are turned into request strings by concatenation;
                // pageIndex here is always 1.
                getChildrenComment(TApplication.userBean.getMemberId() + "", newsBean.getNewsId() + "", commentListBean.getCommentId(), pageSize, String.valueOf(pageIndex));
            }
        };
        recyclerView.setRefreshListener(refreshListener);
        //recyclerView是否刷新了数据，recyclerView是否滚动到底部，是否上拉下拉都能触发当前方法
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pauses Glide image loads while the list is dragged or flinging and resumes them
                // once it settles, so scrolling does not wait on image decoding.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//No scroll//static state
                    Glide.with(CommentDetailActivity.this).resumeRequests();
                } else {
                    Glide.with(CommentDetailActivity.this).pauseRequests();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        img_toComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = et_commentContent.getText().toString();
                // TextUtils.isEmpty rejects only null or zero-length text, so a reply made of
                // spaces alone is still sent.
                if (!TextUtils.isEmpty(content)) {
                    toPublishComment(TApplication.userBean.getMemberId() + "", newsBean.getNewsId() + "", commentListBean.getCommentId(), content);
                } else {
                    ToastUtil.showLongToast(CommentDetailActivity.this, "评论内容不能为空");
                }
            }
        });

        // The adapter starts empty; getChildrenComment fills it once the first page arrives.
        circleAdapter = new CommentDetailAdapter(this);
        recyclerView.setAdapter(circleAdapter);
    }


    /**
     * 设置点赞背景图片
     */
    private void setGiveThumbsUpBG(ImageView giveThumbsUpImg, CommentListBean commentListBean) {
        // An unliked comment gets the normal applaud icon and a liked one gets the selected icon.
        if (!commentListBean.getGiveThumbsUp()) {
            giveThumbsUpImg.setBackgroundResource(R.mipmap.icon_applaud_nor);
        } else {
            giveThumbsUpImg.setBackgroundResource(R.mipmap.icon_applaud_sel);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_detail);
        initView();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Both beans are read under keys held in string resources, so the launching screen
            // must store them under the same keys.
            commentListBean = (CommentListBean) bundle.getSerializable(ResourceUtil.getString(CommentDetailActivity.this, R.string.bundle_comment_list_bean_key));
            newsBean = (NewsBean) bundle.getSerializable(ResourceUtil.getString(CommentDetailActivity.this, R.string.bundle_news_bean_key));
        }

        txt_commentContent.setText(commentListBean.getCommentContent());
        txt_commentName.setText(commentListBean.getCommentName());
        txt_commentTime.setText(commentListBean.getCommentTime());
        // The like count is an int, so it is turned into text first; setText(int) would read it as
        // a string resource id.
        txt_upCount.setText(String.valueOf(commentListBean.getGiveThumbsUpNum()));

        setGiveThumbsUpBG(img_giveThumbsUp, commentListBean);

        // 手动执行刷新，显示刷新小圆圈，并加载第一页回复
        recyclerView.getSwipeToRefresh().post(new Runnable() {
            @Override
            public void run() {

                // The post delays this until after onCreate returns, when both beans are set and
                // the refresh view can show its spinner.
                recyclerView.setRefreshing(true);
                refreshListener.onRefresh();
            }
        });
    }

    /**
     * Queues a request for one page of replies under parentID. Both result callbacks stop the
     * refresh spinner. On success the page's model list goes to the adapter through setDatas and
     * every row is redrawn. A loginOut callback is handed on to TApplication.loginOut.
     */
    public void getChildrenComment(final String memberId, final String newsID, final String parentID, final String pageSize, final String pageNum) {

        RequestExecutor.addTask(new BaseTask() {
            @Override
            public ResponseBean sendRequest() {
                return NewsBiz.getChildrenComment(memberId, newsID, parentID, pageSize, pageNum);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                // NewsBiz.getChildrenComment parses the replies as CommentDetailCircleItemBean,
                // the type CommentDetailAdapter binds.
                recyclerView.setRefreshing(false);
                // The response data is cast to ListBean, so any other payload type throws
                // ClassCastException here.
                ListBean listBean = (ListBean) responseBean.getData();
                ArrayList<CommentDetailCircleItemBean> commentListBeans = listBean.getModelList();
                circleAdapter.setDatas(commentListBeans);
                circleAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                // On failure the current list stays as it is and the server's message is shown.
                recyclerView.setRefreshing(false);
                ToastUtil.showLongToast(CommentDetailActivity.this, responseBean.getMessage());
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(CommentDetailActivity.this);
            }
        });
    }

    /**
     * Posts content as a reply under parentID. On success the input box is cleared and the replies
     * are loaded again.
     */
    public void toPublishComment(final String memberId, final String newsID, final String parentID, final String content) {

        RequestExecutor.addTask(new BaseTask() {
            @Override
            public ResponseBean sendRequest() {
                return NewsBiz.toPublishComment(memberId, newsID, parentID, content);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                ToastUtil.showLongToast(CommentDetailActivity.this, "回复成功");
                et_commentContent.getText().clear();
                // The spinner is turned on before the listener is called, as if the user had
                // pulled; getChildrenComment's callbacks turn it off again.
                recyclerView.setRefreshing(true);
                refreshListener.onRefresh();
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                // On failure the typed text stays in the box so it can be sent again.
                ToastUtil.showLongToast(CommentDetailActivity.this, responseBean.getMessage());
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(CommentDetailActivity.this);
            }
        });
    }


}
