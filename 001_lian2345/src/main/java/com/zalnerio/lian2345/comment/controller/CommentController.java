/*
 * REST endpoints under /comment for creating, updating, fetching, deleting and listing comments
 * and their replies, all backed by CommentService. Save endpoints choose update or insert by the
 * bean's id and stamp two date strings before saving, answering with a map built by ResultUtils.
 * List endpoints start a PageHelper page right before the service query and serialize the results
 * with fastjson. The comment list also attaches each comment's replies and keys the output by
 * comment id.
 */
package com.zalnerio.lian2345.comment.controller;

import com.alibaba.fastjson.JSON;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.zalnerio.lian2345.bean.Comment;
import com.zalnerio.lian2345.bean.CommentReply;
import com.zalnerio.lian2345.comment.service.CommentService;
import com.zalnerio.lian2345.exception.ResultUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/comment")
public class CommentController {

    @Autowired
    private CommentService commentService;

    /**
     *
     * 新增或保存评论
     *
     */
    @PostMapping
    public Map<String, Object> saveComment(Comment comment) {
        // Key name handed to ResultUtils together with "1" for a saved row or "0" otherwise.
        String[] args = {"code"};

        // An id above zero means an existing comment to update; zero or negative ids take the
        // insert branch.
        if (comment.getId() > 0) {
            // Stores the full timestamp to the second here and a minute-precision copy on the next
            // line; both branches stamp the same way.
            comment.setCommentDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            comment.setCommentTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            int status = commentService.updateComment(comment);
            return ResultUtils.getMapResult(args, status > 0 ? "1" : "0");
        } else {

            comment.setCommentDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            comment.setCommentTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            int status = commentService.addComment(comment);
            return ResultUtils.getMapResult(args, status > 0 ? "1" : "0");
        }
    }


    /**
     * 查找评论
     */
    @GetMapping(value = "/{id}")
    public String findComment(@PathVariable("id") Integer id) {
        Comment comment = commentService.findOneComment(id);
        return comment.toString();
    }

    /**
     * 删除评论
     */
    @DeleteMapping(value = "/{id}")
    public String delete(@PathVariable("id") Integer id) {

        // The service result is ignored, so the same message is returned whatever was deleted.
        commentService.deleteComment(id);
        return "删除成功！";
    }

    /**
     * 查找全部评论
     */
    @GetMapping(value = "/more")
    public String findAllComment(@RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                 @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize,
                                 @RequestParam(value = "topicId", defaultValue = "0") Integer topicId) {
        // A TreeMap keyed by comment id makes the JSON list comments in ascending id order, and a
        // repeated id would keep only the last comment.
        Map<Integer, Object> commentMap = new TreeMap<>();
        // PageHelper pages only the next query, so it must sit directly before
        // findAllCommentByTopicId; the reply lookups in the loop are not paged.
        PageHelper.startPage(pageNum, pageSize);
        List<Comment> commentList = commentService.findAllCommentByTopicId(topicId);

        commentList.forEach(comment -> {
            List<CommentReply> replyList = commentService.findByReplyid(comment.getId());
            // Comments without replies keep whatever reply list the bean already had.
            if (replyList.size() > 0) {
                comment.setReplyList(replyList);
            }
            commentMap.put(comment.getId(), comment);
        });
        return JSON.toJSONString(commentMap);
    }


    /**
     *
     * 新增或保存回复
     *
     */
    @PostMapping("/reply")
    public Map<String, Object> saveCommentReply(CommentReply commentReply) {
        String[] args = {"code"};

        // Same rule as for comments: a positive id updates an existing reply, and anything else
        // inserts.
        if (commentReply.getId() > 0) {
            commentReply.setReplyDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            commentReply.setReplyTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            int status = commentService.updateCommentReply(commentReply);
            return ResultUtils.getMapResult(args, status > 0 ? "1" : "0");
        } else {

            commentReply.setReplyDate(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            commentReply.setReplyTime(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            int status = commentService.addCommentReply(commentReply);
            return ResultUtils.getMapResult(args, status > 0 ? "1" : "0");
        }
    }


    /**
     * 查找回复
     */
    @GetMapping(value = "/reply/{id}")
    public String findCommentReply(@PathVariable("id") Integer id) {
        CommentReply commentReply = commentService.findOneCommentReply(id);
        return commentReply.toString();
    }

    /**
     * 删除回复
     */
    @DeleteMapping(value = "/reply/{id}")
    public String deleteCommentReply(@PathVariable("id") Integer id) {

        commentService.deleteCommentReply(id);
        return "删除成功！";
    }

    /**
     * 查找全部回复
     */
    @GetMapping(value = "/reply/more")
    public String findAllCommentReply(@RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                 @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize,
                                 @RequestParam(value = "commentId", defaultValue = "0") Integer commentId
                                    ) {

        PageHelper.startPage(pageNum, pageSize);
        List<CommentReply> commentReplyList = commentService.findByCommentId(commentId);
        // The second argument sets how many page numbers the navigation section holds, here 5; the
        // whole PageInfo, with totals and the reply list, is serialized.
        PageInfo<CommentReply> replyPageInfo = new PageInfo<>(commentReplyList,5);

        return JSON.toJSONString(replyPageInfo);
    }

}
