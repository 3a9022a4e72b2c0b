/*
 * Delivers each value as a one-shot event: setValue bumps a version counter and raises a shared
 * pending flag, and each observer is wrapped so it forwards a value only if it was set after
 * registration and the flag is still up.
 */
package com.zalnolor.yianpei.component.jetpack;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 单次事件：每个值只交给一个观察者一次；注册之前发出的值不会收到（非粘性）
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);
    private int version = 0;

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // Example: after one setValue made before registering, startVersion is 1, so the current
        // value LiveData replays on start fails the check (1 > 1) and is dropped.
        final int startVersion = version;
        super.observe(owner, t -> {
            if (version > startVersion && pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        version++;
        pending.set(true);
        super.setValue(value);
    }

    /**
     * 发出一个不带数据的事件
     */
    @MainThread
    public void call() {
        setValue(null);
    }
}
