package com.zalnolor.yianpei.activities;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.zalnolor.yianpei.R;
import com.zalnolor.yianpei.adapters.BaseAdapter;
import com.zalnolor.yianpei.common.network.bean.QuickSelectBean;
import com.zalnolor.yianpei.common.ui.activity.BaseAppCompatActivity;
import com.zalnolor.yianpei.databinding.ActivityQuickSettingBinding;
import com.zalnolor.yianpei.databinding.ItemSettingQuickSelectBinding;
import com.zalnolor.yianpei.utils.QuickSelectMenus;
import com.zalnolor.yianpei.utils.SpHelper;
import com.hjq.toast.o;

import java.util.ArrayList;
import java.util.List;

/**
 * 快捷设置：列出有权限的快捷菜单，勾选后提交保存（SpHelper的"quickSelect"），重置恢复默认菜单
 */
public class QuickSettingActivity extends BaseAppCompatActivity<ActivityQuickSettingBinding> {

    private List<QuickSelectBean> menus;
    private QuickSelectAdapter adapter;

    @Override
    protected ActivityQuickSettingBinding createBinding() {
        return ActivityQuickSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initToolbar() {
        getBinding().toolbar.getRoot().setMainTitle("快捷设置");
        getBinding().toolbar.getRoot().setMainLeftArrow(this);
    }

    @Override
    protected void initView() {
        menus = QuickSelectMenus.filterByPermission(QuickSelectMenus.getAllMonitorBtn());
        // 已保存的选择，没有保存过时为默认菜单
        setSelected(QuickSelectMenus.getQuickSelectBean());
        adapter = new QuickSelectAdapter(menus);
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    protected void setListeners() {
        adapter.setOnItemClickListener((view, bean, position) -> {
            bean.setSelect(!bean.isSelect());
            adapter.notifyItemChanged(position);
        });
        // 重置为默认菜单
        getBinding().activityQuickSettingTxtReset.setOnClickListener(v -> {
            setSelected(QuickSelectMenus.filterByPermission(QuickSelectMenus.getDefaultQuickSelectBean()));
            adapter.notifyDataSetChanged();
        });
        // 提交
        getBinding().activityQuickSettingTxtSummit.setOnClickListener(v -> {
            List<QuickSelectBean> selected = new ArrayList<>();
            for (QuickSelectBean bean : menus) {
                if (bean.isSelect()) {
                    selected.add(bean);
                }
            }
            SpHelper.getSpUtil().putString("quickSelect", QuickSelectMenus.joinContents(selected));
            o.k("设置成功");
            finish();
        });
    }

    /**
     * 勾选selected中有的菜单（按content比较），其余取消勾选
     */
    private void setSelected(List<QuickSelectBean> selected) {
        for (QuickSelectBean bean : menus) {
            bean.setSelect(selected.contains(bean));
        }
    }

    private static class QuickSelectAdapter extends BaseAdapter<QuickSelectBean, ItemSettingQuickSelectBinding> {

        QuickSelectAdapter(List<QuickSelectBean> data) {
            super(data);
        }

        @Override
        protected ItemSettingQuickSelectBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
            return ItemSettingQuickSelectBinding.inflate(inflater, parent, false);
        }

        @Override
        protected void bind(ItemSettingQuickSelectBinding binding, QuickSelectBean item, int position) {
            binding.itemSettingQuickSelectImg.setImageResource(item.getPicUrl());
            binding.itemSettingQuickSelectTxtContent.setText(item.getContent());
            binding.itemSettingQuickSelectImgCheck.setImageResource(item.isSelect() ? R.mipmap.ic_checkbox_selected : R.mipmap.ic_checkbox_normal);
        }
    }
}
