/*
 * Checks ExceptionHandle on a standalone MockMvc built around a local controller whose handlers
 * only throw. A KplException keeps its code and message in the response body. Any other exception
 * maps to code -1 and 未知错误.
 */
package com.zalnerio.lian2345.exception;

import static org.junit.Assert.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

public class ExceptionHandleTests {

    /**
     * Exists only to throw, so the whole response body comes from the advice.
     */
    @RestController
    static class FailingController {
        @GetMapping("/kpl")
        public String kpl() {
            throw new KplException(3, "余额不足");
        }

        @GetMapping("/other")
        public String other() {
            throw new IllegalStateException("boom");
        }
    }

    /**
     * standaloneSetup builds no application context, so the advice is registered by hand and
     * handles this controller's exceptions.
     */
    private final MockMvc mvc = MockMvcBuilders.standaloneSetup(new FailingController())
            .setControllerAdvice(new ExceptionHandle()).build();

    @Test
    public void kplExceptionKeepsItsCodeAndMessageAnyOtherIsUnknown() throws Exception {
        JSONObject kpl = answer("/kpl");
        assertEquals(3, kpl.getIntValue("code"));
        assertEquals("余额不足", kpl.getString("msg"));
        JSONObject other = answer("/other");
        assertEquals(-1, other.getIntValue("code"));
        assertEquals("未知错误", other.getString("msg"));
    }

    /**
     * Performs a GET and parses the body as a JSON object.
     */
    private JSONObject answer(String url) throws Exception {
        return JSON.parseObject(mvc.perform(get(url)).andReturn().getResponse().getContentAsString());
    }
}
