/*
 * Unchecked exception carrying an Integer error code beside its message; the code is fixed at
 * construction.
 */
package com.zalnerio.lian2345.exception;

/**
 * 业务异常：带错误码，由ExceptionHandle转换为Results返回
 */
public class KplException extends RuntimeException {

    private final Integer code;

    public KplException(Integer code, String message) {
        super(message);
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
