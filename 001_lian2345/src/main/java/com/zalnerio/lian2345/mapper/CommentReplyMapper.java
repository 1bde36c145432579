/*
 * Declares MyBatis data access for CommentReply records: key-based CRUD plus two list lookups, one
 * by reply id and one by comment id.
 */
package com.zalnerio.lian2345.mapper;

import com.zalnerio.lian2345.bean.CommentReply;

import java.util.List;

public interface CommentReplyMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(CommentReply record);

    CommentReply selectByPrimaryKey(Integer id);

    List<CommentReply> selectAll();

    int updateByPrimaryKey(CommentReply record);

    List<CommentReply> findReplyByReplyid(Integer replyId);

    List<CommentReply> findByCommentId(Integer commentId);

}
