/*
 * Binds news items to the grid item layout and behaves the same as WzJobAdapterHome.
 */
package com.talnotra.stc.se.adapter;

import android.content.Context;

import com.talnotra.stc.se.R;
import com.talnotra.stc.se.bean.WzNewsBean;

import java.util.List;

public class WzNewsHAdapter extends WzNewsAdapter2 {

	public WzNewsHAdapter(Context context, List<WzNewsBean.DataBean> items) {
		super(context, items, R.layout.item_news_grid);
	}
}
