/*
 * Lets the user search for vehicles by a typed or previously used keyword, pick one from the
 * results, and submit it. Search keywords are kept newest-first, at most ten, both in
 * historyKeywords and as one comma-joined string in shared preferences. A successful query
 * replaces carList and resets the selection. onCarSelected then marks a single car, and submit
 * needs that selection. On submit the car is stamped and stored in a JSON history list in
 * preferences, the activity-scoped SelectCarViewModel is told to refresh, and openMode decides
 * whether the video monitor opens or the car is posted back and the activity finishes.
 */
package com.zalnolor.yianpei.fragment.historycar;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import loading.LoadingTransformer;

import com.zalnolor.yianpei.ApplicationVMProvider;
import com.zalnolor.yianpei.GlobalViewModel;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.clw.MonitorVideoActivity;
import com.zalnolor.yianpei.common.bean.ListBean;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.network.bean.CarThreadBean;
import com.zalnolor.yianpei.common.ui.fragment.BaseFragment;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.databinding.FragmentSearchCarBinding;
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

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import app.adapter.CarListAdapter;
import app.adapter.StringListAdapter;

import aspect.ClickEvent;

import api.AlarmApi;

public class SearchCarFragment extends BaseFragment<FragmentSearchCarBinding> implements CarListAdapter.CarSelectListener {

    /**
     * Current search results. The field is replaced as a whole on each non-empty successful
     * search, and selectedIndex indexes into it.
     */
    public ArrayList<CarThreadBean> carList = new ArrayList<>();
    /**
     * Newest first, at most ten entries; mirrors the comma-joined "sp_history_search" preference.
     */
    public ArrayList<String> historyKeywords = new ArrayList<>();

    public StringListAdapter historyAdapter;
    public CarListAdapter carAdapter;
    public LayoutInflater layoutInflater;
    /**
     * -1 means no car is picked. It is reset to -1 whenever carList is replaced, so the index
     * never points into an old list.
     */
    public int selectedIndex = -1;
    /**
     * Read from the arguments in setListeners. 1 returns the chosen car to the caller; any other
     * value, including the 0 given when the key is missing, opens the video monitor.
     */
    public int openMode = 0;

    public LinearLayout tipLayout;
    public EditText searchInput;
    public TextView searchText;
    public GridView historySearchGrid;
    public ListView historyListView;
    public TextView submitText;
    public LinearLayout clearLayout;

    SelectCarViewModel viewModel;

    @Override
    public FragmentSearchCarBinding inflateBinding() {
        return FragmentSearchCarBinding.inflate(getLayoutInflater());
    }

    @Override
    public void doOnViewCreate() {
        // Uses view fields assigned in bindViews, so bindViews must have run before this.
        layoutInflater = LayoutInflater.from(getActivity());

        // Loads the saved keywords before their adapter is built, so the grid shows them at once.
        getHistorySearch();

        historyAdapter = new StringListAdapter(historyKeywords, getActivity());
        historySearchGrid.setAdapter(historyAdapter);

        carAdapter = new CarListAdapter(carList, getActivity());
        carAdapter.setSelectCarInterface(this);
        historyListView.setAdapter(carAdapter);

        // Scoped to the hosting activity, so other fragments of that activity get the same
        // instance; saveCarHistory uses it to request a refresh.
        viewModel = new ViewModelProvider(requireActivity()).get(SelectCarViewModel.class);
    }

    @Override
    public void bindViews() {
        historySearchGrid = getBinding().fragmentSearchCarLvHistorySearch;
        searchText = getBinding().fragmentSearchCarTxtToSearch;
        searchInput = getBinding().fragmentSearchCarTxtContent;
        historyListView = getBinding().fragmentSearchCarLvHistory;
        submitText = getBinding().fragmentSearchTimeTxtSummit;
        tipLayout = getBinding().fragmentSearchCarLlayoutTip;
        clearLayout = getBinding().fragmentSearchCarLlayoutClear;
    }

