package app.thread;

import com.bytedance.sdk.component.tf.u.w_2;

public final class ThreadStarter {


    public static Thread startThread(Runnable runnable){
        return startNamedThread(runnable,null);
    }
    /**
     * Starts and returns the thread. A null runnable starts nothing and returns null, and a null
     * name uses the fixed default.
     */
    public static Thread startNamedThread(Runnable runnable, String threadName){
        if (runnable != null) {
            Thread thread;
            if (threadName == null){
                thread = new w_2(runnable,"hreadExecutor");
            }else{
                thread = new w_2(runnable,threadName);
            }
            thread.start();
            return thread;
        }
        return null;
    }
}
