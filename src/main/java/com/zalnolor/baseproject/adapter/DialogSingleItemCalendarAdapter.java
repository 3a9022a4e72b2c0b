package com.zalnolor.baseproject.adapter;

import android.widget.BaseAdapter;

/**
 * 对话框日历选择列表适配器基类，由 CustomDialogView.setSingleSelectItems 显示
 */
public abstract class DialogSingleItemCalendarAdapter extends BaseAdapter {

}
