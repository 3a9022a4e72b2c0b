/*
 * Drives a drill-down picker where the user walks from an agent down through sub-companies until
 * choosing a car. loadAgentAndCars fetches one level's children off the main thread. setShowData
 * turns them into display rows, with companies as type 1 and cars as type 2. level and levelCache
 * record which rows belong to which depth, so the two header buttons can jump back to the top or
 * go up one step. Picking a car saves it to a JSON history in shared preferences, pokes the
 * activity-scoped SelectCarViewModel, and then either returns the car through GlobalViewModel or
 * opens the video monitor, depending on selectMode.
 */
package com.zalnolor.yianpei.fragment.historycar;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.lifecycle.ViewModelProvider;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import loading.LoadingTransformer;

import dispose.AutoDisposeConverter;

import com.zalnolor.yianpei.ApplicationVMProvider;
import com.zalnolor.yianpei.GlobalViewModel;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.clw.MonitorVideoActivity;
import com.zalnolor.yianpei.common.bean.ListBean;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.network.bean.AgentBean;
import com.zalnolor.yianpei.common.network.bean.CarThreadBean;
import com.zalnolor.yianpei.common.network.bean.SelectCompanyBean;
import com.zalnolor.yianpei.common.network.bean.ShowSelectCompanyBean;
import com.zalnolor.yianpei.common.ui.fragment.BaseFragment;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.databinding.FragmentSelectCarBinding;
import com.zalnolor.yianpei.utils.ActivityUtils;
import com.zalnolor.yianpei.utils.JsonUtils;
import com.zalnolor.yianpei.utils.ResourceUtils;
import com.zalnolor.yianpei.utils.SpHelper;
import com.hjq.toast.o;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import app.adapter.SelectCompanyAdapter;

import api.AlarmApi;

import com.google.gson.reflect.TypeToken;

import aspect.ClickEvent;

public class SelectCarFragment extends BaseFragment<FragmentSelectCarBinding> {

    /**
     * Depth of the rows on screen: 0 before the first successful load, 1 for the stored agent's
     * own list, and one more for each company drilled into.
     */
    public int level=0;
    /**
     * Rows of each visited depth, keyed by the level number as a string, so key "1" holds the top
     * list once it has loaded.
     */
    public HashMap<String,ArrayList<ShowSelectCompanyBean>> levelCache=new HashMap<>();
    public ListView companyList;
    public SelectCompanyAdapter adapter;
    /**
     * Collects the raw model list of every successful non-empty load.
     */
    public ArrayList<SelectCompanyBean> companyBeans=new ArrayList<>();
    public ArrayList<ShowSelectCompanyBean> showList=new ArrayList<>();
    /**
     * With 1, a car pick posts the result and closes the activity; any other value, 0 by default,
     * opens the video monitor instead.
     */
    public int selectMode=0;

    SelectCarViewModel viewModel;

    @Override
    public void setupData() {
        // Scoped to the activity, so other fragments of the same activity share this instance and
        // its refresh event.
        viewModel = new ViewModelProvider(requireActivity()).get(SelectCarViewModel.class);
        adapter=new SelectCompanyAdapter(showList,getActivity(),1);
        companyList.setAdapter(adapter);
        // The first load uses the stored agent id, or an empty string when none is saved; a
        // non-empty result moves level from 0 to 1.
        loadAgentAndCars( SpHelper.getSpUtil().getString("agentId", ""));
    }

    @Override
    public void bindViews() {
        companyList=getBinding().fragmentSelectCarLvCompanyList;
    }

