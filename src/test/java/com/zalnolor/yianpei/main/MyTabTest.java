package com.zalnolor.yianpei.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolor.yianpei.MainTabActivity;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.AboutUsActivity;
import com.zalnolor.yianpei.activities.BindCompanyActivity;
import com.zalnolor.yianpei.activities.IdentityVerActivity;
import com.zalnolor.yianpei.activities.IdentityVerInfoActivity;
import com.zalnolor.yianpei.activities.InstallAndShareActivity;
import com.zalnolor.yianpei.activities.MyMessageActivity;
import com.zalnolor.yianpei.activities.MyStudyActivity;
import com.zalnolor.yianpei.activities.QuickSettingActivity;
import com.zalnolor.yianpei.activities.SettingActivity;
import com.zalnolor.yianpei.activities.clw.BindPlatformActivity;
import com.zalnolor.yianpei.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** 我的：认证状态与各入口 */
public class MyTabTest extends MainScreenTest {

    @Test
    public void aCertifiedUserSeesTheStateAndEachEntryOpensItsScreen() {
        MainTabActivity main = openMain("13800000001", "123456");
        RecyclerView menu = openMy(main);
        assertEquals("已认证", ((TextView) row(menu, "实名认证").findViewById(R.id.item_my_txt_verify)).getText().toString());

        assertOpens(main, menu, "我的消息", MyMessageActivity.class);
        assertOpens(main, menu, "我的课程", MyStudyActivity.class);
        assertOpens(main, menu, "监控账号管理", BindPlatformActivity.class);
        assertOpens(main, menu, "绑定公司", BindCompanyActivity.class);
        assertOpens(main, menu, "实名认证", IdentityVerInfoActivity.class);
        assertOpens(main, menu, "关于我们", AboutUsActivity.class);
        assertOpens(main, menu, "安装分享", InstallAndShareActivity.class);
        shown(main, "设置").performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // 没绑定监控平台账号时先去绑定，绑定后再进快捷设置
        Intent bind = assertOpens(main, menu, "快捷设置", BindPlatformActivity.class);
        assertEquals("您还没有绑定平台用户账号", ShadowToast.getTextOfLatestToast());
        Intent intention = bind.getParcelableExtra("intention");
        assertEquals(QuickSettingActivity.class.getName(), intention.getComponent().getClassName());
    }

    @Test
    public void anUncertifiedUserIsSentToCertifyAndKeptFromMessagesAndCompanies() {
        MainTabActivity main = openMain("13800000002", "abc123");
        RecyclerView menu = openMy(main);
        assertEquals("未认证", ((TextView) row(menu, "实名认证").findViewById(R.id.item_my_txt_verify)).getText().toString());

        assertOpens(main, menu, "实名认证", IdentityVerActivity.class);
        row(menu, "我的消息").performClick();
        assertEquals("请先实名认证后再查看您的消息", ShadowToast.getTextOfLatestToast());
        row(menu, "绑定公司").performClick();
        assertEquals("绑定公司需要实名认证成功，请等待", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private RecyclerView openMy(MainTabActivity main) {
        click(main, R.id.tab4_lin);
        return laidOut(((MyFragment) shown(main)).getBinding().fragmentMyPrlContent);
    }

    private View row(RecyclerView menu, String name) {
        return row(menu, R.id.item_my_txt_name_def, name);
    }

    private Intent assertOpens(MainTabActivity main, RecyclerView menu, String name, Class<?> screen) {
        row(menu, name).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(name, screen.getName(), next == null ? null : next.getComponent().getClassName());
        return next;
    }
}
