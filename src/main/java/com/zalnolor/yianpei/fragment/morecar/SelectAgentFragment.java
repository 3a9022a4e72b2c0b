/*
 * Lets the user walk down a company tree that is loaded in one request. loadAgentList fetches
 * every company for the stored agent id on an IO thread, and then showLevel(-1) lists the top
 * companies. showLevel rebuilds showList from allAgents by parent id and hands it to the adapter.
 * Tapping a row descends when the row has children, the two header buttons go to the top or up one
 * level, and the adapter's select action opens car monitoring for that company. parentId always
 * holds the parent of the level currently shown.
 */
package com.zalnolor.yianpei.fragment.morecar;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import loading.LoadingTransformer;

import dispose.AutoDisposeConverter;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.clw.CarsMonitorActivity;
import com.zalnolor.yianpei.common.bean.ListBean;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.network.bean.AgentBean;
import com.zalnolor.yianpei.common.network.bean.ShowSelectCompanyBean;
import com.zalnolor.yianpei.common.ui.fragment.BaseFragment;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.databinding.FragmentSelectCarBinding;
import com.zalnolor.yianpei.utils.ActivityUtils;
import com.zalnolor.yianpei.utils.ResourceUtils;
import com.zalnolor.yianpei.utils.SpHelper;
import com.hjq.toast.o;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import app.adapter.SelectCompanyAdapter;

import api.AlarmApi;

import aspect.ClickEvent;

/**
 * 逐级选择企业：点击企业显示其下级企业，点击"选择"打开该企业的多车监控
 */
public class SelectAgentFragment extends BaseFragment<FragmentSelectCarBinding> implements SelectCompanyAdapter.OnAgentClickListener {
    /**
     * Created in setupData, and showLevel calls it, so showLevel must not run before setupData.
     */
    public SelectCompanyAdapter adapter;
    /**
     * 本企业及全部下级企业
     */
    public ArrayList<AgentBean> allAgents = new ArrayList<>();
    /**
     * 当前显示的企业
     */
    public ArrayList<ShowSelectCompanyBean> showList = new ArrayList<>();
    /**
     * 当前显示企业的上级企业号，顶级为-1
     */
    public int parentId = -1;

    @Override
    public FragmentSelectCarBinding inflateBinding() {
        return FragmentSelectCarBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setupData() {
        adapter = new SelectCompanyAdapter(showList, getActivity(), 2);
        adapter.setSelectAgentInterface(this);
        getBinding().fragmentSelectCarLvCompanyList.setAdapter(adapter);
        // A missing stored id becomes the empty string and is sent as it is.
        loadAgentList(SpHelper.getSpUtil().getString("agentId", ""));
    }

    @Override
    public void setListeners() {
        getBinding().fragmentSelectCarLlayoutGenLevel.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                // The proxy is created on the first click and reused; when onClickProxy returns
                // true, the click is consumed before the handler body runs.
                if (clickProxy == null)
                    clickProxy = new ClickMethodProxy();
                ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/fragment/morecar/SelectAgentFragment$1", "onClick", new Object[]{v});
                if (clickProxy.onClickProxy(clickEvent))
                    return;
                showLevel(-1);
            }
        });

        getBinding().fragmentSelectCarLlayoutLastLevel.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                if (clickProxy == null)
                    clickProxy = new ClickMethodProxy();
                ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/fragment/morecar/SelectAgentFragment$2", "onClick", new Object[]{v});
                if (clickProxy.onClickProxy(clickEvent))
                    return;
                // Already at the top level, so there is nothing above.
                if (parentId == -1)
                    return;
                AgentBean parent = findAgent(parentId);
                // Shows the level above the current one. Example: when viewing the children of
                // company 5, whose parent is 2, the children of 2 are shown; if 5 is itself
                // top-level or not in the list, the top level is shown.
                showLevel(parent == null || isTop(parent) ? -1 : parent.getParentId());
            }
        });

        getBinding().fragmentSelectCarLvCompanyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (clickProxy == null)
                    clickProxy = new ClickMethodProxy();
                ClickEvent clickEvent = ClickEvent.create("com/zalnolor/yianpei/fragment/morecar/SelectAgentFragment$3", "onItemClick", new Object[]{parent, view, position, id});
                if (clickProxy.onItemClickProxy(clickEvent))
                    return;
                // The row index is read from the live showList, which is the list last given to
                // the adapter.
                int companyId = showList.get(position).getId();
                // A linear scan for any company whose parent is this one; the first match is
                // enough to descend.
                for (AgentBean agent : allAgents) {
                    if (agent.getParentId() == companyId) {
                        showLevel(companyId);
                        return;
                    }
                }
                // Reached only when no company names this one as its parent, so the level shown
                // does not change.
                o.k("没有下级企业");
            }
        });
    }

    @Override
    public void onAgentSelected(int position) {
        Bundle bundle = new Bundle();
        // The id is stored in the bundle as a string, under the key read from R.string.agent_id.
        bundle.putString(ResourceUtils.getString(getActivity(), R.string.agent_id), String.valueOf(showList.get(position).getId()));
        ActivityUtils.startActivity(getActivity(), CarsMonitorActivity.class, bundle);
    }

    private void loadAgentList(String agentId) {
        // fromCallable defers the request until subscription, and subscribeOn runs it on the IO
        // pool; observeOn brings the result back to the main thread.
        Single.fromCallable(() -> AlarmApi.findAgentList(agentId))
                .compose(LoadingTransformer.loading(requireActivity(), "正在加载中", false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
                .subscribe(new DisposableSingleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBean responseBean) {
                        // Success needs both a success status and non-null data; the data is cast
                        // to ListBean, and its model list replaces allAgents.
                        if (ResponseBean.isSuccess(responseBean) && responseBean.getData() != null) {
                            allAgents = (ArrayList<AgentBean>) ((ListBean) responseBean.getData()).getModelList();
                            showLevel(-1);
                        } else {
                            o.k(responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        o.k(e.getMessage());
                    }
                });
    }

    /**
     * 显示上级企业为parentId的企业，-1显示顶级企业（本企业）
     */
    private void showLevel(int parentId) {
        this.parentId = parentId;
        showList = new ArrayList<>();
        for (AgentBean agent : allAgents) {
            // At -1 the filter is isTop instead of a parent-id match, because the top companies'
            // own parent ids are not in the list.
            if (parentId == -1 ? isTop(agent) : agent.getParentId() == parentId) {
                ShowSelectCompanyBean showSelectCompanyBean = new ShowSelectCompanyBean();
                showSelectCompanyBean.setName(agent.getCompanyName());
                showSelectCompanyBean.setCarCount(agent.getCarCount());
                showSelectCompanyBean.setId(agent.getCompanyId());
                // Every row gets type 1.
                showSelectCompanyBean.setType(1);
                showList.add(showSelectCompanyBean);
            }
        }
        adapter.setCompanies(showList);
    }

    /**
     * 顶级企业：上级企业不在列表中
     */
    private boolean isTop(AgentBean agent) {
        // Example: the list holds company 10 with parent 3 and company 11 with parent 10; 3 is
        // absent, so 10 is top and 11 is not.
        return findAgent(agent.getParentId()) == null;
    }

    private AgentBean findAgent(int companyId) {
        // Returns the first match, or null when no company has that id.
        for (AgentBean agent : allAgents) {
            if (agent.getCompanyId() == companyId) {
                return agent;
            }
        }
        return null;
    }
}
