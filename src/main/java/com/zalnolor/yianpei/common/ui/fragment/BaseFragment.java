/*
 * Base fragment that creates a ViewBinding in onCreateView and returns its root as the fragment's
 * view. After the view is created, it runs bindViews, setupData, setListeners and doOnViewCreate
 * in that order. Only inflateBinding is required; the other hooks are empty by default.
 */
package com.zalnolor.yianpei.common.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment基类：创建ViewBinding作为Fragment的视图，视图创建后依次调用
 * bindViews、setupData、setListeners、doOnViewCreate
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    private VB binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater and container passed in are not handed to inflateBinding, so the subclass
        // must inflate the binding on its own. getBinding returns null before this runs.
        binding = inflateBinding();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The hooks run only after the view exists, so each of them can use getBinding; setupData
        // runs before listeners are attached.
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        setupData();
        setListeners();
        doOnViewCreate();
    }

    /**
     * 创建Fragment的ViewBinding
     */
    protected abstract VB inflateBinding();

    public VB getBinding() {
        return binding;
    }

    /**
     * 绑定控件
     */
    protected void bindViews() {
    }

    /**
     * 初始化数据
     */
    protected void setupData() {
    }

    /**
     * 设置监听
     */
    protected void setListeners() {
    }

    /**
     * 视图创建完成
     */
    protected void doOnViewCreate() {
    }
}
