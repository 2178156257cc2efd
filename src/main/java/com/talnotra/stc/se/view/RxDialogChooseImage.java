package com.talnotra.stc.se.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.talnotra.stc.se.R;
import com.talnotra.stc.se.utils.RxPhotoTool;

/**
 * Chooses the avatar's source: 拍照 opens the camera, 相册 the album; each closes the dialog.
 */
public class RxDialogChooseImage extends Dialog implements View.OnClickListener {

	/** TITLE, the one layout: a title above the choices. */
	public enum LayoutType {
		TITLE
	}

	private final Activity mActivity;

	public RxDialogChooseImage(Activity activity, LayoutType layoutType) {
		super(activity);
		mActivity = activity;
		setContentView(R.layout.dialog_choose_image);
		findViewById(R.id.tv_camera).setOnClickListener(this);
		findViewById(R.id.tv_file).setOnClickListener(this);
		findViewById(R.id.tv_cancel).setOnClickListener(this);
	}

	@Override public void onClick(View v) {
		if (v.getId() == R.id.tv_camera) {
			RxPhotoTool.openCameraImage(mActivity);
		} else if (v.getId() == R.id.tv_file) {
			RxPhotoTool.openLocalImage(mActivity);
		}
		cancel();
	}
}
