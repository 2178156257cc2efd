/*
 * Uses the standard news item layout, which makes it the same as the public WzNewsAdapter2
 * constructor.
 */
package com.talnotra.stc.se.adapter;

import android.content.Context;

import com.talnotra.stc.se.R;
import com.talnotra.stc.se.bean.WzNewsBean;

import java.util.List;

public class WzNewsAdapter3 extends WzNewsAdapter2 {

	public WzNewsAdapter3(Context context, List<WzNewsBean.DataBean> items) {
		super(context, items, R.layout.item_news);
	}
}
