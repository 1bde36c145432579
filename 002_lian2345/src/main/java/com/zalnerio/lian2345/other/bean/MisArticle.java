/*
 * JPA entity for table other_mis_article. DynamicInsert and DynamicUpdate make Hibernate write
 * only non-null columns on insert and only changed columns on update.
 */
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

@Table(name = "other_mis_article")
@Entity
@DynamicUpdate
@DynamicInsert
@Data
public class MisArticle implements Serializable {
    /**
     * Carries both the JPA and Spring Data Id annotations, so either mapping treats articleId as
     * the key; the database assigns it through an identity column.
     */
    @Id
    @org.springframework.data.annotation.Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "article_id", nullable = false, length = 11, unique = true)
    private Integer articleId;

    private Integer topicId;

    private Integer categoryId;

    /**
     * A primitive long starts at 0 and is never null, so inserts always include this column.
     */
    private long articleOrder;

    private String articleUpdatetime;

    private Integer articleIsPublish;

    private Integer articleIsPush;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
