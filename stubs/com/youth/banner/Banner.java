/* Stand-in for the Banner library (1.4 API), which no registry here serves: called members only. */
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.youth.banner.loader.ImageLoader;

import java.util.List;

/**
 * Shows its images in turn on a timer, each filled by the ImageLoader.
 */
public class Banner extends ViewFlipper {

	private List<?> mImages;
	private Transformer mTransformer;
	private ImageLoader mImageLoader;

	public Banner(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public Banner setImages(List<?> images) {
		mImages = images;
		return this;
	}

	public Banner setBannerAnimation(Transformer transformer) {
		mTransformer = transformer;
		return this;
	}

	public Banner setImageLoader(ImageLoader imageLoader) {
		mImageLoader = imageLoader;
		return this;
	}

	public Banner start() {
		removeAllViews();
		for (Object path : mImages) {
			ImageView imageView = new ImageView(getContext());
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			mImageLoader.displayImage(getContext(), path, imageView);
			addView(imageView);
		}
		setInAnimation(getContext(), mTransformer.inAnimation);
		setFlipInterval(3000);
		startFlipping();
		return this;
	}
}
