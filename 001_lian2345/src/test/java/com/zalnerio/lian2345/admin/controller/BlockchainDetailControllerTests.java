/*
 * Drives the /admin/blockchain endpoints. One test covers an entry's create, partial update, top,
 * publish, push and delete. The other covers the /more listing, which groups rows under the five
 * sub-categories of topic 7, with category 21 split further by three-level category. Tables start
 * empty, so the first entry created gets id 1.
 */
package com.zalnerio.lian2345.admin.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.zalnerio.lian2345.HttpTestBase;

import org.junit.Test;

public class BlockchainDetailControllerTests extends HttpTestBase {

    @Test
    public void entrySavedReadToppedToggledAndDeleted() throws Exception {
        // The id 0 post creates entry 1 with a name and category. The post with id 1 sends only
        // blockchainUrl, and the read shows the name kept alongside the new URL.
        assertEquals("1", send("/admin/blockchain", "blockchainId", "0", "blockchainName", "okex", "categoryId", "21").getString("code"));
        send("/admin/blockchain", "blockchainId", "1", "blockchainUrl", "http://okex");
        JSONObject entry = readJson("/admin/blockchain/1");
        assertEquals("okex", entry.getString("blockchainName"));
        assertEquals("http://okex", entry.getString("blockchainUrl"));

        // After top, publish and push, the entry is expected to have a positive blockchainOrde, to
        // keep its name, and to have both flags at 1.
        send("/admin/blockchain/top", "blockchainId", "1");
        send("/admin/blockchain/publish", "blockchainId", "1");
        send("/admin/blockchain/push", "blockchainId", "1");
        entry = readJson("/admin/blockchain/1");
        assertTrue(entry.getLongValue("blockchainOrde") > 0);
        assertEquals("okex", entry.getString("blockchainName"));
        assertEquals(1, entry.getIntValue("blockchainIsPublish"));
        assertEquals(1, entry.getIntValue("blockchainIsPush"));

        // A deleted entry reads back as the code -1 error body.
        remove("/admin/blockchain/1");
        assertEquals(-1, readJson("/admin/blockchain/1").getIntValue("code"));
    }

    @Test
    public void moreByTopicSevenCategoryAndThreeId() throws Exception {
        // Each of categories 20 to 24 gets seeded rows whose counts match its expected total.
        // Category 20 has one personage, because the personage in 19 falls outside topic 7.
        // Category 21 has two blockchain rows under three id 1, 22 has one blockchain row with no
        // three id, 23 has two candies and 24 has one event.
        jdbc.update("insert into other_sub_category (category_id, topic_id) values (20, 7), (21, 7), (22, 7), (23, 7), (24, 7)");
        jdbc.update("insert into other_three_category (three_id, category_id) values (1, 21)");
        jdbc.update("insert into other_navigation_personage (category_id) values (20), (19)");
        jdbc.update("insert into other_navigation_candy (category_id) values (23), (23)");
        jdbc.update("insert into other_navigation_event (category_id) values (24)");
        jdbc.update("insert into other_blockchain_detail (category_id, three_id) values (21, 1), (21, 1), (22, null)");

        JSONObject all = readJson("/admin/blockchain/more");
        JSONObject maps = all.getJSONObject("maps");
        assertEquals(5, all.getJSONArray("subCategoryList").size());
        assertEquals(1, maps.getJSONObject("20").getIntValue("total"));
        // Category 21's map entry is nested one level deeper and keyed by three id. threeMap lists
        // the single three-level category that belongs to 21.
        assertEquals(2, maps.getJSONObject("21").getJSONObject("1").getIntValue("total"));
        assertEquals(1, maps.getJSONObject("22").getIntValue("total"));
        assertEquals(2, maps.getJSONObject("23").getIntValue("total"));
        assertEquals(1, maps.getJSONObject("24").getIntValue("total"));
        assertEquals(1, all.getJSONObject("threeMap").getJSONArray("21").size());

        // For the flat categories, categoryId alone selects the page. Category 21 also needs
        // threeId.
        assertEquals(1, readJson("/admin/blockchain/more?categoryId=20").getJSONObject("data").getIntValue("total"));
        assertEquals(2, readJson("/admin/blockchain/more?categoryId=23").getJSONObject("data").getIntValue("total"));
        assertEquals(1, readJson("/admin/blockchain/more?categoryId=24").getJSONObject("data").getIntValue("total"));
        assertEquals(1, readJson("/admin/blockchain/more?categoryId=22").getJSONObject("data").getIntValue("total"));
        assertEquals(2, readJson("/admin/blockchain/more?categoryId=21&threeId=1").getJSONObject("data").getIntValue("total"));
        // Two rows at pageSize 1 give 2 pages, and page 2 holds one row.
        JSONObject page = readJson("/admin/blockchain/more?categoryId=21&threeId=1&pageNum=2&pageSize=1").getJSONObject("data");
        assertEquals(1, page.getJSONArray("list").size());
        assertEquals(2, page.getIntValue("pages"));
    }
}
