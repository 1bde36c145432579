/*
 * Maps one row of other_navigation_personage as a JPA entity that is also a serializable bean.
 * Text properties are trimmed on set with null passed through, numeric ones are stored as given,
 * and the order value is a primitive long. Hibernate omits null properties from inserts and writes
 * only changed columns on updates. toString serializes the bean to JSON with fastjson.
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

@Table(name = "other_navigation_personage")
@Entity
@DynamicUpdate
@DynamicInsert
public class NavigationPersonage implements Serializable {
    /**
     * The database assigns this key through IDENTITY, so it is null before the entity is persisted
     * and must not be set by hand for new rows.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "personage_id", nullable = false, length = 11, unique = true)
    private Integer personageId;

    private String personageName;

    private String personageNameb;

    private Integer categoryId;

    private Integer topicId;

    private String personageKeyword;

    private String personageImage;

    private String personageUpdatetime;

    private Integer personageReader;

    private Integer personageIsPush;

    private Integer personageIsPublish;

    private long personageOrder;

    private String column13;

    private String column14;

    private String personageContent;

    public Integer getPersonageId() {
        return personageId;
    }

    public void setPersonageId(Integer personageId) {
        this.personageId = personageId;
    }

    public String getPersonageName() {
        return personageName;
    }

    public void setPersonageName(String personageName) {
        this.personageName = personageName == null ? null : personageName.trim();
    }

    public String getPersonageNameb() {
        return personageNameb;
    }

    public void setPersonageNameb(String personageNameb) {
        this.personageNameb = personageNameb == null ? null : personageNameb.trim();
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public Integer getTopicId() {
        return topicId;
    }

    public void setTopicId(Integer topicId) {
        this.topicId = topicId;
    }

    public String getPersonageKeyword() {
        return personageKeyword;
    }

    public void setPersonageKeyword(String personageKeyword) {
        this.personageKeyword = personageKeyword == null ? null : personageKeyword.trim();
    }

    public String getPersonageImage() {
        return personageImage;
    }

    public void setPersonageImage(String personageImage) {
        this.personageImage = personageImage == null ? null : personageImage.trim();
    }

    public String getPersonageUpdatetime() {
        return personageUpdatetime;
    }

    public void setPersonageUpdatetime(String personageUpdatetime) {
        this.personageUpdatetime = personageUpdatetime == null ? null : personageUpdatetime.trim();
    }

    public Integer getPersonageReader() {
        return personageReader;
    }

    /**
     * This is stored as given with no range check, so a negative or null reader count is accepted
     * here.
     */
    public void setPersonageReader(Integer personageReader) {
        this.personageReader = personageReader;
    }

    public Integer getPersonageIsPush() {
        return personageIsPush;
    }

    public void setPersonageIsPush(Integer personageIsPush) {
        this.personageIsPush = personageIsPush;
    }

    public Integer getPersonageIsPublish() {
        return personageIsPublish;
    }

    public void setPersonageIsPublish(Integer personageIsPublish) {
        this.personageIsPublish = personageIsPublish;
    }

    public long getPersonageOrder() {
        return personageOrder;
    }

    public void setPersonageOrder(long personageOrder) {
        this.personageOrder = personageOrder;
    }

    public String getColumn13() {
        return column13;
    }

    public void setColumn13(String column13) {
        this.column13 = column13 == null ? null : column13.trim();
    }

    public String getColumn14() {
        return column14;
    }

    public void setColumn14(String column14) {
        this.column14 = column14 == null ? null : column14.trim();
    }

    public String getPersonageContent() {
        return personageContent;
    }

    public void setPersonageContent(String personageContent) {
        // The content is trimmed as a whole, so leading and trailing whitespace such as line
        // breaks around the body is lost; null stays null.
        this.personageContent = personageContent == null ? null : personageContent.trim();
    }

    @Override
    public String toString() {
        // By default fastjson drops null properties and sorts keys, so a fresh instance with only
        // personageId 3 set prints {"personageId":3,"personageOrder":0}.
        return (JSON.toJSONString(this));
    }
}
