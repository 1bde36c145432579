/*
 * Runs one scraping job per instance on a thread pool, choosing the work from the type field. Type
 * 1 fetches a market URL and saves the response as a MarketCache. Type 2 saves an announcement
 * page's artBox HTML, type 3 saves a candy page's date and entry content, and any other type
 * appends the raw response to a shared list. Each data constructor fills only the fields its
 * branch reads, so the type passed in has to match the constructor used. For type 1, temp decides
 * how the cache id is built and whether the body is parsed as a realtime feed.
 */
package com.zalnerio.lian2345.reptile.thread;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.zalnerio.lian2345.reptile.bean.Announcement;
import com.zalnerio.lian2345.reptile.bean.Candies;
import com.zalnerio.lian2345.reptile.bean.MarketCache;
import com.zalnerio.lian2345.reptile.bean.shishi.MM;
import com.zalnerio.lian2345.reptile.bean.shishi.ShiShi;
import com.zalnerio.lian2345.reptile.bean.shishi.Shishimm;
import com.zalnerio.lian2345.reptile.repository.AnnouncementRepository;
import com.zalnerio.lian2345.reptile.repository.CandiesRepository;
import com.zalnerio.lian2345.reptile.repository.MarketCacheRepository;
import com.zalnerio.lian2345.reptile.utils.KplReptileUtils;
import com.zalnerio.lian2345.task.AllMarkerDetail;

import java.lang.reflect.Type;
import java.util.List;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 多线程爬数据
 * 1.行情，2.公告详情，3.糖果html解析
 *
 */
public class ReptileThread implements Runnable{

    private static final Logger logger = Logger.getLogger(ReptileThread.class);

    private String url;

    /**
     * Shared by every task of a batch and written only by the fallback branch, from several pool
     * threads at once.
     */
    private List<String> datas;

    private RequestConfig requestConfig;

    private CloseableHttpClient client;

    /**
     * Position of the URL in the caller's list; with temp 0 it becomes the cache id, giving ids 0,
     * 1, 2 and so on across a batch.
     */
    private volatile int index;

    private Announcement announcement;

    private Candies candies;

    private int type;

    /**
     * Read only when type is 1: 2 parses a realtime feed keyed by the current time, 1 keys by the
     * URL's first two query values, 0 keys by index, and any other value fetches but saves
     * nothing.
     */
    private int temp;

    private MarketCacheRepository marketCacheRepository;

    private AnnouncementRepository announcementRepository;

    private CandiesRepository candiesRepository;

    public ReptileThread(int type, int temp, String url, List<String> datas, RequestConfig requestConfig, CloseableHttpClient client,
                         int index, MarketCacheRepository marketCacheRepository) {
        super();
        this.url = url;
        this.datas = datas;
        this.requestConfig = requestConfig;
        this.client = client;
        this.index = index;
        this.marketCacheRepository = marketCacheRepository;
        this.temp = temp;
        this.type = type;
    }

    public ReptileThread(int type, int temp, Announcement announcement, AnnouncementRepository announcementRepository) {
        super();
        this.announcement = announcement;
        this.announcementRepository = announcementRepository;
        this.temp = temp;
        this.type = type;
    }

    public ReptileThread(int type, int temp, Candies candies, CandiesRepository candiesRepository) {
        super();
        this.candies = candies;
        this.candiesRepository = candiesRepository;
        this.temp = temp;
        this.type = type;
    }

    public ReptileThread() {
        super();
    }

    @Override
    public void run() {

        // 分类型执行爬虫
        if(this.type == 1) {
            String request = AllMarkerDetail.getRequest(client, requestConfig, url);
            MarketCache marketCache = new MarketCache();

            if (this.temp != 2) {
                // 非实时数据
                JSONObject jsonObject = new JSONObject(request);
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Only a non-empty data array is stored; an empty one leaves the repository
                // untouched.
                if (jsonArray != null && jsonArray.length() > 0) {
                    marketCache.setData(request);
                    if (this.temp == 1) {
                        // For a URL ending in ?a=btc&b=usd the query splits into a=btc and b=usd
                        // and only the values are kept: key btc, value usd, id btc_usd. Fewer than
                        // two parameters, or one without =, throws ArrayIndexOutOfBoundsException.
                        String cacheId = this.url.substring(this.url.lastIndexOf("?") + 1);
                        String[] split = cacheId.split("&");
                        String key = split[0].split("=")[1];
                        String value = split[1].split("=")[1];
                        if (key.equalsIgnoreCase("0x")) {
                            // 过滤0x有问题
                        } else {
                            String s = new StringBuffer().append(key).append("_").append(value).toString();
                            marketCache.setId(s);
                            marketCacheRepository.save(marketCache);
                        }

                    } else if (this.temp == 0) {
                        // The list position is the id, so running the same URL list again reuses
                        // the same ids.
                        marketCache.setId(String.valueOf(index));
                        marketCacheRepository.save(marketCache);
                    }
                }
            } else {
                // 实时数据json解析
                try {
                    Gson gson = new Gson();
                    // This local Type shadows the type field inside the block; the branch choice
                    // is already made.
                    Type type = new TypeToken<ShiShi>() {}.getType();
                    ShiShi shiShi = gson.fromJson(request, type);
                    // Only the first list element is read, as a raw map; an empty list throws
                    // IndexOutOfBoundsException, which the catch prints like any parse error.
                    LinkedTreeMap linkedTreeMap = (LinkedTreeMap) shiShi.getList().get(0);
                    List<Shishimm> lives = (List<Shishimm>) linkedTreeMap.get("lives");
                    String date = (String) linkedTreeMap.get("date");
                    MM mm = new MM();
                    mm.setData(date);
                    mm.setLives(lives);
                    String s = gson.toJson(mm);
                    marketCache.setData(s);
                    // Keyed by the current time to the second, so each snapshot gets its own id
                    // unless two land in the same second.
                    marketCache.setId(KplReptileUtils.getTime());
                    marketCacheRepository.save(marketCache);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if(this.type == 2) {
            // 公告
            Document document = KplReptileUtils.getDocument(this.announcement.getUrl());
            // The artBox elements are stored with their tags; if none match, an empty string is
            // stored.
            Elements artBox = document.getElementsByClass("artBox");
            this.announcement.setData(artBox.toString());
            announcementRepository.save(this.announcement);
        } else if(this.type == 3) {
            // 糖果html解析
            Document doc = KplReptileUtils.getDocument(this.candies.getUrl());
            // html() joins the inner HTML of every match, so markup inside posted-date is kept.
            Elements time = doc.getElementsByClass("posted-date");
            this.candies.setTime(time.html());
            Elements byClass = doc.getElementsByClass("site-main");
            // Takes the first site-main block; a page without one throws IndexOutOfBoundsException
            // and nothing is saved.
            Element element = byClass.get(0);
            Elements elementsByClass = element.getElementsByClass("entry-content");
            this.candies.setData(elementsByClass.toString());
            candiesRepository.save(this.candies);
        } else {
            // 其他类型：请求结果加入datas
            String request = AllMarkerDetail.getRequest(client, requestConfig, url);
            // Responses arrive in completion order, not URL order, because the tasks run in
            // parallel.
            datas.add(request);
        }
    }
}
