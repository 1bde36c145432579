package com.zalnerio.lian2345.reptile.bean.shishi;

import java.io.Serializable;

import lombok.Data;

/**
 * 快讯图片：Shishimm.images的元素，没有代码读取其成员
 */
@Data
public class Images implements Serializable {

}
