/*
 * A fragment whose view is always an empty FrameLayout and which never handles the back key.
 */
package com.zalnolor.yianpei.component.ad.ks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * “休闲娱乐”页的内容容器（快手内容SDK不可用，不展示任何内容）
 */
public class KSContentFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A new empty container is returned on every call, and nothing is added to it.
        return new FrameLayout(inflater.getContext());
    }

    /**
     * 返回键交给内容页处理；没有内容可回退时返回false
     */
    public boolean handleBackPress() {
        // Always false, so the host handles every back press itself.
        return false;
    }
}
