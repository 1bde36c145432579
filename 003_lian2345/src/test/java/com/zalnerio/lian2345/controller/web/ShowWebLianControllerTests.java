/*
 * Drives the /web endpoints with rows written straight into MariaDB through jdbc. The base class
 * drops the MongoDB database before each test, so the first read loads from MariaDB and later
 * reads are served from MongoDB. Some tests call one endpoint only so that the data it loads is
 * cached before another endpoint is read. Others write into MongoDB directly to check the services
 * that read collections by name.
 */
package com.zalnerio.lian2345.controller.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.zalnerio.lian2345.WebTestBase;
import com.zalnerio.lian2345.other.bean.BlockchainDetail;
import com.zalnerio.lian2345.other.bean.MisArticle;
import com.zalnerio.lian2345.other.bean.MisVideo;
import com.zalnerio.lian2345.other.bean.NavigationCandy;
import com.zalnerio.lian2345.other.bean.NavigationEvent;
import com.zalnerio.lian2345.other.bean.NavigationPersonage;
import com.zalnerio.lian2345.repository.jparepository.MisArticleRepository;
import com.zalnerio.lian2345.service.mongodb.MMisArticleService;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.PageRequest;

public class ShowWebLianControllerTests extends WebTestBase {

    @Autowired
    private MMisArticleService mMisArticleService;

    @Autowired
    private MisArticleRepository misArticleRepository;

    @Test
    public void topicsLoadedFromMariaDbOnceThenReadFromMongo() throws Exception {
        jdbc.update("insert into other_topic_category (topic_id) values (1), (2)");
        assertEquals(2, JSON.parseArray(read("/web/topic")).size());
        // The rows are gone from MariaDB, yet two topics still come back, so the second read is
        // served from the MongoDB copy made by the first.
        jdbc.update("delete from other_topic_category");
        assertEquals(2, JSON.parseArray(read("/web/topic")).size());
    }

    @Test
    public void bannersListedAndOneGivesItsContentOrElseItsUrl() throws Exception {
        // Banner 1 has empty content, so reading it returns its URL as plain text; banner 2 has
        // content and comes back as an object.
        jdbc.update("insert into other_homepage_banner (banner_url, banner_content) values ('http://a/1', ''), ('http://a/2', '<p>news</p>')");
        assertEquals(2, JSON.parseArray(read("/web/banner")).size());
        assertEquals("http://a/1", read("/web/banner/1"));
        assertEquals("<p>news</p>", readJson("/web/banner/2").getString("bannerContent"));
    }

    @Test
    public void articleMapsByCategoryWithQuotesUnderFiveAndOnlyPublished() throws Exception {
        // Category 6 is hidden, which leaves two sub categories in the list.
        jdbc.update("insert into other_sub_category (category_id, topic_id, category_is_show) values (3, 2, 1), (5, 2, 1), (6, 2, 0)");
        // Of these five articles, four are published: two in category 3, one in 30 and one in 31.
        // The all-articles page is expected to count those four.
        jdbc.update("insert into other_mis_article (category_id, article_is_publish, article_order) "
                + "values (3, 1, 1), (3, 1, 2), (3, 0, 0), (30, 1, 0), (31, 1, 0)");
        JSONObject maps = readJson("/web/articlemaps?pageSize=1");
        assertEquals(2, maps.getJSONArray("subCategoryList").size());
        assertEquals(4, maps.getJSONObject("pageAllArticle").getIntValue("totalElements"));
        JSONObject three = maps.getJSONObject("resultMaps").getJSONObject("3");
        assertEquals(2, three.getIntValue("totalElements"));
        assertEquals(2, three.getIntValue("totalPages"));
        // With a page size of 1, category 3 has two pages, and the article with order 2 comes
        // first.
        assertEquals(2, three.getJSONArray("content").getJSONObject(0).getIntValue("articleId"));
        // Category 5 has no articles of its own but counts two, the published ones in categories
        // 30 and 31.
        assertEquals(2, maps.getJSONObject("resultMaps").getJSONObject("5").getIntValue("totalElements"));

        assertEquals(2, readJson("/web/articlemaps?categoryId=5").getJSONObject("data").getIntValue("totalElements"));
        // Writes a document straight into the "quotes" collection; findPersonBycategoryIdnew is
        // expected to count the one document inserted here.
        mongoTemplate.insert(JSON.parseObject("{articleId: 9, categoryId: 30, articleIsPublish: 1}", MisArticle.class), "quotes");
        assertEquals(1, mMisArticleService.findPersonBycategoryIdnew("quotes", 1, 10).getTotalElements().intValue());
        // Unlike the endpoint's count of 2, this specification has no publish filter and so also
        // counts category 3's unpublished row, giving 3.
        assertEquals(3, misArticleRepository.findAll((root, query, cb) -> cb.equal(root.get("categoryId"), 3), new PageRequest(0, 10)).getTotalElements());
        // Pages are counted from 1 here, so page 2 of size 1 holds the article with order 1.
        JSONObject second = readJson("/web/articlemaps?categoryId=3&pageIndex=2&pageSize=1").getJSONObject("data");
        assertEquals(1, second.getJSONArray("content").getJSONObject(0).getIntValue("articleId"));
    }

