// Stand-in for the Mernis gateway in front of the KPS identity registry: an HTTP server on this machine answering the eight plain-text queries from the people it holds.
package tr.gov.nvi.kps.WS;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Replies are one field per line: a result code and its description, then the record fields in the
 * order the callers read them. Codes: 0 found, 1 not found, 3 identity number fails its check
 * digits, 4 missing or malformed parameter, 12 more than one person matches.
 */
public final class MernisGateway {

	public static final String FOUND = "0";
	public static final String NOT_FOUND = "1";
	public static final String INVALID_ID = "3";
	public static final String BAD_REQUEST = "4";
	public static final String MULTIPLE_FOUND = "12";

	private static final Locale TR = new Locale("tr", "TR");

	private static final Map<Long, KisiBilgisiC> people = new ConcurrentHashMap<Long, KisiBilgisiC>();
	private static final Map<Long, YabanciKisiBilgisiC> foreigners = new ConcurrentHashMap<Long, YabanciKisiBilgisiC>();
	private static final Map<Long, String> foreignerStates = new ConcurrentHashMap<Long, String>();
	private static final Map<Long, NufusCuzdanC> idCards = new ConcurrentHashMap<Long, NufusCuzdanC>();
	private static final Map<String, KayipCuzdanC> lostCards = new ConcurrentHashMap<String, KayipCuzdanC>();

	private static HttpServer server;

	private MernisGateway() {
	}

	/** T.C. identity number rule: 11 digits, first not 0, the 10th and 11th are check digits. */
	public static boolean isValidIdentityNo(long no) {
		String s = Long.toString(no);
		if (s.length() != 11 || s.charAt(0) == '0') {
			return false;
		}
		int[] d = new int[11];
		for (int i = 0; i < 11; i++) {
			d[i] = s.charAt(i) - '0';
		}
		int odd = d[0] + d[2] + d[4] + d[6] + d[8];
		int even = d[1] + d[3] + d[5] + d[7];
		int tenth = ((odd * 7 - even) % 10 + 10) % 10;
		int sum = 0;
		for (int i = 0; i < 10; i++) {
			sum += d[i];
		}
		return d[9] == tenth && d[10] == sum % 10;
	}

	public static void addPerson(KisiBilgisiC person) {
		checkId(person.getTCKimlikNo());
		people.put(person.getTCKimlikNo(), person);
	}

	public static void addForeigner(YabanciKisiBilgisiC person, String state) {
		checkId(person.getKimlikNo());
		foreigners.put(person.getKimlikNo(), person);
		foreignerStates.put(person.getKimlikNo(), state == null ? "" : state);
	}

	public static void addIdCard(NufusCuzdanC card) {
		checkId(card.getTCKimlikNo());
		idCards.put(card.getTCKimlikNo(), card);
	}

	public static void addLostCard(KayipCuzdanC card) {
		checkId(card.getTCKimlikNo());
		lostCards.put(cardKey(card.getKayipCuzdanSeri(), card.getKayipCuzdanNo()), card);
	}

