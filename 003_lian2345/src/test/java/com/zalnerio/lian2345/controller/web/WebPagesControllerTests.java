/*
 * Covers the remaining /web pages. Each test inserts rows into MariaDB, reads the list and
 * single-item endpoints, and checks which rows the paged endpoints count. Several tests first read
 * the sitemap or article pages so that the data those pages load is cached in MongoDB before the
 * checked endpoint is read.
 */
package com.zalnerio.lian2345.controller.web;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalnerio.lian2345.WebTestBase;
import com.zalnerio.lian2345.other.bean.MisVideo;
import com.zalnerio.lian2345.service.mongodb.MMisVideoService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Candies, events, videos, personages, person articles, currencies and token details.
 */
public class WebPagesControllerTests extends WebTestBase {

    @Autowired
    private MMisVideoService mMisVideoService;

    @Test
    public void candiesAndEvents() throws Exception {
        // Two candies get ids 1 and 2; reading id 2 returns the second.
        jdbc.update("insert into other_navigation_candy (category_id) values (23), (23)");
        jdbc.update("insert into other_navigation_event (category_id) values (24)");
        assertEquals(2, JSON.parseArray(read("/web/candy")).size());
        assertEquals(2, readJson("/web/candy/2").getIntValue("candyId"));
        assertEquals(1, JSON.parseArray(read("/web/event")).size());
        assertEquals(24, readJson("/web/event/1").getIntValue("categoryId"));
    }

    @Test
    public void videosByIdAllAndByCategory() throws Exception {
        jdbc.update("insert into other_sub_category (category_id, topic_id, category_is_show) values (9, 5, 1)");
        jdbc.update("insert into other_mis_video (category_id, video_is_publish) values (9, 1), (9, 0)");
        // The plain list returns both videos, including the unpublished one.
        assertEquals(2, JSON.parseArray(read("/web/video/")).size());
        assertEquals(9, readJson("/web/video/1").getIntValue("categoryId"));
        JSONObject more = readJson("/web/video/more");
        // On the first read, category 9 maps to an array holding the one published video. On the
        // second, the cached read, it maps to a page object whose totalElements is 1.
        assertEquals(1, more.getJSONObject("resultMaps").getJSONArray("9").size());
        more = readJson("/web/video/more");
        assertEquals(1, more.getJSONObject("resultMaps").getJSONObject("9").getIntValue("totalElements"));
        read("/web/video/more?pageIndex=2");
        assertEquals(1, readJson("/web/video/more?categoryId=9").getJSONObject("data").getJSONObject("9").getIntValue("totalElements"));
        // Writes a video straight into the "videos" collection; findAllByCategoryId is then
        // expected to return it first when asked for category 9 with page 0 and size 10.
        mongoTemplate.insert(JSON.parseObject("{videoId: 5, categoryId: 9}", MisVideo.class), "videos");
        assertEquals(5, mMisVideoService.findAllByCategoryId(9, "videos", 0, 10).get(0).getVideoId().intValue());
    }

    @Test
    public void personagesAndTheirPushedRightBar() throws Exception {
        jdbc.update("insert into other_navigation_personage (personage_name, category_id, personage_is_push) values ('Satoshi', 20, 1), ('Vitalik', 20, 0)");
        assertEquals(2, JSON.parseArray(read("/web/personage")).size());
        assertEquals("Vitalik", readJson("/web/personage/2").getString("personageName"));
        // Only the pushed personage appears in the right bar.
        JSONArray right = JSON.parseArray(read("/web/personage/rightbar"));
        assertEquals(1, right.size());
        assertEquals("Satoshi", right.getJSONObject(0).getString("personageName"));
    }

    @Test
    public void personArticlesFromTheMongoCache() throws Exception {
        jdbc.update("insert into other_sub_category (category_id, topic_id, category_is_show) values (40, 4, 1)");
        jdbc.update("insert into other_mis_article (category_id, article_is_publish) values (40, 1), (40, 0)");
        // Both reads are done first to cache the categories and articles in MongoDB. The person
        // list then returns both articles, while the more page counts only the published one.
        read("/web/sitemap/more");
        read("/web/articlemaps");
        assertEquals(2, JSON.parseArray(read("/web/topic/person/")).size());
        assertEquals(40, readJson("/web/topic/person/2").getIntValue("categoryId"));
        JSONObject more = readJson("/web/topic/person/more");
        assertEquals(40, more.getJSONArray("subCategoryList").getJSONObject(0).getIntValue("categoryId"));
        assertEquals(1, more.getJSONObject("resultMaps").getJSONObject("40").getIntValue("totalElements"));
        assertEquals(1, readJson("/web/topic/person/more?categoryId=40").getJSONObject("data").getIntValue("totalElements"));
    }

    @Test
    public void currenciesPagedFromPageOneAndPushed() throws Exception {
        // The fourth currency is unpublished, which leaves three, and the first is the only pushed
        // one.
        jdbc.update("insert into other_mis_currency (currency_name, currency_is_publish, currency_is_push, currency_order) "
                + "values ('c1', 1, 1, 1), ('c2', 1, 0, 2), ('c3', 1, 0, 3), ('c4', 0, 0, 4)");
        assertEquals("c2", readJson("/web/currency/2").getString("currencyName"));
        JSONObject first = readJson("/web/currency/more?pageSize=2");
        assertEquals(3, first.getJSONObject("pageImpl").getIntValue("totalElements"));
        // With a page size of 2, page 1 starts with the highest order, c3, and page 2 holds only
        // c1, so currencies run from the highest order down and pages are counted from 1.
        assertEquals("c3", first.getJSONArray("resultMaps").getJSONObject(0).getString("currencyName"));
        JSONArray second = readJson("/web/currency/more?pageIndex=2&pageSize=2").getJSONArray("resultMaps");
        assertEquals(1, second.size());
        assertEquals("c1", second.getJSONObject(0).getString("currencyName"));
        assertEquals("c1", JSON.parseArray(read("/web/currency/push")).getJSONObject(0).getString("currencyName"));
    }

    @Test
    public void tokenDetailsPagedShownAndBanner() throws Exception {
        // u3 is hidden, so the paged list counts two, and u2 comes first because its order, 1, is
        // lower. The banner holds only btc, since u3 is marked for the banner but hidden.
        jdbc.update("insert into reptile_token_detail (uuid, name, chinese_name, is_show, is_banner, `order`) "
                + "values ('u1', 'btc', '比特币', 1, 1, 2), ('u2', 'eth', '以太坊', 1, 0, 1), ('u3', 'xrp', null, 0, 1, 3)");
        assertEquals("以太坊", readJson("/web/tokendetail/u2").getString("chinese_name"));
        JSONObject page = readJson("/web/tokendetail/more");
        assertEquals(2, page.getIntValue("totalElements"));
        assertEquals("eth", page.getJSONArray("content").getJSONObject(0).getString("name"));
        JSONArray banner = JSON.parseArray(read("/web/tokendetail/banner"));
        assertEquals(1, banner.size());
        assertEquals("btc", banner.getJSONObject(0).getString("name"));
    }
}
