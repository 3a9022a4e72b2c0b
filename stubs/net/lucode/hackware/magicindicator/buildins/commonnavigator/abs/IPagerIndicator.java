// Stand-in for MagicIndicator (not served): the mark a CommonNavigator draws under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

public interface IPagerIndicator {

    /** 选中的标题；指示器按它的位置绘制 */
    void onPageSelected(View selectedTitle);
}
