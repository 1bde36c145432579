/*
 * Carries one currency's market data as a serializable bean: prices, change percentages, volumes,
 * supply, rank and a score. Lombok generates getters, equals, hashCode, toString and both a
 * no-argument and an all-argument constructor. The hand-written setters return the object so calls
 * chain, and because methods with those names exist, Lombok generates no other setters for these
 * fields.
 */
package com.zalnerio.lian2345.reptile.bean;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * 作用：货币详情--实体类
 */

@Data
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode
public class MarketDataDetail implements Serializable {

    /**
     * The all-argument constructor takes the fields in this declaration order, starting with uuid.
     */
    private String uuid;
    /**
     * Prices are long, so they hold whole numbers only; the change percentages and volumes below
     * are double.
     */
    private long current_price;
    private long current_price_2;
    private long current_price_usd;
    private long current_price_cny;
    /**
     * Kept as a plain string; nothing here parses or checks the time.
     */
    private String update_time;
    private String code;//货币编码
    private String name;//货币名称
    private String platform;
    private String platform_name;//市场/平台名称
    private String market;
    private String logo;
    private double change_percent;
    private double change_percent_2;
    private double market_value;// 流通市值
    private double vol;
    private double volum_24h;
    private long amount;
    private long supply;
    /**
     * Defaults to 0 under the no-argument constructor, as do the other numbers; strings default to
     * null.
     */
    private int rank;//排名
    private double dutyfactor;//后台综合评分指标

    /**
     * Returns this, so a chain such as new MarketDataDetail().setCode(c).setName(n) fills several
     * fields in one expression.
     */
    public MarketDataDetail setUuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public MarketDataDetail setCurrent_price(long current_price) {
        this.current_price = current_price;
        return this;
    }

    public MarketDataDetail setCurrent_price_2(long current_price_2) {
        this.current_price_2 = current_price_2;
        return this;
    }

    public MarketDataDetail setCurrent_price_usd(long current_price_usd) {
        this.current_price_usd = current_price_usd;
        return this;
    }

    public MarketDataDetail setCurrent_price_cny(long current_price_cny) {
        this.current_price_cny = current_price_cny;
        return this;
    }

    public MarketDataDetail setUpdate_time(String update_time) {
        this.update_time = update_time;
        return this;
    }

    public MarketDataDetail setCode(String code) {
        this.code = code;
        return this;
    }

    public MarketDataDetail setName(String name) {
        this.name = name;
        return this;
    }

    public MarketDataDetail setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public MarketDataDetail setPlatform_name(String platform_name) {
        this.platform_name = platform_name;
        return this;
    }

    public MarketDataDetail setMarket(String market) {
        this.market = market;
        return this;
    }

    public MarketDataDetail setLogo(String logo) {
        this.logo = logo;
        return this;
    }

    public MarketDataDetail setChange_percent(double change_percent) {
        this.change_percent = change_percent;
        return this;
    }

    public MarketDataDetail setChange_percent_2(double change_percent_2) {
        this.change_percent_2 = change_percent_2;
        return this;
    }

    public MarketDataDetail setMarket_value(double market_value) {
        this.market_value = market_value;
        return this;
    }

    public MarketDataDetail setVol(double vol) {
        this.vol = vol;
        return this;
    }

    public MarketDataDetail setVolum_24h(double volum_24h) {
        this.volum_24h = volum_24h;
        return this;
    }

    public MarketDataDetail setAmount(long amount) {
        this.amount = amount;
        return this;
    }

    public MarketDataDetail setSupply(long supply) {
        this.supply = supply;
        return this;
    }

    public MarketDataDetail setRank(int rank) {
        this.rank = rank;
        return this;
    }

    /**
     * equals and hashCode cover all fields, so changing one through a setter after the object is
     * in a hash set or used as a map key breaks lookups.
     */
    public MarketDataDetail setDutyfactor(double dutyfactor) {
        this.dutyfactor = dutyfactor;
        return this;
    }
}
