/*
 * Custom dialog built from one fixed layout whose sections are shown by the setters that fill
 * them: title, message, progress, input box, custom area, item list and buttons. Every constructor
 * calls init, which makes the dialog non-cancelable, sets the content view and looks up all
 * widgets, and the setters rely on those fields. Button clicks and list item clicks go to the
 * nested OnClickListener, with the button's view id or the item position as which. Before the
 * list's adapter is attached, its height is fixed from the measured heights of its rows, capped at
 * half the screen.
 */
package com.zalnolor.baseproject.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalnolor.baseproject.R;
import com.zalnolor.baseproject.adapter.DialogSingleItemAdapter;
import com.zalnolor.baseproject.adapter.DialogSingleItemCalendarAdapter;
import com.zalnolor.baseproject.util.DisplayUtil;

import java.util.ArrayList;

/**
 * CustomDialog 对话框
 *
 */
public class CustomDialogView extends Dialog {

    private Context context;
    private TextView  txt_Progress;
    private TextView  txt_Message;
    private ListView  view_ListView;
    private EditText  edit_Input;
    private TextView  txt_Title;
    private Button    btn_Button1;
    private Button    btn_Button2;
    private Button    btn_Button3;
    private View      view_Progress;
    private LinearLayout view_Custom;
    private View      view_Content;
    private View      view_Title;
    private View      view_Buttons;
    private Window    window      = null;
    private RelativeLayout dialog_relative;
    
    /**
     * These constants equal the button view ids and are what listeners receive as which for button
     * clicks.
     */
    public static final int ID_BUTTON_1 = R.id.custom_dialog_btn_1;
    public static final int ID_BUTTON_2 = R.id.custom_dialog_btn_2;
    public static final int ID_BUTTON_3 = R.id.custom_dialog_btn_3;

    public CustomDialogView(Context context) {
	super(context, R.style.dialog_style);
	init(context);
    }
    
    public CustomDialogView(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
	super(context, cancelable, cancelListener);
	init(context);
    }
    
