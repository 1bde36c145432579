/*
 * Maps a search content label to the other_search_label table, where a label is a keyword with a
 * link and a show flag. The string setters trim their input, so stored values carry no surrounding
 * whitespace.
 */
package com.zalnerio.lian2345.other.bean;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.DynamicInsert;
import org.hibernate.annotations.DynamicUpdate;

/**
 * 搜索内容标签
 */
@Table(name = "other_search_label")
@Entity
@DynamicUpdate
@DynamicInsert
public class SearchLabel implements Serializable {
    /**
     * The database assigns the id on insert, so on a new object it stays null until the object is
     * persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "label_id",nullable = false,length = 11,unique = true)
    private Integer labelId;

    private String labelKeyword;

    private String labelUrl;

    /**
     * This is a nullable Integer, so with dynamic insert a null value is left out of the INSERT
     * statement.
     */
    private Integer labelIsShow;

    public Integer getLabelId() {
        return labelId;
    }

    public void setLabelId(Integer labelId) {
        this.labelId = labelId;
    }

    public String getLabelKeyword() {
        return labelKeyword;
    }

    public void setLabelKeyword(String labelKeyword) {
        // A null value passes through unchanged; otherwise " btc " becomes "btc".
        this.labelKeyword = labelKeyword == null ? null : labelKeyword.trim();
    }

    public String getLabelUrl() {
        return labelUrl;
    }

    public void setLabelUrl(String labelUrl) {
        this.labelUrl = labelUrl == null ? null : labelUrl.trim();
    }

    public Integer getLabelIsShow() {
        return labelIsShow;
    }

    public void setLabelIsShow(Integer labelIsShow) {
        this.labelIsShow = labelIsShow;
    }
}
