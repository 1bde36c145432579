/*
 * Serializable record of one item with text, link, counters, images and a timestamp; Lombok
 * supplies both constructors, accessors, and setters that return this for chaining.
 */
package com.zalnerio.lian2345.reptile.bean.shishi;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

@AllArgsConstructor
@NoArgsConstructor
@Data
@Accessors(chain = true)
public class Shishimm implements Serializable {

    private int id;
    private String content;
    private String link_name;
    private String link;
    private int grade;
    private String sort;
    private String highlight_color;
    private List<Images> images;
    /**
     * Kept as long, so values past the int range fit.
     */
    private long created_at;
    private int up_counts;
    private int down_counts;
    private String zan_status;

}
