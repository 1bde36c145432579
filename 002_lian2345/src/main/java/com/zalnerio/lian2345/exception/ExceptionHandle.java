/*
 * Turns every exception that escapes a Spring MVC handler into a Results response body instead of
 * an error page. A KplException keeps its own code and message, while any other type is logged and
 * mapped to one generic error.
 */
package com.zalnerio.lian2345.exception;

import com.zalnerio.lian2345.other.utils.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

@ControllerAdvice
public class ExceptionHandle {

    private static final Logger logger = LoggerFactory.getLogger(ExceptionHandle.class);

    /**
     * 捕获Exception的异常，针对所有异常情况，后台打印错误日志，同时返回结果信息
     *
     * @param e 异常
     * @return 返回结果
     */
    @ExceptionHandler(value = java.lang.Exception.class)
    @ResponseBody
    public Results Handle(Exception e) {
        if (e instanceof KplException) {//如果KplException类型异常
            KplException kplException = (KplException) e;
            return ResultUtils.error(kplException.getCode(), kplException.getMessage());
        } else {//如果系统异常
            logger.info("[系统异常]{}", e);
            // The code comes from parsing StringUtils.ERROR, so that constant must hold a decimal
            // integer or this handler itself throws.
            return ResultUtils.error(Integer.parseInt(StringUtils.ERROR), "未知错误");
        }
    }
}
