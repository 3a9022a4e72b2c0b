/*
 * Shows SignListBean records in a RecyclerView: course name, address, creation time, sign-in,
 * optional midway and sign-out times, and study time. Every time field goes through nullToEmpty,
 * so a missing value leaves only its prefix. The midway line is shown only for records whose
 * isMiddle is "1".
 */
package com.zalnolor.yianpei.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnolor.yianpei.common.network.bean.SignListBean;
import com.zalnolor.yianpei.databinding.SignListXmlBinding;

import java.util.List;

/**
 * 打卡记录列表：课程、地点、签到/中途/签退时间、学时
 */
public class SignListAdapter extends RecyclerView.Adapter<SignListAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference and never null-checked, so the list passed in must not be null.
     */
    private final List<SignListBean> list;

    public SignListAdapter(Context context, List<SignListBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated with the constructor's context, not the parent's.
        return new ViewHolder(SignListXmlBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SignListBean bean = list.get(position);
        SignListXmlBinding binding = holder.binding;
        binding.titleTxt.setText(bean.getTeachingName());
        binding.addressTxt.setText(bean.getAddress());
        binding.timeTxt.setText(bean.getCreateDate());
        // A missing sign-in time shows just the prefix "签到：".
        binding.signStartTxt.setText("签到：" + nullToEmpty(bean.getSignInDate()));
        // 只有中途打卡的记录显示中途时间
        if ("1".equals(bean.getIsMiddle())) {
            binding.signMiddleTxt.setVisibility(View.VISIBLE);
            binding.signMiddleTxt.setText("中途：" + nullToEmpty(bean.getSignMidDate()));
        } else {
            // Set to GONE explicitly so a recycled row that showed a midway time does not keep it.
            binding.signMiddleTxt.setVisibility(View.GONE);
        }
        binding.signEndTxt.setText("签退：" + nullToEmpty(bean.getSignOutDate()));
        binding.studyTimeTxt.setText("学时：" + nullToEmpty(bean.getDuration()));
    }

    private String nullToEmpty(String text) {
        // TextUtils.isEmpty is true for both null and "", so both become "".
        return TextUtils.isEmpty(text) ? "" : text;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SignListXmlBinding binding;

        ViewHolder(SignListXmlBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
