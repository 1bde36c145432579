/*
 * Runs the admin home-page endpoints end to end through HttpTestBase: topic listing, banner
 * create, update, paging and delete, article listing by sub-category, the article lifecycle, and
 * the right-push overview. Each test either seeds rows through jdbc or creates them by POST, then
 * reads the JSON back and checks counts and fields. The base truncates every table before each
 * test, so new rows get ids from 1, and the tests name ids 1 and 2 without reading them back. In
 * these tests a form id of 0 inserts a new row and a positive id updates that row.
 */
package com.zalnerio.lian2345.admin.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zalnerio.lian2345.HttpTestBase;

import org.junit.Test;

public class AdminHomePageControllerTests extends HttpTestBase {

    /**
     * Topic 1 is flagged topic_is_writ = 1 and topic 2 is not. /admin/home/topic is expected to
     * return both, while /admin/category/topic returns only topic 1.
     */
    @Test
    public void topicsAllOrWritOnly() throws Exception {
        jdbc.update("insert into other_topic_category (topic_id, topic_is_writ) values (1, 1), (2, 0)");
        assertEquals(2, JSON.parseArray(read("/admin/home/topic")).size());
        JSONArray writ = JSON.parseArray(read("/admin/category/topic"));
        assertEquals(1, writ.size());
        assertEquals(1, writ.getJSONObject(0).getIntValue("topicId"));
    }

    @Test
    public void bannerSavedListedUpdatedAndDeleted() throws Exception {
        // Both banners are posted with bannerId 0, so they become ids 1 and 2. Page 2 at size 1
        // therefore reports total 2 and a single row in list.
        assertEquals("1", send("/admin/home/banner", "bannerId", "0", "bannerUrl", "http://a/1").getString("code"));
        send("/admin/home/banner", "bannerId", "0", "bannerUrl", "http://a/2");
        JSONObject page = readJson("/admin/home/banner?pageNum=2&pageSize=1");
        assertEquals(2, page.getIntValue("total"));
        assertEquals(1, page.getJSONArray("list").size());

        // The update sends only bannerContent, yet the read still shows the first URL, so fields
        // left out of an update keep their stored values.
        send("/admin/home/banner", "bannerId", "1", "bannerContent", "news");
        JSONObject banner = readJson("/admin/home/banner/1");
        assertEquals("news", banner.getString("bannerContent"));
        assertEquals("http://a/1", banner.getString("bannerUrl"));

        // A read of a deleted banner answers with the bare text null, not the code -1 error body.
        remove("/admin/home/banner/1");
        assertEquals("null", read("/admin/home/banner/1"));
    }

    @Test
    public void articlesBySubCategoryWithPersonArticlesUnderFive() throws Exception {
        // Sub-categories 3 and 5 belong to topic 2 and 40 to topic 4. The three topic-2 articles
        // sit in categories 3, 30 and 31, and 30 and 31 have no sub-category row of their own.
        jdbc.update("insert into other_sub_category (category_id, topic_id) values (3, 2), (5, 2), (40, 4)");
        jdbc.update("insert into other_mis_article (topic_id, category_id) values (2, 3), (2, 30), (2, 31)");

        // The expected totals are 3 for the whole topic, 1 under category 3, and 2 under category
        // 5, which takes in the articles of 30 and 31. Asking with categoryId returns a data map
        // keyed by that id with the same count.
        JSONObject all = readJson("/admin/home/article");
        assertEquals(2, all.getJSONArray("subCategoryList").size());
        assertEquals(3, all.getJSONObject("allArticlePageInfo").getIntValue("total"));
        assertEquals(1, all.getJSONObject("maps").getJSONObject("3").getIntValue("total"));
        assertEquals(2, all.getJSONObject("maps").getJSONObject("5").getIntValue("total"));

        assertEquals(2, readJson("/admin/home/article?categoryId=5").getJSONObject("data").getJSONObject("5").getIntValue("total"));
        assertEquals(1, readJson("/admin/home/article?categoryId=3").getJSONObject("data").getJSONObject("3").getIntValue("total"));

        // Adding one topic-4 article makes /article/person list sub-category 40 first, with one
        // article in its map entry.
        jdbc.update("insert into other_mis_article (topic_id, category_id) values (4, 40)");
        JSONObject person = readJson("/admin/home/article/person");
        assertEquals(40, person.getJSONArray("subCategoryList").getJSONObject(0).getIntValue("categoryId"));
        assertEquals(1, person.getJSONObject("maps").getJSONObject("40").getIntValue("total"));
    }

