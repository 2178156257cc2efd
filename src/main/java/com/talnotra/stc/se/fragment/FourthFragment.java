/*
 * Shows a news list loaded from a bundled JSON file and opens WzNewsActivity with the tapped
 * entry's poster name, title, comment count and content. The click listener set in initView reads
 * mItems, which only initData assigns. It indexes that list by row position, so the adapter must
 * show the same list in the same order. The title bar hides its left view and shows a fixed
 * heading.
 */
package com.talnotra.stc.se.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.talnotra.stc.se.R;
import com.talnotra.stc.se.activity.WzNewsActivity;
import com.talnotra.stc.se.adapter.WzNewsAdapter2;
import com.talnotra.stc.se.base.BaseFragment;
import com.talnotra.stc.se.bean.WzNewsBean;
import com.talnotra.stc.se.utils.LocalJsonUtils;

import java.util.List;

public class FourthFragment extends BaseFragment {

	private TextView mTvTitleLeft;
	private TextView mTvTitleDesc;
	private ListView mListView;
	/**
	 * Shared by the adapter and the click listener, so a row position means the same entry in
	 * both.
	 */
	private List<WzNewsBean.DataBean> mItems;

	@Override protected int getLayoutId() {
		return R.layout.fragment_fourth;
	}

	@Override protected void initView() {
		mTvTitleLeft = (TextView) findView(R.id.tv_title_left);
		mTvTitleDesc = (TextView) findView(R.id.tv_title_desc);
		mListView = (ListView) findView(R.id.list_view);

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
				WzNewsBean.DataBean item = mItems.get(position);
				Intent intent = new Intent(mActivity, WzNewsActivity.class);
				intent.putExtra("name",item.posterScreenName);
				intent.putExtra("title",item.title);
				// The count is sent as a String built by concatenation, so a commentCount of 12
				// arrives as "12".
				intent.putExtra("num",item.commentCount + "");
				intent.putExtra("content",item.content);
				startActivity(intent);
			}
		});
	}

	@Override protected void initData() {

		String jsonName = "WZ新闻3.json";
		String json = LocalJsonUtils.getJson(mActivity, jsonName);

		WzNewsBean wzNewsBean = LocalJsonUtils.JsonToObject(json, WzNewsBean.class);
		// The same list object is handed to the adapter, keeping adapter rows and listener indices
		// aligned.
		mItems = wzNewsBean.data;
		mListView.setAdapter(new WzNewsAdapter2(mActivity, mItems));
	}

	@Override protected void setViewData() {
		// INVISIBLE hides the left title view but keeps its layout space.
		mTvTitleLeft.setVisibility(View.INVISIBLE);
		mTvTitleDesc.setText("网赚宝典");
	}


	/**
	 * 解析json字符串，结果未被使用
	 * @param resultMessage
	 */
	public void JSONStrToJSONObject(String resultMessage) {
		JSON.parseObject(resultMessage);
	}
}
