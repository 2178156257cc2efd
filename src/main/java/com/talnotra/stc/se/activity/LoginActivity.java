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
 * Login with account and password. No sign-in server is named, so the check is local: both fields
 * filled sets isLogin; name and headPath stay as they are.
 */
public class LoginActivity extends Activity implements View.OnClickListener {

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		findViewById(R.id.btn_login).setOnClickListener(this);
	}

	@Override public void onClick(View v) {
		String account = ((EditText) findViewById(R.id.et_account)).getText().toString();
		String password = ((EditText) findViewById(R.id.et_password)).getText().toString();
		if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
			ToastUtils.showMyToast(this, "请输入账号和密码");
			return;
		}
		RxSPTool.putBoolean(this, "isLogin", true);
		finish();
	}
}
