/*
 * Runs the crawler helpers against HTML and lenient JSON pages served by a JDK HttpServer on the
 * loopback interface, and checks what ExecutorThread.handleTasks saves through the three autowired
 * repositories. Each test registers its own paths with page, parses a list page with
 * KplReptileUtils, then hands the result to handleTasks. In these calls the last argument picks
 * the kind of run: 2 for announcements, 3 for candies, 1 for market pages and 4 for collecting
 * bodies. The fifth argument picks the market mode. Tables are emptied before every test, so reads
 * such as findAll().get(0) see only rows that test saved.
 */
package com.zalnerio.lian2345.reptile.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.zalnerio.lian2345.reptile.bean.Announcement;
import com.zalnerio.lian2345.reptile.bean.Candies;
import com.zalnerio.lian2345.reptile.bean.MarketCache;
import com.zalnerio.lian2345.reptile.repository.AnnouncementRepository;
import com.zalnerio.lian2345.reptile.repository.CandiesRepository;
import com.zalnerio.lian2345.reptile.repository.MarketCacheRepository;

import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.jsoup.nodes.Document;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * The crawler against pages served on this machine, saving through its repositories into MariaDB.
 */
@RunWith(SpringRunner.class)
@SpringBootTest
public class ExecutorThreadTests {

    /**
     * Shared by every test in the class, started once in serve and stopped in stop. Contexts added
     * by page stay registered for the whole class, so each test must use its own paths, because
     * HttpServer.createContext rejects a path that is already registered.
     */
    private static HttpServer server;

    /**
     * Built only after start, because port 0 leaves the choice of port to the operating system.
     */
    private static String base;

    @Autowired
    private AnnouncementRepository announcementRepository;

    @Autowired
    private CandiesRepository candiesRepository;

    @Autowired
    private MarketCacheRepository marketCacheRepository;

    /**
     * Default request settings and client, passed to the market and body-collecting runs, which
     * fetch with them.
     */
    private final RequestConfig requestConfig = RequestConfig.custom().build();

    private final CloseableHttpClient client = HttpClients.createDefault();

    @BeforeClass
    public static void serve() throws Exception {
        // Port 0 asks for any free port; a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stop() {
        server.stop(0);
    }

