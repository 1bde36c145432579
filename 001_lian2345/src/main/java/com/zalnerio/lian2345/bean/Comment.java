/*
 * Comment record holding its id, topic id, date and time strings and the list of replies; toString
 * renders the whole object as fastjson JSON text.
 */
package com.zalnerio.lian2345.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 评论
 */
@Data
public class Comment implements Serializable {

    private Integer id;

    private Integer topicId;

    private String commentDate;

    private String commentTime;

    private List<CommentReply> replyList;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
