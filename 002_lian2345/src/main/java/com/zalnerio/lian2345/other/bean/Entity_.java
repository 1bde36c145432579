package com.zalnerio.lian2345.other.bean;

import java.io.Serializable;

/**
 * 视频实体：MisVideoMapper与MisVideoService的签名用到，没有代码读取其成员
 */
public class Entity_ implements Serializable {
}
