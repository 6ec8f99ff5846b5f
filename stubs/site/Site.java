// Stand-in for the forecast site 15gunlukhavadurumu.gen.tr, which cannot be reached here; not part of the app.
// Start it from the project's root with: java stubs/site/Site.java PORT
// and start the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT, so that hava's request comes here.
// GET /<city>-hava-durumu-15-gunluk/ answers a table of that city's rows from stubs/site/tahmin.txt
// (city, date, day, condition, temperature; one <td> per field); a city without rows gets 404.

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

public class Site {
	public static void main(String[] args) throws Exception {
		List<String> tahmin = Files.readAllLines(Paths.get("stubs", "site", "tahmin.txt"), StandardCharsets.UTF_8);
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			// through a proxy the request line holds the whole address: serve by its path
			String path = exchange.getRequestURI().getPath();
			StringBuilder tablo = new StringBuilder();
			for (String satir : tahmin) {
				String[] alanlar = satir.split("\t");
				if (path.equals("/" + alanlar[0] + "-hava-durumu-15-gunluk/")) {
					tablo.append("<tr>");
					for (int i = 1; i < alanlar.length; i++)
						tablo.append("<td>").append(alanlar[i]).append("</td>");
					tablo.append("</tr>\n");
				}
			}
			int kod = tablo.length() == 0 ? 404 : 200;
			String sayfa = kod == 404 ? "Not found" : "<html><body><table>\n" + tablo + "</table></body></html>";
			byte[] govde = sayfa.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
			exchange.sendResponseHeaders(kod, govde.length);
			exchange.getResponseBody().write(govde);
			exchange.close();
		});
		server.start();
		System.out.println("Forecast site stand-in on port " + args[0]);
	}
}
