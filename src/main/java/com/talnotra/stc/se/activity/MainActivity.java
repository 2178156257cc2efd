/*
 * Hosts three tab fragments in one container. A switch hides the shown fragment and shows the
 * tapped one, or adds it on its first use, so each tab keeps its views between switches. Both the
 * first selection in onCreate and taps on the bar go through onClick. Activity results go to every
 * tab fragment, and permission results go to XPermission.
 */
package com.talnotra.stc.se.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.talnotra.stc.se.R;
import com.talnotra.stc.se.fragment.FourthFragment;
import com.talnotra.stc.se.fragment.HomeFragment;
import com.talnotra.stc.se.fragment.PersonalFragment;
import com.talnotra.stc.se.utils.XPermission;

/**
 * The start: a bottom tab bar over one container showing the home, news and profile tabs, one
 * instance each, kept and reused.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {

	/**
	 * These are the tab view ids in the same order as mFragments, so TABS[i] selects
	 * mFragments[i].
	 */
	private static final int[] TABS = { R.id.tab_home, R.id.tab_news, R.id.tab_personal };
	private final Fragment[] mFragments =
		{ new HomeFragment(), new FourthFragment(), new PersonalFragment() };
	private Fragment mShown;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		for (int tab : TABS) {
			findViewById(tab).setOnClickListener(this);
		}
		// Runs the same path as a tap, so home is added and marked selected at start.
		onClick(findViewById(R.id.tab_home));
	}

	@Override public void onClick(View v) {
		FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
		// This is null only on the first call, when nothing has been added yet.
		if (mShown != null) {
			transaction.hide(mShown);
		}
		for (int i = 0; i < TABS.length; i++) {
			boolean selected = TABS[i] == v.getId();
			findViewById(TABS[i]).setSelected(selected);
			if (selected) {
				mShown = mFragments[i];
			}
		}
		if (mShown.isAdded()) {
			transaction.show(mShown);
		} else {
			transaction.add(R.id.fl_content, mShown);
		}
		// commitNow applies the change before onClick returns, so isAdded is already true on the
		// next tap and a tab is never added twice.
		transaction.commitNow();
	}

	/** The profile tab starts the camera, the album and UCrop on this activity. */
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every tab gets every result whether it is shown or not, so each tab must ignore request
		// codes it did not start.
		for (Fragment fragment : mFragments) {
			fragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		XPermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
}
