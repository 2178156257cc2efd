/*
 * Plain data holder: an outer object wrapping a list of nested item records with public fields,
 * where some amounts are int and others are String.
 */
package com.talnotra.stc.se.bean;

import java.util.List;

public class WzRedBagListBean {

	public List<ItemsBean> items;

	public static class ItemsBean {

		public int id;
		public int earnid;
		public int status;
		public String imgurl;
		public int type;
		public String pid;
		public String time;
		public int money;
		public String tmoney;
		public int days;
		public String tdesc;
		public String words;
		public String name;
		public String tname;
		public int count;
	}
}
