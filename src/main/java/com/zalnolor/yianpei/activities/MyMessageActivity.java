/*
 * Shows the user's messages in a paged list with pull-to-refresh and load-more. Both gestures call
 * getMessageList, which fetches one page on an io thread and appends it to messageList. pageNum
 * picks the page: it is reset to 1 on refresh and increased by one on load more. Tapping an item
 * opens MessageDetailActivity with that message's content; the listener uses the context field set
 * in initView.
 */
package com.zalnolor.yianpei.activities;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import autodispose2.AutoDispose;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.MIneMessageAdapter;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.network.bean.MineMessageBean;
import com.zalnolor.yianpei.common.network.bean.MineMessageTotalBean;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.databinding.ActivityMyMessageBinding;
import com.zalnolor.yianpei.utils.SpHelper;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.EmptyView;
import com.hjq.toast.o;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import api.AccountApi;

public class MyMessageActivity extends BaseAppCompatActivity<ActivityMyMessageBinding> {

    private MIneMessageAdapter messageAdapter;
    private ArrayList<MineMessageBean> messageList;
    /**
     * Items requested per page, sent as the string "20".
     */
    private final int pageSize = 20;
    /**
     * One-based page index for the next request.
     */
    private int pageNum = 1;
    private Context context;

    @Override
    public ActivityMyMessageBinding createBinding() {
        return ActivityMyMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void doOnCreate() {

        messageList = new ArrayList<>();
        messageAdapter = new MIneMessageAdapter(messageList);
        messageAdapter.setEmptyView(new EmptyView(MyMessageActivity.this));
        messageAdapter.setOnItemClickListener((view, data, position) -> {
            // Ignores positions past the end of the list; with 3 items, position 3 returns.
            if (messageList.isEmpty() || messageList.size() - 1 < position)
                return;
            MineMessageBean messageBean = messageList.get(position);

            Intent messageIntent = new Intent(context, MessageDetailActivity.class);
            messageIntent.putExtra("message_content", messageBean.getNoticeContent());
            startActivity(messageIntent);

        });
        getBinding().messageListview.setAdapter(messageAdapter);
        getBinding().messageListview.setLayoutManager(new LinearLayoutManager(this));


        // A refresh starts a new list at page 1, so fetched items replace the old ones instead of
        // extending them; the adapter gets the new list on the next successful setData.
        getBinding().refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            messageList = new ArrayList<>();
            getMessageList();
        });
        getBinding().refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Load more requests the next page; for example, after pages 1 and 2 the next call
            // asks for page 3.
            pageNum += 1;
            getMessageList();
        });
        // autoRefresh fires the refresh listener, so the first page loads through the same path as
        // a manual refresh.
        getBinding().refreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        context = this;
        CustomToolbar customToolbar = findViewById(R.id.custom_toolbar);
        customToolbar.setMainTitle("我的消息");
        customToolbar.setMainLeftArrow(this);
    }


    private void getMessageList() {
        // The query uses idNumber, memberId as a string (0 becomes "0" when unset), a null
        // argument, pageSize and pageNum as strings.
        Single.fromCallable(() ->
                        AccountApi.getMineMessageList(
                                SpHelper.getSpUtil().getString("idNumber", ""),
                                String.valueOf(SpHelper.getSpUtil().getInt("memberId", 0)),
                                null,
                                String.valueOf(pageSize),
                                pageNum + ""
                        )
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(MyMessageActivity.this)))
                .subscribe(new DisposableSingleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBean responseBean) {
                        if (ResponseBean.isSuccess(responseBean) && responseBean.getData() != null) {
                            if (getBinding() == null) return;
                            // Ends whichever gesture is running: the refresh if one is active,
                            // otherwise load-more.
                            if (getBinding().refreshLayout.isRefreshing()) {
                                getBinding().refreshLayout.finishRefresh(true);
                            } else {
                                getBinding().refreshLayout.finishLoadMore(true);
                            }

                            MineMessageTotalBean messageTotalBean = (MineMessageTotalBean) responseBean.getData();

                            if (messageTotalBean != null) {
                                ArrayList<MineMessageBean> messageContent = messageTotalBean.getMineMessageBeans();
                                // An empty or missing page is treated as the end of the data, and
                                // nothing is appended.
                                if (messageContent != null && !messageContent.isEmpty()) {
                                    messageList.addAll(messageContent);
                                    messageAdapter.setData(messageList);
                                } else {
                                    o.m("没有更多了");
                                }
                            }
                        } else {
                            // On a failed response, the active gesture ends with false and the
                            // server message is shown.
                            if (getBinding() == null) return;
                            if (getBinding().refreshLayout.isRefreshing()) {
                                getBinding().refreshLayout.finishRefresh(false);
                            } else {
                                getBinding().refreshLayout.finishLoadMore(false);
                            }
                            o.k(responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network or parsing errors end the gesture the same way as a failed
                        // response.
                        if (getBinding() == null) return;
                        if (getBinding().refreshLayout.isRefreshing()) {
                            getBinding().refreshLayout.finishRefresh(false);
                        } else {
                            getBinding().refreshLayout.finishLoadMore(false);
                        }
                        o.k(e.getMessage());
                    }
                });

    }


}
