/*
 * Shows one news item passed in through the launching intent: its title and details in text views,
 * its page in a WebView, and its comment list below it, with actions to comment or reply, like,
 * report, bookmark and share. Each server call is wrapped in a BaseTask and queued on
 * RequestExecutor, and the task's callbacks handle success, failure and a logged-out session. A
 * Handler carries two follow-ups: reloading the comment list after a post, and replacing the
 * WebView with a PDFView once a downloaded PDF is saved. The commentID field is shared between the
 * adapter's reply callback and the send button, and it decides whether a post is a top-level
 * comment or a reply.
 */
package com.zalnolor.yianpei.activities;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.zalnolor.baseproject.activity.BaseActivity;
import com.zalnolor.baseproject.bean.ListBean;
import com.zalnolor.baseproject.bean.ResponseBean;
import com.zalnolor.baseproject.executor.BaseTask;
import com.zalnolor.baseproject.executor.RequestExecutor;
import com.zalnolor.baseproject.util.DownLoadPDFUtil;
import com.zalnolor.baseproject.util.HideSoftInputHelperTool;
import com.zalnolor.baseproject.util.ResourceUtil;
import com.zalnolor.baseproject.util.ToastUtil;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.CommentListAdapter;
import com.zalnolor.yianpei.bean.CommentListBean;
import com.zalnolor.yianpei.bean.NewsBean;
import com.zalnolor.yianpei.biz.NewsBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.interfaces.CommentInterface;
import com.zalnolor.yianpei.interfaces.RatingInterface;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.Mylistview;
import com.zalnolor.yianpei.view.SharePopView;
import com.zalnolor.yianpei.view.TypefaceView;

import java.io.File;
import java.util.ArrayList;

/**
 * RatingInterface supplies onRating, which closes the popup opened from txtRaeSeek.
 * CommentInterface lets the comment adapter ask this screen to reply to, report or like a comment.
 */
public class NewsDetailActivity extends BaseActivity implements RatingInterface, CommentInterface {
    @BindView(R.id.activity_news_detail_list_comment)
    public Mylistview listComment;
    @BindView(R.id.activity_news_detail_toolbar)
    public CustomToolbar toolbar;
    @BindView(R.id.activity_news_detail_llayout_weixin)
    public LinearLayout llayout_weixin;
    @BindView(R.id.activity_news_detail_txt_newsTitle)
    public TextView txt_newsTitle;
    @BindView(R.id.include_to_comment_img_toCollect)
    public ImageView img_toCollect;
    @BindView(R.id.activity_news_detail_webview)
    public WebView webview;
    @BindView(R.id.include_to_comment_img_toComment)
    public ImageView img_toComment;
    @BindView(R.id.activity_news_detail_txt_raeSeek)
    public TextView txtRaeSeek;
    @BindView(R.id.include_to_comment_et_commentContent)
    public EditText et_commentContent;


    public TextView txt_origin, txt_publishTime, txt_newsType, txt_publishBy, txt_area;
    public Unbinder unbinder;
    public LinearLayout llayout_newsType;

    public CommentListAdapter commentListAdapter;
    /**
     * Collects every comment page that getCommentList returns. The adapter gets this list when it
     * is built and then each new page on its own through setDataList.
     */
    public ArrayList<CommentListBean> commentListBeans = new ArrayList<>();

    /**
     * Set only from the intent extras in initGetData. It stays null when no extras arrive, and
     * init then leaves the header and the WebView empty.
     */
    public NewsBean newsBean;

    /**
     * Only read when loading the comment list. Nothing here changes it, so every load asks for
     * page 1.
     */
    public int pageIndex = 1;
    /**
     * Held as a String because it is passed unchanged as a request parameter.
     */
    public String pageSize = "10";
    /**
     * Parent id for the next comment sent from the input box. "0" means a top-level comment; any
     * other value is the id the adapter passed in through toPublishComment(newsID, commentId,
     * commentContent).
     */
    public String commentID = "0";
    /**
     * Created only in init, and only when newsBean is present, so the null checks elsewhere cover
     * the case where no article was passed in.
     */
    private ProgressDialog waittingDialog;

    /**
     * Message codes for handler. PUBLISH_COMMENT_SUCCESS reloads the comment list and
     * DOWNLOAD_SUCCESS shows the saved PDF.
     */
    private final int PUBLISH_COMMENT_SUCCESS = 1;
    private final int DOWNLOAD_SUCCESS = 2;

    public TypefaceView typefaceView;

