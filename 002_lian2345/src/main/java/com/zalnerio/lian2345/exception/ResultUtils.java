/*
 * Static helpers that build ordered response maps and error Results objects.
 */
package com.zalnerio.lian2345.exception;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 组装返回结果
 */
public class ResultUtils {

    /**
     * 按顺序把keys与values对应放入Map，多出的key不放
     */
    public static Map<String, Object> getMapResult(String[] keys, Object... values) {
        // LinkedHashMap keeps entries in key order for the caller.
        Map<String, Object> map = new LinkedHashMap<>();
        // Stops at the shorter array, so surplus values are dropped as well; for example, keys
        // {a,b} with values (1) yields {a=1}.
        for (int i = 0; i < keys.length && i < values.length; i++) {
            map.put(keys[i], values[i]);
        }
        return map;
    }

    /**
     * 单个结果放在data下
     */
    public static Map<String, Object> getMapResult(Object data) {
        // A null data still gives {data=null}, because the single argument is wrapped in a
        // one-element varargs array.
        return getMapResult(new String[]{"data"}, data);
    }

    public static Results error(int code, String msg) {
        Results results = new Results();
        results.setCode(code);
        results.setMsg(msg);
        return results;
    }
}
