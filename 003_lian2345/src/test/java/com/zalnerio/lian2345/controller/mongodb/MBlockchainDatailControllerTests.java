/*
 * Saves two blockchain entries through the admin MongoDB endpoint, reads one back by id and lists
 * both. After removing entry 7, reading it by id is expected to give an object with code -1, and
 * the list shrinks to one.
 */
package com.zalnerio.lian2345.controller.mongodb;

import static org.junit.Assert.assertEquals;

import com.alibaba.fastjson.JSON;
import com.zalnerio.lian2345.WebTestBase;

import org.junit.Test;

public class MBlockchainDatailControllerTests extends WebTestBase {

    @Test
    public void cachedEntrySavedFoundByIdListedAndDeleted() throws Exception {
        send("/admin/mblockbar", "blockchainId", "7", "blockchainName", "okex");
        send("/admin/mblockbar", "blockchainId", "8", "blockchainName", "huobi");
        assertEquals("okex", readJson("/admin/mblockbar/7").getString("blockchainName"));
        assertEquals(2, JSON.parseArray(read("/admin/mblockbar")).size());
        remove("/admin/mblockbar/7");
        assertEquals(-1, readJson("/admin/mblockbar/7").getIntValue("code"));
        assertEquals(1, JSON.parseArray(read("/admin/mblockbar")).size());
    }
}
