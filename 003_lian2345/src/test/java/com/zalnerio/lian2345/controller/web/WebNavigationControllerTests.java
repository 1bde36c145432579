/*
 * Checks the navigation endpoints over the same rows, which are written before each test. There
 * are five shown sub categories of topic 7: one holds personages, two hold blockchain entries, one
 * holds candies and one holds events. Each endpoint is expected to count only published rows, and
 * the push flags decide which rows reach the banner and right bar.
 */
package com.zalnerio.lian2345.controller.web;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.zalnerio.lian2345.WebTestBase;
import com.zalnerio.lian2345.service.jpaservice.JpaBlockchainDetailService;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class WebNavigationControllerTests extends WebTestBase {

    @Autowired
    private JpaBlockchainDetailService jpaBlockchainDetailService;

    @Before
    public void navigationRows() {
        // Only category 21 is pushed, and it alone has a three category (three_id 1).
        jdbc.update("insert into other_sub_category (category_id, topic_id, category_is_show, category_is_push) "
                + "values (20, 7, 1, 0), (21, 7, 1, 1), (22, 7, 1, 0), (23, 7, 1, 0), (24, 7, 1, 0)");
        jdbc.update("insert into other_three_category (three_id, category_id, three_is_show) values (1, 21, 1)");
        jdbc.update("insert into other_navigation_personage (category_id, personage_is_publish) values (20, 1)");
        jdbc.update("insert into other_navigation_candy (category_id, candy_is_publish) values (23, 1), (23, 0)");
        jdbc.update("insert into other_navigation_event (category_id, event_is_publish) values (24, 1)");
        // The first entry is published and pushed under three category 1. The second is published
        // but not pushed. The third is unpublished and must not be counted.
        jdbc.update("insert into other_blockchain_detail (blockchain_name, category_id, three_id, blockchain_is_publish, blockchain_is_push) "
                + "values ('okex', 21, 1, 1, 1), ('huobi', 22, null, 1, 0), ('draft', 22, null, 0, 0)");
    }

    @Test
    public void navigationEntryAndBarMapsLoadedIntoMongo() throws Exception {
        assertEquals("okex", readJson("/web/navigation/1").getString("blockchainName"));
        // findByThreeId takes a three id, a page index of 0 and a page size of 10, and finds the
        // pushed entry.
        assertEquals("okex", jpaBlockchainDetailService.findByThreeId(1, 0, 10).getContent().get(0).getBlockchainName());

        JSONObject bar = readJson("/web/navigation/blockbarmaps");
        // Each of the five categories counts one published item; category 22 skips its unpublished
        // entry and category 23 its unpublished candy.
        assertEquals(5, bar.getJSONArray("subCategories").size());
        JSONObject maps = bar.getJSONObject("resultMaps");
        assertEquals(1, maps.getJSONObject("20").getIntValue("totalElements"));
        assertEquals(1, maps.getJSONObject("21").getIntValue("totalElements"));
        assertEquals(1, maps.getJSONObject("22").getIntValue("totalElements"));
        assertEquals(1, maps.getJSONObject("23").getIntValue("totalElements"));
        assertEquals(1, maps.getJSONObject("24").getIntValue("totalElements"));

        // The banner page holds only the pushed blockchain entry.
        JSONObject banner = readJson("/web/navigation/banner").getJSONObject("pageImpl");
        assertEquals(1, banner.getIntValue("totalElements"));
        assertEquals("okex", banner.getJSONArray("content").getJSONObject(0).getString("blockchainName"));
        JSONObject right = readJson("/web/navigation/blockbarmaps/right");
        assertEquals(21, right.getJSONArray("subCategoryList").getJSONObject(0).getIntValue("categoryId"));
        assertEquals("okex", right.getJSONObject("resultMaps").getJSONArray("21").getJSONObject(0).getString("blockchainName"));
    }

    @Test
    public void barMapsMoreByCategory() throws Exception {
        // Reads the sitemap first so that the category data it loads is cached before the
        // navigation pages are read.
        read("/web/sitemap/more");
        assertEquals(1, moreTotal(20, "20"));
        assertEquals(1, moreTotal(23, "23"));
        assertEquals(1, moreTotal(24, "24"));
        // Category 21 has three categories, so its result is mapped by three id rather than by
        // category id.
        JSONObject three = readJson("/web/navigation/blockbarmaps/more?categoryId=21");
        assertEquals(1, three.getJSONArray("threeCategoryList").getJSONObject(0).getIntValue("threeId"));
        assertEquals("okex", three.getJSONObject("resultMaps").getJSONObject("1").getJSONArray("content").getJSONObject(0).getString("blockchainName"));
    }

    private int moreTotal(int categoryId, String key) throws Exception {
        return readJson("/web/navigation/blockbarmaps/more?categoryId=" + categoryId)
                .getJSONObject("resultMaps").getJSONObject(key).getIntValue("totalElements");
    }
}