    /**
     * Serves a fixed body with status 200 as UTF-8 HTML. The length sent is the byte count rather
     * than the string length, because the Chinese text in some bodies takes more than one byte per
     * character.
     */
    private static void page(String path, String body) {
        server.createContext(path, exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    @Before
    public void emptyTables() {
        // Runs before every test, so counts and get(0) are not disturbed by rows an earlier test
        // saved.
        announcementRepository.deleteAll();
        candiesRepository.deleteAll();
        marketCacheRepository.deleteAll();
    }

    @Test
    public void announcementsParsedFromTheListAndEachDetailPageSaved() {
        // Of the four items, only the first has both an exchange link and an on-site link ending
        // in .html. The second link points to another host, the third ends in .htm and the fourth
        // has a single link, so one announcement is expected.
        page("/notice/", "<ul class='noticeList'>"
                + "<li><a href='/exchange/okex/'>OKEx</a><a href='/notice/123.html'>上线BTC</a></li>"
                + "<li><a href='/exchange/x/'>X</a><a href='//other.site/456.html'>elsewhere</a></li>"
                + "<li><a href='/exchange/y/'>Y</a><a href='/notice/789.htm'>not html</a></li>"
                + "<li><a href='/exchange/z/'>only one link</a></li></ul>");
        page("/detail/123.html", "<div class='artBox'><p>正文</p></div><div>footer</div>");

        // No context is registered for this path, so the server answers 404, and getDocument is
        // expected to throw UncheckedIOException rather than return a document.
        try {
            KplReptileUtils.getDocument(base + "/no-such-page");
            fail("a page that can't be fetched gives no document");
        } catch (UncheckedIOException expected) {
        }
        Document list = KplReptileUtils.getDocument(base + "/notice/");
        List<Announcement> announcements = KplReptileUtils.converElmentsAnnoumentsListBean(list.getElementsByClass("noticeList").select("li"));
        assertEquals(1, announcements.size());
        Announcement announcement = announcements.get(0);
        assertEquals("OKEx", announcement.getName());
        assertEquals("上线BTC", announcement.getAnnouncement());
        // The uuid comes from the number in the detail link, /notice/123.html giving 123.
        assertEquals(123, announcement.getUuid().intValue());
        assertEquals("https://www.feixiaohao.com/notice/123.html", announcement.getUrl());

        announcement.setUrl(base + "/detail/123.html");
        ExecutorThread.handleTasks(null, null, announcementRepository, announcements, 0, null, null, 2, null, null, null, 2);
        Announcement saved = announcementRepository.findAll().get(0);
        assertEquals("上线BTC", saved.getAnnouncement());
        // The saved data holds the artBox block but not the footer div after it, so only that
        // block of the detail page is kept.
        assertTrue(saved.getData().contains("正文"));
        assertFalse(saved.getData().contains("footer"));
    }

    @Test
    public void candiesParsedFromTheListAndEachPageSaved() {
        // The second article has no link in its summary and is expected to be dropped, which
        // leaves one candy.
        page("/candies/", "<div id='primary'>"
                + "<article><h2>Candy A</h2><div class='entry-summary'><p>Intro A</p><p><a href='" + base + "/candy/a'>more</a></p></div></article>"
                + "<article><h2>No link</h2><div class='entry-summary'><p>Intro only</p></div></article></div>");
        page("/candy/a", "<span class='posted-date'>2026-12-01</span>"
                + "<main class='site-main'><div class='entry-content'>Free tokens</div></main>");

        Document list = KplReptileUtils.getDocument(base + "/candies/");
        List<Candies> candies = KplReptileUtils.converDataCandies(list.getElementById("primary").select("article"));
        assertEquals(1, candies.size());
        ExecutorThread.handleTasks(candies, candiesRepository, null, null, 0, null, null, 2, null, null, null, 3);

        assertEquals(1, candiesRepository.findCount());
        Candies saved = candiesRepository.findPageByOrderTime(0, 10).get(0);
        assertEquals("Candy A", saved.getTitle());
        assertEquals("Intro A", saved.getIntroduce());
        // The time comes from the posted-date span of the candy's own page, and the content from
        // entry-content inside site-main.
        assertEquals("2026-12-01", saved.getTime());
        assertTrue(saved.getData().contains("Free tokens"));
    }

    @Test
    public void marketPagesCachedByIndexByKeyValueOrAsLiveNews() {
        // The bodies use unquoted keys and single quotes, so they rely on a lenient JSON reader.
        page("/market", "{data: [{code: 'btc'}]}");
        page("/empty", "{data: []}");
        page("/live", "{news: 1, count: 1, top_id: 2, bottom_id: 1, list: [{date: '2026-12-10', lives: [{id: 7, content: 'hello'}]}]}");

        // In mode 0 each row's id is the URL's index in the list. Index 0 and index 2 serve a
        // non-empty data array and give "0" and "2", while index 1 serves an empty array and saves
        // nothing.
        ExecutorThread.handleTasks(null, null, null, null, 0, marketCacheRepository,
                Arrays.asList(base + "/market", base + "/empty", base + "/market"), 2, null, requestConfig, client, 1);
        assertEquals(Arrays.asList("0", "2"), ids());

        marketCacheRepository.deleteAll();
        // In mode 1 the id joins the key and value query parameters with an underscore, giving
        // btc_usd. The second URL, with key 0x, serves the same body but is expected to save no
        // row.
        ExecutorThread.handleTasks(null, null, null, null, 1, marketCacheRepository,
                Arrays.asList(base + "/market?key=btc&value=usd", base + "/market?key=0x&value=usd"), 2, null, requestConfig, client, 1);
        assertEquals(Collections.singletonList("btc_usd"), ids());

        marketCacheRepository.deleteAll();
        // In mode 2 the live news body is stored as one row with a 19-character id. The row's data
        // holds an object whose data field is the day's date and whose lives field is that day's
        // items.
        ExecutorThread.handleTasks(null, null, null, null, 2, marketCacheRepository,
                Collections.singletonList(base + "/live"), 1, null, requestConfig, client, 1);
        MarketCache live = marketCacheRepository.findAll().get(0);
        assertEquals(19, live.getId().length());
        assertTrue(live.getData().startsWith("{\"data\":\"2026-12-10\",\"lives\":[{"));
        assertTrue(live.getData().contains("hello"));
    }

    @Test
    public void otherTypesCollectTheBodiesAndACachedListReadsBack() {
        page("/a", "body-a");
        page("/b", "body-b");
        // Type 4 returns the bodies gathered in the list passed in. The test sorts them before
        // comparing, so it does not depend on the order in which the fetches finished.
        List<String> bodies = ExecutorThread.handleTasks(null, null, null, null, 0, null,
                Arrays.asList(base + "/a", base + "/b"), 2, Collections.synchronizedList(new ArrayList<>()), requestConfig, client, 4);
        Collections.sort(bodies);
        assertEquals(Arrays.asList("body-a", "body-b"), bodies);

        MarketCache cache = new MarketCache();
        cache.setId("names");
        // Stores the bodies as a JSON array under the id "names", so that converData can read the
        // same list back from the cache repository.
        cache.setData(new Gson().toJson(bodies));
        marketCacheRepository.save(cache);
        assertEquals(bodies, KplReptileUtils.converData(marketCacheRepository, "names"));
    }

    @Test
    public void aRunPastSixtySecondsIsAnErrorNotAPartialList() {
        // The latch keeps the /slow handler from answering until the finally block releases it, so
        // the request stays open for as long as handleTasks waits.
        CountDownLatch answer = new CountDownLatch(1);
        server.createContext("/slow", exchange -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            // A length of -1 sends the headers with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        try {
            // handleTasks is expected to throw IllegalStateException when its run does not finish,
            // rather than return the list as it stands.
            ExecutorThread.handleTasks(null, null, null, null, 0, null,
                    Collections.singletonList(base + "/slow"), 1, new ArrayList<>(), requestConfig, client, 4);
            fail("the run did not finish");
        } catch (IllegalStateException expected) {
        } finally {
            // Releases the blocked handler whatever the outcome, so its server thread does not
            // stay parked after the test.
            answer.countDown();
        }
    }

    /**
     * Sorted, so that comparisons do not depend on the order in which the repository returns rows.
     */
    private List<String> ids() {
        List<String> ids = new ArrayList<>();
        marketCacheRepository.findAll().forEach(cache -> ids.add(cache.getId()));
        Collections.sort(ids);
        return ids;
    }
}
