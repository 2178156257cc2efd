/*
 * Robolectric tests of the profile tab and the screens it reaches: login, nickname editing,
 * logout, feedback, picking and cropping the avatar, and a denied camera permission. Each test
 * that opens the profile through tap first writes isLogin, so the state is in place before
 * MainActivity is built. Activity results and permission answers are fed to MainActivity, which
 * passes them on to the fragments and XPermission.
 */
package com.talnotra.stc.se;

import static com.talnotra.stc.se.MainActivityTest.start;
import static com.talnotra.stc.se.MainActivityTest.tab;
import static com.talnotra.stc.se.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.talnotra.stc.se.activity.AboutActivity;
import com.talnotra.stc.se.activity.FeedBackActivity;
import com.talnotra.stc.se.activity.LoginActivity;
import com.talnotra.stc.se.activity.MainActivity;
import com.talnotra.stc.se.fragment.PersonalFragment;
import com.talnotra.stc.se.utils.RxSPTool;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {

	/**
	 * The application context reads and writes the same "config" preferences as the screens, so
	 * values set here are the ones they see.
	 */
	private final Context mApp = RuntimeEnvironment.getApplication();
	private MainActivity mActivity;

	/** Shows the profile tab and taps the view with that id. */
	private void tap(boolean loggedIn, int id) {
		// Written before the activity starts, so the tab is created with this login state already
		// stored.
		RxSPTool.putBoolean(mApp, "isLogin", loggedIn);
		mActivity = start(R.id.tab_personal);
		tab(mActivity, PersonalFragment.class).findViewById(id).performClick();
	}

	private String nextStarted() {
		// getNextStartedActivity consumes the recorded start, so each call checks the next screen
		// opened.
		return shadowOf(mActivity).getNextStartedActivity().getComponent().getClassName();
	}

	private static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	@Test public void loggedOutTheCardsAndRowsOpenTheirScreens() {
		// When logged out, tv_2 leads to the login screen.
		tap(false, R.id.tv_2);
		assertEquals(LoginActivity.class.getName(), nextStarted());
		View profile = tab(mActivity, PersonalFragment.class);
		profile.findViewById(R.id.tv_3).performClick();
		// The tv_3 that logs out when signed in only shows a toast here.
		assertEquals("尚未登录", ShadowToast.getTextOfLatestToast());
		profile.findViewById(R.id.rl_2).performClick();
		assertEquals("当前是最新版本", ShadowToast.getTextOfLatestToast());
		profile.findViewById(R.id.rl_3).performClick();
		assertEquals(AboutActivity.class.getName(), nextStarted());
		profile.findViewById(R.id.rl_4).performClick();
		assertEquals(FeedBackActivity.class.getName(), nextStarted());
	}

	@Test public void loginNeedsBothFieldsAndTheProfileShowsItOnResume() {
		// MainActivity is built before logging in, so the flag changes while the profile tab
		// already exists.
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		main.get().findViewById(R.id.tab_personal).performClick();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.et_account, "user");
		login.findViewById(R.id.btn_login).performClick();
		// With only the account filled in, the flag stays false and the login screen stays open.
		assertFalse(RxSPTool.getBoolean(mApp, "isLogin") || login.isFinishing());
		type(login, R.id.et_password, "secret");
		login.findViewById(R.id.btn_login).performClick();
		assertTrue(RxSPTool.getBoolean(mApp, "isLogin") && login.isFinishing());
		// The checks below expect the profile to reflect the login after this pause and resume.
		main.pause().resume();
		View profile = tab(main.get(), PersonalFragment.class);
		assertEquals(View.VISIBLE, profile.findViewById(R.id.tv_3).getVisibility());
		assertEquals(View.GONE, profile.findViewById(R.id.tv_2).getVisibility());
		// No name has been stored, so the default nickname text is expected.
		assertEquals("用户昵称", text(profile, R.id.tv_nickname));
	}

	@Test public void theNicknameDialogSavesAndShowsTheName() {
		tap(true, R.id.tv_edit);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.et_desc)).setText("小王");
		// Confirming the dialog must both store the typed name and update the tab.
		dialog.findViewById(R.id.tv_sure).performClick();
		assertEquals("小王", RxSPTool.getString(mApp, "name"));
		// The new name shows in the tab at once, without a resume.
		assertEquals("小王", text(tab(mActivity, PersonalFragment.class), R.id.tv_nickname));
	}

	@Test public void logoutClearsTheFlagAndOpensLogin() {
		tap(true, R.id.tv_3);
		// Confirming logs the user out, which shows in both the cleared flag and the login screen
		// that opens next.
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
		assertFalse(RxSPTool.getBoolean(mApp, "isLogin"));
		assertEquals(LoginActivity.class.getName(), nextStarted());
	}

	@Test public void feedbackNeedsTextAndKeepsIt() {
		FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
		// An empty submit only shows a toast and leaves the screen open.
		feedback.findViewById(R.id.btn_submit).performClick();
		assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
		type(feedback, R.id.et_feedback, "很好用");
		feedback.findViewById(R.id.btn_submit).performClick();
		assertEquals("很好用", RxSPTool.getString(mApp, "feedback"));
		assertTrue(feedback.isFinishing());
	}

	@Test public void theAvatarIsPickedCroppedAndStored() {
		// With CAMERA granted, the tap reaches the image chooser without asking. The last test
		// relies on the tap asking when no grant is made.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		tap(true, R.id.civ_head);
		ShadowDialog.getLatestDialog().findViewById(R.id.tv_file).performClick();
		IntentForResult pick = shadowOf(mActivity).getNextStartedActivityForResult();
		// 5002 is RxPhotoTool.GET_IMAGE_FROM_PHONE, the request code for the album pick.
		assertEquals(5002, pick.requestCode);
		// The result goes through MainActivity.onActivityResult, which passes it on to every tab.
		shadowOf(mActivity).receiveResult(pick.intent, Activity.RESULT_OK,
			new Intent().setData(Uri.parse("content://media/external/images/media/7")));
		IntentForResult crop = shadowOf(mActivity).getNextStartedActivityForResult();
		// A picked content Uri leads straight to the UCrop screen.
		assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
		File output = new File(mActivity.getCacheDir(), "head.jpeg");
		shadowOf(mActivity).receiveResult(crop.intent, Activity.RESULT_OK,
			new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(output)));
		// headPath holds the file path of the crop output Uri, not the Uri string.
		assertEquals(output.getPath(), RxSPTool.getString(mApp, "headPath"));
	}

	@Test public void aDeniedCameraShowsTheTips() {
		// With no CAMERA grant, the tap asks for the permission and leaves XPermission waiting on
		// request code 101.
		tap(true, R.id.civ_head);
		// -1 is PackageManager.PERMISSION_DENIED. The result passes through MainActivity to
		// XPermission, and the denied path is expected to show the AlertDialog tips.
		mActivity.onRequestPermissionsResult(101, new String[] { Manifest.permission.CAMERA },
			new int[] { -1 });
		assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
	}
}
