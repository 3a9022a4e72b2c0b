/*
 * Static holder with a private constructor; selectMimeType delegates to SelectMimeType.ofImage on
 * every call.
 */
package selector;

import com.luck.picture.lib.config.SelectMimeType;

/**
 * 打开相册时的选择配置
 */
public final class PictureSelectorConfig {

    private PictureSelectorConfig() {
    }

    //只选图片
    public static int selectMimeType() {
        return SelectMimeType.ofImage();
    }
}
