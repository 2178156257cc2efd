/*
 * Keeps one pending request at a time in static fields. requestPermissions asks only when some
 * permission is missing, and otherwise calls onPermissionGranted at once.
 * onRequestPermissionsResult then checks the request code, clears the listener and reports granted
 * only when every result is granted. A second request made before the first is answered replaces
 * the first listener.
 */
package com.talnotra.stc.se.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

/**
 * Run-time permissions. A request that asks keeps its listener until MainActivity hands on the
 * result.
 */
public class XPermission {

	/**
	 * This code matters only while sListener is non-null.
	 */
	private static int sRequestCode;
	private static OnPermissionListener sListener;

	public interface OnPermissionListener {
		void onPermissionGranted();

		void onPermissionDenied();
	}

	public static void requestPermissions(Activity activity, int requestCode, String[] permissions,
		OnPermissionListener listener) {
		// If even one permission is missing, the whole array is requested again, not just the
		// missing ones.
		for (String permission : permissions) {
			if (ActivityCompat.checkSelfPermission(activity, permission)
				!= PackageManager.PERMISSION_GRANTED) {
				sRequestCode = requestCode;
				sListener = listener;
				ActivityCompat.requestPermissions(activity, permissions, requestCode);
				return;
			}
		}
		listener.onPermissionGranted();
	}

	public static void onRequestPermissionsResult(int requestCode, String[] permissions,
		int[] grantResults) {
		if (sListener == null || requestCode != sRequestCode) {
			return;
		}
		OnPermissionListener listener = sListener;
		// The listener is cleared before the callback, so a repeated or late result with the same
		// code does nothing.
		sListener = null;
		// An empty result is a cancelled request.
		boolean granted = grantResults.length > 0;
		for (int result : grantResults) {
			// For example, results {0, -1} (granted, then denied) leave granted false, so the
			// listener is told denied.
			granted &= result == PackageManager.PERMISSION_GRANTED;
		}
		if (granted) {
			listener.onPermissionGranted();
		} else {
			listener.onPermissionDenied();
		}
	}

	public static void showTipsDialog(Context context, String permissionName, String reason) {
		new AlertDialog.Builder(context)
			.setTitle("缺少" + permissionName + "权限")
			.setMessage(reason)
			.setPositiveButton("知道了", null)
			.show();
	}
}
