/*
 * Supplies ViewPager2 with one page per (title, URL) pair, building each page's fragment once and
 * keeping it in fragmentCache so findFragment can return that same instance later. An empty list
 * still yields one page, an EnterprisePlatformFragment under the key "消息". An entry titled "休闲娱乐"
 * maps to a single shared KSContentFragment, and every other entry gets a WebViewFragment keyed by
 * cacheKey. The list is copied in the constructor and not changed afterwards, so getItemCount and
 * fragmentAt always see the same size.
 */
package com.zalnolor.yianpei.fragment.discover;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalnolor.yianpei.component.ad.ks.KSContentFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class DynamicPagerAdapter extends FragmentStateAdapter {
    /**
     * Each pair holds the page title in first and the URL in second; only the second value is
     * passed to WebViewFragment as its URL.
     */
    private final List<Pair<String, String>> pages = new ArrayList<>();
    /**
     * Keys are "消息" and "休闲娱乐" for the two fixed pages and the URL for web pages. A page whose URL
     * repeats an earlier page's URL is keyed by URL and position, so each position has its own fragment.
     */
    private final Map<String, Fragment> fragmentCache = new LinkedHashMap<>();
    /**
     * Forwarded to every created fragment, which uses it as its toolbar height.
     */
    private final int statusHeight;


    public DynamicPagerAdapter(@NonNull FragmentManager fragmentManager, Lifecycle lifecycle, List<Pair<String, String>> pageList, int statusHeight) {
        super(fragmentManager, lifecycle);
        this.statusHeight = statusHeight;
        this.pages.addAll(pageList);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragmentAt(position);
    }

    /**
     * Creates each fragment on first request and returns the cached one after that. The single
     * page of an empty list, and any position at or past the list size, both fall back to the "消息"
     * page.
     */
    private Fragment fragmentAt(int position) {
        if (pages.size() == 0) {
            if (fragmentCache.get("消息") == null) {
                fragmentCache.put("消息", EnterprisePlatformFragment.newInstance(statusHeight));
            }
            return fragmentCache.get("消息");
        }
        if (position < pages.size()) {
            // The key is the title rather than the position, so every entry with this title shares
            // one KSContentFragment.
            if (pages.get(position).first.equals("休闲娱乐")) {
                if (fragmentCache.get("休闲娱乐") == null) {
                    fragmentCache.put("休闲娱乐", new KSContentFragment());
                }
                return fragmentCache.get("休闲娱乐");
            }
            // For example, URLs A, B, A at positions 0, 1, 2 give keys "A", "B" and "A#2".
            String key = cacheKey(position);
            if (fragmentCache.get(key) == null) {
                fragmentCache.put(key, WebViewFragment.newInstance(pages.get(position).second, pages.get(position).first, statusHeight));
            }
            return fragmentCache.get(key);
        }
        if (fragmentCache.get("消息") == null) {
            fragmentCache.put("消息", EnterprisePlatformFragment.newInstance(statusHeight));
        }
        return fragmentCache.get("消息");
    }

    /**
     * Scans only the positions before this one, so the first page with a URL keeps the bare URL as
     * its key and each later duplicate appends "#" and its own position. Objects.equals lets null
     * URLs match each other.
     */
    private String cacheKey(int position) {
        String url = pages.get(position).second;
        for (int i = 0; i < position; i++) {
            if (Objects.equals(url, pages.get(i).second)) {
                return url + "#" + position;
            }
        }
        return url;
    }

    /**
     * The argument is a cache key rather than a display title: "消息", "休闲娱乐", a URL, or
     * URL#position. The result is null until that page's fragment has been created.
     */
    public Fragment findFragment(String title) {
        return fragmentCache.get(title);
    }

    @Override
    public int getItemCount() {
        // Reports one page for an empty list so that fragmentAt's "消息" fallback can be shown.
        if (pages.size() == 0) {
            return 1;
        } else {
            return pages.size();
        }
    }
}
