/*
 * Callback passing a chosen integer rating back to the handler that scores it.
 */
package com.zalnolor.yianpei.interfaces;

public interface RatingInterface {

    /**打分接口**/
    public abstract void  onRating(int rating);
}
