package com.talnotra.stc.se.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of the three tabs: inflates getLayoutId(), then runs initView, initData and setViewData in
 * that order. Each tab is the click listener of its own views.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

	/** The host activity. */
	protected Activity mActivity;
	private View mRootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mActivity = getActivity();
		mRootView = inflater.inflate(getLayoutId(), container, false);
		initView();
		initData();
		setViewData();
		return mRootView;
	}

	protected View findView(int id) {
		return mRootView.findViewById(id);
	}

	@Override public void onClick(View v) {
	}

	protected abstract int getLayoutId();

	protected abstract void initView();

	protected abstract void initData();

	protected abstract void setViewData();
}
