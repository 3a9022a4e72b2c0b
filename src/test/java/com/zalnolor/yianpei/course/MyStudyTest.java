/*
 * Follows the My tab's course entry into MyStudyActivity and checks that tapping a course stores
 * its name and URL as the home platform in preferences and closes the screen.
 */
package com.zalnolor.yianpei.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnolor.yianpei.MainTabActivity;
import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.MyStudyActivity;
import com.zalnolor.yianpei.fragment.MyFragment;
import com.zalnolor.yianpei.utils.SpHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import server.AppServer;

/** 我的平台课程（我的→我的课程）：列出我的课程，选中一门即设为首页的学习平台 */
public class MyStudyTest extends CourseTest {

    @Test
    public void listsMyLessonsAndThePickedOneBecomesTheHomePlatform() {
        MainTabActivity main = openMain("13800000001", "123456");
        click(main, R.id.tab4_lin);
        // The menu is laid out first so that row can find the entry by its text.
        RecyclerView menu = laidOut(((MyFragment) shown(main)).getBinding().fragmentMyPrlContent);
        row(menu, R.id.item_my_txt_name_def, "我的课程").performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyStudyActivity.class.getName(), intent.getComponent().getClassName());

        MyStudyActivity study = Robolectric.buildActivity(MyStudyActivity.class, intent).setup().get();
        RecyclerView list = study.getBinding().activityMyStudyPrlContent;
        // The three courses load asynchronously, so the list is laid out again once they arrive
        // before a row is clicked.
        await(() -> list.getAdapter().getItemCount() == 3);
        laidOut(list);
        row(list, R.id.item_course_txt_name, "驾驶员继续教育平台").performClick();
        assertEquals("驾驶员继续教育平台", SpHelper.getSpUtil().getString("indexPlatform", ""));
        // The stored URL is the server base plus /mobile/plan.
        assertEquals(AppServer.url() + "/mobile/plan", SpHelper.getSpUtil().getString("indexPlatformUrl", ""));
        assertTrue(study.isFinishing());
    }
}
