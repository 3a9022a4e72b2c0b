/*
 * Tests the older main screen built on FragmentTabHost. The test signs in, sets
 * TApplication.userBean from the user-info call as the launch screen would, and builds
 * MainActivity. It then checks there are four tabs, reads the label of the third, and clicks each
 * tab, waiting for its fragment to become the shown one. The @Config replaces Robolectric's
 * TabHost and TabSpec shadows with empty ones so the framework's own tab code runs.
 */
package com.zalnolor.yianpei.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TabHost;
import android.widget.TextView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.MainActivity;
import com.zalnolor.yianpei.bean.UserBean;
import com.zalnolor.yianpei.biz.UserBiz;
import com.zalnolor.yianpei.configs.TApplication;
import com.zalnolor.yianpei.fragment.EnterpriseInfoFragment;
import com.zalnolor.yianpei.fragment.HomeFragment;
import com.zalnolor.yianpei.fragment.MyFragment;
import com.zalnolor.yianpei.fragment.StudyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** 旧版主界面（FragmentTabHost）：同样的四个tab，可以切换 */
@Config(shadows = {MainActivityTest.RealTabHost.class, MainActivityTest.RealTabSpec.class})
public class MainActivityTest extends MainScreenTest {

    /** Robolectric自带的TabHost影子把选项卡放在TabHost下而不在TabWidget里；这里让真正的TabHost运行 */
    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    // Empty like RealTabHost, so the real TabSpec code builds the tab indicators that the test
    // reads from the TabWidget.
    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    @Test
    public void opensWithTheFourTabsAndSwitchesBetweenThem() {
        signIn("13800000001", "123456");
        // 旧版会话像启动页那样从用户信息接口取得
        TApplication.userBean = (UserBean) UserBiz.getUserInfo("1001").getData();
        // The screen is built only after userBean is set, because setup creates it and it needs
        // the session then.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first tab's fragment is attached asynchronously, so its arrival is awaited.
        await(() -> shown(main) instanceof StudyFragment);

        assertEquals(4, main.fragmentTabHost.getTabWidget().getTabCount());
        // Index 2 is the third tab, whose label view tab_tv_tab must read "资讯".
        assertEquals("资讯", ((TextView) main.fragmentTabHost.getTabWidget().getChildTabViewAt(2).findViewById(R.id.tab_tv_tab)).getText().toString());

        main.fragmentTabHost.getTabWidget().getChildTabViewAt(1).performClick();
        await(() -> shown(main) instanceof HomeFragment);
        main.fragmentTabHost.getTabWidget().getChildTabViewAt(2).performClick();
        await(() -> shown(main) instanceof EnterpriseInfoFragment);
        main.fragmentTabHost.getTabWidget().getChildTabViewAt(3).performClick();
        await(() -> shown(main) instanceof MyFragment);
        main.fragmentTabHost.getTabWidget().getChildTabViewAt(0).performClick();
        await(() -> shown(main) instanceof StudyFragment);
        // Returning to tab 0 must also set the screen's own flag for the study page, not just show
        // the fragment.
        assertTrue(main.nowFragmentIsStudy);
    }
}
