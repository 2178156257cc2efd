package com.talnotra.stc.se.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.talnotra.stc.se.R;

/**
 * News detail, opened by the home and news tabs with the String extras name, title, num (the
 * comment count) and content.
 */
public class WzNewsActivity extends Activity {

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_wz_news);
		Intent intent = getIntent();
		((TextView) findViewById(R.id.tv_name)).setText(intent.getStringExtra("name"));
		((TextView) findViewById(R.id.tv_title)).setText(intent.getStringExtra("title"));
		((TextView) findViewById(R.id.tv_num)).setText("评论 " + intent.getStringExtra("num"));
		((TextView) findViewById(R.id.tv_content)).setText(intent.getStringExtra("content"));
	}
}
