/*
 * Serializable holder pairing the data string with a list of Shishimm entries; chained Lombok
 * setters return this.
 */
package com.zalnerio.lian2345.reptile.bean.shishi;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

/**
 * 实时快讯：日期及当日的快讯列表
 */
@AllArgsConstructor
@NoArgsConstructor
@Data
@Accessors(chain = true)
public class MM implements Serializable {

    private String data;
    private List<Shishimm> lives;

}
