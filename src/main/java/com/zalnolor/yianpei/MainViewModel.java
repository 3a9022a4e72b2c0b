/*
 * Carries page-level signals in a plain ViewModel: three event channels reached through getters
 * and two public pair holders with no getters. Every writer here goes through postValue or call(),
 * and notifyFamilyCare fires its String-typed event through call() with no payload.
 */
package com.zalnolor.yianpei;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalnolor.yianpei.component.jetpack.SingleLiveEvent;

public class MainViewModel extends ViewModel {

    /**
     * 切换主页事件
     */
    private final SingleLiveEvent<Integer> changePageEvent;

    /**
     * 亲情关怀事件
     */
    private final SingleLiveEvent<String> familyCareEvent;

    /**
     * 前往发现事件
     */
    private final SingleLiveEvent<String> goDiscoverEvent;

    /**
     * Public fields with no getter, written by postMainPair and postSecondaryPair; as
     * MutableLiveData, two posts made before the main thread runs deliver only the second pair.
     */
    public final MutableLiveData<Pair<String, String>> mainPairLiveData;
    public final MutableLiveData<Pair<String, String>> secondaryPairLiveData;

    public MainViewModel() {
        changePageEvent = new SingleLiveEvent<>();
        familyCareEvent = new SingleLiveEvent<>();
        goDiscoverEvent = new SingleLiveEvent<>();
        mainPairLiveData = new MutableLiveData<>();
        secondaryPairLiveData = new MutableLiveData<>();
    }

    public void postMainPair(Pair<String, String> vars) {
        this.mainPairLiveData.postValue(vars);
    }

    public void postSecondaryPair(Pair<String, String> vars) {
        this.secondaryPairLiveData.postValue(vars);
    }

    public void postChangePage(int page) {
        // The int page is boxed to Integer for the event.
        this.changePageEvent.postValue(page);
    }

    public void notifyFamilyCare() {
        this.familyCareEvent.call();
    }

    public void postGoDiscover(String locusType) {
        this.goDiscoverEvent.postValue(locusType);
    }

    public SingleLiveEvent<Integer> getChangePageEvent() {
        return changePageEvent;
    }

    public SingleLiveEvent<String> getFamilyCareEvent() {
        return familyCareEvent;
    }

    public SingleLiveEvent<String> getGoDiscoverEvent() {
        return goDiscoverEvent;
    }
}
