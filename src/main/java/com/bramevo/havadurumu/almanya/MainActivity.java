/*
 * Shows a searchable list of German city names and opens the hava screen for a chosen city. The
 * city name is passed under the "deneme" extra with a one-character suffix: "0" for a tap in the
 * list, "1" for the automatic jump made at startup. At startup the activity also loads a banner ad
 * into the reklam layout and asks slctler for a stored pair of values. Unless both values contain
 * "AAA", the first one is checked with findcity, and the result either opens hava directly or is
 * handed to tablobosekle2. Typing in the search box filters the list adapter.
 */
package com.bramevo.havadurumu.almanya;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class MainActivity extends Activity {
	/**
	 * Created in onCreate and destroyed in onDestroy, so onDestroy relies on onCreate having run.
	 */
	private AdView adView;
	private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	EditText inputSearch;
	ArrayAdapter<String> adapter;
	ArrayList<HashMap<String, String>> productList;
	private Bundle bundle;
	private Intent intent;
	private ListView lv;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		inputSearch = (EditText) findViewById(R.id.inputSearch);
		
	   	 // The banner is built in code and appended to the reklam container; its size and ad unit
	   	 // are set before loadAd, as that call requires.
	   	 adView = new AdView(this);
	    adView.setAdSize(AdSize.SMART_BANNER);
	    adView.setAdUnitId(AD_UNIT_ID);
		LinearLayout layout = (LinearLayout) findViewById(R.id.reklam);
	    layout.addView(adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);

		
		// Fixed list of displayed names; the adapter filters this array, and a tap sends the
		// tapped row's text exactly as shown.
		final String[] iller = { "Berlin", "Hamburg", "München", "Köln",
				 "Frankfurt am Main", "Düsseldorf", "Stutgart",
				"Dortmund", "Essen", "Bremen", "Dresden", "Hannover",
				"Leipzig", "Duisburg", "Nürnberg", "Bochum",
				"Wuppertal", "Bielefeld", "Bonn", "Mannheim",
				"Münster", "Karlsruhe", "Wiesbaden", "Augsburg",
				"Gelsenkirchen", "Mönchengladbach", "Braunschweig", "Chemnitz",
				"Aachen", "Kiel", "Halle", "Magdeburg",
				"Krefeld", "Lübeck", "Oberhausen", "Freiburg",
				"Erfurt", "Mainz", "Rostock", "Kassel",
				"Hagen", "Hamm", "Saarbrücken", "Mülheim an der Ruhr",
				"Leverkusen", "Ludwigshafen", "Oldenburg", "Potsdam",
				"Solingen", "Herne", "Osnabrück", "Neuss",
				"Heidelber", "Darmstadt", "Paderborn", "Regensburg",
				"Ingolstadt", "Würzburg", "Wolfsburg", "Bottrop",
				"Ulm", "Heilbronn", "Recklinghausen", "Göttingen",
				"Fürth", "Pforzheim", "Offenbach am Main", "Remscheid",
				"Reutlingen", "Bergisch Gladbach", "Bremerhaven", "Koblenz",
				"Jena", "Trier", "Moers", "Erlangen",

		};
		
		lv=(ListView)findViewById(R.id.list_view);
		slctler slct = new slctler();
		// Indexes 0 and 1 are read without a length check, so at least two entries are needed
		// back; when both contain "AAA" no navigation happens and only the list is shown.
		String[] tablookunan = slct.tablooku(MainActivity.this);
		if(tablookunan[0].contains("AAA") && tablookunan[1].contains("AAA")){
		}
		else {
			String findcity = slct.findcity(tablookunan[0]);

			// A findcity result containing "city error" goes to tablobosekle2 instead of opening
			// the forecast; otherwise hava is started with suffix "1", so hava makes no
			// tabloilekle call for it.
			if (findcity.contains("city error"))
				{
				slct.tablobosekle2(MainActivity.this);
				} else {
					String deneme;
					bundle = new Bundle();
					Intent intent = new Intent(getApplicationContext(), hava.class);
					// E.g. a stored "Berlin" is sent as "Berlin1".
					deneme = tablookunan[0] + "1";
					bundle.putString("deneme", deneme);
					intent.putExtras(bundle);
					startActivity(intent);
				}

		}// end of else conditition..
		
   	// MainActivity is not finished when hava is started above, so this list is still set up and is
   	// there when the user comes back.
   	adapter = new ArrayAdapter<String>(this, R.layout.list_item, R.id.iller, iller);
			lv.setAdapter(adapter);
		ListView listView1 = (ListView) findViewById(R.id.list_view);
		listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> myAdapter, View myView,
					int myItemInt, long mylng) {
				final String deneme;
				bundle = new Bundle();
				Intent intent = new Intent(getApplicationContext(), hava.class);
				// getItemAtPosition reads from the adapter, so after filtering the position refers
				// to the filtered rows; tapping "Bonn" sends "Bonn0".
				String item = listView1.getItemAtPosition(myItemInt).toString();
				deneme = item + "0";
				bundle.putString("deneme", deneme);
				intent.putExtras(bundle);
				startActivity(intent);

			}
		});

		inputSearch.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable arg0) {}

			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,int arg3) {}
			
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {
				
				// Each change re-filters with the whole current text; ArrayAdapter's filter
				// matches, ignoring case, names that start with the text or contain a word that
				// does, so "main" keeps both "Frankfurt am Main" and "Mainz".
				MainActivity.this.adapter.getFilter().filter(cs);
			}
		});
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
	    switch (item.getItemId()) {
	        case R.id.Rate:
	        	 // Opens the store page in whatever app handles ACTION_VIEW for this URI.
	        	 Intent browserIntent = new Intent(Intent.ACTION_VIEW,
	                     Uri.parse("https://play.google.com/store/apps/details?id=com.example.havadurumu.almanya"));
	             startActivity(browserIntent);
	            return true;
	         default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	@Override
	protected void onDestroy() {
		// Releases the banner before the activity is torn down.
		adView.destroy();
		super.onDestroy();
	}

}
