/*
 * Profile screen whose state depends on a login flag and profile values kept through RxSPTool
 * under the keys isLogin, name and headPath. onResume reads these values, swaps the login and
 * logout cards, and shows the stored avatar and nickname. onClick branches on the cached flag. A
 * logged-in avatar tap asks for camera permission and opens an image chooser; onActivityResult
 * then routes the image through UCrop and stores the cropped file's path for later resumes.
 */
package com.talnotra.stc.se.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.talnotra.stc.se.R;
import com.talnotra.stc.se.activity.AboutActivity;
import com.talnotra.stc.se.activity.FeedBackActivity;
import com.talnotra.stc.se.activity.LoginActivity;
import com.talnotra.stc.se.base.BaseFragment;
import com.talnotra.stc.se.utils.RxPhotoTool;
import com.talnotra.stc.se.utils.RxSPTool;
import com.talnotra.stc.se.utils.StatusBarUtil;
import com.talnotra.stc.se.utils.ToastUtils;
import com.talnotra.stc.se.utils.XPermission;
import com.talnotra.stc.se.view.RxDialogChooseImage;
import com.talnotra.stc.se.view.RxDialogEdit;
import com.talnotra.stc.se.view.RxDialogSureCancel;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PersonalFragment extends BaseFragment {

	private ImageView mCiv_head;
	private TextView mTv_nickname;
	private RelativeLayout mRLView;
	private RelativeLayout mRLView2;
	private RelativeLayout mRLView3;
	private RelativeLayout mRLView4;
	private CardView mTv2;
	private CardView mTv3;
	/**
	 * Last crop output, set only on a successful UCrop result.
	 */
	private Uri mResultUri;
	/**
	 * Refreshed from preferences on every onResume; click handlers use this cached copy, so a
	 * change made elsewhere shows up only after the next resume.
	 */
	private boolean mIsLogin;
	private ImageView mTv_edit;

	@Override protected int getLayoutId() {
		return R.layout.fragment_personal;
	}

	@Override
	public void onResume() {
		super.onResume();
		mIsLogin = RxSPTool.getBoolean(mActivity, "isLogin");
		String name = RxSPTool.getString(mActivity, "name");
		String headPath = RxSPTool.getString(mActivity, "headPath");

		// mTv2 opens login and mTv3 leads to logout, so each branch shows exactly one of them.
		if (mIsLogin) {
			mTv2.setVisibility(View.GONE);
			mTv3.setVisibility(View.VISIBLE);

			// TextUtils.isEmpty is true for null and for "", so a missing or empty path falls back
			// to the default head image.
			if (TextUtils.isEmpty(headPath)) {
				Glide.with(mActivity).load(R.mipmap.default_head).into(mCiv_head);
			} else {
				Glide.with(mActivity).load(headPath).into(mCiv_head);
			}

			if (TextUtils.isEmpty(name)) {
				mTv_nickname.setText("用户昵称");
			} else {
				mTv_nickname.setText(name);
			}
		} else {
			mTv2.setVisibility(View.VISIBLE);
			mTv3.setVisibility(View.GONE);

			// When logged out, the stored name and headPath are ignored here but not deleted.
			Glide.with(mActivity).load(R.mipmap.default_head).into(mCiv_head);
			mTv_nickname.setText("用户昵称");
		}
	}

	@Override protected void initView() {
		//沉浸式状态栏
		setStatusBar();
		mCiv_head = (ImageView) findView(R.id.civ_head);
		mTv_nickname = (TextView) findView(R.id.tv_nickname);
		mRLView = (RelativeLayout) findView(R.id.rl_1);
		mRLView2 = (RelativeLayout) findView(R.id.rl_2);
		mRLView3 = (RelativeLayout) findView(R.id.rl_3);
		mRLView4 = (RelativeLayout) findView(R.id.rl_4);
		mTv2 = (CardView) findView(R.id.tv_2);
		mTv3 = (CardView) findView(R.id.tv_3);
		mTv_edit = (ImageView) findView(R.id.tv_edit);

		// Every clickable view registers this fragment, so all taps arrive in onClick and are told
		// apart by view id.
		mCiv_head.setOnClickListener(this);
		mTv_nickname.setOnClickListener(this);
		mRLView.setOnClickListener(this);
		mRLView2.setOnClickListener(this);
		mRLView3.setOnClickListener(this);
		mRLView4.setOnClickListener(this);
		mTv2.setOnClickListener(this);
		mTv3.setOnClickListener(this);
		mTv_edit.setOnClickListener(this);
	}

	protected void setStatusBar() {
		StatusBarUtil.setTransparentForImageViewInFragment(mActivity, null);
	}


	@Override protected void initData() {

	}

	@Override protected void setViewData() {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.civ_head:
				// Without a login, the avatar opens the login screen instead of the camera flow.
				if (mIsLogin) {
					doCamera();
				} else {
					startActivity(new Intent(mActivity, LoginActivity.class));
				}
				break;
			case R.id.tv_edit:
				if (mIsLogin) {
					final RxDialogEdit dialogEdit = new RxDialogEdit(mActivity);
					dialogEdit.setContent("修改昵称");
					dialogEdit.setCancelListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							dialogEdit.cancel();
						}
					});
					dialogEdit.setSureListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// The edited text is stored as is. An empty entry shows an empty
							// nickname now, but after the next onResume TextUtils.isEmpty turns it
							// into the placeholder.
							RxSPTool.putString(mActivity, "name", dialogEdit.getDesc());
							mTv_nickname.setText(dialogEdit.getDesc());
							dialogEdit.cancel();
						}
					});
					dialogEdit.show();
				} else {
					startActivity(new Intent(mActivity, LoginActivity.class));
				}
				break;
			case R.id.tv_2:
				startActivity(new Intent(mActivity, LoginActivity.class));
				break;
			case R.id.tv_3:
				if (mIsLogin) {
					final RxDialogSureCancel dialogSureCancel = new RxDialogSureCancel(mActivity);
					dialogSureCancel.setContent("确定退出？");
					dialogSureCancel.setSureListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							// Only the flag is cleared; name and headPath stay stored, so logging
							// in again brings the old nickname and avatar back.
							RxSPTool.putBoolean(mActivity, "isLogin", false);
							startActivity(new Intent(mActivity, LoginActivity.class));
							dialogSureCancel.cancel();
						}
					});
					dialogSureCancel.setCancelListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							dialogSureCancel.cancel();
						}
					});
					dialogSureCancel.show();
				} else {
					ToastUtils.showMyToast(mActivity, "尚未登录");
				}
				break;
			case R.id.rl_1:
				// The last two arguments make the dialog indeterminate and cancelable by the user.
				final ProgressDialog dialog = ProgressDialog.show(mActivity, "", "清理数据中...", true,
					true);
				// A worker thread sleeps 2000 ms and then dismisses the dialog; this branch does
				// nothing else.
				new Thread(new Runnable() {
					@Override
					public void run() {
						try {
							Thread.sleep(2000);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						dialog.dismiss();
					}
				}).start();
				break;
			case R.id.rl_2:
				Toast.makeText(mActivity, "当前是最新版本", Toast.LENGTH_SHORT).show();
				break;
			case R.id.rl_3:
				startActivity(new Intent(mActivity, AboutActivity.class));
				break;
			case R.id.rl_4:
				startActivity(new Intent(mActivity, FeedBackActivity.class));

		}
	}

	private void doCamera() {
		// Requests CAMERA with request code 101. A grant opens the image chooser, and a denial
		// shows a tips dialog.
		XPermission.requestPermissions(mActivity, 101, new String[] {
				Manifest.permission.CAMERA }, new XPermission.OnPermissionListener() {
			@Override
			public void onPermissionGranted() {
				initDialogChooseImage();
			}

			@Override
			public void onPermissionDenied() {
				XPermission.showTipsDialog(mActivity, "相机", "无法上传身份证照片");
			}
		});
	}

	/**
	 * 图片获取选择框
	 */
	private void initDialogChooseImage() {

		final RxDialogChooseImage dialogChooseImage =
			new RxDialogChooseImage(mActivity, RxDialogChooseImage.LayoutType.TITLE);
		dialogChooseImage.show();
	}

	@Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Gallery and camera results both go into initUCrop, and the crop result then reaches
		// loadImageView, which stores and shows it. Gallery or camera results that are not
		// RESULT_OK do nothing.
		switch (requestCode) {
			case RxPhotoTool.GET_IMAGE_FROM_PHONE://选择相册之后的处理
				if (resultCode == Activity.RESULT_OK) {
					Uri uri = data.getData();
					initUCrop(uri);
				}
				break;
			case RxPhotoTool.GET_IMAGE_BY_CAMERA://选择相机之后的处理
				if (resultCode == Activity.RESULT_OK) {
					initUCrop(RxPhotoTool.imageUriFromCamera);
				}
				break;
			// This branch loads RxPhotoTool.cropImageUri without checking resultCode.
			case 5003://普通裁剪后的处理
				loadImageView(RxPhotoTool.cropImageUri);
				break;
			case UCrop.REQUEST_CROP:
				// Any result other than OK or RESULT_ERROR, such as a cancelled crop, leaves the
				// avatar unchanged.
				if (resultCode == Activity.RESULT_OK) {
					mResultUri = UCrop.getOutput(data);
					loadImageView(mResultUri);
				} else if (resultCode == UCrop.RESULT_ERROR) {
					ToastUtils.showMyToast(mActivity, "裁剪失败");
				}
				break;
			case UCrop.RESULT_ERROR:
				UCrop.getError(data);
				break;
		}
		// The base implementation is still called after local handling, for every request code.
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 初始化UCrop 裁剪工具
	 */
	private void initUCrop(Uri uri) {
		// The name has one-second resolution, so two crops started within the same second write to
		// the same cache file.
		SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
		String imageName = timeFormatter.format(new Date());
		Uri destinationUri =
			Uri.fromFile(new File(mActivity.getCacheDir(), imageName + ".jpeg"));
		UCrop.Options options = new UCrop.Options();
		options.setAllowedGestures(1, 2, 3);// 设置裁剪页面各标签页允许的手势
		options.setToolbarColor(ActivityCompat.getColor(mActivity, R.color.title_text_color));
		options.setStatusBarColor(ActivityCompat.getColor(mActivity, R.color.title_text_color));
		options.setMaxScaleMultiplier(5);// 设置最大缩放比例
		options.setImageToCropBoundsAnimDuration(666);// 设置图片在切换比例时的动画ms
		UCrop.of(uri, destinationUri)
			.withAspectRatio(1, 1)// 设置裁剪比例 xy
			.withMaxResultSize(1000, 1000)// 裁剪结果最大值
			.withOptions(options)
			.start(mActivity);
	}

	/**
	 * 加载 Image 图片
	 *
	 * @param uri 裁剪完成图片 URI
	 */
	private void loadImageView(Uri uri) {
		// The URI is turned into an absolute file path and saved under headPath, which onResume
		// loads on later visits.
		String headPath = RxPhotoTool.getImageAbsolutePath(mActivity, uri);
		RxSPTool.putString(mActivity, "headPath", headPath);
		File file = new File(headPath);
		// Glide first shows a half-size thumbnail, caches the transformed result on disk and loads
		// at low priority.
		Glide.with(mActivity)
			.load(file)
			.diskCacheStrategy(DiskCacheStrategy.RESULT)
			.thumbnail(0.5f)
			.priority(Priority.LOW).into(mCiv_head);
	}
}
