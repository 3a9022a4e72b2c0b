/*
 * Base activity that builds a ViewBinding and sets it as the content view, then runs the subclass
 * hooks in a fixed order. Views are found before they are initialised, the toolbar is set up
 * before listeners are attached, and data loads only after listeners exist. Every hook except
 * createBinding has an empty default, so subclasses override only the steps they need.
 */
package com.zalnolor.yianpei.common.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Activity基类：创建ViewBinding并设为内容视图，再依次调用
 * findViews、initView、initToolbar、setListeners、initData、doOnCreate
 */
public abstract class BaseAppCompatActivity<VB extends ViewBinding> extends AppCompatActivity {

    private VB binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and before any hook runs, because the hooks
        // reach views through getBinding; before onCreate, getBinding returns null.
        binding = createBinding();
        setContentView(binding.getRoot());
        findViews();
        initView();
        // The hooks run one after another, so a later hook can rely on what earlier hooks set up;
        // reordering them changes what each one can see.
        initToolbar();
        setListeners();
        initData();
        doOnCreate();
    }

    /**
     * 创建页面的ViewBinding
     */
    protected abstract VB createBinding();

    public VB getBinding() {
        return binding;
    }

    /**
     * 查找控件
     */
    protected void findViews() {
    }

    /**
     * 初始化控件
     */
    protected void initView() {
    }

    /**
     * 初始化标题栏
     */
    protected void initToolbar() {
    }

    /**
     * 设置监听
     */
    protected void setListeners() {
    }

    /**
     * 加载数据
     */
    protected void initData() {
    }

    /**
     * 页面创建完成
     */
    protected void doOnCreate() {
    }
}