	/** Adds the people and cards of a CSV resource of the class path: citizen, foreigner, idcard and lostcard lines with the fields sql/mernis.csv names. */
	public static void load(String resource) throws IOException {
		try (InputStream in = MernisGateway.class.getClassLoader().getResourceAsStream(resource)) {
			for (String line : new String(in.readAllBytes(), "UTF-8").split("\r?\n")) {
				String[] f = line.split(",");
				if ("citizen".equals(f[0])) {
					KisiTemelBilgisi t = new KisiTemelBilgisi();
					t.setAd(f[2]);
					t.setSoyad(f[3]);
					t.setBabaAd(f[4]);
					t.setAnaAd(f[5]);
					String[] birth = f[6].split("-");
					TarihBilgisi d = new TarihBilgisi();
					d.setYil(Integer.parseInt(birth[0]));
					d.setAy(Integer.parseInt(birth[1]));
					d.setGun(Integer.parseInt(birth[2]));
					t.setDogumTarih(d);
					t.setDogumYer(f[7]);
					KisiKayitYeriBilgisi k = new KisiKayitYeriBilgisi();
					k.setIlAd(f[8]);
					KisiBilgisiC p = new KisiBilgisiC();
					p.setTCKimlikNo(Long.parseLong(f[1]));
					p.setTemelBilgisi(t);
					p.setDurumBilgisi(new KisiDurumBilgisi());
					p.setKayitYeriBilgisi(k);
					addPerson(p);
				} else if ("foreigner".equals(f[0])) {
					YabanciKisiBilgisiC p = new YabanciKisiBilgisiC();
					p.setKimlikNo(Long.parseLong(f[1]));
					p.setAd(f[2]);
					p.setSoyad(f[3]);
					p.setUyrukAd(f[4]);
					p.setIkametSuresiAd(f[5]);
					addForeigner(p, f[6]);
				} else if ("idcard".equals(f[0])) {
					NufusCuzdanC c = new NufusCuzdanC();
					c.setTCKimlikNo(Long.parseLong(f[1]));
					c.setCuzdanSeri(f[2]);
					c.setCuzdanNo(Long.parseLong(f[3]));
					c.setAd(f[4]);
					c.setSoyad(f[5]);
					c.setBabaAd(f[6]);
					c.setAnaAd(f[7]);
					c.setDogumTarih(tarih(f[8]));
					c.setDogumYer(f[9]);
					c.setVerildigiIlceKod(Integer.parseInt(f[10]));
					c.setVerildigiIlceAd(f[11]);
					c.setVerilmeTarih(tarih(f[12]));
					c.setVerilmeNeden(CuzdanVerilmeNedenTipi.fromString(f[13]));
					c.setKayitNo(Long.parseLong(f[14]));
					addIdCard(c);
				} else if ("lostcard".equals(f[0])) {
					KayipCuzdanC c = new KayipCuzdanC();
					c.setTCKimlikNo(Long.parseLong(f[1]));
					c.setAd(f[2]);
					c.setSoyad(f[3]);
					c.setBabaAd(f[4]);
					c.setAnaAd(f[5]);
					c.setDogumTarih(tarih(f[6]));
					c.setDogumYer(f[7]);
					c.setKayipTarih(tarih(f[8]));
					c.setKayipCuzdanSeri(f[9]);
					c.setKayipCuzdanNo(Long.parseLong(f[10]));
					c.setKayipTur(CuzdanKayipTipi.fromString(f[11]));
					c.setYeniCuzdanVerilmeTarih(tarih(f[12]));
					c.setYeniCuzdanNo(Long.parseLong(f[13]));
					c.setYeniCuzdanSeri(f[14]);
					c.setYeniCuzdanVerenIlceKod(Integer.parseInt(f[15]));
					c.setYeniCuzdanVerenIlceAd(f[16]);
					addLostCard(c);
				}
			}
		}
	}

	/** A yyyy-MM-dd date of sql/mernis.csv. */
	private static TarihBilgisi tarih(String date) {
		String[] part = date.split("-");
		TarihBilgisi d = new TarihBilgisi();
		d.setYil(Integer.parseInt(part[0]));
		d.setAy(Integer.parseInt(part[1]));
		d.setGun(Integer.parseInt(part[2]));
		return d;
	}

	public static void clear() {
		people.clear();
		foreigners.clear();
		foreignerStates.clear();
		idCards.clear();
		lostCards.clear();
	}

