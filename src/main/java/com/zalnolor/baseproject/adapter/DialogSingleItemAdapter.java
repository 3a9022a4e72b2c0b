/*
 * Adapter for a single-choice dialog list. Each row is an inflated CheckedTextView showing one
 * string, checked when its position equals checked. String arrays are wrapped with Arrays.asList,
 * so both constructor forms end up holding a List.
 */
package com.zalnolor.baseproject.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import com.zalnolor.baseproject.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 对话框单选列表适配器，checked 为默认选中项（-1 为不选中）
 */
public class DialogSingleItemAdapter extends BaseAdapter {

    private Context context;
    private List<String> list;
    /**
     * -1 matches no position, so by default no row is checked; a value of 2 marks the third row.
     */
    private int checked = -1;

    public DialogSingleItemAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    public DialogSingleItemAdapter(Context context, ArrayList<String> list, int checked) {
        this(context, list);
        this.checked = checked;
    }

    public DialogSingleItemAdapter(Context context, String[] list) {
        this.context = context;
        // Arrays.asList is a fixed-size view over the array, so later writes to the array show up
        // in the list.
        this.list = Arrays.asList(list);
    }

    public DialogSingleItemAdapter(Context context, String[] list, int checked) {
        this(context, list);
        this.checked = checked;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when there is no recycled one to reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.view_dialog_single_item, parent, false);
        }
        CheckedTextView txtItem = (CheckedTextView) convertView.findViewById(R.id.dialog_single_item_txt);
        txtItem.setText(list.get(position));
        // Set on every call, because a reused row still carries the checked state of the item it
        // showed before.
        txtItem.setChecked(position == checked);
        return convertView;
    }
}
