/*
 * Feeds hand-built lenient JSON coin and ticker lists to both overloads of
 * KplReptileUtils.converMarketData and to AllMarkerDetail.allMarker, then checks the paging and
 * number helpers. The coin and ticker builders derive their prices from rank or price, so each
 * expected number can be traced back to an argument.
 */
package com.zalnerio.lian2345.reptile.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalnerio.lian2345.reptile.bean.MarketDataDetail;
import com.zalnerio.lian2345.task.AllMarkerDetail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class MarketDataTests {

    /**
     * current_price is rank × 100 and current_price_usd is rank × 15; vol is written as given, and
     * the name doubles as the code.
     */
    private static String coin(String name, int rank, double vol) {
        return String.format("{current_price: %d, current_price_usd: %d, update_time: 't0', code: '%s', name: '%s', logo: 'l',"
                + " platform: 'p', platform_name: 'pn', market: 'm', change_percent: 1.5, market_value: 1000.0, vol: %s,"
                + " supply: 21, rank: %d}", rank * 100, rank * 15, name, name, vol, rank);
    }

    /**
     * current_price_cny is price × 7, and the name and platform are the platform name with "n-"
     * and "p-" in front.
     */
    private static String ticker(String platformName, long price) {
        return String.format("{current_price: %d, current_price_cny: %d, update_time: 't1', name: 'n-%s', platform: 'p-%s',"
                + " platform_name: '%s', change_percent: 2.5, volum_24h: 99.0, amount: 5}", price, price * 7, platformName, platformName, platformName);
    }

    private static String data(String... items) {
        return "{data: [" + String.join(",", items) + "]}";
    }

    @Test
    public void nonExDataMergesTheTickerIntoEachCoinOncePerRank() {
        // btc2 repeats rank 1 after btc, so one detail per rank is expected: btc then eth, with
        // btc2 dropped.
        List<String> cache99 = Collections.singletonList(data(coin("btc", 1, 10), coin("eth", 2, 20), coin("btc2", 1, 30)));
        List<String> tickers = Collections.singletonList(data(ticker("OKEx", 200)));
        List<MarketDataDetail> details = KplReptileUtils.converMarketData("okex", cache99, tickers);
        assertEquals(2, details.size());
        assertEquals("btc", details.get(0).getCode());
        assertEquals("eth", details.get(1).getCode());
        MarketDataDetail btc = details.get(0);
        assertEquals("okex", btc.getMarket());
        assertEquals("OKEx", btc.getPlatform_name());
        // current_price_2 takes the ticker's price of 200 and current_price_cny its 200 × 7 =
        // 1400, while current_price keeps the coin's rank 1 × 100 = 100.
        assertEquals(200, btc.getCurrent_price_2());
        assertEquals(1400, btc.getCurrent_price_cny());
        assertEquals(100, btc.getCurrent_price());
        assertEquals(5, btc.getAmount());
    }

    @Test
    public void exDataTakesTheFiveFirstRanksWithTheirShareOfVolume() {
        List<String> coins = new ArrayList<>();
        List<String> tickers = new ArrayList<>();
        // The ranks are given out of order; the six coins and six tickers are built in that same
        // order.
        int[] ranks = {6, 1, 5, 2, 4, 3};
        for (int rank : ranks) {
            coins.add(coin("c" + rank, rank, rank * 10));
            tickers.add(ticker("ex" + rank, rank));
        }
        List<MarketDataDetail> details = KplReptileUtils.converMarketData(
                Collections.singletonList(data(tickers.toArray(new String[0]))), Collections.singletonList(data(coins.toArray(new String[0]))), "all");
        assertEquals(5, details.size());
        for (int i = 0; i < 5; i++) {
            assertEquals(i + 1, details.get(i).getRank());
            // Detail i carries rank i + 1 but the market and name of the i-th ticker in input
            // order, so ranks and tickers are paired by position and the sixth ticker is left out.
            assertEquals("ex" + ranks[i], details.get(i).getMarket());
            assertEquals("n-ex" + ranks[i], details.get(i).getName());
        }
        // 0.04762 is 10 / 210 rounded to five places, where 10 is the rank 1 coin's vol and 210 is
        // the sum of all six vols, 10 + 20 + … + 60.
        assertEquals(0.04762, details.get(0).getDutyfactor(), 0);
    }

    @Test
    public void allMarkerReadsEachEntryAndNothingFromBadJson() {
        String entry = "{current_price: 3, current_price_cny: 21, update_time: 't', code: 'c', name: 'n', platform: 'p',"
                + " platform_name: 'pn', market: 'm', logo: 'l', change_percent: 1, volum_24h: 2, amount: 5}";
        // The second entry has a null current_price_cny, which is expected to read as 0 while its
        // other fields are still filled. Text that is not JSON is expected to give an empty list
        // rather than an exception.
        List<MarketDataDetail> all = AllMarkerDetail.allMarker(data(entry, entry.replace("21", "null")));
        assertEquals(2, all.size());
        assertEquals(21, all.get(0).getCurrent_price_cny());
        assertEquals(0, all.get(1).getCurrent_price_cny());
        assertEquals(5, all.get(1).getAmount());
        assertEquals("pn", all.get(1).getPlatform_name());
        assertTrue(AllMarkerDetail.allMarker("not json").isEmpty());
    }

    @Test
    public void pagingAndNumberHelpers() {
        List<Integer> list = Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
        // The end index is inclusive, so 0 to 4 gives five items, and 8 to 12 is cut off at the
        // end of the ten-item list.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4), KplReptileUtils.getPageData(list, 0, 4));
        assertEquals(Arrays.asList(8, 9), KplReptileUtils.getPageData(list, 8, 12));
        assertEquals(11, KplReptileUtils.getCurrentPage(20).intValue());
        assertEquals(0, KplReptileUtils.getCurrentPage(10).intValue());

        assertEquals(29, KplReptileUtils.getInteger("3", 10).intValue());
        // A value that is not a number falls back to 1, and the one-argument form also turns "0"
        // into 1.
        assertEquals(1, KplReptileUtils.getInteger("x", 10).intValue());
        assertEquals(7, KplReptileUtils.getInteger("7").intValue());
        assertEquals(1, KplReptileUtils.getInteger("0").intValue());
        assertEquals(1, KplReptileUtils.getInteger("x").intValue());

        // A bound of 3 gives suffixes 1 and 2, so the bound is excluded, and each name gets its
        // suffixes before the next name.
        assertEquals(Arrays.asList("btc_1", "btc_2", "eth_1", "eth_2"), KplReptileUtils.appendString(Arrays.asList("btc", "eth"), 3));
    }
}
