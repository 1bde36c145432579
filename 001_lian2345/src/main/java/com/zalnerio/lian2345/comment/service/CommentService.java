/*
 * Contract for comment handling: create, delete, update and key lookup for both comments and their
 * replies, plus list queries for comments by topic and for replies by comment id or reply id.
 */
package com.zalnerio.lian2345.comment.service;

import com.zalnerio.lian2345.bean.Comment;
import com.zalnerio.lian2345.bean.CommentReply;

import java.util.List;

public interface CommentService {

    int addComment(Comment comment);

    int deleteComment(Integer id);

    int updateComment(Comment comment);

    Comment findOneComment(Integer id);

    List<Comment> findAllCommentByTopicId(Integer topicId);

    int addCommentReply(CommentReply commentReply);

    int deleteCommentReply(Integer id);

    int updateCommentReply(CommentReply commentReply);

    CommentReply findOneCommentReply(Integer id);

    List<CommentReply> findByReplyid(Integer replyId);

    List<CommentReply> findByCommentId(Integer commentId);
}
