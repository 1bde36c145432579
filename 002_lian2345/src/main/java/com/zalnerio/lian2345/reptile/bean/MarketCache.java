/*
 * Key-value JPA entity for reptile_market_cache; the caller assigns the String id, so storing
 * under an existing id targets that row.
 */
package com.zalnerio.lian2345.reptile.bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 行情缓存：id为页码或key_value，data为请求结果
 */
@Table(name = "reptile_market_cache")
@Entity
@Data
public class MarketCache implements Serializable {

    @Id
    private String id;

    private String data;
}
