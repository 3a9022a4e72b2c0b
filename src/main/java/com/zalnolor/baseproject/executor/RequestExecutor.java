/*
 * Runs request tasks on one shared pool of five threads, so up to five requests proceed at once
 * and later ones wait in its queue.
 */
package com.zalnolor.baseproject.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestExecutor{
	/**
	 * 线程个数：5个
	 */
	private static ExecutorService executorService =  Executors.newFixedThreadPool(5);
	
	public static void addTask(RequestTask task){
		executorService.submit(task);
	}
	
	/**
	 * Affects every caller, because the pool is static and is never recreated.
	 */
	public static void shutdown(){
		executorService.shutdown();
	}
	
	public static void addTask(RequestDBTask task){
		executorService.submit(task);
	}

	public static void addTask(BaseTask task){
		executorService.submit(task);
	}
}
