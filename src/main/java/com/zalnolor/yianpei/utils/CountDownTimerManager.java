/*
 * Process-wide singleton that keeps one RxJava countdown per LifecycleOwner. start builds an
 * interval Observable that maps ticks to remaining milliseconds and records its Disposable once it
 * is subscribed; stop disposes it; register adds a lifecycle observer that calls stop on
 * ON_DESTROY. Starting again for the same owner first disposes the previous countdown, and the map
 * is guarded by its own monitor.
 */
package com.zalnolor.yianpei.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 页面倒计时管理：每个页面一个倒计时，页面销毁时自动停止
 */
public class CountDownTimerManager {

    /**
     * volatile so that the double-checked creation below publishes a fully constructed instance to
     * other threads.
     */
    private static volatile CountDownTimerManager instance;

    /**
     * At most one Disposable per owner; a new subscription replaces the old entry.
     */
    private final Map<LifecycleOwner, Disposable> timers = new HashMap<>();

    private CountDownTimerManager() {
    }

    public static CountDownTimerManager getInstance() {
        if (instance == null) {
            synchronized (CountDownTimerManager.class) {
                if (instance == null) {
                    instance = new CountDownTimerManager();
                }
            }
        }
        return instance;
    }

    /**
     * 注册页面，页面销毁时停止它的倒计时
     */
    public void register(LifecycleOwner owner) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    stop(source);
                    // The observer removes itself after stopping, so the destroyed owner no longer
                    // holds it.
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }

    /**
     * 开始倒计时，替换该页面之前的倒计时。
     * 每隔countDownInterval发出剩余毫秒数，最后一次为0；loop为true时到0后重新开始。
     * 如总时长10000、间隔1000：9000, 8000, ..., 0, 9000, ...
     *
     * @param initialDelay 第一次发出前的等待毫秒数
     */
    public Observable<Long> start(LifecycleOwner owner, long millisInFuture, long countDownInterval,
                                  long initialDelay, boolean loop) {
        stop(owner);
        // Ticks per cycle, at least 1; integer division drops the remainder, so 10500 over 1000
        // gives 10.
        long count = Math.max(1, millisInFuture / countDownInterval);
        Observable<Long> timer = Observable.interval(initialDelay, countDownInterval, TimeUnit.MILLISECONDS)
                .map(tick -> millisInFuture - ((loop ? tick % count : tick) + 1) * countDownInterval);
        if (!loop) {
            timer = timer.take(count);
        }
        // The Disposable is stored only on subscription, so a returned but unsubscribed Observable
        // is not tracked, and a second subscription replaces the first entry.
        return timer.doOnSubscribe(disposable -> {
            synchronized (timers) {
                timers.put(owner, disposable);
            }
        });
    }

    /**
     * 停止该页面的倒计时
     */
    public void stop(LifecycleOwner owner) {
        Disposable disposable;
        synchronized (timers) {
            disposable = timers.remove(owner);
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
