/*
 * Lets every observer, including late ones, receive the latest value exactly once: setValue bumps
 * a shared version, and each observer's wrapper remembers the last version it forwarded.
 */
package com.zalnolor.yianpei.component.jetpack;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * 粘性多消费者单次事件：每个观察者（包括之后注册的）都能收到最新的值，且每个值只收到一次
 */
public class StickyMultiConsumerSingleEvent<T> extends MutableLiveData<T> {

    private int version = 0;

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new Observer<T>() {
            // Starts at 0, so a wrapper registered after any setValue sees version of at least 1
            // and gets the current value. Example: two sets give version 2, and the new wrapper
            // forwards once and stores 2.
            private int consumedVersion = 0;

            @Override
            public void onChanged(T t) {
                if (consumedVersion < version) {
                    consumedVersion = version;
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }
}
