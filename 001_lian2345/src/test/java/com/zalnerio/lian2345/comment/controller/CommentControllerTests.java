/*
 * Checks comments and their replies: create, update, listing by topic and by comment, and delete.
 */
package com.zalnerio.lian2345.comment.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.zalnerio.lian2345.HttpTestBase;

import org.junit.Test;

public class CommentControllerTests extends HttpTestBase {

    @Test
    public void commentsAndRepliesSavedListedAndDeleted() throws Exception {
        // Comment 1 is created for topic 7 and comment 2 for topic 8, and then comment 2 moves to
        // topic 7. /comment/more returns an object keyed by comment id, so two keys are expected,
        // and a new comment gets a non-empty commentDate.
        send("/comment", "id", "0", "topicId", "7");
        send("/comment", "id", "0", "topicId", "8");
        send("/comment", "id", "2", "topicId", "7");
        JSONObject comments = readJson("/comment/more?topicId=7");
        assertEquals(2, comments.size());
        assertEquals(7, comments.getJSONObject("2").getIntValue("topicId"));
        assertTrue(comments.getJSONObject("1").getString("commentDate").length() > 0);

        // Replies 1 and 2 go on comments 1 and 2, and then reply 2 moves to comment 1. Each listed
        // comment carries its replyList, and reply/more pages replies by commentId, giving total 2
        // here.
        send("/comment/reply", "id", "0", "commentId", "1", "replyId", "1");
        send("/comment/reply", "id", "0", "commentId", "2", "replyId", "2");
        send("/comment/reply", "id", "2", "commentId", "1");
        assertEquals(1, readJson("/comment/more?topicId=7").getJSONObject("1").getJSONArray("replyList").getJSONObject(0).getIntValue("id"));
        assertEquals(1, readJson("/comment/reply/2").getIntValue("commentId"));
        assertEquals(2, readJson("/comment/reply/more?commentId=1").getIntValue("total"));

        // After reply 1 and comment 1 are deleted, comment 1 still has one reply, and reads of
        // either deleted id give the code -1 error body.
        remove("/comment/reply/1");
        remove("/comment/1");
        assertEquals(1, readJson("/comment/reply/more?commentId=1").getIntValue("total"));
        assertEquals(-1, readJson("/comment/1").getIntValue("code"));
        assertEquals(-1, readJson("/comment/reply/1").getIntValue("code"));
    }
}
