/*
 * Shows the fixed about screen from the activity_about layout and holds no logic or state.
 */
package com.talnotra.stc.se.activity;

import android.app.Activity;
import android.os.Bundle;

import com.talnotra.stc.se.R;

public class AboutActivity extends Activity {

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
	}
}
