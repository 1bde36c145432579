/*
 * Maps one row of the reptile_token_detail table to an entity of string fields plus a few integer
 * flags and an order value. Lombok supplies accessors, chainable setters, equals, hashCode and
 * both constructors.
 */
package com.zalnerio.lian2345.reptile.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * Dynamic insert and update make Hibernate write only non-null columns on insert and only changed
 * columns on update.
 */
@Table(name = "reptile_token_detail")
@Entity
@DynamicUpdate
@DynamicInsert
@Data
@NoArgsConstructor
@AllArgsConstructor
@Accessors(chain = true)
public class ReptileTokenDetail implements Serializable {

    /**
     * No generator is declared, so uuid must be set before persisting.
     */
    @Id
    private String uuid;
    private String name;
    private String image;
    private String chinese_name;
    private String putaway_exchange;
    private String issude_date;
    private String white_paper;
    private String website;
    private String block_station;
    private String related_notion;
    private String english_name;
    private String project_introduction;
    private String team_members;
    private String project_highlights;
    private String using_the_scenario;
    private String partner;
    private String trading_platform;
    private Integer isShow;

    private String code;

    private Integer order;

    private String topImage;
    private Integer isBanner;

    @Override
    public String toString () {
        // Renders the entity as JSON through fastjson instead of Lombok's generated format.
        return JSON.toJSONString(this);
    }
}