	/** Serves the queries under /mernis/ on 127.0.0.1 at the given port (the settings' MERNIS_GATEWAY.* URLs). */
	public static synchronized HttpServer start(int port) throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
			register(server);
			server.start();
		}
		return server;
	}

	/** Adds the /mernis/ queries to a server that other stand-ins already run. */
	public static void register(HttpServer httpServer) {
		httpServer.createContext("/mernis/", new HttpHandler() {
			public void handle(HttpExchange exchange) throws IOException {
				String path = exchange.getRequestURI().getPath();
				String query = exchange.getRequestURI().getRawQuery();
				List<String> reply = answer(path.substring(path.lastIndexOf('/') + 1), query == null ? "" : query);
				StringBuilder sb = new StringBuilder();
				for (String line : reply) {
					sb.append(line).append('\n');
				}
				byte[] body = sb.toString().getBytes("UTF-8");
				exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				OutputStream out = exchange.getResponseBody();
				out.write(body);
				out.close();
			}
		});
	}

	public static synchronized void stop() {
		if (server != null) {
			server.stop(0);
			server = null;
		}
	}

	static List<String> answer(String queryName, String query) {
		List<String> out = new ArrayList<String>();
		try {
			if ("KimlikNodanKisiBilgisi".equals(queryName)) {
				byIdNumbers(query, out);
			} else if ("KisiBilgisindenTCKimlikNo".equals(queryName)) {
				byPersonInfo(params(query), out);
			} else if ("YerBilgisindenTCKimlikNo".equals(queryName)) {
				byRegistryPlace(params(query), out);
			} else if ("ZorunluKisiBilgisindenKisiBilgisi".equals(queryName)) {
				byMandatoryInfo(params(query), out);
			} else if ("NufusCuzdaniDogrulama".equals(queryName)) {
				idCard(params(query), out);
			} else if ("GecersizCuzdanSorgulama".equals(queryName)) {
				lostCard(params(query), out);
			} else if ("KimlikNodanYabanciBilgisi".equals(queryName)) {
				foreignersByIdNumbers(query, out);
			} else if ("KisiBilgisindenYabanciBilgisi".equals(queryName)) {
				foreignerByPersonInfo(params(query), out);
			} else {
				status(out, BAD_REQUEST, "Bilinmeyen sorgu: " + queryName);
			}
		} catch (NumberFormatException e) {
			out.clear();
			status(out, BAD_REQUEST, "Hatali parametre: " + e.getMessage());
		}
		return out;
	}

	private static void byIdNumbers(String query, List<String> out) {
		List<KisiBilgisiC> found = new ArrayList<KisiBilgisiC>();
		for (String id : query.split("-")) {
			if (id.length() == 0) {
				continue;
			}
			long no = Long.parseLong(id);
			if (!isValidIdentityNo(no)) {
				status(out, INVALID_ID, "TC kimlik no gecersiz: " + id);
				return;
			}
			KisiBilgisiC person = people.get(no);
			if (person == null) {
				status(out, NOT_FOUND, "Kayit bulunamadi: " + id);
				return;
			}
			found.add(person);
		}
		status(out, FOUND, "Basarili");
		for (KisiBilgisiC person : found) {
			personLines(person, true, out);
		}
	}

	/** This query alone writes the identity number before the result code. */
	private static void byPersonInfo(Map<String, String> p, List<String> out) {
		boolean contains = isContainsMode(p.get("mernisQueryType"));
		List<KisiBilgisiC> found = new ArrayList<KisiBilgisiC>();
		for (KisiBilgisiC person : people.values()) {
			KisiTemelBilgisi t = person.getTemelBilgisi();
			if (t != null && nameMatches(t.getAd(), p.get("name"), contains)
					&& nameMatches(t.getSoyad(), p.get("lastname"), contains)
					&& nameMatches(t.getBabaAd(), p.get("fatherName"), contains)
					&& nameMatches(t.getAnaAd(), p.get("motherName"), contains)
					&& valueMatches(t.getCinsiyet(), p.get("gender"))
					&& dateMatches(t.getDogumTarih(), p.get("birthYear"), p.get("birthMonth"), p.get("birthDay"))
					&& optionalMatches(t.getDogumYer(), p.get("birthPlace"))) {
				found.add(person);
			}
		}
		if (found.size() != 1) {
			out.add("0");
			if (found.isEmpty()) {
				status(out, NOT_FOUND, "Kayit bulunamadi");
			} else {
				status(out, MULTIPLE_FOUND, "Birden fazla kayit bulundu");
			}
			return;
		}
		out.add(String.valueOf(found.get(0).getTCKimlikNo()));
		status(out, FOUND, "Basarili");
		personLines(found.get(0), false, out);
	}

	private static void byRegistryPlace(Map<String, String> p, List<String> out) {
		int district = Integer.parseInt(required(p, "district"));
		int archive = Integer.parseInt(required(p, "archive"));
		int family = Integer.parseInt(required(p, "family"));
		int person = Integer.parseInt(required(p, "person"));
		for (KisiBilgisiC candidate : people.values()) {
			KisiKayitYeriBilgisi k = candidate.getKayitYeriBilgisi();
			if (k != null && k.getIlceKod() == district && k.getCiltKod() == archive
					&& k.getAileSiraNo() == family && k.getBireySiraNo() == person) {
				status(out, FOUND, "Basarili");
				personLines(candidate, true, out);
				return;
			}
		}
		status(out, NOT_FOUND, "Kayit bulunamadi");
	}

	/** ad, soyad, baba, gender and yil are always sent; anne, ay, gun and dogumyer narrow the search when given. */
	private static void byMandatoryInfo(Map<String, String> p, List<String> out) {
		boolean contains = isContainsMode(p.get("mernisQueryType"));
		String year = required(p, "yil");
		List<KisiBilgisiC> found = new ArrayList<KisiBilgisiC>();
		for (KisiBilgisiC person : people.values()) {
			KisiTemelBilgisi t = person.getTemelBilgisi();
			if (t != null && nameMatches(t.getAd(), required(p, "ad"), contains)
					&& nameMatches(t.getSoyad(), required(p, "soyad"), contains)
					&& nameMatches(t.getBabaAd(), required(p, "baba"), contains)
					&& valueMatches(t.getCinsiyet(), p.get("gender"))
					&& optionalNameMatches(t.getAnaAd(), p.get("anne"), contains)
					&& dateMatches(t.getDogumTarih(), year, p.get("ay"), p.get("gun"))
					&& optionalMatches(t.getDogumYer(), p.get("dogumyer"))) {
				found.add(person);
			}
		}
		if (found.isEmpty()) {
			status(out, NOT_FOUND, "Kayit bulunamadi");
			return;
		}
		if (found.size() > 1) {
			status(out, MULTIPLE_FOUND, "Birden fazla kayit bulundu");
		} else {
			status(out, FOUND, "Basarili");
		}
		personLines(found.get(0), true, out);
	}

	private static void idCard(Map<String, String> p, List<String> out) {
		long no = Long.parseLong(required(p, "tckn"));
		if (!isValidIdentityNo(no)) {
			status(out, INVALID_ID, "TC kimlik no gecersiz: " + no);
			return;
		}
		NufusCuzdanC c = idCards.get(no);
		if (c == null) {
			status(out, NOT_FOUND, "Kayit bulunamadi");
			return;
		}
		status(out, FOUND, "Basarili");
		out.add(text(c.getCuzdanSeri()));
		out.add(String.valueOf(c.getCuzdanNo()));
		out.add(text(c.getAd()));
		out.add(text(c.getSoyad()));
		out.add(text(c.getBabaAd()));
		out.add(text(c.getAnaAd()));
		out.add(text(c.getDogumYer()));
		date(c.getDogumTarih(), out);
		out.add(String.valueOf(c.getVerildigiIlceKod()));
		out.add(text(c.getVerildigiIlceAd()));
		date(c.getVerilmeTarih(), out);
		out.add(text(c.getVerilmeNeden()));
		out.add(String.valueOf(c.getKayitNo()));
	}

	private static void lostCard(Map<String, String> p, List<String> out) {
		KayipCuzdanC c = lostCards.get(cardKey(required(p, "seri"), Long.parseLong(required(p, "no"))));
		if (c == null) {
			status(out, NOT_FOUND, "Kayit bulunamadi");
			return;
		}
		status(out, FOUND, "Basarili");
		out.add(text(c.getAd()));
		out.add(text(c.getAnaAd()));
		out.add(text(c.getBabaAd()));
		date(c.getDogumTarih(), out);
		out.add(text(c.getDogumYer()));
		date(c.getKayipTarih(), out);
		out.add(String.valueOf(c.getKayipCuzdanNo()));
		out.add(text(c.getKayipCuzdanSeri()));
		out.add(text(c.getKayipTur()));
		out.add(text(c.getSoyad()));
		out.add(String.valueOf(c.getTCKimlikNo()));
		date(c.getYeniCuzdanVerilmeTarih(), out);
		out.add(String.valueOf(c.getYeniCuzdanNo()));
		out.add(text(c.getYeniCuzdanSeri()));
		out.add(String.valueOf(c.getYeniCuzdanVerenIlceKod()));
		out.add(text(c.getYeniCuzdanVerenIlceAd()));
	}

	private static void foreignersByIdNumbers(String query, List<String> out) {
		List<YabanciKisiBilgisiC> found = new ArrayList<YabanciKisiBilgisiC>();
		for (String id : query.split("-")) {
			if (id.length() == 0) {
				continue;
			}
			long no = Long.parseLong(id);
			if (!isValidIdentityNo(no)) {
				status(out, INVALID_ID, "Yabanci kimlik no gecersiz: " + id);
				return;
			}
			YabanciKisiBilgisiC person = foreigners.get(no);
			if (person == null) {
				status(out, NOT_FOUND, "Kayit bulunamadi: " + id);
				return;
			}
			found.add(person);
		}
		status(out, FOUND, "Basarili");
		for (YabanciKisiBilgisiC person : found) {
			foreignerLines(person, out);
		}
	}

	private static void foreignerByPersonInfo(Map<String, String> p, List<String> out) {
		List<YabanciKisiBilgisiC> found = new ArrayList<YabanciKisiBilgisiC>();
		for (YabanciKisiBilgisiC person : foreigners.values()) {
			if (nameMatches(person.getAd(), p.get("ad"), false)
					&& nameMatches(person.getSoyad(), p.get("soyad"), false)
					&& nameMatches(person.getBabaAd(), p.get("baba"), false)
					&& nameMatches(person.getAnneAd(), p.get("anne"), false)
					&& valueMatches(person.getCinsiyet(), p.get("cinsiyet"))
					&& dateMatches(person.getDogumTarih(), p.get("yil"), null, null)) {
				found.add(person);
			}
		}
		if (found.size() != 1) {
			if (found.isEmpty()) {
				status(out, NOT_FOUND, "Kayit bulunamadi");
			} else {
				status(out, MULTIPLE_FOUND, "Birden fazla kayit bulundu");
			}
			return;
		}
		status(out, FOUND, "Basarili");
		foreignerLines(found.get(0), out);
	}

	private static void personLines(KisiBilgisiC person, boolean withId, List<String> out) {
		if (withId) {
			out.add(String.valueOf(person.getTCKimlikNo()));
		}
		KisiTemelBilgisi t = person.getTemelBilgisi() == null ? new KisiTemelBilgisi() : person.getTemelBilgisi();
		out.add(text(t.getAd()));
		out.add(text(t.getSoyad()));
		out.add(text(t.getCinsiyet()));
		out.add(text(t.getBabaAd()));
		out.add(text(t.getBabaSoyad()));
		out.add(text(t.getAnaAd()));
		out.add(text(t.getAnaSoyad()));
		date(t.getDogumTarih(), out);
		out.add(text(t.getDogumYer()));
		out.add(text(t.getKizlikSoyad()));
		out.add(String.valueOf(t.getOzurOran()));
		KisiDurumBilgisi d = person.getDurumBilgisi() == null ? new KisiDurumBilgisi() : person.getDurumBilgisi();
		out.add(text(d.getDurum()));
		out.add(text(d.getMedeniHal()));
		out.add(text(d.getDin()));
		date(d.getOlumTarih(), out);
		out.add(text(d.getOlumYer()));
		KisiKayitYeriBilgisi k = person.getKayitYeriBilgisi() == null ? new KisiKayitYeriBilgisi() : person.getKayitYeriBilgisi();
		out.add(String.valueOf(k.getIlKod()));
		out.add(text(k.getIlAd()));
		out.add(String.valueOf(k.getIlceKod()));
		out.add(text(k.getIlceAd()));
		out.add(String.valueOf(k.getCiltKod()));
		out.add(text(k.getCiltAd()));
		out.add(String.valueOf(k.getAileSiraNo()));
		out.add(String.valueOf(k.getBireySiraNo()));
	}

	/** The spouse's identity number line stays 0: the registry does not give it out. */
	private static void foreignerLines(YabanciKisiBilgisiC p, List<String> out) {
		out.add(text(p.getAd()));
		out.add(text(p.getAnneAd()));
		out.add(text(p.getAnneEgmSahisId()));
		out.add(String.valueOf(p.getAnneKimlikNo()));
		out.add(text(p.getBabaAd()));
		out.add(text(p.getBabaEgmSahisId()));
		out.add(String.valueOf(p.getBabaKimlikNo()));
		out.add(text(p.getCinsiyet()));
		date(p.getDogumTarih(), out);
		out.add(text(p.getDogumYer()));
		out.add(text(p.getEgmSahisId()));
		out.add(text(p.getEsEgmSahisId()));
		out.add("0");
		out.add(text(p.getIkametAdres()));
		out.add(String.valueOf(p.getIkametAdresIlKod()));
		out.add(text(p.getIkametAdresIlAd()));
		out.add(text(p.getIkametAdresIlceAd()));
		out.add(String.valueOf(p.getIkametDuzenleyenIlKod()));
		out.add(text(p.getIkametDuzenleyenIlAd()));
		out.add(text(p.getIkametSuresiAd()));
		out.add(text(p.getIkametTezkereNo()));
		date(p.getIzinBaslangicTarih(), out);
		out.add(String.valueOf(p.getKimlikNo()));
		out.add(text(p.getMedeniHal()));
		out.add(text(p.getSoyad()));
		out.add(text(p.getUyrukAd()));
		out.add(text(foreignerStates.get(p.getKimlikNo())));
	}

	private static void status(List<String> out, String code, String description) {
		out.add(code);
		out.add(description);
	}

	private static void date(TarihBilgisi t, List<String> out) {
		out.add(String.valueOf(t == null ? 0 : t.getYil()));
		out.add(String.valueOf(t == null ? 0 : t.getAy()));
		out.add(String.valueOf(t == null ? 0 : t.getGun()));
	}

	private static String text(Object value) {
		return value == null ? "" : value.toString().replace('\n', ' ');
	}

	private static void checkId(long no) {
		if (!isValidIdentityNo(no)) {
			throw new IllegalArgumentException("Identity number fails its check digits: " + no);
		}
	}

	private static String cardKey(String seri, long no) {
		return (seri == null ? "" : seri.trim().toUpperCase(TR)) + "/" + no;
	}

	/** "2" (or "KelimeIcermesi") asks for names that contain the given words rather than equal them. */
	private static boolean isContainsMode(String queryType) {
		return "2".equals(queryType) || "KelimeIcermesi".equals(queryType);
	}

	private static boolean nameMatches(String held, String asked, boolean contains) {
		if (asked == null) {
			return false;
		}
		String h = held == null ? "" : held.trim().toUpperCase(TR);
		String a = asked.trim().toUpperCase(TR);
		return contains ? a.length() > 0 && h.contains(a) : h.equals(a);
	}

	private static boolean optionalNameMatches(String held, String asked, boolean contains) {
		return asked == null || asked.trim().length() == 0 || nameMatches(held, asked, contains);
	}

	private static boolean optionalMatches(String held, String asked) {
		return asked == null || asked.trim().length() == 0 || nameMatches(held, asked, false);
	}

	/** A value sent as empty or "null" does not narrow the search. */
	private static boolean valueMatches(Object held, String asked) {
		if (asked == null || asked.length() == 0 || "null".equals(asked)) {
			return true;
		}
		return held != null && held.toString().equalsIgnoreCase(asked);
	}

	/** Parts sent as 0 or left out do not narrow the search. */
	private static boolean dateMatches(TarihBilgisi held, String year, String month, String day) {
		TarihBilgisi t = held == null ? new TarihBilgisi() : held;
		return partMatches(t.getYil(), year) && partMatches(t.getAy(), month) && partMatches(t.getGun(), day);
	}

	private static boolean partMatches(int held, String asked) {
		if (asked == null || asked.length() == 0) {
			return true;
		}
		int value = Integer.parseInt(asked);
		return value <= 0 || value == held;
	}

	private static String required(Map<String, String> p, String name) {
		String value = p.get(name);
		if (value == null || value.length() == 0) {
			throw new NumberFormatException(name + " eksik");
		}
		return value;
	}

	/** The callers encode names as ISO-8859-9. */
	private static Map<String, String> params(String query) {
		Map<String, String> map = new HashMap<String, String>();
		for (String pair : query.split("&")) {
			int eq = pair.indexOf('=');
			if (eq <= 0) {
				continue;
			}
			try {
				map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "ISO-8859-9"));
			} catch (UnsupportedEncodingException e) {
				throw new IllegalStateException(e);
			}
		}
		return map;
	}
}
