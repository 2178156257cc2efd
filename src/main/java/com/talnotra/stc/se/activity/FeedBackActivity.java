/*
 * Submitting reads the feedback box and refuses empty text with a toast. Otherwise it stores the
 * text, thanks the user and closes the screen.
 */
package com.talnotra.stc.se.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.talnotra.stc.se.R;
import com.talnotra.stc.se.utils.RxSPTool;
import com.talnotra.stc.se.utils.ToastUtils;

/**
 * Feedback: the text is kept under "feedback", as no server to send it to is named.
 */
public class FeedBackActivity extends Activity implements View.OnClickListener {

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		findViewById(R.id.btn_submit).setOnClickListener(this);
	}

	@Override public void onClick(View v) {
		String feedback = ((EditText) findViewById(R.id.et_feedback)).getText().toString();
		if (TextUtils.isEmpty(feedback)) {
			ToastUtils.showMyToast(this, "请输入反馈内容");
			return;
		}
		// apply() updates the in-memory preferences at once, so the text can be read right away.
		// Each later submit overwrites the earlier text under the same key.
		RxSPTool.putString(this, "feedback", feedback);
		ToastUtils.showMyToast(this, "感谢您的反馈");
		finish();
	}
}