    @Test
    public void articleSavedUpdatedToppedToggledAndDeleted() throws Exception {
        // The id 0 post inserts article 1. The post with articleId 1 changes only categoryId, so
        // topicId stays 2 and the table still holds one row.
        send("/admin/home/article", "articleId", "0", "topicId", "2", "categoryId", "3");
        send("/admin/home/article", "articleId", "1", "categoryId", "4");
        JSONObject article = readJson("/admin/home/article/1");
        assertEquals(4, article.getIntValue("categoryId"));
        assertEquals(2, article.getIntValue("topicId"));
        assertEquals(1, jdbc.queryForObject("select count(*) from other_mis_article", Integer.class).intValue());

        // Topping is expected to give articleOrder a positive value.
        send("/admin/home/article/top", "articleId", "1");
        assertTrue(readJson("/admin/home/article/1").getLongValue("articleOrder") > 0);

        // Publish and push set their flags to 1. A second publish brings articleIsPublish back to
        // 0, so these endpoints toggle the flag rather than set it.
        send("/admin/home/article/publish", "articleId", "1");
        send("/admin/home/push", "articleId", "1");
        assertEquals(1, readJson("/admin/home/article/1").getIntValue("articleIsPublish"));
        assertEquals(1, readJson("/admin/home/article/1").getIntValue("articleIsPush"));
        send("/admin/home/article/publish", "articleId", "1");
        assertEquals(0, readJson("/admin/home/article/1").getIntValue("articleIsPublish"));

        // Delete answers code "1". A later read of the same id gets the generic error body, code
        // -1 with msg 未知错误, the same shape ExceptionHandleTests expects for exceptions other than
        // KplException.
        assertEquals("1", JSON.parseObject(remove("/admin/home/article/1")).getString("code"));
        JSONObject missing = readJson("/admin/home/article/1");
        assertEquals(-1, missing.getIntValue("code"));
        assertEquals("未知错误", missing.getString("msg"));
    }

    @Test
    public void rightPushOverviewAndEachPushId() throws Exception {
        // Push ids 1, 6 and 8 are seeded with push_order 1, 2 and 3, and push 8 is expected first
        // in pushCategoryList, so the list runs highest push_order first.
        jdbc.update("insert into other_push_category (push_id, push_order) values (1, 1), (6, 2), (8, 3)");
        jdbc.update("insert into other_navigation_candy (category_id) values (23)");
        jdbc.update("insert into other_search_label (label_keyword) values ('btc')");
        jdbc.update("insert into other_mis_video (category_id) values (10), (11)");
        jdbc.update("insert into other_navigation_event (category_id) values (24)");
        jdbc.update("insert into other_mis_article (category_id, article_is_push) values (3, 1), (3, 0)");
        jdbc.update("insert into reptile_token_detail (uuid, name, chinese_name, team_members, is_banner) "
                + "values ('u1', 'btc', '比特币', 'Satoshi', 1), ('u2', 'eth', '以太坊', null, 0)");

        JSONObject all = readJson("/admin/home/rightpush");
        assertEquals(8, all.getJSONArray("pushCategoryList").getJSONObject(0).getIntValue("pushId"));
        // maps holds one page per push category: one row under 1 and one under 8. Push id 2 has no
        // push category row, so it gets no key.
        assertEquals(1, all.getJSONObject("maps").getJSONObject("1").getIntValue("total"));
        assertEquals(1, all.getJSONObject("maps").getJSONObject("8").getIntValue("total"));
        assertNull(all.getJSONObject("maps").get("2"));

        // With pushId the data comes back even when that id has no push category row, as 2 shows.
        // For 4, only the video in category 10 is returned out of categories 10 and 11.
        assertEquals(1, readJson("/admin/home/rightpush?pushId=2").getJSONObject("data").getIntValue("total"));
        JSONArray videos = readJson("/admin/home/rightpush?pushId=4").getJSONObject("data").getJSONArray("list");
        assertEquals(1, videos.size());
        assertEquals(10, videos.getJSONObject(0).getIntValue("categoryId"));
        assertEquals(1, readJson("/admin/home/rightpush?pushId=5").getJSONObject("data").getIntValue("total"));
        // Token rows come back keyed by raw column names such as chinese_name and team_members.
        // The first row is the one with is_banner = 1.
        JSONObject token = readJson("/admin/home/rightpush?pushId=6").getJSONObject("data").getJSONArray("list").getJSONObject(0);
        assertEquals("比特币", token.getString("chinese_name"));
        assertEquals("Satoshi", token.getString("team_members"));
        assertEquals(1, readJson("/admin/home/rightpush?pushId=8").getJSONObject("data").getIntValue("total"));
    }
}
