/*
 * Covers the sub-category and push-category admin endpoints: create with id 0, partial update by
 * id, list and delete.
 */
package com.zalnerio.lian2345.admin.controller;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.zalnerio.lian2345.HttpTestBase;

import org.junit.Test;

public class CategoryControllerTests extends HttpTestBase {

    @Test
    public void subCategoriesSavedUpdatedListedAndDeleted() throws Exception {
        // Sub-categories 1 and 2 are created for topics 2 and 5, and then category 1 gets
        // categoryIsPush 1 without resending its topic.
        send("/admin/category/subCategory", "categoryId", "0", "topicId", "2");
        send("/admin/category/subCategory", "categoryId", "0", "topicId", "5");
        send("/admin/category/subCategory", "categoryId", "1", "categoryIsPush", "1");
        // /subCategory/1 is expected to hold one entry with topic 2 and the push flag set.
        // /subCategory/5 is expected to hold one entry.
        JSONArray topicTwo = JSON.parseArray(read("/admin/category/subCategory/1"));
        assertEquals(1, topicTwo.size());
        assertEquals(2, topicTwo.getJSONObject(0).getIntValue("topicId"));
        assertEquals(1, topicTwo.getJSONObject(0).getIntValue("categoryIsPush"));
        assertEquals(1, JSON.parseArray(read("/admin/category/subCategory/5")).size());

        remove("/admin/category/subCategory/1");
        // After sub-category 1 is deleted, /subCategory/2 is expected to be empty.
        assertEquals(0, JSON.parseArray(read("/admin/category/subCategory/2")).size());
    }

    @Test
    public void pushCategoriesSavedUpdatedListedAndDeleted() throws Exception {
        // Push categories 1 and 2 are created visible with orders 1 and 2. Push 1 is then given
        // order 3 without resending pushIsShow.
        send("/admin/category/pushCategory", "pushId", "0", "pushIsShow", "1", "pushOrder", "1");
        send("/admin/category/pushCategory", "pushId", "0", "pushIsShow", "1", "pushOrder", "2");
        send("/admin/category/pushCategory", "pushId", "1", "pushOrder", "3");
        JSONArray list = JSON.parseArray(read("/admin/category/pushCategory"));
        // Push 1 is expected first, which means highest order first, and it still has pushIsShow
        // 1.
        assertEquals(1, list.getJSONObject(0).getIntValue("pushId"));
        assertEquals(1, list.getJSONObject(0).getIntValue("pushIsShow"));

        remove("/admin/category/pushCategory/1");
        list = JSON.parseArray(read("/admin/category/pushCategory"));
        // Deleting push 1 leaves push 2 as the only entry.
        assertEquals(1, list.size());
        assertEquals(2, list.getJSONObject(0).getIntValue("pushId"));
    }
}
