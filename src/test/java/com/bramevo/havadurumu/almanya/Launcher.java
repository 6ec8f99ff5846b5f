package com.bramevo.havadurumu.almanya;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

// Starts the app with Robolectric as its Android host: mvn -q test -Dtest=Launcher [-Dsearch=TEXT] [-Dcity=NAME]
@RunWith(RobolectricTestRunner.class)
public class Launcher {
	@Test
	public void start() throws Exception {
		Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// setup() runs create, start and resume, so MainActivity may already have asked for hava
		// for a remembered city; ac below prints that screen if it did.
		MainActivity ana = Robolectric.buildActivity(MainActivity.class, home).setup().get();
		yazdir(ac(ana));
		String search = System.getProperty("search");
		if (search != null)
			ara(ana, search);
		ListView lv = ana.findViewById(R.id.list_view);
		for (int i = 0; i < lv.getCount(); i++)
			System.out.println(lv.getItemAtPosition(i));
		// Without -Dcity the property is null, equals gives false, and no row is clicked.
		for (int i = 0; i < lv.getCount(); i++)
			if (lv.getItemAtPosition(i).equals(System.getProperty("city"))) {
				lv.performItemClick(null, i, lv.getItemIdAtPosition(i));
				yazdir(ac(ana));
			}
	}

	// types the text into the search box and waits for the list's filter
	static void ara(MainActivity ana, String text) throws InterruptedException {
		((EditText) ana.findViewById(R.id.inputSearch)).setText(text);
		bekle();
	}

	// starts the activity that the given one asked for, if any, and waits for its task
	static Activity ac(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		if (intent == null)
			return null;
		// The component names the class to build; asSubclass throws if it is not an Activity.
		Class<? extends Activity> sinif = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity acilan = Robolectric.buildActivity(sinif, intent).setup().get();
		// Waits because the started screen's work finishes only after its tasks and loopers run.
		bekle();
		return acilan;
	}

	// waits until AsyncTasks and background loopers are done, then runs what they posted to the main thread
	static void bekle() throws InterruptedException {
		CountDownLatch bitti = new CountDownLatch(1);
		// The serial executor runs one task at a time in order, so this countDown runs only after
		// every task queued before it.
		AsyncTask.SERIAL_EXECUTOR.execute(bitti::countDown);
		bitti.await();
		for (Looper looper : ShadowLooper.getAllLoopers())
			shadowOf(looper).idle();
		// The main looper goes last, so results the background work posted to it are applied
		// before returning.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// the weather screen's 14 rows, day 1 first, as they stand from the top
	static String[] satirlar(Activity hava) {
		// The first child of the content frame is the layout root; its first 14 children must be
		// TextViews or the casts fail.
		ViewGroup kok = (ViewGroup) ((ViewGroup) hava.findViewById(android.R.id.content)).getChildAt(0);
		String[] satirlar = new String[14];
		for (int i = 0; i < 14; i++)
			satirlar[i] = ((TextView) kok.getChildAt(i)).getText().toString();
		return satirlar;
	}

	static void yazdir(Activity acilan) {
		if (acilan == null)
			return;
		System.out.println("== " + acilan.getClass().getSimpleName() + " " + acilan.getIntent().getStringExtra("deneme"));
		for (String satir : satirlar(acilan))
			System.out.println(satir);
	}
}
