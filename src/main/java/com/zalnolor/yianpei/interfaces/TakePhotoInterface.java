/*
 * Callback asking the host to take a photo, tagged by an int argument.
 */
package com.zalnolor.yianpei.interfaces;

public interface TakePhotoInterface {

    public abstract void  toTakePhoto(int where);

}
