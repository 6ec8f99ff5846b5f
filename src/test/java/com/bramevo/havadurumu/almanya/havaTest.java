/*
 * Checks the forecast screen hava against a local HTTP server that each test starts on a free
 * loopback port. setUp points the JVM's http.proxyHost and http.proxyPort at that server, so
 * hava's request arrives there. The handler records the requested path in istenen and answers with
 * kod and sayfa, which each test sets before opening the screen through ac. tearDown clears both
 * properties and stops the server, so later tests are not routed to a closed port.
 */
package com.bramevo.havadurumu.almanya;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class havaTest {
	private HttpServer server;
	/**
	 * Written on the server's handler thread and read on the test thread, hence volatile.
	 */
	private volatile String istenen;
	/**
	 * Default answer for tests that set nothing, such as the menu test.
	 */
	private int kod = 404;
	private String sayfa = "Not found";

	// the forecast site for this test; the JVM's proxy settings send hava's request here
	@Before
	public void setUp() throws Exception {
		// Port 0 lets the system pick a free port; backlog 0 takes the system default.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			istenen = exchange.getRequestURI().getPath();
			byte[] govde = sayfa.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
			exchange.sendResponseHeaders(kod, govde.length);
			exchange.getResponseBody().write(govde);
			exchange.close();
		});
		server.start();
		System.setProperty("http.proxyHost", server.getAddress().getHostString());
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@After
	public void tearDown() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
	}

	private hava ac(String deneme) throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), hava.class).putExtra("deneme", deneme);
		hava h = Robolectric.buildActivity(hava.class, intent).setup().get();
		// Waits for hava's background fetch and runs what it posted, so the views are filled
		// before the asserts.
		Launcher.bekle();
		return h;
	}

	private static String yazi(hava h, int id) {
		return ((TextView) h.findViewById(id)).getText().toString();
	}

	@Test
	public void loadsTheCityForecastAndRemembersTheCity() throws Exception {
		kod = 200;
		// Fifteen rows of four cells. hava shows fourteen, each row's cells joined by spaces, so
		// row 15 is never shown and TextView14 holds day 1.
		StringBuilder tablo = new StringBuilder("<table>");
		for (int gun = 1; gun <= 15; gun++)
			tablo.append("<tr><td>T" + gun + "</td><td>G" + gun + "</td><td>D" + gun + "</td><td>S" + gun + "</td></tr>");
		sayfa = tablo + "</table>";
		hava h = ac("München0");
		// "München0" gives the lower-case path without umlaut or the trailing digit.
		assertEquals("/munchen-hava-durumu-15-gunluk/", istenen);
		assertEquals("T1 G1 D1 S1", yazi(h, R.id.TextView14));
		String[] satirlar = Launcher.satirlar(h);
		for (int gun = 1; gun <= 14; gun++)
			assertEquals("T" + gun + " G" + gun + " D" + gun + " S" + gun, satirlar[gun - 1]);
		MainActivity ana = Robolectric.buildActivity(MainActivity.class).setup().get();
		// After a successful load, a new MainActivity starts hava on its own with the remembered
		// city, its extra now ending in 1.
		assertEquals("München1", shadowOf(ana).getNextStartedActivity().getStringExtra("deneme"));
	}

	@Test
	public void tooFewCellsLeaveTheRawTextAndNotFoundSaysSo() throws Exception {
		kod = 200;
		// Two cells are too few for a row, so TextView13 keeps the cells' text joined by "xxx",
		// TextView14 stays empty and the stored table reads "AAA".
		sayfa = "<table><tr><td>T1</td><td>G1</td></tr></table>";
		hava h = ac("Berlin1");
		assertEquals("T1xxxG1xxx", yazi(h, R.id.TextView13));
		assertEquals("", yazi(h, R.id.TextView14));
		assertEquals("AAA", new slctler().tablooku(h)[0]);
		// The second open gets 404 and shows the failure text; Köln follows the same path rule, ö
		// becoming o.
		kod = 404;
		h = ac("Köln0");
		assertEquals("/koln-hava-durumu-15-gunluk/", istenen);
		assertEquals("Hava durumu yüklenemedi.", yazi(h, R.id.TextView13));
	}

	@Test
	public void rateOpensPlayStorePage() throws Exception {
		hava h = ac("Berlin0");
		shadowOf(h).clickMenuItem(R.id.Rate);
		Intent intent = shadowOf(h).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.havadurumu.almanya", intent.getDataString());
	}
}
