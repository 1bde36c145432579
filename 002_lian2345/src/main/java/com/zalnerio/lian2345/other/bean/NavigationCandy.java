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
 * JPA entity for table other_navigation_candy, where Hibernate writes only non-null columns on
 * insert and only changed columns on update.
 */
@Table(name = "other_navigation_candy")
@Entity
@DynamicUpdate
@DynamicInsert
@Data
public class NavigationCandy implements Serializable {
    /**
     * The database assigns candyId through an identity column, so it stays null until the entity
     * is saved.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "candy_id", nullable = false, length = 11, unique = true)
    private Integer candyId;

    private Integer categoryId;

    /**
     * Being primitive, this defaults to 0 and is never skipped by DynamicInsert.
     */
    private long candyOrder;

    private String candyUpdatetime;

    private Integer candyIsPublish;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
