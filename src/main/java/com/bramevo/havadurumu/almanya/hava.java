/*
 * Shows a 15-day weather forecast for the city named in the "deneme" extra, with a banner ad
 * loaded into the reklam layout. MyTask does the work in the usual AsyncTask order. onPreExecute
 * looks up the fourteen row TextViews and shows a progress dialog. doInBackground strips the
 * suffix, calls tabloilekle for a "0" suffix, builds the page path from the city name, and joins
 * the text of every td cell with "xxx". onPostExecute splits that string back and writes four
 * cells per row, with MyTask's fields carrying the views, dialog and text between steps.
 */
package com.bramevo.havadurumu.almanya;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.IOException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class hava extends Activity {
	private AdView adView;
	private static final String AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.hava);
	 	   	 adView = new AdView(this);
	 	    adView.setAdSize(AdSize.SMART_BANNER);
	 	    adView.setAdUnitId(AD_UNIT_ID);
	 		LinearLayout layout = (LinearLayout) findViewById(R.id.reklam);
	 	    layout.addView(adView);
	 	    AdRequest adRequest = new AdRequest.Builder().build();
	 	    adView.loadAd(adRequest);
	        // Each onCreate, including a recreation of the activity, starts a new task that
	        // downloads the page again.
	        new MyTask().execute();
	       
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
		adView.destroy();
		super.onDestroy();
	}
	class MyTask extends AsyncTask<Void, Void, String> {
		ProgressDialog pd = null;
		Document doc;
		TextView tv15 = null;
		/**
		 * Fourteen row views are filled in reverse id order: tv is TextView14 and tv14 is
		 * TextView01.
		 */
		TextView tv, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tv10, tv11, tv12,
				tv13, tv14;
		  String content = "";
       /**
        * Accumulates the td texts; it starts empty for each task and is replaced by an error
        * message on an IOException.
        */
       String title3 = "";
       
		@Override
		protected void onPreExecute() { 
			 // Runs on the UI thread before doInBackground, so the views are looked up and the
			 // dialog is shown here.
			 tv = (TextView) findViewById(R.id.TextView14);
			 tv2 = (TextView) findViewById(R.id.TextView13);
			 tv3 = (TextView) findViewById(R.id.TextView12);
			 tv4 = (TextView) findViewById(R.id.TextView11);
			 tv5 = (TextView) findViewById(R.id.TextView10);
			 tv6 = (TextView) findViewById(R.id.TextView09);
			 tv7 = (TextView) findViewById(R.id.TextView08);
			 tv8 = (TextView) findViewById(R.id.TextView07);
			 tv9 = (TextView) findViewById(R.id.TextView06);
			 tv10 = (TextView) findViewById(R.id.TextView05);
			 tv11 = (TextView) findViewById(R.id.TextView04);
			 tv12 = (TextView) findViewById(R.id.TextView03);
			 tv13 = (TextView) findViewById(R.id.TextView02);
			 tv14 = (TextView) findViewById(R.id.TextView01);

			 pd = new ProgressDialog(hava.this);
			 pd.setMessage("Çalışıyor...");
			 pd.show();
			
		}
		@Override
		protected String doInBackground(Void... params) {
			try {
				Bundle extras = getIntent().getExtras();
				String deneme = extras.getString("deneme");
				// Drops the one-character suffix, so the extra must be present and non-empty;
				// "Köln0" gives "Köln" plus a tabloilekle call, while "Köln1" gives "Köln" with no
				// call.
				String edtgelen = deneme.substring(0, deneme.length() - 1);
				if (deneme.endsWith("0"))
					new slctler().tabloilekle(hava.this, edtgelen);
				// Lower-cases the name and maps ç ğ ı ö ş ü to plain letters to form the page
				// slug, e.g. "Mönchengladbach" becomes "monchengladbach"; letters not listed, such
				// as ä or ß, and spaces are kept as they are.
				edtgelen = edtgelen.toLowerCase();
				edtgelen = edtgelen.replace("ç", "c");
				edtgelen = edtgelen.replace("ğ", "g");
				edtgelen = edtgelen.replace("ı", "i");
				edtgelen = edtgelen.replace("ö", "o");
				edtgelen = edtgelen.replace("ş", "s");
				edtgelen = edtgelen.replace("ü", "u");
				String page="http://www.15gunlukhavadurumu.gen.tr/"+edtgelen+"-hava-durumu-15-gunluk/";
				String userAgent = "Mozilla";
				// Jsoup downloads and parses the page on this background thread; each td cell's
				// text is appended followed by "xxx", so cells "a", "" and "b" produce
				// "axxxxxxbxxx".
				Elements els = Jsoup.connect(page).userAgent(userAgent).get().getElementsByTag("td");
					for (Element el : els) {
						title3 += el.text() + "xxx";

					}

			} catch (IOException e) {
				e.printStackTrace();
				// Only IOException is caught; this message contains no "xxx", so it splits into
				// one token and onPostExecute stops after showing it.
				title3 = "Hava durumu yüklenemedi.";
			}
			return title3;
		}

		protected void onPostExecute(String result) {
			// Dismissing is skipped once the activity is destroyed, e.g. when the user leaves
			// during the download.
			if (!isDestroyed())
				pd.dismiss();
			// The raw result is shown first so that this text stays visible in tv2 when the split
			// yields too few cells.
			tv2.setText(result);
			// Collapsing "xxxxxx" removes the gap left by one empty cell: "axxxxxxbxxx" becomes
			// "axxxbxxx", which splits into "a" and "b", since split drops the trailing empty
			// piece.
			String[] sonuc = result.replace("xxxxxx", "xxx").split("xxx");
			// too few cells (e.g. the page could not be loaded)
			if (sonuc.length < 56) {
				return;
			}
			// Fourteen rows of four consecutive cells use tokens 0 to 55, hence the minimum of 56;
			// row n, counting from 0, shows tokens 4n to 4n+3 (tv8 shows 28 to 31), and tokens
			// past 55 are ignored.
			tv.setText(sonuc[0] + " " + sonuc[1] + " " + sonuc[2] + " "
					+ sonuc[3] + "");
			tv2.setText(sonuc[4] + " " + sonuc[5] + " " + sonuc[6] + " "
					+ sonuc[7] + "");
			tv3.setText(sonuc[8] + " " + sonuc[9] + " " + sonuc[10] + " "
					+ sonuc[11] + "");
			tv4.setText(sonuc[12] + " " + sonuc[13] + " " + sonuc[14] + " "
					+ sonuc[15] + "");
			tv5.setText(sonuc[16] + " " + sonuc[17] + " " + sonuc[18] + " "
					+ sonuc[19] + "");
			tv6.setText(sonuc[20] + " " + sonuc[21] + " " + sonuc[22] + " "
					+ sonuc[23] + "");
			tv7.setText(sonuc[24] + " " + sonuc[25] + " " + sonuc[26] + " "
					+ sonuc[27] + "");
			tv8.setText(sonuc[28] + " " + sonuc[29] + " " + sonuc[30] + " "
					+ sonuc[31] + "");
			tv9.setText(sonuc[32] + " " + sonuc[33] + " " + sonuc[34] + " "
					+ sonuc[35] + "");
			tv10.setText(sonuc[36] + " " + sonuc[37] + " " + sonuc[38] + " "
					+ sonuc[39] + "");
			tv11.setText(sonuc[40] + " " + sonuc[41] + " " + sonuc[42] + " "
					+ sonuc[43] + "");
			tv12.setText(sonuc[44] + " " + sonuc[45] + " " + sonuc[46] + " "
					+ sonuc[47] + "");
			tv13.setText(sonuc[48] + " " + sonuc[49] + " " + sonuc[50] + " "
					+ sonuc[51] + "");
			tv14.setText(sonuc[52] + " " + sonuc[53] + " " + sonuc[54] + " "
					+ sonuc[55] + "");

			
		
		}
	}

}
