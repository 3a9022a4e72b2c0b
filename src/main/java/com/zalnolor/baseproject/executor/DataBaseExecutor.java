/*
 * Runs submitted tasks one at a time, in submission order, on a single shared worker thread.
 */
package com.zalnolor.baseproject.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DataBaseExecutor {
    private static ExecutorService executorService =  Executors.newFixedThreadPool(1);

    public static void addTask(DataBaseTask task){
        executorService.submit(task);
    }

    public static void addTask(Runnable task){
        executorService.submit(task);
    }
    /**
     * After shutdown, the static pool rejects further addTask calls with
     * RejectedExecutionException and is never recreated.
     */
    public static void shutdown(){
        executorService.shutdown();
    }
}
