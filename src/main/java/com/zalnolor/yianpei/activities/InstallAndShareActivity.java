/*
 * Shows an install-and-share menu with five tappable views. Two views open VideoActivity with a
 * title and a video address packed in a Bundle, and three share the same web page through
 * ShareUtils.shareWebPage. Every listener follows one pattern: it lazily creates its own
 * ClickMethodProxy, builds a ClickEvent naming its listener, and stops when onClickProxy returns
 * true. Only then does it run its action. No state is shared between the listeners.
 */
package com.zalnolor.yianpei.activities;

import aspect.ClickEvent;

import android.os.Bundle;
import android.view.View;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.component.aop.ClickMethodProxy;
import com.zalnolor.yianpei.databinding.ActivityInstallAndShareBinding;
import com.zalnolor.yianpei.utils.ResourceUtils;
import com.zalnolor.yianpei.utils.ShareUtils;
import com.zalnolor.yianpei.utils.ActivityUtils;

public class InstallAndShareActivity extends BaseAppCompatActivity<ActivityInstallAndShareBinding> {

    @Override
    public void doOnCreate() {


        // The toolbar is an included layout, so its root view carries the title and back-arrow
        // methods.
        getBinding().toolbar.getRoot().setMainTitle("安装分享");
        // Passes this activity to the toolbar's left-arrow setup.
        getBinding().toolbar.getRoot().setMainLeftArrow(this);


        getBinding().activityInstallAndShareImgMySelfPlay.setOnClickListener(new View.OnClickListener() {

            // Each of the five listeners holds its own proxy field, created on its first click, so
            // no proxy is shared between views.
            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                ClickEvent clickEvent;
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/InstallAndShareActivity$1" , "onClick", new Object[]{view});
                // A true result drops the click and the video screen is not opened.
                if (clickProxy.onClickProxy(clickEvent)) {
                    return;
                }
                // The Bundle keys are read from the buddle_title and buddle_url string resources,
                // so VideoActivity has to look them up with the same resources.
                Bundle bundle = new Bundle();
                // The title names a tutorial for installing the app yourself.
                bundle.putString(ResourceUtils.getString(InstallAndShareActivity.this, R.string.buddle_title),"自我独立安装APP教程");
                bundle.putString(ResourceUtils.getString(InstallAndShareActivity.this, R.string.buddle_url),"https://media.example/xz.mp4");
                ActivityUtils.startActivity(InstallAndShareActivity.this, VideoActivity.class, bundle);
            }
        });

        // This listener and the next two run the same shareWebPage call with the same page, title
        // and description, so all three views share identically.
        getBinding().activityInstallAndShareImgMySelfShare.setOnClickListener(new View.OnClickListener() {

            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                ClickEvent clickEvent;
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/InstallAndShareActivity$2" , "onClick", new Object[]{view});
                if (clickProxy.onClickProxy(clickEvent)) {
                    return;
                }
                // Runs only when the proxy did not swallow the click.
                ShareUtils.shareWebPage(InstallAndShareActivity.this, "http://www.app.example/test.html","蓝桥通安卓版","蓝桥通安卓版");
            }
        });

        getBinding().activityInstallAndShareImgShare.setOnClickListener(new View.OnClickListener() {

            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                ClickEvent clickEvent;
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/InstallAndShareActivity$3" , "onClick", new Object[]{view});
                if (clickProxy.onClickProxy(clickEvent)) {
                    return;
                }
                ShareUtils.shareWebPage(InstallAndShareActivity.this, "http://www.app.example/test.html","蓝桥通安卓版","蓝桥通安卓版");
            }
        });

        getBinding().activityInstallAndShareTxtShare.setOnClickListener(new View.OnClickListener() {

            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                ClickEvent clickEvent;
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/InstallAndShareActivity$4" , "onClick", new Object[]{view});
                if (clickProxy.onClickProxy(clickEvent)) {
                    return;
                }
                ShareUtils.shareWebPage(InstallAndShareActivity.this, "http://www.app.example/test.html","蓝桥通安卓版","蓝桥通安卓版");
            }
        });

        // Same flow as the first video listener, with a tutorial for helping others install and a
        // different video address.
        getBinding().activityInstallAndShareImgPlay.setOnClickListener(new View.OnClickListener() {

            private ClickMethodProxy clickProxy;

            @Override
            public void onClick(View view) {
                ClickEvent clickEvent;
                if (clickProxy == null) {
                    clickProxy = new ClickMethodProxy();
                }
                clickEvent = ClickEvent.create("com/zalnolor/yianpei/activities/InstallAndShareActivity$5" , "onClick", new Object[]{view});
                if (clickProxy.onClickProxy(clickEvent)) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString(ResourceUtils.getString(InstallAndShareActivity.this, R.string.buddle_title),"协助他人安装APP教程");
                bundle.putString(ResourceUtils.getString(InstallAndShareActivity.this, R.string.buddle_url),"https://media.example/fxxz.mp4");
                ActivityUtils.startActivity(InstallAndShareActivity.this, VideoActivity.class, bundle);
            }
        });
     
    }


    @Override
    public ActivityInstallAndShareBinding createBinding() {
        // Inflates the layout whose views getBinding() exposes in doOnCreate.
        return ActivityInstallAndShareBinding.inflate(this.getLayoutInflater());
    }
}