    public CustomDialogView(Context context, int themeResId) {
	super(context, themeResId);
	init(context);
    }
    /**
     * The list gets new match-parent by wrap-content params, which replace any layout rules from
     * the XML; setListViewAdapter later overwrites the height.
     */
    public CustomDialogView(Context context,Boolean flag) {
	super(context,R.style.dialog_style);
	init(context);
	RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
	                RelativeLayout.LayoutParams.WRAP_CONTENT);
	view_ListView.setLayoutParams(para);
    }


    /**
     * Sums the measured height of every row, built by the adapter without a recycled view.
     * measure(0, 0) passes unspecified specs, so each row reports its natural height.
     */
    private int getListViewHeight(BaseAdapter adapter, ViewGroup parent) {
	int totalHeight = 0;
	try {
	    int count = adapter.getCount();
	    for (int i = 0; i < count; i++) {
		View item = adapter.getView(i, null, parent);
		item.measure(0, 0);
		totalHeight += item.getMeasuredHeight();
	    }
	    // Example: on a 1920 px screen, rows adding up to 1200 px are capped at 960 px. Below the
	    // cap, count / 3 * 2 uses integer division, so 7 rows add 4 dp and 2 rows add nothing.
	    if (totalHeight > DisplayUtil.getScreenHightPx(context) / 2) {
	        totalHeight = DisplayUtil.getScreenHightPx(context) / 2;
	    } else {
		 totalHeight += DisplayUtil.dip2px(context, adapter.getCount() / 3 * 2);
	    }
	} catch (Exception e) {
	    e.printStackTrace();
	}
	return totalHeight;
    }

    /** 设置listView */
    private void setListViewAdapter(BaseAdapter adapter, ListView listItem) {
	try {
	    int height = getListViewHeight(adapter, listItem);
	    // The cast assumes the list sits in a RelativeLayout; if it or anything earlier throws,
	    // the catch below skips setAdapter and the list stays empty.
	    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) listItem.getLayoutParams();
	    layoutParams.height = height;
	    listItem.setLayoutParams(layoutParams);
	    listItem.setAdapter(adapter);
	} catch (Exception e) {
	    e.printStackTrace();
	}
    }

    public String getEditInputText() {
	return edit_Input.getText().toString().trim();
    }

    /** 得到Listview控件 */
    public ListView getview_ListView() {
	return view_ListView;
    }

    /** 初始化控件 */
    public void init(Context context) {
	// The dialog can't be closed by back or by an outside touch, so the button listeners must
	// dismiss it themselves; the forwarding code here never does.
	setCancelable(false);
	setCanceledOnTouchOutside(false);
	this.context = context;
	setContentView(R.layout.view_custom_dialog);
	window = getWindow();
	window.setWindowAnimations(R.style.dialogWindowAnim); // 添加动画

	view_Title = findViewById(R.id.custom_dialog_view_title);
	view_Buttons = findViewById(R.id.custom_dialog_view_buttons);
	view_Progress = findViewById(R.id.custom_dialog_view_progress);
	view_Custom = (LinearLayout) findViewById(R.id.custom_dialog_view_custom);
	view_Content = findViewById(R.id.custom_dialog_view_content);
	dialog_relative = (RelativeLayout) findViewById(R.id.dialog_relative);
	view_ListView = (ListView) findViewById(R.id.custom_dialog_view_listview);

	txt_Title = (TextView) findViewById(R.id.custom_dialog_txt_title);
	txt_Progress = (TextView) findViewById(R.id.custom_dialog_txt_progress);
	txt_Message = (TextView) findViewById(R.id.custom_dialog_txt_message);

	edit_Input = (EditText) findViewById(R.id.custom_dialog_edit_input);
	btn_Button1 = (Button) findViewById(R.id.custom_dialog_btn_1);
	btn_Button2 = (Button) findViewById(R.id.custom_dialog_btn_2);
	btn_Button3 = (Button) findViewById(R.id.custom_dialog_btn_3);

	widgetListener();
    }
    
    private void widgetListener() {
	
    }

    /**
     * 第一个btn,按钮及其功能
     * 
     */
    public void setButton1(final String text, final OnClickListener listener) {
	// The button bar and dialog_relative must both be shown, or the button stays hidden even when
	// it is visible itself.
	view_Buttons.setVisibility(View.VISIBLE);
	dialog_relative.setVisibility(View.VISIBLE);
	btn_Button1.setVisibility(View.VISIBLE);
	btn_Button1.setText(text);
	btn_Button1.setOnClickListener(new android.view.View.OnClickListener() {
	    public void onClick(View v) {
		// The item argument is always null for buttons; only list clicks pass an item.
		listener.onClick(CustomDialogView.this, ID_BUTTON_1, null);
	    }
	});
    }

    /**
     * 第二个btn,按钮及其功能
     * 
     */
    public void setButton2(final String text, final OnClickListener listener) {
	view_Buttons.setVisibility(View.VISIBLE);
	dialog_relative.setVisibility(View.VISIBLE);
	btn_Button2.setVisibility(View.VISIBLE);
	btn_Button2.setText(text);
	btn_Button2.setOnClickListener(new android.view.View.OnClickListener() {
	    public void onClick(View v) {
		listener.onClick(CustomDialogView.this, ID_BUTTON_2, null);
	    }
	});
    }

    /**
     * 第三个btn,按钮及其功能
     * 
     */
    public void setButton3(final String text, final OnClickListener listener) {
	view_Buttons.setVisibility(View.VISIBLE);
	dialog_relative.setVisibility(View.VISIBLE);
	btn_Button3.setVisibility(View.VISIBLE);
	btn_Button3.setText(text);
	btn_Button3.setOnClickListener(new android.view.View.OnClickListener() {
	    public void onClick(View v) {
		listener.onClick(CustomDialogView.this, ID_BUTTON_3, null);
	    }
	});
    }

    /** 取消功能的 */
    public void setCancelBtn(final OnClickListener listener) {
	// Reuses button 2 without setting text, so it keeps the label from the layout.
	view_Buttons.setVisibility(View.VISIBLE);
	dialog_relative.setVisibility(View.VISIBLE);
	btn_Button2.setVisibility(View.VISIBLE);
	btn_Button2.setOnClickListener(new android.view.View.OnClickListener() {
	    public void onClick(View v) {
		listener.onClick(CustomDialogView.this, ID_BUTTON_2, null);
	    }
	});
    }

    /** 自定义布局 */
    public void setCustomView(View view) {
	// Only this overload makes the content background transparent; the layout-id overload leaves
	// it as is.
	view_Content.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));
	view_Custom.setVisibility(View.VISIBLE);
	// addView appends, so calling either overload twice stacks both views in the custom area.
	view_Custom.addView(view);
    }

    /** 自定义布局 */
    public void setCustomView(int layoutId) {
	View view = LayoutInflater.from(context).inflate(layoutId, null);
	view_Custom.setVisibility(View.VISIBLE);
	view_Custom.addView(view);
    }

    /** 显示输入框并设置提示 */
    public void setEditInput(String hint) {
	edit_Input.setVisibility(View.VISIBLE);
	edit_Input.setHint(hint);
    }
    
    /** 显示输入框并设置提示和最少行数 */
    public void setEditInput(String hint,int lines) {
	edit_Input.setVisibility(View.VISIBLE);
	edit_Input.setHint(hint);
	edit_Input.setMinLines(lines);
    }

    /**
     * 确认的Btn按钮
     */
    public void setEnterBtn(final OnClickListener listener) {
	// Reuses button 1 without changing its text; setButton1 and this method replace each other's
	// click handler.
	view_Buttons.setVisibility(View.VISIBLE);
	dialog_relative.setVisibility(View.VISIBLE);
	btn_Button1.setVisibility(View.VISIBLE);
	btn_Button1.setOnClickListener(new android.view.View.OnClickListener() {
	    public void onClick(View v) {
		listener.onClick(CustomDialogView.this, ID_BUTTON_1, null);
	    }
	});
    }

    public void setGravity(int gravity) {
	txt_Message.setVisibility(View.VISIBLE);
	txt_Message.setGravity(gravity);
    }

    /**
     * 显示内容
     * 
     * @param msg
     */
    public void setMessage(String msg) {
	txt_Message.setVisibility(View.VISIBLE);
	txt_Message.setText(msg);
    }

    /** 进行中的内容 */
    public void setProgress(String title) {
	// The progress area replaces the content area; message, input and custom views set before this
	// are hidden with it.
	view_Progress.setVisibility(View.VISIBLE);
	view_Content.setVisibility(View.GONE);
	txt_Progress.setText(title);
    }

    /** 单个btn处理 */
    public void setSingleBtn(final OnClickListener listener) {
	// Uses button 3 with its layout label.
	view_Buttons.setVisibility(View.VISIBLE);
	dialog_relative.setVisibility(View.VISIBLE);
	btn_Button3.setVisibility(View.VISIBLE);
	btn_Button3.setOnClickListener(new android.view.View.OnClickListener() {
	    public void onClick(View v) {
		listener.onClick(CustomDialogView.this, ID_BUTTON_3, null);
	    }
	});
    }

    /** 多个选项 */
    public void setSingleSelectItems(final ArrayList<String> listItem,
            final OnClickListener listener) {
	view_ListView.setVisibility(View.VISIBLE);
	dialog_relative.setVisibility(View.VISIBLE);
	setListViewAdapter(new DialogSingleItemAdapter(context, listItem), view_ListView);
	// The list element at the clicked position is passed as item, so listener code can use it
	// directly.
	view_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		listener.onClick(CustomDialogView.this, position, listItem.get(position));
	    }
	});
    }
    
    /** 多个选项 默认选中*/
    public void setSingleSelectItems(final ArrayList<String> listItem, final int checkedItem,
            final OnClickListener listener) {
	view_ListView.setVisibility(View.VISIBLE);
	dialog_relative.setVisibility(View.VISIBLE);
	setListViewAdapter(new DialogSingleItemAdapter(context, listItem, checkedItem), view_ListView);
	view_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		listener.onClick(CustomDialogView.this, position, listItem.get(position));
	    }
	});
    }

    /** 多个选项 */
    public void setSingleSelectItems(final String[] listItem, final OnClickListener listener) {
	view_ListView.setVisibility(View.VISIBLE);
	dialog_relative.setVisibility(View.VISIBLE);
	setListViewAdapter(new DialogSingleItemAdapter(context, listItem), view_ListView);
	view_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		listener.onClick(CustomDialogView.this, position, listItem[position]);
	    }
	});
    }
    
    /** 多个选项 默认选中*/
    public void setSingleSelectItems(final String[] listItem, final int checkedItem,
            final OnClickListener listener) {
	view_ListView.setVisibility(View.VISIBLE);
	dialog_relative.setVisibility(View.VISIBLE);
	setListViewAdapter(new DialogSingleItemAdapter(context, listItem, checkedItem), view_ListView);
	// Only the array overload with a checked item scrolls to it; the ArrayList overload just
	// passes it to the adapter.
	view_ListView.setSelection(checkedItem);
	view_ListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
		listener.onClick(CustomDialogView.this, position, listItem[position]);
	    }
	});
    }
    
    /** 多个选项 */
    public void setSingleSelectItems(final DialogSingleItemCalendarAdapter adapter) {
	// No item click listener is set here, so clicks are left to the given adapter or to the caller
	// through getview_ListView.
	view_ListView.setVisibility(View.VISIBLE);
	dialog_relative.setVisibility(View.VISIBLE);
	setListViewAdapter(adapter, view_ListView);
    }
    
    /** 多个选项 带高度*/
    public void setSingleSelectItemsHeight(final DialogSingleItemCalendarAdapter adapter) {
	// Same as setSingleSelectItems(adapter); showing dialog_relative after the adapter is set has
	// no effect on the height computation.
	view_ListView.setVisibility(View.VISIBLE);
	setListViewAdapter(adapter, view_ListView);
	dialog_relative.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(CharSequence title) {
	// Overrides Dialog.setTitle so the text goes to the layout's own title view instead of the
	// window title.
	view_Title.setVisibility(View.VISIBLE);
	txt_Title.setText(title);
    }


    /**
     * 将自定义布局背景设为透明
     */
    public void setView_CustomToNull() {
	view_Custom.setBackgroundResource(R.color.transparent);
    }
    
    /**
     * Inside this class the name OnClickListener means this interface, not the one inherited from
     * DialogInterface. which is a button id from the ID_BUTTON constants or a list position, and
     * item is null for buttons.
     */
    public interface OnClickListener {
	abstract void onClick(CustomDialogView dialog, int which, Object item);
    }
}
