/*
 * Shows the cars the user picked before, which are stored as JSON in shared preferences, as a
 * single-choice list, and acts on the confirmed choice. setupData attaches the adapter and loads
 * the saved list off the main thread. An activity-scoped SelectCarViewModel event triggers the
 * same reload later. The adapter reports taps through onCarSelected, which keeps selectedIndex and
 * every car's select flag in step. The confirm click checks mode, which setListeners reads from
 * the arguments, and either posts the car to GlobalViewModel and closes the activity or opens
 * MonitorVideoActivity for it.
 */
package com.zalnolor.yianpei.fragment.historycar;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import app.adapter.CarListAdapter;

import aspect.ClickEvent;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.zalnolor.yianpei.ApplicationVMProvider;
import com.zalnolor.yianpei.GlobalViewModel;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.clw.MonitorVideoActivity;
import com.zalnolor.yianpei.common.network.bean.CarThreadBean;
import com.zalnolor.yianpei.common.ui.fragment.BaseFragment;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.databinding.FragmentHistoryCarBinding;
import com.zalnolor.yianpei.utils.ActivityUtils;
import com.zalnolor.yianpei.utils.JsonUtils;
import com.zalnolor.yianpei.utils.ResourceUtils;
import com.zalnolor.yianpei.utils.SpHelper;
import com.hjq.toast.o;

import dispose.AutoDisposeConverter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

/**
 * 历史轨迹车辆列表
 */
public class HistoryCarFragment extends BaseFragment<FragmentHistoryCarBinding> implements CarListAdapter.CarSelectListener {

    /**
     * 确认按钮
     */
    public TextView submitText;

    /**
     * getHistorySelectCarList makes this and submitText visible once a non-empty saved list
     * arrives.
     */
    public LinearLayout selectCarLayout;
    /**
     * 历史车辆选择列表
     */
    public ListView historyListView;
    public CarListAdapter selectCarAdapter;

    /**
     * Each successful load replaces this list rather than refilling it, so the adapter must be
     * handed the new list through setCars.
     */
    public ArrayList<CarThreadBean> carList=new ArrayList<>();

    /**
     * 当前选中车辆列表索引，-1为没有选择
     */
    public int selectedIndex=-1;

    /**
     * A value of 1 posts the choice and finishes the activity; any other value opens the video
     * screen. It stays 0 when there are no arguments or the key is absent.
     */
    public int mode=0;





    @Override
    public void setupData() {
        // historyListView must already be bound by bindViews, or this line throws.
        selectCarAdapter = new CarListAdapter(carList, getActivity());
        selectCarAdapter.setSelectCarInterface(this);
        historyListView.setAdapter(selectCarAdapter);
        getHistorySelectCarList();
        // The model is scoped to the activity, so another fragment sharing it can ask this list to
        // reload. Every event reads the preferences again.
        SelectCarViewModel viewModel=new ViewModelProvider(requireActivity()).get(SelectCarViewModel.class);
        viewModel.getRefreshCarListEvent().observe(getViewLifecycleOwner(),s->{
            getHistorySelectCarList();
        });
    }

    @Override
    public void bindViews() {
        historyListView = getBinding().fragmentHistoryCarLvHistory;
        submitText = getBinding().fragmentHistoryCarTxtSummit;
        selectCarLayout =getBinding().activitySelectHistoryLocusTimeLlayoutSelectCar;
    }

    public void getHistorySelectCarList(){
        // Reading and parsing run on the io scheduler and the result is delivered on the main
        // thread. The subscription is disposed with the view lifecycle, so no result touches views
        // after they are gone.
        Single.fromCallable(()->{
            // An empty string means nothing was saved and gives an empty list.
            String saveCarList = SpHelper.getSpUtil().getString("CarHistoryKey","");
            if (saveCarList.isEmpty()){
                return new ArrayList<CarThreadBean>();
            }
            // Malformed JSON throws inside the callable and ends up in onError.
            return JsonUtils.gson.fromJson(saveCarList, new TypeToken<ArrayList<CarThreadBean>>() {}.getType());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .to(AutoDisposeConverter.autoDispose(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner()))).subscribe(new DisposableSingleObserver<ArrayList<CarThreadBean>>() {
                    @Override
                    public void onSuccess(@NonNull ArrayList<CarThreadBean> carThreadBeans) {
                        // An empty result leaves the current list, selection and visibility
                        // untouched.
                        if (!carThreadBeans.isEmpty()){
                            carList=carThreadBeans;
                            // Stored cars can still carry an old select flag. Clearing every flag
                            // and resetting the index means each reload starts with nothing
                            // chosen.
                            clearSelection();
                            selectedIndex=-1;
                            selectCarAdapter.setCars(carList);
                            selectCarLayout.setVisibility(View.VISIBLE);
                            submitText.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        o.k(e.getMessage());
                    }
                });
    }

    @Override
    public void setListeners() {
        Bundle bundle=getArguments();
        if (null!=bundle){
            mode=bundle.getInt(ResourceUtils.getString(getActivity(),R.string.bundle_activity_type_key));
        }
        submitText.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View v) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                // If the proxy returns true, the click is dropped before the selection check runs.
                if (clickProxy.onClickProxy(ClickEvent.create("com/zalnolor/yianpei/fragment/historycar/HistoryCarFragment$3",
                        "onClick", new Object[]{v}))) return;

                Bundle bundle = new Bundle();
                if (selectedIndex==-1){
                    o.k("请选择车辆！");
                    return;
                }
                // Mode 1 hands the chosen car to the app-wide GlobalViewModel and then finishes
                // the activity.
                if (mode==1){
                    // 选择后退出当前界面
                    ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class).
                            postSelectCarResult(carList.get(selectedIndex));
                    requireActivity().finish();
                }else{
                    // In any other mode, only the car ID, as a string, goes to
                    // MonitorVideoActivity under its car-thread key, and this screen stays open.
                    bundle.putString(MonitorVideoActivity.Companion.getCarThread(),carList.get(selectedIndex).getCarID() + "");
                    com.zalnolor.yianpei.utils.ActivityUtils.startActivity(getActivity(), MonitorVideoActivity.class,bundle);

                }
            }
        });
    }

    private void clearSelection() {
        for (int i = 0; i < carList.size(); i++) {
            carList.get(i).setSelect(false);
        }
    }

    @Override
    public void onCarSelected(int position) {
        // At most one car stays flagged. For example, tapping position 2 and then 0 clears 2's
        // flag before setting 0's, and selectedIndex ends at 0.
        selectedIndex=position;
        clearSelection();
        carList.get(position).setSelect(true);
        selectCarAdapter.setCars(carList);
    }

    @Override
    public FragmentHistoryCarBinding inflateBinding() {
        return FragmentHistoryCarBinding.inflate(getLayoutInflater());
    }


}
