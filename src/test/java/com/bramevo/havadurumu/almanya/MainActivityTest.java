/*
 * Checks MainActivity under Robolectric, with setUp building a fresh activity and its city
 * ListView before each test. Tests type searches and wait through Launcher.ara. Activities the
 * screen asks to start are never launched; they are read back from the shadow's queue of started
 * intents.
 */
package com.bramevo.havadurumu.almanya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private MainActivity ana;
	private ListView lv;

	@Before
	public void setUp() {
		ana = Robolectric.buildActivity(MainActivity.class).setup().get();
		lv = ana.findViewById(R.id.list_view);
	}

	@Test
	public void freshStartListsAllCitiesAndOpensNothing() {
		assertEquals(76, lv.getCount());
		assertEquals("Berlin", lv.getItemAtPosition(0));
		assertEquals("Erlangen", lv.getItemAtPosition(75));
		assertTrue("rows are on screen, not pushed out by the ad banner", lv.getChildCount() > 0);
		assertNull(shadowOf(ana).getNextStartedActivity());
	}

	@Test
	public void searchNarrowsTheList() throws Exception {
		// ara sets the search text and then waits in Launcher.bekle until the filter's background
		// work and the main looper are idle, so the counts below see the filtered list.
		Launcher.ara(ana, "Mün");
		assertEquals(2, lv.getCount());
		assertEquals("München", lv.getItemAtPosition(0));
		assertEquals("Münster", lv.getItemAtPosition(1));
		// A text that matches no city leaves the list empty rather than unfiltered.
		Launcher.ara(ana, "Paris");
		assertEquals(0, lv.getCount());
	}

	@Test
	public void tapStartsHavaWithTheShownCity() throws Exception {
		Launcher.ara(ana, "Mün");
		// After the "Mün" filter, position 1 is Münster, so the click uses the filtered position;
		// the extra is that row's name followed by 0.
		lv.performItemClick(null, 1, lv.getItemIdAtPosition(1));
		Intent intent = shadowOf(ana).getNextStartedActivity();
		assertEquals(hava.class.getName(), intent.getComponent().getClassName());
		assertEquals("Münster0", intent.getStringExtra("deneme"));
	}

	@Test
	public void rateOpensPlayStorePage() {
		shadowOf(ana).clickMenuItem(R.id.Rate);
		Intent intent = shadowOf(ana).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.havadurumu.almanya", intent.getDataString());
	}

	@Test
	public void storedUnknownCityOpensNothingAndClearsTable() {
		// tabloilekle stores a city that is not in the list; a newly built MainActivity reads it
		// at start, starts no activity, and afterwards the table's first entry reads "AAA".
		slctler slct = new slctler();
		slct.tabloilekle(ana, "Paris");
		assertEquals("Paris", slct.tablooku(ana)[0]);
		MainActivity yeni = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertNull(shadowOf(yeni).getNextStartedActivity());
		assertEquals("AAA", new slctler().tablooku(ana)[0]);
	}
}
