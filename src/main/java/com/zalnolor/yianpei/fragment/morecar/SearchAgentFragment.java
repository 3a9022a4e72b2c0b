/*
 * Lets the user search the agents under the stored agent id and open the car monitor for one of
 * them. onResume fetches the full agent list into allAgents but shows nothing yet. The search
 * button filters allAgents by the typed text. The adapter reports a tapped row through
 * onAgentSelected, which reads filteredList, so filteredList must mirror the rows on screen.
 * Cancelling the loading indicator finishes the activity.
 */
package com.zalnolor.yianpei.fragment.morecar;

import android.os.Bundle;
import android.view.View;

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
import com.zalnolor.yianpei.databinding.FragmentSearchAgentBinding;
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

public class SearchAgentFragment extends BaseFragment<FragmentSearchAgentBinding> implements SelectCompanyAdapter.OnAgentClickListener{
    public SelectCompanyAdapter adapter;
    /**
     * Every agent fetched; it is only searched, never shown directly.
     */
    public ArrayList<AgentBean> allAgents=new ArrayList<>();
    /**
     * Rows of the latest search; onAgentSelected indexes into it by adapter position.
     */
    public ArrayList<ShowSelectCompanyBean> filteredList=new ArrayList<>();

    private void loadAgentList(String agentId) {
        // Cancelling the loading indicator closes the host activity, guarded for when the fragment
        // is no longer attached.
        Single.fromCallable(()-> AlarmApi.findAgentList(agentId))
                .compose(LoadingTransformer.loadingCancelable(requireActivity(), "加载中", true,null,null,()->{
                    if(getActivity()!=null)getActivity().finish();
                }))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
                .subscribe(new DisposableSingleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBean responseBean) {
                        if (ResponseBean.isSuccess(responseBean) && responseBean.getData() != null) {
                            ListBean listBean = (ListBean) responseBean.getData();
                            ArrayList<AgentBean> agentList = (ArrayList<AgentBean>) listBean.getModelList();
                            if (agentList != null) {
                                // The list is cleared and handed to the adapter, so the screen
                                // stays empty until the user searches.
                                filteredList.clear();
                                allAgents.addAll(agentList);
                                adapter.setCompanies(filteredList);
                            }
                            // A null model list ends here without showing the failure message.
                            return;
                        }
                        // Only a failed response or a null payload reaches this message.
                        o.k("获取失败，请重试！");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        o.k(e.getMessage());
                    }
                });
    }

    @Override
    public void onAgentSelected(int position) {
        Bundle bundle = new Bundle();
        // The position matches filteredList because the adapter shows a list built from the same
        // matches in the same order.
        bundle.putString(ResourceUtils.getString(getActivity(), R.string.agent_id), String.valueOf(filteredList.get(position).getId()));
        ActivityUtils.startActivity(getActivity(), CarsMonitorActivity.class,bundle);
    }


    @Override
    public void setupData() {
        // The adapter is built with mode 2 and reports taps back to onAgentSelected through this
        // fragment.
        adapter = new SelectCompanyAdapter(filteredList, getActivity(), 2);
        adapter.setSelectAgentInterface(this);
        getBinding().fragmentSearchAgentLvAgentList.setAdapter(adapter);
    }

    @Override
    public void setListeners() {
        getBinding().fragmentSearchCarTxtToSearch.setOnClickListener(new View.OnClickListener(){
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                if(clickProxy==null)
                    clickProxy=new ClickMethodProxy();
                ClickEvent clickEvent=ClickEvent.create("com/zalnolor/yianpei/fragment/morecar/SearchAgentFragment$2","onClick",new Object[]{v});
                if(clickProxy.onClickProxy(clickEvent))
                    return;
                // Blank input, such as only spaces, leaves the current results as they are.
                // Non-blank text is passed on untrimmed, so " bus" only matches names that contain
                // the leading space.
                if(!getBinding().fragmentSearchAgentEtContent.getText().toString().isBlank()){
                    adapter.setCompanies(filterAgents(allAgents,getBinding().fragmentSearchAgentEtContent.getText().toString()));
                }
            }
        });
    }

    @Override
    public FragmentSearchAgentBinding inflateBinding() {
        return FragmentSearchAgentBinding.inflate(getLayoutInflater());
    }

    /**
     * Case-sensitive substring match on the company name. filteredList holds the matches of this
     * search, the rows the adapter shows.
     */
    public ArrayList<ShowSelectCompanyBean> filterAgents(ArrayList<AgentBean> data,String keyWords){
        ArrayList<ShowSelectCompanyBean> filterAgent=new ArrayList<>();
        // Cleared first, so filteredList holds only this search's matches, in the order of data.
        // For example, keyword "East" against "East Fleet", "Far East" and "east line" keeps the
        // first two.
        filteredList.clear();
        for(AgentBean agent:data){
            if(agent.getCompanyName().contains(keyWords)){
                ShowSelectCompanyBean showSelectCompanyBean=new ShowSelectCompanyBean();
                showSelectCompanyBean.setName(agent.getCompanyName());
                showSelectCompanyBean.setCarCount(agent.getCarCount());
                showSelectCompanyBean.setId(agent.getCompanyId());
                showSelectCompanyBean.setType(1);
                filteredList.add(showSelectCompanyBean);
                filterAgent.add(showSelectCompanyBean);
            }
        }
        return filterAgent;
    }
    @Override
    public void onResume() {
        super.onResume();
        // Loads only while allAgents is empty, so returning to the screen reuses the list. If the
        // server returned no agents or a null list, each resume asks again.
        if (allAgents.isEmpty()) {
            loadAgentList( SpHelper.getSpUtil().getString("agentId", ""));
        }
    }

}
