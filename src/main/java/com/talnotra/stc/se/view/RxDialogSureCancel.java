/*
 * Nothing here dismisses the dialog, so each button listener must close the dialog itself if it
 * should. Setting a listener again replaces the earlier one.
 */
package com.talnotra.stc.se.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talnotra.stc.se.R;

/**
 * A dialog with a text and the buttons 确定 and 取消.
 */
public class RxDialogSureCancel extends Dialog {

	public RxDialogSureCancel(Context context) {
		super(context);
		// The content is set in the constructor, so subclasses can look up these views right after
		// super().
		setContentView(R.layout.dialog_sure_cancel);
	}

	public void setContent(String content) {
		((TextView) findViewById(R.id.tv_content)).setText(content);
	}

	public void setSureListener(View.OnClickListener listener) {
		findViewById(R.id.tv_sure).setOnClickListener(listener);
	}

	public void setCancelListener(View.OnClickListener listener) {
		findViewById(R.id.tv_cancel).setOnClickListener(listener);
	}
}
