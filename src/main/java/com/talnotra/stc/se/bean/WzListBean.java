/*
 * Plain data holder: an outer object wrapping a list of nested item records whose public fields
 * are set and read directly, with no accessors or validation.
 */
package com.talnotra.stc.se.bean;

import java.util.List;

public class WzListBean {

	public List<ItemsBean> items;

	public static class ItemsBean {

		public int id;
		public String money;
		public int egid;
		public String name;
		public int viplv;
		public int uid;
		public String groupname;
		public int shenhe;
		public String title;
		public String detail;
		public int earnid;
		public int smtcount;
		public int count;
		public double lat;
		public double lng;
		public int days;
	}
}
