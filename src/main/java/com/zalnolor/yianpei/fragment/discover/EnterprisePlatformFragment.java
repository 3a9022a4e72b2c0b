/*
 * Shows the user's messages as a paged list with pull-to-refresh and load-more, and tapping a row
 * opens MessageDetailActivity with that message's content. Both gestures first set pageNumber and
 * then call getMessageList. That method fetches on the io scheduler, delivers on the main thread,
 * and is disposed automatically with the view lifecycle. A returned page 1 replaces the rows and
 * later pages append to them. A failed load-more steps pageNumber back, so the next attempt asks
 * for the same page again. pageNumber, messages and adapter are shared by the listeners and the
 * request callbacks.
 */
package com.zalnolor.yianpei.fragment.discover;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import loading.LoadingTransformer;

import dispose.AutoDisposeConverter;

import com.zalnolor.yianpei.activities.MessageDetailActivity;
import com.zalnolor.yianpei.adapters.MIneMessageAdapter;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.network.bean.MineMessageBean;
import com.zalnolor.yianpei.common.network.bean.MineMessageTotalBean;
import com.zalnolor.yianpei.common.ui.fragment.BaseFragment;
import com.zalnolor.yianpei.databinding.FragmentEnterpriseBinding;
import com.zalnolor.yianpei.utils.SpHelper;
import com.zalnolor.yianpei.view.EmptyView;
import com.hjq.toast.o;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import api.AccountApi;

public class EnterprisePlatformFragment extends BaseFragment<FragmentEnterpriseBinding> {

    /**
     * One-based page index sent with each request. It is raised before a load-more and lowered
     * again when that load-more fails.
     */
    private int pageNumber = 1;
    private final int pageSize = 20;
    private MIneMessageAdapter adapter;
    /**
     * Holds the current rows. It is replaced by a new list whenever page 1 arrives, so the click
     * listener always reads whichever list is current.
     */
    private ArrayList<MineMessageBean> messages;


    /**
     * The status height is stored under "StatusHeight" and read back in doOnViewCreate.
     */
    public static EnterprisePlatformFragment newInstance(int statusHeight) {

        EnterprisePlatformFragment fragment = new EnterprisePlatformFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("StatusHeight", statusHeight);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void doOnViewCreate() {
        // Sets the toolbar's height to the passed status height, or 24 if the key is absent. The
        // cast requires the toolbar's parent to be a LinearLayout.
        if (getArguments() != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) getBinding().toolbar.getLayoutParams();
            params.height = getArguments().getInt("StatusHeight", 24);
            getBinding().toolbar.setLayoutParams(params);
        }


        messages = new ArrayList<>();
        adapter = new MIneMessageAdapter(messages);
        adapter.setEmptyView(new EmptyView(requireContext()));
        adapter.setOnItemClickListener((view, bean, i) -> {
            // Opens the detail screen only when the clicked index lies inside messages.
            if (!messages.isEmpty() && messages.size() - 1 >= i) {
                MineMessageBean mineMessageBean = messages.get(i);
                Intent intent = new Intent(requireContext(), MessageDetailActivity.class);
                intent.putExtra("message_content", mineMessageBean.getNoticeContent());
                startActivity(intent);
            }
        });
        getBinding().fragmentEnterprisePrlContent.setAdapter(adapter);
        getBinding().fragmentEnterprisePrlContent.setLayoutManager(new LinearLayoutManager(requireContext()));

        //下拉刷新
        getBinding().refreshLayout.setOnRefreshListener(refreshEvent -> {
            // Reset to page 1 so the reload replaces old rows instead of appending to them.
            pageNumber = 1;
            getMessageList();
        });
        getBinding().refreshLayout.setOnLoadMoreListener(refreshEvent -> {
            // The page number is raised before the request because the callbacks read it to decide
            // between replacing and appending.
            pageNumber++;
            getMessageList();
        });
    }

    private void getMessageList() {
        // Sends the idNumber preference (default ""), the memberId preference as text (default 0),
        // null, a fixed size of "20" and the current page number. The call is blocking, so it runs
        // inside fromCallable on the io scheduler.
        Single.fromCallable(() -> AccountApi.getMineMessageList(SpHelper.getSpUtil().getString("idNumber", ""), String.valueOf(SpHelper.getSpUtil().getInt("memberId", 0)), null, "20", pageNumber + ""))
                .compose(LoadingTransformer.loading(requireActivity(), "正在加载中", false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
                .subscribe(new DisposableSingleObserver<ResponseBean>() {

                    @Override
                    public void onSuccess(@NonNull ResponseBean result) {
                        // A response counts as a success only if it passes isSuccess and also
                        // carries data; anything else goes to the failure branch.
                        if (ResponseBean.isSuccess(result) && result.getData() != null) {
                            // The view may have been destroyed while the request ran, which leaves
                            // the binding null, so the handler stops here.
                            if (getBinding() == null) {
                                return;
                            }
                            // isRefreshing shows which gesture started the request, so only the
                            // matching indicator is finished.
                            if (getBinding().refreshLayout.isRefreshing()) {
                                getBinding().refreshLayout.finishRefresh(true);
                            } else {
                                getBinding().refreshLayout.finishLoadMore(true);
                            }
                            MineMessageTotalBean bean = (MineMessageTotalBean) result.getData();
                            if (bean != null) {
                                ArrayList<MineMessageBean> beanList = bean.getMineMessageBeans();
                                // On an empty or null page no rows are added and pageNumber keeps
                                // its value.
                                if (beanList != null && !beanList.isEmpty()) {
                                    // Page 1 starts a new list. Appends to whichever list is
                                    // current, then hands that list to the adapter.
                                    if (pageNumber == 1) {
                                        messages = new ArrayList<>();
                                    }
                                    messages.addAll(beanList);
                                    adapter.setData(messages);
                                } else {
                                    o.k("没有更多了");
                                }
                            }
                        } else {
                            // Handles a failed response the same way onError handles an exception.
                            if (getBinding() == null) {
                                return;
                            }
                            if (getBinding().refreshLayout.isRefreshing()) {
                                getBinding().refreshLayout.finishRefresh(false);
                            } else {
                                getBinding().refreshLayout.finishLoadMore(false);
                                // For example, a load-more that raised pageNumber from 2 to 3 and
                                // then failed puts it back to 2, so the next load-more requests
                                // page 3 again. A failed refresh leaves it at 1.
                                pageNumber--;
                            }
                            o.k(result.getMessage());
                        }
                    }

                    // Undoes the same state as the failure branch of onSuccess.
                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        if (getBinding() == null) {
                            return;
                        }
                        if (getBinding().refreshLayout.isRefreshing()) {
                            getBinding().refreshLayout.finishRefresh(false);
                        } else {
                            getBinding().refreshLayout.finishLoadMore(false);
                            pageNumber--;
                        }
                        o.k(e.getMessage());
                    }
                });
    }

    @Override
    public FragmentEnterpriseBinding inflateBinding() {
        return FragmentEnterpriseBinding.inflate(getLayoutInflater());
    }


}