    @Test
    public void articleByIdFromMongoOrMariaDbOrTheNotFoundSentence() throws Exception {
        // Two published articles in category 3, of which only the first is pushed.
        jdbc.update("insert into other_mis_article (category_id, article_is_publish, article_is_push) values (3, 1, 1), (3, 1, 0)");
        assertEquals(1, readJson("/web/article/1").getIntValue("articleId"));
        read("/web/articlemaps");
        // Article 2 is deleted only after /web/articlemaps has cached it, so the next read finds
        // it in MongoDB. An id found in neither store returns the fixed not-found sentence as
        // plain text.
        jdbc.update("delete from other_mis_article where article_id = 2");
        assertEquals(2, readJson("/web/article/2").getIntValue("articleId"));
        assertEquals("没有找到该文章，看看别的吧 :）", read("/web/article/99"));

        jdbc.update("insert into other_push_category (push_id, push_is_show) values (8, 1)");
        // The rightbar read comes before articlepush. articlepush is then expected to return push
        // category 8 and only the pushed article.
        read("/web/rightbar?topicId=1");
        JSONObject push = readJson("/web/articlepush");
        assertEquals(8, push.getJSONObject("pushCategory").getIntValue("pushId"));
        assertEquals(1, push.getJSONArray("articles").size());
    }

    @Test
    public void rightBarByTopic() throws Exception {
        // Push categories 2, 4, 5 and 6 are shown and 8 is hidden.
        jdbc.update("insert into other_push_category (push_id, push_is_show, push_order) values (2, 1, 1), (4, 1, 2), (5, 1, 3), (6, 1, 4), (8, 0, 5)");
        jdbc.update("insert into other_search_label (label_keyword, label_is_show) values ('btc', 1), ('eth', 0)");
        // Each kind has one pushed row. Token banner u1 points at the token detail named btc,
        // which is what the map under key 6 is expected to hold.
        jdbc.update("insert into other_mis_video (category_id, video_is_publish, video_is_push) values (9, 1, 1), (9, 1, 0)");
        jdbc.update("insert into other_navigation_event (category_id, event_is_publish, event_is_push) values (24, 1, 1)");
        jdbc.update("insert into reptile_token_detail (uuid, name) values ('u1', 'btc')");
        jdbc.update("insert into other_token_banner (uuid) values ('u1')");

        JSONObject home = readJson("/web/rightbar?topicId=1");
        assertEquals(4, home.getJSONArray("pushCategoryList").size());
        JSONObject maps = home.getJSONObject("resultMaps");
        assertEquals(1, maps.getJSONArray("2").size());
        assertEquals(1, maps.getJSONArray("4").size());
        assertEquals(1, maps.getJSONArray("5").size());
        assertEquals("btc", maps.getJSONArray("6").getJSONObject(0).getString("name"));

        // Topic 2 lists three push categories. For topic 5 the first is push 5 and there is no map
        // under key 2. Topic 3 is expected to have no pushCategoryList at all.
        assertEquals(3, readJson("/web/rightbar?topicId=2").getJSONArray("pushCategoryList").size());
        JSONObject five = readJson("/web/rightbar?topicId=5");
        assertEquals(5, five.getJSONArray("pushCategoryList").getJSONObject(0).getIntValue("pushId"));
        assertNull(five.getJSONObject("resultMaps").get("2"));
        assertNull(readJson("/web/rightbar?topicId=3").get("pushCategoryList"));
    }

