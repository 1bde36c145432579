/*
 * Maps one row of other_mis_currency as a JPA entity with a database-generated key, trimmed text
 * properties, several Integer codes and a raw byte-array image. Each text setter trims its input
 * and passes null through, while the Integer and byte[] setters store the argument as given.
 * Because of @DynamicInsert, any property still null at persist time is left out of the INSERT,
 * and @DynamicUpdate limits each UPDATE to changed columns. toString produces JSON through
 * fastjson.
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

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

@Table(name = "other_mis_currency")
@Entity
@DynamicUpdate
@DynamicInsert
public class MisCurrency implements Serializable {
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "currency_id", nullable = false, length = 11, unique = true)
    private Integer currencyId;

    private String currencyName;

    private Integer currencyType;

    private Integer topicId;

    private String currencyKeyword;

    private String currencyIntroduction;

    private String currencyTeam;

    private String currencyPoint;

    private String currencyScenarios;

    private String currencyPartner;

    private String currencyPlatform;

    private String currencyUpdatetime;

    private Integer currencyIsPublish;

    private Integer currencyIsPush;

    private Integer currencyOrder;

    private String column16;

    private String column17;

    private byte[] currencyImage;

    public Integer getCurrencyId() {
        return currencyId;
    }

    public void setCurrencyId(Integer currencyId) {
        this.currencyId = currencyId;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        // Input such as "  abc " is stored as "abc", so equality checks against the raw input can
        // fail after setting; null is kept as null.
        this.currencyName = currencyName == null ? null : currencyName.trim();
    }

    public Integer getCurrencyType() {
        return currencyType;
    }

    public void setCurrencyType(Integer currencyType) {
        this.currencyType = currencyType;
    }

    public Integer getTopicId() {
        return topicId;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    public String getCurrencyKeyword() {
        return currencyKeyword;
    }

    public void setCurrencyKeyword(String currencyKeyword) {
        this.currencyKeyword = currencyKeyword == null ? null : currencyKeyword.trim();
    }

    public String getCurrencyIntroduction() {
        return currencyIntroduction;
    }

    public void setCurrencyIntroduction(String currencyIntroduction) {
        this.currencyIntroduction = currencyIntroduction == null ? null : currencyIntroduction.trim();
    }

    public String getCurrencyTeam() {
        return currencyTeam;
    }

    public void setCurrencyTeam(String currencyTeam) {
        this.currencyTeam = currencyTeam == null ? null : currencyTeam.trim();
    }

    public String getCurrencyPoint() {
        return currencyPoint;
    }

    public void setCurrencyPoint(String currencyPoint) {
        this.currencyPoint = currencyPoint == null ? null : currencyPoint.trim();
    }

    public String getCurrencyScenarios() {
        return currencyScenarios;
    }

    public void setCurrencyScenarios(String currencyScenarios) {
        this.currencyScenarios = currencyScenarios == null ? null : currencyScenarios.trim();
    }

    public String getCurrencyPartner() {
        return currencyPartner;
    }

    public void setCurrencyPartner(String currencyPartner) {
        this.currencyPartner = currencyPartner == null ? null : currencyPartner.trim();
    }

    public String getCurrencyPlatform() {
        return currencyPlatform;
    }

    public void setCurrencyPlatform(String currencyPlatform) {
        this.currencyPlatform = currencyPlatform == null ? null : currencyPlatform.trim();
    }

    public String getCurrencyUpdatetime() {
        return currencyUpdatetime;
    }

    public void setCurrencyUpdatetime(String currencyUpdatetime) {
        this.currencyUpdatetime = currencyUpdatetime == null ? null : currencyUpdatetime.trim();
    }

    public Integer getCurrencyIsPublish() {
        return currencyIsPublish;
    }

    public void setCurrencyIsPublish(Integer currencyIsPublish) {
        this.currencyIsPublish = currencyIsPublish;
    }

    public Integer getCurrencyIsPush() {
        return currencyIsPush;
    }

    public void setCurrencyIsPush(Integer currencyIsPush) {
        this.currencyIsPush = currencyIsPush;
    }

    public Integer getCurrencyOrder() {
        return currencyOrder;
    }

    public void setCurrencyOrder(Integer currencyOrder) {
        this.currencyOrder = currencyOrder;
    }

    public String getColumn16() {
        return column16;
    }

    public void setColumn16(String column16) {
        this.column16 = column16 == null ? null : column16.trim();
    }

    public String getColumn17() {
        return column17;
    }

    public void setColumn17(String column17) {
        this.column17 = column17 == null ? null : column17.trim();
    }

    public byte[] getCurrencyImage() {
        return currencyImage;
    }

    public void setCurrencyImage(byte[] currencyImage) {
        // The caller's array is stored as the same reference, not copied, so later changes to that
        // array appear in this entity and in what gets persisted.
        this.currencyImage = currencyImage;
    }

    @Override
    public String toString() {
        // fastjson builds the JSON from the getters and by default leaves out null properties; the
        // byte[] image is written as a Base64 string, which can make this output large.
        return (JSON.toJSONString(this));
    }
}
