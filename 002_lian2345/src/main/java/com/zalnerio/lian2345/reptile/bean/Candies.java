/*
 * JPA entity for reptile_market_cache_candies keyed by the detail-page url, so no two rows can
 * share one url.
 */
package com.zalnerio.lian2345.reptile.bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 糖果：列表页的标题、简介、详情页地址，以及详情页的发布时间与正文
 */
@Table(name = "reptile_market_cache_candies")
@Entity
@Data
public class Candies implements Serializable {

    @Id
    private String url;

    private String title;

    private String introduce;

    private String time;

    private String data;
}
