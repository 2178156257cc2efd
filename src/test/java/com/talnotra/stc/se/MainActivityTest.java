/*
 * Robolectric tests of the tab host. Switching tabs leaves one fragment visible and the others
 * hidden. The home and news lists show their titles, and tapping an item starts WzNewsActivity
 * with that item's extras. The detail screen then shows those extras. The static helpers start,
 * tab and text are shared with PersonalFragmentTest.
 */
package com.talnotra.stc.se;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.talnotra.stc.se.activity.MainActivity;
import com.talnotra.stc.se.activity.WzNewsActivity;
import com.talnotra.stc.se.fragment.FourthFragment;
import com.talnotra.stc.se.fragment.HomeFragment;
import com.talnotra.stc.se.fragment.PersonalFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	static MainActivity start(int tab) {
		// setup() runs create, start and resume, so home is already shown before the click.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		activity.findViewById(tab).performClick();
		// Runs any work the click posted to the main looper before the test looks at the views.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/** The view of the tab of that type, or null while it is hidden. */
	static View tab(MainActivity activity, Class<? extends Fragment> type) {
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			// Hidden tabs stay added, so visibility, not presence, tells which tab is shown.
			if (type.isInstance(fragment) && fragment.isVisible()) {
				return fragment.getView();
			}
		}
		return null;
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** Checks the titles the list shows, taps one and returns the intent that opens it. */
	private static Intent tap(MainActivity activity, View root, int listId, int position,
		String... titles) {
		AdapterView<?> list = root.findViewById(listId);
		// The number of expected titles must equal the adapter's item count.
		assertEquals(titles.length, list.getCount());
		// Only rows laid out as children are checked, and the first visible position maps child i
		// to its item. For example, with the first visible position at 1, child 0 is checked
		// against titles[1].
		for (int i = 0; i < list.getChildCount(); i++) {
			assertEquals(titles[list.getFirstVisiblePosition() + i],
				text(list.getChildAt(i), R.id.tv_title));
		}
		// Calls the list's item click listener as a tap would, with no row view.
		list.performItemClick(null, position, 0);
		// Robolectric records the start instead of launching it, so the intent can be read back
		// here.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(WzNewsActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(titles[position], intent.getStringExtra("title"));
		return intent;
	}

	@Test public void startsOnHomeAndEachTabShowsItsFragment() {
		MainActivity activity = start(R.id.tab_home);
		assertEquals("网赚资讯", text(tab(activity, HomeFragment.class), R.id.tv_title_desc));
		activity.findViewById(R.id.tab_news).performClick();
		assertEquals("网赚宝典", text(tab(activity, FourthFragment.class), R.id.tv_title_desc));
		// HomeFragment is still added but hidden, so tab returns null.
		assertNull(tab(activity, HomeFragment.class));
		activity.findViewById(R.id.tab_personal).performClick();
		assertNull(tab(activity, FourthFragment.class));
		// This only checks that the profile and its nickname view exist, because the lookup fails
		// if either is missing.
		text(tab(activity, PersonalFragment.class), R.id.tv_nickname);
		activity.findViewById(R.id.tab_home).performClick();
		assertNull(tab(activity, PersonalFragment.class));
		text(tab(activity, HomeFragment.class), R.id.tv_title_desc);
	}

	@Test public void homeListsShowTheirFilesAndTapsOpenTheDetail() {
		MainActivity activity = start(R.id.tab_home);
		View home = tab(activity, HomeFragment.class);
		// Position 2 is the third title, so tap expects the intent's title to equal titles[2].
		tap(activity, home, R.id.grid_view, 2, "兼职先看合同", "问卷能赚多少", "写作投稿入门");
		tap(activity, home, R.id.list_view2, 2, "零钱理财习惯", "货币基金是什么", "别碰高息承诺");
		Intent intent =
			tap(activity, home, R.id.list_view3, 2, "副业时间安排", "技能变现", "收入要报税");
		// name and num come from the third item of list_view3 and are read back from the tapped
		// intent.
		assertEquals("财税君", intent.getStringExtra("name"));
		assertEquals("3", intent.getStringExtra("num"));
	}

	@Test public void newsTabListsItsFileAndTheDetailShowsTheTappedItem() {
		MainActivity activity = start(R.id.tab_news);
		Intent intent = tap(activity, tab(activity, FourthFragment.class), R.id.list_view, 1,
			"网赚入门指南", "识别刷单骗局", "自媒体收入");
		View detail = Robolectric.buildActivity(WzNewsActivity.class, intent).setup().get()
			.getWindow().getDecorView();
		assertEquals("反诈中心", text(detail, R.id.tv_name));
		assertEquals("识别刷单骗局", text(detail, R.id.tv_title));
		// The detail screen puts 评论 and a space before the num extra, so num "42" shows as 评论 42.
		assertEquals("评论 42", text(detail, R.id.tv_num));
		assertEquals("要先垫付的刷单都是诈骗。", text(detail, R.id.tv_content));
	}
}
