/*
 * Target type that the fragments fill from local news JSON through LocalJsonUtils.JsonToObject.
 * The outer object holds paging fields and a list of DataBean entries. Each entry's title, poster
 * name, comment count and content are passed to the detail screen.
 */
package com.talnotra.stc.se.bean;

import java.util.List;

public class WzNewsBean {

	public String appCode;
	public boolean hasNext;
	public String pageToken;
	public String dataType;
	public List<DataBean> data;

	public static class DataBean {

		public String id;
		public String title;
		public String url;
		public String content;
		public String coverUrl;
		public int commentCount;
		public int dislikeCount;
		public int likeCount;
		public String posterId;
		public String posterScreenName;
		public int viewCount;
		public int publishDate;
		public String publishDateStr;
		public List<String> imageUrls;
		public List<String> tags;
	}
}
