/*
 * Serializable code-and-message pair with Lombok accessors, filled by ResultUtils.error.
 */
package com.zalnerio.lian2345.exception;

import java.io.Serializable;

import lombok.Data;

/**
 * 统一的错误返回结果
 */
@Data
public class Results implements Serializable {

    private Integer code;

    private String msg;
}
