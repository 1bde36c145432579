/*
 * Spring service that fulfils CommentService by passing each call unchanged to one of two injected
 * mappers. Comment operations go to CommentMapper and reply operations go to CommentReplyMapper.
 * It keeps no state and adds no checks, so arguments reach the mappers as given and their int or
 * entity results come straight back.
 */
package com.zalnerio.lian2345.comment.service.impl;

import com.zalnerio.lian2345.bean.Comment;
import com.zalnerio.lian2345.bean.CommentReply;
import com.zalnerio.lian2345.comment.service.CommentService;
import com.zalnerio.lian2345.mapper.CommentMapper;
import com.zalnerio.lian2345.mapper.CommentReplyMapper;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CommentServiceImpl implements CommentService {

    /**
     * Field-injected by Spring; both mapper beans must be present, or the context fails to start.
     */
    @Autowired
    private CommentMapper commentMapper;

    @Autowired
    private CommentReplyMapper commentReplyMapper;

    @Override
    public int addComment(Comment comment) {
        return commentMapper.insert(comment);
    }

    @Override
    public int deleteComment(Integer id) {
        return commentMapper.deleteByPrimaryKey(id);
    }

    @Override
    public int updateComment(Comment comment) {
        return commentMapper.updateByPrimaryKey(comment);
    }

    @Override
    public Comment findOneComment(Integer id) {
        return commentMapper.selectByPrimaryKey(id);
    }

    @Override
    public List<Comment> findAllCommentByTopicId(Integer topicId) {
        return commentMapper.findAllCommentByTopicId(topicId);
    }

    @Override
    public int addCommentReply(CommentReply commentReply) {
        return commentReplyMapper.insert(commentReply);
    }

    @Override
    public int deleteCommentReply(Integer id) {
        return commentReplyMapper.deleteByPrimaryKey(id);
    }

    @Override
    public int updateCommentReply(CommentReply commentReply) {
        return commentReplyMapper.updateByPrimaryKey(commentReply);
    }

    @Override
    public CommentReply findOneCommentReply(Integer id) {
        return commentReplyMapper.selectByPrimaryKey(id);
    }

    /**
     * Matches on the replyId column, not on the reply's own key; findOneCommentReply is the lookup
     * by id.
     */
    @Override
    public List<CommentReply> findByReplyid(Integer replyId) {
        // The mapper method has a different name, findReplyByReplyid, from this service method.
        return commentReplyMapper.findReplyByReplyid(replyId);
    }

    @Override
    public List<CommentReply> findByCommentId(Integer commentId) {
        return commentReplyMapper.findByCommentId(commentId);
    }
}
