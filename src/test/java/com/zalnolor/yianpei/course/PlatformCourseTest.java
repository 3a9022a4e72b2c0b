/*
 * Checks the course list after sign-in: four rows load, a pull-down refresh empties and refills
 * the list, and tapping a row opens either the H5 study page or the course detail screen,
 * depending on the row.
 */
package com.zalnolor.yianpei.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.activities.PlatformCourseActivity;
import com.zalnolor.yianpei.activities.PlatformDetailCourseActivity;
import com.zalnolor.yianpei.activities.TuiJianDetailCourseActivity;
import com.zalnolor.yianpei.bean.CourseDetailBean;

import org.junit.Test;
import org.robolectric.Robolectric;

/** 我的课程：列出我的课程，下拉刷新，点一门课打开它 */
public class PlatformCourseTest extends CourseTest {

    @Test
    public void listsMyLessonsRefreshesAndOpensTheTappedOne() {
        signInZhangSan();
        PlatformCourseActivity courses = Robolectric.buildActivity(PlatformCourseActivity.class).setup().get();
        ListView list = courses.mPullRefreshListView.getRefreshableView();
        await(() -> list.getAdapter().getCount() == 4);
        assertEquals("驾驶员继续教育平台", name(list, 3));

        pull(courses.mPullRefreshListView, true);
        // 刷新时先清空旧的一页，不留着点不到的旧行
        assertTrue(refreshing(courses.mPullRefreshListView));
        // Mid-refresh the adapter holds a single row, with the old rows gone.
        assertEquals(1, list.getAdapter().getCount());
        // Both conditions are awaited so the spinner has stopped and the full page has returned.
        await(() -> !refreshing(courses.mPullRefreshListView) && list.getAdapter().getCount() == 4);

        // 平台课程（type 0）打开H5学习页，其它打开课程详情
        shadowOf(list).performItemClick(3);
        Intent platform = shadowOf(courses).getNextStartedActivity();
        assertEquals(PlatformDetailCourseActivity.class.getName(), platform.getComponent().getClassName());
        // Row 3 carries lesson 104 in its serialized CourseDetailBean.
        assertEquals(104, ((CourseDetailBean) platform.getExtras().getSerializable(courses.getString(R.string.bundle_course_detail_bean_key))).getLessonId());
        shadowOf(list).performItemClick(1);
        // Row 1 is not a platform course, so it opens TuiJianDetailCourseActivity.
        assertEquals(TuiJianDetailCourseActivity.class.getName(), shadowOf(courses).getNextStartedActivity().getComponent().getClassName());
    }

    private String name(ListView list, int position) {
        // Builds a fresh row view from the adapter instead of reading the list's children, so it
        // does not depend on layout.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.item_course_txt_name)).getText().toString();
    }
}
