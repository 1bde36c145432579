package com.zalnerio.lian2345.other.bean;

import java.io.Serializable;

/**
 * Named by the mapper and repository signatures only; nothing reads or writes its members.
 */
public class Order implements Serializable {
}
