/*
 * Holds a single-shot refresh event that SelectCarFragment posts after saving car history, so an
 * observer can reload its list.
 */
package com.zalnolor.yianpei.fragment.historycar;

import androidx.lifecycle.ViewModel;

import com.zalnolor.yianpei.component.jetpack.SingleLiveEvent;

public class SelectCarViewModel extends ViewModel {
    private final SingleLiveEvent<Boolean> refreshCarListEvent = new SingleLiveEvent<>();

    public void triggerRefresh() {
        refreshCarListEvent.postValue(true);
    }

    public SingleLiveEvent<Boolean> getRefreshCarListEvent() {
        return refreshCarListEvent;
    }
}
