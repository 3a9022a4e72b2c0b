// Stand-in for MagicIndicator (not served): ties a MagicIndicator to a ViewPager's page selection.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHelper {

    public static void bind(MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        // The library's bind makes no such call; it only forwards later page events.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
