package com.zalnolor.baseproject.filter;

/**
 * 广播 action 常量的基类，项目中的 BroadcastFilters 继承此类
 */
public class BaseBroadcastFilters {

}
