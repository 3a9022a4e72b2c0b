package com.zalnolor.yianpei.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolor.yianpei.MainTabActivity;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.QuickSettingActivity;
import com.zalnolor.yianpei.fragment.MyFragment;
import com.zalnolor.yianpei.utils.SpHelper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import server.AppServer;

/** 快捷设置：列出有权限的菜单，选择、重置、提交，再次打开时显示已保存的选择 */
public class QuickSettingTest extends MainScreenTest {

    private static final String DEFAULTS = "多车监控,列表监控,历史轨迹,实时报警,实时视频,录像回放,单车跟踪,全部数据";
    private static final String CHOSEN = "单车监控,列表监控,历史轨迹,实时报警,实时视频,录像回放,单车跟踪,全部数据,安全会议";

    @Before
    public void boundToAPlatform() {
        SpHelper.getSpUtil().putString("clwServerUrl", AppServer.url() + "/gps/");
        SpHelper.getSpUtil().putString("gpsUserId", "501");
    }

    @Test
    public void choosesMenusSubmitsAndShowsTheChoiceAgain() {
        MainTabActivity main = openMain("13800000001", "123456");
        click(main, R.id.tab4_lin);
        RecyclerView menu = laidOut(((MyFragment) shown(main)).getBinding().fragmentMyPrlContent);
        row(menu, R.id.item_my_txt_name_def, "快捷设置").performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();

        QuickSettingActivity setting = Robolectric.buildActivity(QuickSettingActivity.class, intent).setup().get();
        RecyclerView list = laidOut(setting.findViewById(R.id.recycler_view));
        assertEquals(42, list.getAdapter().getItemCount());
        assertEquals(DEFAULTS, String.join(",", checked(list)));

        row(list, R.id.item_setting_quick_select_txt_content, "多车监控").performClick();
        row(list, R.id.item_setting_quick_select_txt_content, "安全会议").performClick();
        row(list, R.id.item_setting_quick_select_txt_content, "单车监控").performClick();
        click(setting, R.id.activity_quick_setting_txtSummit);
        assertTrue(setting.isFinishing());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // 保存的顺序按菜单表，与点选的先后无关
        assertEquals(CHOSEN, SpHelper.getSpUtil().getString("quickSelect", ""));

        QuickSettingActivity again = Robolectric.buildActivity(QuickSettingActivity.class, intent).setup().get();
        RecyclerView shownAgain = laidOut(again.findViewById(R.id.recycler_view));
        assertEquals(CHOSEN, String.join(",", checked(shownAgain)));

        click(again, R.id.activity_quick_setting_txtReset);
        assertEquals(DEFAULTS, String.join(",", checked(shownAgain)));
        click(again, R.id.activity_quick_setting_txtSummit);
        assertEquals(DEFAULTS, SpHelper.getSpUtil().getString("quickSelect", ""));
    }

    @Test
    public void onlyMenusThePlatformPermitsAreOffered() {
        SpHelper.getSpUtil().putString("monitorMenus", "[\"safeIncident\",\"repair\",7]");
        QuickSettingActivity setting = Robolectric.buildActivity(QuickSettingActivity.class).setup().get();
        RecyclerView list = laidOut(setting.findViewById(R.id.recycler_view));

        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(name(list, i));
        }
        assertEquals("事故记录,提醒查询,整点位置,查岗历史,保险查询,证件查询,油量统计,水位统计,温度统计,湿度统计,载重统计,费用录入,一键报修",
                String.join(",", names));
        // 默认菜单都要"monitor"权限，一个也不剩
        assertEquals(0, checked(list).size());
    }

    private String name(RecyclerView list, int i) {
        return ((TextView) list.getChildAt(i).findViewById(R.id.item_setting_quick_select_txt_content)).getText().toString();
    }

    /** 勾选着的菜单名，按列表顺序 */
    private List<String> checked(RecyclerView list) {
        laidOut(list);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ImageView check = list.getChildAt(i).findViewById(R.id.item_setting_quick_select_img_check);
            if (shadowOf(check.getDrawable()).getCreatedFromResId() == R.mipmap.ic_checkbox_selected) {
                names.add(name(list, i));
            }
        }
        return names;
    }
}
