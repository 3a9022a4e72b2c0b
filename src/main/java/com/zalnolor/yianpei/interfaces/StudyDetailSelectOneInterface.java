/*
 * Callback that hands a single selected string value back to its host.
 */
package com.zalnolor.yianpei.interfaces;

public interface StudyDetailSelectOneInterface {

    public abstract void  selectOne(String userLocalMethod);

}
