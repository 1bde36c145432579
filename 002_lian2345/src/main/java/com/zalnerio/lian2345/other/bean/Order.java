package com.zalnerio.lian2345.other.bean;

import java.io.Serializable;

/**
 * 订单：OrderRepository的签名用到，没有代码读取其成员
 */
public class Order implements Serializable {
}
