/*
 * Holds observable state and one-off event channels in an AndroidViewModel built from the
 * Application. Producers write through the set, post and notify methods, and consumers read the
 * same instances through the getters. Every holder is a final field created once in the
 * constructor, so a reference taken from a getter stays valid for the life of the view model.
 * Methods named set call setValue and those named post call postValue, except
 * setChangeNightBottomEvent, which posts. The notify methods either call call() with no payload
 * or, for the monitor config event, set true.
 */
package com.zalnolor.yianpei;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalnolor.yianpei.common.network.bean.CarLocusBean;
import com.zalnolor.yianpei.common.network.bean.CarThreadBean;
import com.zalnolor.yianpei.component.jetpack.SingleLiveEvent;
import com.zalnolor.yianpei.component.jetpack.StickyMultiConsumerSingleEvent;
import com.zalnolor.yianpei.component.jetpack.StickySingleEventLiveData;

import java.util.List;

public class GlobalViewModel extends AndroidViewModel {

    /**
     * Kept private and handed out by getHistoryCarLocusLiveData typed as read-only LiveData, so
     * outside code writes it through setHistoryCarLocus.
     */
    private final MutableLiveData<List<CarLocusBean>> historyCarLocusLiveData;

    private final SingleLiveEvent<CarThreadBean> selectCarResultEvent;

    private final SingleLiveEvent<Pair<String, String>> ocrBase64Result;

    private final SingleLiveEvent<Boolean> changeNightBottomEvent;
    private final SingleLiveEvent<Boolean> hideMainBottomEvent;

    private final StickyMultiConsumerSingleEvent<Boolean> refreshMonitorQuickConfigEvent;

    /**
     * Public final as well as returned by getRefreshAuthStateEvent, so callers may reach it either
     * way; the same holds for changeToMyPageEvent.
     */
    public final StickySingleEventLiveData<Boolean> refreshAuthStateEvent;

    public final StickySingleEventLiveData<Boolean> changeToMyPageEvent;

    private final StickySingleEventLiveData<Pair<Boolean, String>> faceResultEvent;

    /**
     * Returned as MutableLiveData by getIsRecordLiveData, so observers can write it too, not only
     * postIsRecording.
     */
    private final MutableLiveData<Boolean> isRecordLiveData;

    public GlobalViewModel(@NonNull Application application) {
        super(application);

        historyCarLocusLiveData = new MutableLiveData<>();
        selectCarResultEvent = new SingleLiveEvent<>();
        ocrBase64Result = new SingleLiveEvent<>();
        changeNightBottomEvent = new SingleLiveEvent<>();
        hideMainBottomEvent = new SingleLiveEvent<>();
        refreshMonitorQuickConfigEvent = new StickyMultiConsumerSingleEvent<>();
        refreshAuthStateEvent = new StickySingleEventLiveData<>();
        changeToMyPageEvent = new StickySingleEventLiveData<>();
        faceResultEvent = new StickySingleEventLiveData<>();
        isRecordLiveData = new MutableLiveData<>();
    }

    public void setHistoryCarLocus(List<CarLocusBean> locus) {
        // setValue on a MutableLiveData must run on the main thread and delivers at once; the list
        // reference is stored as given, not copied.
        this.historyCarLocusLiveData.setValue(locus);
    }

    public void notifyChangeToMyPage() {
        this.changeToMyPageEvent.call();
    }

    public void setFaceResult(Pair<Boolean, String> result) {
        this.faceResultEvent.setValue(result);
    }

    public void postHideMainBottom(boolean isHide) {
        this.hideMainBottomEvent.postValue(isHide);
    }

    public void postIsRecording(boolean isRecording) {
        // postValue may be called from any thread; the value reaches observers later on the main
        // thread, and if several posts land before then only the last is delivered.
        this.isRecordLiveData.postValue(isRecording);
    }

    public void postOcrBase64Result(Pair<String, String> result) {
        this.ocrBase64Result.postValue(result);
    }

    public void notifyRefreshAuthState() {
        this.refreshAuthStateEvent.call();
    }

    public SingleLiveEvent<Boolean> getChangeNightBottomEvent() {
        return changeNightBottomEvent;
    }

    public StickySingleEventLiveData<Boolean> getChangeToMyPageEvent() {
        return changeToMyPageEvent;
    }

    public StickySingleEventLiveData<Pair<Boolean, String>> getFaceResultEvent() {
        return faceResultEvent;
    }

    public SingleLiveEvent<Boolean> getHideMainBottomEvent() {
        return hideMainBottomEvent;
    }

    public LiveData<List<CarLocusBean>> getHistoryCarLocusLiveData() {
        return historyCarLocusLiveData;
    }

    public MutableLiveData<Boolean> getIsRecordLiveData() {
        return isRecordLiveData;
    }

    public SingleLiveEvent<Pair<String, String>> getOcrBase64Result() {
        return ocrBase64Result;
    }

    public StickySingleEventLiveData<Boolean> getRefreshAuthStateEvent() {
        return refreshAuthStateEvent;
    }

    public StickyMultiConsumerSingleEvent<Boolean> getRefreshMonitorQuickConfigEvent() {
        return refreshMonitorQuickConfigEvent;
    }

    public SingleLiveEvent<CarThreadBean> getSelectCarResultEvent() {
        return selectCarResultEvent;
    }

    public void notifyRefreshMonitorQuickConfig() {
        // The payload is always true; only the arrival of the event carries meaning.
        this.refreshMonitorQuickConfigEvent.setValue(true);
    }

    public void postSelectCarResult(CarThreadBean carThread) {
        this.selectCarResultEvent.postValue(carThread);
    }

    public void setChangeNightBottomEvent(boolean isNight) {
        // Despite the set prefix, this posts rather than calling setValue, unlike setFaceResult
        // and setHistoryCarLocus.
        this.changeNightBottomEvent.postValue(isNight);
    }
}