    @Test
    public void footerShowsPublishedLinksOfTopicOne() throws Exception {
        jdbc.update("insert into other_sub_category (category_id, topic_id, category_is_show) values (26, 1, 1)");
        // Only the published footer row of category 26, which belongs to topic 1, is expected in
        // the footer map.
        jdbc.update("insert into other_homepage_footer (category_id, footer_is_publish) values (26, 1), (26, 0)");
        JSONObject footer = readJson("/web/footer");
        assertEquals(26, footer.getJSONArray("subCategoryList").getJSONObject(0).getIntValue("categoryId"));
        assertEquals(1, footer.getJSONObject("resultMaps").getJSONArray("26").size());
    }

    @Test
    public void sitemapByCategoryRanges() throws Exception {
        jdbc.update("insert into other_topic_category (topic_id) values (2), (7)");
        jdbc.update("insert into other_sub_category (category_id, topic_id, category_is_show) values (3, 2, 1), (22, 7, 1)");
        jdbc.update("insert into other_mis_article (category_id, article_is_publish) values (3, 1), (30, 1)");
        // Reads /web/topic first so that the topics are cached before the sitemap is built from
        // them.
        read("/web/topic");
        JSONObject all = readJson("/web/sitemap/more");
        assertEquals(2, all.getJSONArray("topicCategoryList").size());
        assertEquals(3, all.getJSONObject("resultMaps").getJSONArray("2").getJSONObject(0).getIntValue("categoryId"));
        assertEquals(22, all.getJSONObject("resultMaps").getJSONArray("7").getJSONObject(0).getIntValue("categoryId"));

        // Caches the MariaDB articles in MongoDB, then writes videos, events, personages, candies
        // and blockchain entries straight into their collections. Each category is then expected
        // to report exactly one published item; the unpublished video is not counted.
        read("/web/articlemaps");
        mongoTemplate.insertAll(JSON.parseArray("[{videoId: 1, categoryId: 9, videoIsPublish: 1}, {videoId: 2, categoryId: 9, videoIsPublish: 0}]", MisVideo.class));
        mongoTemplate.insertAll(JSON.parseArray("[{eventId: 1, categoryId: 24, eventIsPublish: 1}]", NavigationEvent.class));
        mongoTemplate.insertAll(JSON.parseArray("[{personageId: 1, categoryId: 20, personageIsPublish: 1}]", NavigationPersonage.class));
        mongoTemplate.insertAll(JSON.parseArray("[{categoryId: 23, candyIsPublish: 1}]", NavigationCandy.class));
        mongoTemplate.insertAll(JSON.parseArray("[{blockchainId: 1, categoryId: 22, blockchainIsPublish: 1}]", BlockchainDetail.class));

        assertEquals(1, sitemapTotal(3));
        assertEquals(1, sitemapTotal(30));
        assertEquals(1, sitemapTotal(9));
        assertEquals(1, sitemapTotal(24));
        assertEquals(1, sitemapTotal(20));
        assertEquals(1, sitemapTotal(23));
        assertEquals(1, sitemapTotal(22));
    }

    /**
     * Returns the element count of one category's sitemap page.
     */
    private int sitemapTotal(int categoryId) throws Exception {
        return readJson("/web/sitemap/more?categoryId=" + categoryId).getJSONObject("data").getIntValue("totalElements");
    }
}
