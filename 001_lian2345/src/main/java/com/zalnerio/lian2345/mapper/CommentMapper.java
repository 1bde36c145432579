/*
 * Declares MyBatis data access for Comment records: key-based CRUD plus findAllCommentByTopicId,
 * which returns every comment tied to one topic id.
 */
package com.zalnerio.lian2345.mapper;

import com.zalnerio.lian2345.bean.Comment;

import java.util.List;

public interface CommentMapper {
    int deleteByPrimaryKey(Integer id);

    int insert(Comment record);

    Comment selectByPrimaryKey(Integer id);

    List<Comment> selectAll();

    int updateByPrimaryKey(Comment record);

    List<Comment> findAllCommentByTopicId(Integer topicId);
}
