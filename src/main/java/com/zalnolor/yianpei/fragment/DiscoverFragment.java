/*
 * Builds a tabbed discover page whose tab list comes from AdConfigStore, with one ViewPager page
 * per tab supplied by DynamicPagerAdapter. The tabs are set up lazily, the first time the fragment
 * is resumed or unhidden while visible, and tabsInitialized keeps that setup to a single run.
 * Selecting a tab switches the pager page, recolors the tab strip and status bar, and posts events
 * to MainViewModel and GlobalViewModel. The "休闲娱乐" tab gets a dark theme and every other tab a
 * light one. Back presses go to the current page's child fragment, and the GoDiscoverEvent stream
 * selects a tab by its text.
 */
package com.zalnolor.yianpei.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import ad.dialog.AdConfigStore;

import logger.LogUtils;

import com.zalnolor.yianpei.ApplicationVMProvider;
import com.zalnolor.yianpei.GlobalViewModel;
import com.zalnolor.yianpei.MainViewModel;
import com.zalnolor.yianpei.common.ui.fragment.BaseFragment;
import com.zalnolor.yianpei.component.ad.ks.KSContentFragment;
import com.zalnolor.yianpei.databinding.FragmentDiscoverBinding;
import com.zalnolor.yianpei.fragment.discover.DynamicPagerAdapter;
import com.zalnolor.yianpei.fragment.discover.WebViewFragment;
import com.zalnolor.yianpei.utils.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends BaseFragment<FragmentDiscoverBinding> {

    // 组件
    DynamicPagerAdapter pagerAdapter;
    MainViewModel mainViewModel;

    /**
     * Guards initTabs so it runs only once; a second run would append the tab list again and
     * register a second listener and mediator.
     */
    private boolean tabsInitialized = false;
    /**
     * Holds one (label, second) pair per pager position, in order. first is the tab text, and
     * second serves as the child fragment tag in handleBackPressed.
     */
    private final List<Pair<String, String>> tabs = new ArrayList<>();

    /**
     * Themes from the tab's visible text: the "休闲娱乐" tab passes false to setLightStatusBar, gets
     * white selected text and indicator, and sends true as the night-bottom event. Any other tab
     * gets black text and indicator and sends false.
     */
    private void applyTabTheme(TabLayout.Tab tab) {
        if (tab.getText() != null && tab.getText().toString().equals("休闲娱乐")) {
            StatusBarUtils.setLightStatusBar(requireActivity().getWindow(), false);
            getBinding().tabLayout.setTabTextColors(Color.GRAY, Color.WHITE);
            getBinding().tabLayout.setSelectedTabIndicatorColor(Color.WHITE);
            ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class).setChangeNightBottomEvent(true);
        } else {
            StatusBarUtils.setLightStatusBar(requireActivity().getWindow(), true);
            getBinding().tabLayout.setTabTextColors(Color.GRAY, Color.BLACK);
            getBinding().tabLayout.setSelectedTabIndicatorColor(Color.BLACK);
            ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class).setChangeNightBottomEvent(false);
        }
    }

    /**
     * Themes from the tabs list at the selected position rather than from the tab's text, and also
     * sets a transparent status bar color. Unlike applyTabTheme, it leaves the tab text colors
     * unchanged. With an empty list it falls back to the light settings, so when tabs is not empty
     * a tab must be selected.
     */
    private void applySelectedTabTheme() {
        if (tabs.size() == 0) {
            StatusBarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT);
            StatusBarUtils.setLightStatusBar(requireActivity().getWindow(), true);
            ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class).setChangeNightBottomEvent(false);
        } else {
            String tabText = tabs.get(getBinding().tabLayout.getSelectedTabPosition()).first;
            if (tabText.equals("休闲娱乐")) {
                StatusBarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT);
                StatusBarUtils.setLightStatusBar(requireActivity().getWindow(), false);
                ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class).setChangeNightBottomEvent(true);
            } else {
                StatusBarUtils.setStatusBarColor(requireActivity(), Color.TRANSPARENT);
                StatusBarUtils.setLightStatusBar(requireActivity().getWindow(), true);
                ApplicationVMProvider.Companion.getViewModel(GlobalViewModel.class).setChangeNightBottomEvent(false);
            }
        }
    }

    /**
     * Stores the status bar height under the "StatusHeight" argument key.
     */
    public static DiscoverFragment newInstance(int statusBarHeight) {
        DiscoverFragment fragment = new DiscoverFragment();
        Bundle args = new Bundle();
        args.putInt("StatusHeight", statusBarHeight);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化并设置Tabs标签
     */
    private void initTabs() {
        LogUtils.log("fragment", this.getClass().getSimpleName() + " onFirstVisible");

        // 获取Tabs配置信息
        AdConfigStore configStore = AdConfigStore.getInstance(requireContext());
        // Appends to the list rather than replacing it, which is why tabsInitialized must stop
        // repeat calls.
        tabs.addAll(configStore.getDiscoverTabList());

        // 初始化Adapter
        pagerAdapter = new DynamicPagerAdapter(
                getChildFragmentManager(),
                getViewLifecycleOwner().getLifecycle(),
                tabs,
                StatusBarUtils.getStatusBarHeight(requireActivity())
        );

        // 设置相关组件
        this.mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        getBinding().viewPager.setAdapter(pagerAdapter);
        // This listener is added before the mediator attaches, so the first selection made by
        // attach already applies the theme and moves the pager.
        getBinding().tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                applyTabTheme(tab);
                // Passing false switches pages without a scroll animation. The "点击tab" pair below
                // is posted only when the tab has non-blank text.
                getBinding().viewPager.setCurrentItem(tab.getPosition(), false);
                if (tab.getText() != null && !tab.getText().toString().isBlank())
                    mainViewModel.postMainPair(new Pair<>("点击tab", tab.getText().toString()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // With autoRefresh off, the tabs are not rebuilt when the adapter's data changes. Any
        // position without a matching entry is labeled "消息"; for example, with 3 tabs, position 3
        // shows "消息".
        new TabLayoutMediator(
                getBinding().tabLayout,
                getBinding().viewPager,
                false,                      // 禁用autoRefresh
                true,                      // 启用平滑滚动
                (tab, position) -> {
                    if (tabs.size() == 0) {
                        tab.setText("消息");
                    } else {
                        if (position < tabs.size()) {
                            tab.setText(tabs.get(position).first);
                        } else {
                            tab.setText("消息");
                        }
                    }
                }
        ).attach();

        // 监听切换到 Discover Fragment
        mainViewModel.getGoDiscoverEvent().observe(getViewLifecycleOwner(), str -> {
            LogUtils.log("DiscoverFragment", "go " + str);
            if (getBinding() == null) return;
            selectTabByText(getBinding().tabLayout, str);
        });
    }


    @Override
    protected void doOnViewCreate() {
        // Posting waits until tabLayout is attached, so its layout params exist; the top margin
        // then moves the strip below the status bar. The cast requires a parent that uses
        // MarginLayoutParams.
        getBinding().tabLayout.post(() -> {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getBinding().tabLayout.getLayoutParams();
            lp.topMargin = StatusBarUtils.getStatusBarHeight(requireActivity());
            getBinding().tabLayout.setLayoutParams(lp);
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Covers the case where the fragment first becomes visible through show() rather than a
        // resume. The theme is reapplied on every unhide.
        if (!tabsInitialized && !isHidden()) {
            tabsInitialized = true;
            initTabs();
        }
        if (!hidden) applySelectedTabTheme();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers the case where the fragment is visible at resume time. The theme is applied on
        // each resume, whether or not the fragment is hidden.
        if (!tabsInitialized && !isHidden()) {
            tabsInitialized = true;
            initTabs();
        }
        applySelectedTabTheme();
    }

    @Override
    public FragmentDiscoverBinding inflateBinding() {
        return FragmentDiscoverBinding.inflate(getLayoutInflater());
    }

    /**
     * Returns true only when the current page's child fragment handles the back press. It returns
     * false with no binding, no tabs, or no matching child. The "休闲娱乐" page is found through the
     * adapter by its title and cast to KSContentFragment. Other pages are found in the child
     * FragmentManager by the pair's second value and cast to WebViewFragment.
     */
    public boolean handleBackPressed() {
        if (getBinding() == null) return false;
        if (tabs.size() == 0) return false;
        int index = getBinding().viewPager.getCurrentItem();
        if (tabs.get(index).first.equals("休闲娱乐")) {
            if (pagerAdapter.findFragment("休闲娱乐") != null) {
                KSContentFragment childFragment = (KSContentFragment) pagerAdapter.findFragment("休闲娱乐");
                return childFragment.handleBackPress();
            }
        } else {
            if (getChildFragmentManager().findFragmentByTag(tabs.get(index).second) != null) {
                WebViewFragment webFragment = (WebViewFragment) getChildFragmentManager().findFragmentByTag(tabs.get(index).second);
                if (webFragment != null) return webFragment.goBack();
            }
        }
        return false;
    }

    /**
     * Selects the first tab whose text matches and does nothing when none match. Selecting a tab
     * fires onTabSelected, which moves the pager and applies the theme.
     */
    public void selectTabByText(TabLayout tabLayout, String text) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null && text.contentEquals(tab.getText())) {
                tab.select();
                break;
            }
        }
    }

}
