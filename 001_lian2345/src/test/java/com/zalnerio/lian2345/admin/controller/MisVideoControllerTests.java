/*
 * Covers admin video entries: create, update, listing under their sub-category, top, publish
 * toggle, push and delete.
 */
package com.zalnerio.lian2345.admin.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.zalnerio.lian2345.HttpTestBase;

import org.junit.Test;

public class MisVideoControllerTests extends HttpTestBase {

    @Test
    public void videoSavedListedToppedToggledAndDeleted() throws Exception {
        jdbc.update("insert into other_sub_category (category_id, topic_id) values (9, 5)");
        // This create sends no videoId at all. The next post then sets videoIsPublish to 1 on
        // video 1.
        send("/admin/video", "categoryId", "9");
        send("/admin/video", "videoId", "1", "videoIsPublish", "1");

        JSONObject all = readJson("/admin/video/more");
        assertEquals(9, all.getJSONArray("subCategoryList").getJSONObject(0).getIntValue("categoryId"));
        assertEquals(1, all.getJSONObject("maps").getJSONObject("9").getIntValue("total"));
        assertEquals(1, readJson("/admin/video/more?categoryId=9").getJSONObject("data").getIntValue("total"));

        send("/admin/video/top", "videoId", "1");
        // Publish toggles, so the video already published by the update reads 0 afterwards, while
        // push leaves videoIsPush at 1.
        send("/admin/video/publish", "videoId", "1");
        send("/admin/video/push", "videoId", "1");
        JSONObject video = readJson("/admin/video/1");
        assertTrue(video.getLongValue("videoOrder") > 0);
        assertEquals(0, video.getIntValue("videoIsPublish"));
        assertEquals(1, video.getIntValue("videoIsPush"));

        remove("/admin/video/1");
        // A deleted video reads back as the code -1 error body.
        assertEquals(-1, readJson("/admin/video/1").getIntValue("code"));
    }
}
