/*
 * Defines the fixed storage paths the app uses, all built once at class load from the external
 * storage root, mostly under a gmcx folder. Directory constants end in a slash, so a file name can
 * be appended directly.
 */
package com.zalnolor.baseproject.config;

import android.os.Environment;

/*------------------------------------------------------------
* 类功能说明： 文件存放路径配置
-------------------------------------------------------------*/
public class FileConfigs {
    // 文件存放&下载的根目录
    public static final String PATH_BASE = Environment.getExternalStorageDirectory().getAbsolutePath() + "/gmcx/";
    /**
     * The storage root itself, without the app folder; in this class only PATH_IMAGE_TEMP uses it,
     * which puts that crop temp file directly in external storage.
     */
    public static final String PATH_BASE_NEW = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";
    // 日志文件目录
    public static final String PATH_LOG = PATH_BASE + "Log/";
    // html路径
    public static final String PATH_HTML = PATH_BASE + "Html/";
    /**
     * A single fixed file inside PATH_HTML rather than a directory, so every writer shares the
     * same file.
     */
    public static final String PATH_HTML_TEMP = PATH_BASE + "Html/temp.html";
    // 其它文件的下载目录
    public static final String PATH_DOWNLOAD = PATH_BASE + "Download/";
    // 照相保存的目录
    public static final String PATH_CAMERA = PATH_BASE + "Camerae/";
    // 图片保存目录
    public static final String PATH_IMAGES = PATH_BASE + "Image/";
    // 手机内存的图片相册
    public static final String PATH_PHOTOS = PATH_BASE + "DCIM/";
    // 裁剪图片临时存储文件
    public static final String PATH_IMAGE_TEMP = PATH_BASE_NEW + "crop_temp.jpg";

    // 拍照裁剪图片临时存储文件
    public static final String PATH_IMAGE_CROP_TEMP = PATH_CAMERA + "crop_temp.jpg";
    // 内部存放的更新的路径
    public static String PATH_UPDATE = PATH_BASE + "Update/";
    /**
     * Unlike the other directories, this one has no trailing slash, so a separator must be added
     * before a file name.
     */
    public static String PATH_SYSTEM_IMAGE = PATH_BASE + "SystemImage";        // 系统所用的图片路径

    // 以下为各用户登录系统后的存放路径
    // 用户文件存放的根目录
    public static String PATH_USER_FILE = "";
    // 用户图片存放的路径
    public static String PATH_USER_IMAGE = "";
    // 缩略图存放的路径
    public static String PATH_USER_THUMBNAIL = "";
    // 录音文件
    public static String PATH_USER_AUDIO = "";
    // 视频文件
    public static String PATH_USER_VIDEO = "";
    // 收藏信息的存放路径
    public static String PATH_USER_FAVORITES = "";
}
