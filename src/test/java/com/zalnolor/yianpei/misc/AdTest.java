package com.zalnolor.yianpei.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.zalnolor.yianpei.MainTabActivity;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.fragment.MyFragment;
import com.zalnolor.yianpei.main.MainScreenTest;
import com.zalnolor.yianpei.utils.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import ad.dialog.AdConfigStore;
import startup.DeferredTasks;

/** 广告：启动任务取所属代理商的广告配置，“我的”页的广告位交给广告SDK（替身不出广告） */
public class AdTest extends MainScreenTest {

    /** AdConfigStore 是单例，留着上一个测试的Application */
    @Before
    @After
    public void forgetAdConfig() {
        ReflectionHelpers.setStaticField(AdConfigStore.class, "instance", null);
    }

    @Test
    public void theAgentsBannerConfigIsFetchedAndTheSdkSlotShowsNoAd() {
        Intent toMain = signIn("13800000001", "123456");
        // 绑定监控平台账号时记下的代理商；之后启动时刷新它的广告配置
        SpHelper.getSpUtil().putString("agentId", "1");
        AdConfigStore store = AdConfigStore.getInstance(RuntimeEnvironment.getApplication());
        assertFalse(store.getAdStatus(4).show);
        DeferredTasks.initThirdStage(RuntimeEnvironment.getApplication());
        await(() -> store.getAdStatus(4).show);
        assertFalse(store.getAdStatus(4).custom);
        assertFalse(store.getAdStatus(1).show);

        MainTabActivity main = openMain(toMain);
        click(main, R.id.tab4_lin);
        await(() -> true);
        assertEquals(0, ((MyFragment) shown(main)).getBinding().flContainer.getChildCount());
    }
}
