/*
 * Builds the home screen: an image banner above three news sections, a grid, a horizontal list and
 * a vertical list. Each section is filled from its own bundled JSON file parsed into WzNewsBean.
 * Every section's tap opens WzNewsActivity with the same four extras taken from the tapped entry.
 * initView wires the views and listeners, initData assigns the three backing lists and their
 * adapters, and setViewData sets the title bar.
 */
package com.talnotra.stc.se.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.talnotra.stc.se.R;
import com.talnotra.stc.se.activity.WzNewsActivity;
import com.talnotra.stc.se.adapter.WzJobAdapterHome;
import com.talnotra.stc.se.adapter.WzNewsAdapter3;
import com.talnotra.stc.se.adapter.WzNewsHAdapter;
import com.talnotra.stc.se.base.BaseFragment;
import com.talnotra.stc.se.bean.WzNewsBean;
import com.talnotra.stc.se.loader.GlideImageLoader;
import com.talnotra.stc.se.utils.LocalJsonUtils;
import com.talnotra.stc.se.utils.StatusBarUtil;
import com.talnotra.stc.se.view.HorizontalListView;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {

	/**
	 * Backs the grid; the grid listener indexes it by position.
	 */
	private List<WzNewsBean.DataBean> mItems;
	private GridView mGridView;
	private TextView mTvTitleLeft;
	private TextView mTvTitleDesc;
	private List<WzNewsBean.DataBean> mItems2;
	private HorizontalListView mListView2;
	/**
	 * Backs the vertical list and is read by that list's click listener.
	 */
	private List<WzNewsBean.DataBean> mListItems3;
	private ListView mListView3;
	/**
	 * Backs the horizontal list and is the list its click listener reads.
	 */
	private List<WzNewsBean.DataBean> mListItems2;

	/**
	 * Holds drawable resource ids that the banner uses as its image sources.
	 */
	private ArrayList<Integer> mBannerList = new ArrayList<>();

	@Override protected int getLayoutId() {
		return R.layout.fragment_home;
	}

	@Override protected void initView() {
		//沉浸式状态栏
		setStatusBar();


		Banner banner = (Banner) findView(R.id.banner);
		// Cleared first because the list is a field: if initView runs again on the same instance,
		// the four drawables are not appended a second time, which would give eight slides.
		mBannerList.clear();
		mBannerList.add(R.drawable.banner1);
		mBannerList.add(R.drawable.banner2);
		mBannerList.add(R.drawable.banner3);
		mBannerList.add(R.drawable.banner4);
		// start() comes last in the chain, after the images, animation and loader are set.
		banner.setImages(mBannerList)
			.setBannerAnimation(Transformer.Stack)
			.setImageLoader(new GlideImageLoader()).start();


		mGridView = (GridView) findView(R.id.grid_view);
		mListView2 = (HorizontalListView) findView(R.id.list_view2);
		mListView3 = (ListView) findView(R.id.list_view3);


		//解决与ScrollView滑动冲突的代码
		mGridView.setFocusable(false);
		mListView2.setFocusable(false);
		mListView3.setFocusable(false);

		mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
		mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);

		mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// Position maps straight into mItems, which lines up because WzJobAdapterHome is
				// given the same list in initData.
				WzNewsBean.DataBean item = mItems.get(position);
				Intent intent = new Intent(mActivity, WzNewsActivity.class);
				intent.putExtra("name",item.posterScreenName);
				intent.putExtra("title",item.title);
				// commentCount becomes a String through concatenation, so 0 is sent as "0".
				intent.putExtra("num",item.commentCount + "");
				intent.putExtra("content",item.content);
				startActivity(intent);
			}
		});
		mListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// Reads mListItems2, the list handed to WzNewsHAdapter in initData.
				WzNewsBean.DataBean item = mListItems2.get(position);
				Intent intent = new Intent(mActivity, WzNewsActivity.class);
				intent.putExtra("name",item.posterScreenName);
				intent.putExtra("title",item.title);
				intent.putExtra("num",item.commentCount + "");
				intent.putExtra("content",item.content);
				startActivity(intent);
			}
		});
		mListView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				// Reads mListItems3, the list handed to WzNewsAdapter3 in initData.
				WzNewsBean.DataBean item = mListItems3.get(position);
				Intent intent = new Intent(mActivity, WzNewsActivity.class);
				intent.putExtra("name",item.posterScreenName);
				intent.putExtra("title",item.title);
				intent.putExtra("num",item.commentCount + "");
				intent.putExtra("content",item.content);
				startActivity(intent);
			}
		});
	}

	protected void setStatusBar() {
		StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
	}

	/**
	 * The listeners set in initView read mItems, mListItems2 and mListItems3, which are assigned
	 * only here, so taps work only after this has run.
	 */
	@Override protected void initData() {

		// Each section reads a different file but maps it onto the same WzNewsBean type and keeps
		// only its data list.
		String jsonName = "WZ新闻.json";
		String json = LocalJsonUtils.getJson(mActivity, jsonName);

		WzNewsBean wzNewsBean = LocalJsonUtils.JsonToObject(json, WzNewsBean.class);
		mItems = wzNewsBean.data;
		mGridView.setAdapter(new WzJobAdapterHome(mActivity, mItems));




		String jsonName3 = "WZ理财2.json";
		String json3 = LocalJsonUtils.getJson(mActivity, jsonName3);

		WzNewsBean wzNewsBean3 = LocalJsonUtils.JsonToObject(json3, WzNewsBean.class);
		mListItems2 = wzNewsBean3.data;
		mListView2.setAdapter(new WzNewsHAdapter(mActivity, mListItems2));






		String jsonName4 = "WZ更多.json";
		String json4 = LocalJsonUtils.getJson(mActivity, jsonName4);

		WzNewsBean wzNewsBean4 = LocalJsonUtils.JsonToObject(json4, WzNewsBean.class);
		mListItems3 = wzNewsBean4.data;
		mListView3.setAdapter(new WzNewsAdapter3(mActivity, mListItems3));
	}

	@Override protected void setViewData() {
		mTvTitleLeft.setVisibility(View.INVISIBLE);
		// The title comes from the app name resource rather than from a literal.
		mTvTitleDesc.setText(R.string.app_name);
	}
}
