package com.zalnerio.lian2345.other.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * JPA entity for table other_topic_category, pairing a database-generated topicId with a
 * topicIsWrit value. Hibernate writes only non-null columns on insert and only changed columns on
 * update.
 */
@Table(name = "other_topic_category")
@Entity
@DynamicUpdate
@DynamicInsert
@Data
public class TopicCategory implements Serializable {
    /**
     * Identity column: leave it null on a new entity and read it after the save.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "topic_id", nullable = false, length = 11, unique = true)
    private Integer topicId;

    private Integer topicIsWrit;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
