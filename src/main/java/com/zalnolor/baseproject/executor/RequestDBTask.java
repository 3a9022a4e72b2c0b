package com.zalnolor.baseproject.executor;

/**
 * 由 RequestExecutor 执行的数据库请求任务
 */
public abstract class RequestDBTask extends BaseTask {

}