    @Override
    public void setListeners() {

        // Arguments are read here rather than in setupData; with no arguments selectMode stays 0.
        Bundle bundle=getArguments();
        if(bundle!=null)
            selectMode=bundle.getInt(ResourceUtils.getString(getActivity(),R.string.bundle_activity_type_key));

        getBinding().fragmentSelectCarLlayoutGenLevel.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                if(clickProxy==null)
                    clickProxy=new ClickMethodProxy();
                ClickEvent clickEvent=ClickEvent.create("com/zalnolor/yianpei/fragment/historycar/SelectCarFragment$3","onClick",new Object[]{v});
                if(clickProxy.onClickProxy(clickEvent))
                    return;
                // Jumps back to the top list by setting level to 1 and dropping every deeper cache
                // entry. If the top list never loaded, level is still set to 1 and nothing else
                // changes.
                level=1;
                showList=new ArrayList<>();
                ArrayList<ShowSelectCompanyBean> minBeans=levelCache.get(String.valueOf(level));
                if(minBeans==null)
                    return;
                showList.addAll(minBeans);
                // A fresh map holding only the top entry replaces levelCache, after the adapter
                // has been given the top rows.
                HashMap<String,ArrayList<ShowSelectCompanyBean>> tempList=new HashMap<>();
                tempList.put(String.valueOf(level),levelCache.get(String.valueOf(level)));
                adapter.setCompanies(showList);
                levelCache=tempList;
            }
        });

        getBinding().fragmentSelectCarLlayoutLastLevel.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                if(clickProxy==null)
                    clickProxy=new ClickMethodProxy();
                ClickEvent clickEvent=ClickEvent.create("com/zalnolor/yianpei/fragment/historycar/SelectCarFragment$4","onClick",new Object[]{v});
                if(clickProxy.onClickProxy(clickEvent))
                    return;
                // Already at the top, so there is no level to go back to.
                if(level==1)
                    return;
                int lastLevel=level;
                // Level is lowered before the lookup. For example, going from 3 to 2 reads key "2"
                // and then removes key "3".
                level-=1;
                ArrayList<ShowSelectCompanyBean> lastBeans=levelCache.get(String.valueOf(level));
                if(lastBeans==null)
                    return;
                levelCache.remove(String.valueOf(lastLevel));
                showList=new ArrayList<>();
                showList.addAll(lastBeans);
                adapter.setCompanies(showList);
            }
        });

        companyList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if(clickProxy==null)
                    clickProxy=new ClickMethodProxy();
                ClickEvent clickEvent=ClickEvent.create("com/zalnolor/yianpei/fragment/historycar/SelectCarFragment$5","onItemClick",new Object[]{parent,view,position,id});
                if(clickProxy.onItemClickProxy(clickEvent))
                    return;
                // Type 1 rows are companies, and loading their children raises level and adds a
                // cache entry. Any other row carries a car.
                if(showList.get(position).getType()==1){
                    loadAgentAndCars(String.valueOf(showList.get(position).getId()));
                }else {

                    // History is written before either branch, so the pick is recorded even when
                    // the activity finishes right after.
                    saveCarHistory(showList.get(position).getCarThreadBean());

                    if(selectMode==1){
                        ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class).postSelectCarResult(showList.get(position).getCarThreadBean());
                        requireActivity().finish();
                    }else {
                        // Passes the row id, which setShowData took from the car's id, under the
                        // key that MonitorVideoActivity provides.
                        Bundle bundle = new Bundle();
                        bundle.putString(MonitorVideoActivity.Companion.getCarThread(), String.valueOf(showList.get(position).getId()));
                        ActivityUtils.startActivity(getActivity(), MonitorVideoActivity.class, bundle);
                    }
                }
            }
        });


    }

    public void loadAgentAndCars(String mAgentId) {
        // Fetches the children of the given id on an io thread and delivers them on the main
        // thread while a loading indicator runs. The subscription is disposed with the fragment's
        // view lifecycle.
        Single.fromCallable(()->AlarmApi.findAgentAndCarList(mAgentId))
                .compose(LoadingTransformer.loading(requireActivity(),"正在加载中",false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
                .subscribe(new DisposableSingleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBean responseBean) {
                        if (ResponseBean.isSuccess(responseBean)) {
                            // A failed response, or one without data, leaves the current list and
                            // level unchanged and shows no message.
                            if (responseBean.getData() == null) {
                                return;
                            }
                            try {
                                ListBean listBean = (ListBean) responseBean.getData();
                                ArrayList<SelectCompanyBean> allAgent = (ArrayList<SelectCompanyBean>) listBean.getModelList();
                                // An empty list also leaves everything as it was, so tapping a
                                // company with no children keeps the user on the current level.
                                if (allAgent != null && !allAgent.isEmpty()) {
                                    showList.clear();
                                    // Level is raised before setShowData, because setShowData
                                    // caches the new rows under the current level.
                                    level++;
                                    setShowData(allAgent);
                                    companyBeans.addAll(allAgent);
                                    adapter.setCompanies(showList);
                                }
                            } catch (Exception e) {
                                // Casting errors on an unexpected payload land here, and their
                                // message is handed to o.k.
                                o.k(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        o.k(e.getMessage());
                    }
                });
    }

    @Override
    public FragmentSelectCarBinding inflateBinding() {
        return FragmentSelectCarBinding.inflate(getLayoutInflater());
    }


    /**
     * Keeps one entry per car id in the JSON list under "CarHistoryKey". A car already in the list
     * only has its stored record time refreshed and keeps its place. A new car is stamped with the
     * current time and appended at the end.
     */
    public void saveCarHistory(CarThreadBean carThreadBean) {
        ArrayList<CarThreadBean> recentCars;
        String historyData = SpHelper.getSpUtil()
                .getString("CarHistoryKey", "");

        // With no history yet, start from an empty list instead of parsing an empty string.
        if (historyData.isEmpty()) {
            recentCars = new ArrayList<>();
        } else {
            recentCars = JsonUtils.gson.fromJson(historyData,
                    new TypeToken<ArrayList<CarThreadBean>>() {}.getType());
        }
        boolean isFind=false;
        for (CarThreadBean item : recentCars) {
            if (item.getCarID() == carThreadBean.getCarID()) {
                item.setRecordTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
                isFind=true;
                break;
            }
        }
        if(!isFind){
            carThreadBean.setRecordTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            recentCars.add(carThreadBean);
        }

        // The save comes before triggerRefresh, so observers that reload the history see the new
        // entry.
        SpHelper.getSpUtil().putString("CarHistoryKey", JsonUtils.gson.toJson(recentCars));
        viewModel.triggerRefresh();
    }

    /**
     * Reads only the first element of data. Its agents become type 1 rows, then its cars become
     * type 2 rows that keep the car, so companies always list before cars. Each row goes both into
     * showList, which the caller cleared, and into the cache for the current level. For example, 2
     * agents and 3 cars at level 2 give 5 rows, the first two type 1, stored under "2".
     */
    public void setShowData(ArrayList<SelectCompanyBean> data){
        ArrayList<ShowSelectCompanyBean> curLevelCache=new ArrayList<>();
        if(data.get(0).getAgentBeans()!=null&&data.get(0).getAgentBeans().size()>0){
            for(AgentBean agentBean:data.get(0).getAgentBeans()){
                ShowSelectCompanyBean showSelectCompanyBean=new ShowSelectCompanyBean();
                showSelectCompanyBean.setName(agentBean.getCompanyName());
                showSelectCompanyBean.setCarCount(agentBean.getCarCount());
                showSelectCompanyBean.setId(agentBean.getCompanyId());
                showSelectCompanyBean.setType(1);
                showList.add(showSelectCompanyBean);
                curLevelCache.add(showSelectCompanyBean);
            }
        }

        if(data.get(0).getCarThreadBeans()!=null&&data.get(0).getCarThreadBeans().size()>0){
            for(CarThreadBean carThreadBean:data.get(0).getCarThreadBeans()){
                ShowSelectCompanyBean showSelectCompanyBean=new ShowSelectCompanyBean();
                showSelectCompanyBean.setName(carThreadBean.getCarMark());
                // Car rows carry no car count of their own.
                showSelectCompanyBean.setCarCount(0);
                showSelectCompanyBean.setId(carThreadBean.getCarID());
                showSelectCompanyBean.setType(2);
                showSelectCompanyBean.setCarThreadBean(carThreadBean);
                showList.add(showSelectCompanyBean);
                curLevelCache.add(showSelectCompanyBean);
            }
        }
        // Overwrites any earlier entry for the same level.
        levelCache.put(String.valueOf(level),curLevelCache);
    }
}
