/*
 * Builds and shows the app's dialogs: platform date and time pickers seeded from yyyy-MM-dd or
 * HH:mm strings, SweetAlertDialog prompts, and CustomDialogView message, single-choice, update,
 * exit and wheel-date dialogs. The class keeps no state, and every member is static. Apart from
 * showInput, which toggles the soft keyboard, each method builds a new dialog, wires its handlers
 * and calls show() as its last step. Results go back either through the caller's listener
 * interfaces or by writing the chosen text into a Button, EditText or TextView that the caller
 * passes in.
 */
package com.zalnolor.baseproject.util;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zalnolor.baseproject.R;
import com.zalnolor.baseproject.config.FileConfigs;
import com.zalnolor.baseproject.view.CustomDialogView;
import com.zalnolor.baseproject.widget.wheel.CustomAccurateWheel;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/** 对话框拾取工具类 **/
public class DialogUtil {

	/**
	 * Callback for the wheel-based date dialogs. It receives the same string that is written into
	 * the TextView once the enter button accepts a value.
	 */
	public interface OnExpireTimeListener {
		void getExpireTime(String expireTime);
	}

	/** 显示日期选择对话框，默认今天 **/
	public static void showDatePickDialog(Context context, final View v) {
		// Opens on today's date and, on confirmation, writes the choice into v as yyyy-MM-dd. v
		// must be a Button, or the cast in onDateSet throws ClassCastException.
		DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month,
								  int dayOfMonth) {

				// Calendar.set replaces only the date fields and keeps the current time of day.
				// The time never reaches the output, because the pattern has no time fields.
				Calendar c = Calendar.getInstance();
				c.set(year, month, dayOfMonth);

				// month arrives as a 0-based index and MM prints it 1-based, so index 2 is shown
				// as 03.
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				String showTime = sdf.format(new Date(c.getTimeInMillis()));

				((Button) v).setText(showTime);
			}
		};

		// Calendar.MONTH is already 0-based, as DatePickerDialog expects, so unlike the
		// string-parsing overloads no adjustment is needed.
		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DATE);

		DatePickerDialog datePickerDialog = new DatePickerDialog(context,
				dateListener, year, month, day);
		datePickerDialog.show();
	}

	/** 显示日期选择对话框，默认今天 **/
	public static void showDatePickDialog(Context context, final EditText edit) {
		// Same flow as the View overload, except that the result goes straight into an EditText,
		// so no cast is involved.
		DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month,
								  int dayOfMonth) {

				Calendar c = Calendar.getInstance();
				c.set(year, month, dayOfMonth);

				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				String showTime = sdf.format(new Date(c.getTimeInMillis()));

				edit.setText(showTime);
			}
		};

		Calendar c = Calendar.getInstance();
		int year = c.get(Calendar.YEAR);
		int month = c.get(Calendar.MONTH);
		int day = c.get(Calendar.DATE);

		DatePickerDialog datePickerDialog = new DatePickerDialog(context,
				dateListener, year, month, day);
		datePickerDialog.show();
	}

	/** 显示日期选择对话框，默认传入的日期（yyyy-MM-dd） **/
	public static void showDatePickDialog(Context context, String date,
										  final View v) {
		DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month,
								  int dayOfMonth) {

				Calendar c = Calendar.getInstance();
				c.set(year, month, dayOfMonth);

				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				String showTime = sdf.format(new Date(c.getTimeInMillis()));

				((Button) v).setText(showTime);
			}
		};

		// Unlike the overloads further down, date must be non-null here, because split is called
		// without a TextUtils.isEmpty check.
		int dateYear;
		int dateMonth;
		int dateDay;

		// A string that does not split into exactly three parts on '-' falls back to today. Three
		// parts that are not integers make parseInt throw NumberFormatException.
		String str[] = date.split("-");
		if (str.length != 3) {
			Calendar c = Calendar.getInstance();
			dateYear = c.get(Calendar.YEAR);
			dateMonth = c.get(Calendar.MONTH);
			dateDay = c.get(Calendar.DATE);

		} else {
			dateYear = Integer.parseInt(str[0]);
			// The text month is 1-based, and subtracting 1 gives the dialog's 0-based index, so a
			// month part of 03 becomes 2.
			dateMonth = Integer.parseInt(str[1]) - 1;
			dateDay = Integer.parseInt(str[2]);
		}

		DatePickerDialog datePickerDialog = new DatePickerDialog(context,
				dateListener, dateYear, dateMonth, dateDay);
		datePickerDialog.show();
	}

	/** 显示日期选择对话框，可选任意日期 **/
	public static void showDatePickDialogAll(Context context, String date,
											 DatePickerDialog.OnDateSetListener dateListener) {
		// Formatting is left to the caller: its listener receives the raw year, 0-based month and
		// day. A null or empty date and a string without three '-' parts both open the picker on
		// today.
		int year, month, day;
		if (TextUtils.isEmpty(date)) {
			Calendar c = Calendar.getInstance();
			year = c.get(Calendar.YEAR);
			month = c.get(Calendar.MONTH);
			day = c.get(Calendar.DATE);
		} else {
			String str[] = date.split("-");
			if (str.length != 3) {
				Calendar c = Calendar.getInstance();
				year = c.get(Calendar.YEAR);
				month = c.get(Calendar.MONTH);
				day = c.get(Calendar.DATE);
			} else {
				year = Integer.parseInt(str[0]);
				month = Integer.parseInt(str[1]) - 1;
				day = Integer.parseInt(str[2]);
			}
		}

		DatePickerDialog datePickerDialog = new DatePickerDialog(context,
				dateListener, year, month, day);
		datePickerDialog.show();
	}

	public static void showDatePickDialog(Context context,
										  String date, final CustomDialogView.OnClickListener enterClickListener) {

		// Today's fields are read first because they serve both as the fallback and as the
		// reference for the later-than-today test below.
		int year, month, day;
		Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DATE);
		// 默认大于今天
		DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month,
								  int dayOfMonth) {

				// Formats the choice as yyyy-MM-dd in the same way as the overloads above, with
				// the month index shifted back to 1-based by the MM pattern.
				Calendar c = Calendar.getInstance();
				c.set(year, month, dayOfMonth);

				SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
				String showTime = sdf.format(new Date(c.getTimeInMillis()));

				// No CustomDialogView exists in this flow, so the listener gets null as the dialog
				// and -1 as which, and the formatted date is the data argument.
				enterClickListener.onClick(null, -1, showTime);
			}
		};

		if (TextUtils.isEmpty(date)) {
			Calendar selec = Calendar.getInstance();
			year = selec.get(Calendar.YEAR);
			month = selec.get(Calendar.MONTH);
			day = selec.get(Calendar.DATE);
		} else {
			String str[] = date.split("-");
			if (str.length != 3) {
				Calendar selec = Calendar.getInstance();
				year = selec.get(Calendar.YEAR);
				month = selec.get(Calendar.MONTH);
				day = selec.get(Calendar.DATE);
			} else {
				// Integer.parseInt throws NumberFormatException on a part such as 1a, so the three
				// parts must be plain integers.
				int sYear = Integer.parseInt(str[0]);
				int sMonth = Integer.parseInt(str[1]) - 1;
				int sDay = Integer.parseInt(str[2]);

				// The parsed date replaces the default only when it is strictly later than today,
				// comparing year first, then month index, then day of month.
				if (sYear > year || (sYear == year && (sMonth > month || (sMonth == month && sDay > day)))) {
					year = sYear;
					month = sMonth;
					day = sDay;
				} else {
					// A parsed date equal to or before today is dropped, and the picker opens on
					// today's year and month with the day of month plus one. For example, a parsed
					// day 10 in today's month when today is day 10 fails the strict test and opens
					// on day 11.
					day = day + 1;
				}
			}
		}

		DatePickerDialog datePickerDialog = new DatePickerDialog(context,
				dateListener, year, month, day);
		datePickerDialog.show();
	}

	public static void showDatePickDialog(Context context,
										  String date,
										  DatePickerDialog.OnDateSetListener dateListener) {
		int year, month, day;
		// This first read of today is needed by the comparison below. The empty and malformed
		// branches read today again and end on the same fallback.
		Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DATE);
		if (TextUtils.isEmpty(date)) {
			c = Calendar.getInstance();
			year = c.get(Calendar.YEAR);
			month = c.get(Calendar.MONTH);
			day = c.get(Calendar.DATE);
		} else {
			String str[] = date.split("-");
			if (str.length != 3) {
				c = Calendar.getInstance();
				year = c.get(Calendar.YEAR);
				month = c.get(Calendar.MONTH);
				day = c.get(Calendar.DATE);
			} else {
				// A year part equal to today's with a greater month index is accepted whatever its
				// day. A month part of 12 gives index 11.
				int sYear = Integer.parseInt(str[0]);
				int sMonth = Integer.parseInt(str[1]) - 1;
				int sDay = Integer.parseInt(str[2]);

				// This uses the same later-than-today rule as the CustomDialogView overload. If the
				// parsed date does not pass, the picker opens on today's day of month plus one.
				if (sYear > year || (sYear == year && (sMonth > month || (sMonth == month && sDay > day)))) {
					year = sYear;
					month = sMonth;
					day = sDay;
				} else {
					day = day + 1;
				}
			}
		}

		DatePickerDialog datePickerDialog = new DatePickerDialog(context,
				dateListener, year, month, day);
		datePickerDialog.show();
	}

	// 时间选择对话框，默认传入的时间（HH:mm）
	public static void showTimePickDialog(Context context, String time,
										  TimePickerDialog.OnTimeSetListener timeListener) {
		// Starts from the current hour and minute, and replaces both only when time splits on ':'
		// into exactly two parts. So 09:30 opens at 9 and 30, while 09:30:00 keeps the current
		// time.
		Calendar c = Calendar.getInstance();
		int hour = c.get(Calendar.HOUR_OF_DAY);
		int minute = c.get(Calendar.MINUTE);
		if (!TextUtils.isEmpty(time)) {
			String str[] = time.split(":");
			if (str.length == 2) {
				hour = Integer.parseInt(str[0]);
				minute = Integer.parseInt(str[1]);
			}
		}

		// true selects the 24-hour view, so hour is read as 0 to 23 with no AM/PM handling.
		TimePickerDialog timePickerDialog = new TimePickerDialog(context,
				timeListener, hour, minute, true);
		timePickerDialog.show();
	}

	// 时间选择对话框，默认当前时间
	public static void showTimePickDialog(Context context,
										  TimePickerDialog.OnTimeSetListener timeListener) {
		// No parsing here: the picker always opens on the current hour and minute in the 24-hour
		// view.
		Calendar c = Calendar.getInstance();
		TimePickerDialog timePickerDialog = new TimePickerDialog(context,
				timeListener, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true);
		timePickerDialog.show();
	}

	/**
	 * Receives the SweetAlertDialog itself, so the callback decides whether and when to dismiss
	 * it.
	 */
	public interface ConfirmClickListener {
		void onClick(SweetAlertDialog sweetAlertDialog);
	}

	/**
	 * Optional in showChooseDialog and showWarningDialog, where a null listener makes the cancel
	 * button simply dismiss the dialog.
	 */
	public interface CancelClickListener {
		void onClick(SweetAlertDialog sweetAlertDialog);
	}

	public static void showChooseDialog(Context context, String message,
										String cancelText, String confirmText, int frameImage,
										final CancelClickListener cancelClickListener,
										final ConfirmClickListener confirmClickListener) {
		// The title is fixed; the message, button texts and frame image come from the caller.
		// Cancel falls back to dismiss when its listener is null. confirmClickListener is called
		// without a null check, and the confirm handler never dismisses, so the dialog stays open
		// until that callback dismisses it.
		new SweetAlertDialog(context, 3)
				.setTitleText("温馨提示：")
				.setContentText(message)
				.showCancelButton(true)
				.setCancelText(cancelText)
				.setCancelBtnBackground(R.drawable.orange_button_background)
				.setConfirmText(confirmText)
				.setConfirmBtnBackground(R.drawable.new_blue_button_background)
				.setFrameImage(frameImage)
				.setCancelClickListener(
						new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sweetAlertDialog) {
								if (cancelClickListener != null) {
									cancelClickListener.onClick(sweetAlertDialog);
								} else {
									sweetAlertDialog.dismiss();
								}
							}
						})
				.setConfirmClickListener(
						new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sweetAlertDialog) {
								confirmClickListener.onClick(sweetAlertDialog);
							}
						}).show();
	}


	public static void showDateSelectDgNoSec(final Context context, String title,
											 final TextView txtDate, final OnExpireTimeListener onExpireTimeListener) {
		// Reads the wheel through getCurrentTimeNoSec and seeds it through setCurrentDate.
		// showDateSelectDg uses the same layout but calls getCurrentTime and setCurrentDateNoTime
		// instead.
		final CustomDialogView myDlgView = new CustomDialogView(context);
		myDlgView.setCancelable(true);
		myDlgView.setCanceledOnTouchOutside(true);
		myDlgView.setView_CustomToNull();

		View myV = View.inflate(context,
				R.layout.view_coachauth_date_birth, null);
		final CustomAccurateWheel view_Date = (CustomAccurateWheel) myV
				.findViewById(R.id.view_date);
		Button btnEnter = (Button) myV.findViewById(R.id.btn_enter);
		Button btnCancel = (Button) myV.findViewById(R.id.btn_cancel);
		TextView txtTitle = (TextView) myV.findViewById(R.id.txt_title);
		txtTitle.setText(title);

		view_Date
				.setTimeChangeListener(new CustomAccurateWheel.TimeChangeListener() {

					@Override
					public void onTimeChange(String time) {
					}
				});

		btnEnter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				String dateString = view_Date.getCurrentTimeNoSec();
				// When DateUtil.isGreaterToday reports true for the picked string, a toast with
				// R.string.error_time is shown, and neither the listener nor txtDate changes.
				if (DateUtil.isGreaterToday(dateString)) {
					ToastUtil.showToast(context, context.getString(R.string.error_time));
				} else {
					onExpireTimeListener.getExpireTime(dateString);
					txtDate.setText(dateString);
				}
				// Dismissal sits outside the if, so a rejected date also closes the dialog, and
				// the user has to reopen it to try again.
				myDlgView.dismiss();
			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				myDlgView.dismiss();
			}
		});

		myDlgView.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface arg0) {
			}
		});

		// The current text of txtDate seeds the wheel. Text without a '-' is replaced by an empty
		// string before being passed to the wheel.
		String time = txtDate.getText().toString();
		if (!time.contains("-")) {
			time = "";
		}
		view_Date.setCurrentDate(time);

		// The custom view is attached only after every handler and the initial value are set, just
		// before show.
		myDlgView.setCustomView(myV);
		myDlgView.show();
	}

	public static void showDateSelectDg(final Context context, String title,
										final TextView txtDate, final OnExpireTimeListener onExpireTimeListener) {
		final CustomDialogView myDlgView = new CustomDialogView(context);
		myDlgView.setCancelable(true);
		myDlgView.setCanceledOnTouchOutside(true);
		myDlgView.setView_CustomToNull();

		View myV = View.inflate(context,
				R.layout.view_coachauth_date_birth, null);
		final CustomAccurateWheel view_Date = (CustomAccurateWheel) myV
				.findViewById(R.id.view_date);
		Button btnEnter = (Button) myV.findViewById(R.id.btn_enter);
		Button btnCancel = (Button) myV.findViewById(R.id.btn_cancel);
		TextView txtTitle = (TextView) myV.findViewById(R.id.txt_title);
		txtTitle.setText(title);

		view_Date
				.setTimeChangeListener(new CustomAccurateWheel.TimeChangeListener() {

					@Override
					public void onTimeChange(String time) {
					}
				});

		btnEnter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// No range check here: any value the wheel returns is reported to the listener and
				// written into txtDate.
				String dateString = view_Date.getCurrentTime();
				onExpireTimeListener.getExpireTime(dateString);
				txtDate.setText(dateString);

				myDlgView.dismiss();
			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				myDlgView.dismiss();
			}
		});

		myDlgView.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface arg0) {
			}
		});

		// Same seeding rule as showDateSelectDgNoSec: text lacking '-' becomes an empty string.
		String time = txtDate.getText().toString();
		if (!time.contains("-")) {
			time = "";
		}
		view_Date.setCurrentDateNoTime(time);

		myDlgView.setCustomView(myV);
		myDlgView.show();
	}

	/**
	 * A single confirm button that only dismisses; nothing is reported back to the caller.
	 */
	public static void showErrorDialog(Context context, String errorMsg) {
		new SweetAlertDialog(context, -1)
				.setTitleText("提示")
				.setContentText(errorMsg)
				.setConfirmText("确定")
				.setConfirmBtnBackground(R.drawable.dialog_ok_bg_only)
				.setConfirmClickListener(
						new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sweetAlertDialog) {
								sweetAlertDialog.dismiss();
							}
						}).show();
	}

	// 多标题单选对话框
	public static void showSingleSelectDialog(Context context, String value,
											  ArrayList<String> multiOper,
											  CustomDialogView.OnClickListener enterClickListener) {

		CustomDialogView myDlgView = new CustomDialogView(context);

		myDlgView.setCancelable(true);
		myDlgView.setCanceledOnTouchOutside(true);
		// selcted stays -1 when value matches no entry, and -1 is passed on as is. The loop breaks
		// on the first match, so with duplicate entries the earliest index wins. A null value
		// matches nothing because equals(null) is false, but a null list entry throws
		// NullPointerException.
		int selcted = -1;
		// 获取之前的选中信息
		for (int i = 0; i < multiOper.size(); i++) {
			if (multiOper.get(i).equals(value)) {
				selcted = i;
				break;
			}
		}

		myDlgView.setSingleSelectItems(multiOper, selcted, enterClickListener);
		myDlgView.show();
	}

	// 多标题单选对话框
	public static void showSingleSelectDialog(Context context, final Button btnValue,
											  final String[] multiOper) {

		CustomDialogView myDlgView = new CustomDialogView(context);

		myDlgView.setCancelable(true);
		myDlgView.setCanceledOnTouchOutside(true);
		int selcted = -1;
		// 获取之前的选中信息
		for (int i = 0; i < multiOper.length; i++) {
			// The button text is trimmed before comparing, so a label with surrounding spaces
			// still finds its entry. The entries themselves are not trimmed.
			if (multiOper[i].equals(btnValue.getText().toString().trim())) {
				selcted = i;
				break;
			}
		}

		// which indexes multiOper, so the chosen entry is written back into the button before the
		// dialog closes.
		myDlgView.setSingleSelectItems(multiOper, selcted, new CustomDialogView.OnClickListener() {
			@Override
			public void onClick(CustomDialogView dialog, int which, Object data) {
				btnValue.setText(multiOper[which]);
				dialog.dismiss();
			}
		});
		myDlgView.show();
	}

	// 多标题单选对话框
	public static void showSingleSelectDialog(Context context, String title,
											  String value, String[] multiOper,
											  CustomDialogView.OnClickListener enterClickListener) {

		CustomDialogView myDlgView = new CustomDialogView(context);

		myDlgView.setCancelable(true);
		myDlgView.setCanceledOnTouchOutside(true);
		int selcted = -1;
		// 获取之前的选中信息
		for (int i = 0; i < multiOper.length; i++) {
			if (multiOper[i].equals(value)) {
				selcted = i;
				break;
			}
		}

		// Same preselection search as the other overloads, plus a title set before the items.
		myDlgView.setTitle(title);
		myDlgView.setSingleSelectItems(multiOper, selcted, enterClickListener);
		myDlgView.show();
	}

	// 多条目单选对话框
	public static void showSingleSelectDialog(Context context, String value,
											  String multiOper[],
											  CustomDialogView.OnClickListener enterClickListener) {

		CustomDialogView myDlgView = new CustomDialogView(context);

		myDlgView.setCancelable(true);
		myDlgView.setCanceledOnTouchOutside(true);
		int selcted = -1;
		// 获取之前的选中信息
		for (int i = 0; i < multiOper.length; i++) {
			if (multiOper[i].equals(value)) {
				selcted = i;
				break;
			}
		}

		myDlgView.setSingleSelectItems(multiOper, selcted, enterClickListener);
		myDlgView.show();
	}

	/**
	 * No-argument callback. Each helper that takes it dismisses the dialog itself right after
	 * calling it.
	 */
	abstract public interface ExitConfirmClickListener {
		void onClick();
	}

	/**
	 * Paired with ExitConfirmClickListener in the face-failure dialogs, where it is called before
	 * the dialog is dismissed.
	 */
	abstract public interface CancelConfirmClickListener {
		void onClick();
	}

	/**
	 * Both listeners are required, because each handler calls its listener without a null check.
	 * The listener runs first and the dismiss comes after, so a listener that opens another dialog
	 * does so while this one is still showing.
	 */
	public static void showFailFaceDialog(Context context, String errorMsg,
										  final ExitConfirmClickListener exitConfirmClickListener,
										  final CancelConfirmClickListener cancelConfirmClickListener) {
		new SweetAlertDialog(context, 0)
				.setTitleText("提示")
				.setContentText(errorMsg)
				.showCancelButton(true)
				.setCancelText("取消")
				.setCancelBtnBackground(R.drawable.dialog_cancel_bg)
				.setConfirmText("确定")
				.setConfirmBtnBackground(R.drawable.dialog_ok_bg)
				.setCancelClickListener(
						new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sweetAlertDialog) {
								cancelConfirmClickListener.onClick();
								sweetAlertDialog.dismiss();
							}
						})
				.setConfirmClickListener(
						new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sweetAlertDialog) {
								exitConfirmClickListener.onClick();
								sweetAlertDialog.dismiss();
							}
						}).show();
	}

	/**
	 * Same two-button flow as showFailFaceDialog. Only the cancel label differs, and
	 * cancelConfirmClickListener is the callback behind that button.
	 */
	public static void showFailFaceDialog_goManualAudit(Context context, String errorMsg,
														final ExitConfirmClickListener exitConfirmClickListener,
														final CancelConfirmClickListener cancelConfirmClickListener) {
		new SweetAlertDialog(context, 0)
				.setTitleText("提示")
				.setContentText(errorMsg)
				.showCancelButton(true)
				.setCancelText("人工审核")
				.setCancelBtnBackground(R.drawable.dialog_cancel_bg)
				.setConfirmText("确定")
				.setConfirmBtnBackground(R.drawable.dialog_ok_bg)
				.setCancelClickListener(
						new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sweetAlertDialog) {
								cancelConfirmClickListener.onClick();
								sweetAlertDialog.dismiss();
							}
						})
				.setConfirmClickListener(
						new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sweetAlertDialog) {
								exitConfirmClickListener.onClick();
								sweetAlertDialog.dismiss();
							}
						}).show();
	}

	// 重新登录确认对话框
	public static void showLoginDialog(Context context,
									   final ExitConfirmClickListener exitConfirmClickListener) {
		// The message is fixed. Cancel only dismisses, while confirm runs exitConfirmClickListener
		// and then dismisses.
		new SweetAlertDialog(context, 0)
				.setTitleText("提示")
				.setContentText("是否要重新登录？")
				.showCancelButton(true)
				.setCancelText("取消")
				.setCancelBtnBackground(R.drawable.dialog_cancel_bg)
				.setConfirmText("确定")
				.setConfirmBtnBackground(R.drawable.dialog_ok_bg)
				.setCancelClickListener(
						new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sweetAlertDialog) {
								sweetAlertDialog.dismiss();
							}
						})
				.setConfirmClickListener(
						new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sweetAlertDialog) {
								exitConfirmClickListener.onClick();
								sweetAlertDialog.dismiss();
							}
						}).show();
	}

	/**
	 * Same null handling as showChooseDialog, with fixed texts and the warning_sigh frame image.
	 * Confirm again leaves dismissal to the callback.
	 */
	public static void showWarningDialog(Context context, String errorMsg,
										 final CancelClickListener cancelClickListener,
										 final ConfirmClickListener confirmClickListener) {
		new SweetAlertDialog(context, 0)
				.setTitleText("提示")
				.setContentText(errorMsg)
				.showCancelButton(true)
				.setCancelText("取消")
				.setCancelBtnBackground(R.drawable.orange_button_background)
				.setConfirmText("确定")
				.setFrameImage(R.drawable.warning_sigh)
				.setConfirmBtnBackground(R.drawable.new_blue_button_background)
				.setCancelClickListener(
						new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sweetAlertDialog) {
								if (cancelClickListener != null) {
									cancelClickListener.onClick(sweetAlertDialog);
								} else {
									sweetAlertDialog.dismiss();
								}
							}
						})
				.setConfirmClickListener(
						new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sweetAlertDialog) {
								confirmClickListener.onClick(sweetAlertDialog);
							}
						}).show();
	}

	/**
	 * Differs from showErrorDialog only in the type argument given to the SweetAlertDialog
	 * constructor.
	 */
	public static void showFailDialog(Context context, String errorMsg) {
		new SweetAlertDialog(context, 0)
				.setTitleText("提示")
				.setContentText(errorMsg)
				.setConfirmText("确定")
				.setConfirmBtnBackground(R.drawable.dialog_ok_bg_only)
				.setConfirmClickListener(
						new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sweetAlertDialog) {
								sweetAlertDialog.dismiss();
							}
						}).show();
	}

	/**
	 * exitConfirmClickListener must be non-null. It runs before the dialog is dismissed.
	 */
	public static void showTipsDialog(Context context, String tipMsg,
									  final ExitConfirmClickListener exitConfirmClickListener) {
		new SweetAlertDialog(context, -1)
				.setTitleText("提示")
				.setContentText(tipMsg)
				.setConfirmText("确定")
				.setConfirmBtnBackground(R.drawable.dialog_ok_bg_only)
				.setConfirmClickListener(
						new SweetAlertDialog.OnSweetClickListener() {
							@Override
							public void onClick(SweetAlertDialog sweetAlertDialog) {
								exitConfirmClickListener.onClick();
								sweetAlertDialog.dismiss();
							}
						}).show();
	}


	// 必须升级
	public static void showNecessaryDg(final Context context, String title,
									   String message, CustomDialogView.OnClickListener okClickListener) {
		CustomDialogView myDlgView = new CustomDialogView(context);
		if (!TextUtils.isEmpty(title)) {
			myDlgView.setTitle(title);
		} else {
			myDlgView.setTitle(context.getString(R.string.widget_dialog_prompt));
		}
		myDlgView.setMessage(message);
		// Neither back nor an outside touch can close this dialog, so the two buttons are the only
		// way out. The second button does not dismiss it; instead it stacks the showExitsDg dialog
		// on top.
		myDlgView.setCancelable(false);
		myDlgView.setCanceledOnTouchOutside(false);
		myDlgView.setButton1(context.getString(R.string.widget_dialog_update),
				okClickListener);
		myDlgView.setButton2(context.getString(R.string.widget_dialog_cancel),
				new CustomDialogView.OnClickListener() {

					@Override
					public void onClick(CustomDialogView dialog, int which,
										Object content) {
						// context is passed through to showExitsDg, which requires it to be an
						// Activity.
						showExitsDg(context);
					}
				});
		myDlgView.show();
	}

	// 版本不用升级
	public static void showUnnecessaryDg(final Context context, String title,
										 String message, CustomDialogView.OnClickListener okClickListener,
										 CustomDialogView.OnClickListener noClickListener) {
		// Not cancelable, like showNecessaryDg, but the second button carries the skip label and
		// the caller's noClickListener handles it.
		CustomDialogView myDlgView = new CustomDialogView(context);
		if (!TextUtils.isEmpty(title)) {
			myDlgView.setTitle(title);
		} else {
			myDlgView.setTitle(context.getString(R.string.widget_dialog_prompt));
		}
		myDlgView.setMessage(message);
		myDlgView.setCancelable(false);
		myDlgView.setCanceledOnTouchOutside(false);
		myDlgView.setButton1(context.getString(R.string.widget_dialog_update),
				okClickListener);
		myDlgView.setButton2(context.getString(R.string.widget_dialog_skip),
				noClickListener);
		myDlgView.show();
	}

	// 退出系统对话框
	public static void showExitsDg(final Context context) {
		CustomDialogView myDlgView = new CustomDialogView(context);
		myDlgView.setTitle(context.getString(R.string.widget_dialog_prompt));
		myDlgView.setMessage(context.getString(R.string.warning_exits_system));
		myDlgView.setEnterBtn(new CustomDialogView.OnClickListener() {

			@Override
			public void onClick(CustomDialogView dialog, int which,
								Object content) {
				// context must be an Activity, or this cast throws ClassCastException. The
				// Activity is finished before the dialog is dismissed.
				Activity mContext = (Activity) context;
				mContext.finish();
				dialog.dismiss();
			}
		});

		myDlgView.setCancelBtn(new CustomDialogView.OnClickListener() {

			@Override
			public void onClick(CustomDialogView dialog, int which,
								Object content) {
				dialog.dismiss();
			}
		});
		myDlgView.show();
	}

	// 单条按钮提示信息对话框
	public static void showSingleMessageDg(Context context, String message,
										   CustomDialogView.OnClickListener enterListener) {

		// Only the enter button is set, through setButton3. No title is set, and the cancelable
		// flags are left unset here.
		CustomDialogView myDlgView = new CustomDialogView(context);
		myDlgView.setMessage(message);
		myDlgView.setButton3(context.getString(R.string.widget_dialog_enter),
				enterListener);
		myDlgView.show();
	}

	// 单条按钮提示信息对话框
	public static void showSingleMessageDg(Context context, String title,
										   String message, CustomDialogView.OnClickListener enterListener) {

		// Falls back to the widget_dialog_prompt string when title is null or empty. Otherwise the
		// same as the overload above.
		CustomDialogView myDlgView = new CustomDialogView(context);

		if (!TextUtils.isEmpty(title)) {
			myDlgView.setTitle(title);
		} else {
			myDlgView.setTitle(context.getString(R.string.widget_dialog_prompt));
		}

		myDlgView.setMessage(message);
		myDlgView.setButton3(context.getString(R.string.widget_dialog_enter),
				enterListener);
		myDlgView.show();
	}

	public static void showMessageDg(Context context, String title,
									 String message, CustomDialogView.OnClickListener enterClickListener) {
		// The title falls back to widget_dialog_prompt when empty. The dialog is cancelable, and
		// its cancel button only dismisses.
		CustomDialogView myDlgView = new CustomDialogView(context);
		if (!TextUtils.isEmpty(title)) {
			myDlgView.setTitle(title);
		} else {
			myDlgView.setTitle(context.getString(R.string.widget_dialog_prompt));
		}
		myDlgView.setMessage(message);
		myDlgView.setCancelable(true);
		myDlgView.setCanceledOnTouchOutside(true);
		myDlgView.setButton1(context.getString(R.string.widget_dialog_enter),
				enterClickListener);
		myDlgView.setButton2(context.getString(R.string.widget_dialog_cancel),
				new CustomDialogView.OnClickListener() {

					@Override
					public void onClick(CustomDialogView dialog, int which,
										Object content) {
						dialog.dismiss();
					}
				});
		myDlgView.show();
	}

	public static void showMessageDg(Context context, String title,
									 String message, CustomDialogView.OnClickListener enterClickListener,
									 CustomDialogView.OnClickListener cancelListener) {
		// Like the overload above, except that the cancel handler comes from the caller and no
		// default dismissing handler is supplied.
		CustomDialogView myDlgView = new CustomDialogView(context);
		if (!TextUtils.isEmpty(title)) {
			myDlgView.setTitle(title);
		} else {
			myDlgView.setTitle(context.getString(R.string.widget_dialog_prompt));
		}
		myDlgView.setMessage(message);
		myDlgView.setCancelable(true);
		myDlgView.setCanceledOnTouchOutside(true);
		myDlgView.setButton1(context.getString(R.string.widget_dialog_enter),
				enterClickListener);
		myDlgView.setButton2(context.getString(R.string.widget_dialog_cancel),
				cancelListener);
		myDlgView.show();
	}

	// 调出或隐藏键盘
	public static void showInput(Context context, View view, boolean showInput) {
		// Any exception from fetching the service or from these calls is printed and swallowed, so
		// the caller gets no sign that the keyboard did not change.
		try {
			if (showInput) {
				InputMethodManager inputMgr = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				inputMgr.showSoftInput(view, 0);
			} else {
				InputMethodManager inputMgr = (InputMethodManager) context
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				// Hiding uses the window token of the view rather than the view itself; flags 0
				// apply in both branches.
				inputMgr.hideSoftInputFromWindow(view.getWindowToken(), 0);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 显示多条选中信息
	public static void showMultiOperDg(Context context, String[] multiOper,
									   CustomDialogView.OnClickListener onClickListener) {
		// Uses the setSingleSelectItems overload that takes no preselected index, under the
		// hint_select_oper title.
		CustomDialogView myDlgView = new CustomDialogView(context);
		myDlgView.setCancelable(true);
		myDlgView.setCanceledOnTouchOutside(true);
		myDlgView.setTitle(context.getString(R.string.hint_select_oper));
		myDlgView.setSingleSelectItems(multiOper, onClickListener);
		myDlgView.show();
	}

	public static void showMultiOperDg(Boolean isDrag, Context context,
									   String[] multiOper,
									   CustomDialogView.OnClickListener onClickListener) {
		// isDrag goes straight to the CustomDialogView constructor; everything else matches the
		// overload above.
		CustomDialogView myDlgView = new CustomDialogView(context, isDrag);
		myDlgView.setCancelable(true);
		myDlgView.setCanceledOnTouchOutside(true);
		myDlgView.setTitle(context.getString(R.string.hint_select_oper));
		myDlgView.setSingleSelectItems(multiOper, onClickListener);
		myDlgView.show();
	}

	// 从本地选择或拍照
	public static void showSelectSystemImageDg(final Context context) {
		String[] str = context.getResources().getStringArray(
				R.array.select_image);
		CustomDialogView myDlgView = new CustomDialogView(context);
		myDlgView.setCancelable(true);
		myDlgView.setCanceledOnTouchOutside(true);
		myDlgView.setTitle(context
				.getString(R.string.dialog_select_image_title));
		myDlgView
				.setSingleSelectItems(str, new CustomDialogView.OnClickListener() {

					@Override
					public void onClick(CustomDialogView dialog, int which,
										Object content) {
						// which is the position in the select_image array. Position 0 builds a
						// capture intent whose EXTRA_OUTPUT is a file Uri for
						// FileConfigs.PATH_IMAGE_TEMP. Position 1 builds a GET_CONTENT intent
						// limited to openable image types, and any other position does nothing.
						// The dialog is dismissed after the switch in every case.
						switch (which) {
							case 0:
								// 相机
								Uri cameraUri = Uri.fromFile(new File(
										FileConfigs.PATH_IMAGE_TEMP));
								Intent cameraIntent = new Intent(
										MediaStore.ACTION_IMAGE_CAPTURE);
								cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
										cameraUri);
								break;

							case 1:
								// 图库
								Intent imageIntent = new Intent(
										Intent.ACTION_GET_CONTENT);
								imageIntent.addCategory(Intent.CATEGORY_OPENABLE);
								imageIntent.setType("image/*");
								break;

							default:
								break;
						}

						dialog.dismiss();
					}
				});

		myDlgView.show();
	}

	// 拍照
	public static void showSelectCustomImageDg(final Context context) {
		String[] str = context.getResources().getStringArray(
				R.array.select_image);
		CustomDialogView myDlgView = new CustomDialogView(context);
		myDlgView.setCancelable(true);
		myDlgView.setCanceledOnTouchOutside(true);
		myDlgView.setTitle(context
				.getString(R.string.dialog_select_image_title));
		myDlgView
				.setSingleSelectItems(str, new CustomDialogView.OnClickListener() {

					@Override
					public void onClick(CustomDialogView dialog, int which,
										Object content) {
						// Uses the same select_image array, but only position 0 has a branch. Any
						// other choice just reaches the dismiss below.
						switch (which) {
							case 0:
								// 相机
								Uri cameraUri = Uri.fromFile(new File(
										FileConfigs.PATH_IMAGE_TEMP));
								Intent cameraIntent = new Intent(
										MediaStore.ACTION_IMAGE_CAPTURE);
								cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT,
										cameraUri);
								break;

							default:
								break;
						}

						dialog.dismiss();
					}
				});

		myDlgView.show();
	}

}
