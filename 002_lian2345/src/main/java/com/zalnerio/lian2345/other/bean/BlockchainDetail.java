/*
 * Maps one row of the other_blockchain_detail table as a JPA entity and also serves as a plain
 * serializable bean. Hibernate writes only changed columns on update and only non-null ones on
 * insert, so a property left null falls back to the column's database default. String setters trim
 * their input and pass null through; toString renders the bean as JSON with fastjson.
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

@Table(name = "other_blockchain_detail")
@Entity
@DynamicUpdate
@DynamicInsert
public class BlockchainDetail implements Serializable {
    @Id
    @org.springframework.data.annotation.Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "blockchain_id", nullable = false, length = 11, unique = true)
    private Integer blockchainId;

    private String blockchainName;

    private String blockchainKeyword;

    private String blockchainIcon;

    private String blockchainUrl;

    private Integer threeId;

    private Integer categoryId;

    private String blockchainUpdatetime;

    private Integer blockchainIsPublish;

    private long blockchainOrde;

    private Integer blockchainIsPush;

    private String column12;

    private String column13;

    public Integer getBlockchainId() {
        return blockchainId;
    }

    public void setBlockchainId(Integer blockchainId) {
        this.blockchainId = blockchainId;
    }

    public String getBlockchainName() {
        return blockchainName;
    }

    public void setBlockchainName(String blockchainName) {
        // Trimming means a read may differ from what was set, e.g. "  abc " comes back as "abc";
        // null stays null rather than becoming an empty string.
        this.blockchainName = blockchainName == null ? null : blockchainName.trim();
    }

    public String getBlockchainKeyword() {
        return blockchainKeyword;
    }

    public void setBlockchainKeyword(String blockchainKeyword) {
        this.blockchainKeyword = blockchainKeyword == null ? null : blockchainKeyword.trim();
    }

    public String getBlockchainIcon() {
        return blockchainIcon;
    }

    public void setBlockchainIcon(String blockchainIcon) {
        this.blockchainIcon = blockchainIcon == null ? null : blockchainIcon.trim();
    }

    public String getBlockchainUrl() {
        return blockchainUrl;
    }

    public void setBlockchainUrl(String blockchainUrl) {
        this.blockchainUrl = blockchainUrl == null ? null : blockchainUrl.trim();
    }

    public Integer getThreeId() {
        return threeId;
    }

    public void setThreeId(Integer threeId) {
        this.threeId = threeId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getBlockchainUpdatetime() {
        return blockchainUpdatetime;
    }

    public void setBlockchainUpdatetime(String blockchainUpdatetime) {
        this.blockchainUpdatetime = blockchainUpdatetime == null ? null : blockchainUpdatetime.trim();
    }

    public Integer getBlockchainIsPublish() {
        return blockchainIsPublish;
    }

    public void setBlockchainIsPublish(Integer blockchainIsPublish) {
        this.blockchainIsPublish = blockchainIsPublish;
    }

    public long getBlockchainOrde() {
        return blockchainOrde;
    }

    public void setBlockchainOrde(long blockchainOrde) {
        this.blockchainOrde = blockchainOrde;
    }

    public Integer getBlockchainIsPush() {
        return blockchainIsPush;
    }

    public void setBlockchainIsPush(Integer blockchainIsPush) {
        this.blockchainIsPush = blockchainIsPush;
    }

    public String getColumn12() {
        return column12;
    }

    public void setColumn12(String column12) {
        this.column12 = column12 == null ? null : column12.trim();
    }

    public String getColumn13() {
        return column13;
    }

    public void setColumn13(String column13) {
        this.column13 = column13 == null ? null : column13.trim();
    }

    @Override
    public String toString() {
        // fastjson reads the public getters and by default drops null values and sorts keys, so a
        // bean with only blockchainId 5 set prints {"blockchainId":5,"blockchainOrde":0}.
        return (JSON.toJSONString(this));
    }
}
