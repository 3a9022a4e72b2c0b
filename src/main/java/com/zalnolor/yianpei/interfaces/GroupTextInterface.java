/*
 * Callback reporting which group position a text view click selected.
 */
package com.zalnolor.yianpei.interfaces;

public interface GroupTextInterface {

    /**分组改变**/
    public abstract void  TextViewClickListener(int position);
}