    @Override
    public void setListeners() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            openMode = bundle.getInt(ResourceUtils.getString(getActivity(), R.string.bundle_activity_type_key));
        }

        clearLayout.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                // Each listener creates its own proxy on first use. When the proxy reports the
                // event as handled, the rest of the listener is skipped.
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent call = ClickEvent.create("com/zalnolor/yianpei/fragment/historycar/SearchCarFragment$3", "onClick",
                        new Object[]{view});
                if (clickProxy.onClickProxy(call)) {
                    return;
                }
                // An empty stored string makes getHistorySearch load no keywords next time. The
                // in-memory list is cleared as well, so the grid empties now.
                SpHelper.getSpUtil().putString("sp_history_search", "");
                historyKeywords.clear();
                historyAdapter.setItems(historyKeywords);
            }
        });

        historySearchGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent call = ClickEvent.create("com/zalnolor/yianpei/fragment/historycar/SearchCarFragment$4", "onItemClick",
                        new Object[]{parent, view, position, id});
                if (clickProxy.onItemClickProxy(call)) {
                    return;
                }
                //查询车辆信息
                String ent_id = SpHelper.getSpUtil().getString("agentId", "");
                // position indexes historyKeywords, the list the grid adapter shows. Searching a
                // saved keyword again does not save or reorder it.
                String keyword = historyKeywords.get(position);
                findTruckInfo(keyword, ent_id);
            }
        });

        searchText.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent call = ClickEvent.create("com/zalnolor/yianpei/fragment/historycar/SearchCarFragment$5", "onClick",
                        new Object[]{view});
                if (clickProxy.onClickProxy(call)) {
                    return;
                }
                String keyword = searchInput.getText().toString();
                // Empty input only shows a toast. A non-empty keyword starts the query and is
                // saved right away, before any result returns and whether or not the query
                // succeeds.
                if (!TextUtils.isEmpty(keyword)) {
                    String ent_id = SpHelper.getSpUtil().getString("agentId", "");
                    findTruckInfo(keyword, ent_id);
                    //记录搜索的关键字到列表
                    saveSearchKeyword(keyword);
                } else {
                    o.k("请输入车牌号");
                }
            }
        });

        submitText.setOnClickListener(new View.OnClickListener() {
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                ClickEvent call = ClickEvent.create("com/zalnolor/yianpei/fragment/historycar/SearchCarFragment$6", "onClick",
                        new Object[]{view});
                if (clickProxy.onClickProxy(call)) {
                    return;
                }
                // Submitting needs a car picked from the current result list.
                if (selectedIndex == -1) {
                    o.k("请选择车辆");
                    return;
                }

                // Stored in history before either branch, so the car is recorded whether video
                // opens or the result goes back to the caller.
                saveCarHistory(carList.get(selectedIndex));

                if (openMode != 1) {
                    Bundle bundle = new Bundle();
                    // The car id is passed as a string under the key that MonitorVideoActivity
                    // supplies.
                    bundle.putString(MonitorVideoActivity.Companion.getCarThread(), String.valueOf(carList.get(selectedIndex).getCarID()));
                    ActivityUtils.startActivity(getActivity(), MonitorVideoActivity.class, bundle);
                } else {
                    // Posts the car to the app-wide view model for the waiting screen to read,
                    // then closes the hosting activity.
                    ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class).postSelectCarResult(carList.get(selectedIndex));
                    requireActivity().finish();
                }
            }
        });
    }

    private void getHistorySearch() {
        String history_search_str = SpHelper.getSpUtil().getString("sp_history_search", "");
        if (!history_search_str.isEmpty()) {
            // Split on commas because saveSearchKeyword joins with commas, so a keyword that
            // itself contains a comma comes back as several keywords.
            String[] keywords = history_search_str.split(",");
            Collections.addAll(historyKeywords, keywords);
        }
    }

    private void clearSelection() {
        // Clears the select flag on every bean, so that only the one marked afterwards stays
        // selected.
        for (int i = 0; i < carList.size(); i++) {
            CarThreadBean car = carList.get(i);
            car.setSelect(false);
        }
    }

    @Override
    public void onCarSelected(int index) {
        selectedIndex = index;
        clearSelection();
        CarThreadBean car = carList.get(selectedIndex);
        car.setSelect(true);
        carAdapter.setCars(carList);
    }

    public void findTruckInfo(String keyword, String ent_id) {
        // The query runs on an io thread and its result is handled on the main thread, with a
        // loading dialog while it is pending. AutoDispose ties the subscription to the view
        // lifecycle, so the callbacks stop once the view is destroyed.
        Single.fromCallable(() -> AlarmApi.queryTruckInfo(keyword, ent_id)).compose(LoadingTransformer.loading(requireActivity(), "正在加载中", false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(autodispose2.AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getViewLifecycleOwner())))
                .subscribe(new DisposableSingleObserver<ResponseBean>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBean responseBean) {
                        if (ResponseBean.isSuccess(responseBean) && responseBean.getData() != null) {
                            ArrayList<CarThreadBean> dataList = ((ListBean) responseBean.getData()).getModelList();
                            // An empty result returns early, leaving the earlier list, selection
                            // and visibility as they were.
                            if (dataList.isEmpty()) return;
                            //显示车辆列表
                            historySearchGrid.setVisibility(View.GONE);
                            tipLayout.setVisibility(View.GONE);
                            getBinding().fragmentSearchCarLlayoutHistory.setVisibility(View.VISIBLE);
                            // The field now refers to the new list, and setCars hands that same
                            // list to the adapter.
                            carList = dataList;
                            clearSelection();
                            // 新列表中尚未选中车辆
                            selectedIndex = -1;
                            carAdapter.setCars(carList);
                        } else {
                            // A non-success response, or one with no data, shows the server
                            // message as a toast and changes nothing else.
                            o.k(responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // A network or parsing failure shows the throwable's message as a toast.
                        o.k(throwable.getMessage());
                    }
                });
    }

    public void saveCarHistory(CarThreadBean car) {
        // 从 SharedPreferences 中获取现有的 JSON 字符串
        String json = SpHelper.getSpUtil().getString("CarHistoryKey", "");
        // This local list shadows the field: it holds the stored history, not the search results.
        ArrayList<CarThreadBean> carList;

        if (json.isEmpty()) {
            // 如果 JSON 字符串为空，初始化一个空的列表
            carList = new ArrayList<>();
        } else {
            // 将 JSON 字符串转换为 ArrayList<CarThreadBean>
            Type type = new com.google.gson.reflect.TypeToken<ArrayList<CarThreadBean>>() {
            }.getType();
            // Gson rebuilds the whole stored list. The list is read fresh on each call, so nothing
            // is cached between saves.
            carList = JsonUtils.gson.fromJson(json, type);
        }

        // 检查是否已存在相同的 carID
        boolean carExists = false;
        for (CarThreadBean c : carList) {
            // Cars are matched only by carID. On a match, only the stored entry's time changes and
            // the passed car's other fields are not copied in.
            if (c.getCarID() == car.getCarID()) {
                // 如果存在，更新记录时间
                c.setRecordTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
                carExists = true;
                break;
            }
        }

        // 如果不存在相同的 carID，添加新车辆记录
        if (!carExists) {
            // A new car gets the same time format and is appended at the end, so the stored order
            // is first-saved order.
            car.setRecordTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
            carList.add(car);
        }

        // 将更新后的 carList 转回 JSON 字符串并保存到 SharedPreferences
        String updatedJson = JsonUtils.gson.toJson(carList);
        // The whole list is written back each time, with no limit on its size.
        SpHelper.getSpUtil().putString("CarHistoryKey", updatedJson);

        //重新刷新车辆选择
        viewModel.triggerRefresh();
    }

    public void saveSearchKeyword(String keyword) {
        // A repeated keyword is ignored outright, so it keeps its old position and nothing is
        // saved.
        if (historyKeywords.contains(keyword)) return;

        // Example: with ten keywords saved, a new keyword drops the last and oldest one and is
        // inserted at index 0, so the count stays at ten.
        if (historyKeywords.size() >= 10) {
            historyKeywords.remove(historyKeywords.size() - 1);
        }

        // 将新的关键字添加到历史列表中，并确保只保留最近的10个记录
        historyKeywords.add(0, keyword);

        // 将更新后的关键字列表转为字符串保存到 SharedPreferences
        String updatedKeywords = String.join(",", historyKeywords);
        // Saved as one comma-joined string, newest first, matching the split in getHistorySearch.
        SpHelper.getSpUtil().putString("sp_history_search", updatedKeywords);

        // 刷新历史数据显示
        historyAdapter.setItems(historyKeywords);
    }
}
