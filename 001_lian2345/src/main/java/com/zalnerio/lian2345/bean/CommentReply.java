/*
 * Serializable reply record tying a reply id to a comment id, with date and time kept as separate
 * strings; toString renders it as JSON through fastjson.
 */
package com.zalnerio.lian2345.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

import lombok.Data;

/**
 * 评论的回复
 */
@Data
public class CommentReply implements Serializable {

    private Integer id;

    private Integer commentId;

    private Integer replyId;

    private String replyDate;

    private String replyTime;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
