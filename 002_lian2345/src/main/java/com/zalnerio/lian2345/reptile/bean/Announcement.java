/*
 * JPA entity for reptile_announcement whose uuid key has no generator declared, so it must be set
 * before saving.
 */
package com.zalnerio.lian2345.reptile.bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * 公告：列表页的名称、标题、详情页地址，以及详情页正文(artBox)
 */
@Table(name = "reptile_announcement")
@Entity
@Data
public class Announcement implements Serializable {

    @Id
    private Integer uuid;

    private String name;

    private String announcement;

    private String url;

    private String data;
}
