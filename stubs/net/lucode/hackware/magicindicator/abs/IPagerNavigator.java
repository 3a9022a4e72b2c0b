// Stand-in for MagicIndicator (not served): the view a MagicIndicator shows, told about pages.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    /** 被放进 MagicIndicator 后建立标题与指示器 */
    void onAttachToMagicIndicator();

    void onPageSelected(int position);
}
