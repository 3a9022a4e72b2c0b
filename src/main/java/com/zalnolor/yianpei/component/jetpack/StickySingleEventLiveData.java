/*
 * Keeps an event until some observer consumes it: setValue raises a shared flag, and the first
 * wrapper to see the flag clears it, so a value set with no observer goes to the first one
 * registered and never to a second.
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
 * 粘性单次事件：没有观察者时发出的值会保留，交给之后第一个注册的观察者，只消费一次
 */
public class StickySingleEventLiveData<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, t -> {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        // Set before dispatch because super.setValue delivers synchronously to active observers,
        // whose wrappers test this flag.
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
