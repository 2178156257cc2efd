/*
 * Fills the rows of a list or grid from a list of news items. It inflates one layout per row, sets
 * the title text and loads the cover through Glide.
 */
package com.talnotra.stc.se.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.talnotra.stc.se.R;
import com.talnotra.stc.se.bean.WzNewsBean;

import java.util.List;

/**
 * News items, each showing its title and cover. The home tab's adapters reuse this binding with
 * their own item layouts.
 */
public class WzNewsAdapter2 extends BaseAdapter {

	private final Context mContext;
	private final List<WzNewsBean.DataBean> mItems;
	/**
	 * The row layout must contain tv_title and iv_cover, because getView looks up both ids in it.
	 */
	private final int mLayoutId;

	public WzNewsAdapter2(Context context, List<WzNewsBean.DataBean> items) {
		this(context, items, R.layout.item_news);
	}

	protected WzNewsAdapter2(Context context, List<WzNewsBean.DataBean> items, int layoutId) {
		mContext = context;
		// The list is held as given, so later changes to it show after notifyDataSetChanged.
		mItems = items;
		mLayoutId = layoutId;
	}

	@Override public int getCount() {
		return mItems.size();
	}

	@Override public Object getItem(int position) {
		return mItems.get(position);
	}

	@Override public long getItemId(int position) {
		// The position doubles as the id, so ids change when items are inserted or removed.
		return position;
	}

	@Override public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row skips inflation, and both fields are set again below so no earlier item's
		// title stays.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
		}
		WzNewsBean.DataBean item = mItems.get(position);
		((TextView) convertView.findViewById(R.id.tv_title)).setText(item.title);
		// Glide replaces any load still pending on a recycled ImageView, so an earlier item's
		// cover does not land in this row.
		Glide.with(mContext).load(item.coverUrl)
			.into((ImageView) convertView.findViewById(R.id.iv_cover));
		return convertView;
	}
}
