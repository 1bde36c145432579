/*
 * Shared helpers for the scrapers: two converMarketData overloads merge JSON market responses into
 * MarketDataDetail rows, and small integer helpers turn page strings into inclusive list indexes
 * for getPageData. getDocument is the one fetch path, used by the announcement and candy loaders
 * with the same headers and a 40 second timeout. Those loaders turn listing pages into
 * Announcement and Candies beans whose urls ReptileThread later fetches to fill in their data.
 * converData reads a cached JSON string list back from MarketCacheRepository.
 */
package com.zalnerio.lian2345.reptile.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalnerio.lian2345.reptile.bean.Announcement;
import com.zalnerio.lian2345.reptile.bean.Candies;
import com.zalnerio.lian2345.reptile.bean.MarketCache;
import com.zalnerio.lian2345.reptile.bean.MarketDataDetail;
import com.zalnerio.lian2345.reptile.repository.MarketCacheRepository;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 爬数据公共方法
 */
public class KplReptileUtils {

    private final static Logger logger = Logger.getLogger(KplReptileUtils.class);

    public KplReptileUtils() {
        super();
    }

    /**
     * 封装非EX数据
     * @param names
     * @param cache99List
     * @param typeDatsList
     * @return
     */
    public static List<MarketDataDetail> converMarketData(String names, List<String> cache99List , List<String> typeDatsList) {
        // Builds rows for one market: each cache99 response gives per-coin fields, then each
        // typeDats response is reduced to its last array element, whose platform, price and volume
        // fields are copied onto every row along with names. The rank set spans all responses, so
        // the first row seen for a rank is kept and later ones are dropped. With an empty
        // typeDatsList nothing is ever added, so the result is empty.
        Set<String> set = new TreeSet<>();
        List<MarketDataDetail> datas = new ArrayList<>();
        try {
                for(int m=0;m<cache99List.size();m++) {
                    String data = cache99List.get(m);
                    JSONObject jsonObject = new JSONObject(data);
                    JSONArray jsonArray = jsonObject.getJSONArray("data");

                    List<MarketDataDetail> list = new ArrayList<>();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        MarketDataDetail marketDataDetail = new MarketDataDetail();
                        JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                        // getLong truncates fractional numbers, so a price of 0.98 is stored as 0.
                        long current_price = jsonObject2.getLong("current_price");
                        marketDataDetail.setCurrent_price(current_price);
                        long current_price_usd = jsonObject2.getLong("current_price_usd");
                        marketDataDetail.setCurrent_price_usd(current_price_usd);
                        String update_time = jsonObject2.getString("update_time");
                        marketDataDetail.setUpdate_time(update_time);
                        String code = jsonObject2.getString("code");
                        marketDataDetail.setCode(code);
                        String name = jsonObject2.getString("name");
                        marketDataDetail.setName(name);
                        String logo = jsonObject2.getString("logo");
                        marketDataDetail.setLogo(logo);
                        String platform = jsonObject2.getString("platform");
                        marketDataDetail.setPlatform(platform);
                        String platform_name = jsonObject2.getString("platform_name");
                        marketDataDetail.setPlatform_name(platform_name);
                        double change_percent = jsonObject2.getDouble("change_percent");
                        marketDataDetail.setChange_percent(change_percent);
                        double market_value = jsonObject2.getDouble("market_value");
                        marketDataDetail.setMarket_value(market_value);
                        double vol = jsonObject2.getDouble("vol");
                        marketDataDetail.setVol(vol);
                        long supply = jsonObject2.getLong("supply");
                        int rank = jsonObject2.getInt("rank");
                        marketDataDetail.setSupply(supply);
                        marketDataDetail.setRank(rank);
                        list.add(marketDataDetail);
                    }

                    for (int p = 0; p < typeDatsList.size(); p++) {
                        String typeDatas = typeDatsList.get(p);
                        jsonObject = new JSONObject(typeDatas);
                        jsonArray = jsonObject.getJSONArray("data");
                        MarketDataDetail marketDataDetail = new MarketDataDetail();
                        // Every iteration writes into the same object, so only the last array
                        // element's values survive.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                            long current_price_2 = jsonObject2.getLong("current_price");
                            marketDataDetail.setCurrent_price_2(current_price_2);
                            long current_price_cny = jsonObject2.getLong("current_price_cny");
                            marketDataDetail.setCurrent_price_cny(current_price_cny);
                            String update_time = jsonObject2.getString("update_time");
                            marketDataDetail.setUpdate_time(update_time);
                            String platform = jsonObject2.getString("platform");
                            marketDataDetail.setPlatform(platform);
                            String platform_name = jsonObject2.getString("platform_name");
                            marketDataDetail.setPlatform_name(platform_name);
                            double change_percent_2 = jsonObject2.getDouble("change_percent");
                            marketDataDetail.setChange_percent_2(change_percent_2);
                            double volum_24h = jsonObject2.getDouble("volum_24h");
                            marketDataDetail.setVolum_24h(volum_24h);
                            long amount = jsonObject2.getLong("amount");
                            marketDataDetail.setAmount(amount);
                        }
                        // These are the same objects already added on earlier passes, so result
                        // rows end up carrying the last typeDats response's values.
                        list.forEach((value)->{
                            value.setAmount(marketDataDetail.getAmount()).setVolum_24h(marketDataDetail.getVolum_24h())
                                    .setChange_percent_2(marketDataDetail.getChange_percent_2()).setPlatform_name(marketDataDetail.getPlatform_name())
                                    .setPlatform(marketDataDetail.getPlatform()).setUpdate_time(marketDataDetail.getUpdate_time())
                                    .setCurrent_price_cny(marketDataDetail.getCurrent_price_cny()).setCurrent_price_2(marketDataDetail.getCurrent_price_2()).setMarket(names);

                            if(!set.contains(String.valueOf(value.getRank()))){
                                datas.add(value);
                                set.add(String.valueOf(value.getRank()));
                            }
                        });

                    }
                }
        } catch (JSONException e) {
            // A missing key or malformed response stops all processing; the partial list is still
            // returned and the error is only logged at info level.
            logger.info("组装行情数据失败"+e);
        }
        return datas;
    }

    /**
     * ex数据
     * @param typeDatsList
     * @param cache99List
     * @param names
     * @return
     */
    public static List<MarketDataDetail> converMarketData(List<String> typeDatsList, List<String> cache99List,String names) {
        // Pairs the first five typeDats rows with the five lowest-ranked cache99 rows. cache99
        // rows are keyed by coin name, one row per rank is kept, and the rest are sorted ascending
        // by rank before pairing. Each of the five takes name, platform, prices and volume from
        // typeList at the same index. Its dutyfactor is its vol over the summed vol of every
        // cache99 row, including rows later dropped as duplicates.
        BigDecimal bigNumVol = new BigDecimal(0);
        List<MarketDataDetail> datas = new ArrayList<>();
        Set<String> set = new TreeSet<>();

        // HashMap order is unspecified, so when two names share a rank, which one survives the
        // rank filter is not predictable.
        Map<String,MarketDataDetail> map = new HashMap<>();
        List<MarketDataDetail> typeList = new ArrayList<>();
        List<MarketDataDetail> marketList = new ArrayList<>();
        MarketDataDetail marketDataDetail;

        try {

            for(int m=0;m<typeDatsList.size();m++) {
                String data = typeDatsList.get(m);
                JSONObject jsonObject = new JSONObject(data);
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                List<MarketDataDetail> list = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    marketDataDetail = new MarketDataDetail();
                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                    String platform = jsonObject2.getString("platform");
                    marketDataDetail.setPlatform(platform);
                    String platform_name = jsonObject2.getString("platform_name");
                    marketDataDetail.setPlatform_name(platform_name);

                    long current_price_2 = jsonObject2.getLong("current_price");
                    marketDataDetail.setCurrent_price_2(current_price_2);
                    long current_price_cny = jsonObject2.getLong("current_price_cny");
                    marketDataDetail.setCurrent_price_cny(current_price_cny);
                    String update_time = jsonObject2.getString("update_time");
                    marketDataDetail.setUpdate_time(update_time);
                    String name = jsonObject2.getString("name");
                    marketDataDetail.setName(name);

                    double change_percent_2 = jsonObject2.getDouble("change_percent");
                    marketDataDetail.setChange_percent_2(change_percent_2);
                    double volum_24h = jsonObject2.getDouble("volum_24h");
                    marketDataDetail.setVolum_24h(volum_24h);
                    long amount = jsonObject2.getLong("amount");
                    marketDataDetail.setAmount(amount);

                    list.add(marketDataDetail);
                }

                typeList.addAll(list);
            }


            for(int p=0;p<cache99List.size();p++) {
                String typeDatas = cache99List.get(p);
                JSONObject jsonObject = new JSONObject(typeDatas);
                JSONArray jsonArray = jsonObject.getJSONArray("data");

                for (int i = 0; i < jsonArray.length(); i++) {
                    marketDataDetail = new MarketDataDetail();
                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                    long current_price = jsonObject2.getLong("current_price");
                    long current_price_usd = jsonObject2.getLong("current_price_usd");
                    String market = jsonObject2.getString("market");
                    String code = jsonObject2.getString("code");
                    String name = jsonObject2.getString("name");
                    String logo = jsonObject2.getString("logo");

                    double change_percent = jsonObject2.getDouble("change_percent");
                    double market_value = jsonObject2.getDouble("market_value");
                    double vol = jsonObject2.getDouble("vol");

                    // new BigDecimal(double) keeps the exact binary value, e.g. 0.1 becomes
                    // 0.1000000000000000055…, and the sum accumulates those exact values.
                    BigDecimal vol_ = new BigDecimal(vol);
                    bigNumVol = bigNumVol.add(vol_);

                    long supply = jsonObject2.getLong("supply");
                    int rank = jsonObject2.getInt("rank");

                    marketDataDetail.setCurrent_price_usd(current_price_usd).setMarket(market).setCode(code)
                            .setMarket_value(market_value).setVol(vol).setSupply(supply).setRank(rank).setChange_percent(change_percent)
                            .setCurrent_price(current_price).setLogo(logo);

                    // A later row with the same name replaces the earlier one; name is not set on
                    // the row here but copied from typeList below.
                    map.put(name,marketDataDetail);
                }
            }

            Set<Map.Entry<String,MarketDataDetail>> entries = map.entrySet();

            entries.forEach((e)->{
                MarketDataDetail value = e.getValue();

                // 根据rank去重
                if(!set.contains(String.valueOf(value.getRank()))){
                    marketList.add(value);
                    set.add(String.valueOf(value.getRank()));
                }
            });

            // rank排序
            marketList.sort((h1, h2) -> h1.getRank() >= h2.getRank() ? h1.getRank()==h2.getRank() ? 0: h1.getRank()-h2.getRank() : h1.getRank()-h2.getRank());

            // The comparator above reduces to h1 rank minus h2 rank, so ranks 3, 1, 2 become 1, 2,
            // 3. Exactly five rows are produced, and both lists need at least five entries;
            // otherwise IndexOutOfBoundsException escapes, since only JSONException is caught.
            for(int i=0;i<5;i++) {
                MarketDataDetail v = typeList.get(i);
                marketList.get(i).setAmount(v.getAmount()).setVolum_24h(v.getVolum_24h()).setChange_percent_2(v.getChange_percent_2())
                        .setUpdate_time(v.getUpdate_time()).setName(v.getName()).setCurrent_price_cny(v.getCurrent_price_cny()).setCurrent_price_2(v.getCurrent_price_2());
                // market is overwritten with the type row's platform name, replacing the value
                // read from cache99.
                marketList.get(i).setMarket(typeList.get(i).getPlatform_name());
                marketList.get(i).setPlatform_name(typeList.get(i).getPlatform_name());
                marketList.get(i).setPlatform(typeList.get(i).getPlatform());
                double vol = marketList.get(i).getVol();
                BigDecimal vol_ = new BigDecimal(vol);
                // Share of total volume: vol 25 out of a total of 80 stores 0.3125. A total of
                // zero makes divide throw ArithmeticException.
                marketList.get(i).setDutyfactor(vol_.divide(bigNumVol,5,BigDecimal.ROUND_HALF_UP).doubleValue());
                datas.add(marketList.get(i));
            }

        } catch (JSONException e) {
            logger.info("组装行情数据失败"+e);
        }
        return datas;
    }

    /**
     * 为url追加字符串，方便删除
     * @param names
     * @param type
     * @return
     */
    public static List<String> appendString(List<String> names, Integer type) {
        // Expands each name into type-1 suffixed keys: names a and b with type 3 give a_1, a_2,
        // b_1, b_2. A type of 1 or less yields an empty list.
        List<String> list = new ArrayList<>();
        for(int j=0;j<names.size();j++) {
            String name = names.get(j);
            for (int i = 1; i < type; i++) {
                StringBuilder sb = new StringBuilder();
                sb.append(name).append("_").append(i);
                list.add(sb.toString());
            }
        }
        return list;
    }

    /**
     * 取当前页数据
     * @param list
     * @param current_page
     * @param next_page
     * @param <T>
     * @return
     */

    public static <T> List<T> getPageData(List<T> list,Integer current_page,Integer next_page) {
        // next_page为包含的最后下标，不超过列表末尾
        if(next_page >= list.size()){
            next_page = list.size() - 1;
        }
        // Both ends are inclusive: for 25 items, current_page 20 and next_page 29 clamp the end to
        // 24 and return items 20 to 24. An empty list clamps the end to -1, so nothing is
        // returned.
        List<T> temp = new ArrayList<>();
        for(int i=current_page;i<=next_page;i++) {
            temp.add(list.get(i));
        }
        return temp;
    }

    /**
     * 取当前页开头的位置
     * @param next_page
     * @return
     */
    public static Integer getCurrentPage(Integer next_page) {
        // Assumes pages of ten: next_page 19 gives a start of 10, covering 10 to 19, while any
        // next_page of 10 or less starts at 0.
        Integer current_page = 0;

        if(next_page > 10) {
            current_page = next_page - 9;
        }
        return current_page;
    }


    /**
     * 字符串转换为整形
     * @param type
     * @param size
     * @return
     */
    public static Integer getInteger(String type,int size) {
        // Turns a 1-based page number into the last index of that page: page 2 with size 10 gives
        // 2*10-1 = 19. Page 0 gives -1, and an unparsable string gives 1.
        Integer i = 0;
        try {
            i = Integer.parseInt(type);
            i = i * size;

            i = i - 1;
        } catch (Exception e) {
            i = 1;
        }
        return i;
    }

    /**
     * 字符串转换为整形，为0或解析失败时返回1
     * @param type
     * @return
     */
    public static Integer getInteger(String type) {
        // Negative numbers pass through unchanged, e.g. -3 stays -3.
        Integer i = 0;
        try {
            i = Integer.parseInt(type);

            if(i == 0) {
                i =  1;
            }
        } catch (Exception e) {
            i = 1;
        }
        return i;
    }


    /**
     * Formats now in the JVM default time zone to the second. A new formatter per call keeps pool
     * threads off a shared SimpleDateFormat, which is not thread-safe.
     */
    public static String getTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(new Date());

    }

    public static <T> String getObjectToJson(T t) {
        Gson gson = new Gson();
        return gson.toJson(t);
    }

    // 取缓存数据据
    public static List<String> converData(MarketCacheRepository marketCacheRepository,String nameId) {
        // The stored data must be a JSON array of strings, which Gson parses into the returned
        // list.
        MarketCache one = marketCacheRepository.findOne(nameId);
        String data = one.getData();
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>(){}.getType();
        List<String> datas = gson.fromJson(data, type);
        return datas;
    }

    // 组装公告
    public static Elements announcementReptile() {
        // Returns every li under any noticeList element, ready for
        // converElmentsAnnoumentsListBean.
        String url = "https://www.feixiaohao.com/notice/";
        Document doc = KplReptileUtils.getDocument(url);
        Elements list = doc.getElementsByClass("noticeList");
        return list.select("li");
    }

    // 连接
    public static Document getDocument(String url) {
        // ignoreContentType lets non-HTML responses through instead of throwing; the timeout is 40
        // seconds.
        Connection conn = Jsoup.connect(url).ignoreContentType(true).timeout(40*1000);

        /**
         * 设置模拟请求
         */
        conn.header("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8");
        conn.header("Accept-Language", "zh-CN,zh;q=0.8");
        conn.header("User-Agent", "Mozilla/5.0 (iPhone; CPU iPhone OS 11_0 like Mac OS X) AppleWebKit/604.1.38 (KHTML, like Gecko) Version/11.0 Mobile/15A372 Safari/604.1");
        try {
            return conn.get();
        } catch (IOException e) {
            // Rethrown unchecked, so inside a ReptileThread a failed fetch ends that task and is
            // held in the executor's Future rather than logged.
            throw new UncheckedIOException(e);
        }
    }

    // 组装AnnouncementList
    public static List<Announcement> converElmentsAnnoumentsListBean(Elements elements) {
        // Only list items with exactly two links are used: the first link's text is the name, and
        // the second link's text and href are the announcement and its path.
        List<Announcement> announcementList = new ArrayList<>();

        // 组装url
        for(int i=0;i<elements.size();i++) {
            Element element = elements.get(i);
            Elements a = element.select("a");
            if(a.size() == 2) {
                String name_ ;
                String url_ ;
                String announcement_;

                Element element1 = a.get(0);
                name_ = element1.text();

                Element element2 = a.get(1);
                announcement_ = element2.text();

                url_ = element2.attr("href");
                // 过滤以//开头或非.html结尾的链接
                if(url_.startsWith("//") || !url_.endsWith(".html")) {
                    continue;
                }

                Announcement announcement = new Announcement();
                announcement.setName(name_);
                announcement.setAnnouncement(announcement_);

                String url = "https://www.feixiaohao.com"+url_;
                announcement.setUrl(url);

                // 获取uuid
                if(url_.indexOf("h") != -1) {
                    // A path such as /notice/12345.html leaves the segment 12345.html, and cutting
                    // one character before its first h leaves 12345 for getInteger; a non-numeric
                    // id becomes 1. Paths here always end in .html, so the check always passes and
                    // every accepted item is added.
                    url_ = url_.substring(url_.lastIndexOf("/")+1);
                    url_ = url_.substring(0,url_.indexOf("h")-1);

                    announcement.setUuid(KplReptileUtils.getInteger(url_));

                    announcementList.add(announcement);
                }
            }
        }

        return announcementList;
    }

    // 糖果
    public static Elements candies() {
        // Returns the article elements under the element with id primary; a page without it leaves
        // primary null and select throws NullPointerException.
        String url = "https://www.liantangguo.com/page/01";
        Document doc = getDocument(url);
        Element primary = doc.getElementById("primary");
        return primary.select("article");
    }

    // 组装Candies
    public static List<Candies> converDataCandies(Elements selects) {
        // Keeps page order, one bean per qualifying article, with the h2 text as title.
        List<Candies> temp  = new ArrayList<>();
        selects.forEach((selectm)->{
            Candies candies = new Candies();
            String title = selectm.select("h2").text();
            candies.setTitle(title);

            Elements select2 = selectm.getElementsByClass("entry-summary").select("p");

            // 需要简介段落和链接段落
            if(select2.size() > 1) {
                Element element = select2.get(0);
                String text = element.text();
                candies.setIntroduce(text);
                element = select2.get(1);
                // attr returns an empty string when the second paragraph has no link, so such a
                // bean is still kept with an empty url.
                String attr = element.select("a").attr("href");
                candies.setUrl(attr);

                temp.add(candies);
            }
        });
        return temp;
    }
}
