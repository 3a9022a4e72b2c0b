/*
 * A TabHost whose tabs are backed by fragments that are added once and afterwards only hidden or
 * shown, so each page keeps its state. Calls must go setup first, then addTab for each tab. Every
 * switch, whether from TabHost, addTab or attaching to the window, goes through doTabChanged. It
 * builds one transaction that hides mLastTab's fragment and adds or shows the new one. Fragment
 * work runs only while mAttached is true, and onAttachedToWindow reconnects restored fragments by
 * tag and catches up.
 */
package com.zalnolor.yianpei.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * 底部选项卡宿主（基于androidx的Fragment）。
 * 与系统FragmentTabHost不同，切换选项卡时只隐藏/显示Fragment，不会销毁重建，各页面状态得以保留。
 */
public class MyFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    private final ArrayList<TabInfo> mTabs = new ArrayList<>();
    private Context mContext;
    private FragmentManager mFragmentManager;
    private int mContainerId;
    private OnTabChangeListener mOnTabChangeListener;
    /**
     * The tab whose fragment is currently shown. doTabChanged compares against it, so selecting
     * the same tab again produces no transaction.
     */
    private TabInfo mLastTab;
    /**
     * True between onAttachedToWindow and onDetachedFromWindow. Tab changes while it is false skip
     * the fragment work.
     */
    private boolean mAttached;

    static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        /**
         * Filled on first selection, or found by tag after a restore; null until then.
         */
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /**
     * 选项卡内容由Fragment承担，TabHost自己的内容区只放一个空View
     */
    static class DummyTabFactory implements TabContentFactory {
        private final Context mContext;

        DummyTabFactory(Context context) {
            mContext = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    public MyFragmentTabHost(Context context) {
        super(context, null);
        // Registers itself with TabHost so every tab change is routed through onTabChanged. The
        // overridden setOnTabChangedListener stores the caller's listener rather than replacing
        // this one.
        super.setOnTabChangedListener(this);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnTabChangedListener(this);
    }

    /**
     * @param containerId 承载Fragment的容器id
     */
    public void setup(Context context, FragmentManager manager, int containerId) {
        // Runs before super.setup because TabHost.setup looks up the views with ids tabs and
        // tabcontent and fails if they are missing.
        ensureHierarchy(context);
        super.setup();
        mContext = context;
        mFragmentManager = manager;
        mContainerId = containerId;
        if (getId() == View.NO_ID) {
            setId(android.R.id.tabhost);
        }
    }

    //布局中没有TabWidget和tabcontent时自动创建
    private void ensureHierarchy(Context context) {
        if (findViewById(android.R.id.tabs) != null) {
            return;
        }
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);
        addView(ll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        FrameLayout tabContent = new FrameLayout(context);
        tabContent.setId(android.R.id.tabcontent);
        // Zero size and no weight: the real pages live in the container passed to setup, not here.
        ll.addView(tabContent, new LinearLayout.LayoutParams(0, 0, 0));

        TabWidget tw = new TabWidget(context);
        tw.setId(android.R.id.tabs);
        tw.setOrientation(TabWidget.HORIZONTAL);
        ll.addView(tw, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0));
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        mOnTabChangeListener = l;
    }

    public void addTab(TabSpec tabSpec, Class<?> clss, Bundle args) {
        // Every tab gets an empty content view. mContext must already be set here, so setup has to
        // come first.
        tabSpec.setContent(new DummyTabFactory(mContext));
        String tag = tabSpec.getTag();
        TabInfo info = new TabInfo(tag, clss, args);
        if (mAttached) {
            // 界面恢复时Fragment可能已经存在，先把它隐藏
            info.fragment = mFragmentManager.findFragmentByTag(tag);
            if (info.fragment != null && !info.fragment.isHidden()) {
                mFragmentManager.beginTransaction().hide(info.fragment).commit();
            }
        }
        mTabs.add(info);
        addTab(tabSpec);
        // 第一个选项卡加入时TabHost会选中它；已挂到窗口上时立即显示当前页（已显示则无事可做）
        if (mAttached) {
            // doTabChanged returns null when the current tab already equals mLastTab, so only a
            // real change is committed.
            FragmentTransaction ft = doTabChanged(getCurrentTabTag(), null);
            if (ft != null) {
                ft.commit();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        String currentTag = getCurrentTabTag();
        FragmentTransaction ft = null;
        // 隐藏恢复出来的非当前页Fragment
        for (TabInfo tab : mTabs) {
            // Looked up again for every tab, because fragments recreated after a restore are new
            // instances registered under the same tags.
            tab.fragment = mFragmentManager.findFragmentByTag(tab.tag);
            if (tab.fragment != null && !tab.fragment.isHidden()) {
                if (tab.tag.equals(currentTag)) {
                    // Recording the visible current fragment as mLastTab keeps doTabChanged from
                    // adding a second copy of it.
                    mLastTab = tab;
                } else {
                    if (ft == null) {
                        ft = mFragmentManager.beginTransaction();
                    }
                    ft.hide(tab.fragment);
                }
            }
        }
        // Set before doTabChanged. The transaction is then executed right away, so the fragments
        // exist as soon as attaching finishes.
        mAttached = true;
        ft = doTabChanged(currentTag, ft);
        if (ft != null) {
            ft.commit();
            mFragmentManager.executePendingTransactions();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mAttached = false;
    }

    @Override
    public void onTabChanged(String tabId) {
        if (mAttached) {
            FragmentTransaction ft = doTabChanged(tabId, null);
            if (ft != null) {
                ft.commit();
            }
        }
        // The caller's listener is notified even while detached, when no fragment work was done.
        if (mOnTabChangeListener != null) {
            mOnTabChangeListener.onTabChanged(tabId);
        }
    }

    private FragmentTransaction doTabChanged(String tag, FragmentTransaction ft) {
        TabInfo newTab = null;
        // There is no break, so with duplicate tags the last match wins. An unknown tag leaves
        // newTab null, which only hides the old page and clears mLastTab.
        for (TabInfo tab : mTabs) {
            if (tab.tag.equals(tag)) {
                newTab = tab;
            }
        }
        if (mLastTab != newTab) {
            if (ft == null) {
                ft = mFragmentManager.beginTransaction();
            }
            if (mLastTab != null && mLastTab.fragment != null) {
                ft.hide(mLastTab.fragment);
            }
            if (newTab != null) {
                if (newTab.fragment == null) {
                    // Created by class name through the FragmentManager's factory, with args set
                    // before it is added under its tag.
                    newTab.fragment = mFragmentManager.getFragmentFactory()
                            .instantiate(mContext.getClassLoader(), newTab.clss.getName());
                    newTab.fragment.setArguments(newTab.args);
                    ft.add(mContainerId, newTab.fragment, newTab.tag);
                } else {
                    ft.show(newTab.fragment);
                }
            }
            mLastTab = newTab;
        }
        return ft;
    }
}
