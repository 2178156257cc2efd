/*
 * The sure/cancel dialog with its description field made visible; getDesc returns that field's
 * text whenever it is asked.
 */
package com.talnotra.stc.se.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.talnotra.stc.se.R;

public class RxDialogEdit extends RxDialogSureCancel {

	public RxDialogEdit(Context context) {
		super(context);
		findViewById(R.id.et_desc).setVisibility(View.VISIBLE);
	}

	public String getDesc() {
		return ((EditText) findViewById(R.id.et_desc)).getText().toString();
	}
}
