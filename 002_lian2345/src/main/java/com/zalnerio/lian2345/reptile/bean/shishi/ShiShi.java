/*
 * Serializable holder for four int values and an untyped list; Lombok generates both constructors,
 * accessors, equals and hashCode, and setters that return this.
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
public class ShiShi implements Serializable {

    private int news;
    private int count;
    private int top_id;
    private int bottom_id;
    /**
     * Entries are typed only as Object, so readers must cast or convert each one.
     */
    private List<Object> list;

}
