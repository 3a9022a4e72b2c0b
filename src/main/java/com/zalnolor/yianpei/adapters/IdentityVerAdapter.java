/*
 * Page adapter for the identity verification screen. It holds a single page,
 * IdentityVerManualFragment.
 */
package com.zalnolor.yianpei.adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalnolor.yianpei.fragment.authentication.IdentityVerManualFragment;

/**
 * 实名认证页面的分页：第一步填写身份信息（人脸识别、认证结果在后续页面中进行）
 */
public class IdentityVerAdapter extends FragmentStateAdapter {

    public IdentityVerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Every position gets a new IdentityVerManualFragment; only position 0 is ever requested.
        return new IdentityVerManualFragment();
    }

    @Override
    public int getItemCount() {
        // One page, so the pager cannot be swiped to another.
        return 1;
    }
}
