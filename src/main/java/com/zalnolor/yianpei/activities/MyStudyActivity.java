/*
 * Lists the user's platform courses and lets the user pick one as the current platform. doOnCreate
 * depends on initView having set the toolbar; it builds the adapter and requests page 1 of up to
 * 10 courses once. Picking a course saves its name and URL to preferences and closes the screen,
 * so the caller can read the selection from there.
 */
package com.zalnolor.yianpei.activities;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import loading.LoadingTransformer;

import autodispose2.AutoDispose;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.BaseAdapter;
import com.zalnolor.yianpei.adapters.MyCourseAdapter;
import com.zalnolor.yianpei.common.bean.ResponseBean;
import com.zalnolor.yianpei.common.network.bean.CourseBean;
import com.zalnolor.yianpei.common.network.bean.CourseDetailBean;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.databinding.ActivityMyStudyBinding;
import com.zalnolor.yianpei.utils.SpHelper;
import com.zalnolor.yianpei.view.CustomToolbar;
import com.zalnolor.yianpei.view.EmptyView;
import com.hjq.toast.o;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import api.CourseApi;

public class MyStudyActivity extends BaseAppCompatActivity<ActivityMyStudyBinding> {

    CustomToolbar toolbar;
    MyCourseAdapter courseAdapter;
    ArrayList<CourseDetailBean> courseList;
    /**
     * Page size is sent as the string "10".
     */
    final String pageSize = "10";
    /**
     * Stays 1 because only one request is made.
     */
    int pageNum = 1;
    /**
     * Passed as the lesson filter in the request.
     */
    final String lessonId = null;

    @Override
    public void initView() {
        toolbar = findViewById(R.id.activity_my_course_toolbar);
    }

    @Override
    public ActivityMyStudyBinding createBinding() {
        return ActivityMyStudyBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void doOnCreate() {
        toolbar.setMainTitle("我的平台课程");
        toolbar.setMainLeftArrow(this);
        courseList = new ArrayList<>();
        courseAdapter = new MyCourseAdapter(courseList);
        courseAdapter.setEmptyView(new EmptyView(this));
        courseAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<>() {
            @Override
            public void onItemClick(View view, CourseDetailBean data, int position) {
                // The position indexes courseList, the same list that is filled and handed to the
                // adapter.
                CourseDetailBean course = courseList.get(position);

                // The name and URL are stored under the indexPlatform keys, and finish returns to
                // the previous screen.
                SpHelper.getSpUtil().putString("indexPlatform", course.getName());
                SpHelper.getSpUtil().putString("indexPlatformUrl", course.getUrl());

                finish();

            }
        });
        getBinding().activityMyStudyPrlContent.setLayoutManager(new LinearLayoutManager(this));
        getBinding().activityMyStudyPrlContent.setAdapter(courseAdapter);

        // memberId comes from preferences; when unset, the default 0 is sent as "0".
        getMyLessonList(String.valueOf(SpHelper.getSpUtil().getInt("memberId", 0)), lessonId, String.valueOf(pageNum));
    }

    private void getMyLessonList(String memberId, String lessonId, String pageNum) {
        // The request runs on an io thread inside the loading transformer, and results are handled
        // on the main thread.
        Single.fromCallable(
                        () -> CourseApi.getMyLessonList(memberId, lessonId, pageSize, pageNum, false)
                ).compose(LoadingTransformer.loading(this, "正在加载中", false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribe(new DisposableSingleObserver<>() {
                    @Override
                    public void onSuccess(@NonNull ResponseBean responseBean) {

                        if (ResponseBean.isSuccess(responseBean) && responseBean.getData() != null) {
                            CourseBean courseBean = (CourseBean) responseBean.getData();
                            if (courseBean != null) {
                                ArrayList<CourseDetailBean> courseDetailBeanList = courseBean.getCourseDetailBeans();
                                // An empty result leaves the list unchanged, so the adapter keeps
                                // showing its EmptyView.
                                if (courseDetailBeanList != null && !courseDetailBeanList.isEmpty()) {
                                    courseList.addAll(courseDetailBeanList);
                                    courseAdapter.setData(courseList);
                                }
                            }

                        } else {
                            // A failed response shows the server's message and leaves the list
                            // unchanged.
                            o.k(responseBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        o.k(e.getMessage());
                    }
                });
    }
}
