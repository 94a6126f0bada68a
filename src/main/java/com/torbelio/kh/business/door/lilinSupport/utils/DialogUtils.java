/*
 * Builds and shows small centred message dialogs that close themselves after a number of seconds.
 * The int overloads look up the text as a string resource and pass it to the String overloads.
 * Those inflate a layout, put the text in its dialogTips view and run an AsyncTask whose
 * background step spins until the time is up, after which the dialog is dismissed on the UI
 * thread. showIntercomMsgCenter keeps its dialog in the static dialog field and replaces one that
 * is still showing, while showMsgCenter makes a new local dialog each time, so several of those
 * can be open at once.
 */
package com.torbelio.kh.business.door.lilinSupport.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.torbelio.kh.R;

public class DialogUtils {
	public static final String TAG = "DialogUtils";
	/**
	 * Holds only the dialog from the latest showIntercomMsgCenter call; the dialogs from
	 * createDialog and showMsgCenter are locals and are not stored here.
	 */
	private static AlertDialog dialog;

	public static void createDialog(Context context, int title) {
		AlertDialog.Builder builder = new android.app.AlertDialog.Builder(
				context);

		builder.setTitle(title);
		builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});
		builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {

			}
		});

		android.app.AlertDialog dialog = builder.create();
		dialog.show();
		builder.setCancelable(true);

	}

	public static void dismissDialog() {
		// Closes only the dialog stored by showIntercomMsgCenter; dialogs from showMsgCenter
		// cannot be reached from here.
		if (null != dialog && dialog.isShowing())
			dialog.dismiss();
	}

	/******
	 * 获取加载中提示框
	 */
	public static ProgressDialog getLoadingProgressDialog(Context context) {
		ProgressDialog mp = new ProgressDialog(context,
				ProgressDialog.THEME_HOLO_LIGHT);
		mp.setMessage("加载中...");
		// Tapping outside does not close it, so the caller has to show it and dismiss it.
		mp.setCanceledOnTouchOutside(false);
		return mp;
	}
	
	/**
	 * 在屏幕中间显示提示框，2秒后自动关闭
	 * @param context
	 * @param msgId 字符串资源ID
	 */
	public static void showIntercomMsgCenter(Context context, int msgId) {
		showIntercomMsgCenter(context, msgId, 2);
	}

	/**
	 * 在屏幕中间显示提示框，1秒后自动关闭
	 * @param context
	 * @param msg 显示内容
	 */
	public static void showMsgCenter(Context context, String msg) {
		showMsgCenter(context, msg, 1);
	}

	/**
	 * 在屏幕中间显示提示框，2秒后自动关闭
	 * @param context
	 * @param msgId 字符串资源ID
	 */
	public static void showMsgCenterTwoSec(Context context, int msgId) {
		showMsgCenter(context, msgId, 2);
	}

	/**
	 * 在屏幕中间显示提示框
	 * @param context
	 * @param msgId 字符串资源ID
	 * @param seconds 关闭倒计时
	 */
	public static void showIntercomMsgCenter(Context context, int msgId, final int seconds) {
		Resources res = context.getResources();
		String msg = res.getString(msgId);
		showIntercomMsgCenter(context, msg, seconds);
	}

	/**
	 * 在屏幕中间显示提示框，1秒后自动关闭
	 * @param context
	 * @param msgId 字符串资源ID
	 */
	public static void showMsgCenter(Context context, int msgId) {
		showMsgCenter(context, msgId, 1);
	}

	/**
	 * 在屏幕中间显示提示框，2秒后自动关闭
	 * @param context
	 * @param msg 显示内容
	 */
	public static void showMsgCenterTwoSec(Context context, String msg) {
		showMsgCenter(context, msg, 2);
	}

	/**
	 * 在屏幕中间显示提示框
	 * @param context
	 * @param msg 显示内容
	 * @param seconds 关闭倒计时
	 */
	public static void showIntercomMsgCenter(Context context, String msg, final int seconds) {
		final View view = View.inflate(context, R.layout.ui_intercom_dialog, null);
		TextView textView = view.findViewById(R.id.dialogTips);
		textView.setText(msg);
		// The previous intercom dialog is dismissed first because the field is overwritten on the
		// next line, which keeps at most one of them open.
		if (null != dialog && dialog.isShowing()) {
			dialog.dismiss();
		}
		// Uses DialogStyle and the intercom layout, unlike showMsgCenter, which uses the default
		// theme and ui_dialog_1.
		dialog = new AlertDialog.Builder(context, R.style.DialogStyle).create();
		new AsyncTask<Void, Void, Void>() {
			long startTime = -1;

			@Override
			protected void onPostExecute(Void result) {
				// Reads the static field when the time is up, so if a newer call has replaced it,
				// this task closes the newer dialog instead.
				if (null != dialog && dialog.isShowing()) {
					dialog.dismiss();
				}

			}

			@Override
			protected void onPreExecute() {
				dialog.show();
				// The custom view is set after show, once the AlertDialog has built its own
				// content, so the view replaces that content.
				dialog.setContentView(view);
				startTime = System.currentTimeMillis();
			}

			@Override
			protected Void doInBackground(Void... params) {
				// Spins until the time has passed since onPreExecute: for example, seconds of 2
				// loops until 2000 ms have gone by, and 0 or less returns at once. Tasks started
				// with execute run one after another on a shared background thread, so a second
				// dialog's loop starts only when the first has ended, but it still measures from
				// its own start time.
				while ((System.currentTimeMillis() - startTime) < seconds * 1000) {
				}
				return null;
			}
		}.execute();
	}

	/**
	 * 在屏幕中间显示提示框
	 * @param context
	 * @param msgId 字符串资源ID
	 * @param seconds 关闭倒计时
	 */
	public static void showMsgCenter(Context context, int msgId, final int seconds) {
		Resources res = context.getResources();
		String msg = res.getString(msgId);
		showMsgCenter(context, msg, seconds);
	}

	/**
	 * 在屏幕中间显示提示框
	 * @param context
	 * @param msg 显示内容
	 * @param seconds 关闭倒计时
	 */
	public static void showMsgCenter(Context context, String msg, final int seconds) {

		final View view = View.inflate(context, R.layout.ui_dialog_1, null);
		TextView textView = view.findViewById(R.id.dialogTips);
		textView.setText(msg);
		// A new local dialog for each call, so calls do not replace one another and dismissDialog
		// cannot close it.
		final AlertDialog messageDialog = new AlertDialog.Builder(context).create();

		new AsyncTask<Void, Void, Void>() {
			long startTime = -1;

			@Override
			protected void onPostExecute(Void result) {
				if (null != messageDialog && messageDialog.isShowing()) {
					messageDialog.dismiss();
				}

			}

			@Override
			protected void onPreExecute() {
				messageDialog.show();
				messageDialog.setContentView(view);
				startTime = System.currentTimeMillis();
			}

			@Override
			protected Void doInBackground(Void... params) {
				// Same timing as in showIntercomMsgCenter; for example, the two-argument
				// showMsgCenter passes 1, so the dialog stays open for about 1000 ms.
				while ((System.currentTimeMillis() - startTime) < seconds * 1000) {
				}
				return null;
			}
		}.execute();
	}

}