    public PDFView pdfView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_news_detail;
    }

    @Override
    public void initGetData() {
        // getExtras returns null when the intent carried no extras, so the bean lookup is guarded.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The key is read from a string resource, so the launching screen must store the bean
            // under that same resource string.
            newsBean = (NewsBean)bundle.getSerializable(ResourceUtil.getString(NewsDetailActivity.this, R.string.bundle_news_bean_key));
        }

    }

    @Override
    public void findViews() {
        // Binding must run first: it fills the nine @BindView fields, and the remaining views
        // below are looked up directly.
        unbinder = ButterKnife.bind(this);
        txt_origin = (TextView)findViewById(R.id.activity_news_detail_txt_origin);
        txt_publishTime = (TextView)findViewById(R.id.activity_news_detail_txt_publishTime);
        llayout_newsType = (LinearLayout)findViewById(R.id.activity_news_detail_llayout_newsType);
        txt_newsType = (TextView)findViewById(R.id.activity_news_detail_txt_newsType);
        txt_publishBy = (TextView)findViewById(R.id.activity_news_detail_txt_publishBy);
        txt_area = (TextView)findViewById(R.id.activity_news_detail_txt_area);
        pdfView = (PDFView)findViewById(R.id.pdfView);
    }

    @Override
    public void init() {
        // The WebView is set up before any URL is loaded further down in this method.
        initWebView();
        String appName = ResourceUtil.getString(NewsDetailActivity.this, R.string.app_name);
        toolbar.setMainTitle(appName);

        // The adapter gets the list field itself and newsBean, and then this activity as its
        // CommentInterface for reply, report and like actions.
        commentListAdapter = new CommentListAdapter(NewsDetailActivity.this, commentListBeans, R.layout.item_comment_list, newsBean);
        listComment.setAdapter(commentListAdapter);
        commentListAdapter.setCommentInterface(NewsDetailActivity.this);
        typefaceView = new TypefaceView(NewsDetailActivity.this, this);


        if (newsBean != null) {
            // The loading dialog cannot be cancelled by the user. It is closed by
            // MyWebViewClient.onPageFinished or by the DOWNLOAD_SUCCESS branch of handler.
            waittingDialog = ProgressDialog.show(NewsDetailActivity.this, null, "数据加载中，请稍候...", true, false);
            txt_newsTitle.setText(newsBean.getNewsTitle());
            txt_origin.setText(newsBean.getOriName());
            txt_publishTime.setText(newsBean.getPublishDate());
            txt_publishBy.setText(newsBean.getPublishBy());
            webview.loadUrl(newsBean.getUrl());
            // 打开时加载评论列表
            getCommentList(TApplication.userBean.getMemberId() + "", newsBean.getNewsId() + "", "0", pageSize, String.valueOf(pageIndex));

            // The type row appears only when rsvdField1 has text. The area is then set only if it
            // is non-empty; otherwise txt_area keeps the text the layout gives it.
            if (TextUtils.isEmpty(newsBean.getRsvdField1())) {
                llayout_newsType.setVisibility(View.GONE);
            } else {
                llayout_newsType.setVisibility(View.VISIBLE);
                txt_newsType.setText(newsBean.getRsvdField1());
                if (!TextUtils.isEmpty(newsBean.getFullAreaName()))
                    txt_area.setText(newsBean.getFullAreaName());
            }
        }

    }

    /**
     * 下载pdf
     * @param url
     */
    private void downLoadPDF(String url) {
        // Reuses the dialog from init. If the dialog was never created, the download runs with no
        // indicator shown.
        if (waittingDialog != null) {
            waittingDialog.show();
        }
        DownLoadPDFUtil downLoadPDFUtil = new DownLoadPDFUtil(this);
        // Progress updates are ignored and only completion matters. Completion is passed on
        // through handler, so the PDFView work happens in handleMessage.
        downLoadPDFUtil.setDownListener(new DownLoadPDFUtil.DownListener() {
            @Override
            public void progress(int loading, int max) {

            }

            @Override
            public void downLoadOver() {
                handler.sendEmptyMessage(DOWNLOAD_SUCCESS);
            }
        });
        // The saved file's location is later read from the static DownLoadPDFUtil.saveFileName,
        // not from this instance.
        downLoadPDFUtil.startDownLoading(url);
    }

    /**
     * 配置webview参数
     */
   private void initWebView() {
        //滚动条
        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);

        //webview参数设置
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true); //设置支持javascript
        // A wide viewport with overview mode lays the page out at its own width and then scales it
        // down to fit the screen. Zoom and its controls are turned off entirely.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

       webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 不使用缓存:
       webSettings.setAllowFileAccess(true);// 设置Webview支持文件访问
       webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 允许JS自动打开窗口
       webSettings.setLoadsImagesAutomatically(true);   //设置是否自动加载图片

       // 开启 DOM storage API 功能
       webSettings.setDomStorageEnabled(true);
       //使用webViewClient
       webview.setWebViewClient(new MyWebViewClient());
    }



    @Override
    public void widgetListener() {
        // A WebView keeps only one client. This call replaces the MyWebViewClient set in
        // initWebView if it runs later, or is itself replaced if it runs earlier; BaseActivity
        // decides that order.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // On newer platforms the default request-based override calls this String version.
                // So any navigation inside the page reloads the article's own URL, and returning
                // true stops the WebView from following the link. With no newsBean, the navigation
                // is simply dropped.
                if (newsBean != null) {
                    view.loadUrl(newsBean.getUrl());
                }
                return true;
            }
        });

        toolbar.setMainLeftArrow(toolbar, NewsDetailActivity.this);

        llayout_weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap creates a new SharePopView and anchors it below the tapped layout.
                SharePopView sharePopView = new SharePopView(NewsDetailActivity.this);
                sharePopView.showAsDropDown(view);
            }
        });

        img_toComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = et_commentContent.getText().toString();
                // Empty text shows a toast and sends nothing. Non-empty text is sent with the
                // current commentID as its parent.
                if (!TextUtils.isEmpty(content)) {
                    toPublishComment(TApplication.userBean.getMemberId() + "",newsBean.getNewsId() + "", commentID, content);

                    // Reset right after the task is queued, before the server answers. The task
                    // has already captured the old value, so a reply to comment "42" still goes
                    // out with parent "42", and the next message defaults to a top-level comment.
                    commentID = "0";
                }else {
                    ToastUtil.showLongToast(NewsDetailActivity.this, "评论内容不能为空");
                }
            }
        });

        img_toCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Relies on newsBean having been set from the intent. No local state records the
                // bookmark, so each tap sends another request.
                addFavorite(TApplication.userBean.getMemberId() + "", newsBean.getNewsId() + "");

            }
        });

        txtRaeSeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the popup under the toolbar; onRating closes it again.
                typefaceView.showAsDropDown(toolbar);
            }
        });
    }

    @Override
    public void toPublishComment(String newsID, String commentId, String commentContent) {
        // Called by the adapter when a comment's reply action is chosen. It stores the target id
        // in commentID and focuses the input with the keyboard shown, so the next send becomes a
        // reply. newsID and commentContent are not used here.
        et_commentContent.requestFocus();
        commentID = commentId;
        HideSoftInputHelperTool.showSoftInput(NewsDetailActivity.this, et_commentContent);
    }

    @Override
    public void accuseComment(String newsID, String commentId) {
        // Resolves to the three-argument overload below and adds the logged-in member id as the
        // first argument.
        accuseComment(TApplication.userBean.getMemberId() + "", newsID, commentId);
    }

    @Override
    public void giveThumbsUp(String newsID, String commentId, String param) {
        // param is passed through unchanged as isPraise.
        praiseItem(TApplication.userBean.getMemberId() + "", newsID, commentId, param);

    }

    /**
     * 点赞
     */
    public void praiseItem(String memberID, String newsID, String commentId, String isPraise) {
        BaseTask  praiseItemTask = new BaseTask() {
            @Override
            public ResponseBean sendRequest() {
                return NewsBiz.praiseItem(memberID, newsID, commentId, isPraise);
            }

            // A successful like changes nothing on screen; only a failure shows the server's
            // message.
            @Override
            public void onSuccess(ResponseBean responseBean) {

            }

            @Override
            public void onFail(ResponseBean responseBean) {
                ToastUtil.showLongToast(NewsDetailActivity.this, responseBean.getMessage());
            }

            // Runs when the task reports that the session has ended, and hands off to
            // TApplication.loginOut. The other tasks below do the same.
            @Override
            public void loginOut() {
                TApplication.loginOut(NewsDetailActivity.this);
            }
        };
        RequestExecutor.addTask(praiseItemTask);
    }



    /**
     * 评论
     */
    public void toPublishComment(String memberId, String newsId, String parentId, String commentContent) {
        BaseTask  toPublishCommentTask = new BaseTask() {
            @Override
            public ResponseBean sendRequest() {
                return NewsBiz.toPublishComment(memberId, newsId, parentId, commentContent);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                // parentId "0" marks a new top-level comment and anything else a reply; the only
                // difference here is the toast text.
                if (parentId.equals("0")) {
                    ToastUtil.showLongToast(NewsDetailActivity.this, "评论成功");
                }else {
                    ToastUtil.showLongToast(NewsDetailActivity.this, "回复成功");
                }

                // The input is emptied and unfocused so the next message starts fresh and the
                // reply target is not carried over on screen.
                et_commentContent.getText().clear();
                et_commentContent.clearFocus();

                // The list reload is posted through handler, which queues a new getCommentList
                // task for page pageIndex.
                handler.sendEmptyMessage(PUBLISH_COMMENT_SUCCESS);

            }

            @Override
            public void onFail(ResponseBean responseBean) {
                ToastUtil.showLongToast(NewsDetailActivity.this, responseBean.getMessage());
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(NewsDetailActivity.this);
            }
        };
        RequestExecutor.addTask(toPublishCommentTask);
    }

    public void addFavorite(String memberId, String newsId) {
        BaseTask addFavoriteTask = new BaseTask() {
            @Override
            public ResponseBean sendRequest() {
                return NewsBiz.addFavorite(memberId, newsId);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
               ToastUtil.showLongToast(NewsDetailActivity.this, "收藏成功");
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                ToastUtil.showLongToast(NewsDetailActivity.this, responseBean.getMessage());
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(NewsDetailActivity.this);
            }
        };
        RequestExecutor.addTask(addFavoriteTask);

    }

    public void accuseComment(String memberId, String newsId, String commentId) {
        BaseTask accuseCommentTask = new BaseTask() {
            @Override
            public ResponseBean sendRequest() {
                return NewsBiz.accuseComment(memberId, newsId, commentId);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                ToastUtil.showLongToast(NewsDetailActivity.this, "举报成功");
            }

            @Override
            public void onFail(ResponseBean responseBean) {
                ToastUtil.showLongToast(NewsDetailActivity.this, responseBean.getMessage());
            }

            @Override
            public void loginOut() {
                TApplication.loginOut(NewsDetailActivity.this);
            }
        };
        RequestExecutor.addTask(accuseCommentTask);
    }


    public void getCommentList(String memberId, String newsId, String parentId, String pageSize, String pageNum) {
        BaseTask commentTask = new BaseTask() {
            @Override
            public ResponseBean sendRequest() {
                return NewsBiz.getCommentList(memberId, newsId, parentId, pageSize, pageNum);
            }

            @Override
            public void onSuccess(ResponseBean responseBean) {
                // Expects the response data to be a ListBean whose model list holds
                // CommentListBean items; any other type makes these casts throw.
                ListBean listBean = (ListBean) responseBean.getData();
                ArrayList<CommentListBean> lists = (ArrayList<CommentListBean>)listBean.getModelList();
                // An empty page leaves both the collected list and the adapter untouched.
                if (lists.size() > 0) {
                    commentListBeans.addAll(lists);
                    commentListAdapter.setDataList(lists);
                }

            }

            // Failures are silent, and the list stays as it was.
            @Override
            public void onFail(ResponseBean responseBean) {

            }

            @Override
            public void loginOut() {
                TApplication.loginOut(NewsDetailActivity.this);
            }
        };
        RequestExecutor.addTask(commentTask);
    }

    @Override
    public void onRating(int rateValue) {
        // rateValue is not used; the callback only closes the popup.
        typefaceView.dismiss();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the nine bound view fields. A second call throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Built with the no-argument constructor, so it delivers messages on the looper of the thread
     * that creates the activity.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case PUBLISH_COMMENT_SUCCESS:
                    // Requests top-level comments again from page pageIndex; the result reaches
                    // the screen through getCommentList's success path.
                    getCommentList(TApplication.userBean.getMemberId() + "", newsBean.getNewsId() + "", "0",pageSize, String.valueOf(pageIndex));
                    break;
                case DOWNLOAD_SUCCESS:
                    if (waittingDialog != null && waittingDialog.isShowing()) {
                        waittingDialog.dismiss();
                    }
                    // The path comes from a static field of DownLoadPDFUtil, which holds wherever
                    // the latest download was saved.
                    String path = DownLoadPDFUtil.saveFileName;
                    File pdf = new File(path);
                    // The WebView is hidden and the PDFView is shown in its place, so the article
                    // page is no longer visible once a PDF opens.
                    webview.setVisibility(View.GONE);
                    pdfView.setVisibility(View.VISIBLE);

                    pdfView.fromFile(pdf)
                            .defaultPage(1)// 设置默认页
                            .enableSwipe(true) // 允许滑动切换
                            .swipeHorizontal(false)
                            .enableAnnotationRendering(true)
                            .scrollHandle(new DefaultScrollHandle(NewsDetailActivity.this)).spacing(10)// 两页之间留空
                            .load();
                    break;
            }
            }
    };

    /**
     * Closes the loading dialog when a page finishes and routes clicked links: PDFs go to a
     * download, and every other link loads back into the same WebView.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // The dialog exists only when newsBean was present. Dismissing it only while it is
            // showing means that later page loads, which also finish here, make no further dismiss
            // calls.
            if (waittingDialog != null) {
                if (waittingDialog.isShowing()) {
                    waittingDialog.dismiss();
                }
            }

            super.onPageFinished(view, url);
            Log.d("WebView", "访问网页结束");
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
            Log.d("WebView", "开始访问网页");
        }


        /**
         * Only the request-based overload is overridden, so before API 21 the platform's default
         * link handling applies.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();

            if (url.contains(".pdf")) {
                downLoadPDF(url);
            } else {
                view.loadUrl(url);
            }
            return true;
        }
    }
}
