/*
 * Single success callback that delivers a loaded result as an untyped Object.
 */
package com.zalnolor.yianpei.interfaces;

public interface IDataRequestListener {
    void loadSuccess(Object object);
}
