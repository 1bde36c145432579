/*
 * Covers footer entries: create, update, listing grouped by sub-category, top, publish, push and
 * delete.
 */
package com.zalnerio.lian2345.admin.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.zalnerio.lian2345.HttpTestBase;

import org.junit.Test;

public class HomepageFooterControllerTests extends HttpTestBase {

    @Test
    public void footerSavedListedToppedToggledAndDeleted() throws Exception {
        // Footers 1 and 2 start in categories 26 and 27, and then footer 2 moves to 26. Category
        // 26 is expected to hold two footers, while 27 keeps its map entry with total 0.
        jdbc.update("insert into other_sub_category (category_id, topic_id) values (26, 1), (27, 1)");
        send("/admin/footer", "footerId", "0", "categoryId", "26");
        send("/admin/footer", "footerId", "0", "categoryId", "27");
        send("/admin/footer", "footerId", "2", "categoryId", "26");

        JSONObject all = readJson("/admin/footer/more");
        assertEquals(2, all.getJSONArray("subCategoryList").size());
        assertEquals(2, all.getJSONObject("maps").getJSONObject("26").getIntValue("total"));
        assertEquals(0, all.getJSONObject("maps").getJSONObject("27").getIntValue("total"));
        assertEquals(2, readJson("/admin/footer/more?categoryId=26").getJSONObject("data").getIntValue("total"));

        // Top, publish and push on footer 1 give a positive footerOrder and both flags at 1, and
        // categoryId stays 26.
        send("/admin/footer/top", "footerId", "1");
        send("/admin/footer/publish", "footerId", "1");
        send("/admin/footer/push", "footerId", "1");
        JSONObject footer = readJson("/admin/footer/1");
        assertTrue(footer.getLongValue("footerOrder") > 0);
        assertEquals(26, footer.getIntValue("categoryId"));
        assertEquals(1, footer.getIntValue("footerIsPublish"));
        assertEquals(1, footer.getIntValue("footerIsPush"));

        remove("/admin/footer/1");
        // A deleted footer reads back as the code -1 error body.
        assertEquals(-1, readJson("/admin/footer/1").getIntValue("code"));
    }
}
